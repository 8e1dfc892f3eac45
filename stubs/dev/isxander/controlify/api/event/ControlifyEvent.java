/* Stand-in for Controlify's event type. */
package dev.isxander.controlify.api.event;

import java.util.*;
import java.util.function.Consumer;

public class ControlifyEvent<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void subscribeForever(Consumer<T> listener) { listeners.add(listener); }

    public void invoke(T value) { listeners.forEach(listener -> listener.accept(value)); }
}
