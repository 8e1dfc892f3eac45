/* Drives Controlify.java through the example's host part. */
package journeymap.compat.controlify;

import static journeymap.example.HostExample.*;
import static org.junit.Assert.*;

import dev.isxander.controlify.api.ControlifyApi;
import dev.isxander.controlify.api.action.*;
import net.minecraft.client.Minecraft;
import org.junit.*;

public class ControlifyTest {
    @BeforeClass
    public static void bridgeIsEmptyUntilInitialized() {
        assertTrue(step("radial_menu_open_map").startsWith("radial_menu_open_map: null, map layer active false"));
        assertFalse(ControlifyBridge.isControllerActive());
        assertTrue(ControlifyBridge.getFullscreenKeyLines().isEmpty());
        start();
    }

    @Before
    public void inGame() {
        // Minecraft's instance is static, so each test resets to no open screen, in game, whatever
        // the last test left open.
        Minecraft.getInstance().setScreen(null);
    }

    @Test
    public void controllerActiveFollowsConnectedController() {
        assertTrue(ControlifyBridge.isControllerActive());
        ControlifyApi.get().connect(null);
        assertFalse(ControlifyBridge.isControllerActive());
        // Reconnects the shared controller so later tests still have one.
        ControlifyApi.get().connect(CONTROLLER);
    }

    @Test
    public void actionsRegisterOnceOnTheirLayers() {
        // Fires the action event a second time; the key lines must still number eight afterwards.
        ActionEvents.REGISTER_ACTIONS.invoke(ACTIONS);
        var lines = ControlifyBridge.getFullscreenKeyLines();
        assertEquals(8, lines.size());
        // The last of the eight lines: its first part is the action's glyph, shown in this stub as
        // its id in brackets, and its second is the untranslated name key.
        assertEquals("[journeymap:pan_right]controlify.binding.journeymap.pan_right", lines.get(7).getA().getString() + lines.get(7).getB().getString());
        assertEquals(Controlify.FULLSCREEN_LAYER, ACTIONS.get(Controlify.ZOOM_IN.actionId()).layer);
        assertEquals(BuiltinActionLayers.IN_GAME, ACTIONS.get(Controlify.OPEN_MAP_RADIAL.actionId()).layer);
    }

    @Test
    public void radialActionOpensTheMapOnce() {
        // With no map open, zoom_in has nothing to act on and the map layer stays inactive.
        assertTrue(step("zoom_in").startsWith("zoom_in: null, map layer active false"));
        ControlifyApi.get().connect(null);
        // Without a controller the radial action leaves no screen open.
        assertTrue(step("radial_menu_open_map").contains("null"));
        ControlifyApi.get().connect(CONTROLLER);
        step("radial_menu_open_map");
        var map = Minecraft.getInstance().screen;
        // A second radial action with the map already open must keep that same map and not replace
        // it.
        assertTrue(step("radial_menu_open_map").contains("Fullscreen"));
        assertSame(map, Minecraft.getInstance().screen);
    }

    @Test
    public void controllerDrivesTheMap() {
        // Trace: the map opens at centre 0,0; pan_up gives 0,-1, pan_right 1,-1, the waypoint is
        // placed at 1,-1, and five zoom_in steps take the zoom from 0 to 5.
        for (String path : "radial_menu_open_map pan_up pan_right create_waypoint zoom_in zoom_in zoom_in zoom_in zoom_in".split(" ")) step(path);
        // A sixth zoom_in is clamped at MAX_ZOOM, so the zoom stays 5.
        assertTrue(step("zoom_in").contains("centre 1,-1, zoom 5, waypoints [Waypoint[x=1, z=-1]], map layer active true"));
        // The popup menu replaces the map, so the map layer is no longer active, and the popup's
        // new behaviour has turned the virtual mouse on.
        assertTrue(step("open_context").endsWith("FullScreenPopupMenu, map layer active false, virtual mouse ENABLED"));
    }
}
