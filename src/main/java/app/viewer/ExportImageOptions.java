/*
 * A value holder for image export settings: a PNG flag, a quality and a width. Equality, hashing
 * and text are all built from these three fields.
 */
package app.viewer;

import text2.HashUtils;
import app.coroutine.jobs.HashUtil;

public final class ExportImageOptions implements MarkerInterface {
    public final boolean png;
    public final int quality;
    public final int width;

    /**
     * Takes quality, width and png, in an order that differs from the field order.
     */
    public ExportImageOptions(int i, int i2, boolean z) {
        this.png = z;
        this.quality = i;
        this.width = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportImageOptions)) {
            return false;
        }
        ExportImageOptions exportImageOptions = (ExportImageOptions) obj;
        if (this.png != exportImageOptions.png) {
            return false;
        }
        if (this.quality != exportImageOptions.quality) {
            return false;
        }
        return this.width == exportImageOptions.width;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every field compared in equals also feeds the hash, so equal options give equal hash
        // codes. Boolean.hashCode gives 1231 for true and 1237 for false before the multiply.
        return Integer.hashCode(this.width) + HashUtil.combineHash(this.quality, Boolean.hashCode(this.png) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.png;
        int i = this.quality;
        // The printed label is ExportImages, for example ExportImages(png=true, quality=90,
        // width=1024).
        StringBuilder sb = new StringBuilder("ExportImages(png=");
        sb.append(z);
        sb.append(", quality=");
        sb.append(i);
        sb.append(", width=");
        return HashUtils.appendIntAndClose(this.width, ")", sb);
    }
}
