/*
 * Draws app content behind both system bars. The window no longer fits system windows, both bars
 * are made fully transparent, and only the icon contrast follows the two dark flags. It extends
 * the cutout styler, so prepareWindow still sets short-edge cutout mode. applyStyle reads none of
 * the fields of the two LazyKeyed styles.
 */
package app.ui.edge;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.playback.ApiR30InsetsController;
import app.playback.ApiR35InsetsController;
import app.playback.LegacyInsetsController;
import edgecompat.EdgeToEdgeSupport;
import insets.InsetsController;
import windowcompat.ResultUtils;

public class EdgeToEdgeSystemBarStyler extends CutoutSystemBarStyler {
    @Override
    public void applyStyle(LazyKeyed statusBarStyle, LazyKeyed navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        ae.l_2.g(statusBarStyle, "statusBarStyle");
        ae.l_2.g(navigationBarStyle, "navigationBarStyle");
        ae.l_2.g(window, "window");
        ae.l_2.g(view, "view");
        ResultUtils.setFitsSystemWindows(window, false);
        // Color 0 is fully transparent in ARGB, so the content laid out under the bars shows
        // through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        EdgeToEdgeSupport.configureStatusBar(window);
        EdgeToEdgeSupport.configureNavigationBar(window);
        androidx.lifecycle.b_2 viewCompat = new androidx.lifecycle.b_2(view);
        int i = Build.VERSION.SDK_INT;
        InsetsController insetsController;
        // The controller is picked by SDK level: 35 and up, 30 to 34, and anything older. Each one
        // wraps the same window and view.
        if (i >= 35) {
            insetsController = new ApiR35InsetsController(window, viewCompat);
        } else if (i >= 30) {
            insetsController = new ApiR30InsetsController(window, viewCompat);
        } else {
            insetsController = new LegacyInsetsController(window, viewCompat);
        }
        // A light bar appearance means dark icons, so a dark bar (darkStatusBar true) is given
        // light icons.
        insetsController.setLightStatusBars(!darkStatusBar);
        insetsController.setLightNavigationBars(!darkNavigationBar);
    }
}
