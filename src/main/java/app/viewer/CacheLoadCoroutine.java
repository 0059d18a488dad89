/*
 * A coroutine body that decodes resultHolder through BitmapLoader.load, using the request's
 * display name, hash and size. A Job and a TaskResultLambda built from the coroutine's context are
 * passed in, along with RenderHooks that wrap onLoaded and onFailed. When decoding yields a
 * DecodedBitmap, its bitmap is written into the shared ObjectRef, and the decode result is
 * returned either way. The two label values differ only in the TaskResultLambda variant and the
 * last argument to load.
 */
package app.viewer;

import app.document2.BitmapLoader;
import app.document2.DecodeResult;
import app.document2.DecodedBitmap;
import app.document2.RenderHooks;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import java.io.File;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;

public final class CacheLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label selects one of the two load configurations. create copies it into every new instance,
     * so a copy keeps its configuration.
     */
    public final int label;
    public final File resultHolder;
    public final ViewerIntent request;
    public final Function0 fallback;
    public final Function0 onLoaded;
    public final Function1 onFailed;
    /**
     * The ObjectRef whose element receives the decoded bitmap. Every copy made by create shares
     * this same reference, so the caller can read the bitmap after the body finishes.
     */
    public final ObjectRef fileSize;

    public CacheLoadCoroutine(File file, ViewerIntent viewerIntent, Function0 function0, Function0 function02, Function1 function1, ObjectRef objectRef, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.resultHolder = file;
        this.request = viewerIntent;
        this.fallback = function0;
        this.onLoaded = function02;
        this.onFailed = function1;
        this.fileSize = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                // Every invocation builds a fresh instance through create and runs it with Unit.
                // The captured values are reused, but nothing carries over from an earlier run.
                return ((CacheLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((CacheLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                ObjectRef objectRef = this.fileSize;
                // The ObjectRef is passed through rather than recreated, so a bitmap written by
                // the copy is visible through the original reference.
                return new CacheLoadCoroutine(this.resultHolder, this.request, this.fallback, this.onLoaded, this.onFailed, objectRef, continuation, 0);
            default:
                ObjectRef objectRef2 = this.fileSize;
                return new CacheLoadCoroutine(this.resultHolder, this.request, this.fallback, this.onLoaded, this.onFailed, objectRef2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DecodeResult decodeResultLoad;
        ObjectRef objectRef = this.fileSize;
        Function1 function1 = this.onFailed;
        Function0 function0 = this.onLoaded;
        ViewerIntent viewerIntent = this.request;
        // The context must be non-null here because both the Job and the TaskResultLambda given to
        // load are derived from it.
        CoroutineContext coroutineContext = this.context;
        switch (this.label) {
            case 0: {
                // The body has no suspension points, so it runs straight through once and returns
                // load's result directly.
                ComposeUtilsKt.throwIfFailure(obj);
                Intrinsics.checkNotNull(coroutineContext);
                WeakHashMap weakHashMap = BitmapLoader.cache;
                String str = viewerIntent.displayName;
                String str2 = viewerIntent.hash;
                long j2 = viewerIntent.sizeBytes;
                // The byte size is boxed because load takes it as a Long.
                Long lValueOf = new Long(j2);
                Job errorState = Coroutines.forContext(coroutineContext);
                TaskResultLambda taskResultLambda = new TaskResultLambda(12, coroutineContext);
                // RenderHooks variant 4 carries onLoaded and onFailed into the loader.
                RenderHooks renderHooks = new RenderHooks(4, function0, function1);
                decodeResultLoad = BitmapLoader.load(this.resultHolder, str, 16384, str2, lValueOf, errorState, taskResultLambda, this.fallback, false, renderHooks, null, 15104);
                // Only a DecodedBitmap publishes its bitmap. Any other DecodeResult leaves
                // objectRef.element unchanged and is returned for the caller to inspect.
                if (decodeResultLoad instanceof DecodedBitmap) {
                    objectRef.element = ((DecodedBitmap) decodeResultLoad).bitmap;
                }
                return decodeResultLoad;
            }
            default: {
                ComposeUtilsKt.throwIfFailure(obj);
                Intrinsics.checkNotNull(coroutineContext);
                WeakHashMap weakHashMap2 = BitmapLoader.cache;
                String str3 = viewerIntent.displayName;
                String str4 = viewerIntent.hash;
                long j3 = viewerIntent.sizeBytes;
                Long lValueOf2 = new Long(j3);
                Job errorState2 = Coroutines.forContext(coroutineContext);
                // This branch is the same as label 0 except for variant 13 here instead of 12, and
                // 11008 instead of 15104 as load's last argument.
                TaskResultLambda taskResultLambda2 = new TaskResultLambda(13, coroutineContext);
                RenderHooks renderHooks2 = new RenderHooks(4, function0, function1);
                decodeResultLoad = BitmapLoader.load(this.resultHolder, str3, 16384, str4, lValueOf2, errorState2, taskResultLambda2, this.fallback, false, renderHooks2, null, 11008);
                if (decodeResultLoad instanceof DecodedBitmap) {
                    objectRef.element = ((DecodedBitmap) decodeResultLoad).bitmap;
                }
                return decodeResultLoad;
            }
        }
    }
}
