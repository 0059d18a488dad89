/*
 * Wraps a bitmap operation over a FreeSelection polygon as a one-argument function, with kind
 * fixed by which constructor ran. invoke casts its input to a Bitmap and hands it to a BitmapUtils
 * routine chosen by kind, together with the selection's points, offset and duplicate flag and the
 * stored size.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Kind 0 applies an effect to the bitmap inside the selection polygon,
 * kind 1 clips the bitmap to the polygon.
 */
public final class BitmapTransform implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FreeSelection settings;
    public final int size;
    public final boolean enabled;

    /**
     * Argument order (selection, size, flag) gives kind 1, the polygon clip; the overload that
     * starts with the flag gives kind 0.
     */
    public BitmapTransform(FreeSelection freeSelection, int size, boolean enabled) {
        this.kind = 1;
        this.settings = freeSelection;
        this.enabled = enabled;
        this.size = size;
    }

    public BitmapTransform(boolean enabled, FreeSelection freeSelection, int size) {
        this.kind = 0;
        this.enabled = enabled;
        this.settings = freeSelection;
        this.size = size;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        int size = this.size;
        FreeSelection freeSelection = this.settings;
        // Only kind 0 has its own branch; any other value, which here can only be 1, falls through
        // to the clip in default.
        switch (kind) {
            case 0:
                Bitmap original = (Bitmap) input;
                // For kind 0, enabled chooses pixelate and false chooses blur; both paths pass the
                // same polygon, offset, size and duplicate values.
                if (this.enabled) {
                    List defaults = BitmapUtils.DEFAULTS;
                    le.k_2.g(original, "src");
                    le.k_2.g(freeSelection.points, "polygon");
                    return BitmapUtils.applyClippedEffect(original, freeSelection.points, freeSelection.offset, size, freeSelection.duplicate, PixelateBitmapRef.pixelateRef);
                }
                List defaults = BitmapUtils.DEFAULTS;
                le.k_2.g(original, "src");
                le.k_2.g(freeSelection.points, "polygon");
                return BitmapUtils.applyClippedEffect(original, freeSelection.points, freeSelection.offset, size, freeSelection.duplicate, BlurBitmapFunction.BLUR);
            default:
                // Here enabled does not choose an effect; it is passed through to clipToPolygon as
                // one of its arguments.
                return BitmapUtils.clipToPolygon((Bitmap) input, freeSelection.points, freeSelection.offset, size, this.enabled, freeSelection.duplicate);
        }
    }
}
