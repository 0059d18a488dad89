/*
 * Looks up a table entry directly in the document's bytes at an element's offset, given a pixel
 * value, and optionally rescales it to 0..255.
 */
package dicom;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function1;

public final class PixelSampler implements Function1 {
    public final int offset;

    public final boolean scale;

    public final int length;

    public final int bitsStored;

    public final DicomElement frame;

    public final DicomPixelData document;

    public PixelSampler(int offset, int length, DicomElement frame, DicomPixelData document, boolean scale, int bitsStored) {
        this.offset = offset;
        this.length = length;
        this.frame = frame;
        this.document = document;
        this.scale = scale;
        this.bitsStored = bitsStored;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = this.document.bytes;
        // Clamping value - offset into 0..length-1 keeps every read inside the element's entries.
        int index = (int) MathUtils.clampLong((long) ((Integer) obj).intValue() - this.offset, 0L, this.length - 1L);
        DicomElement frame = this.frame;
        int frameLength = frame.length;
        int frameOffset = frame.offset;
        int value;
        // Two bytes per entry when the element holds 16-bit samples, otherwise one.
        if (frameLength == this.length * 2) {
            // Byte order follows the document.
            value = DicomParser.readUShort(bytes, index * 2 + frameOffset, this.document.isBigEndian());
        } else {
            value = bytes[frameOffset + index] & 255;
        }
        // With scale on and bitsStored 12, 4095 maps to 255 and 2048 maps to 127; the clamp keeps
        // values above the bit range at 255.
        return Integer.valueOf(this.scale ? MathUtils.clampInt((value * 255) / ((1 << this.bitsStored) - 1), 0, 255) : value);
    }
}
