/* Stand-in for Controlify's action spec, its own builder: keeps the id and layer, not the names. */
package dev.isxander.controlify.api.action;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class ActionSpec {
    public Identifier id, layer;

    public static ActionSpec builder() { return new ActionSpec(); }

    public ActionSpec id(Identifier id) { this.id = id; return this; }

    public ActionSpec name(Component name) { return this; }

    public ActionSpec category(Component category) { return this; }

    public ActionSpec layer(Identifier layer) { this.layer = layer; return this; }

    public ActionSpec build() { return this; }
}
