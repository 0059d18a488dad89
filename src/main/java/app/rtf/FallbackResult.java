/*
 * ConversionResult variant that carries only a reason string; equality, hash and text all derive
 * from it.
 */
package app.rtf;

import le.k_2;
import text2.HashUtils;

public final class FallbackResult implements ConversionResult {
    public final String reason;

    public FallbackResult(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            FallbackResult fallbackResult = other instanceof FallbackResult ? (FallbackResult) other : null;
            if (fallbackResult == null || !k_2.c(this.reason, fallbackResult.reason)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // reason must be non-null here, since hashCode is called on it directly and the
        // constructor performs no check.
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Fallback(reason=", this.reason, ")");
    }
}
