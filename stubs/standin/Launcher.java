// Stand-in for Forge, the host: loads the mod in the game folder it runs in, then plays.
package standin;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import com.yahoo.chirpycricket.mythicmounts.config.*;
import com.yahoo.chirpycricket.mythicmounts.entity.*;
import com.yahoo.chirpycricket.mythicmounts.screen.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import rh.mythicmountsfixes.*;

public final class Launcher {
	public static void main(String[] args) {
		start(args);
		System.out.println(spawns());
		Settings.settings.forEach((mount, settings) -> {
			Item[] items = settings.items();
			int slots = settings.inventorySize() / 2;
			System.out.println(mount + ", empty hand: " + interact(mount, null, false, false) + (items.length > 0 ? "; holding " + items[0].name()
					+ ": " + interact(mount, items[0], false, false) : "") + "; shift-click in a menu of " + slots + " mount slots: " + slots + " -> " + shiftClick(mount, slots, slots));
		});
	}

	public static void start(String... modItems) {
		List.of("apple", "golden_carrot", "hay_block").forEach(Launcher::item);
		Settings.init();
		Settings.settings.keySet().forEach(m -> ForgeRegistries.ENTITY_TYPES.put(new ResourceLocation("mythicmounts", m),
				new EntityType<>("mythicmounts:" + m, "CREATURE")));
		new MythicMountsFixes();
		List.of(modItems).forEach(Launcher::item);
		ModLoadingContext.get().get(ModConfig.Type.COMMON).load(Path.of("config/mythicmountsfixes-common.toml"));
		setup();
	}

	/**
	 * Each call posts a new FMLCommonSetupEvent, whereas Forge posts it once per mod during
	 * loading.
	 */
	public static void setup() { FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent()); }

	public static String spawns() {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream(
				"/data/mythicmountsfixes/forge/biome_modifier/config_spawns.json"))).getAsJsonObject();
		BiomeModifier modifier = ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.get(new ResourceLocation(json.get("type").getAsString())).decode(json);
		Map<String, MobSpawnSettings.Builder> added = new LinkedHashMap<>();
		for (String biome : List.of("plains", "taiga", "desert")) {
			Holder<Biome> holder = new Holder<>(new ResourceLocation(biome),
					biome.equals("taiga") ? List.of(new TagKey<>("worldgen/biome", new ResourceLocation("is_taiga"))) : List.of());
			added.put(biome, new MobSpawnSettings.Builder());
			for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) modifier.modify(holder, phase, new ModifiableBiomeInfo.BiomeInfo.Builder(added.get(biome)));
		}
		return added.toString();
	}

	public static String interact(String mount, Item held, boolean clientSide, boolean tamed) {
		MountEntity entity = new MountEntity(mount);
		Player player = new Player();
		player.held = held;
		player.level.f_46443_ = clientSide;
		entity.tamed = tamed;
		// The hand passed is null, where Minecraft always passes the hand used.
		return entity.m_6071_(player, null) + (entity.m_30614_() ? " tamed" : " untamed") + (player.actionBar == null ? "" : ": " + player.actionBar.getString());
	}

	public static int shiftClick(String mount, int mountSlots, int slot) {
		MountScreenHandler menu = new MountScreenHandler(new MountEntity(mount), mountSlots);
		ItemStack stack = new ItemStack(null);
		menu.f_38839_.set(slot, stack);
		// The player passed is null, where Minecraft passes the player who clicked.
		menu.m_7648_(null, slot);
		return menu.f_38839_.indexOf(stack);
	}

	private static void item(String id) {
		ResourceLocation key = new ResourceLocation(id);
		ForgeRegistries.ITEMS.put(key, new Item(key.path()));
	}
}
