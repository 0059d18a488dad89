/*
 * Holds a value snapshot of a document's form fields, their placements and the
 * rasterizedRedactionPages set. It compares, hashes and prints by those three fields. EMPTY is one
 * shared instance built in the static block.
 */
package app.viewer4;

import database.ValueHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PdfFormInventory {
    public static final PdfFormInventory EMPTY;
    public final List fields;
    public final Object placements;
    public final Set rasterizedRedactionPages;

    static {
        java.util.Map emptyMap = ld.w_2.h;
        java.util.Set emptySet = ld.x_2.h;
        EMPTY = new PdfFormInventory(ld.v_2.h, emptyMap, emptySet);
    }

    public PdfFormInventory(List fields, Map placements, Set rasterizedRedactionPages) {
        ae.l_2.g(rasterizedRedactionPages, "rasterizedRedactionPages");
        this.fields = fields;
        this.placements = placements;
        this.rasterizedRedactionPages = rasterizedRedactionPages;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a PdfFormInventory
        // whose three fields all compare equal.
        if (this != other) {
            if (other instanceof PdfFormInventory) {
                PdfFormInventory that = (PdfFormInventory) other;
                if (fields.equals(that.fields) && placements.equals(that.placements)
                        && ae.l_2.c(rasterizedRedactionPages, that.rasterizedRedactionPages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so two equal inventories produce the same hash.
        int hash = ValueHelpers.combineHash(this.fields.hashCode() * 31, 31, placements);
        return rasterizedRedactionPages.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PdfFormInventory(fields=" + fields + ", placements=" + placements + ", rasterizedRedactionPages=" + rasterizedRedactionPages + ")";
    }
}
