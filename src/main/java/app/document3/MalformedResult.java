/*
 * Wraps one DecodeError2 reason as a malformed result; equality compares reasons by reference, and
 * hashing calls the reason's own hashCode, so reason must be non-null.
 */
package app.document3;

public final class MalformedResult {

    public final DecodeError2 reason;

    public MalformedResult(DecodeError2 reason) {
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MalformedResult) && this.reason == ((MalformedResult) obj).reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Malformed(reason=" + this.reason + ")";
    }
}
