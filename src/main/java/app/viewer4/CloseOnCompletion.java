/*
 * Coroutine block that closes an ArchiveWriter when run, packaged as a Kotlin SuspendLambda so
 * that it can be launched in a scope. Each call to invoke builds a fresh instance through create
 * and drives invokeSuspend with Unit, which closes the writer and finishes without suspending. The
 * two kinds differ only in the close step: kind 0 accepts a null writer, and any other kind calls
 * close unconditionally.
 */
package app.viewer4;

import app.document3.ArchiveWriter;

public final class CloseOnCompletion extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final ArchiveWriter closeable;

    public CloseOnCompletion(ArchiveWriter archiveWriter, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.closeable = archiveWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                {
                    // A new instance per call keeps each run's continuation separate from this
                    // object, which only carries the kind and the writer.
                    CloseOnCompletion lambda = (CloseOnCompletion) create(scope, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CloseOnCompletion lambda = (CloseOnCompletion) create(scope, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.kind;
        ArchiveWriter archiveWriter = this.closeable;
        switch (i) {
            case 0:
                return new CloseOnCompletion(archiveWriter, continuation, 0);
            default:
                // Every non-zero kind is normalised to 1 here, which keeps the same close
                // behaviour.
                return new CloseOnCompletion(archiveWriter, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        ArchiveWriter archiveWriter = this.closeable;
        switch (i) {
            case 0:
                w7.u_2.u0(obj);
                if (archiveWriter != null) {
                    archiveWriter.close();
                }
                return unit;
            default:
                w7.u_2.u0(obj);
                // On this path a null writer makes close throw NullPointerException, so callers
                // using non-zero kinds must pass a writer.
                archiveWriter.close();
                return unit;
        }
    }
}
