/*
 * Wraps a raw FBX array payload in a little-endian buffer and reads one element at a time as a
 * double. The constructor picks an element width from the type code. getValue uses that width to
 * turn an index into a byte offset, then reads the element with the matching primitive type.
 */
package app.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import app.document.util.DocumentUtils;

public final class FbxArray {
    public final byte[] bytes;
    public final char type;
    public final int elementSize;
    public final ByteBuffer buffer;

    public FbxArray(byte[] data, char type) {
        this.bytes = data;
        this.type = type;
        // Element width in bytes for the FBX array type code.
        int width;
        switch ((int)type) {
            case 100:
                width = 8;
                break;
            case 102:
                width = 4;
                break;
            case 105:
                width = 4;
                break;
            case 108:
                width = 8;
                break;
            default:
                width = 1;
                break;
        }
        // Unrecognised type codes fall back to width 1, so getValue reads them one byte per
        // element.
        this.elementSize = width;
        ByteBuffer wrapped = ByteBuffer.wrap(data);
        this.buffer = wrapped.order(ByteOrder.LITTLE_ENDIAN);
    }

    public final double getValue(int index) {
        // The element count is the byte length divided by the width. For example, 16 bytes of type
        // 'd' hold two elements, so only indices 0 and 1 pass.
        DocumentUtils.requireValidModel(index >= 0 && index < this.bytes.length / this.elementSize);
        int offset = index * this.elementSize;
        double value = 0.0;
        switch ((int)this.type) {
            case 100:
                value = this.buffer.getDouble(offset);
                break;
            case 102:
                value = this.buffer.getFloat(offset);
                break;
            case 105:
                value = this.buffer.getInt(offset);
                break;
            case 108:
                value = this.buffer.getLong(offset);
                break;
            default:
                // Single-byte elements are read unsigned, giving values from 0 to 255.
                value = (this.bytes[offset] & 0xFF);
                break;
        }
        // NaN and both infinities fail these tests, as does any magnitude above 1e12, so only
        // finite values within that bound are returned.
        if (Math.abs(value) <= Double.MAX_VALUE &&
            Math.abs(value) <= 1000000000000.0) {
            return value;
        }
        throw new DecodeException("Invalid FBX array value.", 0);
    }
}
