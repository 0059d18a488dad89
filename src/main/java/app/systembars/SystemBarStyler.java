/*
 * Colours the status and navigation bars from each style's dark or light scrim, then sets the
 * light-icon flags through a controller chosen by platform level. Subclasses replace
 * applyBarStyles or configureWindow for newer platform levels.
 */
package app.systembars;

import android.os.Build;
import android.view.View;
import android.view.Window;

import insets.ActionId;
import insets.ChangeGroup;
import insets.DraftHelpers;
import widgets.ActionButtonRow;

public class SystemBarStyler {
    public void applyBarStyles(final DocumentBody statusBarStyle, final DocumentBody navigationBarStyle, final Window window, final View view, final boolean statusBarDark, final boolean navigationBarDark) {
        le.k_2.g(statusBarStyle, "statusBarStyle");
        le.k_2.g(navigationBarStyle, "navigationBarStyle");
        le.k_2.g(window, "window");
        le.k_2.g(view, "view");
        b4.d_2.T(window, false);
        // The dark flag picks the scrim: darkScrim when it is true, lightScrim otherwise.
        window.setStatusBarColor(statusBarDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
        final androidx.lifecycle.b_2 viewHolder = new androidx.lifecycle.b_2(view);
        final int sdk_INT = Build.VERSION.SDK_INT;
        // SDK 35 and above uses DraftHelpers, 30 to 34 uses ChangeGroup, and anything older uses
        // ActionId, all sharing the ActionButtonRow interface.
        final ActionButtonRow row = (sdk_INT >= 35) ? new DraftHelpers(window, viewHolder) : ((sdk_INT >= 30) ? new ChangeGroup(window, viewHolder) : new ActionId(window, viewHolder));
        // Light bar icons are asked for exactly when the bar is not dark, so dark icons sit on
        // light bars and light icons on dark ones.
        row.setLightStatusBars(!statusBarDark);
        row.setLightNavigationBars(!navigationBarDark);
    }

    /**
     * Does nothing here; the subclasses use it to set the window's cutout mode.
     */
    public void configureWindow(final Window window) {
    }
}
