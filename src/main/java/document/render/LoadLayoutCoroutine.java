/*
 * Coroutine body that rasterises a mesh in one step. It unpacks a packed size, reads optional
 * bounds and the pending flag, and passes them with the captured spans and limits to
 * MeshLoader.rasterizeMesh. create copies every captured value into a new instance, and invoke
 * builds one and runs it with the Unit value. The body has no suspension point, so its result is
 * returned directly.
 */
package document.render;

import app.viewer.ActionBlock;
import model.MeshLoader;
import model.ModelCamera;
import model.ModelMesh;
import model.ModelRaster;

import java.util.List;

public final class LoadLayoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModelMesh $bitmap;
    public final kotlin.coroutines.CoroutineContext $context;
    public final androidx.compose.runtime.MutableState $isPending;
    public final int $limit;
    public final int $overflow;
    public final s3.l_2 $placeholder;
    public final List $spans;
    public final ModelSummary $summary;
    public final long $verticalAlignment;
    public final boolean $vertical;

    public LoadLayoutCoroutine(ModelMesh bitmap, long verticalAlignment, boolean vertical, List spans, int limit, int overflow, ModelSummary summary, androidx.compose.runtime.MutableState isPending, kotlin.coroutines.CoroutineContext context, s3.l_2 placeholder, kotlin.coroutines.Continuation continuation) {
        this.$bitmap = bitmap;
        this.$verticalAlignment = verticalAlignment;
        this.$vertical = vertical;
        this.$spans = spans;
        this.$limit = limit;
        this.$overflow = overflow;
        this.$summary = summary;
        this.$isPending = isPending;
        this.$context = context;
        this.$placeholder = placeholder;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadLayoutCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadLayoutCoroutine(this.$bitmap, this.$verticalAlignment, this.$vertical, this.$spans, this.$limit, this.$overflow, this.$summary, this.$isPending, this.$context, this.$placeholder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        long packedSize = this.$verticalAlignment;
        ModelCamera boundsOrNull = this.$summary.getBoundsOrNull();
        // The pending flag is sampled once, when the body runs, and that snapshot is what the
        // rasteriser receives.
        boolean pending = (Boolean) this.$isPending.getValue();
        ActionBlock augmentedCoverage = new ActionBlock(23, this.$context);
        // The upper 32 bits of the packed long become the first size argument and the lower 32
        // bits the second. For example, 0x00000064000000C8 gives 100 and 200.
        ModelRaster raster = MeshLoader.rasterizeMesh(this.$bitmap, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), boundsOrNull, this.$vertical, pending, this.$spans, augmentedCoverage, this.$limit, this.$overflow, 128);
        // An incomplete raster is discarded, returning null, only when a placeholder exists.
        // Without a placeholder, even an incomplete raster is returned.
        return raster.incomplete && this.$placeholder != null ? null : raster;
    }
}
