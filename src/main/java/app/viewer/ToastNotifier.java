/*
 * Suspend lambda that shows one of two toasts chosen by variant. Variant 0 shows a long toast with
 * the image_msg_this_image_is_very_large resource string, and any other value shows a short toast
 * with viewer_no_text. Each run cancels the toast still reachable through ToastHelper.currentToast
 * and then stores the new toast there, so a new toast replaces the previous one. create copies
 * context, resources state and variant into a fresh instance, and invoke builds one and runs its
 * body directly.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToastNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context context;
    /**
     * Its value is cast to Resources each time the body runs, not when the lambda is built.
     */
    public final State resourcesLazy;

    public ToastNotifier(Context context, State resourcesState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.resourcesLazy = resourcesState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 stays 0, and every other value becomes 1, which still takes the same default
        // branches.
        switch (this.variant) {
            case 0:
                State resourcesState = this.resourcesLazy;
                return new ToastNotifier(this.context, resourcesState, continuation, 0);
            default:
                State resourcesState2 = this.resourcesLazy;
                return new ToastNotifier(this.context, resourcesState2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(obj);
                String stringChecked = InputUtilsKt.getStringChecked((Resources) this.resourcesLazy.getValue(), R.string.image_msg_this_image_is_very_large_editing_here_will_save_it_a, "getString(...)", this.context, "context");
                Reference reference = ToastHelper.currentToast;
                Toast toast;
                // The previous toast is cancelled only if the weak reference still resolves; a
                // toast that has already been collected needs nothing.
                if (reference != null && (toast = (Toast) reference.get()) != null) {
                    toast.cancel();
                }
                // Length 1 is Toast.LENGTH_LONG. The toast is built on the application context,
                // not on the stored context itself.
                Toast makeText = Toast.makeText(this.context.getApplicationContext(), stringChecked, 1);
                // Held weakly, so the shared holder does not by itself keep a shown toast
                // reachable.
                ToastHelper.currentToast = new WeakReference(makeText);
                makeText.show();
                return Unit.INSTANCE;
            }
            default: {
                ComposeUtilsKt.throwIfFailure(obj);
                String stringChecked2 = InputUtilsKt.getStringChecked((Resources) this.resourcesLazy.getValue(), R.string.viewer_no_text, "getString(...)", this.context, "context");
                Reference reference2 = ToastHelper.currentToast;
                Toast toast2;
                if (reference2 != null && (toast2 = (Toast) reference2.get()) != null) {
                    toast2.cancel();
                }
                // Length 0 is Toast.LENGTH_SHORT; otherwise this branch mirrors the variant 0
                // steps.
                Toast makeText2 = Toast.makeText(this.context.getApplicationContext(), stringChecked2, 0);
                ToastHelper.currentToast = new WeakReference(makeText2);
                makeText2.show();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope p1 = (CoroutineScope) obj;
                Continuation p2 = (Continuation) obj2;
                // The body runs synchronously on the new instance, and Unit is returned whatever
                // it yields. Both branches are identical apart from variant.
                ToastNotifier notifier = (ToastNotifier) create(p1, p2);
                kotlin.Unit unit = Unit.INSTANCE;
                notifier.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope p12 = (CoroutineScope) obj;
                Continuation p22 = (Continuation) obj2;
                ToastNotifier notifier2 = (ToastNotifier) create(p12, p22);
                kotlin.Unit unit2 = Unit.INSTANCE;
                notifier2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }
}
