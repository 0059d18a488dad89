/*
 * Loads one image file through BitmapCache.loadBitmap inside a coroutine. invoke uses create to
 * build a fresh copy bound to the caller's continuation and runs that copy's body at once. The
 * body takes a Job obtained from the coroutine context and calls loadBitmap with the file and with
 * the display name, hash and size from $resolved. When the result is a DecodedImage, it writes the
 * bitmap into $nativeRegion.h before returning the result. $type picks one of two nearly identical
 * loads.
 */
package app.viewer4;

import java.io.File;
import app.document3.BitmapCache;
import app.document3.CallbackPair;
import app.document3.DecodedImage;
import app.document3.DecodedResult;
import app.document2.ViewerIntent;

public final class ImageLoader2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects the completion task index and the default-argument mask used when loading
    public final int $type;
    public final File $file;
    public final ViewerIntent $resolved;
    public final kotlin.jvm.functions.Function0 $decodeFn;
    public final kotlin.jvm.functions.Function0 $cacheHandleSink;
    public final kotlin.jvm.functions.Function1 $loadFn;
    /**
     * Receives the decoded bitmap in its field h as a side effect; each successful load overwrites
     * what an earlier one stored there.
     */
    public final ae.x_2 $nativeRegion;

    public ImageLoader2(File file, ViewerIntent viewerIntent, kotlin.jvm.functions.Function0 decodeFn, kotlin.jvm.functions.Function0 cacheHandleSink, kotlin.jvm.functions.Function1 loadFn, ae.x_2 nativeRegion, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.$type = type;
        this.$file = file;
        this.$resolved = viewerIntent;
        this.$decodeFn = decodeFn;
        this.$cacheHandleSink = cacheHandleSink;
        this.$loadFn = loadFn;
        this.$nativeRegion = nativeRegion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Both branches do the same thing, so $type has no effect here: each call works on its own
        // new instance made by create, never on this one.
        switch (this.$type) {
            case 0:
                return ((ImageLoader2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((ImageLoader2) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any $type other than 0 yields a copy of type 1, so a value such as 5 becomes 1 in the
        // copy and still runs the default branch of invokeSuspend.
        switch (this.$type) {
            case 0:
                return new ImageLoader2(this.$file, this.$resolved, this.$decodeFn, this.$cacheHandleSink, this.$loadFn, this.$nativeRegion, continuation, 0);
            default:
                return new ImageLoader2(this.$file, this.$resolved, this.$decodeFn, this.$cacheHandleSink, this.$loadFn, this.$nativeRegion, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.CoroutineContext context = this.i;
        // The two branches differ only in the index given to CompletionTask (2 or 3) and in the
        // final int passed to loadBitmap.
        switch (this.$type) {
            case 0: {
                w7.u_2.u0(obj);
                ae.l_2.d(context);
                kotlinx.coroutines.Job job = ke.a0_2.q(context);
                // The size is boxed into a Long before the call, and the same CallbackPair wraps
                // both sink functions in either branch.
                DecodedResult bVar = BitmapCache.loadBitmap(this.$file, this.$resolved.displayName, 16384, this.$resolved.hash, new Long(this.$resolved.sizeBytes), job, new CompletionTask(2, context), this.$decodeFn, false, 0L, new CallbackPair(4, this.$cacheHandleSink, this.$loadFn), null, 15104);
                // A result of any other DecodedResult type is returned unchanged and leaves
                // $nativeRegion untouched.
                if (bVar instanceof DecodedImage) {
                    this.$nativeRegion.h = ((DecodedImage) bVar).bitmap;
                }
                return bVar;
            }
            default: {
                w7.u_2.u0(obj);
                ae.l_2.d(context);
                kotlinx.coroutines.Job job = ke.a0_2.q(context);
                DecodedResult bVar = BitmapCache.loadBitmap(this.$file, this.$resolved.displayName, 16384, this.$resolved.hash, new Long(this.$resolved.sizeBytes), job, new CompletionTask(3, context), this.$decodeFn, false, 0L, new CallbackPair(4, this.$cacheHandleSink, this.$loadFn), null, 11008);
                if (bVar instanceof DecodedImage) {
                    this.$nativeRegion.h = ((DecodedImage) bVar).bitmap;
                }
                return bVar;
            }
        }
    }
}
