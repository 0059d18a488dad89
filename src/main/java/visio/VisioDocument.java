/*
 * Holds a converted drawing's pages, pictures, optional preview and a set of approximations, with
 * value equality over all five. The int mask overrides constructor arguments: bit 2 swaps in w_2.g
 * for pictures, bit 4 makes binary false and bit 8 drops the preview.
 */
package visio;

import le.k_2;
import shared.reader.HashCombiner;
import vd.w_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VisioDocument {
    public final List pages;
    public final Map pictures;
    public final boolean binary;
    public final VisioPicture preview;
    public final Set approximations;

    public VisioDocument(List pages, LinkedHashMap pictures, VisioPicture preview, Set approximations, int mask) {
        Map pictureMap = pictures;
        if ((mask & 2) != 0) pictureMap = w_2.g;
        // Runs after the mask swap, so it sees the map that is actually stored.
        k_2.g(pictureMap, "pictures");
        k_2.g(approximations, "approximations");
        this.pages = pages;
        this.pictures = pictureMap;
        this.binary = !((mask & 4) != 0);
        this.preview = (mask & 8) != 0 ? null : preview;
        this.approximations = approximations;
    }

    @Override
    public int hashCode() {
        int result = this.pages.hashCode();
        result = result * 31 + this.pictures.hashCode();
        result = HashCombiner.combine(result * 31, 31, this.binary);
        VisioPicture preview = this.preview;
        // A null preview adds 0, so a document without one still hashes.
        result = result + (preview == null ? 0 : preview.hashCode());
        result = result * 31 + this.approximations.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisioDocument)) {
            return false;
        }
        VisioDocument that = (VisioDocument) other;
        // Compares the same five fields hashCode uses, so equal documents hash alike.
        if (!k_2.c(this.pages, that.pages)) {
            return false;
        }
        if (!k_2.c(this.pictures, that.pictures)) {
            return false;
        }
        if (this.binary != that.binary) {
            return false;
        }
        if (!k_2.c(this.preview, that.preview)) {
            return false;
        }
        if (!k_2.c(this.approximations, that.approximations)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "VisioDocument(pages=" + this.pages + ", pictures=" + this.pictures + ", binary=" + this.binary + ", preview=" + this.preview + ", approximations="
                + this.approximations + ")";
    }
}
