/*
 * Nullable width and height in pixels, used as the optional target box of a ConversionRequest;
 * either dimension may be absent.
 */
package graphics3;

import le.k_2;

public final class PixelSize {
    public final Integer widthPx;
    public final Integer heightPx;

    public PixelSize(Integer widthPx, Integer heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof PixelSize)) {
            return false;
        }
        else {
            PixelSize other = (PixelSize)o;
            if (!k_2.c(this.widthPx, other.widthPx)) {
                return false;
            }
            else {
                return k_2.c(this.heightPx, other.heightPx);
            }
        }
    }

    public int hashCode() {

        Integer width = this.widthPx;
        // A null dimension contributes 0, so a box with only height 5 hashes to 5 and a box with
        // only width 5 hashes to 155.
        return (width == null ? 0 : width.hashCode()) * 31 + (this.heightPx == null ? 0 : this.heightPx.hashCode());
    }

    public String toString() {
        return "OfficeAssetBox(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }
}
