/*
 * Keeps a fixed copy of an editor's source file so edits can be replayed against the content as
 * first captured, even if the source changes later. The copy lives under
 * cacheDir/editor-replay-bases/<draftDirName>, a directory shared by every instance in this class
 * loader, and each instance owns one uniquely named .base file there. materializeBase copies the
 * source once through a hidden staging file and publishes the copy through the volatile
 * publishedBase field. Before that, resolveBase and getFile return the source; afterwards they
 * return the copy. close deletes this instance's base and staging files, then tries to remove the
 * shared draft directory, and a separate dirty flag is kept only for reusable bases.
 */
package app.document2;

import app.document.DocumentUtils;
import kotlin.ResultKt;
import app.coroutine.jobs.HashUtil;
import files.FileExtensions;
import geom.Intrinsics;
import kotlin.Result;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import paging.PageMapper;
import text3.StringUtils;
import text3.StringUtils2;

public final class EditorReplayBase implements AutoCloseable {
    /**
     * Computed once at class load, so every instance in this process stores its base under the
     * same subdirectory, which is also the only subdirectory cleanStaleDirs spares.
     */
    public static final String draftDirName;
    /**
     * Path strings of replay directories already swept, shared by all instances and guarded by
     * synchronizing on the set itself.
     */
    public static final LinkedHashSet initializedDirs;
    public final File source;
    public final File replayDir;
    public final File draftDir;
    public final File baseFile;
    public final boolean reusable;
    /**
     * Set once by close; materializeBase checks it before, during and after copying.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean dirty = new AtomicBoolean(false);
    public final Object lock = new Object();
    /**
     * Null until materializeBase publishes baseFile; volatile so the unlocked fast paths in
     * resolveBase and materializeBase see the value written under the lock.
     */
    public volatile File publishedBase;

    static {
        draftDirName = HashUtil.uniqueName("toString(...)");
        initializedDirs = new LinkedHashSet();
    }

    public EditorReplayBase(File sourceFile, File cacheDir, boolean isReusable, String draftName) {
        Intrinsics.checkNotNullParameter(sourceFile, "source");
        this.source = sourceFile;
        this.reusable = isReusable;
        this.replayDir = new File(cacheDir, "editor-replay-bases");
        this.draftDir = new File(this.replayDir, draftDirName);
        Pattern compile = Pattern.compile("[^A-Za-z0-9._-]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        // Every character other than a letter, digit, dot, underscore or hyphen becomes an
        // underscore, e.g. "My Doc/v2" becomes "My_Doc_v2"; take(48) then shortens it, and a blank
        // result such as one from an empty name falls back to "draft".
        String replaced = compile.matcher(draftName).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        String safeName = StringUtils.take(48, replaced);
        if (StringUtils.isBlank(safeName)) {
            safeName = "draft";
        }
        // The random UUID keeps two instances with the same draft name from sharing a base file,
        // e.g. My_Doc_v2-<uuid>.base.
        this.baseFile = new File(this.draftDir, safeName + "-" + UUID.randomUUID() + ".base");
    }

    public final File resolveBase() {
        File file = this.publishedBase;
        // Before materialization the live source is the replay target; afterwards only the
        // published copy is, and if that copy is gone this throws instead of quietly using the
        // source.
        if (file == null) {
            return this.source;
        }
        if (file.isFile()) {
            return file;
        }
        throw new IllegalStateException("The immutable editor replay base disappeared; refusing to replay edits on a newer draft");
    }

    /** The file edits replay against: the name the viewer callers use for resolveBase(). */
    public final File getFile() {
        return resolveBase();
    }

    @Override
    public final void close() {
        // compareAndSet makes close idempotent, so only the first call deletes anything.
        if (this.closed.compareAndSet(false, true)) {
            this.baseFile.delete();
            File[] listFiles = this.draftDir.listFiles();
            if (listFiles != null) {
                // Leftover staging files of this base: ".<base name>.<uuid>.tmp"
                ArrayList validListFiles = new ArrayList();
                for (File file : listFiles) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Matches only names built like stagedBase in materializeBase, so staging
                    // files of other instances sharing draftDir are kept.
                    if (StringUtils2.startsWith(name, "." + this.baseFile.getName() + ".", false)) {
                        String name2 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                        if (StringUtils2.endsWith(name2, ".tmp", false)) {
                            validListFiles.add(file);
                        }
                    }
                }
                for (Object staged : validListFiles) {
                    ((File) staged).delete();
                }
            }
            // File.delete removes a directory only when it is empty, so the shared draft directory
            // survives while other instances still have files in it.
            this.draftDir.delete();
        }
    }

    public final File materializeBase() {
        try {
            File file;
            if (this.closed.get()) {
                throw new IllegalStateException("Editor replay base is closed".toString());
            }
            // Fast path without the lock: once published, the base is returned as long as it still
            // exists.
            File file2 = this.publishedBase;
            if (file2 != null) {
                if (file2.isFile()) {
                    return file2;
                }
                throw new IllegalStateException("The immutable editor replay base disappeared; refusing to replay edits on a newer draft");
            }
            // Double-checked under the lock, with closed and publishedBase read again, so
            // concurrent callers copy the source only once.
            synchronized (this.lock) {
                if (!this.closed.get()) {
                    file = this.publishedBase;
                    if (file == null) {
                        if (this.source.isFile()) {
                            // Sweeps stale sibling directories on first use of this replayDir and
                            // makes sure draftDir exists before anything is staged into it.
                            cleanStaleDirs();
                            // Copy into a hidden staging file, then publish it atomically as the base
                            File stagedBase = new File(this.draftDir, "." + this.baseFile.getName() + "." + UUID.randomUUID() + ".tmp");
                            try {
                                FileInputStream input = new FileInputStream(this.source);
                                try {
                                    FileOutputStream output = new FileOutputStream(stagedBase);
                                    try {
                                        PageMapper.copyTo(input, output, 8192);
                                        // Forces the copied bytes to disk before the staging file
                                        // is moved into place.
                                        output.getFD().sync();
                                    } catch (Throwable copyError) {
                                        DocumentUtils.closeFinally(output, copyError);
                                        throw copyError;
                                    }
                                    output.close();
                                } catch (Throwable writeError) {
                                    DocumentUtils.closeFinally(input, writeError);
                                    throw writeError;
                                }
                                input.close();
                                // A close that races with the copy stops publication, and the
                                // finally block then removes the staging file.
                                if (this.closed.get()) {
                                    throw new IllegalStateException("Editor replay base was closed during capture".toString());
                                }
                                // baseFile is only ever created by this move of a fully written,
                                // synced staging file.
                                AtomicFiles.replaceFileAtomically(stagedBase, this.baseFile);
                                if (this.closed.get()) {
                                    throw new IllegalStateException("Editor replay base was closed during publication".toString());
                                }
                                file = this.baseFile;
                                this.publishedBase = file;
                            } finally {
                                // The staging file is always dropped, and if close ran in the
                                // meantime, the base just moved into place is deleted too so it
                                // does not outlive the closed instance.
                                stagedBase.delete();
                                if (this.closed.get()) {
                                    this.baseFile.delete();
                                }
                            }
                        } else {
                            throw new IllegalStateException("Editor replay source is missing".toString());
                        }
                    } else if (!file.isFile()) {
                        throw new IllegalStateException("The immutable editor replay base disappeared; refusing to replay edits on a newer draft");
                    }
                } else {
                    throw new IllegalStateException("Editor replay base is closed".toString());
                }
            }
            return file;
        } catch (Throwable error) {
            // Checked exceptions such as an IOException from the copy escape unchanged, even
            // though the method declares none.
            throw rethrowUnchecked(error);
        }
    }

    public final void cleanStaleDirs() {
        Object canonicalPath;
        try {
            canonicalPath = this.replayDir.getCanonicalPath();
        } catch (Throwable error) {
            canonicalPath = ResultKt.createFailure(error);
        }
        if (kd.j_2.a(canonicalPath) != null) {
            canonicalPath = this.replayDir.getAbsolutePath();
        }
        Intrinsics.checkNotNullExpressionValue(canonicalPath, "getOrElse(...)");
        // Keying by path string means instances that name the same replay directory share a single
        // sweep.
        String key = (String) canonicalPath;
        synchronized (initializedDirs) {
            // Sweep directories left by other sessions only once per replay directory
            if (initializedDirs.add(key)) {
                this.replayDir.mkdirs();
                File[] listFiles = this.replayDir.listFiles();
                if (listFiles != null) {
                    ArrayList staleDirs = new ArrayList();
                    for (File dir : listFiles) {
                        // Every subdirectory other than this process's draft directory is deleted
                        // recursively, whichever instance created it; plain files in replayDir are
                        // left alone.
                        if (dir.isDirectory() && !Intrinsics.areEqual(dir.getName(), draftDirName)) {
                            staleDirs.add(dir);
                        }
                    }
                    for (Object staleDir : staleDirs) {
                        File dir = (File) staleDir;
                        Intrinsics.checkNotNull(dir);
                        FileExtensions.deleteRecursively(dir);
                    }
                }
            }
        }
        // Runs on every call, not only after the one-time sweep, so draftDir is recreated if a
        // close removed it.
        this.draftDir.mkdirs();
    }

    public final void markDirty() {
        // Non-reusable bases never become dirty, and isDirty also reports false for them.
        if (this.reusable) {
            this.dirty.set(true);
        }
    }

    public final boolean isDirty() {
        return this.reusable && this.dirty.get();
    }

    public final void clearDirty() {
        // Clears the flag whether or not the base is reusable.
        this.dirty.set(false);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the throwable is rethrown as is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
