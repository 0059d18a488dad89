/*
 * Base styling for the system bars. prepareWindow does nothing here. applyStyle gives each bar the
 * dark or light color from its LazyKeyed style and sets icon contrast from the same flag.
 * Subclasses override either step; the edge-to-edge subclass keeps the same controller choice but
 * makes both bars transparent.
 */
package app.ui.edge;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.playback.ApiR30InsetsController;
import app.playback.ApiR35InsetsController;
import app.playback.LegacyInsetsController;
import insets.InsetsController;
import windowcompat.ResultUtils;

public class SystemBarStyler {
    public void prepareWindow(Window window) {
    }

    public void applyStyle(LazyKeyed statusBarStyle, LazyKeyed navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        ae.l_2.g(statusBarStyle, "statusBarStyle");
        ae.l_2.g(navigationBarStyle, "navigationBarStyle");
        ae.l_2.g(window, "window");
        ae.l_2.g(view, "view");
        ResultUtils.setFitsSystemWindows(window, false);
        // The flag picks the color: darkStatusBar true uses statusBarStyle.darkColor, and the
        // controller below then switches the icons to light.
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        androidx.lifecycle.b_2 viewCompat = new androidx.lifecycle.b_2(view);
        int i = Build.VERSION.SDK_INT;
        InsetsController insetsController;
        // The same SDK split as the edge-to-edge styler: 35 and up, 30 to 34, and older.
        if (i >= 35) {
            insetsController = new ApiR35InsetsController(window, viewCompat);
        } else if (i >= 30) {
            insetsController = new ApiR30InsetsController(window, viewCompat);
        } else {
            insetsController = new LegacyInsetsController(window, viewCompat);
        }
        insetsController.setLightStatusBars(!darkStatusBar);
        insetsController.setLightNavigationBars(!darkNavigationBar);
    }
}
