// Stand-in for Forge.
package net.minecraftforge.common.world;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public interface BiomeModifier {
	void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);
	Codec<? extends BiomeModifier> codec();
	enum Phase { BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING }
}
