/*
 * Reads a named file under root into memory, or returns null when the path fails
 * ModelParser.isSafePath, resolves outside root, is not a regular file, is empty or larger than
 * 128 MiB, or would push the shared budget past 128 MiB. The budget is a Ref.LongRef that each
 * successful load increases, so loaders given the same reference draw on one total.
 */
package app.model;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileInputStream;

// Loads files below root, bounded per file and by a shared byte budget.
public final class FileAssetLoader implements BytesLoader {
    public final File root;
    public final Ref.LongRef budget;
    public FileAssetLoader(File file, Ref.LongRef longRef) {
        this.root = file;
        this.budget = longRef;
    }
    @Override
    public final byte[] load(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "path");
            if (ModelParser.isSafePath(str)) {
                File canonicalFile = new File(this.root, str).getCanonicalFile();
                // Canonicalizing resolves ".." and symbolic links before the containment test;
                // Path.startsWith compares whole name components, not raw string prefixes.
                if (!canonicalFile.toPath().startsWith(this.root.toPath()) || !canonicalFile.isFile()) {
                    return null;
                }
                long length = canonicalFile.length();
                // Accepts lengths 1 through 134217728; the budget test uses the length reported by
                // the file system.
                if (1 > length || length >= 134217729 || this.budget.element + canonicalFile.length() > 134217728) {
                    return null;
                }
                FileInputStream fileInputStream = new FileInputStream(canonicalFile);
                byte[] bArrReadLimited;
                try {
                    bArrReadLimited = ModelParser.readLimited(fileInputStream, 134217728);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // Closes the stream and keeps the pending exception as the one that
                        // propagates.
                        CloseableKt.closeFinally(fileInputStream, e);
                    }
                }
                fileInputStream.close();
                // The budget grows by the number of bytes actually read, which readLimited caps at
                // the same 128 MiB, not by the earlier length.
                this.budget.element += bArrReadLimited.length;
                return bArrReadLimited;
            }
            return null;
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as IOException pass out of load undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
