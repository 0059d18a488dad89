/*
 * Runs one of two bitmap jobs as a Kotlin suspend lambda, chosen by variant: 0 calls
 * FilterTable.fitWithin with a limit of 128, and any other value calls
 * FilterTable.estimateAdjustments. invoke builds a fresh instance through create, which copies the
 * bitmap and variant and stores the scope. It then runs invokeSuspend on that instance straight
 * away with Unit. Neither branch suspends. Any Throwable from the job is wrapped and returned as
 * null, so callers see null instead of an exception.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapEncodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the new instance, not by the constructor; it holds the first argument given
     * to invoke.
     */
    public Object scope;
    public final int variant;
    public final Bitmap bitmap;

    /**
     * super(2, …) declares that this lambda takes two parameters, the scope and the continuation.
     */
    public BitmapEncodeCoroutine(Bitmap bitmap, Continuation $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation completion = (Continuation) object2;
        // Both cases take the same path, since the variant only matters inside create and
        // invokeSuspend.
        switch (variant) {
            case 0:
                return ((BitmapEncodeCoroutine) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapEncodeCoroutine) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object object, Continuation $completion) {
        // Any variant other than 0 is copied as 1, so every non-zero variant runs the
        // estimateAdjustments branch.
        switch (variant) {
            case 0: {
                BitmapEncodeCoroutine coroutine = new BitmapEncodeCoroutine(bitmap, $completion, 0);
                coroutine.scope = object;
                return coroutine;
            }
            default: {
                BitmapEncodeCoroutine coroutine = new BitmapEncodeCoroutine(bitmap, $completion, 1);
                coroutine.scope = object;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                // Checked before any work starts; when called through invoke the value passed in
                // is Unit.
                ComposeUtilsKt.throwIfFailure($result);
                Bitmap bitmap = this.bitmap;
                Object result;
                try {
                    result = FilterTable.fitWithin(bitmap, 128);
                } catch (Throwable t) {
                    result = ComposeUtilsKt.wrapFailure(t);
                }
                // Errors are reported as null rather than rethrown, so the caller must treat null
                // as a failed job.
                return result instanceof Failure ? null : result;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ComposeUtilsKt.throwIfFailure($result);
                Bitmap bitmap = this.bitmap;
                Object result;
                try {
                    result = FilterTable.estimateAdjustments(bitmap);
                } catch (Throwable t) {
                    result = ComposeUtilsKt.wrapFailure(t);
                }
                return result instanceof Failure ? null : result;
            }
        }
    }
}
