/*
 * Walks a DICOM byte buffer one element at a time and advances the shared position field past each
 * header, value, item or fragment it reads. readSequence reads elements up to an end offset or an
 * item delimiter and checks that no tag repeats. readElement reads one tag, value representation
 * and length. It then skips the value, reads nested items by calling readSequence one level
 * deeper, or collects pixel-data fragments. Every structural check goes through
 * JsonEncoder.require with a message, and the counters on the shared DecodeOptions limit element
 * and item totals across the whole decode. The second constructor fills the same fields with a
 * list, a position and two flags instead of bytes and options.
 */
package app.docx;

import app.decode.DecodeOptions;
import app.dicom.DicomElement2;
import app.dicom.DicomParser;
import app.dicom.DicomSpan;
import app.dicom.DicomTagDictionary;
import app.dicom.JsonEncoder;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.text2.StringUtils2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DicomReader {
    /**
     * The byte buffer being read. The second constructor stores a list here instead.
     */
    public final Object data;
    public final boolean bigEndian;
    public final boolean explicitVr;
    /**
     * Decode options that supply cancellation and the shared counters; the other constructor
     * stores the protected-ranges list here.
     */
    public final Object limits;
    /**
     * The next byte offset to read. It starts at 0 for the byte-array constructor, and both
     * readers advance it in place, so calls must follow document order.
     */
    public int position;

    public DicomReader(byte[] data, boolean bigEndian, boolean explicitVr, DecodeOptions decodeOptions) {
        this.data = data;
        this.bigEndian = bigEndian;
        this.explicitVr = explicitVr;
        this.limits = decodeOptions;
    }

    public DicomReader(int i, ArrayList arrayList, boolean z, List list, boolean z2) {
        Intrinsics.checkNotNullParameter(list, "protectedRanges");
        this.position = i;
        this.data = arrayList;
        this.bigEndian = z;
        this.limits = list;
        this.explicitVr = z2;
    }

    /**
     * Reads elements from position up to end offset i2 at nesting depth i. When z is set, the list
     * must end with a zero-length item delimiter, which is consumed. When z is clear, reaching i2
     * ends the list and a delimiter is rejected.
     */
    public final ArrayList readSequence(int i, int i2, boolean z) {
        byte[] bArr = (byte[]) this.data;
        // Depth 24 is allowed here. readElement only descends from depths below 24, so the deepest
        // call this check sees is 24.
        JsonEncoder.require("DICOM sequence depth exceeds 24.", i <= 24);
        ArrayList arrayList = new ArrayList();
        // Holds the tags seen in this item, so a repeated tag fails the duplicate check.
        HashSet hashSet = new HashSet();
        while (true) {
            int i3 = this.position;
            if (i3 >= i2) {
                JsonEncoder.require("Missing DICOM item delimiter.", !z);
                break;
            }
            // A tag and a length need 8 bytes before the peek; for example, 6 bytes left before i2
            // fails here.
            JsonEncoder.require("Truncated DICOM element.", i2 - i3 >= 8);
            Set set = DicomParser.longLengthVrs;
            boolean z2 = this.bigEndian;
            // Peeks at the next tag without moving position. Only the value the code treats as the
            // item delimiter ends the loop early.
            if (DicomParser.readInt32(this.position, z2, bArr) != -73715) {
                DicomElement2 readElement = readElement(i, i2);
                JsonEncoder.require("Duplicate DICOM data element.", hashSet.add(readElement.tag));
                arrayList.add(readElement);
            } else {
                // A delimiter is accepted only when z marks an undefined-length item, and its
                // length field must be zero. Its 8 bytes are skipped before returning.
                JsonEncoder.require("Unexpected DICOM item delimiter.", z && DicomParser.readUInt32(this.position + 4, z2, bArr) == 0);
                this.position += 8;
                return arrayList;
            }
        }
        return arrayList;
    }

    /**
     * Reads one element at position, bounded by i2, at depth i. It returns the tag, the VR, the
     * value offset and length, the header start, the end offset, and any nested items or
     * fragments. position is left just past the element.
     */
    public final DicomElement2 readElement(int i, int i2) {
        String str;
        long j;
        byte[] bArr = (byte[]) this.data;
        DecodeOptions decodeOptions = (DecodeOptions) this.limits;
        decodeOptions.checkCancelled();
        // The element count is shared across the whole decode, not just this sequence, so the
        // 100001st element anywhere fails.
        int i4 = decodeOptions.elementCount + 1;
        decodeOptions.elementCount = i4;
        JsonEncoder.require("Too many DICOM elements.", i4 <= 100000);
        JsonEncoder.require("Truncated DICOM header.", i2 - this.position >= 8);
        int elementStart = this.position;
        boolean z = this.bigEndian;
        int readInt32 = DicomParser.readInt32(elementStart, z, bArr);
        this.position += 4;
        // Tags whose upper 16 bits equal 65534 are rejected here, because such headers are read
        // only inside the sequence and fragment loops below.
        JsonEncoder.require("Unexpected DICOM item.", readInt32 >>> 16 != 65534);
        boolean z3 = this.explicitVr;
        // With explicit VR, two characters read as the VR follow the tag. A 2-byte length follows
        // them, unless the VR is in longLengthVrs, in which case two reserved bytes that must be
        // zero come first and then a 4-byte length.
        if (z3) {
            int i6 = this.position;
            str = StringUtils2.readString(bArr, i6, i6 + 2);
            this.position += 2;
            JsonEncoder.require("Invalid DICOM value representation.", DicomParser.validVrs.contains(str));
            if (DicomParser.longLengthVrs.contains(str)) {
                JsonEncoder.require("Truncated DICOM long header.", i2 - this.position >= 6 && DicomParser.readUInt16(this.position, z, bArr) == 0);
                this.position += 2;
                j = DicomParser.readUInt32(this.position, z, bArr);
                this.position += 4;
            } else {
                j = DicomParser.readUInt16(this.position, z, bArr);
                this.position += 2;
            }
        } else {
            // With implicit VR, the VR comes from the tag dictionary and falls back to "UN" for
            // unknown tags, and the length is always 4 bytes.
            kotlin.Pair pair2 = (kotlin.Pair) DicomTagDictionary.tagNames.get(readInt32);
            if (pair2 == null || (str = (String) pair2.getFirst()) == null) {
                str = "UN";
            }
            j = DicomParser.readUInt32(this.position, z, bArr);
            this.position += 4;
        }
        int i8 = this.position;
        // A length with all 32 bits set, 4294967295, marks an undefined length.
        boolean z2 = j == 4294967295L;
        // An undefined length is allowed only for SQ or UN, or for OB or OW on the tag handled as
        // pixel data.
        JsonEncoder.require("Invalid undefined DICOM value length.", !z2 || (ArrayUtils.asList(new String[]{"SQ", "UN"}).contains(str) || (readInt32 == 2145386512 && ArrayUtils.asList(new String[]{"OB", "OW"}).contains(str))));
        // A defined length must be even and must fit in the bytes left before i2; for example, a
        // length of 7 fails even when it fits.
        JsonEncoder.require("Invalid or truncated DICOM value length.", !z2 ? j <= ((long) (i2 - this.position)) && j % 2 == 0 : true);
        if (readInt32 == 2145386512 && z2) {
            // Encapsulated pixel data: a list of fragments up to the sequence delimiter.
            ArrayList arrayList = new ArrayList();
            while (true) {
                decodeOptions.checkCancelled();
                // Fragments and sequence items share one itemCount, so the 20001st of either
                // across the decode fails.
                int i9 = decodeOptions.itemCount + 1;
                decodeOptions.itemCount = i9;
                JsonEncoder.require("Too many DICOM items or fragments.", i9 <= 20000);
                JsonEncoder.require("Truncated DICOM fragment.", i2 - this.position >= 8);
                Set set2 = DicomParser.longLengthVrs;
                int readInt322 = DicomParser.readInt32(this.position, z, bArr);
                long readUInt32 = DicomParser.readUInt32(this.position + 4, z, bArr);
                int i10 = this.position + 8;
                this.position = i10;
                // The sequence delimiter must have zero length, and at least one fragment must
                // come before it.
                if (readInt322 == -73507) {
                    JsonEncoder.require("Invalid fragment delimiter.", readUInt32 == 0);
                    JsonEncoder.require("Missing DICOM basic offset table.", !arrayList.isEmpty());
                    // The element's value runs from the first fragment header to just past the
                    // delimiter.
                    return new DicomElement2(readInt32, str, i8, this.position - i8, elementStart, this.position, null, arrayList, 64);
                }
                // Every other header must be an item tag with an even length that fits before i2.
                JsonEncoder.require("Invalid DICOM fragment length.", readInt322 == -73728 && readUInt32 <= ((long) (i2 - i10)) && readUInt32 % 2 == 0);
                // Records the fragment's data offset and length, then skips its bytes.
                arrayList.add(new DicomSpan(this.position, (int) readUInt32));
                this.position += (int) readUInt32;
            }
        } else {
            // An implicit "UN" value that starts with an item tag is parsed as a sequence.
            boolean z5 = !z3 && str.equals("UN") && readInt32 != 2145386512 && j >= 8 && i2 - this.position >= 8 && DicomParser.readInt32(this.position, z, bArr) == -73728;
            // SQ, any remaining undefined length, or the implicit UN case above are read as a list
            // of items.
            if (str.equals("SQ") || z2 || z5) {
                // The depth must be strictly below 24 so that the nested readSequence at i + 1
                // stays within its own limit.
                JsonEncoder.require("DICOM sequence depth exceeds 24.", i < 24);
                // The end bound is the caller's i2 for an undefined length, otherwise the value's
                // own end; for example, position 100 with length 40 gives 140.
                int exact = z2 ? i2 : this.position + ((int) j);
                ArrayList arrayList2 = new ArrayList();
                boolean z6 = false;
                while (this.position < exact) {
                    decodeOptions.checkCancelled();
                    int i11 = decodeOptions.itemCount + 1;
                    decodeOptions.itemCount = i11;
                    JsonEncoder.require("Too many DICOM items or fragments.", i11 <= 20000);
                    JsonEncoder.require("Truncated DICOM sequence.", exact - this.position >= 8);
                    Set set3 = DicomParser.longLengthVrs;
                    int readInt323 = DicomParser.readInt32(this.position, z, bArr);
                    long readUInt322 = DicomParser.readUInt32(this.position + 4, z, bArr);
                    this.position += 8;
                    // A sequence delimiter is valid only in an undefined-length sequence and must
                    // have zero length; z6 records that one was seen.
                    if (readInt323 == -73507) {
                        JsonEncoder.require("Unexpected sequence delimiter.", z2 && readUInt322 == 0);
                        z6 = true;
                        break;
                    } else {
                        JsonEncoder.require("Expected DICOM sequence item.", readInt323 == -73728);
                        // An undefined-length item reads to the outer bound and must end with its
                        // own delimiter, while a defined-length item stops at its length.
                        boolean z7 = readUInt322 == 4294967295L;
                        JsonEncoder.require("Invalid sequence item length.", z7 || (readUInt322 <= ((long) (exact - this.position)) && readUInt322 % 2 == 0));
                        arrayList2.add(readSequence(i + 1, z7 ? exact : this.position + ((int) readUInt322), z7));
                    }
                }
                // An undefined-length sequence that reached its bound without a delimiter fails
                // here.
                JsonEncoder.require("Missing DICOM sequence delimiter.", !z2 || z6);
                // The element is reported as "SQ" whatever VR was read, so implicit UN values
                // parsed as sequences come back as SQ.
                return new DicomElement2(readInt32, "SQ", i8, this.position - i8, elementStart, this.position, arrayList2, null, 128);
            }
            // A plain value is skipped; its length was already checked to fit before i2.
            this.position += (int) j;
            return new DicomElement2(readInt32, str, i8, (int) j, elementStart, i8 + ((int) j), null, null, 192);
        }
    }
}
