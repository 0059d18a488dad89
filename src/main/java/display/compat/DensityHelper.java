/*
 * Supplies a display density for a given context; WindowMetricsCompat reads it from the current
 * window metrics.
 */
package display.compat;

import android.content.ContextWrapper;

public interface DensityHelper {
    float getDensity2(ContextWrapper contextWrapper);
}
