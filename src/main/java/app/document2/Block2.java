/*
 * Immutable pair of int positions, start and end, compared and hashed by value; no ordering
 * between them is enforced.
 */
package app.document2;

public final class Block2 {
    public final int start;
    public final int end;

    public Block2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Block2)) {
            return false;
        }

        Block2 otherBlock = (Block2) other;

        // Start is checked first, so the end comparison runs only when the starts match; both must
        // be equal.
        if (this.start != otherBlock.start) {
            return false;
        }

        return this.end == otherBlock.end;
    }

    @Override
    public int hashCode() {
        int resultHashCode = Integer.hashCode(this.start);
        // Combines the two fields as the start hash times 31 plus the end hash; for start 2 and
        // end 5 this gives 2*31+5 = 67.
        return (resultHashCode * 31) + Integer.hashCode(this.end);
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("Block(start=");
        resultStringBuilder.append(this.start);
        resultStringBuilder.append(", end=");
        resultStringBuilder.append(this.end);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
