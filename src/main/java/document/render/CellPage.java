/*
 * Value holder for a page of cell content: a non-null list of blocks and a float height, with
 * equals and hashCode over both fields.
 */
package document.render;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CellPage {
    public final List blocks;
    public final float height;

    public CellPage(List blocks, float height) {
        // Rejects a null list here, so equals and hashCode can use blocks without their own null
        // checks.
        Intrinsics.checkNotNullParameter(blocks, "blocks");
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellPage)) {
            return false;
        }
        CellPage cellPage = (CellPage) other;
        // Float.compare counts two NaN heights as equal and 0.0 and -0.0 as different, unlike ==.
        return Intrinsics.areEqual(this.blocks, cellPage.blocks) && Float.compare(this.height, cellPage.height) == 0;
    }

    @Override
    public final int hashCode() {
        // The list's hash times 31 plus the height's hash; the list hash depends on its elements.
        return Float.hashCode(this.height) + (this.blocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CellPage(blocks=" + this.blocks + ", height=" + this.height + ")";
    }
}
