/* Stand-in for Controlify's API. */
package dev.isxander.controlify.api;

import dev.isxander.controlify.api.controller.Controller;

import java.util.Optional;

public class ControlifyApi {
    private static final ControlifyApi INSTANCE = new ControlifyApi();
    private Controller controller;

    public static ControlifyApi get() { return INSTANCE; }

    public void connect(Controller controller) { this.controller = controller; }

    /**
     * This stub reports controller input whenever a controller is connected; Controlify itself
     * switches the input mode to keyboard and mouse when those are used.
     */
    public InputMode currentInputMode() { return new InputMode(controller != null); }

    public Optional<Controller> getCurrentController() { return Optional.ofNullable(controller); }

    public record InputMode(boolean isController) {}
}
