package document.render;

import app.viewer.ActionBlock;
import model.MeshLoader;
import model.ModelCamera;
import model.ModelMesh;
import model.ModelRaster;

import java.util.List;

/**
 * Suspend body that rasterizes $bitmap with MeshLoader.rasterizeMesh. s() builds a fresh copy
 * holding the same captured values for each continuation.
 */
public final class LoadLayoutCoroutine extends be.i_2 implements ke.e_2 {
    public final ModelMesh $bitmap;
    public final zd.h_2 $context;
    public final f1.d1_2 $isPending;
    public final int $limit;
    public final int $overflow;
    public final s3.l_2 $placeholder;
    public final List $spans;
    public final ModelSummary $summary;
    public final long $verticalAlignment;
    public final boolean $vertical;

    public LoadLayoutCoroutine(ModelMesh bitmap, long verticalAlignment, boolean vertical, List spans, int limit, int overflow, ModelSummary summary, f1.d1_2 isPending, zd.h_2 context, s3.l_2 placeholder, zd.c_2 continuation) {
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
    public final Object m(Object obj, Object obj2) {
        return ((LoadLayoutCoroutine) s((we.x_2) obj, (zd.c_2) obj2)).v(ud.o_2.a);
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        return new LoadLayoutCoroutine(this.$bitmap, this.$verticalAlignment, this.$vertical, this.$spans, this.$limit, this.$overflow, this.$summary, this.$isPending, this.$context, this.$placeholder, continuation);
    }

    @Override
    public final Object v(Object obj) {
        o7.s_2.O(obj);
        // $verticalAlignment packs two ints: the high 32 bits are passed first, the low 32 bits
        // second. 0x0000020000000100 gives 512 and 256.
        long packedSize = this.$verticalAlignment;
        ModelCamera boundsOrNull = this.$summary.getBoundsOrNull();
        // The pending state is read once, when the body runs.
        boolean pending = (Boolean) this.$isPending.getValue();
        ActionBlock augmentedCoverage = new ActionBlock(23, this.$context);
        ModelRaster raster = MeshLoader.rasterizeMesh(this.$bitmap, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), boundsOrNull, this.$vertical, pending, this.$spans, augmentedCoverage, this.$limit, this.$overflow, 128);
        // An incomplete raster is dropped (null) only when a placeholder exists. Otherwise it is
        // returned as is.
        return raster.incomplete && this.$placeholder != null ? null : raster;
    }
}
