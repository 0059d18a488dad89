/*
 * Function1 that treats its argument as a byte array buffer, reads from the LimitedInputStream
 * into it, and returns the read count boxed as an Integer. Both mode branches do the same read.
 */
package app.document2;

public final class StreamReadAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final LimitedInputStream stream;

    public StreamReadAction(LimitedInputStream limitedInputStream, int i) {
        this.mode = i;
        this.stream = limitedInputStream;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable, including an IOException from read, escapes invoke unchanged through
        // sneakyThrow, even though invoke declares no checked exceptions.
        try {
            switch (this.mode) {
                case 0:
                    byte[] p0 = (byte[]) obj;
                    le.k_2.g(p0, "buffer");
                    return Integer.valueOf(this.stream.read(p0));
                default:
                    byte[] p02 = (byte[]) obj;
                    le.k_2.g(p02, "buffer");
                    return Integer.valueOf(this.stream.read(p02));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked read failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type and never
        // wrapped.
        throw (T) thrown;
    }
}
