/*
 * Immutable result of GradientShader.rasterize, pairing the produced bitmap with the work it
 * consumed.
 */
package app.emf;

public final class Raster {

    public final BitmapImage image;

    public final long work;

    public Raster(BitmapImage image, long work) {
        this.image = image;
        this.work = work;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Raster)) {
            return false;
        }
        Raster raster = (Raster) obj;
        // Images are compared through ae.l_2.c and work by value.
        return ae.l_2.c(this.image, raster.image) && this.work == raster.work;
    }

    @Override
    public final int hashCode() {
        // The image enters the hash by identity, not through ae.l_2.c.
        return Long.hashCode(this.work) + (System.identityHashCode(this.image) * 31);
    }

    @Override
    public final String toString() {
        return "Raster(image=" + this.image + ", work=" + this.work + ")";
    }
}
