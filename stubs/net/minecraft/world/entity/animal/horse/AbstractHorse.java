// Stand-in for Minecraft: riding the horse tames it at once.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractHorse {
	public boolean tamed;
	public boolean m_30614_() { return tamed; }
	public InteractionResult m_6071_(Player player, InteractionHand hand) { tamed = true; return InteractionResult.CONSUME; }
}
