// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(String registry, ResourceLocation id) {
	public static <T> TagKey<T> m_203882_(String registry, ResourceLocation id) { return new TagKey<>(registry, id); }
}
