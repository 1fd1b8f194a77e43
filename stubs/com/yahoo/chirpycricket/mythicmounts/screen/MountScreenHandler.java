// Stand-in for the patched mod.
package com.yahoo.chirpycricket.mythicmounts.screen;

import java.util.*;
import com.yahoo.chirpycricket.mythicmounts.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class MountScreenHandler extends AbstractContainerMenu {
	private final MountEntity mount;

	public MountScreenHandler(MountEntity mount, int mountSlots) {
		super(null, 0);
		this.mount = mount;
		f_38839_.addAll(Collections.nCopies(mountSlots + 36, null));
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		int boundary = mount.getRealInventorySize();
		List<ItemStack> other = index < boundary ? f_38839_.subList(boundary, f_38839_.size()) : f_38839_.subList(0, boundary);
		int to = other.indexOf(null);
		if (to >= 0) other.set(to, f_38839_.set(index, null));
		return to < 0 ? null : other.get(to);
	}
}
