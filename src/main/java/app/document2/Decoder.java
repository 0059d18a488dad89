package app.document2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A streaming transfer decoder (Base64, quoted-printable, plain copy): each call decodes length
 * bytes of input into output and returns the number of bytes written; state may carry over to the
 * next call. Also holds the code-point helpers of the text encoders.
 */
public abstract class Decoder {

    public abstract int decode(int length, byte[] input, byte[] output);

    /** Base64 text to bytes, with the app's lenient Base64Decoder: other characters are skipped. */
    public static byte[] decodeBase64(String text) {
        byte[] input = text.getBytes(StandardCharsets.ISO_8859_1);
        // Three bytes per four characters, plus up to two for a padded tail.
        byte[] output = new byte[input.length / 4 * 3 + 2];
        int written = new Base64Decoder().decode(input.length, input, output);
        return Arrays.copyOf(output, written);
    }

    /** The code point starting at index of text. */
    public static int codePointAtIndex(int index, String text) {
        return text.codePointAt(index);
    }

    /** The number of chars (1 or 2) the code point takes in a String. */
    public static int charCountOf(int codePoint) {
        return Character.charCount(codePoint);
    }

    /** The code points of text, in order. */
    public static int[] codePoints(String text) {
        return text.codePoints().toArray();
    }

    /** The one- or two-char String of a code point. */
    public static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /** Lower-case hexadecimal text of bytes, two digits a byte (as digests are shown). */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }
}
