/*
 * Keeps at most one toast from this helper on screen by cancelling the previous one before showing
 * the next. Only a weak reference to the last toast is held, and toasts are built on the
 * application context.
 */
package app.encoding;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import np.NPFog;

public final class ToastHelper {
    public static WeakReference<Toast> lastToast;

    /** Shows a toast, cancelling the previous one if it is still alive. */
    public static void showToast(Context context, CharSequence message, int duration) {
        app.util.Intrinsics.g(context, "context");
        app.util.Intrinsics.g(message, "message");
        if (lastToast != null) {
            Toast previous = lastToast.get();
            if (previous != null) previous.cancel();
        }
        Toast toast = android.widget.Toast.makeText(context.getApplicationContext(), message, duration);
        lastToast = new WeakReference<>(toast);
        toast.show();
    }

    public static void showSavedToast(Context context) {
        app.util.Intrinsics.g(context, "context");
        // The string resource id comes from NPFog.d, and the text is shown as a short toast.
        String message = context.getString(NPFog.d(2143491886));
        app.util.Intrinsics.f(message, "getString(...)");
        showToast(context, message, Toast.LENGTH_SHORT);
    }
}
