/*
 * Immutable boolean option value; equality and hash depend only on the wrapped boolean, so any two
 * Flag(true) instances are equal.
 */
package app.document2;

public final class Flag implements OptionValue {
    public final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flag)) {
            return false;
        }
        Flag flag = (Flag) obj;
        return this.value == flag.value;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Flag(value=" + this.value + ")";
    }
}
