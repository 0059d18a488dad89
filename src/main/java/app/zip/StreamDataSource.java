/*
 * Adapts an InputStream, such as one from ZipFile.getInputStream, to ClosableDataReader. Reads
 * pass through after argument checks, and close closes the stream.
 */
package app.zip;

import app.docs.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

public final class StreamDataSource implements ClosableDataReader {
    public final InputStream stream;

    public StreamDataSource(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public int read(byte[] destination, int destinationOffset, int length) {
        try {
            Intrinsics.checkNotNullParameter(destination, "destination");
            CommonUtils.checkOffsetAndCount(destination, destinationOffset, length);
            if (length == 0) {
                return 0;
            }
            // Returns the stream's own count: -1 at end, and possibly fewer than length bytes.
            return this.stream.read(destination, destinationOffset, length);
        } catch (Throwable t) {
            // An IOException from the stream is rethrown unchanged, although read declares no
            // checked exception.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
