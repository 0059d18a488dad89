/*
 * A Function1 callback with two behaviours. Kinds 0 and 1 take a Boolean and, when it is true,
 * show the stored message as a short toast, cancelling the last toast recorded in
 * ToastHelper.lastToast so that toasts replace one another rather than queue. A false value does
 * nothing. Any other kind treats the value as a byte array and returns whatever
 * PresentationHandler.handle produces for the context, message and bytes.
 */
package app.support;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import app.tools.PresentationHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePresenter implements Function1 {
    public final int kind;
    public final Context context;
    public final String message;

    public MessagePresenter(Context context, String message, int kind) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The value must be a non-null Boolean; anything else fails the cast or the
                // unboxing.
                if (((Boolean) value).booleanValue()) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String message = this.message;
                    Intrinsics.checkNotNullParameter(message, "message");
                    // Replace any toast that is still showing.
                    Reference<Toast> reference = ToastHelper.lastToast;
                    // The shared reference is null before any toast has been shown, and it yields
                    // null once the toast has been collected; both cases skip the cancel.
                    if (reference != null) {
                        Toast lastToast = (Toast) reference.get();
                        if (lastToast != null) {
                            lastToast.cancel();
                        }
                    }
                    // The application context keeps the toast from holding an activity, and
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // A weak reference is stored, so the static field does not keep a finished
                    // toast in memory, and it is stored before show so the next call can cancel
                    // this toast.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) value).booleanValue()) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String message = this.message;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Reference<Toast> reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast lastToast = (Toast) reference.get();
                        if (lastToast != null) {
                            lastToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Unit.INSTANCE;
            default:
                {
                    // A null array is rejected before the handler runs.
                    byte[] presentation = (byte[]) value;
                    Intrinsics.checkNotNullParameter(presentation, "presentation");
                    return PresentationHandler.handle(this.context, this.message, presentation);
                }
        }
    }
}
