/*
 * Immutable value holding a chunk id, a byte array and a start/end pair. Its length and range copy
 * are derived from those offsets, and equality and hashing cover all four fields.
 */
package djvu;

import database.ValueHelpers;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import strings.StringConcat;

import java.util.Arrays;

public final class Chunk {
    public final String id;
    public final byte[] bytes;
    public final int start;
    public final int end;

    /**
     * Arguments come in the order start, end, id, bytes, which is not the field order.
     */
    public Chunk(int start, int end, String id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
        this.start = start;
        this.end = end;
    }

    public final int length() {
        // Nothing keeps end at or above start, so reversed offsets yield a negative length. For
        // example, start 8 and end 20 give 12, while start 20 and end 8 give -12.
        return this.end - this.start;
    }

    public final byte[] copyBytes() {
        int start = this.start;
        // Only the start-to-end range of the stored array is passed on, not the whole array.
        return ld.m_2.q0(this.bytes, start, this.end);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        StringBuilder builder = StringConcat.o("Chunk(id=", this.id, ", bytes=", arrays, ", start=");
        return StringHelper.appendIntStringInt(builder, this.start, ", end=", this.end, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chunk)) {
            return false;
        }
        Chunk chunk = (Chunk) obj;
        return ae.l_2.c(this.id, chunk.id) && ae.l_2.c(this.bytes, chunk.bytes) && this.start == chunk.start && this.end == chunk.end;
    }

    @Override
    public final int hashCode() {
        int hash2 = ValueHelpers.combineByteArrayHash(this.bytes, this.id.hashCode() * 31, 31);
        return Integer.hashCode(this.end) + StringUtils.b(this.start, hash2, 31);
    }
}
