/*
 * Applies a stroke along a list of points to a bitmap. In draw mode it calls the active callback
 * once, then draws a brush stroke with the stored radius. In erase mode it builds an
 * OutlineRasterizer against a second, same-sized bitmap and processes the image with it.
 */
package app.viewer4;

import android.graphics.Bitmap;

import java.util.List;

public final class PixelBlendOp implements kotlin.jvm.functions.Function3 {
    public final boolean erase;
    public final List points;
    public final float radius;

    public PixelBlendOp(boolean erase, List points, float radius) {
        this.erase = erase;
        this.points = points;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Bitmap image = (Bitmap) obj;
        Bitmap entry = (Bitmap) obj2;
        kotlin.jvm.functions.Function0 active = (kotlin.jvm.functions.Function0) obj3;
        ae.l_2.g(image, "image");
        ae.l_2.g(entry, "entry");
        ae.l_2.g(active, "active");
        boolean erase = this.erase;
        List points = this.points;
        float radius = this.radius;
        if (erase) {
            // The first argument is the radius times half the image width; for example, radius 0.1
            // on an 800-pixel width gives 40. It is passed with 0.5 and the larger of width and
            // height.
            double threshold = w7.u_2.y((double) radius * image.getWidth() / 2, 0.5, (double) Math.max(image.getWidth(), image.getHeight()));
            ae.l_2.g(points, "points");
            DocumentViewerKt.requireValidBitmap(entry);
            // Image and entry must match in both width and height, otherwise
            // IllegalArgumentException is thrown. The int array is sized to entry's width.
            if (image.getWidth() == entry.getWidth() && image.getHeight() == entry.getHeight()) {
                return DocumentViewerKt.processBitmap(image, active, new OutlineRasterizer(image, points, threshold, active, entry, new int[entry.getWidth()]));
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        // In draw mode, active is invoked once before drawing instead of being handed to a
        // rasterizer.
        active.invoke();
        return ImageUtils.drawBrushStroke(image, points, radius, 0);
    }
}
