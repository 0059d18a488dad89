/*
 * Launches a file picker for a click handler in one of two modes and shows a short toast with the
 * given message when the launch fails. The first constructor fixes mode 1 and the second mode 0.
 * Both modes reset the two Compose states before launching. Both share one static weak toast slot
 * in ToastHelper, so a new toast cancels the one before it.
 */
package app.opener;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import app.billing.upsell.ActivityLauncher;

import app.encoding.ToastHelper;

import n.m_2;

public final class ErrorToastAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ActivityLauncher picker;
    public final Context context;
    public final String message;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState busyState;

    public ErrorToastAction(ActivityLauncher picker, Context context, String message, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState busyState) {
        // The argument order tells the two constructors apart; this one fixes mode 1, which the
        // default branch of invoke handles.
        mode = 1;
        this.picker = picker;
        this.context = context;
        this.message = message;
        this.statusState = statusState;
        this.busyState = busyState;
    }

    public ErrorToastAction(m_2 scope, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState busyState, ActivityLauncher picker, Context context, String message) {
        mode = 0;
        this.statusState = statusState;
        this.busyState = busyState;
        this.picker = picker;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ActivityLauncher picker = this.picker;
                // Both states are cleared before the launch, so they read null even when the
                // launch then fails.
                statusState.setValue(null);
                busyState.setValue(null);
                Object result;
                try {
                    result = picker.launch(new String[] {"*/*"});
                } catch (Throwable e) {
                    result = w7.u_2.H(e);
                }
                if (kd.j_2.a(result) != null) {
                    Context context = this.context;
                    ae.l_2.g(context, "context");
                    String message = this.message;
                    ae.l_2.g(message, "message");
                    // Replaces any toast that is still showing.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // Using the application context means the toast does not reference the
                    // caller's context directly; duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // Only a weak reference is kept, so the slot does not keep a finished toast
                    // alive; a later call that finds it cleared skips the cancel.
                    ToastHelper.lastToast = new WeakReference(toast);
                    toast.show();
                }
                return kd.o_2.a;
            }
            default: {
                ActivityLauncher picker = this.picker;
                java.util.List empty = ld.v_2.h;
                // Unlike mode 0, the status state receives the list ld.v_2.h instead of null, and
                // the picker is launched with a null input.
                statusState.setValue(empty);
                busyState.setValue(null);
                try {
                    picker.launch(null);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Context context = this.context;
                    ae.l_2.g(context, "context");
                    String message = this.message;
                    ae.l_2.g(message, "message");
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference(toast);
                    toast.show();
                }
                return kd.o_2.a;
            }
        }
    }
}
