/*
 * Computes one of two values from a ScrollAnimator, chosen by the mode fixed at construction.
 */
package app.viewer;

import progress.StringResources;

public final class DerivedValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ScrollAnimator source;

    public DerivedValueSupplier(ScrollAnimator scrollAnimator, int i) {
        this.mode = i;
        this.source = scrollAnimator;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 reports whether the viewport is at least 5.0 tall; any other mode returns
                // the max scroll offset scaled by 100 and passed to formatPercent, so 0.25 becomes
                // formatPercent(25.0).
                return Boolean.valueOf(this.source.getViewportHeight() >= 5.0f);
            default:
                return StringResources.formatPercent(this.source.getMaxScrollOffset() * 100);
        }
    }
}
