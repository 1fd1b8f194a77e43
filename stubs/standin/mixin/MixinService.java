// Stand-in for a launcher's Mixin service and class loader.
package standin.mixin;

import java.io.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private final HashMap<Object, Object> properties = new HashMap<>();
	public String getName() { return "standin"; }
	public boolean isValid() { return true; }
	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
	/**
	 * The transform argument is ignored: ASM reads the class as it is on the system class path,
	 * where Mixin's services for real launchers apply the launcher's transformers when it is true.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, flags);
		return node;
	}
	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }
	public String getPropertyString(IPropertyKey key, String otherwise) { return Objects.toString(properties.get(key), otherwise); }

	public static class Loader extends ClassLoader {
		private static final List<String> PARENT_FIRST = List.of("java.", "jdk.", "sun.", "com.sun.", "javax.",
				"org.spongepowered.", "org.objectweb.", "com.google.", "standin.mixin.", "rh.mythicmountsfixes.mixin.");
		private IMixinTransformer transformer;

		public Loader(ClassLoader parent) { super(parent); }

		@Override
		protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			Class<?> c = findLoadedClass(name);
			if (c != null) return c;
			InputStream in = PARENT_FIRST.stream().anyMatch(name::startsWith) ? null : getParent().getResourceAsStream(name.replace('.', '/') + ".class");
			if (in == null) return super.loadClass(name, resolve);
			// Mixin is bootstrapped lazily, on the first class this loader defines itself, rather
			// than before any game class loads as under a real launcher.
			if (transformer == null) {
				MixinBootstrap.init();
				Mixins.addConfiguration("mythicmountsfixes.mixins.json");
				transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
			}
			try (in) {
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
