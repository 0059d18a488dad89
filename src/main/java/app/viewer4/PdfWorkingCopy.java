/*
 * Writes PDF bytes to an owner-only file under the app cache directory and records each such file
 * by absolute path. admit writes a uniquely named pending file, syncs it to disk and renames it to
 * a .pdf name, updating the recorded path at each step. discard deletes a file only if its path is
 * still recorded. Both methods hold the same lock, so calls to them do not interleave.
 */
package app.viewer4;

import android.content.Context;

import app.files.FileUtils;
import app.text.StringUtils2;
import app.util.Intrinsics;
import docx.Closeables;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class PdfWorkingCopy {
    public static final Object lock = new Object();
    /**
     * Absolute paths of files that admit created and that have not been discarded yet.
     * LinkedHashSet keeps them in insertion order.
     */
    public static final LinkedHashSet admittedPaths = new LinkedHashSet();

    public static File admit(Context context, long id, byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        synchronized (lock) {
            if (bytes.length == 0) {
                throw new IllegalArgumentException("An admitted PDF working copy cannot be empty");
            }
            File dir = new File(context.getCacheDir(), "exact-pdf-plaintext-v1");
            // Fails if the directory can't be made, or if the path exists but is not a directory.
            if ((!dir.isDirectory() && !dir.mkdirs()) || !dir.isDirectory()) {
                throw new IllegalStateException("Couldn't create the admitted PDF working directory");
            }
            // For id 42 the name is "admitted-42-" plus a unique part from createTempFile, ending
            // in ".pending".
            File pending = File.createTempFile("admitted-" + id + "-", ".pending", dir);
            // Recorded before anything is written, so the catch block can find the file if a later
            // step fails.
            admittedPaths.add(pending.getAbsolutePath());
            try {
                // Limit access to the owner only
                pending.setReadable(false, false);
                pending.setWritable(false, false);
                pending.setReadable(true, true);
                pending.setWritable(true, true);
                if (!pending.canRead() || !pending.canWrite()) {
                    throw new IllegalStateException("Couldn't restrict the admitted PDF working file");
                }
                FileOutputStream stream = new FileOutputStream(pending);
                try {
                    stream.write(bytes);
                    // Forces the bytes to the storage device before the rename publishes the file.
                    stream.getFD().sync();
                } catch (Throwable th) {
                    Closeables.closeSafely(stream, th);
                    throw th;
                }
                Closeables.closeSafely(stream, null);
                // The published name reuses the pending file's base name from FileUtils.baseName
                // with ".pdf" appended, in the same directory.
                File published = new File(dir, FileUtils.baseName(pending).concat(".pdf"));
                if (!pending.renameTo(published)) {
                    throw new IllegalStateException("Couldn't publish the admitted PDF working file");
                }
                // The pending path is swapped for the published one, so discard accepts the file
                // that is returned.
                admittedPaths.remove(pending.getAbsolutePath());
                admittedPaths.add(published.getAbsolutePath());
                return published;
            } catch (Throwable th) {
                admittedPaths.remove(pending.getAbsolutePath());
                pending.delete();
                // Remove anything else created under the same base name
                File[] files = dir.listFiles();
                if (files != null) {
                    ArrayList<File> leftovers = new ArrayList<>();
                    for (File file : files) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (StringUtils2.startsWith(name, FileUtils.baseName(pending), false)) {
                            leftovers.add(file);
                        }
                    }
                    for (File file : leftovers) {
                        admittedPaths.remove(file.getAbsolutePath());
                        file.delete();
                    }
                }
                throw th;
            }
        }
    }

    /**
     * Null is ignored. A file whose path admit did not record, or that was already discarded, is
     * left on disk.
     */
    public static void discard(File f) {
        if (f == null) {
            return;
        }
        synchronized (lock) {
            if (admittedPaths.remove(f.getAbsolutePath())) {
                f.delete();
            }
        }
    }
}
