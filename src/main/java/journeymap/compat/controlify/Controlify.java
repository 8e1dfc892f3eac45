/*
 * Adds gamepad support to the JourneyMap fullscreen map by hooking into the Controlify event buses
 * when its entrypoint runs. Each subscription fills in one part: the map's action layer, the
 * action accessors stored in the static fields, and the screen behaviours. When Controlify reports
 * it is initialised, three method references are handed to ControlifyBridge. Core code then
 * reaches the tick polling and the overlay lines only through the bridge.
 */
package journeymap.compat.controlify;

import dev.isxander.controlify.api.ControlifyApi;
import dev.isxander.controlify.api.ControlifyEntrypoint;
import dev.isxander.controlify.api.ControlifyEvents;
import dev.isxander.controlify.api.action.ActionAccessor;
import dev.isxander.controlify.api.action.ActionEvents;
import dev.isxander.controlify.api.action.ActionLayerMode;
import dev.isxander.controlify.api.action.ActionSpec;
import dev.isxander.controlify.api.action.ActionSpecRegistry;
import dev.isxander.controlify.api.action.BuiltinActionLayers;
import dev.isxander.controlify.api.gui.font.ActionGlyphs;
import dev.isxander.controlify.api.screenop.ScreenBehaviour;
import dev.isxander.controlify.api.screenop.ScreenopEvents;
import dev.isxander.controlify.api.screenop.VirtualMouseMode;

import java.util.ArrayList;
import java.util.List;

import journeymap.client.ui.UIManager;
import journeymap.client.ui.fullscreen.Fullscreen;
import journeymap.client.ui.fullscreen.menu.FullScreenPopupMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Tuple;

/**
 * Controlify gamepad support for JourneyMap.
 *
 * <p>Registers the fullscreen-map action layer, the map actions, the screen behaviours for the
 * fullscreen map and its popup menu, and wires {@link ControlifyBridge} with the
 * controller-active check, the client-tick radial-fullscreen trigger and the overlay key lines.
 */
public class Controlify implements ControlifyEntrypoint {
    /**
     * Identifier journeymap:fullscreen_map; both the layer registration and the eight map actions
     * refer to it, so the two must keep the same value.
     */
    public static final Identifier FULLSCREEN_LAYER = id("fullscreen_map");

    /**
     * All of these stay null until REGISTER_ACTIONS fires, which is why onClientTick checks
     * OPEN_MAP_RADIAL first.
     */
    public static ActionAccessor MAP_UP, MAP_DOWN, MAP_LEFT, MAP_RIGHT, ZOOM_IN, ZOOM_OUT, CREATE_WAYPOINT, OPEN_CONTEXT, OPEN_MAP_RADIAL;

    /**
     * Ordered list behind the overlay lines; the radial-open action is left out because it belongs
     * to the in-game layer, not the map.
     */
    private static final List<ActionAccessor> FULLSCREEN_ACTIONS = new ArrayList<>();

    @Override
    public void onControlifyInitialize() {
        ActionEvents.REGISTER_LAYERS.subscribeForever(layers -> {
            // The layer is an overlay that is active only while the current screen is a
            // Fullscreen. It sits above the virtual mouse cursor layer, so map actions take
            // precedence over the cursor, and below the radial menu layer.
            layers.layer(FULLSCREEN_LAYER)
                    .mode(ActionLayerMode.OVERLAY)
                    .activeWhen(mc -> mc.screen instanceof Fullscreen)
                    .requires(BuiltinActionLayers.ANY_SCREEN)
                    .above(BuiltinActionLayers.V_MOUSE_CURSOR)
                    .below(BuiltinActionLayers.RADIAL_MENU)
                    .register();
        });

        ActionEvents.REGISTER_ACTIONS.subscribeForever(registry -> {
            // Cleared first so that a repeated REGISTER_ACTIONS event replaces the list instead of
            // doubling every overlay line.
            FULLSCREEN_ACTIONS.clear();
            OPEN_CONTEXT = register(registry, "open_context", FULLSCREEN_LAYER);
            CREATE_WAYPOINT = register(registry, "create_waypoint", FULLSCREEN_LAYER);
            ZOOM_IN = register(registry, "zoom_in", FULLSCREEN_LAYER);
            ZOOM_OUT = register(registry, "zoom_out", FULLSCREEN_LAYER);
            MAP_UP = register(registry, "pan_up", FULLSCREEN_LAYER);
            MAP_DOWN = register(registry, "pan_down", FULLSCREEN_LAYER);
            MAP_LEFT = register(registry, "pan_left", FULLSCREEN_LAYER);
            MAP_RIGHT = register(registry, "pan_right", FULLSCREEN_LAYER);
            // Bound to the IN_GAME layer so that it fires during play, when the map is not yet
            // open.
            OPEN_MAP_RADIAL = register(registry, "radial_menu_open_map", BuiltinActionLayers.IN_GAME);
            // The insertion order here is the order of lines in the key overlay.
            FULLSCREEN_ACTIONS.addAll(List.of(OPEN_CONTEXT, CREATE_WAYPOINT, ZOOM_IN, ZOOM_OUT, MAP_UP, MAP_DOWN, MAP_LEFT, MAP_RIGHT));
        });

        ScreenopEvents.REGISTER_SCREEN_BEHAVIOURS.subscribeForever(registry -> {
            registry.register(Fullscreen.class, FullscreenBehaviour::new);
            // The popup menu gets no custom handling apart from turning the virtual mouse on, so
            // the controller can point at menu entries.
            registry.register(FullScreenPopupMenu.class, context -> {
                context.virtualMouse().setMode(VirtualMouseMode.ENABLED);
                return new ScreenBehaviour() {};
            });
        });

        // Wire the core-facing bridge once Controlify is up.
        ControlifyEvents.INITIALIZED.subscribeForever(api -> ControlifyBridge.install(
                () -> ControlifyApi.get().currentInputMode().isController(),
                Controlify::onClientTick,
                Controlify::fullscreenKeyLines));
    }

    /** Radial-menu "open fullscreen map" trigger, polled once per client tick. */
    private static void onClientTick() {
        // Ticks can arrive before actions are registered; returning early avoids a null accessor.
        if (OPEN_MAP_RADIAL == null) return;
        ControlifyApi.get().getCurrentController().ifPresent(controller -> {
            // The map is requested only when the action has pulsed on the current controller; with
            // no controller present, nothing happens.
            if (OPEN_MAP_RADIAL.on(controller).pulse().consumeAllPulses()) {
                UIManager.INSTANCE.getOrOpenFullscreenMap();
            }
        });
    }

    /** Glyph + localized-name lines for the fullscreen-map actions. */
    private static List<Tuple<Component, Component>> fullscreenKeyLines() {
        List<Tuple<Component, Component>> lines = new ArrayList<>();
        for (ActionAccessor action : FULLSCREEN_ACTIONS) {
            // An action path such as "zoom_in" maps to the key
            // controlify.binding.journeymap.zoom_in, the same key register used for the action's
            // name, so overlay text matches the binding screen.
            lines.add(new Tuple<>(ActionGlyphs.action(action), name(action.actionId().getPath())));
        }
        return lines;
    }

    private static Component name(String path) {
        return Component.translatable("controlify.binding.journeymap." + path);
    }

    private static ActionAccessor register(ActionSpecRegistry registry, String path, Identifier layer) {
        // Every action gets the id journeymap:<path>, its own translated name and one shared
        // category, so they appear together in Controlify's binding list.
        return registry.register(ActionSpec.builder()
                .id(id(path))
                .name(name(path))
                .category(Component.translatable("controlify.binding.journeymap.category"))
                .layer(layer)
                .build());
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("journeymap", path);
    }
}
