package biff;

/**
 * Only rowOffset and visibleSheetIndex vary between requests.
 */
public final class Biff8WindowRequest {
    public final int rowOffset;
    public final int visibleSheetIndex;

    public Biff8WindowRequest(int rowOffset, int visibleSheetIndex) {
        this.rowOffset = rowOffset;
        this.visibleSheetIndex = visibleSheetIndex;
    }

    public final int getRowOffset() {
        return this.rowOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Biff8WindowRequest)) {
            return false;
        }
        Biff8WindowRequest that = (Biff8WindowRequest) other;
        return this.rowOffset == that.rowOffset
            && this.visibleSheetIndex == that.visibleSheetIndex;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.rowOffset);
        // The fixed 10000 takes part in hashing, as it does in toString, although equals ignores
        // it.
        result = result * 31 + Integer.hashCode(10000);
        result = result * 31 + Integer.hashCode(this.visibleSheetIndex);
        return result;
    }

    @Override
    public final String toString() {
        // Always reports a null sheet name and a maximum of 10000 rows.
        return "Biff8WindowRequest(sheetName=" + null + ", rowOffset=" + this.rowOffset + ", maximumRows=" + 10000 + ", visibleSheetIndex=" + this.visibleSheetIndex + ")";
    }
}
