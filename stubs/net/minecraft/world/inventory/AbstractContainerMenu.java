// Stand-in for Minecraft: a slot is its stack, or null.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<ItemStack> f_38839_ = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> type, int id) {}
	public abstract ItemStack m_7648_(Player player, int index);
}
