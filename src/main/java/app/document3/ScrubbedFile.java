/*
 * Immutable result of scrubbing a file: the output bytes, the detected format, a set of removed
 * items and a count of trailing bytes. Hashing uses the array's contents, and toString prints
 * every byte.
 */
package app.document3;

import database.ValueHelpers;
import java.util.Arrays;
import java.util.Set;
import util.RuntimeChecks;

public final class ScrubbedFile implements SourceMarker {
    public final byte[] bytes;
    public final ImageFormat format;
    /**
     * Declared as Object but filled from the constructor's Set argument, so callers reading it
     * must cast back.
     */
    public final Object removed;
    public final int trailingBytes;

    public ScrubbedFile(byte[] bytes, ImageFormat format, Set removed, int trailingBytes) {
        this.bytes = bytes;
        this.format = format;
        this.removed = removed;
        this.trailingBytes = trailingBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrubbedFile)) return false;
        ScrubbedFile that = (ScrubbedFile) other;
        return RuntimeChecks.areEqual(bytes, that.bytes) && format == that.format && RuntimeChecks.areEqual(removed, that.removed) && trailingBytes == that.trailingBytes;
    }

    @Override
    public final int hashCode() {
        int byteHash = Arrays.hashCode(bytes);
        int formatHash = format.hashCode();
        // The running hash takes 31 times the byte hash plus the format hash, multiplies by 31
        // again, folds in the removed set, then adds trailingBytes.
        int setHash = ValueHelpers.combineHash((formatHash + byteHash * 31) * 31, 31, removed);
        return Integer.hashCode(trailingBytes) + setHash;
    }

    @Override
    public final String toString() {
        String r = "Scrubbed(bytes=" + Arrays.toString(bytes) + ", format=" + format + ", removed=" + removed + ", trailingBytes=" + trailingBytes + ")";
        return r;
    }
}
