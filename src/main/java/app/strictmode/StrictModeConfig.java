/*
 * Returns the StrictMode VM policy builder after passing it through
 * AndroidCompat.permitUnsafeIntentLaunch.
 */
package app.strictmode;

import android.os.StrictMode;

import app.capture.AndroidCompat;

public abstract class StrictModeConfig {
    public static StrictMode.VmPolicy.Builder withPolicy(StrictMode.VmPolicy.Builder builder) {
        return AndroidCompat.permitUnsafeIntentLaunch(builder);
    }
}
