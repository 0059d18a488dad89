/*
 * Byte-order-mark constants, a case-insensitive pattern whose first group captures the encoding
 * value of an XML declaration, and a prefix test for byte arrays.
 */
package app.document2;

import java.util.Iterator;

public abstract class ByteOrderMarks {
    public static final byte[] UTF16_LE_BOM = {-1, -2};
    public static final byte[] UTF16_BE_BOM = {-2, -1};
    public static final byte[] UTF8_BOM = {-17, -69, -65};
    public static final kotlin.text.Regex XML_ENCODING_PATTERN = new kotlin.text.Regex("<\\?xml\\s+[^>]*encoding\\s*=\\s*[\\\"']([^\\\"']+)[\\\"']", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Returns false when bArr is shorter than bArr2; otherwise compares the arrays at each index
     * the iterator yields and stops at the first mismatch.
     */
    public static final boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr.length < bArr2.length) {
            return false;
        }
        Iterator it = vd.l_2.s1(bArr2).iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int iNextInt = ((kotlin.collections.IntIterator) it).nextInt();
            if (bArr[iNextInt] != bArr2[iNextInt]) {
                return false;
            }
        }
        return true;
    }
}
