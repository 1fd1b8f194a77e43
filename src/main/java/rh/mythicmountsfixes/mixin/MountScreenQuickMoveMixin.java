package rh.mythicmountsfixes.mixin;

import com.yahoo.chirpycricket.mythicmounts.entity.MountEntity;
import com.yahoo.chirpycricket.mythicmounts.screen.MountScreenHandler;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(MountScreenHandler.class)
public abstract class MountScreenQuickMoveMixin extends AbstractContainerMenu {

    protected MountScreenQuickMoveMixin(MenuType<?> type, int id) {
        super(type, id);
    }

    /**
     * In shift-click handling, uses the number of mount slots actually present in this menu
     * (all slots minus the player inventory) as the boundary between mount and player slots,
     * instead of the mount's configured inventory size.
     */
    @Redirect(method = "m_7648_(Lnet/minecraft/world/entity/player/Player;I)Lnet/minecraft/world/item/ItemStack;",
            at = @At(value = "INVOKE",
                    target = "Lcom/yahoo/chirpycricket/mythicmounts/entity/MountEntity;getRealInventorySize()I",
                    remap = false))
    private int mythicmountsfixes$actualMountSlotCount(MountEntity entity) {
        // This assumes the player inventory's 36 slots come after the mount's slots, so a menu
        // with 51 slots counts 15 as mount slots. The entity argument is ignored.
        return this.f_38839_.size() - 36; // 3 rows of inventory + 9 hotbar slots
    }
}
