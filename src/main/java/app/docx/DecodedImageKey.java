/*
 * Value key built from a package path plus an optional pixel width and height, with field-by-field
 * equality and a matching hash. Two keys for the same path and the same pair of sizes are equal.
 * Keys with differing sizes, or with a null size on one side only, are not equal.
 */
package app.docx;

public final class DecodedImageKey {
    public final String packagePath;
    public final Integer widthPx;
    public final Integer heightPx;

    public DecodedImageKey(Integer widthPx, Integer heightPx, String packagePath) {
        ae.l_2.g(packagePath, "packagePath");
        this.packagePath = packagePath;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DecodedImageKey)) {
            return false;
        }

        DecodedImageKey key = (DecodedImageKey) other;
        if(!ae.l_2.c(this.packagePath, key.packagePath)) {
            return false;
        }

        if(!ae.l_2.c(this.widthPx, key.widthPx)) {
            return false;
        }

        if(!ae.l_2.c(this.heightPx, key.heightPx)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0. For example, a path hash h with width 100 and a null height gives (h*31
        // + 100)*31. Equal keys therefore always produce equal hashes, which is what map lookups
        // rely on.
        int result = this.packagePath.hashCode() * 31;
        Integer widthPx = this.widthPx;
        int result2 = (result + (widthPx == null ? 0 : widthPx.hashCode())) * 31;
        Integer heightPx = this.heightPx;
        return result2 + (heightPx != null ? heightPx.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DecodedImageKey(packagePath=" + this.packagePath + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }
}
