/*
 * A value type with no fields, whose limits exist only as the fixed numbers in hashCode and
 * toString. Every instance equals every other instance, and copy returns a new default instance.
 * hashCode therefore returns one constant, made by folding each limit into a running hash with
 * multiplier 31 in the same order that toString lists them.
 */
package xlsx;

import common.DataClassHelpers;
import hashing.HashMix;

public final class WorkbookSafetyLimits {
    public static final WorkbookSafetyLimits INSTANCE = new WorkbookSafetyLimits();

    // All limits are fixed, so every copy is a fresh default instance.
    public static WorkbookSafetyLimits copy(WorkbookSafetyLimits workbookSafetyLimits) {
        return new WorkbookSafetyLimits();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkbookSafetyLimits)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step folds the next limit into the running hash, so any edit to the limits in
        // toString should be made here in the same order.
        int hash1 = Long.hashCode(50331648L) * 31;
        int hash2 = HashMix.mixLong(hash1, 31, 335544320L);
        int hash3 = DataClassHelpers.mixInt(128, hash2, 31);
        int hash4 = DataClassHelpers.mixInt(1000000, hash3, 31);
        int hash5 = DataClassHelpers.mixInt(16000000, hash4, 31);
        int hash6 = DataClassHelpers.mixInt(100000, hash5, 31);
        int hash7 = DataClassHelpers.mixInt(300000, hash6, 31);
        int hash8 = HashMix.mixLong(hash7, 31, 50331648L);

        return Integer.hashCode(100000) + hash8;
    }

    public final String toString() {
        return "XlsxWorkbookSafetyLimits(maximumPackageFileBytes=50331648, maximumPackageReadBytes=335544320, maximumWorksheets=128, maximumSharedStrings=1000000, maximumSharedStringCharacters=16000000, maximumMaterializedCells=100000, maximumDenseGridSlots=300000, maximumEstimatedRetainedBytes=50331648, maximumMetadataItems=100000)";
    }
}
