/*
 * Shows a toast after cancelling the one shown last, tracked in a static field.
 */
package app.media4;

import android.content.Context;
import android.widget.Toast;

import geom.Intrinsics;

import java.lang.ref.WeakReference;

public final class ToastHelper {
    /**
     * Held weakly so a finished toast can be collected; a cleared reference simply skips the
     * cancel.
     */
    public static WeakReference<Toast> currentToast;

    // Cancels the previously shown toast so that messages do not queue up.
    public static void showToast(Context context, CharSequence message, int duration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        WeakReference<Toast> weakReference = currentToast;
        if (weakReference != null) {
            Toast toast = weakReference.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        // The application context keeps the toast from holding on to the caller's context.
        Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, duration);
        currentToast = new WeakReference<>(toastMakeText);
        toastMakeText.show();
    }
}
