/* Stand-in for Controlify's action registry. */
package dev.isxander.controlify.api.action;

import net.minecraft.resources.Identifier;

import java.util.*;

public class ActionSpecRegistry {
    private final Map<Identifier, ActionSpec> specs = new HashMap<>();

    public ActionAccessor register(ActionSpec spec) {
        specs.put(spec.id, spec);
        return new ActionAccessor(spec.id);
    }

    public ActionSpec get(Identifier id) { return specs.get(id); }
}
