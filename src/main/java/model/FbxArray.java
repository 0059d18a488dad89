/*
 * Wraps a raw FBX property array and reads its elements as doubles. The constructor fixes the
 * element width from the type code, and getValue uses that width to find and convert one element
 * at a time, taking integers through MeshLoader's readers.
 */
package model;

import checks.Assertions;

public final class FbxArray {
    public final byte[] values;
    public final char type;
    public final int elementSize;

    public FbxArray(byte[] values, char type) {
        int i;
        this.values = values;
        this.type = type;
        if (type != 'd') {
            if (type != 'f') {
                if (type != 'i') {
                    if (type != 'l') {
                        i = 1;
                    } else {
                        i = 8;
                    }
                } else {
                    i = 4;
                }
            } else {
                i = 4;
            }
        } else {
            i = 8;
        }
        // Codes 'd' and 'l' take 8 bytes, 'f' and 'i' take 4, and any other code is read as single
        // unsigned bytes.
        this.elementSize = i;
    }

    public final double getValue(int index) {
        double num;
        // The bound counts whole elements: 10 bytes of 'i' data hold 2, so index 2 fails even
        // though 2 bytes remain.
        Assertions.isTrue(index >= 0 && index < this.values.length / this.elementSize);
        int offset = index * this.elementSize;
        char c = this.type;
        if (c != 'd') {
            if (c != 'f') {
                if (c != 'i') {
                    if (c != 'l') {
                        num = this.values[offset] & 255;
                    } else {
                        num = MeshLoader.readLongLe(offset, this.values);
                    }
                } else {
                    num = MeshLoader.readLittleEndianInt(offset, this.values);
                }
            } else {
                // The int read at offset is reinterpreted as float bits, just as 'd' reinterprets
                // a long as double bits.
                num = Float.intBitsToFloat(MeshLoader.readLittleEndianInt(offset, this.values));
            }
        } else {
            num = Double.longBitsToDouble(MeshLoader.readLongLe(offset, this.values));
        }
        // NaN and infinities fail the first test, and magnitudes above 1e12 fail the second.
        if (!(Math.abs(num) <= Double.MAX_VALUE && Math.abs(num) <= 1.0E12d)) {
            throw new ModelLimitException("Invalid FBX array value.", 0);
        }
        return num;
    }
}
