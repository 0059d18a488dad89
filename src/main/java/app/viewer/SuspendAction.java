/*
 * Coroutine body with two modes in one class: mode 0 hands the annotated string's text to
 * LayoutUtils.runInContext, any other mode hands it to LayoutUtils.runInContextWith, each with a
 * wrapper around the coroutine's context. invoke builds a fresh instance through create and runs
 * it at once, and create carries the text forward.
 */
package app.viewer;

import document.render.LayoutUtils;
import app.navigation.ComposeUtilsKt;

public final class SuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final androidx.compose.ui.text.AnnotatedString scope;

    public SuspendAction(final androidx.compose.ui.text.AnnotatedString imageScope, final kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.scope = imageScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (mode) {
            case 0:
                // Both branches are the same; the mode is kept by create, not here.
                return ((SuspendAction) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((SuspendAction) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 create(final Object value, final kotlin.coroutines.Continuation completion) {
        switch (this.mode) {
            case 0:
                return new SuspendAction(this.scope, completion, 0);
            default:
                // Any non-zero mode is stored as 1, so copies only hold 0 or 1.
                return new SuspendAction(this.scope, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.mode) {
            case 0:
                ComposeUtilsKt.throwIfFailure(result);
                final kotlin.coroutines.CoroutineContext mainCoroutineContext = this.h;
                le.k_2.d(mainCoroutineContext);
                // Whatever the LayoutUtils call returns is returned unchanged as this coroutine's
                // result.
                return LayoutUtils.runInContext(2048, this.scope.getText(), new TaskResultLambda(0, mainCoroutineContext));
            default:
                ComposeUtilsKt.throwIfFailure(result);
                final kotlin.coroutines.CoroutineContext cpuCoroutineContext = this.h;
                le.k_2.d(cpuCoroutineContext);
                // Uses the same text as mode 0; only the call and the context wrapper differ.
                return LayoutUtils.runInContextWith(this.scope.getText(), 0, new ActionBlock(22, cpuCoroutineContext), 2);
        }
    }
}
