/*
 * Wraps a ParseError reason as a value with equality, hashing and a string form.
 */
package app.document2;

public final class MalformedResult {
    public final ParseError reason;

    public MalformedResult(ParseError parseError) {
        this.reason = parseError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MalformedResult)) {
            return false;
        }
        // Reasons are compared by reference, not by equals.
        return this.reason == ((MalformedResult) obj).reason;
    }

    public final int hashCode() {
        // Requires a non-null reason.
        return this.reason.hashCode();
    }

    public final String toString() {
        // Prints as Malformed(reason=...), not under the class name.
        return "Malformed(reason=" + this.reason + ")";
    }
}
