package app.viewer;

import android.app.Activity;

/**
 * Compose calls dispose when the effect leaves composition or its keys change, and this result
 * then applies the stored orientation to the activity.
 */
public final class ActivityOrientationSetter implements androidx.compose.runtime.DisposableEffectResult {
    public final Activity activity;
    /**
     * Passed unchanged to Activity.setRequestedOrientation, so it is read as an ActivityInfo
     * screen orientation constant.
     */
    public final int orientation;
    public final int kind;

    public ActivityOrientationSetter(Activity activity, int orientation, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.orientation = orientation;
    }

    @Override
    public final void dispose() {
        // Each kind value reaches the same setRequestedOrientation call.
        switch (this.kind) {
            case 0:
                activity.setRequestedOrientation(orientation);
                return;

            default:
                activity.setRequestedOrientation(orientation);
        }
    }
}
