package app.viewer;

import android.graphics.Bitmap;
import app.document2.RasterPhotoRecipe;
import java.util.List;

/**
 * Holds the locals of renderEditedBitmap across suspension points. Each field keeps a value that
 * is needed after resuming.
 */
public final class ImageCutoutContinuation extends be.c_2 {
    public FreeSelection source;
    public ImageAdjustments job;
    public List items;
    public int lineCount;
    public RasterPhotoRecipe options;
    public b2.c_2 scope;
    public ff.a_2 callback;
    public int indexA;
    public int indexB;
    public le.w_2 dispatcher;
    public long offsetA;
    public long offsetB;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public ImageBitmapLeases host;
    public ke.c_2 onProgress;
    public Object result;
    public int resultFlags;
    public float scaleX;
    public float scaleY;
    public ke.a_2 onCutout;
    public f1.d1_2 layoutState;

    public ImageCutoutContinuation(zd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The top bit of resultFlags is set before re-entry. renderEditedBitmap then resumes from
        // the state saved here rather than from the arguments passed in this call.
        this.resultFlags |= Integer.MIN_VALUE;
        return BitmapCacheKt.renderEditedBitmap(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, this);
    }
}
