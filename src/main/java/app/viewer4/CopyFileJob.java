/*
 * Copies a source file into a cache location as a coroutine body, with two modes selected by mode.
 * Mode 0 hands context, source, the intent's hash and sourceUri, and the target to
 * CacheStore.copyIntoCache, and returns its value as is. Any other mode calls copyIntoCacheOrThrow
 * and lets cancellation exceptions propagate. It passes other exceptions through w7.u_2.H to form
 * the result, then may call CacheStore.discardCache for the same sourceUri and hash depending on
 * that result. invoke creates a fresh job through create and returns the body's value.
 */
package app.viewer4;

import android.content.Context;
import android.os.OperationCanceledException;

import app.util.Intrinsics;
import kd.Unit;
import app.document3.CacheStore;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class CopyFileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final File sourceFile;
    public final File targetFile;
    public final ViewerIntent intent;
    public final Context context;

    public CopyFileJob(Context context, File sourceFile, ViewerIntent intent, File targetFile, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.sourceFile = sourceFile;
        this.intent = intent;
        this.targetFile = targetFile;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (mode) {
            case 0 -> {
                CopyFileJob job = (CopyFileJob) this.create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                // The body's value is returned, so the caller receives the copy result or, in mode
                // 1, possibly null.
                return job.invokeSuspend(unit);
            }
            default -> {
                CopyFileJob job = (CopyFileJob) this.create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                return job.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        Context context = this.context;
        File sourceFile = this.sourceFile;
        ViewerIntent intent = this.intent;
        File targetFile = this.targetFile;
        kotlin.coroutines.Continuation job;
        switch (this.mode) {
            // All four captured values are shared with the new job, and any non-zero mode becomes
            // 1.
            case 0 -> job = new CopyFileJob(context, sourceFile, intent, targetFile, completion, 0);
            default -> job = new CopyFileJob(context, sourceFile, intent, targetFile, completion, 1);
        }
        return job;
    }

    // Mode 1 discards the cached copy when the copy fails and returns null in that case.
    @Override
    public final Object invokeSuspend(Object resultArg) {
        int mode = this.mode;
        File targetFile = this.targetFile;
        ViewerIntent intent = this.intent;
        File sourceFile = this.sourceFile;
        Context context = this.context;
        switch (mode) {
            case 0 -> {
                w7.u_2.u0(resultArg);
                CacheStore store = CacheStore.INSTANCE;
                String hash = intent.hash;
                String sourceUri = intent.sourceUri;
                // Mode 0 checks targetFile with Intrinsics.checkNotNull before copying. Mode 1
                // passes it on without this check.
                Intrinsics.checkNotNull(targetFile);
                return CacheStore.copyIntoCache(context, sourceFile, hash, sourceUri, targetFile);
            }
            default -> {
                w7.u_2.u0(resultArg);
                Object result;
                try {
                    CacheStore store = CacheStore.INSTANCE;
                    result = CacheStore.copyIntoCacheOrThrow(context, sourceFile, intent.hash, intent.sourceUri, targetFile);
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException e) {
                    throw e;
                } catch (Exception e) {
                    // The value produced from the exception replaces the copy result and is
                    // inspected below.
                    result = w7.u_2.H(e);
                }
                if (kd.j_2.a(result) != null) {
                    CacheStore store = CacheStore.INSTANCE;
                    CacheStore.discardCache(context, intent.sourceUri, intent.hash);
                }
                // A result that is not a kotlin.Result.Failure is returned unchanged.
                return result instanceof kotlin.Result.Failure ? null : result;
            }
        }
    }
}
