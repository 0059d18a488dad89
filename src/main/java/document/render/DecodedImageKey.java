/*
 * Value key for a decoded image, identified by its package path plus optional pixel width and
 * height. equals compares all three fields, and hashCode mixes the same three fields in the same
 * order.
 */
package document.render;

import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class DecodedImageKey {
    public final String packagePath;
    /**
     * Width and height may be null; hashCode adds 0 for a null one.
     */
    public final Integer widthPx;
    public final Integer heightPx;

    public DecodedImageKey(Integer widthPx, Integer heightPx, String packagePath) {
        Intrinsics.g(packagePath, "packagePath");
        this.packagePath = packagePath;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedImageKey)) {
            return false;
        }
        DecodedImageKey decodedImageKey = (DecodedImageKey) obj;
        if (!Intrinsics.c(this.packagePath, decodedImageKey.packagePath)) {
            return false;
        }
        if (!Intrinsics.c(this.widthPx, decodedImageKey.widthPx)) {
            return false;
        }
        if (!Intrinsics.c(this.heightPx, decodedImageKey.heightPx)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based chain: the path hash times 31 plus the width hash, that total times 31, plus
        // the height hash.
        int hashCode = this.packagePath.hashCode() * 31;
        Integer num = this.widthPx;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.heightPx;
        return hashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces DecodedImageKey(packagePath=..., widthPx=..., heightPx=...), with heightPx and
        // the closing text handed to HashCombiner.appendClosing.
        return HashCombiner.appendClosing(new StringBuilder("DecodedImageKey(packagePath=").append(this.packagePath)
                .append(", widthPx=").append(this.widthPx).append(", heightPx="), this.heightPx, ")");
    }
}
