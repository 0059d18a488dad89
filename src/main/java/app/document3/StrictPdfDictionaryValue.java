/*
 * Immutable pair of a present flag and a raw string, compared and hashed by value; raw may be
 * null.
 */
package app.document3;

import app.util.Intrinsics;

public final class StrictPdfDictionaryValue {
    public final boolean present;
    public final String raw;

    public StrictPdfDictionaryValue(String raw, boolean present) {
        this.present = present;
        this.raw = raw;
    }

    /**
     * Both the flag and the raw text must match, and present is compared first.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StrictPdfDictionaryValue) {
                StrictPdfDictionaryValue strictPdfDictionaryValue = (StrictPdfDictionaryValue) obj;
                if (this.present != strictPdfDictionaryValue.present || !Intrinsics.areEqual(this.raw, strictPdfDictionaryValue.raw)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * A null raw contributes 0, so present=true with raw null hashes to Boolean.hashCode(true) *
     * 31 = 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.present) * 31;
        String rawValue = this.raw;
        return hash + (rawValue == null ? 0 : rawValue.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StrictPdfDictionaryValue(present=");
        sb.append(this.present);
        sb.append(", raw=");
        sb.append(this.raw);
        sb.append(")");
        return sb.toString();
    }
}
