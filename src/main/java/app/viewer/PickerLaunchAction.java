/*
 * A no-argument action that opens a content picker through SafeLauncher, taking the MIME filter
 * from the variant given at construction.
 */
package app.viewer;

import app.review.SafeLauncher;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.concurrent.CancellationException;

public final class PickerLaunchAction implements Function0 {
    public final int variant;
    public final SafeLauncher picker;

    public PickerLaunchAction(SafeLauncher safeLauncher, int i) {
        this.variant = i;
        this.picker = safeLauncher;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        int captureAllButton = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        SafeLauncher safeLauncher = this.picker;
        // Variants 0 and 1 ask for images and 2 for PDF, and these return Unit. Any other value
        // uses the array overload with a match-all type and returns a Boolean.
        switch (captureAllButton) {
            case 0:
                safeLauncher.launchSafely("image/*");
                return unit;
            case 1:
                safeLauncher.launchSafely("image/*");
                return unit;
            case 2:
                safeLauncher.launchSafely("application/pdf");
                return unit;
            default:
                try {
                    safeLauncher.launchSafely(new String[]{"*/*"});
                    z = true;
                } catch (CancellationException e) {
                    // Cancellation is rethrown so coroutine cancellation still propagates. Any
                    // other exception leaves z false, and the caller gets false.
                    throw e;
                } catch (Exception e) {
                    // a failed launch is reported through the returned flag
                }
                return Boolean.valueOf(z);
        }
    }
}
