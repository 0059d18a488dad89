/*
 * Holds a fixed border configuration: mode is always SecureFlagPolicy.Inherit, and the only
 * constructor sets showTop and showBottom to true, so every instance compares equal to every
 * other.
 */
package app.ui;

public final class BorderStyle {
    public final androidx.compose.ui.window.SecureFlagPolicy mode = androidx.compose.ui.window.SecureFlagPolicy.Inherit;
    public final boolean showTop;
    public final boolean showBottom;

    public BorderStyle() {
        super();
        this.showTop = true;
        this.showBottom = true;
    }

    /**
     * Equal for the same object, or for a BorderStyle whose mode, showBottom and showTop all
     * match; null and other types give false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStyle) {
                BorderStyle descriptor = (BorderStyle) other;
                if (mode != descriptor.mode) {
                    return false;
                } else if (showBottom != descriptor.showBottom) {
                    return false;
                } else {
                    return showTop == descriptor.showTop;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Starts from mode's hash times 31, folds in showTop through k5.e_2.i, then adds
        // showBottom's Boolean hash.
        int sheetSize = k5.e_2.i(((mode).hashCode()) * 31, 29791, showTop);
        return Boolean.hashCode(showBottom) + sheetSize;
    }
}
