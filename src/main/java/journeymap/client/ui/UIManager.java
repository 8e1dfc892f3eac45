/* Opens the mod's screens. */
package journeymap.client.ui;

import journeymap.client.ui.fullscreen.Fullscreen;

import net.minecraft.client.Minecraft;

public enum UIManager {
    INSTANCE;

    /** The fullscreen map if it is the open screen, else a new one, opened. */
    public Fullscreen getOrOpenFullscreenMap() {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.screen instanceof Fullscreen open) return open;
        Fullscreen map = new Fullscreen();
        minecraft.setScreen(map);
        return map;
    }
}
