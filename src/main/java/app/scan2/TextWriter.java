package app.scan2;

import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * Writes encoded text to a stream while the running byte count stays within
 * [limit]; once the count passes the limit, further text is only counted.
 */
public final class TextWriter {
    /**
     * Running total of encoded bytes, counting chunks that were not written. It never decreases
     * and stops at Integer.MAX_VALUE.
     */
    public int written;

    public final BufferedOutputStream out;

    public final long limit;

    public final kotlin.jvm.functions.Function0 activeCheck;

    public final byte[] buffer;

    public TextWriter(BufferedOutputStream out, long limit, kotlin.jvm.functions.Function0 activeCheck) {
        le.k_2.g(activeCheck, "checkActive");
        this.out = out;
        this.limit = limit;
        this.activeCheck = activeCheck;
        byte[] bArr = new byte[65536];
        buffer = bArr;
    }

    public final void writeText(String s) throws IOException {
        le.k_2.g(s, "text");
        final byte[] bytes = s.getBytes(te.b_2.f);
        le.k_2.f(bytes, "getBytes(...)");
        // The sum is taken in long first. For example, 2,147,483,640 plus 10 bytes gives
        // 2,147,483,650, which is stored as 2,147,483,647.
        long total = (long) written + bytes.length;
        // The count saturates at Integer.MAX_VALUE instead of overflowing.
        written = (int) (total > 2147483647L ? 2147483647L : total);
        // A chunk that would take the count past limit is dropped whole, not cut at the limit.
        // Every later chunk is dropped too.
        if (written <= limit) {
            out.write(bytes);
        }
    }
}
