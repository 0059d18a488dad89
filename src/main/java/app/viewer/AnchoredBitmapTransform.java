/*
 * Maps one source Bitmap to a new bitmap of the target size. When downscaling is requested, the
 * work goes to BitmapUtils.downscaleTo and the anchor and fill colour are ignored. Otherwise a
 * fresh ARGB_8888 bitmap is filled with the colour, and the source is drawn at the top-left corner
 * for TopLeft and centred for any other placement.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import paint.Anchor;

public final class AnchoredBitmapTransform implements kotlin.jvm.functions.Function1 {
    public final boolean $shouldDownscale;
    public final int $targetW;
    public final int $targetH;
    public final ImageAnchor $targetRatioLock;
    public final int $fillColor;

    public AnchoredBitmapTransform(boolean shouldDownscale, int targetW, int targetH, ImageAnchor anchor, int fillColor) {
        this.$shouldDownscale = shouldDownscale;
        this.$targetW = targetW;
        this.$targetH = targetH;
        this.$targetRatioLock = anchor;
        this.$fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object p1) {
        int fillColor = this.$fillColor;
        Bitmap bitmap = (Bitmap) p1;
        boolean shouldDownscale = this.$shouldDownscale;
        int targetW = this.$targetW;
        int targetH = this.$targetH;
        if (shouldDownscale) {
            return BitmapUtils.downscaleTo(bitmap, targetW, targetH);
        }
        ImageAnchor anchor = this.$targetRatioLock;
        // The anchor is converted by constant name, so each ImageAnchor constant used here needs
        // an Anchor constant with the same name. This runs before any bitmap is allocated.
        Anchor placement = Anchor.valueOf(anchor.name());
        Bitmap result = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
        try {
            result.eraseColor(fillColor);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Integer zero = 0;
            kotlin.Pair offset;
            if (placement == Anchor.TopLeft) {
                offset = new kotlin.Pair(zero, zero);
            } else {
                // centre the source inside the target canvas
                Integer left = (targetW - width) / 2;
                // Integer division truncates toward zero, so a 61x40 source in a 100x80 target
                // lands at (19, 20). A source larger than the target gets negative offsets and its
                // edges are clipped.
                Integer top = (targetH - height) / 2;
                offset = new kotlin.Pair(left, top);
            }
            int left = ((Number) offset.getFirst()).intValue();
            int top = ((Number) offset.getSecond()).intValue();
            new Canvas(result).drawBitmap(bitmap, left, top, null);
            return result;
        } catch (Throwable e) {
            if (!result.isRecycled()) {
                result.recycle();
            }
            throw e;
        }
    }
}
