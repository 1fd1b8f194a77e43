// Stand-in for Forge.
package net.minecraftforge.common.world;

import net.minecraft.world.level.biome.*;

public interface ModifiableBiomeInfo {
	interface BiomeInfo {
		record Builder(MobSpawnSettings.Builder getMobSpawnSettings) {}
	}
}
