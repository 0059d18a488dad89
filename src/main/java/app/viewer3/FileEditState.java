/*
 * Suspend lambda that reports whether a RecoveryRecord's draftFile currently exists as a regular
 * file. invoke builds a fresh instance through create, bound to the caller's continuation, and
 * runs invokeSuspend on it. variant is copied along, and every branch performs the same check.
 */
package app.viewer3;

import app.document3.RecoveryRecord;

public final class FileEditState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;

    public FileEditState(RecoveryRecord recoveryRecord, kotlin.coroutines.Continuation continuation, int i) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.variant = i;
        this.record = recoveryRecord;
    }

    public final RecoveryRecord record;

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        switch (variant) {
            case 0:
                return ((FileEditState) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((FileEditState) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileEditState) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copying record and variant into a new object gives each run its own continuation instead
        // of reusing this instance.
        switch (this.variant) {
            case 0:
                return new FileEditState(this.record, continuation, 0);
            case 1:
                return new FileEditState(this.record, continuation, 1);
            default:
                return new FileEditState(this.record, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.variant) {
            case 0:
                w7.u_2.u0(outcome);
                // File.isFile is false for a missing path or a directory, so a folder at the draft
                // path reads as no draft; the check never suspends, so the Boolean is returned
                // directly.
                return Boolean.valueOf(this.record.draftFile.isFile());
            case 1:
                w7.u_2.u0(outcome);
                return Boolean.valueOf(this.record.draftFile.isFile());
            default:
                w7.u_2.u0(outcome);
                return Boolean.valueOf(this.record.draftFile.isFile());
        }
    }
}
