/*
 * Immutable value holding a byte array, an isOriginal flag and a row log list, used as a Clock
 * whose time is the array length. Hashing and toString read the array by its contents through
 * Arrays.
 */
package app.document2;

import billing2.Helpers;
import geom.Intrinsics;
import java.util.Arrays;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Database implements Clock {
    public final byte[] bytes;
    public final boolean isOriginal;
    public final List rowLog;

    /**
     * Only rowLog passes through checkNotNullParameter; bytes is stored as given, and time()
     * dereferences it.
     */
    public Database(byte[] bytes, boolean isOriginal, List rowLog) {
        Intrinsics.checkNotNullParameter(rowLog, "rowLog");
        this.bytes = bytes;
        this.isOriginal = isOriginal;
        this.rowLog = rowLog;
    }

    @Override // app.document2.Clock
    public long time() {
        // A 1024-byte array reports 1024; the int length widens to long.
        return this.bytes.length;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Database)) {
            return false;
        }
        Database database = (Database) obj;
        return Intrinsics.areEqual(this.bytes, database.bytes) && this.isOriginal == database.isOriginal && Intrinsics.areEqual(this.rowLog, database.rowLog);
    }

    public int hashCode() {
        // Arrays.hashCode makes the hash follow the array contents; isOriginal is mixed in next
        // and the row log's hash is added last.
        int hash = HashCombiner.mixBoolean(Arrays.hashCode(this.bytes) * 31, 31, this.isOriginal);
        return this.rowLog.hashCode() + hash;
    }

    public String toString() {
        String bytesText = Arrays.toString(this.bytes);
        boolean original = this.isOriginal;
        return BuilderAppender.finishWith(")", Helpers.newStringBuilder5("Database(bytes=", bytesText, ", isOriginal=", ", rowLog=", original), this.rowLog);
    }
}
