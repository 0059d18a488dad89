/*
 * Runs restoreEdit on a captured byte array as the body of a coroutine lambda. invoke builds a
 * fresh copy bound to the caller's continuation through create, then starts it with invokeSuspend.
 * invokeSuspend rethrows a failed resume result, then returns whatever restoreEdit returns. In
 * every branch shown, each variant runs the same steps.
 */
package app.viewer4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.docx.DocxEditSession;
import app.docx.DraftBuffer;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;

public final class BytesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the switch branch in each method; create copies it to the new instance, and any
     * value outside 0 to 3 becomes 4.
     */
    public final int variant;
    /**
     * Its restoreEdit receives the bytes; invokeSuspend reads it through the DraftBuffer type.
     */
    public final DocxEditSession loader;
    /**
     * The same array reference is handed to every copy made by create and then to restoreEdit.
     */
    public final byte[] data;

    public BytesSuspendLambda(DocxEditSession loader, byte[] data, Continuation continuation, int variant) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.loader = loader;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // A new instance is created for each call, and Unit is passed as its starting
                // result.
                return ((BytesSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BytesSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BytesSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BytesSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BytesSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new BytesSuspendLambda(this.loader, this.data, continuation, 0);
            case 1:
                return new BytesSuspendLambda(this.loader, this.data, continuation, 1);
            case 2:
                return new BytesSuspendLambda(this.loader, this.data, continuation, 2);
            case 3:
                return new BytesSuspendLambda(this.loader, this.data, continuation, 3);
            default:
                // Values other than 0 to 3 are stored as 4, which still lands in the default
                // branch of each switch.
                return new BytesSuspendLambda(this.loader, this.data, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        byte[] data = this.data;
        DraftBuffer buffer = this.loader;
        switch (variant) {
            case 0:
                // A failed resume result is thrown here, so restoreEdit runs only on success.
                ResultUtils.throwOnFailure(result);
                return buffer.restoreEdit(data);
            case 1:
                ResultUtils.throwOnFailure(result);
                return buffer.restoreEdit(data);
            case 2:
                ResultUtils.throwOnFailure(result);
                return buffer.restoreEdit(data);
            case 3:
                ResultUtils.throwOnFailure(result);
                return buffer.restoreEdit(data);
            default:
                ResultUtils.throwOnFailure(result);
                return buffer.restoreEdit(data);
        }
    }
}
