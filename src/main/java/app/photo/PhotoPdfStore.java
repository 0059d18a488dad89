/*
 * Holds two untyped fields, first and second, whose roles depend on which constructor built the
 * object, and each method casts them to the types its role needs. As a connection wrapper, prepare
 * takes a process lock and a file lock on the database path, opens the underlying connection, then
 * configures it on first use or applies settings and the open callback afterwards. For photo PDFs,
 * createPdfFromPhotos estimates the bytes needed, checks free space, creates a temp file and
 * claims the single staged-file slot of a second store before running a callback, clearing that
 * slot if the callback throws. The staged-file slot methods are synchronized, so stage,
 * releaseFile, compareAndSwap and deleteStagedFile see one consistent slot. Other roles keep
 * weak-keyed listener maps that notifyListeners fails with a status, build module error codes, and
 * track per-element layout records flagged 4 (pre) and 8 (post).
 */
package app.photo;

import app.db.config.ActionButtonRow;
import app.db.config.DatabaseConfig;
import app.db.config.JournalMode;
import app.db.lock.FileLockHolder;
import app.document.DocumentUtils;
import app.document2.SwitchingOutputStream;
import app.navigation.MathUtils;
import app.scan2.ByteCountException;
import app.scan2.FileOutputStreamFactory;
import app.scan2.PhotoPdfFiles;
import app.ui.SegmentCursor;
import app.viewer.BitmapDrawer;
import app.viewer.FileContentLoader;

import com.google.android.gms.common.api.Status;

import concurrency.Listener;
import concurrency.TaskCompleter;

import conditions.Condition;

import constants.CollectionUtils;
import constants.CollectionUtils2;

import db.sqlite.SqlConnection;
import db.sqlite.SqlStatement;

import install.ModuleErrorCodes;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import l.y0;

import storage.ItemChangeAnimatorHelper;

import com.google.android.gms.tasks.Task;

import text.Strings;

public class PhotoPdfStore implements SqlConnection, Listener {

    /**
     * Role-dependent value: the inner connection, a staging or cache directory, a lock path, a
     * task completer, an Integer, or layout records.
     */
    public Object first;
    /**
     * Role-dependent partner of first: database config, free-space source, staged file or null,
     * file channel, owning store, or a map.
     */
    public Object second;

    /**
     * Both fields start null and must be assigned before any method that casts them is called.
     */
    public PhotoPdfStore() {
    }

    /**
     * Connection-wrapper role: isOpen and prepare delegate to the inner connection held in first.
     */
    public PhotoPdfStore(DatabaseConfig config, SqlConnection actual) {
        this.second = config;
        this.first = actual;
    }

    /**
     * Staging role: createStagingFile writes into first, and ensureSpace reads the available byte
     * count from second.
     */
    public PhotoPdfStore(File stagingDirectory, FileContentLoader sourceFileProvider) {
        first = stagingDirectory;
        second = sourceFileProvider;
    }

    /**
     * Slot role: second is the staged file, or null when the slot is free; deleteStagedFile
     * deletes relative to first.
     */
    public PhotoPdfStore(File cacheDirectory, File stagedFile) {
        first = cacheDirectory;
        second = stagedFile;
    }

    /**
     * The arguments are given in the opposite order to the fields they fill.
     */
    public PhotoPdfStore(Object secondValue, Object firstValue) {
        second = secondValue;
        first = firstValue;
    }

    /**
     * Flag 10 builds the two synchronized weak-key maps used by notifyListeners; any other value
     * builds the structures used by setPostLayoutInfo, popInfo, removeInfo and clearFlag.
     */
    public PhotoPdfStore(int flag) {
        switch (flag) {
            case 10:
                first = Collections.synchronizedMap(new WeakHashMap<>());
                second = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                first = new y0(0);
                second = new l.r_2(null);
                return;
        }
    }

    /**
     * The boolean returned by the drawer becomes the result, but a write error captured by the
     * wrapping stream is rethrown after the drawer returns, so a failed write is never reported as
     * success.
     */
    public static boolean createPdfFromPhotos$writeFile(PhotoPdfStore photoPdfStore, File file, BitmapDrawer bitmapDrawer) {
        try {
            FileOutputStreamFactory fileOutputStreamFactory = FileOutputStreamFactory.OUTPUT_STREAM;
            // With zero requested bytes, only the 1 MiB reserve has to be free.
            photoPdfStore.ensureSpace(0L);
            OutputStream outputStream = (OutputStream) fileOutputStreamFactory.invoke(file);
            BufferedOutputStream bufferedStream;
            if (outputStream instanceof BufferedOutputStream) {
                bufferedStream = (BufferedOutputStream) outputStream;
            } else {
                bufferedStream = new BufferedOutputStream(outputStream, 8192);
            }
            boolean result;
            try {
                // collects a write error reported by the wrapping stream
                le.w_2 objectRef = new le.w_2(0);
                // The drawer writes through the wrapper rather than the buffered stream, so that
                // write failures reach objectRef.
                result = (Boolean) bitmapDrawer.invoke(new SwitchingOutputStream(6, bufferedStream, objectRef));
                IOException error = (IOException) objectRef.g;
                if (error != null) {
                    throw error;
                }
            } catch (Throwable th) {
                // Closes the stream and keeps the original throwable as the one rethrown.
                DocumentUtils.closeFinally(bufferedStream, th);
                throw th;
            }
            // Closing on the success path flushes the buffer; a failure here reaches the outer
            // catch.
            bufferedStream.close();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete(Task pendingTask) {
        ((Map) ((PhotoPdfStore) second).second).remove((TaskCompleter) first);
    }

    @Override
    public boolean isOpen() {
        return ((SqlConnection) this.first).isOpen();
    }

    @Override
    public SqlStatement prepare(String fileName) {
        try {
            DatabaseConfig databaseConfig = (DatabaseConfig) this.second;
            if (!fileName.equals(":memory:")) {
                fileName = databaseConfig.configuration.context.getDatabasePath(fileName).getAbsolutePath();
            }
            FileLockHolder fileLockHolder = new FileLockHolder(fileName,
                    !databaseConfig.isConfigured && !databaseConfig.isInitializing && !fileName.equals(":memory:"));
            ReentrantLock reentrantLock = fileLockHolder.lock;
            reentrantLock.lock();
            try {
                PhotoPdfStore photoPdfStore = fileLockHolder.store;
                if (photoPdfStore != null) {
                    try {
                        photoPdfStore.lockFile();
                    } catch (Throwable th) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", th);
                    }
                }
                try {
                    // isInitializing is true only while configureDatabase runs, so a nested
                    // prepare on the same thread passes the reentrant lock but stops here.
                    if (databaseConfig.isInitializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    SqlStatement prepare = ((SqlConnection) first).prepare(fileName);
                    if (!databaseConfig.isConfigured) {
                        try {
                            databaseConfig.isInitializing = true;
                            DatabaseConfig.configureDatabase(databaseConfig, prepare);
                        } finally {
                            // Resetting in finally lets a later call retry after a failed
                            // configuration.
                            databaseConfig.isInitializing = false;
                        }
                    } else {
                        DatabaseConfig.applyConnectionSettings(prepare);
                        // With write-ahead logging, synchronous is set to NORMAL; every other
                        // journal mode gets FULL.
                        if (databaseConfig.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            ActionButtonRow.execSQL(prepare, "PRAGMA synchronous = NORMAL");
                        } else {
                            ActionButtonRow.execSQL(prepare, "PRAGMA synchronous = FULL");
                        }
                        databaseConfig.openCallback.onOpen(prepare);
                    }
                    return prepare;
                } finally {
                    // releases the file lock taken above
                    if (photoPdfStore != null) {
                        // Closing the channel releases the file lock from lockFile, and nulling it
                        // lets the next lockFile call lock again, so the file lock lasts only for
                        // the open and configure steps.
                        FileChannel channel = (FileChannel) photoPdfStore.second;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                photoPdfStore.second = null;
                            }
                        }
                    }
                }
            } finally {
                // The in-process lock is released last, after the file lock.
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public File createStagingFile(String suffix) {
        try {
            File file = (File) this.first;
            // The second isDirectory check still succeeds when mkdirs fails because the directory
            // appeared between the first check and mkdirs.
            if (file.isDirectory() || file.mkdirs() || file.isDirectory()) {
                return File.createTempFile(PhotoPdfFiles.filePrefix, suffix, file);
            }
            // Checking space first reports a full disk as ByteCountException instead of the
            // generic IOException below.
            ensureSpace(0L);
            throw new IOException("Could not create photo PDF staging directory");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each photo size is clamped to between 0 and itemLimit, with null meaning itemLimit. The
     * total plus extraBytes is raised to at least 64 KiB per photo, capped at longValue, then
     * doubled or added to the largest size, plus 256 KiB. Example: sizes [null, 100000], itemLimit
     * 500000, extraBytes 0 give [500000, 100000] and a total of 600000, so ensureSpace(1462144)
     * needs 2510720 bytes available.
     */
    public Object createPdfFromPhotos(PhotoPdfStore photoPdfStore, ArrayList arrayList, long extraBytes, long itemLimit, long longValue, kotlin.jvm.functions.Function1 function1) {
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Long item = (Long) arrayList.get(index);
            arrayList2.add(item == null ? Long.valueOf(itemLimit) : Long.valueOf(MathUtils.coerceIn(item.longValue(), 0L, itemLimit)));
        }
        Long largest = (Long) CollectionUtils.maxOrNull(arrayList2);
        long totalBytes = CollectionUtils.sum(arrayList2) + extraBytes;
        // at least 64 KiB per photo, plus one for the extra bytes
        if (totalBytes < 65536L * (arrayList.size() + (extraBytes > 0L ? 1 : 0))) {
            totalBytes = 65536L * (arrayList.size() + (extraBytes > 0L ? 1 : 0));
        }
        if (totalBytes > longValue) {
            totalBytes = longValue;
        }
        ensureSpace(Math.max(totalBytes * 2, (largest != null ? largest.longValue() : 0L) + totalBytes) + 262144L);
        File createStagingFile = createStagingFile(".pdf");
        // The slot belongs to the other store; if it is already taken, the new temp file is
        // deleted so nothing is left behind.
        if (!photoPdfStore.stage(createStagingFile)) {
            createStagingFile.delete();
            throw new IllegalStateException("The photo PDF already has a staged output");
        }
        try {
            // On success, the file stays staged for the callback's result to use; on failure, the
            // slot is cleared and the file deleted.
            return function1.invoke(createStagingFile);
        } catch (Throwable th) {
            photoPdfStore.deleteStagedFile();
            throw th;
        }
    }

    public void ensureSpace(long requiredBytes) {
        try {
            // keeps 1 MiB of free space in reserve
            long required = requiredBytes + 1048576L;
            // second supplies the currently available byte count.
            long available = ((Number) ((FileContentLoader) second).get()).longValue();
            if (available < required) {
                // Reports both numbers; for example, requiredBytes 0 with 500000 available reports
                // 1048576 required.
                throw new ByteCountException(required, available);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public synchronized boolean releaseFile(File file) {
        // The file is not deleted here; the slot is left unchanged when le.k_2.c rejects the
        // staged file and the given one.
        if (!le.k_2.c((File) this.second, file)) {
            return false;
        }
        this.second = null;
        return true;
    }

    public void removeInfo(HomeRepository search) {
        l.r_2 sparseArray = (l.r_2) this.second;
        int index = sparseArray.f() - 1;
        while (true) {
            if (index < 0) {
                break;
            }
            // Matching is by reference, scanning from the highest index, and only the first match
            // found is marked.
            if (search != sparseArray.g(index)) {
                index--;
            } else {
                Object[] values = sparseArray.i;
                Object current = values[index];
                Object deleted = l.s_2.a;
                // The deleted marker is written only once, so a slot that is already deleted is
                // left unchanged.
                if (current != deleted) {
                    values[index] = deleted;
                    sparseArray.g = true;
                }
                break;
            }
        }
        // The removed record is reset before it goes back to the pool, so a later obtain starts
        // with no flags and no infos.
        ElementEntry entry = (ElementEntry) ((y0) this.first).remove(search);
        if (entry != null) {
            entry.flags = 0;
            entry.preLayout = null;
            entry.postLayout = null;
            ElementEntry.POOL.release(entry);
        }
    }

    public void clearFlag(HomeRepository element) {
        ElementEntry leafListener = (ElementEntry) ((y0) this.first).get(element);
        if (leafListener == null) {
            return;
        }
        // Masking with -2 clears only bit 1; bits 4 and 8 survive, and the record stays in the map
        // even when all flags become 0.
        leafListener.flags = leafListener.flags & -2;
    }

    public synchronized boolean stage(File file) {
        // Only the first caller wins; another caller must wait until releaseFile, a successful
        // compareAndSwap or deleteStagedFile frees or replaces the slot.
        if (((File) this.second) != null) {
            return false;
        }
        this.second = file;
        return true;
    }

    public synchronized boolean compareAndSwap(File file, File file2, Condition condition) {
        // The condition runs only after the first check passes, inside the same lock, so the check
        // and the swap are atomic with the other slot methods.
        if (le.k_2.c((File) this.second, file) && ((Boolean) condition.get()).booleanValue()) {
            this.second = file2;
            return true;
        }
        return false;
    }

    public synchronized boolean deleteStagedFile() {
        File file = (File) this.second;
        // An empty slot counts as a successful delete.
        if (file == null) {
            return true;
        }
        // The slot is freed before the delete, so it stays free even if deletion fails.
        this.second = null;
        return ItemChangeAnimatorHelper.deleteFile((File) this.first, file);
    }

    public void notifyListeners(boolean z, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Each map is copied under its own lock, so listeners run without holding either lock and
        // concurrent changes do not affect the loop.
        synchronized ((Map) this.first) {
            hashMap = new HashMap((Map) this.first);
        }
        synchronized ((Map) this.second) {
            hashMap2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            // When z is false, only completers stored with the value true are failed.
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompleter) entry2.getKey()).setException(new y9.b_2(status));
            }
        }
    }

    public ModuleErrorCodes buildErrorCodes() {
        Map map = (Map) this.second;
        if (map == null) {
            throw new IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set");
        }
        // Storing the read-only view back makes this result and any later build share the same
        // unmodifiable map.
        Map unmodifiableMap = Collections.unmodifiableMap(map);
        if (unmodifiableMap == null) {
            throw new NullPointerException("Null splitInstallErrorCodeByModule");
        }
        this.second = unmodifiableMap;
        return new ModuleErrorCodes((Integer) this.first, (Map) this.second);
    }

    public void lockFile() throws IOException {
        String str = (String) this.first;
        // Does nothing if a channel is already held; prepare's finally closes it and clears the
        // field.
        if (((FileChannel) this.second) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates or truncates the file, and the channel lock blocks
                // until this process holds an exclusive lock.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.second = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // The partly opened channel is closed and cleared, so a retry starts from a clean
                // state.
                FileChannel channel = (FileChannel) this.second;
                if (channel != null) {
                    channel.close();
                }
                this.second = null;
                throw new IllegalStateException(Strings.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    public void setPostLayoutInfo(HomeRepository home, SegmentCursor info) {
        y0 objects = (y0) this.first;
        ElementEntry tParent = (ElementEntry) objects.get(home);
        if (tParent == null) {
            // Records come from the pool, so each is reset before removeInfo or popInfo gives it
            // back.
            tParent = ElementEntry.obtain();
            objects.put(home, tParent);
        }
        tParent.postLayout = info;
        // Bit 8 marks that postLayout is set and is cleared by popInfo(…, 8).
        tParent.flags = tParent.flags | 8;
    }

    /**
     * Returns the pre (4) or post (8) info and clears that bit, dropping the record only when
     * neither bit remains. Example: flags 12, pop 4 leaves 8 and keeps the record, then pop 8
     * leaves 0 and removes and pools it.
     */
    public SegmentCursor popInfo(HomeRepository holder, int flag) {
        y0 infoMap = (y0) this.first;
        int index = infoMap.c(holder);
        // A negative index means the holder has no record.
        if (index < 0) {
            return null;
        }
        ElementEntry entry = (ElementEntry) infoMap.h(index);
        if (entry == null) {
            return null;
        }
        int flags = entry.flags;
        // A request for a bit that is not set returns null and leaves the flags unchanged.
        if ((flags & flag) == 0) {
            return null;
        }
        int remaining = flags & (~flag);
        entry.flags = remaining;
        if (flag == 4) {
            // The value is read before the reset below sets the field to null.
            SegmentCursor viewHolder = entry.preLayout;
            if ((remaining & 12) == 0) {
                infoMap.f(index);
                entry.flags = 0;
                entry.preLayout = null;
                entry.postLayout = null;
                ElementEntry.POOL.release(entry);
            }
            return viewHolder;
        } else if (flag == 8) {
            SegmentCursor viewHolder2 = entry.postLayout;
            if ((remaining & 12) == 0) {
                infoMap.f(index);
                entry.flags = 0;
                entry.preLayout = null;
                entry.postLayout = null;
                ElementEntry.POOL.release(entry);
            }
            return viewHolder2;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
    }

    /**
     * The unchecked cast is erased, so checked exceptions are rethrown undeclared; the
     * RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
