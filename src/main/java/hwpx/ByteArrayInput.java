/*
 * Serves reads from a byte array held in memory. readAt copies a requested range out, getSize
 * reports the array length, and close does nothing.
 */
package hwpx;

import app.kotlin.collections.ArrayUtils;

public final class ByteArrayInput
        implements RandomAccessSource {

    public final byte[] bytes;

    public ByteArrayInput(byte[] bytes) {
        ae.l_2.g(bytes, "bytes");
        this.bytes = bytes;
    }

    @Override
    public final long position() {
        return (long) this.bytes.length;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void readAt(long position, byte[] destination, int offset, int length) {
        try {
            ae.l_2.g(destination, "destination");
            // Bounds are checked in long arithmetic before any copy, so a range that runs past the
            // end fails with InvalidHeader. Example: with 10 bytes, position 8 and length 4 give
            // 12 > 10.
            if (position < 0 || length < 0 || position + length > this.bytes.length) {
                throw new HwpxException(FileIssue.InvalidHeader);
            }
            ArrayUtils.copyRange(
                    this.bytes,
                    offset,
                    (int) position,
                    destination,
                    (int) position + length
            );
        } catch (Throwable thrown) {
            // Every failure, including the exception above, leaves this method as the same
            // Throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long getSize() {
        return (long) this.bytes.length;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original object is what propagates; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
