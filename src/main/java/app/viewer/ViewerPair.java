/*
 * Pairs an image bitmap with the BitmapRecycler it was handed with; both fields are final and
 * never null-checked.
 */
package app.viewer;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ViewerPair {
    public final ImageBitmap layout;
    public final BitmapRecycler controller;

    public ViewerPair(ImageBitmap imageBitmap, BitmapRecycler bitmapRecycler) {
        this.layout = imageBitmap;
        this.controller = bitmapRecycler;
    }
}
