/*
 * Reads the start of one entry from a SeekableByteSource and returns it as a string, or "" when
 * shouldRead is false. At most 4096 bytes are read from position n. The field compressed holds the
 * compression method and the field method holds the maximum output length. Method 0 copies the raw
 * bytes, method 8 inflates them, and any other method yields "".
 */
package app.document2;

import app.docs.CommonUtils;
import app.zip.ColumnNames;
import app.zip.InflaterWrapper;
import app.zip.SeekableByteSource;
import java.io.EOFException;
import java.util.Arrays;
import java.util.zip.ZipException;

public final class InflateTask implements kotlin.jvm.functions.Function0 {
    public final boolean shouldRead;
    public final SeekableByteSource inflateKt;
    public final long n;
    public final long count;
    public final int compressed;
    public final int method;

    public InflateTask(boolean shouldRead, SeekableByteSource inflateKt, long n, long count, int compressed, int method) {
        this.shouldRead = shouldRead;
        this.inflateKt = inflateKt;
        this.n = n;
        this.count = count;
        this.compressed = compressed;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        try {
            boolean shouldRead = this.shouldRead;
            String dispatch = "";
            if (shouldRead) {
                // Caps the read at 4096 bytes, so with count 10000 only 4096 bytes are read and
                // any later data is never seen.
                int readLength = (int) Math.min(this.count, 4096L);
                byte[] buffer = new byte[readLength];
                SeekableByteSource access = this.inflateKt;
                // A short read throws EOFException instead of returning partial text.
                if (CommonUtils.readFullyAt(access, this.n, buffer, readLength)) {
                    int compression = this.compressed;
                    int outputSize = this.method;
                    byte[] output;
                    if (compression == 0) {
                        output = buffer;
                        // Stored data is cut to the smaller of the bytes read and the output
                        // limit; for example, 4096 bytes read with a limit of 100 keeps 100.
                        byte[] copyOf = Arrays.copyOf(output, Math.min(readLength, outputSize));
                        le.k_2.f(copyOf, "copyOf(...)");
                        dispatch = te.u_2.c0(copyOf);
                    } else if (compression != 8) {
                        dispatch = "";
                    } else {
                        // The inflater is closed in the finally block on every path, including
                        // rethrown errors.
                        InflaterWrapper inflater = ColumnNames.createInflater();
                        try {
                            try {
                                inflater.setInput(buffer, 0, readLength);
                                output = new byte[outputSize];
                                // copyOf trims the output buffer to the count inflate returns, so
                                // the string holds only the bytes actually produced.
                                byte[] copyOf = Arrays.copyOf(output, inflater.inflate(output, 0, outputSize));
                                le.k_2.f(copyOf, "copyOf(...)");
                                dispatch = te.u_2.c0(copyOf);
                            } catch (Exception e) {
                                // corrupt deflate data is reported as ZipException without being declared
                                if (!(e instanceof ZipException)) {
                                    throw e;
                                }
                                dispatch = "";
                            }
                        } finally {
                            inflater.close();
                        }
                    }
                } else {
                    throw new EOFException(null);
                }
            }
            return dispatch;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
