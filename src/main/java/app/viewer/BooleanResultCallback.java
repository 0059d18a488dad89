/*
 * Adapts a WebView script result to a stored no-argument Kotlin function.
 */
package app.viewer;

import android.webkit.ValueCallback;

// Runs the callback when a script evaluation returns "1".
public final class BooleanResultCallback implements ValueCallback {
    public final kotlin.jvm.functions.Function0 callback;

    public BooleanResultCallback(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // The cast throws ClassCastException if the script result is not a String.
        if (le.k_2.c((String) result, "1")) {
            callback.invoke();
        }
    }
}
