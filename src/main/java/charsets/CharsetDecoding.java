package charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import text.grapheme.ErrorAction;

/** Decodes a byte range with a named charset. */
public final class CharsetDecoding {
    private CharsetDecoding() {
    }

    /**
     * Report decodes strictly and fails on malformed or unmappable bytes; Replace substitutes
     * replacement characters. An unknown charset or a coding error propagates unchecked.
     */
    public static String decode(byte[] bytes, String charset, ErrorAction mode, int offset, int length) {
        Charset resolved = Charset.forName(charset);
        if (mode == ErrorAction.Replace) {
            return new String(bytes, offset, length, resolved);
        }
        try {
            return resolved.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes, offset, length)).toString();
        } catch (CharacterCodingException e) {
            throw CharsetDecoding.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Whether the charset is known; an illegal or null name reads as false. */
    public static boolean isSupported(String charset) {
        try {
            return Charset.isSupported(charset);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
