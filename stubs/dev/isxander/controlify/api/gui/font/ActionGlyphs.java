/* Stand-in for Controlify's action glyphs: no glyph font here, so a glyph names its action. */
package dev.isxander.controlify.api.gui.font;

import dev.isxander.controlify.api.action.ActionAccessor;
import net.minecraft.network.chat.Component;

public interface ActionGlyphs {
    static Component action(ActionAccessor action) { return Component.literal("[" + action.actionId() + "]"); }
}
