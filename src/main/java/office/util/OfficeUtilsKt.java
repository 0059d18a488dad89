package office.util;

import app.arrow.ArrowException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Checks and byte helpers of the columnar table readers. Every failure is an ArrowException, so
 * the readers' handlers of IllegalArgumentException also receive it.
 */
public final class OfficeUtilsKt {
    private OfficeUtilsKt() {
    }

    /**
     * Fails with the reader-limit message when condition is false.
     */
    public static void require(boolean condition) {
        if (!condition) {
            failColumnar("This columnar table exceeds the reader limits.");
            throw null;
        }
    }

    public static Void failColumnar(String message) {
        throw new ArrowException(message);
    }

    public static Void failDamaged() {
        failColumnar("This columnar table is damaged or incomplete.");
        throw null;
    }

    /**
     * Reads length bytes from offset as an unsigned little-endian number.
     */
    public static long readLittleEndian(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || length > 8 || length > bytes.length - offset) {
            failDamaged();
            throw null;
        }
        long value = 0L;
        for (int i = 0; i < length; i++) {
            value |= ((long) bytes[offset + i] & 0xFFL) << (i * 8);
        }
        return value;
    }

    /**
     * Decodes well-formed UTF-8; malformed input means a damaged table.
     */
    public static String decodeUtf8(byte[] bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            failDamaged();
            throw null;
        }
    }

    /**
     * "0x" followed by two lower-case hex digits per byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2 + 2).append("0x");
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Fails as damaged when condition is false.
     */
    public static void requireValid(boolean condition) {
        if (!condition) {
            failCorrupt();
            throw null;
        }
    }

    public static Void failCorrupt() {
        return failDamaged();
    }

    public static Void failUnsupported(String message) {
        return failColumnar(message);
    }

    /**
     * At most limit characters of text; a surrogate pair is not split.
     */
    public static String truncate(int limit, String text) {
        if (text.length() <= limit) {
            return text;
        }
        int end = Math.max(0, limit);
        if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }

    /**
     * text as a JSON string literal, quotes included.
     */
    public static String quoteJsonString(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (ch < ' ') {
                        sb.append(String.format("\\u%04x", (int) ch));
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
