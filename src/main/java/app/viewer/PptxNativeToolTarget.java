/*
 * Value object naming where a PPTX native tool applies: a DeckSection tool, a part name and a
 * paragraph index, with equality, hashing and text output over all three.
 */
package app.viewer;

import text2.HashUtils;

public final class PptxNativeToolTarget {
    public final DeckSection tool;
    public final String part;
    public final int paragraph;

    public PptxNativeToolTarget(DeckSection tool, String part, int paragraph) {
        le.k_2.g(part, "part");
        this.tool = tool;
        this.part = part;
        this.paragraph = paragraph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxNativeToolTarget)) {
            return false;
        }
        // tool is compared by reference with !=, unlike part.
        if (this.tool != ((PptxNativeToolTarget)other).tool) {
            return false;
        }
        if (!le.k_2.c(this.part, ((PptxNativeToolTarget)other).part)) {
            return false;
        }
        if (this.paragraph != ((PptxNativeToolTarget)other).paragraph) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null tool, because it calls tool.hashCode() directly. It then folds
        // in part and adds the paragraph's hash.
        int mult = ((this.tool.hashCode() * 31));
        return (HashUtils.combine(mult, 31, this.part) + Integer.hashCode(this.paragraph));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PptxNativeToolTarget(tool=");
        sb.append(this.tool);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(", paragraph=");
        return HashUtils.finishWithInt(this.paragraph, ")", sb);
    }
}
