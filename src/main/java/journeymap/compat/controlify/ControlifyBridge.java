/*
 * Decouples core JourneyMap from Controlify by holding three swappable hooks in static fields.
 * Until install runs, the defaults answer "no controller", do nothing on tick and return no key
 * lines. Calling install replaces all three hooks, and the public static methods simply delegate
 * to whatever is current. The most recent install call wins.
 */
package journeymap.compat.controlify;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Tuple;

/**
 * Seam between core JourneyMap and Controlify.
 *
 * <p>Core code calls the static query methods below instead of any
 * {@code dev.isxander.controlify} type. The hooks have no-op/empty defaults;
 * {@link Controlify} fills them in via {@link #install} once Controlify initialises.</p>
 */
public final class ControlifyBridge {
    /**
     * Volatile, so hooks written when Controlify initialises become visible to threads that call
     * the query methods later.
     */
    private static volatile BooleanSupplier controllerActive = () -> false;
    private static volatile Runnable clientTick = () -> {};
    /**
     * The default returns an empty list, so overlay code can iterate it without a null check.
     */
    private static volatile Supplier<List<Tuple<Component, Component>>> fullscreenKeyLines = Collections::emptyList;

    private ControlifyBridge() {}

    /** Wired by {@link Controlify} once Controlify has initialised. Not for core callers. */
    static void install(BooleanSupplier controllerActiveHook, Runnable clientTickHook, Supplier<List<Tuple<Component, Component>>> fullscreenKeyLinesHook) {
        controllerActive = controllerActiveHook;
        clientTick = clientTickHook;
        fullscreenKeyLines = fullscreenKeyLinesHook;
    }

    /** Whether a gamepad is the active input (false until Controlify has initialised). */
    public static boolean isControllerActive() {
        return controllerActive.getAsBoolean();
    }

    /** Glyph + localized-name lines for the fullscreen-map key overlay; empty until Controlify has initialised. */
    public static List<Tuple<Component, Component>> getFullscreenKeyLines() {
        return fullscreenKeyLines.get();
    }

    /** Polls Controlify's per-client-tick radial actions. */
    public static void onClientTick() {
        // Runs the installed tick hook; before install this does nothing, so calling it every tick
        // costs almost nothing without Controlify.
        clientTick.run();
    }
}
