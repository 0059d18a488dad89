/*
 * Immutable pair of a list of paths and a limited flag, compared and hashed by both values.
 */
package document.render;

import java.util.ArrayList;

public final class DecodedImage2 {
    public final ArrayList paths;
    public final boolean limited;

    public DecodedImage2(ArrayList paths, boolean limited) {
        this.paths = paths;
        this.limited = limited;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedImage2)) {
            return false;
        }
        DecodedImage2 other = (DecodedImage2) obj;
        return this.paths.equals(other.paths) && this.limited == other.limited;
    }

    public final int hashCode() {
        // The hash is 31 times the list hash plus the Boolean hash, so lists with equal elements
        // in the same order and equal flags hash alike.
        return Boolean.hashCode(this.limited) + (this.paths.hashCode() * 31);
    }

    public final String toString() {
        return "CadPreparedDisplay(paths=" + this.paths + ", limited=" + this.limited + ")";
    }
}
