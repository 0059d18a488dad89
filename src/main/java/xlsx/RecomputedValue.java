/*
 * Pairs a computed value string with an optional type tag, with equality and hashing over both
 * fields.
 */
package xlsx;

import app.coroutine.jobs.TextConcat;

import java.util.Objects;

public final class RecomputedValue {
    public final String type;
    public final String value;

    public RecomputedValue(@org.jetbrains.annotations.Nullable final String type, @org.jetbrains.annotations.NotNull final String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // A null type contributes 0. For example, type null and value "x" give 0 * 31 +
        // "x".hashCode() = 0 + 120 = 120.
        final int n = ((this.type == null) ? 0 : this.type.hashCode()) * 31;
        return this.value.hashCode() + n;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecomputedValue)) {
            return false;
        }
        final RecomputedValue other = (RecomputedValue) o;
        // type is nullable, so Objects.equals treats two null types as equal.
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return TextConcat.concat("Recomputed(type=", this.type, ", value=", this.value, ")");
    }
}
