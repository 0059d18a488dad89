/*
 * Effect body that, when invoked with a DisposableEffectScope, checks the scope for null and
 * returns a new ClosingTask over the captured RefCountMap.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;

import geom.Intrinsics;

import androidx.compose.runtime.DisposableEffectScope;

public final class DisposableEffectFactory3 implements Function1 {
    public final int variant;
    public final RefCountMap $loadingJobs;

    public DisposableEffectFactory3(RefCountMap refCountMap, int variant) {
        this.variant = variant;
        this.$loadingJobs = refCountMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
        // Variant 0 passes 0 to ClosingTask and any other variant passes 1. A fresh ClosingTask is
        // created on every call, so no task is shared between calls.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                return new ClosingTask(this.$loadingJobs, 0);
            default:
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                return new ClosingTask(this.$loadingJobs, 1);
        }
    }
}
