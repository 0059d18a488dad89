/*
 * Continuation object for the suspending BitmapCacheKt.renderEditedBitmap. Its public fields hold
 * that function's working values, such as bitmaps, offsets, a mutex and callbacks, while it is
 * suspended, and invokeSuspend sends control back into it.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.document2.RasterPhotoRecipe;
import java.util.List;

public final class ImageCutoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FreeSelection source;
    public ImageAdjustments job;
    public List items;
    public int lineCount;
    public RasterPhotoRecipe options;
    public androidx.compose.ui.geometry.Rect scope;
    public kotlinx.coroutines.sync.Mutex callback;
    public int indexA;
    public int indexB;
    public le.w_2 dispatcher;
    public long offsetA;
    public long offsetB;
    public Bitmap bitmap;
    public Bitmap bitmap2;
    public ImageBitmapLeases host;
    public kotlin.jvm.functions.Function1 onProgress;
    public Object result;
    public int resultFlags;
    public float scaleX;
    public float scaleY;
    public kotlin.jvm.functions.Function0 onCutout;
    public androidx.compose.runtime.MutableState layoutState;

    public ImageCutoutContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The highest bit of resultFlags is set on every resume before re-entry, and all other
        // bits are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        // Only the final argument, this continuation, carries real data; every other argument is
        // null or zero.
        return BitmapCacheKt.renderEditedBitmap(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0, null, null, null, this);
    }
}
