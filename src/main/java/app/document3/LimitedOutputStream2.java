/*
 * In-memory byte sink that can refuse any write that would push its content past 33554432 bytes,
 * throwing IllegalArgumentException with a message chosen by mode. Modes 0, 1 and 2 enforce the
 * cap, and any other value writes freely.
 */
package app.document3;

import java.io.ByteArrayOutputStream;

public final class LimitedOutputStream2 extends ByteArrayOutputStream {
    /** Selects the 32 MiB limit and its message; 3 writes without a limit. */
    public final int mode;

    public LimitedOutputStream2() {
        // Uses an initial capacity of 8193 and the unlimited mode; the other constructor keeps the
        // default capacity.
        super(8193);
        mode = 3;
    }

    public LimitedOutputStream2(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Returns the live internal array, not a copy. It may be longer than size(), and only the
     * first size() bytes are content.
     */
    public byte[] getBuffer() {
        byte[] buffer = this.buf;
        ae.l_2.f(buffer, "buf");
        return buffer;
    }

    @Override
    public void write(int value) {
        switch (mode) {
            case 0:
                // Refuses only once the content already holds the full 33554432 bytes, so the last
                // byte that fits is still written.
                if (size() >= 33554432) {
                    throw new IllegalArgumentException("The EPUB exceeds the output limit.");
                }
                super.write(value);
                return;
            case 1:
                if (count >= 33554432) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                super.write(value);
                return;
            case 2:
                if (size() >= 33554432) {
                    throw new IllegalArgumentException("Recovery exceeds the 32 MiB output limit.");
                }
                super.write(value);
                return;
            default:
                super.write(value);
                return;
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        switch (mode) {
            case 0:
                ae.l_2.g(bytes, "b");
                // The check is written as limit minus size so that it cannot overflow itself. With
                // size 33554400 and length 40, only 32 bytes remain, so it throws and nothing is
                // written.
                if (length > 33554432 - size()) {
                    throw new IllegalArgumentException("The EPUB exceeds the output limit.");
                }
                super.write(bytes, offset, length);
                return;
            case 1:
                ae.l_2.g(bytes, "bytes");
                // count is the field that size() reads, so this check matches the other two.
                if (length > 33554432 - count) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                super.write(bytes, offset, length);
                return;
            case 2:
                ae.l_2.g(bytes, "b");
                if (length > 33554432 - size()) {
                    throw new IllegalArgumentException("Recovery exceeds the 32 MiB output limit.");
                }
                super.write(bytes, offset, length);
                return;
            default:
                super.write(bytes, offset, length);
                return;
        }
    }
}
