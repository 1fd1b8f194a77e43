// Stand-in for the patched mod.
package com.yahoo.chirpycricket.mythicmounts.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import com.google.gson.reflect.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class Settings {
	public static Map<String, Mount> settings;

	public record Mount(List<String> tamingItems, int inventorySize, Item[] items) {
		public Mount {
			items = tamingItems.stream().map(ResourceLocation::new).filter(ForgeRegistries.ITEMS::containsKey).map(ForgeRegistries.ITEMS::getValue).toArray(Item[]::new);
		}
	}

	public static void init() {
		if (settings != null) return;
		try (Reader in = Files.newBufferedReader(Path.of("config/MythicMountsConfig.json"))) {
			settings = new Gson().fromJson(in, new TypeToken<Map<String, Mount>>() {}.getType());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
