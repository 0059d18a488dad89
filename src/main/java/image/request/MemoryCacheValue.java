/*
 * Pairs a required Long value with an optional memory-cache key and compares both.
 */
package image.request;

public final class MemoryCacheValue {
    public final Long value;
    public final String memoryCacheKey;

    public MemoryCacheValue(Long value, String memoryCacheKey) {
        this.value = value;
        this.memoryCacheKey = memoryCacheKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryCacheValue)) {
            return false;
        }
        MemoryCacheValue memoryCacheValue = (MemoryCacheValue) obj;
        // value must be non-null here and in hashCode, while the key may be null on either side.
        return this.value.equals(memoryCacheValue.value) && geom.Intrinsics.areEqual(this.memoryCacheKey, memoryCacheValue.memoryCacheKey);
    }

    public final int hashCode() {
        int hash = this.value.hashCode() * 31;
        String key = this.memoryCacheKey;
        return hash + (key != null ? key.hashCode() : 0);
    }

    public final String toString() {
        // Produces Entry(value=..., memoryCacheKey=...), ending with the ')' character.
        return billing2.Helpers.appendCharAndGet(new StringBuilder("Entry(value=").append(this.value).append(", memoryCacheKey="), this.memoryCacheKey, ')');
    }
}
