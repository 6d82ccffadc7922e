// Stand-in for Fabric API's EventFactory.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.Function;

public final class EventFactory {
    /**
     * Unlike Fabric API, listeners here have no phases and register takes no lock.
     */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<T>() {
            final List<T> handlers = new ArrayList<>();
            { update(); }
            void update() { invoker = invokerFactory.apply(handlers.toArray((T[]) Array.newInstance(type, 0))); }
            public void register(T listener) { handlers.add(listener); update(); }
        };
    }
}
