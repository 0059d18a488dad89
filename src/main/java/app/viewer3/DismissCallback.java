/*
 * Zero-argument callback that, for every variant value, calls the held ReaderCallback with false
 * and returns Unit.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class DismissCallback implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final ReaderCallback onDismiss;

    public DismissCallback(ReaderCallback readerCallback, int i) {
        this.variant = i;
        this.onDismiss = readerCallback;
    }

    @Override
    public final Object invoke() {
        // All four branches make the identical call, so the variant passed in changes nothing
        // observable here.
        switch (this.variant) {
            case 0:
                this.onDismiss.invoke(false);
                return Unit.INSTANCE;
            case 1:
                this.onDismiss.invoke(false);
                return Unit.INSTANCE;
            case 2:
                this.onDismiss.invoke(false);
                return Unit.INSTANCE;
            default:
                this.onDismiss.invoke(false);
                return Unit.INSTANCE;
        }
    }
}
