/*
 * Turns a failure or a message into a toast, replacing the one still referenced by
 * app.media4.ToastHelper.currentToast. Every branch cancels that earlier toast when its weak
 * reference still holds one, creates the new toast on the application context, stores a
 * WeakReference to it in the shared field, then shows it. Kind 0 builds its text with
 * ErrorMessages.describe from the throwable; kind 1 shows the given string for the long duration
 * and clears the state; kind 2 and every other kind each show one fixed string resource.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import np.NPFog;

public final class ToastErrorHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;
    /**
     * Kinds 0, 2 and the default read its value as Resources; kind 1 only writes null to it.
     */
    public final androidx.compose.runtime.MutableState resourcesState;

    public ToastErrorHandler(Context context, androidx.compose.runtime.MutableState resourcesState, int kind) {
        this.kind = kind;
        this.context = context;
        this.resourcesState = resourcesState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable failure = (Throwable) obj;
                le.k_2.g(failure, "failure");
                androidx.compose.runtime.State state = this.resourcesState;
                Resources resources = (Resources) state.getValue();
                // The fallback text comes from the current Resources and is handed to describe
                // along with the failure.
                String fallback = ((Resources) state.getValue()).getString(NPFog.d(2132451345));
                le.k_2.f(fallback, "getString(...)");
                String message = ErrorMessages.describe(resources, failure, fallback);
                Context context = this.context;
                le.k_2.g(context, "context");
                Reference reference = app.media4.ToastHelper.currentToast;
                // A missing reference, or one whose toast has already been collected, skips the
                // cancel.
                if (reference != null) {
                    Toast previous = (Toast) reference.get();
                    if (previous != null) {
                        previous.cancel();
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT; kind 1 passes 1, which is Toast.LENGTH_LONG.
                Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                // A weak reference lets a finished toast be garbage collected while still letting
                // the next call cancel it if it is alive.
                app.media4.ToastHelper.currentToast = new WeakReference<>(makeText);
                makeText.show();
                break;
            }
            case 1: {
                String it = (String) obj;
                le.k_2.g(it, "it");
                // Kind 1 clears the state on every call, before the toast is shown.
                this.resourcesState.setValue(null);
                Context context2 = this.context;
                le.k_2.g(context2, "context");
                Reference reference2 = app.media4.ToastHelper.currentToast;
                if (reference2 != null) {
                    Toast previous2 = (Toast) reference2.get();
                    if (previous2 != null) {
                        previous2.cancel();
                    }
                }
                Toast makeText2 = Toast.makeText(context2.getApplicationContext(), it, 1);
                app.media4.ToastHelper.currentToast = new WeakReference<>(makeText2);
                makeText2.show();
                break;
            }
            case 2: {
                le.k_2.g((Throwable) obj, "it");
                Resources resources3 = (Resources) this.resourcesState.getValue();
                Context context3 = this.context;
                // The text comes from n2.a_2.j, given the Resources, the sqlite_clipboard_failed
                // string id and the context.
                String stringChecked = n2.a_2.j(resources3, R.string.sqlite_clipboard_failed, "getString(...)", context3, "context");
                Reference reference3 = app.media4.ToastHelper.currentToast;
                if (reference3 != null) {
                    Toast previous3 = (Toast) reference3.get();
                    if (previous3 != null) {
                        previous3.cancel();
                    }
                }
                Toast makeText3 = Toast.makeText(context3.getApplicationContext(), stringChecked, 0);
                app.media4.ToastHelper.currentToast = new WeakReference<>(makeText3);
                makeText3.show();
                break;
            }
            default: {
                le.k_2.g((Throwable) obj, "it");
                Resources resources4 = (Resources) this.resourcesState.getValue();
                Context context4 = this.context;
                // Same flow as kind 2 with the sqlite_fail_read_table string; this branch serves
                // kind 3 and every value outside 0 to 2.
                String stringChecked2 = n2.a_2.j(resources4, R.string.sqlite_fail_read_table, "getString(...)", context4, "context");
                Reference reference4 = app.media4.ToastHelper.currentToast;
                if (reference4 != null) {
                    Toast previous4 = (Toast) reference4.get();
                    if (previous4 != null) {
                        previous4.cancel();
                    }
                }
                Toast makeText4 = Toast.makeText(context4.getApplicationContext(), stringChecked2, 0);
                app.media4.ToastHelper.currentToast = new WeakReference<>(makeText4);
                makeText4.show();
                break;
            }
        }
        // Every branch ends with break and reaches this line, so all kinds return the same
        // ud.o_2.a value.
        return ud.o_2.a;
    }
}
