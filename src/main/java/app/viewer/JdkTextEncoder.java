/*
 * Encodes a string into bytes with a charset chosen by name at call time, as a two-argument
 * function object shared through INSTANCE. The first argument is the text and the second is the
 * charset name. If the charset can't be resolved or the text can't be encoded, the result is null
 * rather than an exception.
 */
package app.viewer;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public final class JdkTextEncoder extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public static final JdkTextEncoder INSTANCE = new JdkTextEncoder(2, BitmapCacheKt.class, "jdkEncodeText", "jdkEncodeText(Ljava/lang/String;Ljava/lang/String;)[B", 1);

    public JdkTextEncoder(int $receiver, Class cls, String str, String str2, int i) {
        super($receiver, cls, str, str2, i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String p0 = (String) o;
        String p1 = (String) o1;
        le.k_2.g(p0, "p0");
        le.k_2.g(p1, "p1");
        try {
            Charset charset = Charset.forName(p1);
            CharsetEncoder newEncoder = charset.newEncoder();
            CodingErrorAction report = CodingErrorAction.REPORT;
            // REPORT makes malformed or unmappable input throw CharacterCodingException instead of
            // being replaced. For example, "é" under US-ASCII returns null, while under UTF-8 it
            // yields two bytes.
            ByteBuffer encoded = newEncoder.onMalformedInput(report).onUnmappableCharacter(report).encode(CharBuffer.wrap(p0));
            // Only the remaining bytes are copied, because the returned buffer's capacity can be
            // larger than the encoded length.
            byte[] bytes = new byte[encoded.remaining()];
            encoded.get(bytes);
            return bytes;
        } catch (CharacterCodingException | IllegalArgumentException e) {
            return null;
        }
    }
}
