/* Stand-in for Controlify's action layer registry. */
package dev.isxander.controlify.api.action;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

import java.util.*;
import java.util.function.Predicate;

public class ActionLayerRegistry {
    private final Map<Identifier, Predicate<Minecraft>> layers = new HashMap<>();
    private Identifier id;
    private Predicate<Minecraft> activeWhen;

    public ActionLayerRegistry layer(Identifier id) { this.id = id; return activeWhen(mc -> true); }

    /**
     * In this stub, mode, requires, above and below ignore their argument and return the registry
     * unchanged, unlike Controlify, where they shape the layer.
     */
    public ActionLayerRegistry mode(ActionLayerMode mode) { return this; }

    public ActionLayerRegistry activeWhen(Predicate<Minecraft> activeWhen) { this.activeWhen = activeWhen; return this; }

    public ActionLayerRegistry requires(Identifier layer) { return this; }

    public ActionLayerRegistry above(Identifier layer) { return this; }

    public ActionLayerRegistry below(Identifier layer) { return this; }

    public void register() { layers.put(id, activeWhen); }

    /** Host side: whether the layer is registered and active now. */
    public boolean isActive(Identifier id) { return layers.getOrDefault(id, mc -> false).test(Minecraft.getInstance()); }
}
