/*
 * Wraps one DecoderSpec as a value whose equality and hash come from that spec alone. toString
 * labels it "Valid" rather than using the class name.
 */
package app.document3;

public final class ValidSpec {
    public final DecoderSpec spec;

    public ValidSpec(DecoderSpec spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidSpec)) {
            return false;
        }
        ValidSpec other = (ValidSpec) obj;
        if (!ae.l_2.c(this.spec, other.spec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to spec.hashCode, so equal specs give equal hashes, as equals requires.
        int result = this.spec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Valid(spec=" + this.spec + ")";
    }
}
