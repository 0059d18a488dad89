/*
 * Immutable value of an id, an arity, a mask and an end flag, with field-by-field equality,
 * hashing and text.
 */
package app.document3;

public final class Tag2 {
    public final int id;
    public final int arity;
    public final int mask;
    public final boolean end;

    public Tag2(int id, int arity, int mask, boolean end) {
        this.id = id;
        this.arity = arity;
        this.mask = mask;
        this.end = end;
    }

    /**
     * Identical references fall through to the shared true. A non-Tag2 returns false, and a Tag2
     * must match id, arity, mask and end.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Tag2) {
                Tag2 tag = (Tag2) other;
                if (this.id != tag.id) {
                    return false;
                }

                if (this.arity != tag.arity) {
                    return false;
                }

                if (this.mask != tag.mask) {
                    return false;
                }

                if (this.end != tag.end) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a 31 multiplier. The end flag contributes
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return ((Integer.hashCode(this.id) * 31
                + Integer.hashCode(this.arity)) * 31 + Integer.hashCode(this.mask)) * 31
                + Boolean.hashCode(this.end);
    }

    @Override
    public String toString() {
        // Prints with the label "Tag(", for example Tag(id=3, arity=2, mask=5, end=false).
        StringBuilder builder = new StringBuilder();
        builder.append("Tag(id=");
        builder.append(this.id);
        builder.append(", arity=");
        builder.append(this.arity);
        builder.append(", mask=");
        builder.append(this.mask);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(')');
        return builder.toString();
    }
}
