/*
 * Produces a bitmap of a fixed target size from a source bitmap, using values fixed at
 * construction. With scaleToFit set, the source goes to ImageUtils.downscaleTo. Otherwise a new
 * ARGB_8888 bitmap of the target size is filled with fillColor, and the source is drawn onto it
 * unscaled at an offset that ImageUtils.anchorOffset computes from the two sizes and the anchor.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

public final class BitmapTransform implements kotlin.jvm.functions.Function1 {
	public final boolean $scaleToFit;
	public final int $targetWidth;
	public final int $targetHeight;
	public final TableStyle $anchor;
	public final int $fillColor;

	public BitmapTransform(boolean scaleToFit, int targetWidth, int targetHeight, TableStyle anchor, int fillColor) {
		this.$scaleToFit = scaleToFit;
		this.$targetWidth = targetWidth;
		this.$targetHeight = targetHeight;
		this.$anchor = anchor;
		this.$fillColor = fillColor;
	}

	@Override
	public final Object invoke(Object p0) {
		Bitmap bitmap = (Bitmap) p0;
		ae.l_2.g(bitmap, "it");
		if (this.$scaleToFit) {
			return ImageUtils.downscaleTo(bitmap, this.$targetWidth, this.$targetHeight);
		}
		List items = ImageUtils.items;
		ae.l_2.g(this.$anchor, "anchor");
		// Draw the source unscaled onto a canvas of the target size filled with the background colour
		Bitmap canvasBitmap = Bitmap.createBitmap(this.$targetWidth, this.$targetHeight, Bitmap.Config.ARGB_8888);
		try {
			canvasBitmap.eraseColor(this.$fillColor);
			// The offset pair is left then top. Any part of the source that lands outside the
			// target bounds is clipped by the canvas.
			kotlin.Pair offset = ImageUtils.anchorOffset(bitmap.getWidth(), bitmap.getHeight(), this.$targetWidth, this.$targetHeight, this.$anchor);
			int left = ((Number) offset.getFirst()).intValue();
			int top = ((Number) offset.getSecond()).intValue();
			// A null Paint draws the source pixels with default settings.
			new Canvas(canvasBitmap).drawBitmap(bitmap, left, top, null);
			return canvasBitmap;
		} catch (Throwable e) {
			if (!canvasBitmap.isRecycled()) {
				canvasBitmap.recycle();
			}
			throw e;
		}
	}
}
