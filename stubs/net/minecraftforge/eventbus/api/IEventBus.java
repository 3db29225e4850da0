// Stand-in for Forge: an event reaches each listener that takes it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.Consumer;

public class IEventBus extends ArrayList<Consumer<Object>> {
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) { add((Consumer<Object>) listener); }

    public void register(Object target) {
        // Only public methods are scanned, and a Class argument is treated as an object; Forge
        // registers its static handlers instead.
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                add(event -> {
                    if (!method.getParameterTypes()[0].isInstance(event)) return;
                    // A handler's own exception arrives as InvocationTargetException and is
                    // rethrown wrapped in RuntimeException.
                    try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
                });
    }

    public void post(Object event) {
        for (Consumer<Object> listener : this)
            try { listener.accept(event); } catch (ClassCastException takesAnother) { }
    }
}
