package postscript;

import java.math.BigDecimal;
import java.math.BigInteger;
import ooxml.TextCase;

/**
 * Number and text helpers shared by the table readers and the text tools.
 */
public final class JpxBoxParser {
    private JpxBoxParser() {
    }

    /**
     * The decimal digits of a big-endian two's-complement number; no bytes read as 0.
     */
    public static String fromBytes(byte[] bytes) {
        if (bytes.length == 0) {
            return "0";
        }
        return new BigInteger(bytes).toString();
    }

    /**
     * Places the decimal point scale digits from the right of an integer given as text.
     */
    public static String formatScaled(int scale, String digits) {
        return new BigDecimal(new BigInteger(digits), scale).toPlainString();
    }

    public static String applyTransform(String text, TextCase textCase) {
        switch (textCase.ordinal()) {
            case 0:
                return text.toUpperCase();
            case 1:
                return text.toLowerCase();
            case 2: {
                StringBuilder sb = new StringBuilder(text.length());
                boolean start = true;
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (Character.isLetterOrDigit(ch)) {
                        sb.append(start ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
                        start = false;
                    } else {
                        sb.append(ch);
                        start = Character.isWhitespace(ch);
                    }
                }
                return sb.toString();
            }
            default: {
                StringBuilder sb = new StringBuilder(text.length());
                boolean start = true;
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (Character.isLetter(ch)) {
                        sb.append(start ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
                        start = false;
                    } else {
                        sb.append(ch);
                        if (ch == '.' || ch == '!' || ch == '?') {
                            start = true;
                        } else if (Character.isDigit(ch)) {
                            start = false;
                        }
                    }
                }
                return sb.toString();
            }
        }
    }

    public static String applyScale(int scale, String digits) {
        return formatScaled(scale, digits);
    }

    public static String formatDecimal(int scale, String digits) {
        return formatScaled(scale, digits);
    }

    public static String bytesToBigIntegerString(byte[] bytes) {
        return fromBytes(bytes);
    }

    public static String toDecimalString(byte[] bytes) {
        return fromBytes(bytes);
    }

    /**
     * XML white space: space, tab, line feed and carriage return.
     */
    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    /**
     * A byte that may start an XML name: an ASCII letter, '_', ':' or any byte of a multi-byte
     * UTF-8 sequence.
     */
    public static boolean isNameStartChar(int c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == ':' || c >= 0x80;
    }

    public static boolean isNameChar(int c) {
        return isNameStartChar(c) || (c >= '0' && c <= '9') || c == '-' || c == '.';
    }

    /**
     * Whether a[aStart..aEnd) and b[bStart..bEnd) hold the same bytes.
     */
    public static boolean regionEquals(int aStart, int aEnd, int bStart, int bEnd, byte[] a, byte[] b) {
        if (aEnd - aStart != bEnd - bStart) {
            return false;
        }
        for (int i = 0; i < aEnd - aStart; i++) {
            if (a[aStart + i] != b[bStart + i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The arrays one after the other in one array.
     */
    public static long[] flattenLongs(long[][] arrays) {
        int total = 0;
        for (long[] array : arrays) {
            total += array.length;
        }
        long[] result = new long[total];
        int pos = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, pos, array.length);
            pos += array.length;
        }
        return result;
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static String positionIndexMessage(int index, int size, String desc) {
        return desc + " (" + index + ") must be in [0, " + size + "]";
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must be in [0, " + size + "] with start <= end");
        }
    }
}
