/*
 * Formats the index-th 16-bit or 32-bit value of an element's data as decimal text, with kind
 * choosing the width.
 */
package dicom;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class SampleFormatter implements Function1 {
    public final int kind;

    public final String vr;

    public final boolean signed;

    public final DicomElement frame;

    public final DicomPixelData document;

    public SampleFormatter(DicomPixelData document, DicomElement frame, boolean signed, String vr, int kind) {
        this.kind = kind;
        this.document = document;
        this.frame = frame;
        this.signed = signed;
        this.vr = vr;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0: {
                // Reads two bytes at offset + index * 2; the signed flag is passed on as the
                // reader's third argument.
                int value = DicomParser.readUShort(this.document.bytes, index * 2 + this.frame.offset, this.signed);
                // For VR SS the value is narrowed to a short, so 65535 prints as -1.
                return String.valueOf(Intrinsics.areEqual(this.vr, "SS") ? (int) (short) value : value);
            }
            default: {
                // Any kind other than 0 reads four bytes at offset + index * 4 and narrows to int
                // only for the matching VR, so 4294967295 prints as -1 there and unchanged
                // otherwise.
                long value = DicomParser.readUInt(this.document.bytes, index * 4 + this.frame.offset, this.signed);
                return String.valueOf(Intrinsics.areEqual(this.vr, "") ? (int) value : value);
            }
        }
    }
}
