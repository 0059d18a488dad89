/*
 * Reacts to a string value unless lockState is set. A value equal to the text l wrapped in double
 * quotes, quotes included, makes the activity request sensor-landscape orientation (constant 6)
 * and sets landscapeFlag. Any other value, or null, changes nothing.
 */
package app.viewer3;

import android.app.Activity;
import android.webkit.ValueCallback;

import geom.BooleanRef;
import geom.Intrinsics;

public final class OrientationCallback implements ValueCallback {
    public final BooleanRef lockState;
    public final Activity activity;
    public final BooleanRef landscapeFlag;

    public OrientationCallback(BooleanRef booleanRef, Activity activity, BooleanRef booleanRef2) {
        this.lockState = booleanRef;
        this.activity = activity;
        this.landscapeFlag = booleanRef2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        if (this.lockState.element) {
            return;
        }
        if (Intrinsics.areEqual(str, "\"l\"")) {
            this.activity.setRequestedOrientation(6);
            this.landscapeFlag.element = true;
        }
    }
}
