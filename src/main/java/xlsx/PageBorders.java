/*
 * Immutable value pairing an int with a Summary. Two instances are equal when the ints match and
 * both hold the very same Summary instance.
 */
package xlsx;

public final class PageBorders {
    public final int field;
    public final Summary aggregate;

    public PageBorders(int field, Summary aggregate) {
        this.field = field;
        this.aggregate = aggregate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageBorders)) {
            return false;
        }
        PageBorders otherPageBorders = (PageBorders) obj;
        if (field != otherPageBorders.field) {
            return false;
        }
        return aggregate == otherPageBorders.aggregate;
    }

    @Override
    public final int hashCode() {
        // The hash is the aggregate's hash plus 31 times the field's hash, so aggregate must be
        // non-null.
        int i = Integer.hashCode(field);
        return aggregate.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "Value(field=" + field + ", aggregate=" + aggregate + ")";
    }
}
