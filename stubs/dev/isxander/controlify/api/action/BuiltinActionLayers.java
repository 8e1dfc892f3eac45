/* Stand-in for Controlify's built-in action layers. */
package dev.isxander.controlify.api.action;

import net.minecraft.resources.Identifier;

public interface BuiltinActionLayers {
    Identifier IN_GAME = new Identifier("controlify", "in_game");
    Identifier ANY_SCREEN = new Identifier("controlify", "any_screen");
    Identifier V_MOUSE_CURSOR = new Identifier("controlify", "v_mouse_cursor");
    Identifier RADIAL_MENU = new Identifier("controlify", "radial_menu");
}
