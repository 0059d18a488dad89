/*
 * Immutable set of character properties: bold, italic, an optional size in halfPoints, an optional
 * font name and a hidden flag. Value equality covers all five fields, and hashCode folds them in
 * the same order, so equal formats hash alike and can serve as map keys.
 */
package app.rtf;

public final class CharacterFormat {
    public final boolean bold;
    public final boolean italic;
    /**
     * Nullable; hashCode counts a null here as 0, as it does for a null font.
     */
    public final Integer halfPoints;
    public final String font;
    public final boolean hidden;

    public CharacterFormat(boolean bold, boolean italic, Integer halfPoints, String font, boolean hidden) {
        this.bold = bold;
        this.italic = italic;
        this.halfPoints = halfPoints;
        this.font = font;
        this.hidden = hidden;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CharacterFormat)) {
                return false;
            }
            CharacterFormat o = (CharacterFormat) other;
            if (this.bold != o.bold) {
                return false;
            }
            if (this.italic != o.italic) {
                return false;
            }
            if (!le.k_2.c(this.halfPoints, o.halfPoints)) {
                return false;
            }
            if (!le.k_2.c(this.font, o.font)) {
                return false;
            }
            if (this.hidden != o.hidden) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so bold=true with italic=false
        // starts the sum at (1231*31+1237)*31 before the other fields are added.
        int z = ((Boolean.hashCode(this.bold) * 31) + (Boolean.hashCode(this.italic))) * 31;
        Integer num = this.halfPoints;
        int hashCode = (((((z + (num == null ? 0 : num.hashCode())) * 31) + (this.font == null ? 0 : this.font.hashCode())) * 31) + Boolean.hashCode(this.hidden));
        return hashCode;
    }

    public final String toString() {
        boolean z = this.bold;
        boolean z2 = this.italic;
        Integer num = this.halfPoints;
        String str = this.font;
        boolean z3 = this.hidden;
        // The printed label is Character, not the class name, so searching logs for
        // CharacterFormat will not find these strings.
        StringBuilder sb = new StringBuilder("Character(bold=");
        sb.append(z);
        sb.append(", italic=");
        sb.append(z2);
        sb.append(", halfPoints=");
        sb.append(num);
        sb.append(", font=");
        sb.append(str);
        sb.append(", hidden=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }
}
