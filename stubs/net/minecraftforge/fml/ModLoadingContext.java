// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext extends HashMap<ModConfig.Type, ForgeConfigSpec> {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public static ModLoadingContext get() { return INSTANCE; }
	/**
	 * Only stores the spec by type; Forge wraps it in a ModConfig for the active mod.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { put(type, spec); }
}
