/*
 * Pairs a text with an optional RecoveryOutcome target as a value compared on both fields.
 */
package app.document3;

public final class PassportDetail {
    public final String text;
    public final RecoveryOutcome target;

    public PassportDetail(String text, RecoveryOutcome target) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassportDetail)) {
            return false;
        }
        PassportDetail other = (PassportDetail) o;
        if (!ae.l_2.c(this.text, other.text)) {
            return false;
        }
        if (!ae.l_2.c(this.target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null target adds 0, so a detail without a target hashes to the text hash times 31;
        // text "a" (hash 97) gives 3007.
        int hash = this.text.hashCode() * 31;
        RecoveryOutcome target = this.target;
        return hash + (target == null ? 0 : target.hashCode());
    }

    @Override
    public final String toString() {
        return "PassportDetail(text=" + this.text + ", target=" + this.target + ")";
    }
}
