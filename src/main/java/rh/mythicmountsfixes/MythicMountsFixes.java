/*
 * Entry point of the mod. Its constructor registers the config, attaches the biome-modifier codec
 * register to the mod event bus and listens for common setup. The codec is registered under
 * "config_spawns" so that data files can refer to ConfigSpawnsBiomeModifier. During common setup,
 * if the option allows, the Mythic Mounts settings are cleared and loaded again.
 */
package rh.mythicmountsfixes;

import com.mojang.serialization.Codec;
import com.yahoo.chirpycricket.mythicmounts.config.Settings;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(MythicMountsFixes.MODID)
public final class MythicMountsFixes {

    public static final String MODID = "mythicmountsfixes";

    private static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MODID);

    static {
        // The static block queues this entry before the constructor hands BIOME_MODIFIERS to the
        // event bus, and the register only creates its entries once attached.
        BIOME_MODIFIERS.register("config_spawns", () -> ConfigSpawnsBiomeModifier.CODEC);
    }

    public MythicMountsFixes() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MMFConfig.SPEC);

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BIOME_MODIFIERS.register(bus);
        bus.addListener(this::onCommonSetup);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // With reloadMythicMountsConfig false, the settings loaded earlier stay in place.
        if (!MMFConfig.RELOAD_SETTINGS.get()) {
            return;
        }

        // re-read the Mythic Mounts settings once every mod's items are registered
        event.enqueueWork(() -> {
            // clearing the cached settings makes init() read MythicMountsConfig.json again
            Settings.settings = null;
            Settings.init();
        });
    }
}
