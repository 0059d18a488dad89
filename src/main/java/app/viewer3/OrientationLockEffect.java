/*
 * Supplies the bodies of Compose DisposableEffect blocks for an activity that may be null, picked
 * by mode: mode 0 sets the keep-screen-on window flag, and modes 1 and 2 force sensor landscape.
 * Each returns the object the effect keeps for its disposal, built from what was captured before
 * the change.
 */
package app.viewer3;

import android.app.Activity;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;

import app.ui.DisposeAction;
import app.viewer4.NoOpOrientationLock;
import app.viewer4.OrientationLock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationLockEffect implements Function1 {
    public final int mode;
    public final Activity activity;

    public OrientationLockEffect(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // A null activity leaves window null, so no flag is set and the DisposeAction is
                // built with null.
                Window window = null;
                Activity activity = this.activity;
                if (activity != null) {
                    window = activity.getWindow();
                }
                if (window != null) {
                    // FLAG_KEEP_SCREEN_ON
                    window.addFlags(128);
                }
                return new DisposeAction(11, window);
            case 1:
                DisposableEffectScope lockScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(lockScope, "$this$DisposableEffect");
                Activity lockedActivity = this.activity;
                if (lockedActivity != null) {
                    // The current requested orientation is read before the switch so the returned
                    // OrientationLock holds the value that was in force; modes 1 and 2 differ only
                    // in the last argument, 0 or 1.
                    int requestedOrientation = lockedActivity.getRequestedOrientation();
                    // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    lockedActivity.setRequestedOrientation(6);
                    return new OrientationLock(lockedActivity, requestedOrientation, 0);
                }
                // Without an activity nothing is changed and a no-op lock of the same variant is
                // returned.
                return new NoOpOrientationLock(0);
            default:
                DisposableEffectScope landscapeScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(landscapeScope, "$this$DisposableEffect");
                Activity landscapeActivity = this.activity;
                if (landscapeActivity != null) {
                    int requestedOrientation = landscapeActivity.getRequestedOrientation();
                    // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    landscapeActivity.setRequestedOrientation(6);
                    return new OrientationLock(landscapeActivity, requestedOrientation, 1);
                }
                return new NoOpOrientationLock(1);
        }
    }
}
