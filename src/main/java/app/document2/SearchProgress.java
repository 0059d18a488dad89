/*
 * Immutable snapshot of two long counters, examined and total, with value equality, hashing and a
 * text form. No relation between them is checked, so examined may exceed total and total may be
 * zero.
 */
package app.document2;

public final class SearchProgress {
    public final long examined;
    public final long total;

    public SearchProgress(long examined, long total) {
        this.examined = examined;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SearchProgress)) {
            return false;
        }

        SearchProgress otherProgress = (SearchProgress) other;

        if (examined != otherProgress.examined) {
            return false;
        }

        return total == otherProgress.total;
    }

    @Override
    public int hashCode() {
        int resultHashCode = Long.hashCode(this.examined);
        // Long.hashCode folds each long to an int by XOR of its high and low halves; for examined
        // 3 and total 10, the result is 3*31+10 = 103.
        return (resultHashCode * 31) + Long.hashCode(this.total);
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("SearchProgress(examined=");
        resultStringBuilder.append(this.examined);
        resultStringBuilder.append(", total=");
        resultStringBuilder.append(this.total);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
