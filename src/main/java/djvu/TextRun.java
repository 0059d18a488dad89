/*
 * Immutable value holding text, four integers for placement and size, and a kind; equality and
 * hashing cover all six fields.
 */
package djvu;

import java.util.Objects;

/** One run of the text layer with its position, size and kind. */
public final class TextRun {
    public final String text;
    public final int left;
    public final int bottom;
    public final int width;
    public final int height;
    public final int kind;

    public TextRun(String text, int left, int bottom, int width, int height, int kind) {
        this.text = text;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise o must be a TextRun whose text is equal by
        // Objects.equals and whose five integers all match.
        if (this != o) {
            if (o instanceof TextRun) {
                TextRun run = (TextRun) o;
                if (Objects.equals(text, run.text) && left == run.left && bottom == run.bottom
                        && width == run.width && height == run.height && kind == run.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, so text hash 0 with every
        // integer 1 gives 954305. text must be non-null here.
        int result = text.hashCode() * 31;
        result = (result + Integer.hashCode(left)) * 31;
        result = (result + Integer.hashCode(bottom)) * 31;
        result = (result + Integer.hashCode(width)) * 31;
        result = (result + Integer.hashCode(height)) * 31;
        return Integer.hashCode(kind) + result;
    }

    @Override
    public final String toString() {
        // The text form is labelled Run.
        StringBuilder builder = new StringBuilder("Run(text=").append(text).append(", left=").append(left)
                .append(", bottom=");
        builder.append(bottom).append(", width=").append(width).append(", height=");
        return builder.append(height).append(", kind=").append(kind).append(")").toString();
    }
}
