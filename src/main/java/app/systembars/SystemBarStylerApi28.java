/*
 * Adds a window step that passes the window's layout attributes to
 * PlatformApi.setCutoutModeDefault.
 */
package app.systembars;

import android.view.Window;

import app.viewer.PlatformApi;

public class SystemBarStylerApi28 extends SystemBarStyler {
    @Override
    public void configureWindow(final Window window) {
        le.k_2.g(window, "window");
        PlatformApi.setCutoutModeDefault(window.getAttributes());
    }
}
