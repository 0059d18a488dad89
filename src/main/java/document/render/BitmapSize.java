/*
 * Pairs a decoded image key and a rotation with the bitmap built for them, and reports that
 * bitmap's pixel area.
 */
package document.render;

public final class BitmapSize {
    public final DecodedImageKey source;
    public final int rotation;
    public final androidx.compose.ui.graphics.ImageBitmap bitmap;

    public BitmapSize(DecodedImageKey source, int rotation, androidx.compose.ui.graphics.ImageBitmap bitmap) {
        this.source = source;
        this.rotation = rotation;
        this.bitmap = bitmap;
    }

    public final long getArea() {
        androidx.compose.ui.graphics.ImageBitmap bitmap = this.bitmap;
        // The first factor is cast to long so the product stays exact: 50000 by 50000 gives
        // 2,500,000,000, which is above Integer.MAX_VALUE.
        return (long) bitmap.a.getWidth() * bitmap.a.getHeight();
    }
}
