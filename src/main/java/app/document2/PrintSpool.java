/*
 * Stores print sources, from a byte array or a file, as PDF files in a spool directory. Each store
 * first checks cancellation, creates the directory if needed, enforces the file-count and size
 * caps, and allocates a random name pair. It writes and fsyncs a temporary file, runs a probe on
 * the digest result and atomically publishes the file. After publishing it syncs the directory,
 * records the name and returns a CachedFile with size and fingerprint. Failures become Failure4
 * results carrying an ImportError, after the spool files are removed. The lock and the set of
 * active names are static, so every instance shares them.
 */
package app.document2;

import android.system.ErrnoException;

import app.navigation.ComposeUtilsKt;
import app.rows.ActionButtonRow;
import app.ui.SwitchedSupplier;
import app.viewer.ActionDispatcher4;
import app.ledger.WorkerFunction;
import constants.ArrayUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.text.Regex;
import text3.StringUtils2;
import text2.HashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class PrintSpool {

    /**
     * Thirty-two lowercase hex characters, for example a dashed 36-character id with its four
     * dashes removed.
     */
    public static final Regex NAME_PATTERN =
            new Regex("[0-9a-f]{32}");
    /**
     * One monitor for all instances, so spoolBytes and spoolFile calls run one at a time across
     * the process.
     */
    public static final Object PROCESS_LOCK = new Object();
    /**
     * Insertion-ordered record of published file names, added only after a successful publish and
     * directory sync.
     */
    public static final LinkedHashSet<String> ACTIVE_NAMES =
            new LinkedHashSet<>();

    public final File spoolDir;
    public final Set activeNames;

    public final CacheFileOps fileOps;
    public final PrintSpoolPolicy limits;

    /**
     * Must yield a String that matches NAME_PATTERN after lowercasing and dash removal; otherwise
     * allocateNames fails at once.
     */
    public final Function0 idSource;

    public final Object lock;

    @SuppressWarnings("unchecked")
    public PrintSpool(final File spoolDir) {
        final var fileOps = CacheFileOps.INSTANCE;
        final var limits = new PrintSpoolPolicy();
        final var idSource = new SwitchedSupplier(17);
        final var processLock = PROCESS_LOCK;
        final var activeNames = ACTIVE_NAMES;
        Intrinsics.checkNotNullParameter(processLock, "processLock");
        Intrinsics.checkNotNullParameter(activeNames, "activeNames");
        this.spoolDir = spoolDir;
        this.fileOps = fileOps;
        this.limits = limits;
        this.idSource = idSource;
        this.lock = processLock;
        this.activeNames = activeNames;
    }

    @SuppressWarnings("unchecked")
    public static void throwIfCancelled(final ActionDispatcher4 shouldContinue)
            throws StorageException {
        if (!((Boolean) shouldContinue.invoke()).booleanValue()) {
            throw new StorageException(ImportError.CANCELLED);
        }
    }

    public final kotlin.Pair allocateNames() throws IOException {
        // Up to 16 tries. An invalid id throws immediately instead of retrying, and 16 collisions
        // in a row end in the IOException below.
        for (int i = 0; i < 16; i++) {
            final String id = ((String) this.idSource.invoke()).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(id, "toLowerCase(...)");

            final String hex = StringUtils2.replaceText(id, "-", "", false);
            if (!NAME_PATTERN.matches(hex)) {
                throw new IOException("Invalid print spool identifier");
            }

            // The temporary name starts with a dot and ends in .tmp, so it never matches the
            // published print-v1-<hex>.pdf name.
            final File temp = new File(this.spoolDir, HashUtils.concatThree(
                    ".print-v1-", hex, ".tmp"));

            final File published = new File(this.spoolDir, HashUtils.concatThree(
                    "print-v1-", hex, ".pdf"));

            // This existence check is not atomic; spoolWith reserves the name for real through
            // createNewFile.
            if (!temp.exists() && !published.exists()) {
                return new kotlin.Pair(temp, published);
            }
        }

        throw new IOException("Unable to allocate print spool name");
    }

    public final void cleanupFiles(final File temp, final File published) {
        // Paths that do not exist are skipped, so calling this after a partial failure only
        // removes what was created.
        final ArrayList files = (ArrayList) ArrayUtils.toArrayList(new File[]{temp, published});
        boolean deleted = false;
        for (int index = 0; index < files.size(); index++) {
            final File file = (File) files.get(index);
            if (!file.exists()) {
                continue;
            }
            Object result;
            try {
                result = this.fileOps.ensureDeleted(file);
            } catch (final Throwable error) {
                result = ComposeUtilsKt.wrapFailure(error);
            }
            final var defaultValue = Boolean.FALSE;
            // A thrown error or a Failure result counts as "not deleted" instead of stopping the
            // loop, so the second file is still tried.
            if (result instanceof Failure) {
                result = defaultValue;
            }
            if ((Boolean) result) {
                deleted = true;
            }
        }

        // The directory is synced only if at least one deletion reported true, and a failure while
        // syncing is swallowed.
        if (!deleted) return;

        try {
            this.fileOps.syncDirectory(this.spoolDir);
        } catch (final Throwable error) {
            ComposeUtilsKt.wrapFailure(error);
        }
    }

    public final DigestAndSize copyAndDigest(
            final FileInputStream input,
            final FileOutputStream output,
            final ActionDispatcher4 shouldContinue
    ) throws IOException, NoSuchAlgorithmException {

        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        final byte[] buffer = new byte[65536];
        long copied = 0L;

        while (true) {
            // Cancellation is checked before every read, so a cancel stops the copy within one 64
            // KiB chunk.
            PrintSpool.throwIfCancelled(shouldContinue);

            final int read = input.read(buffer);
            if (read < 0) {
                break;
            }
            // Zero-byte reads are retried without counting toward the size or the digest.
            if (read == 0) {
                continue;
            }

            copied += read;

            // A single source is limited to 200 MiB.
            if (copied > 209715200L) {
                // The check runs before the write, so the chunk that crosses the cap is never
                // written. For example, a total of 209715201 bytes fails on its last chunk.
                throw new StorageException(ImportError.SOURCE_TOO_LARGE);
            }

            // A null output makes this a digest-and-count pass with nothing written.
            if (output != null) {
                output.write(buffer, 0, read);
            }

            digest.update(buffer, 0, read);
        }

        // An empty stream is reported as an unavailable source, not as a zero-length file.
        if (copied <= 0L) {
            throw new StorageException(ImportError.SOURCE_UNAVAILABLE);
        }

        final byte[] digestBytes = digest.digest();
        Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");

        // The digest is the 32-byte SHA-256 of exactly the bytes counted in copied.
        return new DigestAndSize(digestBytes, copied);
    }

    public final void ensureSpoolDir() throws ErrnoException, IOException {
        File spoolDir = this.spoolDir;

        if (!spoolDir.isDirectory()) {
            // A non-directory that already exists at the path, or a failed mkdirs, both mean the
            // spool cannot be used.
            boolean shouldCreate = (spoolDir.exists() || !spoolDir.mkdirs());
            if (shouldCreate) {
                throw new IOException("Print spool directory unavailable");
            }

            File currentRoot = spoolDir.getParentFile();
            if (!(currentRoot == null)) {
                // After creating the directory, the parent is synced so the new entry survives a
                // crash; a path with no parent skips this.
                this.fileOps.syncDirectory(currentRoot);
            }
        }
    }

    public final Marker28 spoolBytes(final byte[] bytes, final ActionDispatcher4 shouldContinue) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        synchronized (this.lock) {
            // Both limits are checked before taking any disk action, so an empty or too-large
            // array never touches the spool.
            if (bytes.length == 0) {
                return new Failure4(ImportError.SOURCE_UNAVAILABLE);
            }

            if (bytes.length > 209715200L) {
                return new Failure4(ImportError.SOURCE_TOO_LARGE);
            }

            return this.spoolWith(
                    bytes.length,
                    shouldContinue,

                    new WorkerFunction(this, bytes, shouldContinue),

                    new ProbeFunction(25)
            );
        }
    }

    public final Marker28 spoolFile(final File source, final ActionDispatcher4 shouldContinue) {
        Intrinsics.checkNotNullParameter(source, "source");

        synchronized (this.lock) {
            // A missing path, a directory or an empty file is reported as unavailable; the size is
            // read again for each check.
            if (!source.isFile() || source.length() <= 0L) {
                return new Failure4(ImportError.SOURCE_UNAVAILABLE);
            }

            if (source.length() > 209715200L) {
                return new Failure4(ImportError.SOURCE_TOO_LARGE);
            }

            return this.spoolWith(
                    source.length(),
                    shouldContinue,

                    new CopyVerifier(
                            this,
                            source,
                            shouldContinue,
                            0
                    ),

                    new CopyVerifier(
                            this,
                            source,
                            shouldContinue,
                            1
                    )
            );
        }
    }

    public final Marker28 spoolWith(
            final long expectedSourceBytes,
            final ActionDispatcher4 shouldContinue,
            final Function1 write,
            final Function1 probe
    ) {
        File temp = null;
        File published = null;

        try {
            // Order matters: cancel first, then the directory, then the capacity check against the
            // current spool, then names. Capacity is never checked before the directory exists.
            PrintSpool.throwIfCancelled(shouldContinue);
            ensureSpoolDir();
            checkCapacity(expectedSourceBytes);

            final kotlin.Pair names = allocateNames();

            temp = (File) names.getFirst();
            published = (File) names.getSecond();

            // createNewFile atomically claims the temporary name. If another writer created it
            // since allocateNames checked it, this store fails instead of sharing the file.
            if (!temp.createNewFile()) {
                throw new IOException("Unable to reserve print spool name");
            }

            final DigestAndSize result;
            try (final FileOutputStream output = new FileOutputStream(temp, false)) {
                // The write callback must return a DigestAndSize; its output stream is closed by
                // the try-with-resources block.
                result = (DigestAndSize) write.invoke(output);
                output.flush();
                // The data is flushed and fsynced before the stream closes, so the bytes are on
                // disk before the file is published.
                output.getFD().sync();
            }

            PrintSpool.throwIfCancelled(shouldContinue);

            // The probe's return value is ignored; it can only reject the spooled data by
            // throwing, which leads to cleanup.
            probe.invoke(result);

            PrintSpool.throwIfCancelled(shouldContinue);

            FileParsers.DEFAULT2.publishAtomically(
                    temp,
                    published
            );
            // The temporary file has been moved to the published name.
            temp = null;

            // Syncs the directory so the rename is durable. If this or a later step throws,
            // cleanup deletes the published file, because published is still set.
            this.fileOps.syncDirectory(this.spoolDir);

            this.activeNames.add(published.getName());

            final long size = result.getSize();

            // The digest bytes are joined with no separator, each transformed by
            // ProbeFunction(26), to form the fingerprint string.
            final String fingerprint = ArrayUtils.joinToString(
                    result.getDigest(),
                    "",
                    null,
                    null,
                    new ProbeFunction(26),
                    30
            );

            final CachedFile cachedFile = new CachedFile(
                    this,
                    published,
                    size,
                    fingerprint
            );

            return new AcquireSuccess(cachedFile);

        } catch (final StorageException error) {
            this.cleanupFiles(temp, published);
            return new Failure4(error.reason);

        } catch (final Exception ignored) {
            this.cleanupFiles(temp, published);
            return new Failure4(ImportError.IO_FAILURE);
        }
    }

    public final void checkCapacity(final long requiredBytes) throws IOException {
        File[] listFiles = this.spoolDir.listFiles();

        if (listFiles == null) {
            throw new IOException("Print spool directory unavailable");
        }

        ArrayList spoolFiles = new ArrayList();

        for (File file : listFiles) {
            final String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

            // Only names accepted by ActionButtonRow.isSpoolName count toward the limits; other
            // files in the directory are ignored.
            if (ActionButtonRow.isSpoolName(name)) {
                spoolFiles.add(file);
            }
        }

        ImportError capacityExceeded = ImportError.CAPACITY_EXCEEDED;

        // At most 12 spooled files at a time.
        if (spoolFiles.size() >= 12) {
            throw new StorageException(capacityExceeded);
        }

        long currentSize = 0L;

        for (final Object spoolFile : spoolFiles) {
            long length = ((File) spoolFile).length();
            // Negative lengths are clamped to zero so they cannot lower the total.
            currentSize += length < 0L ? 0L : length;
        }

        // 200 MiB per source, 400 MiB for the whole spool.
        long available =
                419430400L - requiredBytes;

        boolean addAv;
        // A request over 200 MiB is refused before the total is considered, which also covers
        // requests that would make available negative.
        if (requiredBytes > 209715200L) {
            addAv = true;
        } else {
            addAv = currentSize > available;
        }

        if (addAv) {
            throw new StorageException(capacityExceeded);
        }
    }
}
