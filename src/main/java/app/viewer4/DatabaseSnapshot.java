/*
 * Holds a database image with its original flag and row log, compares by all three, and reports
 * the image's byte count as its TimestampSource value.
 */
package app.viewer4;

import database.ValueHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Snapshot of a database state: raw bytes, whether this is the original snapshot,
 * and the log of row-level changes.
 */
public final class DatabaseSnapshot implements TimestampSource {
    public final byte[] bytes;
    public final boolean isOriginal;
    /**
     * Must be non-null: hashCode and toString use it without a null check.
     */
    public final List rowLog;

    public DatabaseSnapshot(byte[] bytes, boolean isOriginal, List rowLog) {
        ae.l_2.g(rowLog, "rowLog");
        this.bytes = bytes;
        this.isOriginal = isOriginal;
        this.rowLog = rowLog;
    }

    @Override
    public final long getTimeMillis() {
        // The value is the array length, so a 4096-byte image reports 4096.
        return bytes.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DatabaseSnapshot)) return false;
        DatabaseSnapshot snapshot = (DatabaseSnapshot) other;
        return ae.l_2.c(bytes, snapshot.bytes)
                && isOriginal == snapshot.isOriginal
                && ae.l_2.c(rowLog, snapshot.rowLog);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the contents, so equal bytes in separate arrays give the same
        // value; an empty array gives 1.
        int bytesHash = Arrays.hashCode(bytes);
        return rowLog.hashCode() + lf.b_2.e(bytesHash * 31, 31, isOriginal);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte value rather than the array reference.
        StringBuilder builder = ValueHelpers.newBuilderWithBoolean("Database(bytes=", Arrays.toString(bytes), ", isOriginal=", ", rowLog=", isOriginal);
        builder.append(rowLog);
        builder.append(")");
        return builder.toString();
    }
}
