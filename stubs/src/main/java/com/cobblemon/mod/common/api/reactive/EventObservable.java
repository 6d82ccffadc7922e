// Stand-in for Cobblemon's EventObservable: handlers called by priority.
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventObservable<T> {
    final ArrayList<Map.Entry<Priority, Function1<T, Unit>>> handlers = new ArrayList<>();
    public ObservableSubscription<T> subscribe(Priority priority, Function1<T, Unit> handler) {
        handlers.add(Map.entry(priority, handler));
        handlers.sort(Map.Entry.comparingByKey());
        return new ObservableSubscription<>();
    }
    public void emit(T event) { handlers.forEach(h -> h.getValue().invoke(event)); } // hôte
}
