/*
 * Immutable holder for six packed color longs: container and content colors for the normal,
 * disabled and focused states. Equality and hashing both cover all six values, so two instances
 * with matching colors behave as the same key.
 */
package app.ui;

import color.Color2;
import shared.reader.HashCombiner;

public final class ButtonColors3 {

    public final long containerColor;

    public final long contentColor;

    public final long disabledContainerColor;

    public final long disabledContentColor;

    public final long focusedContainerColor;

    public final long focusedContentColor;

    /**
     * Stores each color as given; no range or validity check is made on the packed values.
     */
    public ButtonColors3(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long focusedContainerColor, long focusedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
    }

    /**
     * Returns true only when all six color pairs pass Color2.d, checked in field order and
     * stopping at the first mismatch; null and other types give false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ButtonColors3)) {
            return false;
        }
        ButtonColors3 buttonColors3 = (ButtonColors3) other;
        return Color2.d(this.containerColor, buttonColors3.containerColor) && Color2.d(this.contentColor, buttonColors3.contentColor) && Color2.d(this.disabledContainerColor, buttonColors3.disabledContainerColor) && Color2.d(this.disabledContentColor, buttonColors3.disabledContentColor) && Color2.d(this.focusedContainerColor, buttonColors3.focusedContainerColor) && Color2.d(this.focusedContentColor, buttonColors3.focusedContentColor);
    }

    /**
     * Seeds with the container color hash times 31, folds in the next four colors through
     * HashCombiner.f with factor 31, then adds the focused content color hash.
     */
    @Override
    public final int hashCode() {
        int colorConstant = Color2.k;
        int combined = HashCombiner.f(HashCombiner.f(HashCombiner.f(HashCombiner.f(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor), 31, this.disabledContentColor), 31, this.focusedContainerColor);
        return Long.hashCode(this.focusedContentColor) + combined;
    }
}
