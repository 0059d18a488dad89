/*
 * Identifies where a PPTX tool applies, by tool, part name and paragraph index, with value
 * equality.
 */
package app.viewer4;

import strings.StringConcat;

public final class PptxToolTarget {
    public final ExportSection tool;
    public final String part;
    public final int paragraph;

    public PptxToolTarget(ExportSection tool, String part, int paragraph) {
        ae.l_2.g(part, "part");
        this.tool = tool;
        this.part = part;
        this.paragraph = paragraph;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxToolTarget)) {
            return false;
        }
        PptxToolTarget other2 = (PptxToolTarget) other;
        // tool is compared by reference, part by value and paragraph numerically.
        if (this.tool != other2.tool || !ae.l_2.c(this.part, other2.part) || this.paragraph != other2.paragraph) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines tool.hashCode() * 31 with part, then adds the paragraph's hash. tool must be
        // non-null here, even though equals accepts a null tool.
        return Integer.hashCode(this.paragraph) + StringConcat.combineHash(this.tool.hashCode() * 31, this.part, 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PptxNativeToolTarget(tool=")
                .append(this.tool)
                .append(", part=")
                .append(this.part)
                .append(", paragraph=");
        // Output looks like PptxNativeToolTarget(tool=..., part=..., paragraph=3).
        return StringConcat.appendIntAndClose(stringBuilder, this.paragraph, ")");
    }
}
