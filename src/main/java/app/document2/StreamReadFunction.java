/*
 * Adapts a ByteReader into a Kotlin one-argument function that reads into the supplied byte array
 * and returns the reader's count boxed as an Integer; both mode branches perform the same read.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import geom.Checks;
import streams.ByteReader;

public final class StreamReadFunction implements Function1 {

    public final ByteReader stream;
    public final int mode;

    public StreamReadFunction(ByteReader stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            if (this.mode != 0) {
                // The argument must be a byte array; anything else raises ClassCastException,
                // which the catch rethrows unchanged.
                byte[] buffer = (byte[]) arg;
                Checks.checkParameter(buffer, "buffer");
                return Integer.valueOf(this.stream.read(buffer));
            }
            byte[] buffer = (byte[]) arg;
            Checks.checkParameter(buffer, "buffer");
            return Integer.valueOf(this.stream.read(buffer));
        } catch (Throwable thrown) {
            // Lets checked exceptions from read escape invoke, which cannot declare them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
