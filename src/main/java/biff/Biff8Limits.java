/*
 * Stateless value type whose fourteen parse limits exist only as constants in hashCode and
 * toString; every instance equals every other, so DEFAULT stands for all of them. The same numbers
 * are hardcoded in ResourceBudget and RecordStream, so editing a value here alone does not change
 * what those classes enforce.
 */
package biff;

public final class Biff8Limits {
    public static final Biff8Limits DEFAULT = new Biff8Limits();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Biff8Limits)) {
            return false;
        }
        // Any other Biff8Limits is equal, because the class holds no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fourteen constants in the order toString names them, using the 31 multiplier,
        // so every instance gets the same hash.
        int hash = Long.hashCode(16777216L) * 31;
        hash = (hash + Long.hashCode(16777216L)) * 31;
        hash = (hash + Integer.hashCode(150000)) * 31;
        hash = (hash + Integer.hashCode(128)) * 31;
        hash = (hash + Integer.hashCode(100000)) * 31;
        hash = (hash + Integer.hashCode(300000)) * 31;
        hash = (hash + Integer.hashCode(75000)) * 31;
        hash = (hash + Integer.hashCode(2097152)) * 31;
        hash = (hash + Integer.hashCode(2097152)) * 31;
        hash = (hash + Long.hashCode(50331648L)) * 31;
        hash = (hash + Integer.hashCode(8192)) * 31;
        hash = (hash + Integer.hashCode(16384)) * 31;
        hash = (hash + Long.hashCode(536870912L)) * 31;
        return Integer.hashCode(8000000) + hash;
    }

    @Override
    public final String toString() {
        return "Biff8Limits(maximumInputBytes=16777216, maximumWorkbookStreamBytes=16777216, maximumRecords=150000, maximumWorksheets=128, maximumCells=100000, maximumGridSlots=300000, maximumSharedStrings=75000, maximumDecodedCharacters=2097152, maximumRetainedValueCharacters=2097152, maximumEstimatedRetainedBytes=50331648, maximumFormats=8192, maximumMergedRanges=16384, maximumWindowScanBytes=536870912, maximumWindowScanRecords=8000000)";
    }
}
