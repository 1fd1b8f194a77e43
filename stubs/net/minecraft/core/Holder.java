// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

/**
 * Tags here are a fixed list given at construction; Minecraft binds them from the registry.
 */
public record Holder<T>(ResourceLocation id, List<TagKey<T>> tags) {
	public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
	public boolean m_203373_(ResourceLocation other) { return id.equals(other); }
}
