/*
 * Coroutine body with two variants. Each reads a callback from Compose state and calls it once
 * with either a prepared value or null. Variant 0 turns a Pair whose first element is a File into
 * a PdfViewerPrintSource with full access; variant 1 passes a WebView through. invoke builds a
 * fresh instance for the given continuation through create and runs it at once, and invokeSuspend
 * finishes without suspending.
 */
package app.viewer4;

import android.webkit.WebView;

import app.viewer3.PdfViewerPrintSource;
import app.document3.AccessLevel;
import java.io.File;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPreviewLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final androidx.compose.runtime.MutableState callbackState;
    public final androidx.compose.runtime.MutableState valueState;
    public final boolean isEnabled;
    public final androidx.compose.runtime.MutableState conditionState;

    /**
     * invokeSuspend casts conditionState differently per variant. It must hold a Function0
     * returning Boolean for variant 0 and a plain Boolean for variant 1.
     */
    public LoadPreviewLambda(int variant, androidx.compose.runtime.MutableState callbackState, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState conditionState, Continuation continuation, boolean isEnabled) {
        super(2, continuation);
        this.variant = variant;
        this.callbackState = callbackState;
        this.valueState = valueState;
        this.isEnabled = isEnabled;
        this.conditionState = conditionState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        CoroutineScope scope = (CoroutineScope) firstArg;
        Continuation continuation = (Continuation) secondArg;
        switch (this.variant) {
            case 0:
                LoadPreviewLambda loadPreviewLambda = (LoadPreviewLambda) create(scope, continuation);
                loadPreviewLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                LoadPreviewLambda loadPreviewLambda2 = (LoadPreviewLambda) create(scope, continuation);
                loadPreviewLambda2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new LoadPreviewLambda(0, this.callbackState, this.valueState, this.conditionState, continuation, this.isEnabled);
            default:
                return new LoadPreviewLambda(1, this.callbackState, this.valueState, this.conditionState, continuation, this.isEnabled);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // If the coroutine was resumed with a failure, it is rethrown before any state is
                // read.
                ResultKt.throwOnFailure(obj);
                Function1 oneArgFunction = (Function1) this.callbackState.getValue();
                Pair pair = (Pair) this.valueState.getValue();
                PdfViewerPrintSource pdfViewerPrintSource = null;
                if (pair != null) {
                    // The Pair is dropped unless isEnabled is true and the condition function
                    // returns true, so a disabled state always delivers null to the callback.
                    if (!this.isEnabled || !((Boolean) ((Function0) this.conditionState.getValue()).invoke()).booleanValue()) {
                        pair = null;
                    }
                    if (pair != null) {
                        pdfViewerPrintSource = new PdfViewerPrintSource((File) pair.getFirst(), AccessLevel.Full, null);
                    }
                }
                oneArgFunction.invoke(pdfViewerPrintSource);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Function1 oneArgFunction2 = (Function1) this.callbackState.getValue();
                WebView webView = (WebView) this.valueState.getValue();
                // The WebView is forwarded only when it is non-null, the condition Boolean is true
                // and isEnabled is true. If any check fails, the callback receives null.
                oneArgFunction2.invoke((webView == null || !((Boolean) this.conditionState.getValue()).booleanValue() || !this.isEnabled) ? null : webView);
                return Unit.INSTANCE;
        }
    }
}
