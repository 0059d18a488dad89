/*
 * Decodes one raw Snappy block into a new array. decompress reads a varint length prefix, checks
 * it against upperLimit, reports it through the declared callback and allocates exactly that many
 * bytes. It then decodes literal and copy elements until the source ends, calling checkActive
 * before each element. readByte consumes every byte, advancing the shared index position.g and
 * failing at the end of the source.
 */
package app.zip;

import app.viewer.DeclaredLengthLambda;

import b1.b2_2;

import callbacks.IntLambda;

public final class SnappyDecoder {

    public static byte[] decompressWithDefaults(byte[] source, int upperLimit, DeclaredLengthLambda declared, int mask) {
        // When bit 8 of mask is set, an IntLambda(7) replaces the caller's declared callback.
        return decompress(source, upperLimit, new b2_2(14), (mask & 8) != 0 ? new IntLambda(7) : declared);
    }

    public static byte[] decompress(byte[] source, int upperLimit, kotlin.jvm.functions.Function0 checkActive, kotlin.jvm.functions.Function1 declared) {
        le.u_2 position = new le.u_2(0);
        long decodedLength = 0;
        // A varint of up to five 7-bit groups, low group first: bytes 0x80 0x01 decode to 128. If
        // the fifth byte still has its high bit set, the loop exits and the length is rejected.
        for (int shift = 0; shift <= 28; shift += 7) {
            int current = readByte(position, source);
            decodedLength |= ((long) (current & 127)) << shift;
            if (current < 128) {
                // Rejects negative and over-limit lengths before allocating, so the prefix cannot
                // force an array larger than upperLimit.
                if (0 <= decodedLength ? decodedLength > upperLimit : true) {
                    throw new IllegalArgumentException("Snappy length exceeds the limit.");
                }
                int outputSize = (int) decodedLength;
                declared.invoke(Integer.valueOf(outputSize));
                byte[] output = new byte[outputSize];
                int outputPosition = 0;
                while (position.g < source.length) {
                    checkActive.invoke();
                    int tag = readByte(position, source);
                    int type = tag & 3;
                    if (type == 0) {
                        long literalLength;
                        // Literal tag: codes below 60 in the upper six bits give lengths 1 to 60,
                        // so tag 12 gives 4 bytes; codes 60 to 63 mean 1 to 4 little-endian length
                        // bytes follow, with one added.
                        int lengthCode = tag >>> 2;
                        if (lengthCode < 60) {
                            literalLength = lengthCode + 1L;
                        } else {
                            int extraBytes = lengthCode - 59;
                            long encoded = 0;
                            for (int byteIndex = 0; byteIndex < extraBytes; byteIndex++) {
                                encoded |= ((long) readByte(position, source)) << (byteIndex * 8);
                            }
                            literalLength = encoded + 1L;
                        }
                        // Checked as a long before the int cast, against both the room left in
                        // output and the bytes left in source.
                        if (literalLength > outputSize - outputPosition
                                || literalLength > source.length - position.g) {
                            throw new IllegalArgumentException("Invalid Snappy literal.");
                        }
                        int length = (int) literalLength;
                        vd.l_2.V0(
                                source,
                                outputPosition,
                                position.g,
                                output,
                                position.g + length
                        );
                        position.g += length;
                        outputPosition += length;
                        continue;
                    }
                    int copyLength;
                    long copyOffset;
                    if (type == 1) {
                        // Type 1: length 4 to 11 comes from tag bits 2-4, and an 11-bit offset
                        // from tag bits 5-7 plus the next byte; tag 0x25 followed by byte 0x10
                        // gives length 5 and offset 272.
                        copyLength = 4 + ((tag >>> 2) & 7);
                        copyOffset = ((tag & 224) << 3) | readByte(position, source);
                    } else {
                        // Types 2 and 3: length 1 to 64 comes from the upper six bits, and the
                        // offset from 2 or 4 little-endian bytes.
                        copyLength = 1 + (tag >>> 2);
                        int extraBytes = type == 2 ? 2 : 4;
                        copyOffset = 0;
                        for (int byteIndex = 0; byteIndex < extraBytes; byteIndex++) {
                            copyOffset |= ((long) readByte(position, source)) << (byteIndex * 8);
                        }
                    }
                    // The offset must point into output already written, and the copy must fit in
                    // the space left.
                    if (1 > copyOffset
                            || copyOffset > outputPosition
                            || copyLength > outputSize - outputPosition) {
                        throw new IllegalArgumentException("Invalid Snappy back-reference.");
                    }

                    // Copies byte by byte so that overlapping references repeat a pattern: offset
                    // 1 with length 4 writes the last byte four more times.
                    for (int copied = 0; copied < copyLength; copied++) {
                        output[outputPosition] = output[outputPosition - (int) copyOffset];
                        outputPosition++;
                    }
                }

                // Every declared byte must be produced; input that ends early leaves a gap and is
                // rejected.
                if (outputPosition != outputSize) {
                    throw new IllegalArgumentException("Truncated Snappy block.");
                }

                return output;
            }
        }

        throw new IllegalArgumentException("Invalid Snappy length.");
    }

    public static final int readByte(le.u_2 position, byte[] source) {
        if (position.g >= source.length) {
            throw new IllegalArgumentException("Truncated Snappy block.");
        }
        int value = source[position.g] & 255;
        position.g = position.g + 1;
        return value;
    }

}
