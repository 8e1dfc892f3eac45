/* The fullscreen map, as far as the controller drives it: its centre block, zoom and waypoints. */
package journeymap.client.ui.fullscreen;

import journeymap.client.ui.fullscreen.menu.FullScreenPopupMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Fullscreen extends Screen {
    public static final int MIN_ZOOM = 0, MAX_ZOOM = 5;

    private int centerX, centerZ, zoom;
    private final List<Waypoint> waypoints = new ArrayList<>();

    public record Waypoint(int x, int z) {}

    /** Moves the centre one step; north is -z, west is -x. */
    public void pan(int stepX, int stepZ) {
        centerX += stepX;
        centerZ += stepZ;
    }

    /** A step past the largest or smallest zoom changes nothing. */
    public void zoom(int step) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + step));
    }

    public void createWaypoint() {
        waypoints.add(new Waypoint(centerX, centerZ));
    }

    public void openPopupMenu() {
        Minecraft.getInstance().setScreen(new FullScreenPopupMenu());
    }

    @Override
    public String toString() {
        return super.toString() + ", centre " + centerX + "," + centerZ + ", zoom " + zoom + ", waypoints " + waypoints;
    }
}
