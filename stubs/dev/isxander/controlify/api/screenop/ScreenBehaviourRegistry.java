/* Stand-in for Controlify's screen behaviour registry. */
package dev.isxander.controlify.api.screenop;

import net.minecraft.client.gui.screens.Screen;

import java.util.*;
import java.util.function.Function;

public class ScreenBehaviourRegistry {
    private final Map<Class<?>, Function> factories = new HashMap<>();

    public <T extends Screen> void register(Class<T> screenClass, Function<ScreenContext<T>, ScreenBehaviour> factory) {
        factories.put(screenClass, factory);
    }

    /** Host side. */
    @SuppressWarnings("unchecked")
    public ScreenBehaviour create(ScreenContext<?> context) {
        return (ScreenBehaviour) factories.get(context.screen().getClass()).apply(context);
    }
}
