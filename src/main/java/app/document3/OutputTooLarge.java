/*
 * A Placeholder2 result that carries only the byte limit. Equality and hashing depend on that
 * single field, so any two reports with the same limit are interchangeable.
 */
package app.document3;

import app.ripple.StringUtils;

/** The output exceeded [limitBytes]. */
public final class OutputTooLarge implements Placeholder2 {
    public final long limitBytes;
    
    public OutputTooLarge(final long limitBytes) {
        this.limitBytes = limitBytes;
    }
    
    public boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (!(other instanceof OutputTooLarge)) {
            return false;
        }
        final OutputTooLarge outputTooLarge = (OutputTooLarge)other;
        if (this.limitBytes != outputTooLarge.limitBytes) {
            b = false;
        }
        return b;
    }
    
    public int hashCode() {
        return Long.hashCode(this.limitBytes);
    }
    
    public String toString() {
        // Builds the text through StringUtils.wrap, with the prefix and the closing parenthesis
        // around the limit.
        return StringUtils.wrap(this.limitBytes, "OutputTooLarge(limitBytes=", ")");
    }
}
