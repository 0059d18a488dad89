/*
 * Holds a list of blocks for pasting, together with a flag that marks the fragment as incomplete;
 * equality needs equal block lists and the same flag.
 */
package docx.model;

import le.k_2;

import java.util.List;

public final class PasteFragment {
    public final List blocks;
    public final boolean incomplete;

    public PasteFragment(List blocks, boolean incomplete) {
        this.blocks = blocks;
        this.incomplete = incomplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasteFragment)) {
            return false;
        }
        PasteFragment p = (PasteFragment) other;
        return k_2.c(this.blocks, p.blocks) && this.incomplete == p.incomplete;
    }

    @Override
    public final int hashCode() {
        // Blocks hash times 31 plus Boolean.hashCode of the flag, which is 1231 for true and 1237
        // for false.
        return Boolean.hashCode(this.incomplete) + (this.blocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocxPasteFragment(blocks=" + this.blocks + ", incomplete=" + this.incomplete + ")";
    }
}
