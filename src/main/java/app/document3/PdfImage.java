/*
 * Holds one image's encoded pixel bytes, optional alpha bytes and a JPEG flag, and writes them out
 * as PDF image XObject text. toPdfObjects emits the color image and, when alpha exists, a
 * DeviceGray soft mask under the next object number, which the color image references. equals,
 * hashCode and toString cover all five fields.
 */
package app.document3;

import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Charsets;
import app.util.Intrinsics;
import app.async.ConcurrentHelpers;
import database.ValueHelpers;
import results.ResultUtils;
import strings.StringConcat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfImage {
    public final int width;
    public final int height;
    public final byte[] data;
    public final byte[] alpha;
    public final boolean jpeg;

    /**
     * Bits in mask drop arguments: bit value 8 discards bArr2 so alpha is null, and bit value 16
     * makes jpeg false. Mask 0 keeps alpha with jpeg true, while mask 24 gives no alpha and a
     * Flate image.
     */
    public PdfImage(byte[] bArr, int i, int i2, byte[] bArr2, int mask) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        if ((mask & 8) != 0) {
            bArr2 = null;
        }
        byte[] bArr3 = bArr2;
        boolean z = (mask & 16) == 0;
        this.width = i;
        this.height = i2;
        this.data = bArr;
        this.alpha = bArr3;
        this.jpeg = z;
    }

    /**
     * ISO-8859-1 maps each byte to one char, so the stream text matches the /Length taken from
     * bArr.length; str3 is placed after the length, and toPdfObjects uses it for the /SMask
     * reference.
     */
    public static final String buildImageXObject(int i, int i2, String str, byte[] bArr, String str2, String str3) {
        int length = bArr.length;
        String str4 = new String(bArr, Charsets.ISO_8859_1);
        StringBuilder sb = StringHelper.buildIntPair(i, i2, "<< /Type /XObject /Subtype /Image /Width ", " /Height ",
                " /ColorSpace /");
        StringConcat.appendStrings(sb, str, " /BitsPerComponent 8 /Filter /", str2, " /Length ");
        ValueHelpers.appendFourParts(length, str3, " >>\nstream\n", str4, sb);
        return sb.append("\nendstream").toString();
    }

    public final ArrayList toPdfObjects(int i) {
        byte[] bArr = this.alpha;
        // This is a reference to object i+1, or empty when there is no alpha.
        String str = bArr == null ? "" : StringUtils.concatIntParts(i + 1, " /SMask ", " 0 R");
        // JPEG data is labelled DCTDecode; everything else is labelled FlateDecode.
        String str2 = this.jpeg ? "DCTDecode" : "FlateDecode";
        List z = ResultUtils.singletonList(new AnnotEntry(i, buildImageXObject(this.width, this.height, "DeviceRGB", this.data, str2, str), 0));
        List emptyList;
        if (bArr != null) {
            // The soft mask reuses the image's width and height, is Flate-labelled, and adds no
            // extra entries.
            emptyList = ResultUtils.singletonList(new AnnotEntry(i + 1, buildImageXObject(this.width, this.height, "DeviceGray", bArr, "FlateDecode", ""), 0));
        } else {
            emptyList = EmptyList.INSTANCE;
        }
        // The result has one entry without alpha and two with it, numbered i and i+1.
        return ListUtils.concat(z, emptyList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfImage)) {
            return false;
        }
        PdfImage pdfImage = (PdfImage) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        boolean opener2 = this.width != pdfImage.width ? false : true;
        if (!opener2) {
            return false;
        }
        boolean opener22 = this.height != pdfImage.height ? false : true;
        if (!opener22) {
            return false;
        }
        opener22 = Intrinsics.areEqual(this.data, pdfImage.data);
        if (!opener22) {
            return false;
        }
        opener22 = Intrinsics.areEqual(this.alpha, pdfImage.alpha);
        if (!opener22) {
            return false;
        }
        boolean opener23;
        if (this.jpeg == pdfImage.jpeg) {
            opener23 = true;
        } else {
            opener23 = false;
        }
        if (!opener23) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int hashCode = ( Integer.hashCode(this.width) * 31 );
        int hashCode2 = ( StringUtils.mixHash(this.height, hashCode, 31) );
        int combineByteArrayHash = ValueHelpers.combineByteArrayHash(this.data, hashCode2, 31);
        byte[] bArr = this.alpha;
        // A null alpha contributes 0 to the hash.
        if (bArr == null) {
            i = 0;
        } else {
            i = Arrays.hashCode(bArr);
        }
        return (combineByteArrayHash + i) * 31 + Boolean.hashCode(this.jpeg);
    }

    public final String toString() {
        // Arrays.toString prints null for a missing alpha.
        String arrays = Arrays.toString(this.data);
        String alphaText = Arrays.toString(this.alpha);
        StringBuilder sb = StringHelper.buildIntPair(this.width, this.height, "Image(width=", ", height=", ", data=");
        StringConcat.appendStrings(sb, arrays, ", alpha=", alphaText, ", jpeg=");
        return ConcurrentHelpers.appendBooleanAndClose(")", sb, this.jpeg);
    }
}
