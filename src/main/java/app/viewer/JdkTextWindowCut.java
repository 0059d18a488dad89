/*
 * Finds how many leading bytes of a byte array decode as whole characters in a named charset. It
 * is exposed as a three-argument function reference to jdkTextWindowCut in BitmapCacheKt.
 */
package app.viewer;

import geom.FunctionReference;
import kotlin.jvm.functions.Function3;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

import geom.Intrinsics;

public final class JdkTextWindowCut extends FunctionReference implements Function3 {
    /**
     * Shared singleton whose arity of 3 matches invoke's arguments: bytes, length and charset
     * name.
     */
    public static final JdkTextWindowCut JDK_TEXT_WINDOW_CUT = new JdkTextWindowCut(3, BitmapCacheKt.class, "jdkTextWindowCut", "jdkTextWindowCut([BILjava/lang/String;)I", 1);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte[] bArr = (byte[]) obj;
        int intValue = ((Number) obj2).intValue();
        String str = (String) obj3;
        Intrinsics.checkNotNullParameter(bArr, "p0");
        Intrinsics.checkNotNullParameter(str, "p2");
        // Charset.forName throws for an unknown or illegal name, and ByteBuffer.wrap throws if the
        // length exceeds the array.
        Charset forName = Charset.forName(str);
        CharsetDecoder newDecoder = forName.newDecoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        // Malformed and unmappable input is replaced rather than raising an error, so bad bytes
        // still count as consumed.
        CharsetDecoder decoder = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, intValue);
        // Sized at maxCharsPerByte times the length, so a lack of output space never stops
        // decoding early.
        CharBuffer allocate = CharBuffer.allocate((int) (decoder.maxCharsPerByte() * intValue));
        // With endOfInput false, a trailing incomplete sequence is left unconsumed, so the
        // returned position stops before it. Example: in UTF-8, 10 bytes whose last byte starts a
        // 3-byte character return 9.
        decoder.decode(wrap, allocate, false);
        return Integer.valueOf(wrap.position());
    }

    public JdkTextWindowCut(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
