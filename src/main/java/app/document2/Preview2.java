/*
 * Value type holding a list of entries and a sector size in bytes, compared, hashed and printed by
 * both.
 */
package app.document2;

import java.util.List;

public final class Preview2 {
    public final Object entries;
    public final int sectorBytes;
    /**
     * The list is kept by reference in a field typed as Object.
     */
    public Preview2(List list, int i) {
        this.entries = list;
        this.sectorBytes = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Preview2) {
                Preview2 preview2 = (Preview2) obj;
                // entries.equals is called directly, so entries must be non-null here.
                if (this.entries.equals(preview2.entries) && this.sectorBytes == preview2.sectorBytes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.sectorBytes) + (this.entries.hashCode() * 31);
    }

    public final String toString() {
        return "Preview(entries=" + this.entries + ", sectorBytes=" + this.sectorBytes + ")";
    }

}
