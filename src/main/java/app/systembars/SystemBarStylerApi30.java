/*
 * Replaces the inherited cutout step: the window's layout attributes go to
 * PlatformApi.setCutoutModeAlways instead.
 */
package app.systembars;

import android.view.Window;

import app.viewer.PlatformApi;

public class SystemBarStylerApi30 extends SystemBarStylerApi29 {
    @Override
    public void configureWindow(final Window window) {
        le.k_2.g(window, "window");
        PlatformApi.setCutoutModeAlways(window.getAttributes());
    }
}
