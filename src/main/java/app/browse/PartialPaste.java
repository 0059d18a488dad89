/*
 * An ElementEntry carrying a pasted count, a total count and a BrowseFailure, compared, hashed and
 * printed as a value.
 */
package app.browse;

public final class PartialPaste implements ElementEntry {
    public final int pastedCount;
    public final int totalCount;
    public final BrowseFailure failure;

    public PartialPaste(int $pastedCount, int $totalCount, BrowseFailure $failure) {
        this.pastedCount = $pastedCount;
        this.totalCount = $totalCount;
        this.failure = $failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialPaste)) {
            return false;
        }
        PartialPaste o = (PartialPaste) obj;
        // Equality needs the same type and all three fields equal, so a PartialDeletion with the
        // same numbers never matches.
        if (this.pastedCount != o.pastedCount) {
            return false;
        }
        if (this.totalCount != o.totalCount) {
            return false;
        }
        if (!le.k_2.c(this.failure, o.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.pastedCount);
        int result2 = a1.j_2.b(this.totalCount, result * 31, 31);

        // failure.hashCode is called directly, so a null failure throws NullPointerException here.
        return result2 + this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Partial(pastedCount=2, totalCount=4, failure=...). It shares the Partial
        // prefix with PartialDeletion, so only the first field name tells the two apart.
        StringBuilder sb = new StringBuilder("Partial(pastedCount=");
        sb.append(this.pastedCount);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");

        return sb.toString();
    }
}
