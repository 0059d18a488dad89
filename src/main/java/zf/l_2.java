package zf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Shrunk name of Kotlin's stream helpers (kotlin.io.ByteStreamsKt), as the compiled code calls them; hands on to kotlin.io. */
public final class l_2 {
    private l_2() {
    }

    /** InputStream.readBytes(): the rest of the stream. */
    public static byte[] p0(InputStream input) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** InputStream.copyTo(out, bufferSize): the number of bytes copied. */
    public static long q(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** InputStream.copyTo(out) with the default buffer size. */
    public static long r(InputStream input, OutputStream output) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
