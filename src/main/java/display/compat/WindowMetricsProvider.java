/*
 * Turns a context and a density helper into a p8.a_2; ActivityWindowMetrics and
 * WindowMetricsCompat implement it.
 */
package display.compat;

import android.content.ContextWrapper;

public interface WindowMetricsProvider {
    p8.a_2 computeCompatMetrics(ContextWrapper contextWrapper, DensityHelper densityHelper);
}
