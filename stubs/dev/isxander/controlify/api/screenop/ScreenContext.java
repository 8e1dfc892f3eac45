/* Stand-in for Controlify's screen context. */
package dev.isxander.controlify.api.screenop;

import net.minecraft.client.gui.screens.Screen;

public record ScreenContext<T extends Screen>(T screen, VirtualMouse virtualMouse) {
    public static class VirtualMouse {
        public VirtualMouseMode mode = VirtualMouseMode.DISABLED;

        public void setMode(VirtualMouseMode mode) { this.mode = mode; }
    }
}
