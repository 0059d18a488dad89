/*
 * Suspend lambda that, when run in a coroutine, reads a PdfSource through withOpenBytes and
 * returns the result cast to Marker5. The caller's action is handed to a ClipboardCopyProvider
 * inside that read. Each call to invoke makes a fresh copy through create and starts it with Unit,
 * so every launch runs on its own instance with the same owner and action. The variant only
 * decides which ClipboardCopyProvider mode is built.
 */
package app.viewer4;

import app.util.Intrinsics;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.document3.Marker5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActiveCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read in invokeSuspend to pick the provider mode; create keeps 0 as 0 and turns any other
     * value into 1.
     */
    public final int variant;
    public final PdfSource owner;
    public final Function0 action;

    public ActiveCheckSuspend(PdfSource pdfSource, Function0 action, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = pdfSource;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are the same here; the variant matters only once invokeSuspend
                // runs on the copy.
                return ((ActiveCheckSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
            default:
                return ((ActiveCheckSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ActiveCheckSuspend(this.owner, this.action, continuation, 0);
            default:
                return new ActiveCheckSuspend(this.owner, this.action, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                w7.u_2.u0(obj);
                PdfSource pdfSource = this.owner;
                pdfSource.getClass();
                Intrinsics.g(this.action, "checkActive");
                // The variant and the provider mode are inverted: variant 0 builds mode 1, and any
                // other variant builds mode 0 in the branch below.
                return (Marker5) pdfSource.withOpenBytes(new ClipboardCopyProvider(pdfSource, this.action, 1));
            default:
                w7.u_2.u0(obj);
                Intrinsics.g(this.action, "checkActive");
                PdfSource pdfSource2 = this.owner;
                return (Marker5) pdfSource2.withOpenBytes(new ClipboardCopyProvider(pdfSource2, this.action, 0));
        }
    }
}
