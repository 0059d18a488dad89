/*
 * Wraps one of two closeable resources, chosen by constructor: an occupancy gate that is released
 * on close, or a file stream that is opened on construction. close dispatches on kind, and any
 * throwable it raises is rethrown without being wrapped.
 */
package app.document2;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceCloser2 implements Closeable {

    public final int kind;
    public final Object target;

    public final Object output;

    /**
     * The new AtomicBoolean tracks this closer's own closed state, so the gate is released at most
     * once however often close is called.
     */
    public ResourceCloser2(AtomicBoolean activeGate) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(activeGate, "occupied");
        this.target = activeGate;
        this.output = new AtomicBoolean(false);
    }

    /**
     * Opens the file immediately and throws FileNotFoundException if it cannot be opened; output
     * wraps the stream in a 64 KiB buffer for writers.
     */
    public ResourceCloser2(File outputFile) throws FileNotFoundException {
        this.kind = 1;
        FileOutputStream fos = new FileOutputStream(outputFile);
        this.target = fos;
        this.output = new BufferedOutputStream(fos, 65536);
    }

    @Override
    public void close() {
        try {
            switch (this.kind) {
                case 0 -> {
                    AtomicBoolean closed = (AtomicBoolean) this.output;
                    if (closed.compareAndSet(false, true)) {
                        ((AtomicBoolean) this.target).set(false);
                    }
                }
                default -> {
                    ((FileOutputStream) this.target).close();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
