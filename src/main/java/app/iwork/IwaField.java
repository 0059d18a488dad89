/*
 * Holds one decoded protobuf field: its field number, its wire type, an integer value and a byte
 * payload, all fixed at construction. The defaults mask lets a caller blank whichever half a wire
 * type does not use, so a varint field can carry an empty payload and a length-delimited field a
 * zero integer. Equality and hashing cover all four fields.
 */
package app.iwork;

import java.util.Arrays;

public final class IwaField {
    public final byte[] bytes;
    public final int number;
    public final long integerValue;
    public final int wireType;

    // Bit 8 of defaults selects an empty byte array, bit 4 a zero integer value.
    public IwaField(int number, int wireType, int defaults, long integerValue, byte[] bytes) {
        super();
        // With defaults 12 both masks apply, so bytes becomes a fresh empty array and integerValue
        // 0 whatever was passed. With defaults 0 both arguments are kept, so a null bytes stays
        // null.
        byte[] fieldBytes = (defaults & 8) != 0 ? new byte[0] : bytes;
        if((defaults & 4) != 0) {
            integerValue = 0;
        }

        this.number = number;
        this.wireType = wireType;
        this.integerValue = integerValue;
        this.bytes = fieldBytes;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }

        if(!(other instanceof IwaField)) {
            return false;
        }

        if(this.number != ((IwaField)other).number) {
            return false;
        }

        if(this.wireType != ((IwaField)other).wireType) {
            return false;
        }

        if(this.integerValue != ((IwaField)other).integerValue) {
            return false;
        }

        if(!le.k_2.c(this.bytes, ((IwaField)other).bytes)) {
            return false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the payload by content, so two fields whose separate arrays hold
        // equal bytes get the same payload term.
        return Arrays.hashCode(this.bytes) + (k5.e_2.f(a1.j_2.b(this.wireType, Integer.hashCode(this.number) * 31, 31), 31, this.integerValue));
    }

    @Override
    public final String toString() {
        // Arrays.toString writes the payload as a bracketed list of signed decimal bytes, or
        // "null" for a null array.
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder builder = k5.e_2.r(this.number, this.wireType, "IwaField(number=", ", wire=", ", integer=");
        cb.i_2.r(this.integerValue, ", bytes=", bytesText, builder);
        return builder.append(")").toString();
    }
}
