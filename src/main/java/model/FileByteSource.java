/*
 * Loads file bytes for relative resource paths under a fixed root directory and returns null for
 * any path or size that fails a check. Each successful read adds its length to a LongHolder
 * budget, so one holder caps the total bytes read through it at 134,217,728.
 */
package model;

import app.document.DocumentUtils;
import refs.LongHolder;

import java.io.File;
import java.io.FileInputStream;
import java.util.Set;

public final class FileByteSource implements ResourceLoader {
    public final File root;

    public final LongHolder budget;

    public FileByteSource(File base, LongHolder limit) {
        this.root = base;
        this.budget = limit;
    }

    // Reads a file below the root, within the per-file and total byte budgets.
    @Override
    public final byte[] load(String path) {
        try {
            Set supportedExtensions = ModelBytes.SUPPORTED_EXTENSIONS;
            if (ModelParsing.isSafePath(path)) {
                File root = this.root;
                // Canonicalizing resolves symbolic links and dot segments before the containment
                // test; Path.startsWith compares whole name elements, so a root named data does
                // not accept a sibling named database.
                File target = new File(root, path).getCanonicalFile();
                if (target.toPath().startsWith(root.toPath()) && target.isFile()) {
                    long length = target.length();
                    // Empty files are rejected, as are files longer than 134,217,728 bytes.
                    if (1L <= length && length < 134_217_729L) {
                        LongHolder budget = this.budget;
                        if (target.length() + budget.value <= 134_217_728L) {
                            FileInputStream stream = new FileInputStream(target);
                            byte[] bytes;
                            try {
                                // On failure the stream is closed with the original throwable
                                // passed along before it propagates; on success it is closed
                                // below.
                                bytes = ModelBytes.readAllLimited(stream, 134_217_728);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    DocumentUtils.closeFinally(stream, th);
                                }
                            }
                            stream.close();
                            // Charges the number of bytes actually read, not the length measured
                            // earlier.
                            budget.value += (long) bytes.length;
                            return bytes;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            // rethrow never returns; the throw keeps the compiler's flow analysis satisfied while
            // checked exceptions such as IOException pass through unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
