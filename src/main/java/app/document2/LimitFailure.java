/*
 * Failure value pairing a ParseError2 reason with a byte limit; equals, hashCode and toString all
 * use both fields.
 */
package app.document2;

public final class LimitFailure extends DocumentUtils {

    public final ParseError2 reason;
    public final long limitBytes;

    public LimitFailure(ParseError2 parseError2) {
        // Defaults limitBytes to 0, so this failure is not equal to one with the same reason and a
        // nonzero limit.
        this(parseError2, 0L);
    }

    public LimitFailure(ParseError2 parseError2, long j) {
        super();
        le.k_2.g(parseError2, "reason");
        this.reason = parseError2;
        this.limitBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitFailure)) {
            return false;
        }
        LimitFailure limitFailure = (LimitFailure) obj;
        return this.reason == limitFailure.reason && this.limitBytes == limitFailure.limitBytes;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the reason's hash plus the limit's hash; with limitBytes 0,
        // Long.hashCode gives 0, so the result is 31 times the reason's hash.
        int iHashCode = this.reason.hashCode() * 31;
        return Long.hashCode(this.limitBytes) + iHashCode;
    }

    @Override
    public final String toString() {
        return "Failure(reason=" + this.reason + ", limitBytes=" + this.limitBytes + ")";
    }
}
