/*
 * Applies a free-form polygon selection to a bitmap as a one-argument function, and the
 * constructor used decides what it does. The constructor that sets kind 0 builds a masked edit
 * that blurs or pixelates the area under the polygon. The constructor that sets kind 1 masks the
 * bitmap to the polygon through ImageUtils.maskPolygon and passes invert along. Both paths read
 * the selection's points, offset and duplicate flag together with padding.
 */
package app.viewer4;

import android.graphics.Bitmap;
import java.util.List;

public final class BitmapCropFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructors, to 1 or 0; invoke sends any value other than 0 down the
     * masking path.
     */
    public final int kind;
    public final FreeSelection cropSpec;
    public final int padding;
    public final boolean invert;

    public BitmapCropFunction(FreeSelection cropSpec, int padding, boolean invert) {
        this.kind = 1;
        this.cropSpec = cropSpec;
        this.padding = padding;
        this.invert = invert;
    }

    /**
     * Takes the same three values in a different order, which keeps the two overloads distinct;
     * this one sets kind 0.
     */
    public BitmapCropFunction(boolean invert, FreeSelection cropSpec, int padding) {
        this.kind = 0;
        this.invert = invert;
        this.cropSpec = cropSpec;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FreeSelection freeSelection = this.cropSpec;
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                boolean invert = this.invert;
                int padding = this.padding;
                Bitmap edited;
                // In this path invert picks the effect rather than a masking direction: true hands
                // BlurBitmapFunction to applyMaskedEdit and false hands it the pixelate function.
                if (invert) {
                    List points = freeSelection.points;
                    long offset = freeSelection.offset;
                    boolean duplicate = freeSelection.duplicate;
                    List filters = ImageUtils.FILTERS;
                    ae.l_2.g(bitmap, "src");
                    ae.l_2.g(points, "polygon");
                    edited = ImageUtils.applyMaskedEdit(bitmap, points, offset, padding, duplicate, BlurBitmapFunction.INSTANCE);
                } else {
                    List points = freeSelection.points;
                    long offset = freeSelection.offset;
                    boolean duplicate = freeSelection.duplicate;
                    List filters = ImageUtils.FILTERS;
                    ae.l_2.g(bitmap, "src");
                    ae.l_2.g(points, "polygon");
                    edited = ImageUtils.applyMaskedEdit(bitmap, points, offset, padding, duplicate, PixelateImageFunction.pixelateImage);
                }
                return edited;
            }
            default: {
                // The masking result is returned directly, and invert is passed on to maskPolygon
                // instead of choosing an effect.
                Bitmap bitmap = (Bitmap) obj;
                return ImageUtils.maskPolygon(bitmap, freeSelection.points, freeSelection.offset, this.padding, this.invert, freeSelection.duplicate);
            }
        }
    }
}
