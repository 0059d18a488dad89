/*
 * Views one record as the slice start to end of a byte array, tagged with its type, instance and
 * container flag. The read methods take offsets relative to start and check them against length.
 * They then decode from the array through LegacyPptReader, and an offset out of range goes to
 * LegacyPptReader.fail.
 */
package hwpx;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.HashMath;
import app.util.Checks;
import java.util.Arrays;

public final class PptRecord {

    /**
     * May be shared by many records; only positions from start up to end belong to this one.
     */
    public final byte[] bytes;
    public final int type;
    public final int instance;
    public final int start;
    public final int end;
    public final boolean container;

    public PptRecord(int type, int instance, int start, int end, boolean container, byte[] bytes) {
        Checks.checkParameter(bytes, "bytes");
        this.bytes = bytes;
        this.type = type;
        this.instance = instance;
        this.start = start;
        this.end = end;
        this.container = container;
    }

    public final int getType() {
        return this.type;
    }

    public final int getInstance() {
        return this.instance;
    }

    /**
     * Slice size; if end is before start it is negative and every read is rejected.
     */
    public final int length() {
        return this.end - this.start;
    }

    public final int readByte(int index) {
        // Valid indexes run from 0 to length minus 1; & 0xFF turns the signed byte into 0 to 255.
        if (index < 0 || index >= length()) {
            LegacyPptReader.fail("Short PowerPoint atom");
            // throw null runs only if fail returns, and then raises NullPointerException, so a bad
            // index never yields a value.
            throw null;
        }
        final int position = this.start + index;
        return this.bytes[position] & 0xFF;
    }

    public final int readShort(int offset) {
        // Widening to long keeps offset plus 2 from overflowing near Integer.MAX_VALUE. Example:
        // start 8 and end 20 give length 12, so readShort(10) reads array bytes 18 and 19, while
        // readShort(11) is rejected.
        if (offset < 0 || (long) offset + 2 > length()) {
            LegacyPptReader.fail("Short PowerPoint atom");
            throw null;
        }
        return LegacyPptReader.readUInt16(this.start + offset, this.bytes);
    }

    public final int readInt(int offset) {
        if (offset < 0 || (long) offset + 4 > length()) {
            LegacyPptReader.fail("Short PowerPoint atom");
            throw null;
        }
        return LegacyPptReader.readInt32(this.start + offset, this.bytes);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PptRecord)) return false;
        PptRecord record = (PptRecord) other;
        if (!Checks.areEqual(this.bytes, record.bytes)) return false;
        if (this.type != record.type) return false;
        if (this.instance != record.instance) return false;
        if (this.start != record.start) return false;
        if (this.end != record.end) return false;
        if (this.container != record.container) return false;
        return true;
    }

    public final int hashCode() {
        // Hashes the whole backing array, not just the slice, then folds in the other five fields
        // with multiplier 31.
        int sum = Arrays.hashCode(this.bytes) * 31;
        int typeHash = HashMath.combine(this.type, sum, 31);
        int instanceHash = HashMath.combine(this.instance, typeHash, 31);
        int startHash = HashMath.combine(this.start, instanceHash, 31);
        int endHash = HashMath.combine(this.end, startHash, 31);
        return Boolean.hashCode(this.container) + endHash;
    }

    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder builder = LayoutMath.buildStringBuilder(this.type, "Record(bytes=", bytesText, ", type=", ", instance=");
        StringHelper.appendIntStringIntVoid(builder, this.instance, ", start=", this.start, ", end=");
        builder.append(this.end);
        builder.append(", container=");
        builder.append(this.container);
        builder.append(")");
        return builder.toString();
    }
}
