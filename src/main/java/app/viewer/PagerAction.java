/*
 * A no-argument action bound to one ZoomState whose kind picks a single step: read the current
 * index, set or clear the loading or refreshing flags, or reselect the current index after
 * flipping readiness. Kinds 0 and 3 return an int; all others return Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class PagerAction implements Function0 {
    public final int kind;
    public final ZoomState $annotation;

    public PagerAction(ZoomState eventMarker, int i) {
        this.kind = i;
        this.$annotation = eventMarker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Adds one to findIndex, so an index of 0 yields 1, while kind 3 returns the raw
                // index.
                return this.$annotation.findIndex() + 1;
            case 1:
                this.$annotation.refreshing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.$annotation.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                return this.$annotation.findIndex();
            case 4:
                this.$annotation.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ZoomState viewModel = this.$annotation;
                int iFindIndex = viewModel.findIndex();
                // The index and primary flag are both read before any change, then isReady is set
                // to the opposite of isPrimary and the same index is selected again.
                boolean z = viewModel.isPrimary();
                viewModel.isReady.setValue(Boolean.valueOf(!z));
                viewModel.selectIndex(iFindIndex);
                return Unit.INSTANCE;
            case 6:
                this.$annotation.loading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.$annotation.refreshing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind above 7, or below 0, behaves like kind 1 and clears refreshing.
            default:
                this.$annotation.refreshing.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
