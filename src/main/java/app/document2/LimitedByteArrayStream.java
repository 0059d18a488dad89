/*
 * In-memory byte buffer that refuses to grow past a byte limit and raises a package error instead
 * of writing. Both write overloads check the current count plus the incoming length against the
 * limit before handing off to the parent buffer, so a rejected write leaves the contents
 * unchanged. The mode chosen at construction decides which error is raised, and the limit-taking
 * constructor fixes mode 2.
 */
package app.document2;

import java.io.ByteArrayOutputStream;

public final class LimitedByteArrayStream extends ByteArrayOutputStream {
    public final long limit;
    public final int mode;

    // Uses a fixed 96 MiB limit.
    public LimitedByteArrayStream(int mode) {
        this.mode = mode;
        this.limit = 100663296L;
    }

    public LimitedByteArrayStream(long limit) {
        this.mode = 2;
        this.limit = limit;
    }

    // Each mode throws its own size error once the limit would be passed.
    @Override
    public final void write(int b) {
        try {
            switch (this.mode) {
                case 0:
                    // Widening count to long keeps count + 1 from overflowing int when the buffer
                    // is near Integer.MAX_VALUE bytes.
                    if ((long) super.count + 1 > this.limit) {
                        throw new odf.PackageException(3);
                    }
                    super.write(b);
                    break;
                case 1:
                    if ((long) super.count + 1 > this.limit) {
                        throw new odf.PackageException(4);
                    }
                    super.write(b);
                    break;
                // Any mode other than 0 or 1 lands here, including the mode 2 set by the
                // limit-taking constructor.
                default:
                    if ((long) super.count + 1 > this.limit) {
                        throw new odf.PackageException("svgz export is too large", 0);
                    }
                    super.write(b);
                    break;
            }
        } catch (Throwable thrown) {
            // The caught exception is rethrown as is, so the package exception escapes even though
            // write declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            switch (this.mode) {
                case 0:
                    // For example, with limit 10 and count 8, a 3-byte write fails (11 > 10) and
                    // appends nothing, while a 2-byte write passes (10 is not above 10).
                    if ((long) super.count + length > this.limit) {
                        throw new odf.PackageException(3);
                    }
                    super.write(buffer, offset, length);
                    break;
                case 1:
                    if ((long) super.count + length > this.limit) {
                        throw new odf.PackageException(4);
                    }
                    super.write(buffer, offset, length);
                    break;
                default:
                    if ((long) super.count + length > this.limit) {
                        throw new odf.PackageException("svgz export is too large", 0);
                    }
                    super.write(buffer, offset, length);
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
