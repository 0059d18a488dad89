/*
 * Immutable ColumnNames subtype holding an image part name, an optional viewbox, viewport and
 * transform, a tile mode and an opacity. equals checks the six fields in declaration order and
 * hashCode folds them in the same order with multiplier 31, so equal brushes hash alike. toString
 * labels the output XpsImageBrush.
 */
package app.http1;

import app.zip.ColumnNames;
import text2.HashUtils;

public final class ImageBrush extends ColumnNames {
    public final String imagePart;
    public final Rect2 viewbox;
    public final Rect2 viewport;
    public final String tileMode;
    public final Matrix2 transform;
    public final double opacity;

    public ImageBrush(String imagePart, Rect2 viewbox, Rect2 viewport, String tileMode, Matrix2 transform, double opacity) {
        this.imagePart = imagePart;
        this.viewbox = viewbox;
        this.viewport = viewport;
        this.tileMode = tileMode;
        this.transform = transform;
        this.opacity = opacity;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageBrush)) {
            return false;
        } else {
            ImageBrush brush = (ImageBrush) other;
            // Reference fields are checked before the opacity, and the method returns at the first
            // difference.
            if (!le.k_2.c(imagePart, brush.imagePart)) {
                return false;
            } else if (!le.k_2.c(viewbox, brush.viewbox)) {
                return false;
            } else if (!le.k_2.c(viewport, brush.viewport)) {
                return false;
            } else if (!le.k_2.c(tileMode, brush.tileMode)) {
                return false;
            } else if (!le.k_2.c(transform, brush.transform)) {
                return false;
            } else {
                return Double.compare(opacity, brush.opacity) == 0;
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // imagePart is dereferenced directly, so it must be non-null to hash; viewbox, viewport
        // and transform each fall back to 0 when null.
        int hash = imagePart.hashCode();
        hash *= 31;
        Rect2 rect = viewbox;
        int viewboxHash;
        if (rect != null) {
            viewboxHash = rect.hashCode();
        } else {
            viewboxHash = 0;
        }

        // viewboxHash is reused to carry the running total once the viewbox hash has been added
        // and scaled by 31.
        viewboxHash = (viewboxHash + hash) * 31;
        rect = viewport;
        int viewportHash;
        if (rect != null) {
            viewportHash = rect.hashCode();
        } else {
            viewportHash = 0;
        }

        viewportHash = HashUtils.combineWithString((viewboxHash + viewportHash) * 31, 31, tileMode);
        Matrix2 matrix = transform;
        if (matrix != null) {
            // hash is reused for the transform's own hash before being added to the running total.
            // Example: with a null viewbox, viewport and transform, those three steps add 0 and
            // only scale by 31.
            hash = matrix.hashCode();
        } else {
            hash = 0;
        }

        hash = (viewportHash + hash) * 31;
        // opacity is the last field, so its hash is added without a further multiply.
        return hash + Double.hashCode(opacity);
    }

    public final String toString() {
        return "XpsImageBrush(imagePart=" + imagePart + ", viewbox=" + viewbox + ", viewport=" + viewport + ", tileMode=" + tileMode + ", transform=" + transform + ", opacity=" + opacity + ")";
    }
}
