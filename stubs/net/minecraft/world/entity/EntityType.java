// Stand-in for Minecraft.
package net.minecraft.world.entity;

public record EntityType<T>(String id, String m_20674_) {
	public String toString() { return id; }
}
