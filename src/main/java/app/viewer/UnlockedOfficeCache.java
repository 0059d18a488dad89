/*
 * Keeps the working files for unlocked Office documents in a cache directory and tracks which ones
 * this process still owns. createWorkingFile sweeps stale files, makes an owner-only temporary
 * file and registers it. The caller then writes the payload, and publishAsZip checks its size and
 * header and renames it to its real extension. discard removes a file at once, while
 * scheduleDelete hands an owned file to a background task. ownedFiles changes under LOCK in each
 * method except discardLocked, which expects the caller to hold it, and failures after a file
 * exists delete that file.
 */
package app.viewer;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class UnlockedOfficeCache {
    private static final String DIRECTORY = "office-unlocked-plaintext-v1";
    private static final String FILE_PREFIX = "unlocked-";
    private static final String INCOMPLETE_SUFFIX = ".pending";
    /**
     * Upper bound on a published payload: 50 × 1024 × 1024 bytes, which is 50 MiB.
     */
    private static final long MAX_BYTES = 52428800;
    public static final UnlockedOfficeCache INSTANCE = new UnlockedOfficeCache();
    /**
     * Holds lowercase extensions only; callers' extensions are lowercased with Locale.ROOT before
     * lookup, so "DOCX" matches.
     */
    public static final Set SUPPORTED_EXTENSIONS = vd.l_2.a2(new String[]{"doc", "xls", "ppt", "xlsb", "odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "odb", "docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});
    public static final Object LOCK = new Object();
    /**
     * Absolute paths of the files this process created and still owns. cleanStaleFiles spares
     * them, and publishAsZip refuses any other path.
     */
    public static final LinkedHashSet ownedFiles = new LinkedHashSet<>();
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        // Deletions scheduled by scheduleDelete run in this scope, which is built from a new job
        // and the IO dispatcher.
        kotlinx.coroutines.CompletableJob job = we.z_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        scope = we.z_2.b(o7.r_2.z0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    public static File createWorkingFile(Context context, String extension) {
        try {
            File file;
            synchronized (LOCK) {
                // Sweeping under the same lock keeps the sweep from deleting a file that another
                // thread is registering.
                cleanStaleFiles(context);
                String normalized = extension.toLowerCase(Locale.ROOT);
                if (!SUPPORTED_EXTENSIONS.contains(normalized)) {
                    throw new IllegalArgumentException("Unsupported unlocked Office family");
                }
                File root = new File(context.getCacheDir(), DIRECTORY);
                // isDirectory is checked again after mkdirs, so both a plain file at this path and
                // a failed creation end in the exception.
                if (!root.isDirectory() && !root.mkdirs() || !root.isDirectory()) {
                    throw new IllegalStateException("Couldn't create the unlocked Office working directory");
                }
                file = File.createTempFile(FILE_PREFIX, INCOMPLETE_SUFFIX, root);
                // The file is registered before the permission step so that the discardLocked call
                // below finds and unregisters it on failure.
                ownedFiles.add(file.getAbsolutePath());
                try {
                    // Restrict the file to the owner only.
                    file.setReadable(false, false);
                    file.setWritable(false, false);
                    file.setReadable(true, true);
                    file.setWritable(true, true);
                    // If the owner can't read and write after the changes, the file is deleted and
                    // creation fails.
                    if (!file.canRead() || !file.canWrite()) {
                        throw new IllegalStateException("Couldn't restrict the unlocked Office working file");
                    }
                } catch (Throwable e) {
                    discardLocked(file);
                    throw e;
                }
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void discard(File file) {
        synchronized (LOCK) {
            discardLocked(file);
        }
    }

    /**
     * The caller must hold LOCK, as discard does. A file that is already gone is harmless here,
     * since File.delete then just returns false.
     */
    public static void discardLocked(File file) {
        ownedFiles.remove(file.getAbsolutePath());
        file.delete();
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            File[] files = parentFile.listFiles();
            if (files != null) {
                // Also remove every sibling that shares the base name.
                ArrayList<File> siblings = new ArrayList<>();
                for (File sibling : files) {
                    if (ge.k_2.m0(sibling).equals(ge.k_2.m0(file))) {
                        siblings.add(sibling);
                    }
                }
                for (File sibling : siblings) {
                    ownedFiles.remove(sibling.getAbsolutePath());
                    sibling.delete();
                }
            }
        }
    }

    public static File publishAsZip(long size, File file, String extension) {
        try {
            synchronized (LOCK) {
                String normalized = extension.toLowerCase(Locale.ROOT);
                byte[] header;
                FileInputStream stream;
                try {
                    if (!SUPPORTED_EXTENSIONS.contains(normalized)) {
                        throw new IllegalArgumentException("Unsupported unlocked Office family");
                    }
                    if (!ownedFiles.contains(file.getAbsolutePath())) {
                        throw new IllegalStateException("Unlocked Office working file is not owned");
                    }
                    // The caller's size must be between 1 and MAX_BYTES and equal to the file's
                    // current length. For example, a size of 0 or a file one byte longer than
                    // stated both fail with this message.
                    if (size < 1L || size > MAX_BYTES || file.length() != size) {
                        throw new IllegalArgumentException("Unlocked Office package is too large");
                    }
                    header = new byte[4];
                    stream = new FileInputStream(file);
                } catch (Throwable e) {
                    discardLocked(file);
                    throw e;
                }
                int read;
                try {
                    // If reading the header fails, the error is rethrown after the stream
                    // handling, and the file is discarded on both paths.
                    read = stream.read(header);
                } catch (Throwable readError) {
                    try {
                        a.a_2.q(stream, readError);
                        throw readError;
                    } catch (Throwable closeError) {
                        discardLocked(file);
                        throw closeError;
                    }
                }
                try {
                    a.a_2.q(stream, null);
                    // Legacy formats start with the OLE signature, the rest with the ZIP "PK" signature.
                    boolean valid = read == 4 && (vd.l_2.a2(new String[]{"doc", "xls", "ppt"}).contains(normalized)
                            ? Arrays.equals(header, new byte[]{-48, -49, 17, -32}) : header[0] == 80 && header[1] == 75);
                    if (!valid) {
                        throw new IllegalArgumentException("Unlocked Office payload is not a ZIP package");
                    }
                    // The published file stays in the same directory, named with the working
                    // file's base name plus the lowercase extension.
                    File published = new File(file.getParentFile(), ge.k_2.m0(file) + "." + normalized);
                    if (!file.renameTo(published)) {
                        throw new IllegalStateException("Couldn't publish the unlocked Office working file");
                    }
                    // Ownership moves to the new path, so a later scheduleDelete or discard must
                    // be given the published file, not the working one.
                    ownedFiles.remove(file.getAbsolutePath());
                    ownedFiles.add(published.getAbsolutePath());
                    return published;
                } catch (Throwable e) {
                    discardLocked(file);
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void scheduleDelete(File workingFile) {
        boolean belongsToCache;
        if (workingFile == null) {
            return;
        }
        synchronized (LOCK) {
            // Removing the path under the lock means only one of two concurrent calls for the same
            // file sees true, so the file is scheduled once. Files that were never owned, or have
            // already been published away from this path, are left untouched.
            belongsToCache = ownedFiles.remove(workingFile.getAbsolutePath());
        }
        if (belongsToCache) {
            // The deletion itself runs in the background on scope, after the lock is released.
            we.z_2.w(scope, null, null, new FileTask(workingFile, null, 21), 3);
        }
    }

    /**
     * Returns how many files were deleted; a missing directory gives an empty listing and a count
     * of 0.
     */
    public static int cleanStaleFiles(Context context) {
        File root = new File(context.getCacheDir(), DIRECTORY);
        File[] fileArr = root.listFiles();
        if (fileArr == null) {
            fileArr = new File[0];
        }
        int i = 0;
        for (File file : fileArr) {
            // Only regular files that pass the FILE_PREFIX name check, are not in ownedFiles and
            // are actually deleted get counted. ownedFiles is read here without taking LOCK, so
            // callers are expected to hold it, as createWorkingFile does.
            if (file.isFile() && te.u_2.p0(file.getName(), FILE_PREFIX, false) && !ownedFiles.contains(file.getAbsolutePath()) && file.delete()) {
                i++;
            }
        }
        if (root.isDirectory()) {
            String[] list = root.list();
            // The directory itself is removed once it is empty; createWorkingFile recreates it
            // when it is needed.
            if (list == null || list.length == 0) {
                root.delete();
            }
        }
        return i;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
