// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String namespace, HashMap<String, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new HashMap<>()); }
	public void register(String name, Supplier<? extends T> entry) { entries.put(name, entry); }
	/**
	 * The bus is ignored and the entries are created at once; Forge registers them later, on the
	 * bus's RegisterEvent.
	 */
	public void register(IEventBus bus) { entries.forEach((name, entry) -> registry.put(new ResourceLocation(namespace + ":" + name), entry.get())); }
}
