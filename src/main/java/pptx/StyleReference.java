/*
 * Pairs an integer style index with a colour spec that may be null, with value equality over both.
 */
package pptx;

import app.util.l_2;

public final class StyleReference {
    public final int index;
    public final PptxColorSpec color;

    public StyleReference(int index, PptxColorSpec color) {
        this.index = index;
        this.color = color;
    }

    /**
     * Keeps the source index and swaps in the given colour, which may be null because equals and
     * hashCode both allow it.
     */
    public static StyleReference copy(StyleReference source, PptxColorSpec color) {
        int index = source.index;
        return new StyleReference(index, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleReference)) {
            return false;
        }

        StyleReference other = (StyleReference) obj;
        if (this.index != other.index) {
            return false;
        }
        if (!l_2.c(this.color, other.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Index hash times 31, plus the colour hash, with a null colour counted as 0. For example,
        // index 2 with a null colour gives 62.
        int result = Integer.hashCode(this.index);

        int colorHash = this.color == null ? 0 : this.color.hashCode();
        result = result * 31 + colorHash;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Printed with the label PptxStyleReference rather than the class name.
        sb.append("PptxStyleReference(");
        sb.append("index=");
        sb.append(this.index);

        sb.append(", ");

        sb.append("color=");
        sb.append(this.color);

        sb.append(")");

        return sb.toString();
    }
}
