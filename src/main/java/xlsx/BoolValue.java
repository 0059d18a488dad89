/*
 * Immutable holder of one boolean as a Marker, with equality and hashing based on that value.
 */
package xlsx;

public final class BoolValue implements Marker {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other Marker types fail the instanceof test, so they are never equal.
        return (obj instanceof BoolValue) && this.value == ((BoolValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Bool(v=" + this.value + ")";
    }
}
