/*
 * A coroutine body that prepares a disk-backed text reader for a file and publishes it through the
 * holder's element. It validates the cache key, clamps the byte budget to the request and to
 * available memory, and sniffs the charset from the file's first 64 KiB when none is given. It
 * then sweeps stale cache directories under the app cache's "text-reading" folder. Finally it
 * creates a uniquely named directory whose exclusively locked "reader.lock" holds the reader
 * header. The open channel and lock pass to IndexedTextReader2, and any failure while building
 * them deletes the new directory.
 */
package app.viewer4;

import android.content.Context;

import app.ripple.PatternUtils;
import app.util.Intrinsics;
import app.util.ObjectRef;
import kotlin.Result.Failure;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.kotlin.collections.ArrayUtils;
import app.util3.StaticDataSourceFactory;
import docx.Closeables;
import docx.OfficeIcons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.encoding.CharsetDetector;
import w7.ResultUtils;
import app.document3.ArchiveErrorCode;
import app.document3.ArchiveException;
import app.document3.IndexedTextReader2;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

public final class TextCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the created reader, because invoke itself returns only Unit.
     */
    public final ObjectRef holder;
    public final File source;
    public final Context context;
    public final Charset charset;
    public final String key;
    /**
     * The requested byte budget; it is clamped to 1..2,000,000,000 and then to the memory-derived
     * cap.
     */
    public final long maxBytes;

    public TextCacheLoader(ObjectRef objectRef, File file, Context context, Charset charset, String string, long l, Continuation continuation) {
        super(2, continuation);
        this.holder = objectRef;
        this.source = file;
        this.context = context;
        this.charset = charset;
        this.key = string;
        this.maxBytes = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        TextCacheLoader loader = (TextCacheLoader) this.create((CoroutineScope) object, (Continuation) object2);
        kotlin.Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String key = this.key;
        long maxBytes = this.maxBytes;
        return new TextCacheLoader(this.holder, this.source, this.context, this.charset, key, maxBytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            // Rethrows when the coroutine was resumed with a failure result.
            ResultUtils.throwOnFailure(object);
            byte[] header = IndexedTextReader2.header;
            Context context = this.context;
            File cacheRoot = new File(context.getCacheDir(), "text-reading");
            Pattern pattern = Pattern.compile("[0-9a-f]{64}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String string = this.key;
            Intrinsics.checkNotNullParameter(string, "input");
            // A key that is not exactly 64 lowercase hex characters is silently dropped to null
            // rather than rejected, so the reader runs without one.
            if (!pattern.matcher(string).matches()) {
                string = null;
            }
            long l = ResultUtils.coerceIn(this.maxBytes, 1L, 2000000000L);
            long memory = OfficeIcons.availableMemory(context);
            // A negative memory reading is rejected before the cap is computed.
            if (memory < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Half of the memory left after keeping a reserve, capped at 2 GB
            long l2 = (memory - Math.min(67108864L, memory / 4)) / 2;
            if (l2 > 2000000000L) {
                l2 = 2000000000L;
            }
            // Example: with 1,000,000,000 bytes available, the reserve is min(67,108,864,
            // 250,000,000) = 67,108,864, and the cap is (1,000,000,000 − 67,108,864) / 2 =
            // 466,445,568. With 100,000,000 bytes available, the reserve is 25,000,000 and the cap
            // is 37,500,000. A cap below 1 becomes 1.
            l = Math.min(l, l2 < 1L ? 1L : l2);
            File file = this.source;
            Intrinsics.checkNotNullParameter(file, "source");
            if (file.length() > Long.MAX_VALUE) {
                throw new ArchiveException(ArchiveErrorCode.SOURCE_LIMIT);
            }
            if (0L > l || l >= 2000000001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (string != null && !PatternUtils.matchesPattern("[0-9a-f]{64}", "compile(...)", string)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Charset detected = this.charset;
            // With no charset given, the loop reads until 65536 bytes are buffered or end of file.
            // n2 is the count actually read, so an empty file passes 0 to the detector.
            if (detected == null) {
                FileInputStream input = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[65536];
                    int n2;
                    int read;
                    for (n2 = 0; n2 < 65536; n2 += read) {
                        read = input.read(buffer, n2, 65536 - n2);
                        if (read < 0) {
                            break;
                        }
                    }
                    detected = CharsetDetector.detectCharset(n2, buffer);
                } catch (Throwable throwable) {
                    // Closes the stream with the failure attached as suppressed and rethrows. On
                    // success, the stream is closed after detection.
                    Closeables.closeSuppressed(input, throwable);
                    throw throwable;
                }
                input.close();
            }
            // Creates the cache root on first use. A missing root that cannot be made is fatal.
            if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
                throw new IOException("Text reading cache is unavailable");
            }
            // Remove up to 128 stale cache directories whose reader lock is no longer held
            DirectoryStream<Path> entries = Files.newDirectoryStream(cacheRoot.toPath());
            try {
                Iterator<Path> iterator = entries.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                int visited = 0;
                while (iterator.hasNext()) {
                    Path path = iterator.next();
                    // The counter includes entries that are skipped, so the sweep stops at the
                    // 129th entry whatever the earlier entries were.
                    visited++;
                    if (visited > 128) {
                        break;
                    }
                    // Only real, non-symlink directories whose names match the cache pattern are
                    // considered.
                    if (!IndexedTextReader2.cacheDirNamePattern.matches(path.getFileName().toString())
                            || Files.isSymbolicLink(path) || !Files.isDirectory(path)) {
                        continue;
                    }
                    File dir = path.toFile();
                    File[] files = dir.listFiles();
                    if (files == null) {
                        continue;
                    }
                    boolean onlyCacheFiles = true;
                    for (File entry : files) {
                        // A directory is touched only if every entry is a regular, non-symlink
                        // file named "decoded.utf16", "rows.index" or "reader.lock". Anything else
                        // leaves it alone.
                        if (!ArrayUtils.asList(new String[]{"decoded.utf16", "rows.index", "reader.lock"}).contains(entry.getName())
                                || Files.isSymbolicLink(entry.toPath()) || !entry.isFile()) {
                            onlyCacheFiles = false;
                            break;
                        }
                    }
                    if (!onlyCacheFiles) {
                        continue;
                    }
                    File lockFile = new File(dir, "reader.lock");
                    if (!lockFile.isFile()) {
                        continue;
                    }
                    // The lock file must be exactly as long as the header before it is opened.
                    if (lockFile.length() != IndexedTextReader2.header.length) {
                        continue;
                    }
                    Object removed;
                    try {
                        FileChannel channel = FileChannel.open(lockFile.toPath(), StandardOpenOption.READ, StandardOpenOption.WRITE);
                        boolean cleared;
                        try {
                            // tryLock returns null while another process holds the lock, and that
                            // directory is kept. Exceptions thrown here, such as an overlapping
                            // lock in this process, end up as a Failure below.
                            FileLock lock = channel.tryLock();
                            if (lock != null) {
                                try {
                                    ByteBuffer buffer = ByteBuffer.allocate(IndexedTextReader2.header.length);
                                    // Reads until the buffer is full or end of file is reached.
                                    // The directory is cleared only if the bytes equal the header.
                                    while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
                                    }
                                    if (!Arrays.equals(buffer.array(), IndexedTextReader2.header)) {
                                        cleared = false;
                                    } else {
                                        File decodedFile = new File(dir, "decoded.utf16");
                                        File rowsFile = new File(dir, "rows.index");
                                        if (decodedFile.exists()) {
                                            decodedFile.delete();
                                        }
                                        if (rowsFile.exists()) {
                                            rowsFile.delete();
                                        }
                                        // The directory counts as cleared only when both data
                                        // files are gone.
                                        cleared = !decodedFile.exists() && !rowsFile.exists();
                                    }
                                } catch (Throwable throwable) {
                                    StaticDataSourceFactory.closeFinally(lock, throwable);
                                    throw throwable;
                                }
                                StaticDataSourceFactory.closeFinally(lock, null);
                            } else {
                                cleared = false;
                            }
                        } catch (Throwable throwable) {
                            Closeables.closeSuppressed(channel, throwable);
                            throw throwable;
                        }
                        channel.close();
                        removed = cleared;
                    } catch (Throwable throwable) {
                        removed = ResultUtils.createFailure(throwable);
                    }
                    // Any exception while opening, locking or reading is treated as "not
                    // removable" and never aborts the sweep.
                    if (removed instanceof Failure) {
                        removed = Boolean.FALSE;
                    }
                    if ((Boolean) removed) {
                        // The lock file is deleted before the directory, because the directory
                        // delete only works once it is empty.
                        lockFile.delete();
                        dir.delete();
                    }
                }
            } catch (Throwable throwable) {
                Closeables.closeSuppressed(entries, throwable);
                throw throwable;
            }
            entries.close();
            // The random UUID gives the new directory a unique name, and mkdir fails rather than
            // reusing an existing one.
            String name = ".ufo-text-" + UUID.randomUUID();
            File dir = new File(cacheRoot, name);
            if (!dir.mkdir()) {
                throw new IOException("Text reading cache could not be created");
            }
            File lockFile = new File(dir, "reader.lock");
            FileChannel channel = null;
            IndexedTextReader2 reader;
            try {
                // CREATE_NEW fails if a lock file already exists. lock() blocks until an exclusive
                // lock is granted, and the header is written in a loop because a single write may
                // be partial.
                channel = FileChannel.open(lockFile.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.READ, StandardOpenOption.WRITE);
                FileLock lock = channel.lock();
                ByteBuffer buffer = ByteBuffer.wrap(IndexedTextReader2.header);
                while (buffer.hasRemaining()) {
                    channel.write(buffer);
                }
                Intrinsics.checkNotNull(lock);
                // The reader takes ownership of the open channel and the lock, so they stay open
                // on success.
                reader = new IndexedTextReader2(file, detected, dir, string, l, channel, lock);
            } catch (Throwable throwable) {
                // On failure, closing the channel releases the lock. The lock file and directory
                // are then removed so that no half-built cache entry is left behind.
                if (channel != null) {
                    channel.close();
                }
                lockFile.delete();
                dir.delete();
                throw throwable;
            }
            // The result is handed back only through the holder.
            this.holder.element = reader;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the original exception unwrapped, including checked ones such as
            // IOException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
