// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player {
	public Level level = new Level();
	public Item held;
	public Component actionBar;
	public Level m_9236_() { return level; }
	public void m_5661_(Component text, boolean onActionBar) { if (onActionBar) actionBar = text; }
}
