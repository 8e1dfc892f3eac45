/* Example start, playing the host: presses each argument's action and runs a client tick. */
package journeymap.example;

import dev.isxander.controlify.api.*;
import dev.isxander.controlify.api.action.*;
import dev.isxander.controlify.api.controller.Controller;
import dev.isxander.controlify.api.screenop.*;

import journeymap.compat.controlify.Controlify;
import journeymap.compat.controlify.ControlifyBridge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

/**
 * Shared static state: the tests import these fields, so one registry set, one controller and one
 * open screen carry over from each call of start and step to the next, and between tests.
 */
public final class HostExample {
    public static final ActionLayerRegistry LAYERS = new ActionLayerRegistry();
    public static final ActionSpecRegistry ACTIONS = new ActionSpecRegistry();
    public static final Controller CONTROLLER = new Controller();
    private static final ScreenBehaviourRegistry BEHAVIOURS = new ScreenBehaviourRegistry();
    /**
     * The first context has a null screen, so while no screen is open openScreenBehaviour keeps
     * the empty behaviour and never consults the registry.
     */
    private static ScreenContext<Screen> context = new ScreenContext<>(null, new ScreenContext.VirtualMouse());
    /**
     * The empty behaviour only runs the given next step, so it changes nothing.
     */
    private static ScreenBehaviour behaviour = new ScreenBehaviour() {};

    /** Starts the entrypoint as the host does. */
    public static void start() {
        // The entrypoint runs first because ControlifyEvent.invoke only reaches listeners
        // subscribed by then; any event fired before this would find none.
        new Controlify().onControlifyInitialize();
        ActionEvents.REGISTER_LAYERS.invoke(LAYERS);
        ActionEvents.REGISTER_ACTIONS.invoke(ACTIONS);
        ScreenopEvents.REGISTER_SCREEN_BEHAVIOURS.invoke(BEHAVIOURS);
        ControlifyEvents.INITIALIZED.invoke(ControlifyApi.get());
        // The controller is connected last, so until start returns, getCurrentController is empty
        // and step drives no screen behaviour.
        ControlifyApi.get().connect(CONTROLLER);
    }

    /** Presses the action, runs one client tick and describes the open screen. */
    public static String step(String path) {
        CONTROLLER.pulses.add(Identifier.fromNamespaceAndPath("journeymap", path));
        ControlifyBridge.onClientTick();
        // Runs only with a connected controller; next is a no-op here, so a behaviour that returns
        // early and one that calls next end the same way.
        ControlifyApi.get().getCurrentController().ifPresent(controller -> openScreenBehaviour().handleInteraction(controller, () -> {}));
        // If the interaction changed the open screen, for example by opening the popup menu, this
        // builds the new screen's behaviour now, so the virtual mouse mode reported below is that
        // screen's.
        openScreenBehaviour();
        // Pulses nobody consumed are dropped, so a zoom_in pressed in game cannot act later once
        // the map opens.
        CONTROLLER.pulses.clear();
        return path + ": " + Minecraft.getInstance().screen + ", map layer active " + LAYERS.isActive(Controlify.FULLSCREEN_LAYER)
                + ", virtual mouse " + context.virtualMouse().mode;
    }

    /** The open screen's behaviour, created once, when the screen becomes the open one. */
    private static ScreenBehaviour openScreenBehaviour() {
        Screen screen = Minecraft.getInstance().screen;
        // Compares by identity: while the same screen stays open, its behaviour and virtual mouse
        // are kept; any other screen, or null, gets a fresh context.
        if (context.screen() != screen) {
            context = new ScreenContext<>(screen, new ScreenContext.VirtualMouse());
            behaviour = screen == null ? new ScreenBehaviour() {} : BEHAVIOURS.create(context);
        }
        return behaviour;
    }

    public static void main(String[] args) {
        start();
        // Printed before any step, so it shows only whether start connected the controller.
        System.out.println("controller active: " + ControlifyBridge.isControllerActive());
        for (String path : args) System.out.println(step(path));
        ControlifyBridge.getFullscreenKeyLines().forEach(line -> System.out.println(line.getA().getString() + " " + line.getB().getString()));
    }
}
