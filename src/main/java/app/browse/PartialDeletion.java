/*
 * A FetchResult carrying a deleted count, a total count and a BrowseFailure, with value equality
 * over all three. The constructor stores the values as given.
 */
package app.browse;

public final class PartialDeletion implements FetchResult {
    public final int deletedCount;
    public final int totalCount;
    public final BrowseFailure failure;

    public PartialDeletion(int $deletedCount, int $totalCount, BrowseFailure $failure) {
        this.deletedCount = $deletedCount;
        this.totalCount = $totalCount;
        this.failure = $failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialDeletion)) {
            return false;
        }
        PartialDeletion o = (PartialDeletion) obj;
        // The fields are compared in declaration order, and all three must match.
        if (this.deletedCount != o.deletedCount) {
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
        // Folds the fields in order, starting from deletedCount, bringing totalCount in through
        // a1.j_2.b with 31 as multiplier, and adding the failure's hash last.
        int result = Integer.hashCode(this.deletedCount);
        int result2 = a1.j_2.b(this.totalCount, result * 31, 31);

        return result2 + this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: Partial(deletedCount=3, totalCount=5, failure=...), where the failure's
        // own toString text takes the place of the dots.
        StringBuilder sb = new StringBuilder("Partial(deletedCount=");
        sb.append(this.deletedCount);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");

        return sb.toString();
    }
}
