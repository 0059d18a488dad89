/*
 * Immutable pair of int values that implements OfficeRenderMarker. Equality and hashing use both
 * fields, so two instances holding the same numbers count as equal.
 */
package viewer;

public final class Counted implements OfficeRenderMarker {
    public final int plural;
    public final int count;

    public Counted(int plural, int count) {
        this.plural = plural;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Counted) {
                Counted counted = (Counted) other;
                if (plural == counted.plural && count == counted.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is plural * 31 + count; for example, plural 2 and count 5 give 67.
        int result = Integer.hashCode(plural) * 31;
        return Integer.hashCode(count) + result;
    }

    @Override
    public final String toString() {
        return "Counted(plural=" + plural + ", count=" + count + ")";
    }
}
