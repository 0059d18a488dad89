/*
 * Coroutine body that calls repository.applyEdit with the target layout and request.a.h, and
 * returns that call's result as the coroutine's result. invoke builds a fresh instance bound to
 * the given continuation through create, then runs invokeSuspend on it. mode selects a branch in
 * every method, but the branches of each switch are identical.
 */
package app.viewer;

public final class RefreshSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final TextWindows repository;
    public final TextLayout target;
    public final androidx.compose.ui.text.input.TextFieldValue request;

    public RefreshSuspendAction(TextWindows textWindows, TextLayout textLayout, androidx.compose.ui.text.input.TextFieldValue request, kotlin.coroutines.Continuation continuation, int mode) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.repository = textWindows;
        this.target = textLayout;
        this.request = request;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0:
                // A new instance is made for each call, so every run gets its own continuation
                // while this object keeps only the captured values.
                return ((RefreshSuspendAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((RefreshSuspendAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.text.input.TextFieldValue request = this.request;
                // The copy shares repository, target and request and keeps the same mode, so it
                // takes the same branch as its template.
                return new RefreshSuspendAction(repository, target, request, continuation, 0);
            default:
                androidx.compose.ui.text.input.TextFieldValue request2 = this.request;
                return new RefreshSuspendAction(repository, target, request2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        androidx.compose.ui.text.input.TextFieldValue request = this.request;
        TextLayout target = this.target;
        TextWindows repository = this.repository;
        switch (mode) {
            case 0:
                // applyEdit is called without a continuation, so this body has no suspension point
                // and no resume state to track.
                o7.s_2.O(obj);
                return repository.applyEdit(target, request.a.h);
            default:
                o7.s_2.O(obj);
                return repository.applyEdit(target, request.a.h);
        }
    }
}
