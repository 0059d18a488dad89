/*
 * Manages plaintext working copies of unlocked Office documents in a private cache subdirectory.
 * createWorkingFile makes an owner-only pending file and records its path in ownedFiles. The
 * caller fills that file and passes it to publish, which checks its length and header and renames
 * it to its final extension. release later drops ownership and hands the file to a background task
 * on scope. All changes to ownedFiles happen under lock, and any prefixed file whose path is no
 * longer owned is deleted by purgeStaleFiles the next time a working file is created.
 */
package app.viewer4;

import android.content.Context;

import app.viewer3.ViewerTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class UnlockedOfficeFiles {
    public static final UnlockedOfficeFiles INSTANCE = new UnlockedOfficeFiles();
    /**
     * Entries are all lowercase; createWorkingFile and publish lowercase the caller's extension
     * with Locale.ROOT before the lookup, so "DOCX" is accepted as "docx".
     */
    public static final Set<String> supportedExtensions = ld.m_2.n1(new String[]{"doc", "xls", "ppt", "xlsb", "odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "odb", "docx", "docm", "dotx", "dotm", "xlsx", "xlsm", "xltx", "xltm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm"});
    /**
     * Guards ownedFiles and the create, publish and discard steps on the working directory;
     * release holds it only for the set update.
     */
    public static final Object lock = new Object();
    /**
     * Absolute paths of working and published files still in use; purgeStaleFiles spares exactly
     * these, so a path is added as soon as its file exists and removed once the file is given up.
     */
    public static final LinkedHashSet<String> ownedFiles = new LinkedHashSet<>();
    public static final kotlinx.coroutines.sync.Mutex scope;

    private static final String WORK_DIR_NAME = "office-unlocked-plaintext-v1";
    private static final String WORK_FILE_PREFIX = "unlocked-";
    /**
     * 50 × 1024 × 1024 bytes; publish rejects any expected length above this.
     */
    private static final long MAX_PACKAGE_LENGTH = 52428800L;

    // Scope used to delete released working files in the background
    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /**
     * Any checked IOException from createTempFile is rethrown through sneakyThrow without being
     * declared; the extension is only validated here, and the returned file keeps its .pending
     * name until publish renames it.
     */
    public static File createWorkingFile(Context context, String extension) {
        try {
            File file;
            synchronized (lock) {
                // The purge runs first and under the same lock, so it can't delete a file another
                // thread has just created but not yet recorded.
                purgeStaleFiles(context);
                String family = extension.toLowerCase(Locale.ROOT);
                if (!supportedExtensions.contains(family)) {
                    throw new IllegalArgumentException("Unsupported unlocked Office family");
                }
                File directory = new File(context.getCacheDir(), WORK_DIR_NAME);
                // Throws when the directory is missing and mkdirs fails, and also when mkdirs
                // reports success but the path still isn't a directory.
                if (!directory.isDirectory() && !directory.mkdirs() || !directory.isDirectory()) {
                    throw new IllegalStateException("Couldn't create the unlocked Office working directory");
                }
                file = File.createTempFile(WORK_FILE_PREFIX, ".pending", directory);
                // The file is recorded as owned before the permission steps, so a failure below
                // can still remove it through discardLocked.
                ownedFiles.add(file.getAbsolutePath());
                try {
                    // Restrict the plaintext file to its owner only
                    file.setReadable(false, false);
                    // Access is cleared for everyone before owner-only access is granted, because
                    // the owner-only setters add the owner's bits but don't remove bits other
                    // users already had.
                    file.setWritable(false, false);
                    file.setReadable(true, true);
                    file.setWritable(true, true);
                    if (!file.canRead() || !file.canWrite()) {
                        throw new IllegalStateException("Couldn't restrict the unlocked Office working file");
                    }
                } catch (Throwable t) {
                    discardLocked(file);
                    throw t;
                }
            }
            return file;
        } catch (Throwable t) {
            // sneakyThrow rethrows t unchanged, whether it is checked or not.
            throw sneakyThrow(t);
        }
    }

    public static void discard(File file) {
        synchronized (lock) {
            discardLocked(file);
        }
    }

    // Deletes the file and every sibling sharing its base name; callers hold the lock
    public static void discardLocked(File file) {
        String absolutePath = file.getAbsolutePath();
        ownedFiles.remove(absolutePath);
        // The file itself is deleted first; the scan below also deletes every entry whose T0
        // result matches the file's and drops those paths from ownedFiles. A null parent or an
        // unreadable directory leaves only the file itself deleted.
        file.delete();
        File parent = file.getParentFile();
        if (parent != null) {
            File[] files = parent.listFiles();
            if (files != null) {
                List<File> siblings = new ArrayList<>();
                for (File candidate : files) {
                    if (wd.j_2.T0(candidate).equals(wd.j_2.T0(file))) {
                        siblings.add(candidate);
                    }
                }
                for (File sibling : siblings) {
                    ownedFiles.remove(sibling.getAbsolutePath());
                    sibling.delete();
                }
            }
        }
    }

    /**
     * Takes a filled working file and returns it under its final name. On any failure the working
     * file and its matching siblings are discarded before the exception propagates, so the caller
     * never keeps a rejected plaintext file.
     */
    public static File publish(long expectedLength, File file, String extension) {
        try {
            synchronized (lock) {
                String family = extension.toLowerCase(Locale.ROOT);
                try {
                    if (!supportedExtensions.contains(family)) {
                        throw new IllegalArgumentException("Unsupported unlocked Office family");
                    }
                    if (!ownedFiles.contains(file.getAbsolutePath())) {
                        throw new IllegalStateException("Unlocked Office working file is not owned");
                    }
                    // expectedLength must lie between 1 and MAX_PACKAGE_LENGTH and equal the
                    // file's actual size. For example, a 0-byte file is rejected, and so is a
                    // 2,000-byte file declared as 1,999 bytes.
                    if (expectedLength < 1L || expectedLength > MAX_PACKAGE_LENGTH || file.length() != expectedLength) {
                        throw new IllegalArgumentException("Unlocked Office package is too large");
                    }
                    byte[] header = new byte[4];
                    int read;
                    try (FileInputStream stream = new FileInputStream(file)) {
                        // A file shorter than 4 bytes makes read return less than 4, and a single
                        // read may also return fewer bytes than requested; either way the check
                        // below fails.
                        read = stream.read(header);
                    }
                    // Legacy binary formats carry the OLE2 compound-file signature, the rest are ZIP packages
                    boolean validHeader = read == 4 && (ld.m_2.n1(new String[]{"doc", "xls", "ppt"}).contains(family)
                            ? Arrays.equals(header, new byte[]{-48, -49, 17, -32})
                            : header[0] == 80 && header[1] == 75);
                    // doc, xls and ppt must match all four signature bytes, while every other
                    // family checks only the first two bytes.
                    if (!validHeader) {
                        throw new IllegalArgumentException("Unlocked Office payload is not a ZIP package");
                    }
                    // The final name is the working file's T0 result, then ".", then the
                    // lowercased family, in the same directory.
                    File published = new File(file.getParentFile(), wd.j_2.T0(file) + "." + family);
                    // If renameTo returns false, the pending file stays in place and the catch
                    // below discards it.
                    if (!file.renameTo(published)) {
                        throw new IllegalStateException("Couldn't publish the unlocked Office working file");
                    }
                    // Ownership moves from the pending path to the published path, so
                    // purgeStaleFiles keeps the published file until release.
                    ownedFiles.remove(file.getAbsolutePath());
                    ownedFiles.add(published.getAbsolutePath());
                    return published;
                } catch (Throwable t) {
                    discardLocked(file);
                    throw t;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A null file is ignored. The background task is scheduled only when the path was still owned,
     * so releasing the same file twice schedules it once, and the lock is held only for the set
     * update, not while the task is queued.
     */
    public static void release(File file) {
        if (file != null) {
            boolean removed;
            synchronized (lock) {
                removed = ownedFiles.remove(file.getAbsolutePath());
            }
            if (removed) {
                ke.a0_2.w(scope, null, null, new ViewerTask(29, file, null), 3);
            }
        }
    }

    // Deletes leftover working files that are no longer owned; returns how many were deleted
    public static int purgeStaleFiles(Context context) {
        // This reads ownedFiles without taking lock; createWorkingFile calls it while already
        // holding lock.
        File directory = new File(context.getCacheDir(), WORK_DIR_NAME);
        File[] files = directory.listFiles();
        // A missing directory lists as null and is treated as empty, so the result is 0.
        if (files == null) {
            files = new File[0];
        }
        int deleted = 0;
        for (File candidate : files) {
            if (candidate.isFile()) {
                String name = candidate.getName();
                // Only regular files with the working prefix are considered, and the count
                // includes only deletions that succeed.
                if (name.startsWith(WORK_FILE_PREFIX) && !ownedFiles.contains(candidate.getAbsolutePath()) && candidate.delete()) {
                    deleted++;
                }
            }
        }
        if (directory.isDirectory()) {
            String[] names = directory.list();
            // An emptied directory is removed; the next createWorkingFile recreates it with
            // mkdirs.
            if (names == null || names.length == 0) {
                directory.delete();
            }
        }
        return deleted;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
