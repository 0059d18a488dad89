/*
 * Takes an image, a second bitmap of the same size and a callback, and produces a new bitmap in
 * one of two ways depending on fillInterior. With the flag set, it derives a pixel radius from
 * tolerance and runs a CutoutRestoreTask through DocumentUtils2.copyBitmapSafely. Otherwise it
 * calls the callback first and returns FilterTable.featherPolygon over the stored points.
 */
package app.viewer;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.List;
import app.navigation.MathUtils;

public final class FloodFillFilter implements Function3 {
    public final boolean fillInterior;
    public final List points;
    public final float tolerance;
    public final long fillColor;

    public FloodFillFilter(boolean fillInterior, List points, float tolerance, long fillColor) {
        this.fillInterior = fillInterior;
        this.points = points;
        this.tolerance = tolerance;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object imageArg, Object entryArg, Object activeArg) {
        Bitmap image = (Bitmap) imageArg;
        Bitmap entry = (Bitmap) entryArg;
        Function0 active = (Function0) activeArg;
        if (this.fillInterior) {
            // Tolerance is a fraction of half the image width, clamped to at least half a pixel
            // and at most the larger side. For example, tolerance 0.1 on an 800-pixel-wide image
            // gives a radius of 40, and tolerance 0 gives 0.5.
            double radiusPx = MathUtils.clampDouble((double) this.tolerance * image.getWidth() / 2, 0.5,
                    Math.max(image.getWidth(), image.getHeight()));
            List points = this.points;
            long fillColor = this.fillColor;
            DocumentUtils2.checkBitmapSize(fillColor, entry);
            // The two bitmaps must have equal width and height, or the call fails with
            // IllegalArgumentException before copyBitmapSafely runs.
            if (image.getWidth() != entry.getWidth() || image.getHeight() != entry.getHeight()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The task gets a scratch int array as wide as one row of entry, plus the radius and
            // the same callback.
            return DocumentUtils2.copyBitmapSafely(image, fillColor, active,
                    new CutoutRestoreTask(image, points, radiusPx, active, entry, new int[entry.getWidth()]));
        }

        active.invoke();
        return FilterTable.featherPolygon(image, this.points, this.tolerance, 0);
    }
}
