/*
 * One TIFF image directory: the byte order of its data together with its tags in a LinkedHashMap.
 */
package graphics3;

import java.util.LinkedHashMap;

public final class TiffDirectory {
    public final ByteOrder2 byteOrder;
    public final LinkedHashMap tags;

    /**
     * The caller's map is stored as given, so later changes to it show up in this directory's
     * equality and hash.
     */
    public TiffDirectory(ByteOrder2 byteOrder, LinkedHashMap tags) {
        this.byteOrder = byteOrder;
        this.tags = tags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiffDirectory)) {
            return false;
        }
        TiffDirectory tiffDirectory = (TiffDirectory) obj;
        // Map equality ignores insertion order, so directories that hold the same entries in a
        // different order are equal.
        if (this.byteOrder != tiffDirectory.byteOrder || !this.tags.equals(tiffDirectory.tags)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tags.hashCode() + (this.byteOrder.hashCode() * 31);
    }

    public final String toString() {
        return "TiffDirectory(byteOrder=" + this.byteOrder + ", tags=" + this.tags + ")";
    }
}
