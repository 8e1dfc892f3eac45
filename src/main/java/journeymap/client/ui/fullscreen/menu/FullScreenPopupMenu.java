/* The fullscreen map's context menu, which the map opens over itself. */
package journeymap.client.ui.fullscreen.menu;

import net.minecraft.client.gui.screens.Screen;

public class FullScreenPopupMenu extends Screen {}
