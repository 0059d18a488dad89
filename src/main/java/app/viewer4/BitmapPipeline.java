/*
 * Renders an edited image draft and writes it to a file, as a coroutine body that runs a fixed
 * sequence of optional stages on one bitmap. Starting from source, it applies polygon masking,
 * crop and rotation, adjustments, a color-matrix tint and overlay items, each only when its
 * setting is non-neutral. It then encodes the result at the quality read from qualityState and
 * passes the bytes and the final size to writeExifMetadata, whose result it returns. Every stage
 * output goes through replaceBitmap, which keeps a local ref and the shared holder on the current
 * bitmap.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;
import java.util.List;
import java.util.Set;

public final class BitmapPipeline extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;
    public final int format;
    public final int tintIndex;
    public final File outputFile;
    public final androidx.compose.ui.geometry.Rect scale;
    public final FreeSelection cropSpec;
    public final ImageAdjustments filter;
    public final androidx.compose.runtime.MutableState qualityState;
    /**
     * Shared ref that receives every intermediate bitmap, so a holder of it sees the latest stage
     * result.
     */
    public final ae.x_2 holder;
    public final String fileName;
    public final List overlays;
    public final Bitmap source;
    public final boolean flag;
    public final float angle;
    public final float tintStrength;

    public BitmapPipeline(Bitmap source, FreeSelection cropSpec, float angle, androidx.compose.ui.geometry.Rect scale, ImageAdjustments filter,
                          int tintIndex, float tintStrength, List overlays, String fileName, boolean flag, Context context, File outputFile, int format,
                          ae.x_2 holder, androidx.compose.runtime.MutableState qualityState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.cropSpec = cropSpec;
        this.angle = angle;
        this.scale = scale;
        this.filter = filter;
        this.tintIndex = tintIndex;
        this.tintStrength = tintStrength;
        this.overlays = overlays;
        this.fileName = fileName;
        this.flag = flag;
        this.context = context;
        this.outputFile = outputFile;
        this.format = format;
        this.holder = holder;
        this.qualityState = qualityState;
    }

    // Stores the new bitmap in both refs, recycling the previous one unless it is the same instance.
    public static final void replaceBitmap(ae.x_2 objectRef, ae.x_2 objectRef2, Bitmap bitmap) {
        // A null from any stage aborts the whole render with this exception, so no stage is ever
        // handed a null bitmap.
        if (bitmap == null) {
            throw new IllegalStateException("Couldn't render image draft");
        }
        Object value = objectRef.h;
        // Only objectRef's previous bitmap is recycled. If a stage returns its input instance,
        // skipping the recycle keeps the bitmap being stored usable. The caller's source bitmap is
        // recycled by the first stage that yields a new instance, so it must not be reused
        // afterwards.
        if (bitmap != value) {
            ((Bitmap) value).recycle();
        }
        objectRef.h = bitmap;
        objectRef2.h = bitmap;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call runs a fresh instance built by create, which copies every captured field.
        return ((BitmapPipeline) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ae.x_2 objectRef = this.holder;
        androidx.compose.runtime.MutableState mutableState = this.qualityState;
        return new BitmapPipeline(this.source, this.cropSpec, this.angle, this.scale, this.filter, this.tintIndex, this.tintStrength, this.overlays, this.fileName, this.flag, this.context, this.outputFile, this.format, objectRef, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Local ref seeded with source; it holds the current bitmap through all stages.
        ae.x_2 newRef = q.w_2.d(obj);
        newRef.h = this.source;
        ae.x_2 objectRef = this.holder;
        FreeSelection freeSelection = this.cropSpec;

        if (freeSelection != null) {
            long offset = freeSelection.offset;

            FreeSelection selection = null;
            // Masking runs only when b2.b_2.d reports that the selection's offset does not match
            // 0L; otherwise the selection is ignored.
            if (!b2.b_2.d(offset, 0L)) {
                selection = freeSelection;
            }
            if (selection != null) {
                Bitmap bitmap = (Bitmap) newRef.h;
                List list = ImageUtils.FILTERS;
                ae.l_2.g(bitmap, "bitmap");
                // Masks with invert false, and passes the duplicate flag from the selection.
                Bitmap maskedBitmap = ImageUtils.maskPolygon(bitmap, selection.points, selection.offset, this.format, false, selection.duplicate);
                replaceBitmap(newRef, objectRef, maskedBitmap);
            }
        }

        float angle = this.angle;
        androidx.compose.ui.geometry.Rect rect = this.scale;

        // Crop and rotate runs for any nonzero angle, or when isRectPixelAligned rejects rect for
        // the current width and height. The size is read after masking, so it is that of the
        // masked bitmap.
        if (angle != 0.0f || !BitmapUtilsKt.isRectPixelAligned(rect, ((Bitmap) newRef.h).getWidth(), ((Bitmap) newRef.h).getHeight())) {
            Bitmap bitmap1 = (Bitmap) newRef.h;
            Bitmap cropToNormRect = ImageUtils.cropToNormRect(bitmap1, rect, angle);
            replaceBitmap(newRef, objectRef, cropToNormRect);
        }

        ImageAdjustments imageAdjustments = this.filter;
        if (!imageAdjustments.isZero()) {
            Bitmap bitmap1 = (Bitmap) newRef.h;
            Bitmap adjustedBitmap = ImageUtils.applyAdjustments(bitmap1, imageAdjustments);
            replaceBitmap(newRef, objectRef, adjustedBitmap);
        }

        int tintIndex = this.tintIndex;
        // Tint index 0 means no tint, and strengths at or below 0.01 are skipped. For example,
        // index 3 with strength 0.5 sends FILTERS entry 3's values and 0.5 to lerpColorMatrix.
        if (tintIndex != 0) {
            float strength = this.tintStrength;
            if (strength > 0.01f) {
                // An index past the end of FILTERS throws IndexOutOfBoundsException; an entry
                // whose values are null is skipped.
                IndexedFloats indexedFloats = (IndexedFloats) ImageUtils.FILTERS.get(tintIndex);
                float[] values = indexedFloats.values;
                if (values != null) {
                    Bitmap coloredBitmap = ImageUtils.applyColorMatrix((Bitmap) newRef.h, ImageUtils.lerpColorMatrix(values, strength));
                    replaceBitmap(newRef, objectRef, coloredBitmap);
                }
            }
        }

        List list = this.overlays;
        if (!list.isEmpty()) {
            Bitmap overlayBitmap = ImageUtils.renderItems((Bitmap) newRef.h, list);
            replaceBitmap(newRef, objectRef, overlayBitmap);
        }

        Object currentObj = newRef.h;
        Bitmap finalBitmap = (Bitmap) currentObj;

        Set set = BitmapUtilsKt.editorTools;
        // Quality is read when the coroutine runs, not when it is built, and is cast to Integer.
        Object qualityValue = this.qualityState.getValue();
        byte[] imageData = ImageUtils.encodeBitmap(finalBitmap, this.fileName, (Integer) qualityValue, this.flag);

        Context context = this.context;
        File file = this.outputFile;
        Bitmap bitmap = (Bitmap) newRef.h;

        // Width and height come from the final bitmap after every stage.
        return ImageUtils.writeExifMetadata(context, file, imageData, this.fileName, bitmap.getWidth(), bitmap.getHeight());
    }
}
