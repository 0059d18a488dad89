/*
 * Thin wrapper around a java.util.zip.Inflater that DeflateStream drives. setInput feeds
 * compressed bytes and inflate returns decompressed ones. close calls end to free the inflater's
 * native resources, after which the wrapper must not be used. DataFormatException is rethrown as
 * ZipException.
 */
package app.zip;

import kotlin.jvm.internal.Intrinsics;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

public final class InflaterWrapper implements AutoCloseable {
    public final Inflater inflater;

    public InflaterWrapper(Inflater inflater) {
        this.inflater = inflater;
    }

    public int inflate(byte[] destination, int destinationOffset, int length) {
        try {
            Intrinsics.checkNotNullParameter(destination, "destination");
            try {
                // Returns 0 instead of blocking when the inflater needs input, is finished or
                // needs a dictionary; DeflateStream checks those states to decide what to do next.
                return this.inflater.inflate(destination, destinationOffset, length);
            } catch (DataFormatException e) {
                String message = e.getMessage();
                if (message == null) {
                    // A DataFormatException may carry no message; a fixed text keeps the
                    // ZipException readable.
                    message = "invalid deflate data";
                }
                throw new ZipException(message);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        inflater.end();
    }

    public void setInput(byte[] source, int offset, int length) {
        Intrinsics.checkNotNullParameter(source, "source");
        inflater.setInput(source, offset, length);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
