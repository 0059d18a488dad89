/*
 * Keeps a content-addressed file cache under a root directory, in which each object lives in a
 * subdirectory named by its identity's hash (a lowercase hex SHA-256 string when made by
 * computeIdentity). Lookups, commits and quarantine all call resolveContentDirectory and
 * verifyContainment, which compare absolute and canonical paths and reject symbolic links, so a
 * path stays directly inside that hash directory. readFingerprint captures size, modification time
 * and file key as a FileSnapshot. commitCandidate and snapshotIdentity compare two snapshots to
 * detect a file changing between steps. Copying enforces a 2 GiB cap and periodic free-space
 * checks, while the pruning helpers delete files that callbacks do not keep and then remove
 * emptied directories.
 */
package app.document2;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListSorter;
import constants.ListUtils;
import app.data.FileIdentity;
import app.document.DocumentUtils;
import app.media4.StorageException;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Pair;
import app.coroutine.jobs.HashUtil;
import systembars.ErrorFormatter;
import kotlin.text.Regex;
import text3.StringUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class CacheFileOps {
    public static final CacheFileOps INSTANCE = new CacheFileOps();
    /**
     * The class has no fields, so these three instances behave identically; static methods are
     * also reached through INSTANCE.
     */
    public static final CacheFileOps DURABLE_INSTANCE = new CacheFileOps();
    public static final CacheFileOps SECONDARY_INSTANCE = new CacheFileOps();

    /**
     * Flattens every pending handoff into a (key, handoff) pair and sorts them by
     * their reservation order. It then drops leading entries until at most 8 remain and their sizes
     * total at most 512 MiB. The handoffs iterated at the end are removed from state, and their
     * file handles are returned.
     */
    public static final ArrayList<FileHandle> selectEvictionCandidates(PendingHandoffs state) {
        // reading the field makes sure ArchiveCache is initialised
        Regex hashPattern = ArchiveCache.HASH_PATTERN;
        // Each map value is a list of handoffs for one key; the loop turns them into one flat list
        // of (key, handoff) pairs.
        Iterable iterable = (Iterable) state.byKey.entrySet();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ArchiveEntryHandoffKey archiveEntryHandoffKey = (ArchiveEntryHandoffKey) entry.getKey();
            Iterable handoffs = (List) entry.getValue();
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(handoffs, 10));
            Iterator it2 = handoffs.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new kotlin.Pair(archiveEntryHandoffKey, (PendingArchiveEntryHandoff) it2.next()));
            }
            ListUtils.addAll(arrayList, arrayList2);
        }
        // The sort is ascending by the handoff's order field, so the smallest order values come
        // first and are the first to be dropped below.
        Iterable iterable2 = (Iterable) CollectionUtils.sortedBy(arrayList, (Comparator) (a, b) -> Long.compare(((PendingArchiveEntryHandoff) ((kotlin.Pair) a).getSecond()).order, ((PendingArchiveEntryHandoff) ((kotlin.Pair) b).getSecond()).order));
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
        Iterator it3 = iterable2.iterator();
        while (it3.hasNext()) {
            arrayList3.add(Long.valueOf(((PendingArchiveEntryHandoff) ((kotlin.Pair) it3.next()).getSecond()).getCandidate().getIdentity().getSize()));
        }
        // Any negative candidate size fails with IllegalArgumentException before any handoff is
        // touched.
        if (!arrayList3.isEmpty()) {
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                if (((Number) it4.next()).longValue() < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // The sum saturates at Long.MAX_VALUE instead of wrapping, so a huge size cannot turn the
        // total negative and end the limit loop early.
        Iterator it5 = arrayList3.iterator();
        long j = 0;
        while (it5.hasNext()) {
            long jLongValue2 = ((Number) it5.next()).longValue();
            if (Long.MAX_VALUE - j < jLongValue2) {
                j = Long.MAX_VALUE;
            } else {
                j += jLongValue2;
            }
        }
        int size = 0;
        // Each pass drops one more leading entry and sums the rest again, stopping at 8 or fewer
        // entries totalling at most 536870912 bytes. Example: ten 10 MiB handoffs total 100 MiB,
        // which fits, but the count 10 exceeds 8, so size reaches 2 and eight entries of 80 MiB
        // remain.
        while (arrayList3.size() - size > 8 || j > 512 * 1048576) {
            size++;
            Iterator it6 = CollectionUtils.drop(arrayList3, size).iterator();
            long j2 = 0;
            while (it6.hasNext()) {
                long jLongValue3 = ((Number) it6.next()).longValue();
                if (Long.MAX_VALUE - j2 < jLongValue3) {
                    j2 = Long.MAX_VALUE;
                } else {
                    j2 += jLongValue3;
                }
            }
            j = j2;
        }
        // The same count is dropped from the sorted pairs, so the surviving pairs line up with the
        // sizes summed above.
        Iterable iterable4 = (Iterable) CollectionUtils.dropLeading(iterable2, size);
        ArrayList arrayList4 = new ArrayList();
        Iterator it7 = iterable4.iterator();
        while (it7.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair) it7.next();
            ArchiveEntryHandoffKey archiveEntryHandoffKey2 = (ArchiveEntryHandoffKey) pair2.getFirst();
            PendingArchiveEntryHandoff handoff = (PendingArchiveEntryHandoff) pair2.getSecond();
            Regex regex = ArchiveCache.HASH_PATTERN;
            // A null result means removePending found no list for the key or no handoff with that
            // entry id, and nothing is added.
            FileHandle fileHandle = removePending(state, archiveEntryHandoffKey2, handoff.getEntryId());
            if (fileHandle != null) {
                arrayList4.add(fileHandle);
            }
        }
        return arrayList4;
    }

    /**
     * Deletes every regular file under root that keep rejects, calling onDelete first, then
     * removes directories that end up empty. The walk is bottom-up, so a directory is visited
     * after its children and sees them already deleted. The root itself is never deleted. onDelete
     * runs even if the delete that follows fails.
     */
    public static void pruneDirectory(File root, Function1 keep, Function1 onDelete) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        FileTreeWalk walk = FilesKt.walk(root, direction);
        Iterator fileTreeIterator = walk.iterator();
        while (fileTreeIterator.hasNext()) {
            File file = (File) fileTreeIterator.next();
            if (!Objects.equals(file, root)) {
                if (file.isFile()) {
                    if (!((Boolean) keep.invoke(file)).booleanValue()) {
                        onDelete.invoke(file);
                        file.delete();
                    }
                } else {
                    // listFiles returns null on an I/O error, and that case leaves the directory
                    // in place, as does any non-empty listing.
                    File[] fileArrListFiles = file.listFiles();
                    if (fileArrListFiles != null && fileArrListFiles.length == 0) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Checks a cached candidate and commits it, returning a CommitFailure, QuarantinedFile or
     * VerifiedCandidate. beforeWork runs before the lock is taken. Everything after it runs under
     * mutationLock, including afterSnapshot, so other work on the same lock cannot change the file
     * between the fingerprint check and the result. A CancellationException propagates. Any other
     * throwable, from containment, fingerprinting, quarantine or afterSnapshot, becomes a
     * CommitFailure rather than escaping.
     */
    public static Marker18 commitCandidate(File root, FileHandle candidate, FileSnapshot expected, boolean durable, Object mutationLock, Function0 cancellationCheck, Function0 beforeWork, Function2 afterSnapshot) {
        Object verifiedCandidate;
        beforeWork.invoke();
        synchronized (mutationLock) {
            try {
                cancellationCheck.invoke();
                File absoluteFile = candidate.getFile().getAbsoluteFile();
                Regex regex = ArchiveCache.HASH_PATTERN;
                INSTANCE.verifyContainment(root, candidate.getIdentity(), absoluteFile);
                FileSnapshot fileSnapshotReadFingerprint = readFingerprint(absoluteFile);
                // expected must come from an earlier readFingerprint. A differing size,
                // modification time or file key means the file was replaced or rewritten since.
                if (!fileSnapshotReadFingerprint.equals(expected)) {
                    verifiedCandidate = new CommitFailure(new IOException("Cached candidate changed while it was being verified"));
                } else {
                    cancellationCheck.invoke();
                    // When durable is true, the verified file is moved into root/quarantine and
                    // afterSnapshot is not called. Otherwise the callback sees the file and its
                    // fresh snapshot before the candidate is returned in place.
                    if (durable) {
                        verifiedCandidate = new QuarantinedFile(INSTANCE.quarantineFile(root, absoluteFile));
                    } else {
                        afterSnapshot.invoke(absoluteFile, fileSnapshotReadFingerprint);
                        verifiedCandidate = new VerifiedCandidate(candidate);
                    }
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                verifiedCandidate = new CommitFailure(th);
            }
        }
        return (Marker18) verifiedCandidate;
    }

    /**
     * Streams input into output and digest in 64 KiB chunks and returns the number of bytes
     * copied. Each chunk is digested and written before the limits are checked, so on a
     * StorageException the output already holds the offending chunk. A read of 0 bytes just loops
     * again; only a negative read ends the copy.
     */
    public static long copyWithSpaceCheck(InputStream input, FileOutputStream output, MessageDigest digest, long totalBytes, Function0 availableSpace, ErrorFormatter format, Function0 cancellationCheck, Function2 updateProgress) throws IOException {
        Regex regex = ArchiveCache.HASH_PATTERN;
        FileStagingPreflightLimits fileStagingPreflightLimits = new FileStagingPreflightLimits();
        // Free space is first checked once the copy passes the expected size plus 32 MiB. A
        // negative totalBytes counts as 0. Example: totalBytes of 10485760 gives a first check at
        // 44040192 bytes.
        long j3 = (totalBytes >= 0 ? totalBytes : 0L) + 33554432;
        byte[] bArr = new byte[65536];
        long j2 = 0;
        while (true) {
            cancellationCheck.invoke();
            int i = input.read(bArr);
            if (i < 0) {
                return j2;
            }
            digest.update(bArr, 0, i);
            output.write(bArr, 0, i);
            j2 += i;
            // The cap is compared with bytes actually copied, not with totalBytes, so a stream
            // longer than announced still stops just past 2 GiB.
            if (j2 > 2147483648L) {
                throw new StorageException(format.format(StorageError.FileTooLarge, 2147483648L, j2), StorageError.FileTooLarge);
            }
            if (j2 >= j3) {
                // The next check is moved another 32 MiB past the current count, so availableSpace
                // is queried about once per 32 MiB after the first threshold.
                j3 = j2 + 33554432;
                long jLongValue = ((Number) availableSpace.invoke()).longValue();
                long jClampStageReserve = fileStagingPreflightLimits.clampStageReserve(j2);
                // A negative value from availableSpace skips the check. The required reserve comes
                // from clampStageReserve applied to the bytes copied so far.
                if (0 <= jLongValue && jLongValue < jClampStageReserve) {
                    throw new StorageException(format.format(StorageError.NotEnoughFreeSpace, jClampStageReserve, jLongValue), StorageError.NotEnoughFreeSpace);
                }
            }
            // updateProgress is optional and is called after every chunk with the running count
            // and the unchanged totalBytes, which may be negative.
            if (updateProgress != null) {
                updateProgress.invoke(j2, Long.valueOf(totalBytes));
            }
        }
    }

    /**
     * Sorts files oldest-modified first and deletes them in that order until the total length is
     * at most 25 MiB. The first file after sorting, and any file keep accepts, always survive.
     */
    public static void trimToSizeLimit(ArrayList files, Function1 keep, Function1 onEvict) {
        if (files.size() > 1) {
            ListSorter.sortWith(files, (Comparator) (a, b) -> Long.compare(((File) a).lastModified(), ((File) b).lastModified()));
        }
        // The survivor is taken after sorting, so it is the oldest-modified file. Example: files
        // of 20, 10 and 5 MiB, oldest first, total 35 MiB. The 20 MiB file is skipped, the 10 MiB
        // file is deleted, and the total reaches 25 MiB, which ends the loop.
        File file = (File) CollectionUtils.first(files);
        long jLongValue = 0;
        for (Object obj : files) {
            jLongValue += ((File) obj).length();
        }
        Iterator it = files.iterator();
        while (it.hasNext() && jLongValue > 25 * 1048576) {
            File file2 = (File) it.next();
            if (!Objects.equals(file2, file) && !((Boolean) keep.invoke(file2)).booleanValue()) {
                // The length is read and subtracted before deletion, so the total drops even if
                // delete fails.
                jLongValue -= file2.length();
                onEvict.invoke(file2);
                file2.delete();
                // After each eviction, the file's parent directory is removed if listing it gives
                // an empty array. A null listing or a non-empty one keeps it.
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    File[] fileArrListFiles = parentFile.listFiles();
                    if (fileArrListFiles == null || fileArrListFiles.length != 0) {
                        parentFile = null;
                    }
                    if (parentFile != null) {
                        parentFile.delete();
                    }
                }
            }
        }
    }

    /**
     * Returns root/hash only when the identity is well formed and that path is a non-symlink entry
     * whose own and canonical parents both equal root's canonical form. Otherwise it returns null.
     * The returned directory need not exist yet, so callers check isDirectory themselves. A hash
     * that resolves into a nested path or outside root fails the parent comparisons.
     */
    public static File resolveContentDirectory(File root, FileIdentity identity) {
        Object objCreateFailure;
        if (identity.getSize() < 0 || !ArchiveCache.HASH_PATTERN.matches(identity.getHash())) {
            return null;
        }
        try {
            File absoluteFile = root.getAbsoluteFile();
            // A root that is missing, not a directory, or a symbolic link yields null before any
            // canonicalization.
            if (!absoluteFile.isDirectory() || Files.isSymbolicLink(absoluteFile.toPath())) {
                return null;
            }
            File canonicalFile = absoluteFile.getCanonicalFile();
            File absoluteFile2 = new File(absoluteFile, identity.getHash()).getAbsoluteFile();
            File parentFile = absoluteFile2.getParentFile();
            if (!Objects.equals(parentFile != null ? parentFile.getCanonicalFile() : null, canonicalFile) || Files.isSymbolicLink(absoluteFile2.toPath()) || !Objects.equals(absoluteFile2.getCanonicalFile().getParentFile(), canonicalFile)) {
                return null;
            }
            objCreateFailure = absoluteFile2;
        } catch (Throwable th) {
            objCreateFailure = new Failure(th);
        }
        // Any exception during canonicalization is folded into a null result, as is a failed
        // check.
        if (objCreateFailure instanceof Failure) {
            objCreateFailure = null;
        }
        return (File) objCreateFailure;
    }

    /**
     * Returns the byte count actually read and the SHA-256 digest as two lowercase hex digits per
     * byte, 64 characters in all. cancellationCheck runs before opening, before every read and
     * once after the last read, so cancellation can abort mid-file. The stream is closed on both
     * normal and failing paths. Every throwable, checked ones included, propagates undeclared.
     */
    public static FileIdentity computeIdentity(File file, Function0 cancellationCheck) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bArr = new byte[65536];
            cancellationCheck.invoke();
            FileInputStream fileInputStream = new FileInputStream(file);
            long j = 0;
            try {
                while (true) {
                    cancellationCheck.invoke();
                    int i = fileInputStream.read(bArr);
                    if (i < 0) {
                        break;
                    }
                    messageDigest.update(bArr, 0, i);
                    j += i;
                }
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    DocumentUtils.closeFinally(fileInputStream, th2);
                }
            }
            DocumentUtils.closeFinally(fileInputStream, null);
            cancellationCheck.invoke();
            byte[] bArrDigest = messageDigest.digest();
            String hash = ArrayUtils.joinToString(bArrDigest, "", null, null, (Function1) b -> String.format("%02x", b), 30);
            return new FileIdentity(j, hash);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Looks up one file by its sanitized display name inside the identity's hash directory. It
     * returns null unless the directory exists as a real directory, the file passes containment,
     * and the file is a regular file with a file key. Only the size is compared with the identity;
     * the content is not hashed again.
     */
    public static FileHandle findNamedEntry(File root, FileIdentity identity, String displayName) {
        File directory = INSTANCE.resolveContentDirectory(root, identity);
        if (directory == null || !directory.isDirectory() || Files.isSymbolicLink(directory.toPath())) {
            return null;
        }
        String strSanitizeFileName = sanitizeFileName(displayName);
        File file = new File(directory, strSanitizeFileName);
        Object objCreateFailure = null;
        try {
            INSTANCE.verifyContainment(root, identity, file);
            objCreateFailure = INSTANCE.readFingerprint(file);
        } catch (Throwable th) {
            objCreateFailure = new Failure(th);
        }
        if (objCreateFailure instanceof Failure) {
            objCreateFailure = null;
        }
        // Failure from containment or fingerprinting has already become null here, so errors and
        // mismatches both end in a null return.
        FileSnapshot fileSnapshot = (FileSnapshot) objCreateFailure;
        if (fileSnapshot == null || fileSnapshot.getSize() != identity.getSize()) {
            return null;
        }
        File absoluteFile = file.getAbsoluteFile();
        return new FileHandle(absoluteFile, identity);
    }

    /**
     * Collects every entry in the hash directory that passes containment, is a regular file with a
     * file key, and has the identity's size. Files of another size, symlinks and subdirectories
     * are skipped silently.
     */
    public static FileHandle listEntries(File root, FileIdentity identity, String preferredName) {
        File directory = INSTANCE.resolveContentDirectory(root, identity);
        if (directory == null || !directory.isDirectory() || Files.isSymbolicLink(directory.toPath())) {
            return null;
        }
        File[] fileArrListFiles = directory.listFiles();
        if (fileArrListFiles == null) {
            fileArrListFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : fileArrListFiles) {
            Regex regex = ArchiveCache.HASH_PATTERN;
            Object objCreateFailure = null;
            try {
                INSTANCE.verifyContainment(root, identity, file);
                objCreateFailure = INSTANCE.readFingerprint(file);
            } catch (Throwable th) {
                objCreateFailure = new Failure(th);
            }
            if (objCreateFailure instanceof Failure) {
                objCreateFailure = null;
            }
            FileSnapshot fileSnapshot = (FileSnapshot) objCreateFailure;
            FileHandle fileHandle = fileSnapshot != null && fileSnapshot.getSize() == identity.getSize() ? new FileHandle(file.getAbsoluteFile(), identity) : null;
            if (fileHandle != null) {
                arrayList.add(fileHandle);
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        // Only an exact match with the sanitized preferred name is chosen. Otherwise the last
        // valid entry in listFiles order is returned, and that order depends on the filesystem.
        if (preferredName != null) {
            String sanitizedName = sanitizeFileName(preferredName);
            FileHandle preferred = null;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                FileHandle fileHandle = (FileHandle) it.next();
                if (Objects.equals(fileHandle.getFile().getName(), sanitizedName)) {
                    preferred = fileHandle;
                    break;
                }
            }
            if (preferred != null) {
                return preferred;
            }
        }
        return (FileHandle) CollectionUtils.last(arrayList);
    }

    /**
     * Moves source into root/quarantine and returns its new path. The quarantine directory is
     * created on demand and must be a real directory whose canonical parent is the canonical root.
     * A symbolic-link quarantine path fails before mkdirs is tried.
     */
    public static File quarantineFile(File root, File source) {
        try {
            File absoluteFile = root.getAbsoluteFile();
            File absoluteFile2 = new File(absoluteFile, "quarantine").getAbsoluteFile();
            if (Files.isSymbolicLink(absoluteFile2.toPath())) {
                throw new IOException("Cache quarantine path is a symbolic link");
            }
            if (!absoluteFile2.exists() && !absoluteFile2.mkdirs()) {
                throw new IOException("Couldn't create the cache quarantine directory");
            }
            if (!absoluteFile2.isDirectory() || !Objects.equals(absoluteFile2.getCanonicalFile().getParentFile(), absoluteFile.getCanonicalFile())) {
                throw new IOException("Cache quarantine path escaped the staging directory");
            }
            long currentTimeMillis = System.currentTimeMillis();
            long nanoTime = System.nanoTime();
            String name = source.getName();
            // The target name is built from the wall-clock milliseconds, System.nanoTime and the
            // source's name, so repeated quarantines of the same name get distinct targets.
            File file = new File(absoluteFile2, HashUtil.join(new StringBuilder().append(currentTimeMillis).append("-").append(nanoTime), "-", name));
            if (!source.renameTo(file)) {
                throw new IOException("Couldn't quarantine the mismatched cache object");
            }
            // The source's old directory, normally its hash directory, is deleted if the move left
            // it empty.
            File parentFile = source.getParentFile();
            if (parentFile != null) {
                File[] fileArrListFiles = parentFile.listFiles();
                if (fileArrListFiles == null || fileArrListFiles.length != 0) {
                    parentFile = null;
                }
                if (parentFile != null) {
                    parentFile.delete();
                }
            }
            return file;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Attributes are read without following links, so a symbolic link reports as not regular and
     * is rejected. The file key is required because the snapshot must identify the underlying
     * file, and filesystems that report none make every call fail with IOException.
     */
    public static FileSnapshot readFingerprint(File file) {
        try {
            BasicFileAttributes attributes = Files.readAttributes(file.toPath(), (Class<BasicFileAttributes>) BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            if (!attributes.isRegularFile() || Files.isSymbolicLink(file.toPath())) {
                throw new IOException("Cached candidate is not a regular file");
            }
            long size = attributes.size();
            FileTime fileTimeLastModifiedTime = attributes.lastModifiedTime();
            Object objFileKey = attributes.fileKey();
            if (objFileKey != null) {
                return new FileSnapshot(size, fileTimeLastModifiedTime, objFileKey);
            }
            throw new IOException("Cached candidate has no stable filesystem identity");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Removes the first handoff under key whose entry id equals entryId and returns its candidate
     * handle, or null if the key or id is absent. The stored list is changed in place, so it must
     * be mutable.
     */
    public static FileHandle removePending(PendingHandoffs state, ArchiveEntryHandoffKey key, String entryId) {
        List list = (List) state.byKey.get(key);
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Objects.equals(((PendingArchiveEntryHandoff) it.next()).getEntryId(), entryId)) {
                break;
            }
            i++;
        }
        if (i < 0) {
            return null;
        }
        PendingArchiveEntryHandoff pendingArchiveEntryHandoffRemove = (PendingArchiveEntryHandoff) list.remove(i);
        // The key is dropped once its list empties, so byKey never keeps an empty list for the
        // flattening in selectEvictionCandidates to walk.
        if (list.isEmpty()) {
            state.byKey.remove(key);
        }
        return pendingArchiveEntryHandoffRemove.getCandidate();
    }

    /**
     * Returns normally only if path sits directly in the identity's hash directory, both lexically
     * by absolute path and after canonicalization, and is not a symbolic link itself. An invalid
     * identity or any mismatch throws IOException undeclared. The path need not exist.
     */
    public static void verifyContainment(File root, FileIdentity identity, File path) {
        try {
            File fileResolveContentDirectory = INSTANCE.resolveContentDirectory(root, identity);
            if (fileResolveContentDirectory == null) {
                throw new IOException("Cached candidate has an invalid content identity");
            }
            File parentFile = path.getParentFile();
            if (Objects.equals(parentFile != null ? parentFile.getAbsoluteFile() : null, fileResolveContentDirectory.getAbsoluteFile())) {
                File parentFile2 = path.getParentFile();
                if (Objects.equals(parentFile2 != null ? parentFile2.getCanonicalFile() : null, fileResolveContentDirectory.getCanonicalFile()) && Objects.equals(path.getCanonicalFile().getParentFile(), fileResolveContentDirectory.getCanonicalFile()) && !Files.isSymbolicLink(path.toPath())) {
                    return;
                }
            }
            throw new IOException("Cached candidate escaped its content-addressed directory");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Maps every character outside ASCII letters, digits, '.', '_' and '-' to '_', then limits the
     * result to 120 characters. An empty name stays empty.
     */
    public static String sanitizeFileName(String name) {
        Pattern patternCompile = Pattern.compile("[^A-Za-z0-9._-]");
        String strReplaceAll = patternCompile.matcher(name).replaceAll("_");
        if (strReplaceAll.length() <= 120) {
            return strReplaceAll;
        }
        int last = StringUtils.indexOfChar$default(strReplaceAll, '.', 0, 6);
        // A dot at index 0 or at the very end keeps no suffix. Otherwise the part from the dot, at
        // most 16 characters, is kept. Example: 197 'a' characters plus ".pdf" is 201 long, so 116
        // 'a' characters are kept and ".pdf" is appended, giving 120.
        String strSubstring = (1 <= last && last < strReplaceAll.length() - 1) ? StringUtils.take(16, strReplaceAll.substring(last)) : "";
        String strTake = StringUtils.take(120 - strSubstring.length(), strReplaceAll);
        return strTake.concat(strSubstring);
    }

    /**
     * Returns the hash only if the file looks unchanged around the read: the snapshots before and
     * after hashing are equal, and the hashed byte count equals the snapshot size. The
     * cancellation callback passed to computeIdentity never cancels. Any other failure, including
     * an undeclared IOException from readFingerprint, yields null.
     */
    public static StableFileHash snapshotIdentity(File sourceFile) {
        try {
            FileSnapshot firstSnapshot = readFingerprint(sourceFile);
            FileIdentity identity = computeIdentity(sourceFile, () -> kotlin.Unit.INSTANCE);
            FileSnapshot secondSnapshot = readFingerprint(sourceFile);
            if (firstSnapshot.equals(secondSnapshot) && identity.getSize() == firstSnapshot.getSize()) {
                return new StableFileHash(identity, secondSnapshot);
            }
            return null;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Opens the path read-only just to fsync it. The descriptor is closed in finally even when
     * fsync fails, and errors propagate undeclared.
     */
    public static void syncPath(File path) {
        try {
            FileDescriptor fileDescriptorOpen = Os.open(path.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(fileDescriptorOpen);
            } finally {
                Os.close(fileDescriptorOpen);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only an atomic rename is attempted, with no copy fallback. A filesystem that cannot provide
     * one surfaces as an IOException carrying the original cause.
     */
    public void moveAtomically(File source, File target) {
        try {
            try {
                Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                throw new IOException("Durable artifact protection requires an atomic rename", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true when the file is already absent or delete succeeds. exists follows links, so a
     * dangling symbolic link counts as absent and is not removed.
     */
    public boolean ensureDeleted(File file) {
        return !file.exists() || file.delete();
    }

    public void syncFile(File file) {
        try {
            FileDescriptor fileDescriptorOpen = Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(fileDescriptorOpen);
            } finally {
                Os.close(fileDescriptorOpen);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Unlike syncPath and syncFile, this variant declares ErrnoException instead of rethrowing
     * undeclared. fsync on a directory descriptor flushes its entries, such as a name added by a
     * rename.
     */
    public void syncDirectory(File directory) throws ErrnoException {
        FileDescriptor fileDescriptorOpen = Os.open(directory.getAbsolutePath(), OsConstants.O_RDONLY, 0);
        try {
            Os.fsync(fileDescriptorOpen);
        } finally {
            Os.close(fileDescriptorOpen);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type lets callers write
        // throw sneakyThrow(th) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
