/* Stand-in for Controlify's screen events. */
package dev.isxander.controlify.api.screenop;

import dev.isxander.controlify.api.event.ControlifyEvent;

public interface ScreenopEvents {
    ControlifyEvent<ScreenBehaviourRegistry> REGISTER_SCREEN_BEHAVIOURS = new ControlifyEvent<>();
}
