/*
 * Wraps a stream so that at most limit bytes are handed out, and keeps the number delivered so far
 * in count. Every read first invokes the cancellation callback, which can abort the read by
 * throwing. Once the limit is reached, reads report end of stream. The exception is when
 * failOnExcess is set and the underlying stream still has data; in that case
 * ExpansionBudgetException is thrown.
 */
package office.repair;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream input;
    public final int limit;
    public final kotlin.jvm.functions.Function0 cancellation;
    public final boolean failOnExcess;
    public int count;

    public LimitedInputStream(InputStream input, int limit, kotlin.jvm.functions.Function0 cancellation, boolean failOnExcess) {
        this.input = input;
        this.limit = limit;
        this.cancellation = cancellation;
        this.failOnExcess = failOnExcess;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        this.cancellation.invoke();
        int position = this.count;
        int max = this.limit;
        InputStream inputStream = this.input;
        if (position == max) {
            // This probe consumes one byte from the underlying stream. That is how a stream that
            // ends exactly at the limit is told apart from one that goes beyond it.
            if (this.failOnExcess && inputStream.read() != -1) {
                throw new ExpansionBudgetException();
            }
            return -1;
        }
        int value = inputStream.read();
        if (value != -1) {
            this.count++;
        }
        return value;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        le.k_2.g(buffer, "buffer");
        this.cancellation.invoke();
        if (length == 0) {
            return 0;
        }
        int position = this.count;
        InputStream inputStream = this.input;
        int max = this.limit;
        if (position == max) {
            if (this.failOnExcess && inputStream.read() != -1) {
                throw new ExpansionBudgetException();
            }
            return -1;
        }
        // The request is shortened to the bytes still allowed. For example, with limit 100, count
        // 95 and length 50, only 5 bytes are asked for.
        int read = inputStream.read(buffer, offset, Math.min(max - position, length));
        if (read > 0) {
            this.count += read;
        }
        return read;
    }
}
