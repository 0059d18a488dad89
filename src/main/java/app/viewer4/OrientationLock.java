/*
 * Holds an activity and an orientation value, and requests that orientation on the activity when
 * a() runs.
 */
package app.viewer4;

import android.app.Activity;

public final class OrientationLock implements f1.c0_2 {
    public final int mode;
    public final Activity activity;
    public final int orientation;

    public OrientationLock(Activity activity, int i, int i2) {
        this.mode = i2;
        this.activity = activity;
        this.orientation = i;
    }

    @Override
    public final void a() {
        // Mode 0 and every other mode make the same setRequestedOrientation call, so mode does not
        // change the effect.
        switch (this.mode) {
            case 0:
                this.activity.setRequestedOrientation(this.orientation);
                return;
            default:
                this.activity.setRequestedOrientation(this.orientation);
                return;
        }
    }
}
