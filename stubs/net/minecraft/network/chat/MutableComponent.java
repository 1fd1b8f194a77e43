// Stand-in for Minecraft: styles are dropped.
package net.minecraft.network.chat;

import net.minecraft.*;

public record MutableComponent(StringBuilder text) implements Component {
	public String getString() { return text.toString(); }
	public MutableComponent m_130946_(String s) { text.append(s); return this; }
	/**
	 * Copies the text as it stands now, whereas Minecraft keeps the component itself as a sibling.
	 */
	public MutableComponent m_7220_(Component c) { return m_130946_(c.getString()); }
	public MutableComponent m_130940_(ChatFormatting style) { return this; }
}
