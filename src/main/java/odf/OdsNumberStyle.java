/*
 * Holds a number style's format code, which may be null, and its list of maps as an immutable
 * value with value-based equals, hashCode and toString.
 */
package odf;

import java.util.List;

public final class OdsNumberStyle {
    public final String code;

    public final List maps;

    public OdsNumberStyle(String code, List maps) {
        this.code = code;
        this.maps = maps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OdsNumberStyle)) return false;
        OdsNumberStyle that = (OdsNumberStyle) other;
        if (!le.k_2.c(this.code, that.code)) return false;
        if (!le.k_2.c(this.maps, that.maps)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null code adds 0, but maps is hashed directly, so it must be non-null. Example: code
        // hash c and maps hash m give c·31 + m.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        result += this.maps.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OdsNumberStyle(code=");
        sb.append(code);
        sb.append(", maps=");
        sb.append(this.maps);
        sb.append(")");
        return sb.toString();
    }
}
