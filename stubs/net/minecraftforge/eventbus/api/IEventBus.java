// Stand-in for Forge: every listener gets every event.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

public class IEventBus extends ArrayList<Consumer<Object>> {
	public <T> void addListener(Consumer<T> listener) { add((Consumer<Object>) listener); }
	public void post(Object event) { forEach(l -> l.accept(event)); }
}
