/*
 * Turns a number into a two-digit lowercase hex string of its low byte, as a shared Kotlin
 * function object.
 */
package app.document3;

import java.lang.Number;
import java.util.Arrays;

public final class HexByteFormatter implements kotlin.jvm.functions.Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    @Override
    public final Object invoke(Object obj) {
        // Example: 300 becomes byte 44, giving "2c", and -1 gives "ff".
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
    }
}
