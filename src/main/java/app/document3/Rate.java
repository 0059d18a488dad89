/*
 * Wraps an integer as a rate whose numerator is value and whose denominator is always 1.
 */
package app.document3;

import app.ripple.StringUtils;

public final class Rate {
    public final int value;

    public final int getValue() {
        return this.value;
    }

    public Rate(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Rate) && this.value == ((Rate) obj).value;
    }

    @Override
    public final int hashCode() {
        // Folds in the hash of the fixed denominator 1; this agrees with equals, which compares
        // value only.
        return Integer.hashCode(1) + (Integer.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat(this.value, "Rate(numerator=", ", denominator=1)");
    }
}
