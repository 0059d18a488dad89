/*
 * Immutable value holding a canvas height in pixels and a scale factor. A width of 960 appears
 * only as a constant in hashCode and toString, with no field behind it, so two canvases differ
 * only by height and scale.
 */
package pptx;

import app.coroutine.jobs.HashUtil;

/**
 * Presentation canvas geometry. The width is fixed at 960 px.
 */
public final class PptxCanvas {
    public final int heightPx;
    public final double scale;

    public PptxCanvas(double scale, int heightPx) {
        this.heightPx = heightPx;
        this.scale = scale;
    }

    public int getHeightPx() {
        return this.heightPx;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PptxCanvas) {
                PptxCanvas pptxCanvas = (PptxCanvas) o;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which agrees with the Double.hashCode used in hashCode.
                return this.heightPx == pptxCanvas.heightPx && Double.compare(this.scale, pptxCanvas.scale) == 0;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = HashUtil.addInt(this.heightPx, Integer.hashCode(960) * 31, 31);
        return Double.hashCode(this.scale) + result;
    }


    public String toString() {
        return "PptxCanvas(widthPx=960, heightPx=" + this.heightPx + ", scale=" + this.scale + ")";
    }
}
