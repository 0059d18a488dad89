/*
 * Immutable record of a failed conversion, made of a cache key, a label, detail text and a
 * ConversionFailure reason, and usable wherever a Cacheable is expected. All four fields define
 * equality, hashing and the printed form.
 */
package graphics3;

import text.text2.HashUtils;

public final class Fallback implements Cacheable {
    public final String cacheKey;
    public final String label;
    public final String detail;
    public final ConversionFailure reason;

    public Fallback(String cacheKey, String label, String detail, ConversionFailure reason) {
        this.cacheKey = cacheKey;
        this.label = label;
        this.detail = detail;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fallback)) {
            return false;
        }
        Fallback fallback = (Fallback) obj;
        // reason is compared with !=, so two Fallbacks are equal only when they hold the very same
        // reason object.
        if (!le.k_2.c(this.cacheKey, fallback.cacheKey) || !le.k_2.c(this.label, fallback.label) || !le.k_2.c(this.detail, fallback.detail) || this.reason != fallback.reason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // cacheKey and reason are dereferenced, so both must be non-null before hashing. label and
        // detail are folded in between them with multiplier 31.
        return this.reason.hashCode() + HashUtils.combineString(HashUtils.combineString(this.cacheKey.hashCode() * 31, 31, this.label), 31, this.detail);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("Fallback(cacheKey=", this.cacheKey, ", label=", this.label, ", detail=");
        builder.append(this.detail);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(")");
        return builder.toString();
    }
}
