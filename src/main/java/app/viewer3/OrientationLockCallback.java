/*
 * Receives a WebView script result and, unless skipLock is set, switches the activity to sensor
 * landscape when the result is the JSON-encoded string "l". It records the switch in lockApplied.
 * The BooleanRef holders are shared with whoever created this callback, so flags changed there are
 * seen here.
 */
package app.viewer3;

import android.app.Activity;
import android.webkit.ValueCallback;

import app.util.BooleanRef;
import app.util.Intrinsics;

public final class OrientationLockCallback implements ValueCallback {
    public final BooleanRef skipLock;
    public final Activity activity;
    public final BooleanRef lockApplied;

    public OrientationLockCallback(BooleanRef skipLock, Activity activity, BooleanRef lockApplied) {
        this.skipLock = skipLock;
        this.activity = activity;
        this.lockApplied = lockApplied;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // evaluateJavascript delivers results as JSON text, which is why the comparison below
        // includes the quote characters.
        String result = (String) value;
        // A script result of "l" requests landscape orientation
        if (!this.skipLock.element && Intrinsics.areEqual(result, "\"l\"")) {
            // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
            this.activity.setRequestedOrientation(6);
            this.lockApplied.element = true;
        }
    }
}
