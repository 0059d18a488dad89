/*
 * Formats a Number's low byte as two lowercase hex digits: 10 gives 0a, and 255 narrows to byte
 * -1, which prints as ff.
 */
package app.document2;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class HexByteFormatter implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
    }
}
