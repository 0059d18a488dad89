/*
 * Runs a file load as a two-argument coroutine body that calls FileLoader.load with the stored
 * source, callback and file. A coroutine launcher calls invoke with a scope and a continuation.
 * invoke then uses create to build a fresh copy bound to that continuation and starts it with
 * Unit. Both variant values take the same path; only the number kept in the copy differs.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import result.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final File file;
    public final FileSource source;
    public final Function3 callback;

    public FileLoadLambda(File file, FileSource source, Function3 callback, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.file = file;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // Each invocation runs on a new copy from create, so this lambda's own fields stay
                // untouched and it can be launched more than once.
                return ((FileLoadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileLoadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any variant other than 0 is copied as 1. A lambda built with variant 5, for example,
        // yields copies with variant 1.
        switch (this.variant) {
            case 0:
                {
                    Function3 callback = this.callback;
                    return new FileLoadLambda(this.file, this.source, callback, continuation, 0);
                }
            default:
                {
                    Function3 callback = this.callback;
                    return new FileLoadLambda(this.file, this.source, callback, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        File file = this.file;
        Function3 callback = this.callback;
        FileSource source = this.source;
        switch (variant) {
            case 0:
                // Rethrows a failure passed in on resumption before any loading starts. Note the
                // argument order: source, callback, then file, which differs from the constructor
                // order.
                ResultKt.throwOnFailure(result);
                return FileLoader.load(source, callback, file);
            default:
                ResultKt.throwOnFailure(result);
                return FileLoader.load(source, callback, file);
        }
    }
}
