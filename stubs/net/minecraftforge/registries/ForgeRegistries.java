// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.world.*;

public interface ForgeRegistries {
	Registry<EntityType<?>> ENTITY_TYPES = new Registry<>();
	Registry<Item> ITEMS = new Registry<>();
	/**
	 * Here Keys holds a registry itself; Forge's Keys holds only ResourceKeys naming registries.
	 */
	interface Keys { Registry<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = new Registry<>(); }

	class Registry<V> extends LinkedHashMap<ResourceLocation, V> {
		public V getValue(ResourceLocation id) { return get(id); }
	}
}
