/* Stand-in for Controlify's events. */
package dev.isxander.controlify.api;

import dev.isxander.controlify.api.event.ControlifyEvent;

public interface ControlifyEvents {
    ControlifyEvent<ControlifyApi> INITIALIZED = new ControlifyEvent<>();
}
