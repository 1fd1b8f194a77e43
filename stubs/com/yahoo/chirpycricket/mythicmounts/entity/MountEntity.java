// Stand-in for the patched mod.
package com.yahoo.chirpycricket.mythicmounts.entity;

import java.util.*;
import com.yahoo.chirpycricket.mythicmounts.config.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class MountEntity extends Horse {
	protected Item[] tamingItems;
	private final Settings.Mount settings;

	public MountEntity(String mount) { tamingItems = (settings = Settings.settings.get(mount)).items(); }

	public int getRealInventorySize() { return settings.inventorySize(); }

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		if (m_30614_() || !Arrays.asList(tamingItems).contains(player.held)) return super.m_6071_(player, hand);
		tamed = true;
		return InteractionResult.SUCCESS;
	}
}
