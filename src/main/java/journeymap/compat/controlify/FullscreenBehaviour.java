/* Drives the fullscreen map from the eight map actions; opening the popup menu ends the chain. */
package journeymap.compat.controlify;

import dev.isxander.controlify.api.action.ActionAccessor;
import dev.isxander.controlify.api.controller.Controller;
import dev.isxander.controlify.api.screenop.ScreenBehaviour;
import dev.isxander.controlify.api.screenop.ScreenContext;

import java.util.function.Predicate;

import journeymap.client.ui.fullscreen.Fullscreen;

class FullscreenBehaviour implements ScreenBehaviour {
    private final Fullscreen map;

    FullscreenBehaviour(ScreenContext<Fullscreen> context) {
        // The map is fixed when the behaviour is built; HostExample builds a new behaviour
        // whenever a different screen opens.
        map = context.screen();
    }

    @Override
    public void handleInteraction(Controller controller, Runnable next) {
        // Testing an action consumes its pulse, so each check fires at most once per tick; the
        // checks run in this order, and several pulses in one tick all apply, e.g. pan_up and
        // pan_right together move the centre from 0,0 to 1,-1.
        Predicate<ActionAccessor> pulsed = action -> action.on(controller).pulse().consumeAllPulses();
        if (pulsed.test(Controlify.MAP_UP)) map.pan(0, -1);
        if (pulsed.test(Controlify.MAP_DOWN)) map.pan(0, 1);
        if (pulsed.test(Controlify.MAP_LEFT)) map.pan(-1, 0);
        if (pulsed.test(Controlify.MAP_RIGHT)) map.pan(1, 0);
        if (pulsed.test(Controlify.ZOOM_IN)) map.zoom(1);
        if (pulsed.test(Controlify.ZOOM_OUT)) map.zoom(-1);
        if (pulsed.test(Controlify.CREATE_WAYPOINT)) map.createWaypoint();
        // Opening the popup menu replaces the map as the open screen, so the method returns
        // without running the default handling for a map that is no longer shown.
        if (pulsed.test(Controlify.OPEN_CONTEXT)) {
            map.openPopupMenu();
            return;
        }
        next.run();
    }
}
