/*
 * Runs as a coroutine body in one of three modes, reading Compose states and either clearing them
 * or passing a result to the callback held in callbackState. Mode 0 clears the callback, value and
 * condition states when enabled is false. Mode 1 builds a PdfPrintSource from the file in a
 * pending pair, and mode 2 hands over the held WebView, each only when its checks pass; otherwise
 * the callback receives null. create copies the mode and states into a fresh instance for each
 * continuation, and invoke runs that copy's body once.
 */
package app.viewer;

import android.webkit.WebView;

import app.viewer3.PdfPrintSource;
import app.document2.AccessLevel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import stdlib.Stdlib;

import java.io.File;

public final class ThumbnailCapture extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0, 1 or 2. It decides both the branch of invokeSuspend and which constructor create uses for
     * the copy.
     */
    public final int mode;
    public final MutableState callbackState;
    public final MutableState valueState;
    public final boolean enabled;
    public final MutableState conditionState;

    public ThumbnailCapture(int mode, MutableState callbackState, MutableState valueState,
            MutableState conditionState, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.mode = mode;
        this.callbackState = callbackState;
        this.valueState = valueState;
        this.enabled = enabled;
        this.conditionState = conditionState;
    }

    /**
     * Used only for mode 0. It stores the same states and flag as the other constructor.
     */
    public ThumbnailCapture(boolean enabled, MutableState callbackState, MutableState valueState,
            MutableState conditionState, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        this.enabled = enabled;
        this.callbackState = callbackState;
        this.valueState = valueState;
        this.conditionState = conditionState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy is built through create and its body is run directly with Unit. Unit is
        // returned whatever the body produced, and every branch of the body returns Unit.
        ThumbnailCapture task = (ThumbnailCapture) create((CoroutineScope) scope, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any mode other than 0 or 1 becomes mode 2 in the copy.
        switch (mode) {
            case 0:
                return new ThumbnailCapture(enabled, callbackState, valueState, conditionState, continuation);
            case 1:
                return new ThumbnailCapture(1, callbackState, valueState, conditionState, continuation, enabled);
            default:
                return new ThumbnailCapture(2, callbackState, valueState, conditionState, continuation, enabled);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = null;
        switch (mode) {
            case 0:
                Stdlib.throwOnFailure(result);
                // When enabled is true, mode 0 leaves all three states as they are.
                if (!enabled) {
                    callbackState.setValue(null);
                    valueState.setValue(null);
                    conditionState.setValue(null);
                }
                return Unit.INSTANCE;
            case 1: {
                Stdlib.throwOnFailure(result);
                Function1 callback = (Function1) callbackState.getValue();
                kotlin.Pair pending = (kotlin.Pair) valueState.getValue();
                if (pending != null) {
                    // Short-circuiting means the condition function is called only when a pair
                    // exists and enabled is true. The pair is dropped if that function returns
                    // false.
                    if (!enabled || !(Boolean) ((Function0) conditionState.getValue()).invoke()) {
                        pending = null;
                    }
                    if (pending != null) {
                        // Only the pair's first element is used, as the File for a Full-access
                        // print source.
                        value = new PdfPrintSource((File) pending.getFirst(), AccessLevel.Full, null, null, 12);
                    }
                }
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                Stdlib.throwOnFailure(result);
                Function1 callback = (Function1) callbackState.getValue();
                WebView webView = (WebView) valueState.getValue();
                // The WebView is passed only when it is present, the condition state is true and
                // enabled is set. Otherwise value, which is still null in this mode, is passed.
                callback.invoke(webView != null && ((Boolean) conditionState.getValue()).booleanValue() && enabled
                        ? webView
                        : value);
                return Unit.INSTANCE;
            }
        }
    }
}
