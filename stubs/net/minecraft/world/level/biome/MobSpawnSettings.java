// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

public interface MobSpawnSettings {
	record SpawnerData(EntityType<?> type, int weight, int min, int max) {
		public String toString() { return type + " " + weight + " " + min + "-" + max; }
	}

	class Builder extends HashMap<String, List<SpawnerData>> {
		public Builder m_48376_(String category, SpawnerData data) { computeIfAbsent(category, c -> new ArrayList<>()).add(data); return this; }
	}
}
