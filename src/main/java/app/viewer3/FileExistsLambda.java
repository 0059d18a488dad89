/*
 * Suspend lambda that reports, as a boxed Boolean, whether a Recovery's draftFile is an existing
 * regular file. The four classId values, 0 through 3, do the same work, and classId only chooses
 * which copy create makes. Each invoke builds a fresh instance through create, bound to the
 * caller's continuation, and runs its invokeSuspend with Unit. One lambda object can therefore be
 * started many times without sharing coroutine state.
 */
package app.viewer3;

import app.document2.Recovery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;

public final class FileExistsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final Recovery file;

    /**
     * Arity 2 matches the coroutine scope and continuation that invoke receives.
     */
    public FileExistsLambda(Recovery recovery, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.file = recovery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((FileExistsLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FileExistsLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FileExistsLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileExistsLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new FileExistsLambda(file, continuation, 0);
            case 1:
                return new FileExistsLambda(file, continuation, 1);
            case 2:
                return new FileExistsLambda(file, continuation, 2);
            default:
                // Any classId other than 0, 1 or 2 is copied as 3, which runs the same default
                // branch; for example, classId 7 yields a copy holding 3.
                return new FileExistsLambda(file, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        Recovery recovery = this.file;
        switch (i) {
            case 0:
                // The resume value goes through throwIfFailure before the file check, and
                // File.isFile returns false for a missing path or a directory.
                ComposeUtilsKt.throwIfFailure(obj);
                return recovery.draftFile.isFile();
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                return recovery.draftFile.isFile();
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                return recovery.draftFile.isFile();
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return recovery.draftFile.isFile();
        }
    }
}
