/*
 * Adds extra mob spawn entries to biomes during biome modification, driven by the extraSpawns list
 * in MMFConfig. Forge calls modify once per biome. The first ADD-phase call parses every config
 * line into Entry records, and later calls reuse that parse until the list value changes. Each
 * Entry is tested against the biome, and each match adds a spawner with its weight and group size
 * to the biome's spawn settings.
 */
package rh.mythicmountsfixes;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the spawn entries configured in {@code extraSpawns} to matching biomes.
 */
public final class ConfigSpawnsBiomeModifier implements BiomeModifier {

    public static final ConfigSpawnsBiomeModifier INSTANCE = new ConfigSpawnsBiomeModifier();
    /**
     * Codec.unit always decodes to the one INSTANCE, so the cached lines and entries below are
     * shared by every use of this modifier.
     */
    public static final Codec<ConfigSpawnsBiomeModifier> CODEC = Codec.unit(INSTANCE);

    /** One parsed {@code extraSpawns} line; either {@code biome} or {@code tag} is set. */
    private record Entry(EntityType<?> type, ResourceLocation biome, TagKey<Biome> tag,
                         int weight, int min, int max) {

        boolean matches(Holder<Biome> holder) {
            return tag != null ? holder.m_203656_(tag) : holder.m_203373_(biome);
        }
    }

    /**
     * Built by parse and only replaced, never edited, when lines changes.
     */
    private List<Entry> entries;
    private List<? extends String> lines;

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Spawns are only added in the ADD phase, so the other phases return without parsing.
        if (phase != Phase.ADD) {
            return;
        }
        // On the first call lines is null, and a list never equals null, so the config is parsed
        // then.
        if (!MMFConfig.EXTRA_SPAWNS.get().equals(lines)) {
            // parsed on the first biome and again once extraSpawns has changed
            lines = MMFConfig.EXTRA_SPAWNS.get();
            entries = parse();
        }

        for (Entry e : entries) {
            if (e.matches(biome)) {
                // A biome matched by several entries gets one spawner per entry, including
                // duplicates for the same mob.
                builder.getMobSpawnSettings().m_48376_(e.type().m_20674_(),
                        new MobSpawnSettings.SpawnerData(e.type(), e.weight(), e.min(), e.max()));
            }
        }
    }

    private static List<Entry> parse() {
        List<Entry> out = new ArrayList<>();
        for (String line : MMFConfig.EXTRA_SPAWNS.get()) {
            String[] p = line.split(",");
            try {
                String mob = p[0].trim();
                // A bare mob name gets the mythicmounts namespace, so "griffon" becomes
                // "mythicmounts:griffon", while "modid:wolf" is kept as written.
                ResourceLocation mobId = new ResourceLocation(mob.contains(":") ? mob : "mythicmounts:" + mob);
                if (!ForgeRegistries.ENTITY_TYPES.containsKey(mobId)) {
                    LogUtils.getLogger().warn("[Mythic Mounts Fixes] Unknown mount '{}' in extraSpawns: {}", mob, line);
                    continue;
                }
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(mobId);

                // A line without a comma has no p[1], and the resulting index exception is caught
                // below, so the line is logged and skipped.
                String biome = p[1].trim();
                TagKey<Biome> tag = biome.startsWith("#")
                        ? TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(biome.substring(1))) : null;
                ResourceLocation biomeId = tag == null ? new ResourceLocation(biome) : null;

                // With "griffon, minecraft:plains" the defaults give weight 10, min 1 and max
                // equal to min, so 1.
                int weight = p.length > 2 ? Integer.parseInt(p[2].trim()) : 10;
                int min = p.length > 3 ? Integer.parseInt(p[3].trim()) : 1;
                int max = p.length > 4 ? Integer.parseInt(p[4].trim()) : min;
                // Math.max stops max from falling below min: "x, #t, 6, 3, 2" stores min 3 and max
                // 3.
                out.add(new Entry(type, biomeId, tag, weight, min, Math.max(min, max)));
            } catch (RuntimeException ex) {
                // Bad numbers and bad ids are also caught here, so one bad line never stops the
                // rest from loading.
                LogUtils.getLogger().warn("[Mythic Mounts Fixes] Bad extraSpawns entry '{}': {}", line, ex.toString());
            }
        }
        return out;
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
