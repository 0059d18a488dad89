/*
 * Runs as a coroutine body that turns a source bitmap and a photo recipe into a new bitmap, stores
 * it in the shared ObjectRef and returns it. invoke builds a fresh copy through create and runs
 * invokeSuspend at once. The body has no suspension point, so it finishes in one call.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.document2.RasterPhotoRecipe;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class RenderBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RasterPhotoRecipe $photoEdits;
    public final Bitmap $src;
    public final long $version;
    public final long $updatedAt;
    public final Function0 $callback;
    public final ObjectRef $output;

    public RenderBitmapTask(RasterPhotoRecipe rasterPhotoRecipe, Bitmap bitmap, long j, long j2, Function0 function0, ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.$photoEdits = rasterPhotoRecipe;
        this.$src = bitmap;
        this.$version = j;
        this.$updatedAt = j2;
        this.$callback = function0;
        this.$output = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderBitmapTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenderBitmapTask(this.$photoEdits, this.$src, this.$version, this.$updatedAt, this.$callback, this.$output, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUtilsKt.throwIfFailure(obj);
        CoroutineContext context = this.context;
        // The coroutine context must be present, because it is passed into the Attribute used on
        // the recipe path.
        Intrinsics.checkNotNull(context);
        Bitmap copy;
        // Without any edits the source is only copied into a mutable bitmap.
        if (Intrinsics.areEqual(this.$photoEdits, new RasterPhotoRecipe())) {
            copy = this.$src;
            Bitmap.Config config = this.$src.getConfig();
            // Bitmap.getConfig can return null, so ARGB_8888 is the fallback; copying with true
            // yields a new mutable bitmap rather than the source itself.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            copy = copy.copy(config, true);
        } else {
            // Any recipe that differs from a default RasterPhotoRecipe is applied with the version
            // and update time, plus an Attribute carrying the context and callback.
            copy = BitmapCacheKt.applyRecipe(this.$src, this.$photoEdits, this.$version, this.$updatedAt, new Attribute(context, this.$callback, 0));
        }
        // A null from either path throws, so $output is only ever set to a bitmap.
        if (copy == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.$output.element = copy;
        return copy;
    }
}
