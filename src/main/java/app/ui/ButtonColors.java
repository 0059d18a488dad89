/*
 * Holds four long color values for a button as an immutable value. copy builds a new instance with
 * some colors replaced, and equals and hashCode both cover all four fields.
 */
package app.ui;

public final class ButtonColors {

    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;

    /**
     * Every field is final and set only here, so an instance never changes after construction and
     * copy has to return a new object.
     */
    public ButtonColors(long containerColor, long contentColor, long borderColor, long disabledColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
    }

    // A value of 16L keeps the current color.
    public final ButtonColors copy(long container, long content, long border, long disabled) {
        // For example, copy(16L, x, 16L, 16L) keeps containerColor, borderColor and disabledColor
        // and takes x as the new content color. This first test is written with == and swapped
        // branches, but it chooses the same way as the other three.
        long newContainer = container == 16L ? this.containerColor : container;
        long newContent = content != 16L ? content : this.contentColor;
        long newBorder = border != 16L ? border : this.borderColor;
        long newDisabled = disabled != 16L ? disabled : this.disabledColor;

        return new ButtonColors(newContainer, newContent, newBorder, newDisabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) other;

        // Fields are checked in declaration order and the first pair rejected by c2.v_2.d returns
        // false, so true means all four pairs passed.
        if (!c2.v_2.d(this.containerColor, colors.containerColor)) {
            return false;
        }
        if (!c2.v_2.d(this.contentColor, colors.contentColor)) {
            return false;
        }
        if (!c2.v_2.d(this.borderColor, colors.borderColor)) {
            return false;
        }
        if (!c2.v_2.d(this.disabledColor, colors.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorSeed = c2.v_2.k;
        // The container hash is multiplied by 31 and then passed, together with contentColor and
        // then borderColor, through two nested k5.e_2.f calls. The disabled color's hash is added
        // to that result last.
        int combined = k5.e_2.f(k5.e_2.f(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.borderColor);
        return Long.hashCode(this.disabledColor) + combined;
    }

}
