/* Stand-in for Controlify's screen behaviour. */
package dev.isxander.controlify.api.screenop;

import dev.isxander.controlify.api.controller.Controller;

public interface ScreenBehaviour {
    /** Each update of the open screen; {@code next} continues the default handling. */
    default void handleInteraction(Controller controller, Runnable next) { next.run(); }
}
