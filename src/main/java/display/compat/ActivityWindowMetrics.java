/*
 * Reports window bounds from WindowManager's current window metrics, either directly for an
 * Activity or, together with the resources' display density, as a p8.a_2 for any ContextWrapper.
 */
package display.compat;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import le.k_2;

public final class ActivityWindowMetrics implements ActionDuration, WindowMetricsProvider {

    public static final ActivityWindowMetrics INSTANCE;

    public static final ActivityWindowMetrics FALLBACK_INSTANCE;

    @Override
    public Rect getActivityBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        k_2.f(bounds, "getBounds(...)");
        return bounds;
    }

    @Override
    public p8.a_2 computeCompatMetrics(ContextWrapper context, DensityHelper densityCompatHelper) {
        k_2.g(densityCompatHelper, "densityCompatHelper");
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // Density comes from the resources' display metrics, not from the window metrics;
        // densityCompatHelper is checked but not consulted.
        float density = context.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        k_2.f(bounds, "getBounds(...)");
        return new p8.a_2(bounds, density);
    }

    static {
        // The two instances are distinct objects with identical behaviour.
        INSTANCE = new ActivityWindowMetrics();
        FALLBACK_INSTANCE = new ActivityWindowMetrics();
    }
}
