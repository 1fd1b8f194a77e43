// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;

public record Item(String name) {
	/**
	 * Gives the plain name, whereas Minecraft gives a translatable component.
	 */
	public Component m_41466_() { return Component.m_237113_(name); }
}
