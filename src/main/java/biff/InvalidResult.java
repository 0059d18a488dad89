/*
 * A value-type ParseResult carrying only the failure reason; two instances are equal when their
 * reasons are the same enum constant, and the hash and text form follow that reason.
 */
package biff;

public final class InvalidResult implements ParseResult {
    public final BiffErrorType reason;

    public InvalidResult(BiffErrorType reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InvalidResult) && this.reason == ((InvalidResult) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
