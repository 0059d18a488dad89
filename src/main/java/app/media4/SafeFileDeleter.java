/*
 * Deletes files that pass a canonical-path check against a root directory, either directly through
 * deleteWithinRoot or inside coroutines running SafeDeleteLambda. launchDeletion starts a job in
 * the shared scope and returns it, deleteFile does the same for one file and discards the job, and
 * deleteFilesInContext runs the mode 1 lambda and passes on its result.
 */
package app.media4;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;

public final class SafeFileDeleter {

    /**
     * One scope shared by every launched deletion, built from we.z_2.c() and the IO dispatcher.
     */
    public static final kotlinx.coroutines.CoroutineScope scope = we.z_2.b(o7.r_2.z0(we.z_2.c(), kotlinx.coroutines.Dispatchers.getIO()));

    // Deletes the given regular files that resolve inside the root; symbolic links are never followed.
    public static final boolean deleteWithinRoot(File allowedRoot, List files) {
        File canonicalRoot;
        try {
            // If the root cannot be canonicalized, the call returns false before any file is
            // touched.
            canonicalRoot = allowedRoot.getCanonicalFile();
        } catch (Exception e) {
            return false;
        }

        String prefix = canonicalRoot.getPath() + File.separator;
        boolean allDeleted = true;
        Iterator iterator = files.iterator();

        while(iterator.hasNext()) {
            File file = (File)iterator.next();
            File canonicalFile;

            try {
                canonicalFile = !Files.isSymbolicLink(file.toPath()) ? file.getCanonicalFile() : null;
            } catch (Exception e) {
                canonicalFile = null;
            }

            // A file counts as failed when it is a symbolic link, cannot be canonicalized, fails
            // the te.u_2.p0 check against the prefix, exists but is not a regular file, or delete
            // returns false; a missing file passes. One failure does not stop the loop.
            if (!(canonicalFile != null && te.u_2.p0(canonicalFile.getPath(), prefix, false) && (!canonicalFile.exists() || canonicalFile.isFile() && canonicalFile.delete()))) {
                allDeleted = false;
            }
        }

        return allDeleted;
    }

    public static kotlinx.coroutines.Job launchDeletion(File allowedRoot, List files) {
        return we.z_2.w(scope, null, null, new SafeDeleteLambda(allowedRoot, vd.o_2.p1(files), null, 0), 3);
    }

    public static void deleteFile(File allowedRoot, File file) {
        launchDeletion(allowedRoot, o7.s_2.w(file));
    }

    public static Object deleteFilesInContext(File allowedRoot, File file, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        List files = vd.o_2.p1(o7.s_2.w(file));
        return we.z_2.F(o7.r_2.z0(kotlinx.coroutines.NonCancellable.INSTANCE, kotlinx.coroutines.Dispatchers.getIO()), new SafeDeleteLambda(allowedRoot, files, null, 1), continuation);
    }
}
