/*
 * Declares the mod's config spec and the values that the other classes read at run time. The
 * static block builds three sections, fixes, taming and spawning, and each one is opened with push
 * and closed with pop. SPEC is built only after every value is defined. MythicMountsFixes
 * registers it as a COMMON config. Each value defined here comes with a default, so get() has a
 * value to return when the file lacks the key.
 */
package rh.mythicmountsfixes;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class MMFConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue RELOAD_SETTINGS;
    public static final ForgeConfigSpec.BooleanValue TAMING_ITEMS_ONLY;
    public static final ForgeConfigSpec.BooleanValue SHOW_TAMING_HINT;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EXTRA_SPAWNS;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // Settings defined between push and pop land under the "fixes" key in the config file.
        b.comment("Bug fixes").push("fixes");
        RELOAD_SETTINGS = b
                .comment("Re-read MythicMountsConfig.json after all mods have registered their items.",
                        "Without this, modded items in tamingItems/foodItems/breedingItems are silently ignored.",
                        "Which items tame each mount is set per mount in config/MythicMountsConfig.json (\"tamingItems\").")
                .define("reloadMythicMountsConfig", true);
        // Without this pop, the taming and spawning sections would nest inside fixes.
        b.pop();

        b.comment("Taming").push("taming");
        TAMING_ITEMS_ONLY = b
                .comment("Untamed mounts can only be tamed with their tamingItems (from MythicMountsConfig.json).",
                        "When false, they can also be tamed the vanilla horse way (riding until they stop bucking).")
                .define("tamingItemsOnly", true);
        SHOW_TAMING_HINT = b
                .comment("When tamingItemsOnly blocks an attempt, tell the player which items tame that mount.")
                .define("showTamingHint", true);
        b.pop();

        b.comment("Spawning").push("spawning");
        // The validator only checks that each element is a String. The line format is checked
        // later by ConfigSpawnsBiomeModifier.parse, which logs and skips lines it can't read.
        EXTRA_SPAWNS = b
                .comment("Extra biomes for mounts to spawn in, on top of the biomes Mythic Mounts already uses.",
                        "Format: \"mount, biome, weight, minGroup, maxGroup\" (weight and group sizes are optional, default 10, 1, 1).",
                        "The mount can be written with or without \"mythicmounts:\". "
                                + "The biome can be a biome id or a #biome tag.",
                        "Examples:",
                        "  \"griffon, minecraft:plains\"",
                        "  \"direwolf, #minecraft:is_taiga, 6, 1, 2\"",
                        "Changes apply on world load / server start.")
                .defineListAllowEmpty(List.of("extraSpawns"), List::of, o -> o instanceof String);
        b.pop();

        // Must come last: only values defined before build() belong to the spec.
        SPEC = b.build();
    }

    private MMFConfig() {
    }
}
