/*
 * Immutable value pairing a byte limit with a storage-limited flag, compared and hashed on both
 * fields.
 */
package app.viewer3;

import lf.HashMix;

public final class StagingBudget {
    public final long maxBytes;
    public final boolean limitedByStorage;

    public StagingBudget(long maxBytes, boolean limitedByStorage) {
        this.maxBytes = maxBytes;
        this.limitedByStorage = limitedByStorage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StagingBudget)) return false;
        StagingBudget that = (StagingBudget) o;
        return maxBytes == that.maxBytes && limitedByStorage == that.limitedByStorage;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fixed constant 33554432 in through HashMix, then adds the flag's
        // hash, which is 1231 for true and 1237 for false.
        int result = HashMix.mix(Long.hashCode(maxBytes) * 31, 31, 33554432L);
        return Boolean.hashCode(limitedByStorage) + result;
    }

    @Override
    public final String toString() {
        // The text always reports storageReserveBytes as 33554432, whatever the fields hold.
        return "CompareStagingBudget(maxBytes=" + maxBytes + ", storageReserveBytes=33554432, limitedByStorage=" + limitedByStorage + ")";
    }
}
