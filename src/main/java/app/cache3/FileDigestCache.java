/*
 * Verifies content made of blob files named by their SHA-256 digests, and through the same fields
 * keeps an indexed min-heap of long keys. In the cache role, built with a blobs directory, storage
 * is that directory, entries maps a digest to its BlobOutcome, and results maps a ContentRequest
 * to its ContentOutcome. checkContent looks in results and falls back to computeEntry, which
 * checks each blob with readFileInfo and stream hashing. In the heap role, insert and swap cast
 * storage, entries and results to a long[] of keys, an int[] of handles by heap index, and an
 * int[] of handle positions and free-list links.
 */
package app.cache3;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import app.document3.BlobOutcome;
import app.document3.ChunkStore;
import app.document3.ContentOutcome;
import codec.ContentRequest;
import app.document3.IntegrityStatus;
import app.document3.VerifiedContent;
import docx.Closeables;
import errors.IllegalStateError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FileDigestCache {

    public Serializable storage;
    public Object entries;
    public Object results;
    /**
     * Number of heap entries in the heap role; computeEntry adds one per cache miss.
     */
    public int count;
    /**
     * First free handle in the heap role; computeEntry adds one per call.
     */
    public int freeHead;

    public FileDigestCache(File blobsDir) {
        this.storage = blobsDir;
        this.entries = new HashMap();
        this.results = new HashMap();
    }

    /**
     * Leaves every field null or zero, so storage, entries and results must be assigned before
     * insert or swap cast them.
     */
    public FileDigestCache() {
    }

    /**
     * Stats the path without following symbolic links. A regular file gives Valid with its size,
     * while anything else at the path, or a missing file, gives Corrupt. Other I/O or security
     * errors give Unreadable.
     */
    public static BlobOutcome readFileInfo(File file) {
        BlobOutcome status;
        BlobOutcome status2;
        IntegrityStatus status3 = IntegrityStatus.Unreadable;
        try {
            Path path = file.toPath();
            LinkOption[] linkOptions = {LinkOption.NOFOLLOW_LINKS};
            BasicFileAttributes readAttributes = Files.readAttributes(path, BasicFileAttributes.class, linkOptions);
            if (!readAttributes.isRegularFile()) {
                status2 = new BlobOutcome(IntegrityStatus.Corrupt);
            } else {
                status2 = new BlobOutcome(IntegrityStatus.Valid, readAttributes.size());
            }
            status = status2;
        } catch (NoSuchFileException unused) {
            status = new BlobOutcome(IntegrityStatus.Corrupt);
        } catch (IOException unused2) {
            status = new BlobOutcome(status3);
        } catch (SecurityException unused3) {
            status = new BlobOutcome(status3);
        }
        return status;
    }

    /**
     * Exchanges heap slots i and j, keys and handles together, then rewrites both handles'
     * positions. If handles[i] was 5 and handles[j] was 2, afterwards positions[2] is i and
     * positions[5] is j.
     */
    public final void swap(int i, int j) {
        long[] keys = (long[]) this.storage;
        int[] handles = (int[]) this.entries;
        int[] positions = (int[]) this.results;
        long key = keys[i];
        keys[i] = keys[j];
        keys[j] = key;
        int handle = handles[i];
        handles[i] = handles[j];
        handles[j] = handle;
        positions[handles[i]] = i;
        positions[handles[j]] = j;
    }

    /**
     * Walks the digests in request order and stops at the first malformed, unreadable or corrupt
     * blob. Every blob's bytes go into one running SHA-256, so the final hash covers the blobs
     * concatenated in that order. Results reach entries only on a cache miss. A cached Valid
     * result is rechecked against the disk on every call, while a cached failure is returned again
     * without touching the disk.
     */
    public final ContentOutcome computeEntry(ContentRequest request) {
        try {
            File blobsDir = (File) this.storage;
            HashMap cache = (HashMap) this.entries;
            freeHead++;
            MessageDigest totalDigest = MessageDigest.getInstance("SHA-256");
            Iterator iterator = request.getDigests().iterator();
            long totalSize = 0L;
            while (iterator.hasNext()) {
                String digest = (String) iterator.next();
                // A digest failing ChunkStore.isValidDigest ends the whole request as Corrupt
                // before a file named after it is opened.
                if (!ChunkStore.isValidDigest(digest)) {
                    return new ContentOutcome(IntegrityStatus.Corrupt);
                }
                BlobOutcome outcome = (BlobOutcome) cache.get(digest);
                if (outcome == null) {
                    File file = new File(blobsDir, digest);
                    outcome = readFileInfo(file);
                    if (outcome.getStatus() == IntegrityStatus.Valid) {
                        long expectedSize = outcome.getSize();
                        MessageDigest blobDigest = MessageDigest.getInstance("SHA-256");
                        // Each 64 KiB chunk feeds both the blob's own digest and the running
                        // total; addExact turns a length past Long.MAX_VALUE into Corrupt.
                        byte[] buffer = new byte[65536];
                        long readSize = 0L;
                        BlobOutcome failed = null;
                        try {
                            FileInputStream stream = new FileInputStream(file);
                            Throwable failure = null;
                            try {
                                int read;
                                while ((read = stream.read(buffer)) > 0) {
                                    blobDigest.update(buffer, 0, read);
                                    totalDigest.update(buffer, 0, read);
                                    readSize = Math.addExact(readSize, read);
                                }
                            } catch (Throwable t) {
                                // The failure is recorded before rethrowing so closeFinally can
                                // close the stream without losing it; the rethrown IOException or
                                // SecurityException is caught below.
                                failure = t;
                                throw t;
                            } finally {
                                Closeables.closeFinally(stream, failure);
                            }
                        } catch (IOException e) {
                            failed = new BlobOutcome(IntegrityStatus.Unreadable);
                        } catch (SecurityException e) {
                            failed = new BlobOutcome(IntegrityStatus.Unreadable);
                        } catch (ArithmeticException e) {
                            failed = new BlobOutcome(IntegrityStatus.Corrupt);
                        }
                        // The blob is Valid only if the bytes read equal the stat size and the hex
                        // of their hash equals its digest; a file that yields 10 bytes after a
                        // stat of 12 becomes Corrupt.
                        if (failed != null) {
                            outcome = failed;
                        } else if (readSize == expectedSize
                                && Intrinsics.areEqual(ChunkStore.toHex(blobDigest.digest()), digest)) {
                            outcome = new BlobOutcome(IntegrityStatus.Valid, readSize);
                        } else {
                            outcome = new BlobOutcome(IntegrityStatus.Corrupt);
                        }
                    }
                    // Failures are cached as well, so a digest that was Corrupt or Unreadable on
                    // its first visit keeps that status for this object's lifetime.
                    cache.put(digest, outcome);
                    this.count++;
                } else {
                    switch (outcome.getStatus()) {
                        case Valid: {
                            // A cached blob is re-read to make sure it has not changed on disk.
                            long expectedSize = outcome.getSize();
                            File file = new File(blobsDir, digest);
                            outcome = readFileInfo(file);
                            // A vanished or non-regular file ends the request with the fresh stat
                            // status; refreshed outcomes here are not written back to entries.
                            if (outcome.getStatus() != IntegrityStatus.Valid) {
                                break;
                            }
                            if (outcome.getSize() != expectedSize) {
                                outcome = new BlobOutcome(IntegrityStatus.Unreadable);
                                break;
                            }
                            byte[] buffer = new byte[65536];
                            long readSize = 0L;
                            BlobOutcome failed = null;
                            try {
                                FileInputStream stream = new FileInputStream(file);
                                Throwable failure = null;
                                try {
                                    int read;
                                    // Only the running total is fed in this pass, and the blob is
                                    // confirmed by byte count; a size change is reported as
                                    // Unreadable.
                                    while ((read = stream.read(buffer)) > 0) {
                                        totalDigest.update(buffer, 0, read);
                                        readSize = Math.addExact(readSize, read);
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    throw t;
                                } finally {
                                    Closeables.closeFinally(stream, failure);
                                }
                            } catch (IOException e) {
                                failed = new BlobOutcome(IntegrityStatus.Unreadable);
                            } catch (SecurityException e) {
                                failed = new BlobOutcome(IntegrityStatus.Unreadable);
                            } catch (ArithmeticException e) {
                                failed = new BlobOutcome(IntegrityStatus.Corrupt);
                            }
                            if (failed != null) {
                                outcome = failed;
                            } else if (readSize == expectedSize) {
                                outcome = new BlobOutcome(IntegrityStatus.Valid, readSize);
                            } else {
                                outcome = new BlobOutcome(IntegrityStatus.Unreadable);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                if (outcome.getStatus() != IntegrityStatus.Valid) {
                    return new ContentOutcome(outcome.getStatus());
                }
                try {
                    // For blobs of 60 and 50 bytes against a requested total of 100, the sum 110
                    // fails the next test, and the request is Corrupt without reading further
                    // blobs.
                    totalSize = Math.addExact(totalSize, outcome.getSize());
                } catch (ArithmeticException e) {
                    return new ContentOutcome(IntegrityStatus.Corrupt);
                }
                if (totalSize > request.getTotalSize()) {
                    return new ContentOutcome(IntegrityStatus.Corrupt);
                }
            }
            // A short sum is caught only after every blob is read: 40 and 50 against 100 give
            // Corrupt.
            if (totalSize != request.getTotalSize()) {
                return new ContentOutcome(IntegrityStatus.Corrupt);
            }
            String contentHash = ChunkStore.toHex(totalDigest.digest());
            return new ContentOutcome(IntegrityStatus.Valid, new VerifiedContent(totalSize, contentHash));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Memoizes one ContentOutcome per request in results under ChunkStore.lock, so a request
     * reaches the disk only the first time it is checked. The expected hash is compared after the
     * lookup, so one cached outcome serves checks against different hashes.
     */
    public final IntegrityStatus checkContent(long totalSize, String expectedContentHash, List digests) {
        IntegrityStatus status;
        IntegrityStatus status2;
        Intrinsics.checkNotNullParameter(digests, "digests");
        Intrinsics.checkNotNullParameter(expectedContentHash, "expectedContentHash");
        synchronized (ChunkStore.lock) {
            ContentRequest contentRequest = new ContentRequest(totalSize, ListUtils.toList(digests));
            ContentOutcome contentOutcome = (ContentOutcome) ((HashMap) this.results).get(contentRequest);
            if (contentOutcome == null) {
                contentOutcome = computeEntry(contentRequest);
                ((HashMap) this.results).put(contentRequest, contentOutcome);
            }
            // Ordinals 0, 1 and 2 are read as Valid, Corrupt and Unreadable; any other ordinal
            // throws IllegalStateError.
            int ordinal = contentOutcome.getStatus().ordinal();
            if (ordinal == 0) {
                status = IntegrityStatus.Valid;
            } else if (ordinal == 1) {
                status = IntegrityStatus.Corrupt;
            } else if (ordinal != 2) {
                throw new IllegalStateError(false);
            } else {
                status = IntegrityStatus.Unreadable;
            }
            // A Valid outcome with no content, or with a hash other than expectedContentHash, is
            // reported as Corrupt.
            if (status == IntegrityStatus.Valid) {
                VerifiedContent content = contentOutcome.getContent();
                if (content == null) {
                    status2 = IntegrityStatus.Corrupt;
                } else if (!Intrinsics.areEqual(content.getContentHash(), expectedContentHash)) {
                    status2 = IntegrityStatus.Corrupt;
                } else {
                    status2 = IntegrityStatus.Valid;
                }
            } else {
                status2 = status;
            }
        }
        return status2;
    }

    // Adds a key to the min-heap and returns the handle that tracks its position.
    public final int insert(long key) {
        // Growth happens once count equals the key array's length; the key and handle arrays are
        // both doubled to the same length.
        int i = this.count + 1;
        long[] keys = (long[]) this.storage;
        if (i > keys.length) {
            int length = keys.length * 2;
            long[] grownKeys = new long[length];
            int[] grownHandles = new int[length];
            ArrayUtils.copyInto(keys, grownKeys, 0, 0, keys.length);
            ArrayUtils.copyIntoWithDefaults((int[]) this.entries, grownHandles, 0, 0, 0, 14);
            this.storage = grownKeys;
            this.entries = grownHandles;
        }
        int index = this.count;
        this.count = index + 1;
        int capacity = ((int[]) this.results).length;
        int head = this.freeHead;
        // In results, a free slot holds the next free handle and a used slot holds its heap index.
        // Past the end, a doubled array is filled with k + 1 links and the old slots are copied
        // over its front. With capacity 4 and freeHead 4, handle 4 is handed out and freeHead
        // becomes 5.
        if (head >= capacity) {
            int newCapacity = capacity * 2;
            int[] freeList = new int[newCapacity];
            for (int k = 0; k < newCapacity; k++) {
                freeList[k] = k + 1;
            }
            ArrayUtils.copyIntoWithDefaults((int[]) this.results, freeList, 0, 0, 0, 14);
            this.results = freeList;
        }
        int handle = this.freeHead;
        this.freeHead = ((int[]) this.results)[handle];
        long[] heapKeys = (long[]) this.storage;
        heapKeys[index] = key;
        ((int[]) this.entries)[index] = handle;
        ((int[]) this.results)[handle] = index;
        int current = index;
        while (current > 0) {
            // The parent of index c is (c + 1) / 2 - 1, so 4 gives 1 and 2 gives 0. Sifting stops
            // at a parent with a smaller or equal key, so an equal key never moves above its
            // parent.
            int parent = ((current + 1) >> 1) - 1;
            if (Intrinsics.compare(heapKeys[parent], key) <= 0) {
                break;
            }
            swap(parent, current);
            current = parent;
        }
        return handle;
    }

    /**
     * The cast to T is erased, so any Throwable leaves unwrapped; the RuntimeException return type
     * only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
