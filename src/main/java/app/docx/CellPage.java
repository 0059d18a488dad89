/*
 * An immutable value holding a list of blocks and a height. Equality and hashing cover both
 * fields.
 */
package app.docx;

import java.util.List;

public final class CellPage {

    public final List blocks;

    public final float height;

    public CellPage(List blocks, float height) {
        super();
        ae.l_2.g(blocks, "blocks");
        this.blocks = blocks;
        this.height = height;
    }

    public final List getBlocks() {
        return this.blocks;
    }

    public final float getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CellPage)) return false;
        CellPage that = (CellPage) obj;
        if (!ae.l_2.c(this.blocks, that.blocks)) return false;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, unlike
        // ==.
        if (Float.compare(this.height, that.height) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Float.hashCode uses the same bit pattern that Float.compare relies on, so two pages that
        // are equal always hash alike.
        return this.blocks.hashCode() * 31 + Float.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "CellPage(blocks=" + this.blocks + ", height=" + this.height + ")";
    }
}
