/*
 * Keeps an editable copy of a document in two places: the target file and a per-instance draft
 * file under a process-wide session directory inside scratchRoot. write stores the bytes in the
 * draft first and then in the target, and activeFile reports the target only while the last target
 * write succeeded. discard deletes both copies; close also marks the instance closed so that later
 * writes throw. Instance methods are synchronized, and the first write to each scratch root in the
 * process clears other sessions' directories while holding a lock on a shared set.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import ge.FileExtensions;
import le.k_2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class EditorScratch implements AutoCloseable {
    public final File target;
    public final File scratchDir;
    public final File draftDir;
    public final File draftFile;
    /**
     * Generated once when the class loads and shared by every instance in the process, so this
     * process's drafts sit in one subdirectory and any other subdirectory counts as stale.
     */
    public static final String scratchDirName = HashUtil.newIdString("toString(...)");
    /**
     * Canonical scratch-directory paths already swept in this process; guarded by synchronizing on
     * the set itself.
     */
    public static final LinkedHashSet initializedDirs = new LinkedHashSet();
    public boolean mainWritten = false;
    public boolean closed = false;

    public EditorScratch(File target, File scratchRoot) {
        this.target = target;
        this.scratchDir = new File(scratchRoot, "editor-mutable-scratch");
        this.draftDir = new File(this.scratchDir, scratchDirName);
        this.draftFile = new File(this.draftDir, UUID.randomUUID() + ".draft");
    }

    public final synchronized void discard() {
        this.mainWritten = false;
        this.target.delete();
        this.draftFile.delete();
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        discard();
        // File.delete removes a directory only when it is empty, so drafts of other live instances
        // keep the session directory in place.
        this.draftDir.delete();
    }

    public final synchronized File activeFile() {
        // Falls back to the draft when the last target write failed, or when the target has since
        // vanished or is not a regular file.
        return this.mainWritten && this.target.isFile() ? this.target : this.draftFile;
    }

    public final synchronized void write(byte[] bytes) {
        try {
            k_2.g(bytes, "bytes");
            if (this.closed) {
                throw new IllegalStateException("Editor scratch is closed");
            }
            Set dirs = initializedDirs;
            synchronized (dirs) {
                String canonicalPath = this.scratchDir.getCanonicalPath();
                k_2.f(canonicalPath, "getCanonicalPath(...)");
                // on first use of a scratch root, remove directories left by other sessions
                if (dirs.add(canonicalPath)) {
                    this.scratchDir.mkdirs();
                    File[] files = this.scratchDir.listFiles();
                    if (files != null) {
                        ArrayList staleDirs = new ArrayList();
                        for (File file : files) {
                            if (file.isDirectory() && !k_2.c(file.getName(), scratchDirName)) {
                                staleDirs.add(file);
                            }
                        }
                        Iterator<File> it = staleDirs.iterator();
                        while (it.hasNext()) {
                            File stale = it.next();
                            k_2.d(stale);
                            FileExtensions.deleteRecursively(stale);
                        }
                    }
                }
            }
            // The draft is written first so that a full copy exists even if the target write below
            // fails; a failure here propagates and leaves mainWritten unchanged.
            SessionFiles.INSTANCE.writeBytesAtomically(this.draftFile, bytes);
            // Cleared before the target write so that, if that write fails, activeFile returns the
            // freshly written draft.
            this.mainWritten = false;
            try {
                SessionFiles.INSTANCE.writeBytesAtomically(this.target, bytes);
                this.mainWritten = true;
            } catch (Throwable error) {
                ComposeUtilsKt.wrapFailure(error);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
