/*
 * Holds a sheet's drawings list and images list plus a flag marking the collection incomplete, and
 * compares and hashes by all three.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;

public final class SheetArtwork {
    public final List drawings;
    public final List images;
    public final boolean incomplete;

    /**
     * Both lists are stored by reference, so later changes by the caller show up in equals,
     * hashCode and toString.
     */
    public SheetArtwork(List drawings, List images, boolean incomplete) {
        le.k_2.g(drawings, "drawings");
        le.k_2.g(images, "images");
        this.drawings = drawings;
        this.images = images;
        this.incomplete = incomplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetArtwork)) {
            return false;
        }
        SheetArtwork sheetArtwork = (SheetArtwork) obj;
        if (!le.k_2.c(this.drawings, sheetArtwork.drawings)) {
            return false;
        }
        if (!le.k_2.c(this.images, sheetArtwork.images)) {
            return false;
        }
        return this.incomplete == sheetArtwork.incomplete;
    }

    @Override
    public final int hashCode() {
        // Starts from the drawings hash times 31, folds in images through BuilderAppender.addHash,
        // then adds the flag's hash, 1231 when true and 1237 when false.
        return Boolean.hashCode(this.incomplete) + BuilderAppender.addHash(this.drawings.hashCode() * 31, 31, this.images);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("SheetArtwork(drawings=").append(this.drawings).append(", images=").append(this.images).append(", incomplete="), this.incomplete);
    }

    // Bits 1 and 2 of defaults select the empty list for drawings and images; incomplete is set unless bit 4 is given.
    public SheetArtwork(int defaults, ArrayList drawings, ArrayList images) {
        // With defaults 3 both lists become vd.v_2.g and incomplete is true; with defaults 4 the
        // passed lists are kept and incomplete is false.
        this((defaults & 1) != 0 ? vd.v_2.g : drawings, (defaults & 2) != 0 ? vd.v_2.g : images, (defaults & 4) == 0);
    }
}
