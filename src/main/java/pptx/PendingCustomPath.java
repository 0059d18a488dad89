/*
 * Describes one custom path in its own coordinate space (width by height) together with the size
 * it maps to (outputWidth by outputHeight), an initially empty command list, and optional fill and
 * stroke blocks. The two bounds checks test a point against those sizes: one in path units, the
 * other after scaling to output units.
 */
package pptx;

import java.util.ArrayList;
import java.util.List;

import geom.Checks;

public final class PendingCustomPath {
    public final long width;
    public final long height;
    public final long outputWidth;
    public final long outputHeight;
    public final List commands;
    /**
     * fill and stroke are mutable and take no part in equals, hashCode or toString, so two paths
     * that differ only here compare equal.
     */
    public CoefficientBlock fill;
    public CoefficientBlock stroke;

    public PendingCustomPath(long width, long height, long outputWidth, long outputHeight) {
        this.width = width;
        this.height = height;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.commands = new ArrayList();
    }

    /**
     * Scales each coordinate by output size over path size and accepts it if the result is at most
     * 1.0E7. There is no lower bound, so negative coordinates pass. Example: width 100,
     * outputWidth 1000 and x 5000 give 50000, which is accepted. With a zero width or height the
     * double division gives Infinity or NaN instead of throwing: positive Infinity and NaN fail
     * the test, while negative Infinity passes.
     */
    public boolean isScaledWithinBounds(long x, long y) {
        double widthScale = ((double) x * (double) this.outputWidth) / (double) this.width;
        boolean widthOk = widthScale <= 1.0E7d;
        double heightScale = ((double) y * (double) this.outputHeight) / (double) this.height;
        boolean heightOk = heightScale <= 1.0E7d;
        return heightOk && widthOk;
    }

    /**
     * Inclusive at both ends: for width 100, x = 0 and x = 100 are inside, while -1 and 101 are
     * not.
     */
    public boolean isWithinBounds(long x, long y) {
        boolean xInside = 0 <= x && x <= this.width;
        boolean yInside = 0 <= y && y <= this.height;
        return yInside && xInside;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCustomPath)) {
            return false;
        }
        PendingCustomPath that = (PendingCustomPath) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.outputWidth != that.outputWidth) {
            return false;
        }
        if (this.outputHeight != that.outputHeight) {
            return false;
        }
        return Checks.areEqual(this.commands, that.commands);
    }

    public int hashCode() {
        int result = Long.hashCode(this.width);
        return (((((((result * 31) + Long.hashCode(this.height)) * 31) + Long.hashCode(this.outputWidth)) * 31) + Long.hashCode(this.outputHeight)) * 31) + this.commands.hashCode();
    }

    public String toString() {
        long pathWidth = this.width;
        long pathHeight = this.height;
        long outWidth = this.outputWidth;
        long outHeight = this.outputHeight;
        return "PendingCustomPath(width=" + pathWidth + ", height=" + pathHeight + ", outputWidth=" + outWidth + ", outputHeight=" + outHeight + ", commands=" + this.commands + ")";
    }
}
