/*
 * Provides three DisposableEffect bodies, chosen by mode. Modes 0 and 1 record the activity's
 * requested orientation, request orientation 6, and return an ActivityOrientationSetter holding
 * the old value and the mode. Any other mode adds a window flag and returns a b1.b6_2 wrapping the
 * window. With a null activity, modes 0 and 1 return a Theme2 tagged with the mode and leave the
 * orientation untouched.
 */
package app.viewer;

import android.app.Activity;
import android.view.Window;

public final class ScreenOrientationEffect implements kotlin.jvm.functions.Function1 {
    public final Activity activity;
    public final int mode;

    public ScreenOrientationEffect(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.DisposableEffectScope disposableScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                le.k_2.g(disposableScope, "$this$DisposableEffect");
                Activity activity = this.activity;
                Object result;
                if (activity == null) {
                    result = new Theme2(0);
                } else {
                    // The orientation is read before the change so that the returned object holds
                    // the value in effect beforehand.
                    int oldOrientation = activity.getRequestedOrientation();
                    activity.setRequestedOrientation(6);
                    result = new ActivityOrientationSetter(activity, oldOrientation, 0);
                }
                return result;
            }
            case 1: {
                androidx.compose.runtime.DisposableEffectScope disposableScope2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                le.k_2.g(disposableScope2, "$this$DisposableEffect");
                Activity activity2 = this.activity;
                if (activity2 == null) {
                    return new Theme2(1);
                }
                int oldOrientation2 = activity2.getRequestedOrientation();
                activity2.setRequestedOrientation(6);
                return new ActivityOrientationSetter(activity2, oldOrientation2, 1);
            }
            default: {
                androidx.compose.runtime.DisposableEffectScope disposableScope3 = (androidx.compose.runtime.DisposableEffectScope) obj;
                le.k_2.g(disposableScope3, "$this$DisposableEffect");
                Activity activity3 = this.activity;
                // A null activity gives a null window. The flag is then skipped, but a result
                // wrapping null is still returned.
                Window window = activity3 != null ? activity3.getWindow() : null;
                if (window != null) {
                    // FLAG_KEEP_SCREEN_ON
                    window.addFlags(128);
                }
                return new b1.b6_2(24, window);
            }
        }
    }
}
