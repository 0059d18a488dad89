/*
 * Reads one lookup-table entry straight from the dataset's bytes. The input minus origin is
 * clamped to 0..count-1, the entry is read as 8 or 16 bits from where cursor points, and it is
 * optionally rescaled from bits to 0..255.
 */
package app.dicom;

import app.common.ResultUtils;
import kotlin.jvm.functions.Function1;

public final class SampleAccessor implements Function1 {
    public final int origin;
    public final int count;
    public final DicomElement2 cursor;
    public final DicomImage dataset;
    public final boolean scaleTo8Bit;
    public final int bits;

    public SampleAccessor(int origin, int count, DicomElement2 dicomElement, DicomImage dicomImage, boolean scaleTo8Bit, int bits) {
        this.origin = origin;
        this.count = count;
        this.cursor = dicomElement;
        this.dataset = dicomImage;
        this.scaleTo8Bit = scaleTo8Bit;
        this.bits = bits;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DicomImage dicomImage = this.dataset;
        // Because of the clamp, inputs below origin read entry 0 and inputs past the table read
        // the last entry.
        int index = (int) ResultUtils.coerceIn((long) ((Number) obj).intValue() - this.origin, 0L, this.count - 1L);
        DicomElement2 dicomElement2 = this.cursor;
        // 16-bit entries when the element holds two bytes per entry, otherwise 8-bit
        int sample = dicomElement2.length == this.count * 2 ? DicomParser.readUInt16((index * 2) + dicomElement2.offset, dicomImage.isBigEndian(), dicomImage.data) : dicomImage.data[dicomElement2.offset + index] & 255;
        // With scaling, bits 16 and sample 65535 give 255; the clamp keeps samples wider than bits
        // within 0..255.
        return Integer.valueOf(this.scaleTo8Bit ? ResultUtils.coerceIn((sample * 255) / ((1 << this.bits) - 1), 0, 255) : sample);
    }
}
