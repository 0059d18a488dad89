/*
 * Encodes a non-negative int as a base-128 varint into a ByteBuilder, most significant group
 * first.
 */
package app.document2;

public final class VarintWriter {

    public static final VarintWriter INSTANCE = new VarintWriter();

    // Writes 7-bit groups most significant first; every group but the last carries the continuation bit.
    public static void writeVarint(ByteBuilder output, int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value");
        }
        int remaining = value;
        // Five groups cover 35 bits, which is enough for any non-negative int.
        int[] groups = new int[5];
        int index = 0;
        while (true) {
            groups[index] = remaining & 127;
            remaining >>>= 7;
            if (remaining <= 0) {
                break;
            }
            index++;
        }
        int i = index;
        while (-1 < i) {
            // For 300 the groups are 44 and 2, so the bytes written are 130 (2|128) and then 44.
            // Zero writes a single 0 byte.
            output.writeByte((i != 0 ? 128 : 0) | groups[i]);
            i--;
        }
    }
}
