package app.viewer;

import android.util.SparseBooleanArray;

/**
 * Field value holds a SparseBooleanArray, a byte array or a Kotlin function, depending on the
 * constructor used; each accessor casts it to its own type, so calling one that doesn't match
 * throws ClassCastException.
 */
public final class ByteBufferReader {
    public final Object value;
    public boolean flag;

    public ByteBufferReader() {
        value = new SparseBooleanArray();
    }

    public ByteBufferReader(Object value) {
        this.value = value;
    }

    public ByteBufferReader(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public ByteBufferReader(kotlin.jvm.functions.Function1 value, boolean flag) {
        this.flag = flag;
        this.value = value;
    }

    public ByteBufferReader(boolean flag, kotlin.jvm.functions.Function0 pick) {
        this.flag = flag;
        value = pick;
    }

    public void add(int key) {
        o7.r_2.S(!flag);
        ((SparseBooleanArray) value).append(key, true);
    }

    public androidx.media3.common.FlagSet build() {
        o7.r_2.S(!flag);
        // Marks the set as built, so a later add or build passes false to the same check.
        flag = true;
        SparseBooleanArray flags = (SparseBooleanArray) value;
        androidx.media3.common.FlagSet.Builder builder = new androidx.media3.common.FlagSet.Builder();
        // Keys come out in ascending order, and a key added twice is stored only once.
        for (int i = 0; i < flags.size(); i++) {
            builder.add(flags.keyAt(i));
        }
        return builder.build();
    }

    public boolean getFlag() {
        return flag;
    }

    /** Reads a 32-bit int at the offset; little-endian when the flag is set. */
    public int readInt(int offset) {
        // Four bytes must fit from offset: a length of 8 allows offsets 0 to 4, and an array
        // shorter than 4 rejects every offset.
        if (offset < 0 || offset > ((byte[]) value).length - 4) {
            throw new IndexOutOfBoundsException();
        }
        int low;
        int high;
        if (flag) {
            // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the other branch.
            low = readUnsignedByte(offset) | readUnsignedByte(offset + 1) << 8 | readUnsignedByte(offset + 2) << 16;
            high = readUnsignedByte(offset + 3) << 24;
        } else {
            low = readUnsignedByte(offset) << 24 | readUnsignedByte(offset + 1) << 16 | readUnsignedByte(offset + 2) << 8;
            high = readUnsignedByte(offset + 3);
        }
        return high | low;
    }

    public kotlin.jvm.functions.Function0 getPick() {
        return (kotlin.jvm.functions.Function0) value;
    }

    public kotlin.jvm.functions.Function1 getCallback() {
        return (kotlin.jvm.functions.Function1) value;
    }

    public int readUnsignedByte(int offset) {
        // Masking with 0xff turns byte -1 into 255, so the shifts in readInt don't sign-extend.
        return ((byte[]) value)[offset] & 0xff;
    }
}
