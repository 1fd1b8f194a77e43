// Stand-in for Forge: a night-config config holds the values.
package net.minecraftforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.core.io.*;
import com.electronwill.nightconfig.toml.*;

public class ForgeConfigSpec {
	final Config config = Config.inMemory();

	public void load(Path file) { new TomlParser().parse(file, config, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING); }

	public static class Builder extends ForgeConfigSpec {
		private String section = "";
		/**
		 * Comment lines are dropped here; Forge writes them above the value in the config file.
		 */
		public Builder comment(String... lines) { return this; }
		public Builder push(String name) { section += name + "."; return this; }
		public Builder pop() { section = section.replaceAll("[^.]+\\.$", ""); return this; }
		public BooleanValue define(String name, boolean value) { return new BooleanValue(new ConfigValue<>(config, section + name, value)); }
		/**
		 * The validator is ignored, unlike Forge, which checks each element against it.
		 */
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> name, Supplier<List<? extends T>> value, Predicate<Object> valid) {
			return new ConfigValue<>(config, section + String.join(".", name), value.get());
		}
		public ForgeConfigSpec build() { return this; }
	}

	public record ConfigValue<T>(Config config, String path, T defaultValue) {
		public T get() { return config.getOrElse(path, defaultValue); }
		public void set(T value) { config.set(path, value); }
	}

	public record BooleanValue(ConfigValue<Boolean> value) {
		public Boolean get() { return value.get(); }
		public void set(Boolean on) { value.set(on); }
	}
}
