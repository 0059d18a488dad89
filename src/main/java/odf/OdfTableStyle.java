/*
 * Immutable value holding a table style's optional display flag and parent style name, compared
 * and hashed by both fields.
 */
package odf;

public final class OdfTableStyle {
    /**
     * Has three states: null when unset, otherwise true or false.
     */
    public final Boolean display;
    public final String parentStyleName;

    public OdfTableStyle(Boolean display, String parentStyleName) {
        this.display = display;
        this.parentStyleName = parentStyleName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OdfTableStyle)) {
                return false;
            }
            OdfTableStyle odfTableStyle = (OdfTableStyle) other;
            if (!le.k_2.c(this.display, odfTableStyle.display) || !le.k_2.c(this.parentStyleName, odfTableStyle.parentStyleName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.display;
        // Null fields count as 0. The display hash is multiplied by 31 before the parent name's
        // hash is added.
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        String parent = this.parentStyleName;
        return result + (parent != null ? parent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null.
        return "OdfTableStyle(display=" + this.display + ", parentStyleName=" + this.parentStyleName + ')';
    }
}
