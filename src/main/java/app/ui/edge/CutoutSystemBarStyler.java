/*
 * Adds cutout handling to the base styler: content may extend into short-edge display cutouts.
 */
package app.ui.edge;

import android.view.Window;

public class CutoutSystemBarStyler extends SystemBarStyler {
    @Override
    public void prepareWindow(Window window) {
        ae.l_2.g(window, "window");
        SdkCompat.setCutoutModeShortEdges(window.getAttributes());
    }
}
