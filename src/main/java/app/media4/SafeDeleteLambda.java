/*
 * Coroutine body that runs SafeFileDeleter.deleteWithinRoot for a fixed root and file list. Each
 * invoke builds a fresh instance through create and runs it with the Unit value; mode 0 discards
 * the deletion outcome and yields Unit, while mode 1 yields the outcome itself.
 */
package app.media4;

import java.io.File;
import java.util.List;

public final class SafeDeleteLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // 0: delete and return Unit, 1: delete and return whether every file was deleted
    public final int mode;
    public final File allowedRoot;
    public final List files;

    public SafeDeleteLambda(File file, List files, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.allowedRoot = file;
        this.files = files;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                {
                    // The body runs on a fresh instance bound to the supplied continuation, not on
                    // this one.
                    SafeDeleteLambda lambda = (SafeDeleteLambda)this.create(scope, (kotlin.coroutines.Continuation)continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((SafeDeleteLambda)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.mode) {
            case 0:
                // Root and files carry across unchanged; any mode other than 0 becomes mode 1 in
                // the new instance.
                return new SafeDeleteLambda(this.allowedRoot, this.files, completion, 0);
            default:
                return new SafeDeleteLambda(this.allowedRoot, this.files, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // o7.s_2.O receives the incoming result before any deletion starts.
                o7.s_2.O(result);
                SafeFileDeleter.deleteWithinRoot(this.allowedRoot, this.files);
                return ud.o_2.a;
            default:
                o7.s_2.O(result);
                return SafeFileDeleter.deleteWithinRoot(this.allowedRoot, this.files);
        }
    }
}
