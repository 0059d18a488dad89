/*
 * Holds an optional href and an optional base64 string, with equality, hashing and text form based
 * on both. The constructor's int mask can null out either argument.
 */
package odf;

public final class PictureSource {
    public final String href;
    public final String base64;

    /**
     * Bit 1 clears href and bit 2 clears base64. For example, mask 3 yields both null whatever is
     * passed, and mask 0 keeps both arguments.
     */
    public PictureSource(int i, String str, String str2) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        this.href = str;
        this.base64 = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureSource)) {
            return false;
        }
        PictureSource pictureSource = (PictureSource) obj;
        return ae.l_2.c(this.href, pictureSource.href) && ae.l_2.c(this.base64, pictureSource.base64);
    }

    public final int hashCode() {
        String str = this.href;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.base64;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return "OdpPictureSource(href=" + this.href + ", base64=" + this.base64 + ")";
    }
}
