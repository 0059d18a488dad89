/*
 * Wraps one guarded call on a DocumentBuffer as a coroutine body. invoke creates a fresh copy
 * bound to the given continuation and runs it at once. invokeSuspend rethrows a failed prior
 * result, then hands runGuarded a CopyAccessCheck built from the buffer and the active-check
 * function. The two modes differ only in the variant number given to CopyAccessCheck: mode 0
 * passes 1 and mode 1 passes 0.
 */
package app.viewer;

import app.document2.Marker20;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CheckActiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentBuffer store;
    /**
     * Copied by create, so the new instance takes the same branch in invokeSuspend.
     */
    public final int mode;
    public final Function0 activeCheck;

    public CheckActiveCoroutine(DocumentBuffer documentBuffer, Function0 function0, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.store = documentBuffer;
        this.activeCheck = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call builds a new instance through create rather than running this one, so
                // every run gets its own continuation. The scope argument is only cast, never
                // read.
                return ((CheckActiveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CheckActiveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new CheckActiveCoroutine(this.store, this.activeCheck, continuation, 0);
            default:
                return new CheckActiveCoroutine(this.store, this.activeCheck, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object then) {
        switch (this.mode) {
            case 0:
                ComposeUtilsKt.throwIfFailure(then);
                DocumentBuffer documentBuffer = this.store;
                Function0 function0 = this.activeCheck;
                // Calling getClass on the buffer makes a null store fail with NullPointerException
                // before the check function is validated; mode 1 has no such step.
                documentBuffer.getClass();
                Intrinsics.checkNotNullParameter(function0, "checkActive");
                return (Marker20) documentBuffer.runGuarded(new CopyAccessCheck(documentBuffer, function0, 1));
            default:
                ComposeUtilsKt.throwIfFailure(then);
                DocumentBuffer documentBuffer2 = this.store;
                Function0 function02 = this.activeCheck;
                Intrinsics.checkNotNullParameter(function02, "checkActive");
                return (Marker20) documentBuffer2.runGuarded(new CopyAccessCheck(documentBuffer2, function02, 0));
        }
    }
}
