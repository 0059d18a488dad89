/*
 * An immutable value holding fields, placements and rasterizedRedactionPages, compared, hashed and
 * printed by content. One shared EMPTY_INVENTORY instance is created when the class loads.
 */
package app.viewer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PdfFormInventory {
    public final List fields;
    /**
     * Typed Object although the constructor accepts only a Map, so equals still gets Map's content
     * comparison through the runtime type.
     */
    public final Object placements;
    public final Set rasterizedRedactionPages;

    public PdfFormInventory(List fields, Map placements, Set rasterizedRedactionPages) {
        le.k_2.g(rasterizedRedactionPages, "rasterizedRedactionPages");
        this.fields = fields;
        this.placements = placements;
        this.rasterizedRedactionPages = rasterizedRedactionPages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PdfFormInventory)) {
            return false;
        }
        PdfFormInventory other = (PdfFormInventory) o;
        // fields and placements are compared through their own equals, so both must be non-null;
        // the page set goes through le.k_2.c instead.
        return this.fields.equals(other.fields)
                && this.placements.equals(other.placements)
                && le.k_2.c(this.rasterizedRedactionPages, other.rasterizedRedactionPages);
    }

    @Override
    public final int hashCode() {
        // All three fields that equals compares feed into the hash, in the same order.
        int hash = ff.f_2.a(this.fields.hashCode() * 31, 31, this.placements);
        return this.rasterizedRedactionPages.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PdfFormInventory(fields=" + this.fields + ", placements=" + this.placements + ", rasterizedRedactionPages=" + this.rasterizedRedactionPages + ")";
    }

    public static final PdfFormInventory EMPTY_INVENTORY;

    static {
        java.util.Map emptyMap = vd.w_2.g;
        java.util.Set emptySet = vd.x_2.g;
        EMPTY_INVENTORY = new PdfFormInventory(vd.v_2.g, emptyMap, emptySet);
    }
}
