/*
 * A two-argument coroutine body that, when run, completes and forgets a job kept in shared Compose
 * state, but only while another state holds true. invoke builds a fresh instance through create
 * with the given continuation and runs it at once with Unit; create copies both state references
 * and the kind. Both kinds do the same work on the states; kind 1 also reads ByteConstants.bytes
 * first.
 */
package app.strings;

import app.data.ByteConstants;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import model2.JobHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ArchiveEntry2 extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;

    /**
     * Must hold a non-null Boolean, because invokeSuspend unboxes its value directly.
     */
    public final MutableState enabledState;

    /**
     * Holds a JobHolder or null; invokeSuspend reads it and clears it.
     */
    public final MutableState jobHolder;

    public ArchiveEntry2(MutableState mutableState, MutableState mutableState2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabledState = mutableState;
        this.jobHolder = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ArchiveEntry2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 is kept; any other kind, not just 1, becomes 1 in the copy.
                return new ArchiveEntry2(this.enabledState, this.jobHolder, continuation, 0);
            default:
                return new ArchiveEntry2(this.enabledState, this.jobHolder, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        State resourcesState;
        ComposeUtilsKt.throwIfFailure(obj);
        if (this.kind != 0) {
            // Only reads the field; the value is not used.
            byte[] table = ByteConstants.bytes;
        }
        resourcesState = this.enabledState;
        MutableState mutableState = this.jobHolder;
        // The holder state is set to null before the job is completed. When the flag is false or
        // no job is stored, nothing changes.
        if (((Boolean) resourcesState.getValue()).booleanValue()) {
            JobHolder jobHolder = (JobHolder) mutableState.getValue();
            if (jobHolder != null) {
                mutableState.setValue(null);
                ((CompletableJob) jobHolder).complete(true);
            }
        }
        return Unit.INSTANCE;
    }
}
