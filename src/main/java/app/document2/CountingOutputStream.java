/*
 * Output stream that keeps no bytes and only tallies how many were written. It aborts when the
 * thread is interrupted or once the tally passes a fixed limit.
 */
package app.document2;

import le.k_2;

import java.io.OutputStream;
import java.util.concurrent.CancellationException;

public final class CountingOutputStream extends OutputStream {
    public long count;

    public final void addBytes(int amount) {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        // The count is stored before the limit check, so it already includes the amount that
        // pushed it past 536870912 when the exception is thrown.
        long total = this.count + amount;
        this.count = total;
        if (total > 536870912) {
            throw new ParserStateException("", 0);
        }
    }

    @Override
    public final void write(int value) {
        addBytes(1);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        k_2.g(b, "b");
        addBytes(len);
    }
}
