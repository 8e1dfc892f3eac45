/* Stand-in for Controlify's action events. */
package dev.isxander.controlify.api.action;

import dev.isxander.controlify.api.event.ControlifyEvent;

public interface ActionEvents {
    ControlifyEvent<ActionLayerRegistry> REGISTER_LAYERS = new ControlifyEvent<>();
    ControlifyEvent<ActionSpecRegistry> REGISTER_ACTIONS = new ControlifyEvent<>();
}
