/*
 * Immutable value holding export settings: a PNG flag, a quality number and a width. equals and
 * hashCode compare these field by field, and toString prints them.
 */
package app.viewer4;

public final class ExportImagesOptions implements ActionMarker {
    public final boolean png;
    public final int quality;
    public final int width;

    /**
     * Arguments map by position, not by name: currentIndex becomes quality, currentCount becomes
     * width and isRegistered becomes png.
     */
    public ExportImagesOptions(int currentIndex, int currentCount, boolean isRegistered) {
    	this.png = isRegistered;
    	this.quality = currentIndex;
    	this.width = currentCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportImagesOptions)) {
            return false;
        }
        ExportImagesOptions other = (ExportImagesOptions) obj;
        if (this.png != other.png) {
            return false;
        }
        if (this.quality != other.quality) {
            return false;
        }
        return this.width == other.width;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares also feeds the hash, so equal options always hash
        // alike; png is scaled by 31 before it is combined with quality.
        return Integer.hashCode(this.width) + a1.j_2.b(this.quality, Boolean.hashCode(this.png) * 31, 31);
    }

    @Override
    public final String toString() {
        boolean z = this.png;
        int i = this.quality;
        // The builder already holds the png and quality parts; width and the closing ")" are
        // handed to q.w_2.l to finish the string.
        return q.w_2.l(new StringBuilder("ExportImages(png=").append(z).append(", quality=").append(i).append(", width="), this.width, ")");
    }
}
