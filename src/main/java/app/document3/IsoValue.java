/*
 * Immutable value pairing a text value with a flag for whether a zone was left unspecified.
 * Equality, hashing and the printed form all depend on both fields together.
 */
package app.document3;

import docx.AtomicCasUtils;

public final class IsoValue {
    public final String value;
    public final boolean zoneUnspecified;

    public IsoValue(String value, boolean zoneUnspecified) {
        ae.l_2.g(value, "value");
        this.value = value;
        this.zoneUnspecified = zoneUnspecified;
    }

    @Override
    public final String toString() {
        String str = this.value;
        return AtomicCasUtils.joinWithFlag("Iso(value=", str, ", zoneUnspecified=", ")", this.zoneUnspecified);
    }

    @Override
    public final int hashCode() {
        // The value's hash is multiplied by 31 before the flag's hash is added. This makes the two
        // fields weigh differently in the result, so two instances that are equal under equals
        // also hash the same.
        int result = this.value.hashCode();
        return (result * 31) + Boolean.hashCode(this.zoneUnspecified);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IsoValue)) {
            return false;
        }
        IsoValue isoValue = (IsoValue) other;
        if (!ae.l_2.c(this.value, isoValue.value)) {
            return false;
        }
        return this.zoneUnspecified == isoValue.zoneUnspecified;
    }
}
