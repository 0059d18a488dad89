/*
 * Derives byte-level traits of a named charset from its uppercase name: code-unit size, byte
 * order, and whether it is UTF-8, one of the listed multi-byte charsets, or stateless. The
 * constructor encodes line-feed and carriage-return bytes with encode. isCharBoundary tests
 * whether a byte offset may start a character, reading 16-bit units through readUnit. decode turns
 * a byte range into text through the charset's decoder.
 */
package app.viewer;

import charsets.CharsetDecoding;
import geom.Intrinsics;
import text.grapheme.ErrorAction;
import text3.StringsKt;

import java.util.Locale;
import java.util.Set;

public final class TextEncoding {

    // Legacy multi-byte CJK charsets
    public static final Set MULTI_BYTE_CHARSETS = vd.l_2.a2(new String[]{"SHIFT_JIS", "WINDOWS-31J", "MS932", "CP932", "EUC-JP", "GBK", "GB2312", "GB18030", "CP936", "BIG5", "BIG5-HKSCS", "CP950", "X-WINDOWS-950", "EUC-KR", "CP949", "X-WINDOWS-949"});
    public final String charsetName;
    public final int unitSize;
    public final boolean bigEndian;
    public final boolean isUtf8;
    public final boolean isMultiByte;
    public final boolean isStateless;
    public final byte[] lineFeed;
    public final byte[] carriageReturn;
    public final byte[] crLf;

    public TextEncoding(String str) {
        Intrinsics.g(str, "charsetName");
        this.charsetName = str;
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.f(upperCase, "toUpperCase(...)");
        // The unit size is 2 when the name passes the UTF-16 check, 4 when it passes the UTF-32
        // check, and 1 for all other charsets.
        this.unitSize = StringsKt.p0(upperCase, "UTF-16", false) ? 2 : StringsKt.p0(upperCase, "UTF-32", false) ? 4 : 1;
        this.bigEndian = StringsKt.f0(upperCase, "BE", false);
        this.isUtf8 = upperCase.equals("UTF-8") || upperCase.equals("UTF8");
        this.isMultiByte = TextEncoding.MULTI_BYTE_CHARSETS.contains(upperCase);
        // Stateful encodings never offer a boundary
        this.isStateless = (StringsKt.p0(upperCase, "ISO-2022", false) || upperCase.equals("UTF-7") || StringsKt.p0(upperCase, "X-UTF-7", false)) ? false : true;
        // Computed after unitSize and bigEndian are set, since encode reads both.
        this.lineFeed = encode(10);
        this.carriageReturn = encode(13);
        this.crLf = vd.l_2.M1(this.carriageReturn, this.lineFeed);
    }

    public final boolean isCharBoundary(byte[] bytes, int offset, int end) {
        Intrinsics.g(bytes, "bytes");
        // Negative, past-end or misaligned offsets, and any offset in a stateful charset, are
        // never boundaries.
        if (offset >= 0 && offset <= end && offset % this.unitSize == 0 && this.isStateless) {
            int size = this.unitSize;
            if (size == 2) {
                // A 16-bit unit needs two bytes before end. The value is then rejected only when
                // it lies in 56320..57343, the low-surrogate range.
                if (offset + 2 <= end) {
                    int unit = readUnit(offset, bytes);
                    // A low surrogate continues the previous character
                    return 56320 > unit || unit >= 57344;
                }
                return false;
            } else if (size == 4) {
                // Every aligned 4-byte offset counts as a boundary.
                return true;
            } else {
                if (this.isUtf8) {
                    // UTF-8 continuation bytes have the form 10xxxxxx
                    return offset < end && (bytes[offset] & 192) != 128;
                }
                if (this.isMultiByte) {
                    // A boundary is accepted only when the preceding byte is below 48 as unsigned,
                    // such as newline 10 or space 32. Offset 0 is therefore rejected here.
                    return offset > 0 && (bytes[offset + -1] & 255) < 48;
                }
                // Any other single-byte charset treats every offset as a boundary.
                return true;
            }
        }
        return false;
    }

    public final byte[] encode(int codeUnit) {
        byte[] result = new byte[this.unitSize];
        for (int index = 0; index < this.unitSize; index++) {
            // Picks each byte by shifting. With unitSize 2, code 10 encodes as {0, 10} big-endian
            // and {10, 0} little-endian.
            result[index] = (byte) (codeUnit >>> (this.bigEndian ? (this.unitSize - 1 - index) * 8 : index * 8));
        }
        return result;
    }

    public final int readUnit(int offset, byte[] bytes) {
        Intrinsics.g(bytes, "bytes");
        int size = this.unitSize;
        // No bounds check is made here, so callers must keep offset + unitSize within the array.
        // isCharBoundary does so for 2-byte units.
        if (size != 1) {
            boolean bigEndian = this.bigEndian;
            if (size == 2) {
                if (bigEndian) {
                    // Bytes {0xD8, 0x3D} read as 0xD83D big-endian and 0x3DD8 little-endian.
                    return (bytes[offset + 1] & 255) | ((bytes[offset] & 255) << 8);
                }
                return ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255);
            } else if (bigEndian) {
                return ((bytes[offset + 3] & 255) << 0) | ((bytes[offset + 2] & 255) << 8) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16);
            } else {
                return ((bytes[offset + 3] & 255) << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | (((bytes[offset + 2] & 255) << 16) | 0);
            }
        } else {
            return bytes[offset] & 255;
        }
    }

    public final String decode(byte[] bytes, int offset, int length) {
        Intrinsics.g(bytes, "bytes");
        // An empty or negative length returns an empty string without calling the decoder.
        if (length <= 0) {
            return "";
        }
        // Passes ErrorAction.Replace for the given offset and length.
        return CharsetDecoding.decode(bytes, this.charsetName, ErrorAction.Replace, offset, length);
    }
}
