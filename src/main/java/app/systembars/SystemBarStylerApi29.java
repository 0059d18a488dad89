/*
 * Styles the bars like the base class, except that both bars are made transparent instead of using
 * the style scrims. Each bar is then handed to WindowHelpers before the light-icon flags are set.
 * The cutout handling is inherited from the API 28 variant.
 */
package app.systembars;

import android.os.Build;
import android.view.View;
import android.view.Window;

import insets.ActionId;
import insets.ChangeGroup;
import insets.DraftHelpers;
import widgets.ActionButtonRow;
import windowing.WindowHelpers;

public class SystemBarStylerApi29 extends SystemBarStylerApi28 {
    @Override
    public void applyBarStyles(final app.systembars.DocumentBody statusBarStyle, final app.systembars.DocumentBody navigationBarStyle, final Window window, final View view, final boolean statusBarDark, final boolean navigationBarDark) {
        le.k_2.g(statusBarStyle, "statusBarStyle");
        le.k_2.g(navigationBarStyle, "navigationBarStyle");
        le.k_2.g(window, "window");
        le.k_2.g(view, "view");
        b4.d_2.T(window, false);
        // Colour 0 is fully transparent, so the scrim fields of both styles are ignored here; only
        // the dark flags affect the result.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Both bars are configured after their colours are cleared and before the controller sets
        // the icon appearance.
        WindowHelpers.configureStatusBar(window);
        WindowHelpers.configureNavigationBar(window);
        final androidx.lifecycle.b_2 viewHolder = new androidx.lifecycle.b_2(view);
        final int sdk_INT = Build.VERSION.SDK_INT;
        // The controller is chosen by the same SDK thresholds as the base class: 35 and above, 30
        // to 34, and below 30.
        final ActionButtonRow row = (sdk_INT >= 35) ? new DraftHelpers(window, viewHolder) : ((sdk_INT >= 30) ? new ChangeGroup(window, viewHolder) : new ActionId(window, viewHolder));
        row.setLightStatusBars(!statusBarDark);
        row.setLightNavigationBars(!navigationBarDark);
    }
}
