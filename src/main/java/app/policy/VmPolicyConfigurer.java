/*
 * Passes a StrictMode VM policy builder to AndroidCompat.permitUnsafeIntentLaunch and returns that
 * call's result.
 */
package app.policy;

import android.os.StrictMode;

import app.viewer.AndroidCompat;

public abstract class VmPolicyConfigurer {
    public static StrictMode.VmPolicy.Builder configureVmPolicy(StrictMode.VmPolicy.Builder builder) {
        return AndroidCompat.permitUnsafeIntentLaunch(builder);
    }
}
