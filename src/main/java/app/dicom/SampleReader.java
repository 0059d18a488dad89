/*
 * Formats the index-th numeric value of an element as text, reading from the dataset's bytes at
 * the cursor's offset with the given byte order. Kind 0 reads 16-bit values and any other kind
 * 32-bit values, while vr decides how each value is interpreted before printing.
 */
package app.dicom;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

import java.util.Set;

public final class SampleReader implements Function1 {
    public final int kind;
    public final DicomImage dataset;
    public final DicomElement2 cursor;
    public final boolean bigEndian;
    public final String vr;

    public SampleReader(DicomImage dicomImage, DicomElement2 dicomElement, boolean bigEndian, String vr, int kind) {
        this.kind = kind;
        this.dataset = dicomImage;
        this.cursor = dicomElement;
        this.bigEndian = bigEndian;
        this.vr = vr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String vr = this.vr;
        boolean bigEndian = this.bigEndian;
        DicomElement2 dicomElement2 = this.cursor;
        DicomImage dicomImage = this.dataset;
        int index = ((Number) obj).intValue();
        switch (kind) {
            case 0:
                Set set = DicomParser.longLengthVrs;
                byte[] bytes = dicomImage.data;
                // Entries are 2 bytes apart, so index 3 starts at offset + 6.
                int value = DicomParser.readUInt16((index * 2) + dicomElement2.offset, bigEndian, bytes);
                if (Intrinsics.areEqual(vr, "SS")) {
                    // For SS the 16 bits are reinterpreted as signed, so 65535 prints as -1.
                    value = (int) ((short) value);
                }
                return String.valueOf(value);
            default:
                Set set2 = DicomParser.longLengthVrs;
                // Entries are 4 bytes apart, so index 2 starts at offset + 8.
                long value32 = DicomParser.readUInt32((index * 4) + dicomElement2.offset, bigEndian, dicomImage.data);
                // A non-empty vr prints the value as read; an empty vr narrows it to int before
                // printing.
                return String.valueOf(!Intrinsics.areEqual(vr, "") ? value32 : (int) value32);
        }
    }
}
