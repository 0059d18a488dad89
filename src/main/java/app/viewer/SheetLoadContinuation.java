/*
 * Runs a page read as a two-argument suspend lambda. invoke builds a fresh instance through create
 * with the incoming continuation and immediately runs invokeSuspend on it, which reads the session
 * position and returns loader.readPage for that position. Both kind values take identical paths,
 * and create copies kind, so the new instance stays on the same branch.
 */
package app.viewer;

public final class SheetLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final DocumentHolder2 loader;
    public final Clipboard session;

    public SheetLoadContinuation(DocumentHolder2 loader, Clipboard session, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.loader = loader;
        this.session = session;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (kind) {
            case 0:
                // Each call gets its own instance from create; the scope is handed to create,
                // which does not keep it.
                return ((SheetLoadContinuation) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((SheetLoadContinuation) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    Clipboard session = this.session;
                    return new SheetLoadContinuation(loader, session, continuation, 0);
                }
            default:
                {
                    Clipboard session = this.session;
                    return new SheetLoadContinuation(loader, session, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0:
                {
                    o7.s_2.O(value);
                    // The position is read when invokeSuspend runs, not when the lambda is built,
                    // so it reflects the session at that moment. readPage's result is returned
                    // directly, with no suspension point in this body.
                    long position = session.getPosition();
                    return this.loader.readPage(position);
                }
            default:
                {
                    o7.s_2.O(value);
                    long position = session.getPosition();
                    return this.loader.readPage(position);
                }
        }
    }
}
