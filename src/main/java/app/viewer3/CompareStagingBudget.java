/*
 * Value object pairing a staging byte limit with whether storage set that limit, compared and
 * hashed by value.
 */
package app.viewer3;

import shared.reader.HashCombiner;

/** Staging byte budget for Compare; the storage reserve is fixed at 33554432 bytes. */
public final class CompareStagingBudget {
    public final long maxBytes;
    public final boolean limitedByStorage;

    public CompareStagingBudget(long maxBytes, boolean limitedByStorage) {
        this.maxBytes = maxBytes;
        this.limitedByStorage = limitedByStorage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompareStagingBudget) {
                CompareStagingBudget that = (CompareStagingBudget) other;
                // Only the two fields are compared; the reserve is the same constant for every
                // instance.
                if (this.maxBytes == that.maxBytes && this.limitedByStorage == that.limitedByStorage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds in maxBytes, then the fixed reserve constant, then limitedByStorage, so
        // equal objects always hash alike.
        int result = HashCombiner.combine(Long.hashCode(maxBytes) * 31, 31, 33554432L);
        return Boolean.hashCode(limitedByStorage) + result;
    }

    @Override
    public String toString() {
        // The reserve is printed even though it is not a field.
        return "CompareStagingBudget(maxBytes=" + maxBytes + ", storageReserveBytes=33554432, limitedByStorage=" + limitedByStorage + ")";
    }
}
