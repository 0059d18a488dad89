/*
 * Immutable type/value string pair with field-based equality; type may be null, while value is
 * passed through l_2.g in the constructor.
 */
package xlsx;

import app.util.l_2;

public final class Recomputed {

    public final String type;
    public final String value;

    public Recomputed(final String type, final String value) {
        l_2.g(value, "value");
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Recomputed)) return false;
        final Recomputed other = (Recomputed) o;
        if (!l_2.c(this.type, other.type)) return false;
        return l_2.c(this.value, other.value);
    }

    /**
     * A null type contributes 0, and the result is typeHash*31 + valueHash, so a pair with type
     * "a" and one with a null type differ only in the first term.
     */
    @Override
    public int hashCode() {
        int result = this.type == null ? 0 : this.type.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Recomputed(type=");
        sb.append(this.type);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
