// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	static MutableComponent m_237119_() { return m_237113_(""); }
	static MutableComponent m_237113_(String text) { return new MutableComponent(new StringBuilder(text)); }
	default MutableComponent m_6881_() { return m_237113_(getString()); }
}
