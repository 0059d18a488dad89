/*
 * Immutable value made of a non-null string and a large flag; it implements Marker3 and is
 * compared, hashed and printed by both fields.
 */
package app.document2;

import le.k_2;

public final class Operator implements Marker3 {
    public final String value;
    public final boolean large;

    /**
     * value goes through k_2.g before it is stored, and hashCode calls value.hashCode() directly,
     * which relies on value being non-null.
     */
    public Operator(String value, boolean large) {
        k_2.g(value, "value");
        this.value = value;
        this.large = large;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Operator)) {
            return false;
        }

        Operator otherOperator = (Operator) other;

        if (!k_2.c(this.value, otherOperator.value)) {
            return false;
        }

        return this.large == otherOperator.large;
    }

    @Override
    public int hashCode() {
        int resultHashCode = this.value.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two operators with the same
        // value but different flags hash differently.
        return (resultHashCode * 31) + Boolean.hashCode(this.large);
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("Operator(value=");
        resultStringBuilder.append(this.value);
        resultStringBuilder.append(", large=");
        resultStringBuilder.append(this.large);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
