/*
 * Makes both bars transparent, scans the direct children of the view for a tag that is a
 * four-element list headed by a Marker, and then configures only the navigation bar through
 * WindowHelpers. The light-icon flags are set with the same SDK-based controller choice as the
 * other stylers. The cutout behaviour comes from the API 30 parent.
 */
package app.systembars;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import insets.ActionId;
import insets.ChangeGroup;
import insets.DraftHelpers;
import markers.Marker;
import widgets.ActionButtonRow;
import windowing.WindowHelpers;

import java.util.Iterator;
import java.util.List;

public final class SystemBarStylerWithChildScan extends SystemBarStylerApi30 {
    @Override
    public void applyBarStyles(final app.systembars.DocumentBody statusBarStyle, final app.systembars.DocumentBody navigationBarStyle, final Window window, final View view, final boolean statusBarDark, final boolean navigationBarDark) {
        le.k_2.g(statusBarStyle, "statusBarStyle");
        le.k_2.g(navigationBarStyle, "navigationBarStyle");
        le.k_2.g(window, "window");
        le.k_2.g(view, "view");
        b4.d_2.T(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Only a ViewGroup is scanned; any other view goes straight on to the navigation bar step.
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            // Looks for the first child tagged with a four-element list headed by a Marker.
            for (int index = 0; index < group.getChildCount(); index++) {
                final View child = group.getChildAt(index);
                if (child == null) {
                    // A null child within the reported child count is treated as an index error
                    // and ends the call with an exception.
                    throw new IndexOutOfBoundsException();
                }
                final Object tag = child.getTag();
                // Tags that are not lists, or that hold a number of elements other than four, are
                // skipped.
                if (tag instanceof List && ((List<?>) tag).size() == 4) {
                    final Object first = ((List<?>) tag).get(0);
                    if (!(first instanceof Marker)) {
                        continue;
                    }
                    // The elements of the first matching tag are walked without being stored, and
                    // that first match ends the scan.
                    final Iterator<?> iterator2 = ((List<?>) tag).iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next();
                    }
                    break;
                }
            }
        }
        // Unlike the API 29 variant, only the navigation bar is passed to WindowHelpers here; the
        // status bar is left with just its transparent colour.
        WindowHelpers.configureNavigationBar(window);
        final androidx.lifecycle.b_2 viewHolder = new androidx.lifecycle.b_2(view);
        final int sdk_INT = Build.VERSION.SDK_INT;
        final ActionButtonRow row = (sdk_INT >= 35) ? new DraftHelpers(window, viewHolder) : ((sdk_INT >= 30) ? new ChangeGroup(window, viewHolder) : new ActionId(window, viewHolder));
        row.setLightStatusBars(!statusBarDark);
        row.setLightNavigationBars(!navigationBarDark);
    }
}
