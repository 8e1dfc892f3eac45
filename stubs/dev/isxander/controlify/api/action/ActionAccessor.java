/* Stand-in for Controlify's action accessor. */
package dev.isxander.controlify.api.action;

import dev.isxander.controlify.api.controller.Controller;
import net.minecraft.resources.Identifier;

public record ActionAccessor(Identifier actionId) {
    public Input on(Controller controller) { return () -> () -> controller.pulses.remove(actionId); }

    public interface Input { Pulse pulse(); }

    public interface Pulse { boolean consumeAllPulses(); }
}
