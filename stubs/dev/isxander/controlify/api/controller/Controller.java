/* Stand-in for a Controlify controller. */
package dev.isxander.controlify.api.controller;

import net.minecraft.resources.Identifier;

import java.util.*;

public class Controller {
    /** Actions pressed this tick; the host adds and clears them. */
    public final Set<Identifier> pulses = new HashSet<>();
}
