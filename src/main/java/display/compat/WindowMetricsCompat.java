/*
 * Reads both the bounds and the density from WindowManager's current window metrics. It uses the
 * context's own WindowManager for a UI context and the application context's otherwise, and packs
 * the pair into a p8.a_2.
 */
package display.compat;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import le.k_2;

public final class WindowMetricsCompat implements DensityHelper, WindowMetricsProvider {

    public static final WindowMetricsCompat INSTANCE;

    public static final WindowMetricsCompat FALLBACK_INSTANCE;

    @Override
    public float getDensity2(ContextWrapper context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public p8.a_2 computeCompatMetrics(ContextWrapper context, DensityHelper densityCompatHelper) {
        WindowManager windowManager;
        k_2.g(densityCompatHelper, "densityCompatHelper");
        // Non-UI contexts are redirected to the application context before the WindowManager is
        // looked up.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        k_2.f(bounds, "getBounds(...)");
        // The metrics are fetched a second time for the density; unlike ActivityWindowMetrics, the
        // resources are not used.
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new p8.a_2(bounds, density);
    }

    static {
        INSTANCE = new WindowMetricsCompat();
        FALLBACK_INSTANCE = new WindowMetricsCompat();
    }
}
