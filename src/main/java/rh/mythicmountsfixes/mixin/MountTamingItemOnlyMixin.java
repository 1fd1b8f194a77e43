/*
 * Intercepts a mount's interaction just before it falls through to the vanilla horse interaction.
 * When tamingItemsOnly is on and the m_30614_ check on the mount is false, the vanilla call is
 * skipped, so riding can't tame it. On the side where the level's f_46443_ flag is false, the
 * player may see a message that lists the mount's taming items. The injection cancels the method
 * with SUCCESS instead of letting it reach the Horse call.
 */
package rh.mythicmountsfixes.mixin;

import com.yahoo.chirpycricket.mythicmounts.entity.MountEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import rh.mythicmountsfixes.MMFConfig;

@Mixin(MountEntity.class)
public abstract class MountTamingItemOnlyMixin {

    /**
     * Shadowed from MountEntity, so this reads the mount's own taming item array.
     */
    @Shadow(remap = false)
    protected Item[] tamingItems;

    /**
     * With {@code tamingItemsOnly} enabled, untamed mounts never reach the vanilla horse
     * interaction (taming by riding); optionally the player is told which items tame the mount.
     */
    @Inject(method = "m_6071_(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/InteractionHand;)Lnet/minecraft/world/InteractionResult;",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/animal/horse/Horse;m_6071_"
                            + "(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/InteractionHand;)"
                            + "Lnet/minecraft/world/InteractionResult;"),
            cancellable = true)
    private void mythicmountsfixes$blockVanillaHorseTaming(Player player, InteractionHand hand,
                                                           CallbackInfoReturnable<InteractionResult> cir) {
        if (!MMFConfig.TAMING_ITEMS_ONLY.get() || ((AbstractHorse) (Object) this).m_30614_()) {
            return;
        }

        // The null and length checks guarantee the loop below has at least one item to name.
        if (MMFConfig.SHOW_TAMING_HINT.get() && !player.m_9236_().f_46443_ && tamingItems != null && tamingItems.length > 0) {
            MutableComponent names = Component.m_237119_();
            for (int i = 0; i < tamingItems.length; i++) {
                if (i > 0) {
                    // For items A, B and C this builds "A, B or C". Two items give "A or B", and
                    // one gives just "A".
                    names.m_130946_(i == tamingItems.length - 1 ? " or " : ", ");
                }
                names.m_7220_(tamingItems[i].m_41466_().m_6881_().m_130940_(ChatFormatting.GOLD));
            }
            player.m_5661_(
                    Component.m_237113_("This mount can only be tamed with ").m_130940_(ChatFormatting.GRAY)
                            .m_7220_(names), true);
        }

        // Setting a return value on the cancellable callback ends the method here, whether or not
        // a hint was shown.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
