/*
 * Holds an image reference as an href string and inline data as a base64 string, either of which
 * may be null. equals, hashCode and toString are value-based.
 */
package odf;

public final class OdpPictureSource {
    public final String href;

    public final String base64;

    /**
     * Flag bit 1 of i forces href to null and bit 2 forces base64 to null, whatever value was
     * passed. Example: i = 3 gives both null; i = 0 keeps str and str2 as given.
     */
    public OdpPictureSource(int i, String str, String str2) {
        String str3 = (i & 1) != 0 ? null : str;
        String str4 = (i & 2) != 0 ? null : str2;
        this.href = str3;
        this.base64 = str4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdpPictureSource)) return false;
        OdpPictureSource that = (OdpPictureSource) other;
        if (!le.k_2.c(this.href, that.href)) return false;
        if (!le.k_2.c(this.base64, that.base64)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (href == null ? 0 : href.hashCode()) * 31;
        result += (base64 == null ? 0 : base64.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OdpPictureSource(href=");
        sb.append(href);
        sb.append(", base64=");
        sb.append(base64);
        sb.append(")");
        return sb.toString();
    }
}
