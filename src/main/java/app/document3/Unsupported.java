/*
 * Decode failure holding a reason and an optional image format, with equality, hash and text over
 * both fields.
 */
package app.document3;

public final class Unsupported implements DecodeFailure {
    public final ErrorKind2 reason;
    public final ImageFormat3 format;

    public Unsupported(ErrorKind2 reason, ImageFormat3 format) {
        ae.l_2.g(reason, "reason");
        this.reason = reason;
        this.format = format;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unsupported)) return false;
        Unsupported other = (Unsupported)o;
        // Both fields are compared with ==, so a null format matches only another null format.
        return this.reason == other.reason && this.format == other.format;
    }

    public final int hashCode() {
        int result = this.reason.hashCode();
        ImageFormat3 fmt = this.format;
        // A null format adds 0, which leaves the hash as reason's hash times 31.
        return result * 31 + (fmt == null ? 0 : fmt.hashCode());
    }

    public final String toString() {
        return "Unsupported(reason=" + this.reason + ", format=" + this.format + ")";
    }
}
