package rh.mythicmountsfixes;

import static org.junit.jupiter.api.Assertions.*;
import static standin.Launcher.*;

import java.nio.file.*;
import java.util.*;
import com.yahoo.chirpycricket.mythicmounts.config.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class MythicMountsFixesTest {
	@BeforeAll
	static void startTheMod() { start("examplemod:sky_berry"); }

	@BeforeEach
	void options() { MMFConfig.RELOAD_SETTINGS.set(true); MMFConfig.TAMING_ITEMS_ONLY.set(true); }

	@Test
	void startRegistersConfigAndCodec() {
		assertTrue(ModLoadingContext.get().containsValue(MMFConfig.SPEC));
		assertTrue(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.containsValue(ConfigSpawnsBiomeModifier.CODEC));
	}

	@Test
	void configIsReadFromTheToml() {
		MMFConfig.SPEC.load(Path.of("config/mythicmountsfixes-common.toml"));
		assertEquals("griffon, minecraft:plains", MMFConfig.EXTRA_SPAWNS.get().get(0));
	}

	@Test
	void settingsReloadCountsOtherModsItemsUnlessOff() {
		// Griffon's taming list gains the other mod's item third, after apple and golden_carrot.
		assertEquals("sky_berry", Settings.settings.get("griffon").items()[2].name());
		Object read = Settings.settings;
		// With reloading off, a second setup must keep the very same settings map.
		MMFConfig.RELOAD_SETTINGS.set(false);
		setup();
		assertSame(read, Settings.settings);
	}

	@Test
	void untamedMountIsNotTamedTheVanillaWay() {
		assertEquals("SUCCESS untamed: This mount can only be tamed with apple, golden_carrot or sky_berry", interact("griffon", null, false, false));
	}

	@Test
	void tamingRules() {
		assertEquals("SUCCESS tamed", interact("griffon", new Item("sky_berry"), false, false));
		assertEquals("SUCCESS untamed: This mount can only be tamed with hay_block", interact("direwolf", null, false, false));
		assertEquals("SUCCESS untamed", interact("pegasus", null, false, false));
		// On the client side nothing is tamed and no message is shown.
		assertEquals("SUCCESS untamed", interact("griffon", null, true, false));
		// A mount that is already tamed takes the vanilla path, which gives CONSUME.
		assertEquals("CONSUME tamed", interact("griffon", null, false, true));
		MMFConfig.TAMING_ITEMS_ONLY.set(false);
		assertEquals("CONSUME tamed", interact("griffon", null, false, false));
	}

	@Test
	void shiftClickCrossesTheMenusOwnBoundary() {
		// With 9 mount slots, slot 9 moves to slot 0 and slot 3 moves to slot 9.
		assertEquals(List.of(0, 9), List.of(shiftClick("griffon", 9, 9), shiftClick("griffon", 9, 3)));
	}

	@Test
	void extraSpawnsAddEachParsedLineOnceToMatchingBiomes() {
		spawns();
		MMFConfig.EXTRA_SPAWNS.set(List.of("unicorn, plains", "griffon", "griffon, plains, x", "griffon, minecraft:plains",
				"mythicmounts:direwolf, #minecraft:is_taiga, 6, 3, 1", "pegasus, desert, 2, 4"));
		// The unicorn line, the one-field line and the line with a stray field add nothing. A
		// plain entry gets weight 10 and 1-1. "6, 3, 1" gives 3-3, since max is raised to min, and
		// "2, 4" gives 4-4.
		assertEquals("{plains={CREATURE=[mythicmounts:griffon 10 1-1]}, taiga={CREATURE=[mythicmounts:direwolf 6 3-3]}, "
				+ "desert={CREATURE=[mythicmounts:pegasus 2 4-4]}}", spawns());
	}
}
