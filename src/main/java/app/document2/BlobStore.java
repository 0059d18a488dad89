/*
 * Stores file content as blobs in one directory, each named by the SHA-256 hex of its bytes.
 * ingestBlobs splits a source file at content-defined boundaries found with a rolling hash over
 * HASH_TABLE. It writes chunks not already stored as synced part files in a per-call .txn-
 * directory, checks the projected store size against a 2147483648-byte limit, then moves the parts
 * into place and re-verifies each. digestFiles and digestAndCopy rebuild content from an ordered
 * list of blob names, checking every blob against its name, and verifyStored runs both under lock.
 */
package app.document2;

import app.docs2.PasswordBytes;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import files.FileExtensions;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class BlobStore {

    // --- Content hash -----------------------------------------------------------
    // SHA-256 digest written as 64 lowercase hex digits.
    public static final Regex HASH_PATTERN = new Regex("[0-9a-f]{64}");

    // --- Blob-file integrity ----------------------------------------------------
    public static boolean verifyFile(long expectedSize, String path, String expectedHash) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The existence and length checks come before hashing, so a missing file or a size
        // mismatch returns false without reading content.
        if (!new File(path).isFile() || new File(path).length() != expectedSize) {
            return false;
        }
        // Every failure from here on, including read errors, turns into false instead of an
        // exception.
        try {
            // Reading the field makes sure its holder class is initialized.
            Object construct = PasswordBytes.lazyInstance;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(new File(path));
            } catch (SecurityException e) {
                throw new IOException(e);
            }
            try {
                // Content streams through a 64 KiB buffer, so a file of any size is hashed without
                // being loaded whole.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // expectedHash must be in the same text form as MediaUtils.toHexString output to
            // match; HASH_PATTERN describes that form as 64 lowercase hex digits.
            return MediaUtils.toHexString(digest).equals(expectedHash);
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Sums the lengths of the regular files in directory whose names TextUtils2.isHashName
     * accepts; for example one accepted 100-byte file plus a 40-byte file with another name gives
     * 100.
     */
    public static long directorySize(String directory) {
        String[] names = new File(directory).list();
        Iterable iterableAsList = null;
        // File.list returns null when the path is not a readable directory, and the empty list
        // then makes the result 0.
        if (names != null) {
            iterableAsList = ArrayUtils.asList(names);
        }
        Iterable iterable = iterableAsList;
        if (iterableAsList == null) {
            iterable = EmptyLists.EMPTY;
        }
        ArrayList hashNames = new ArrayList();
        Iterator nameIterator = iterable.iterator();
        while (nameIterator.hasNext()) {
            Object name = nameIterator.next();
            if (TextUtils2.isHashName((String) name)) {
                hashNames.add(name);
            }
        }
        ArrayList paths = new ArrayList(CollectionUtils2.sizeOrDefault(hashNames, 10));
        Iterator hashIterator = hashNames.iterator();
        while (hashIterator.hasNext()) {
            Object hashName = hashIterator.next();
            String name = (String) hashName;
            Intrinsics.checkNotNullParameter(name, "name");
            paths.add(new File(directory, name).getPath());
        }
        ArrayList filePaths = new ArrayList();
        Iterator pathIterator = paths.iterator();
        while (pathIterator.hasNext()) {
            Object path = pathIterator.next();
            Intrinsics.checkNotNullParameter((String) path, "path");
            if (new File((String) path).isFile()) {
                filePaths.add(path);
            }
        }
        long total = 0;
        Iterator fileIterator = filePaths.iterator();
        while (fileIterator.hasNext()) {
            Object filePath = fileIterator.next();
            Intrinsics.checkNotNullParameter((String) filePath, "path");
            total += new File((String) filePath).length();
        }
        return total;
    }

    /**
     * Walks directory once, deleting every subdirectory recursively and every regular file whose
     * name TextUtils2.isHashName rejects, counting both as removed. A hash-named file is deleted
     * and counted as an orphan only when removeOrphans is true and keep lacks its bare name.
     * Failed deletions are not counted, and a missing directory yields zero for both counts.
     */
    public static PruneResult pruneDirectory(String directory, LinkedHashSet keep, boolean removeOrphans) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        String[] names = new File(directory).list();
        Iterable iterableAsList = null;
        if (names != null) {
            iterableAsList = ArrayUtils.asList(names);
        }
        Iterable<?> iterable = iterableAsList;
        if (iterableAsList == null) {
            iterable = EmptyLists.EMPTY;
        }
        int orphans = 0;
        int removed = 0;
        for (Object obj : iterable) {
            Intrinsics.checkNotNullParameter((String) obj, "name");
            String path = new File(directory, (String) obj).getPath();
            Intrinsics.checkNotNullParameter(path, "path");
            if (new File(path).isDirectory()) {
                if (FileExtensions.deleteRecursively(new File(path))) { removed++; }
            } else if (new File(path).isFile()) {
                if (TextUtils2.isHashName((String) obj)) {
                    // keep is consulted only when removeOrphans is true, because the && stops at
                    // the first false operand.
                    if (removeOrphans && !keep.contains(obj) && new File(path).delete()) { orphans++; }
                } else if (new File(path).delete()) { removed++; }
            }
        }
        return new PruneResult(removed, orphans);
    }

    // --- Verified digest-and-copy -----------------------------------------------
    public static VerifiedContent digestAndCopy(List names, String directory, OutputStream out) throws IOException, NoSuchAlgorithmException {
        // Writes the named blobs into out in list order and returns their total size and the
        // SHA-256 of the concatenation. It returns null once a name fails TextUtils2.isHashName,
        // its file is absent, or a file's bytes do not hash to its name; an empty list gives size
        // 0 and the hash of empty input.
        Object construct = PasswordBytes.lazyInstance;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // One buffer serves every file; each read feeds the per-file digest, the combined digest
        // and out from the same bytes.
        byte[] buffer = new byte[65536];
        long totalSize = 0;
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (!TextUtils2.isHashName(name)) { return null; }
            Intrinsics.checkNotNullParameter(directory, "directory");
            String path = new File(directory, name).getPath();
            Intrinsics.checkNotNullParameter(path, "path");
            if (!new File(path).isFile()) { return null; }
            MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(new File(path));
            } catch (SecurityException e) {
                throw new IOException(e);
            }
            try {
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileDigest.update(buffer, 0, read);
                    messageDigest.update(buffer, 0, read);
                    // Bytes reach out while the file is read, before its hash is compared, so a
                    // null result can come after part of the content was written.
                    out.write(buffer, 0, read);
                    totalSize = MediaUtils.addExact(totalSize, read);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            byte[] digest = fileDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The name is the expected hash, so a blob whose content no longer matches stops the
            // whole pass.
            if (!MediaUtils.toHexString(digest).equals(name)) { return null; }
        }
        // messageDigest saw every byte in order, so this is the SHA-256 of the reassembled
        // content, the same value ingestBlobs computes over its source file.
        byte[] contentDigest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(contentDigest, "digest(...)");
        return new VerifiedContent(totalSize, MediaUtils.toHexString(contentDigest));
    }

    // --- Dry-run digest ---------------------------------------------------------
    // Same as digestAndCopy but without writing the content anywhere.
    public static VerifiedContent digestFiles(String directory, List names) throws IOException, NoSuchAlgorithmException {
        // Takes directory before names, unlike digestAndCopy, and returns an equal result for the
        // same unchanged blobs, so content can be confirmed before anything is written.
        Object construct = PasswordBytes.lazyInstance;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[65536];
        long totalSize = 0;
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (!TextUtils2.isHashName(name)) { return null; }
            Intrinsics.checkNotNullParameter(directory, "directory");
            String path = new File(directory, name).getPath();
            Intrinsics.checkNotNullParameter(path, "path");
            if (!new File(path).isFile()) { return null; }
            MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(new File(path));
            } catch (SecurityException e) {
                throw new IOException(e);
            }
            try {
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileDigest.update(buffer, 0, read);
                    messageDigest.update(buffer, 0, read);
                    totalSize = MediaUtils.addExact(totalSize, read);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            byte[] digest = fileDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            if (!MediaUtils.toHexString(digest).equals(name)) { return null; }
        }
        byte[] contentDigest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(contentDigest, "digest(...)");
        return new VerifiedContent(totalSize, MediaUtils.toHexString(contentDigest));
    }

    public static void writeFile(int count, String path, byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        FileOutputStream fileOutputStream = new FileOutputStream(path);
        try {
            fileOutputStream.write(bytes, 0, count);
            // Syncing the descriptor before close forces the bytes to the storage device, so a
            // part file is on disk before it is moved into the blob directory.
            fileOutputStream.getFD().sync();
        } catch (Throwable th) {
            CloseableKt.closeFinally(fileOutputStream, th);
            throw th;
        }
        fileOutputStream.close();
    }


    // Per-byte table for the rolling hash that finds chunk boundaries.
    public static final int[] HASH_TABLE;

    static {
        // Each entry comes from its index alone through fixed multiply and xor-shift steps that
        // wrap in 32-bit arithmetic, so the table and every chunk boundary are identical in each
        // run and the same content splits into the same blobs.
        HASH_TABLE = new int[256];
        for (int i = 0; i < 256; i++) {
            int intValue = Integer.valueOf(i).intValue();
            int intValue2 = Integer.valueOf(intValue * (-1640531527)).intValue();
            int intValue3 = Integer.valueOf((intValue2 ^ (intValue2 >>> 16)) * (-2128831035)).intValue();
            int intValue4 = Integer.valueOf((intValue3 ^ (intValue3 >>> 13)) * (-1028477387)).intValue();
            HASH_TABLE[i] = intValue4 ^ (intValue4 >>> 16);
        }
    }

    // Guards verifyStored.
    public final Object lock = new Object();

    /**
     * Checks that names rebuild content of expectedSize bytes and, when expectedHash is not null,
     * that hash, first by a dry run through digestFiles and only then by copying into out with
     * digestAndCopy, whose result must equal the dry run. Holding lock keeps two calls on one
     * instance from interleaving. A null expectedSize fails on unboxing and, like any other
     * exception, yields false.
     */
    public final boolean verifyStored(List names, String blobDir, OutputStream out, Long expectedSize, String expectedHash) {
        VerifiedContent verifiedContentDigestAndCopy;
        Intrinsics.checkNotNullParameter(blobDir, "blobDir");
        Intrinsics.checkNotNullParameter(out, "out");
        synchronized (lock) {
            try {
                VerifiedContent verifiedContentDigestFiles = digestFiles(blobDir, names);
                return verifiedContentDigestFiles != null && verifiedContentDigestFiles.sizeBytes == expectedSize.longValue()
                    && (expectedHash == null || Intrinsics.areEqual(expectedHash, verifiedContentDigestFiles.contentHash))
                    && (verifiedContentDigestAndCopy = digestAndCopy(names, blobDir, out)) != null
                    && verifiedContentDigestAndCopy.equals(verifiedContentDigestFiles)
                    && verifiedContentDigestAndCopy.sizeBytes == expectedSize.longValue()
                    && (expectedHash == null || Intrinsics.areEqual(verifiedContentDigestAndCopy.contentHash, expectedHash));
            } catch (Throwable th) {
                return false;
            }
        }
    }

    /**
     * Splits the file at sourcePath into blobs in blobDir and returns the total size, the SHA-256
     * of the whole file and the chunk hashes in order, repeats included. Returns null when the
     * source is not a file, blobDir or the work directory cannot be created, or the store would
     * grow past the limit; read, write and move errors propagate. Once created, the work directory
     * is removed on every exit.
     */
    public final StoredContent ingestBlobs(String sourcePath, String blobDir) throws IOException, NoSuchAlgorithmException {
        FileParsers fileParsers = FileParsers.INSTANCE;
        if (!fileParsers.isFile(sourcePath)) {
            return null;
        }
        if (!new File(blobDir).exists() && !new File(blobDir).mkdirs()) {
            return null;
        }
        // A random id gives each call its own .txn- directory, so parts from concurrent calls land
        // in separate places.
        String txnId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(txnId, "toString(...)");
        String txnDir = fileParsers.joinPath(blobDir, ".txn-".concat(txnId));
        Intrinsics.checkNotNullParameter(txnDir, "path");
        if (!new File(txnDir).mkdir()) {
            return null;
        }
        // pending maps each new chunk hash to its part file in insertion order and present holds
        // hashes whose blob already verified; together they make each distinct chunk written at
        // most once per call.
        LinkedHashMap pending = new LinkedHashMap();
        HashSet present = new HashSet();
        ArrayList chunkHashes = new ArrayList();
        Object construct = PasswordBytes.lazyInstance;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        try {
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(new File(sourcePath));
            } catch (SecurityException e) {
                throw new IOException(e);
            }
            long totalSize = 0;
            try {
                byte[] chunk = new byte[1048576];
                byte[] buffer = new byte[65536];
                int chunkLength = 0;
                int rollingHash = 0;
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    for (int index = 0; index < read; index++) {
                        int length = chunkLength + 1;
                        chunk[chunkLength] = buffer[index];
                        // Each step shifts left one bit and adds the byte's table value; carries
                        // move only upward, so the low 18 bits tested below depend only on the
                        // last 18 bytes.
                        rollingHash = (rollingHash << 1) + HASH_TABLE[buffer[index] & 255];
                        // Cut a chunk at a content-defined boundary once it holds at least 64 KiB,
                        // or when the 1 MiB buffer is full.
                        if ((length < 65536 || (rollingHash & 262143) != 0) && length != 1048576) {
                            chunkLength = length;
                            continue;
                        }
                        // Reached on a boundary: a chunk of 65535 bytes never cuts, from 65536
                        // bytes it cuts when the masked hash is 0, and at 1048576 bytes it always
                        // cuts, so every chunk but the tail holds 65536 to 1048576 bytes.
                        messageDigest.update(chunk, 0, length);
                        long size = length;
                        totalSize = MediaUtils.addExact(totalSize, size);
                        Object construct2 = PasswordBytes.lazyInstance;
                        MessageDigest chunkDigest = MessageDigest.getInstance("SHA-256");
                        chunkDigest.update(chunk, 0, length);
                        byte[] digest = chunkDigest.digest();
                        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                        String hexString = MediaUtils.toHexString(digest);
                        chunkHashes.add(hexString);
                        // A hash seen earlier in this call is only added to chunkHashes, so a
                        // repeated chunk is written once.
                        if (!present.contains(hexString) && !pending.containsKey(hexString)) {
                            // A stored blob counts as present only if its size and SHA-256 match;
                            // a damaged file under that name gets a new part that later takes its
                            // place.
                            if (verifyFile(size, new File(blobDir, hexString).getPath(), hexString)) {
                                present.add(hexString);
                            } else {
                                String partId = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(partId, "toString(...)");
                                String partName = hexString + "-" + partId + ".part";
                                Intrinsics.checkNotNullParameter(partName, "name");
                                String partPath = new File(txnDir, partName).getPath();
                                writeFile(length, partPath, chunk);
                                pending.put(hexString, partPath);
                            }
                        }
                        // Both reset so the next chunk starts from a zero hash and overwrites
                        // chunk from index 0.
                        rollingHash = 0;
                        chunkLength = 0;
                    }
                }
                // Bytes after the last boundary form a final chunk of 1 to 1048575 bytes; an empty
                // source gives no chunks, size 0 and the hash of empty input.
                if (chunkLength > 0) {
                    messageDigest.update(chunk, 0, chunkLength);
                    long size = chunkLength;
                    totalSize = MediaUtils.addExact(totalSize, size);
                    Object construct3 = PasswordBytes.lazyInstance;
                    MessageDigest chunkDigest = MessageDigest.getInstance("SHA-256");
                    chunkDigest.update(chunk, 0, chunkLength);
                    byte[] digest = chunkDigest.digest();
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    String hexString = MediaUtils.toHexString(digest);
                    chunkHashes.add(hexString);
                    if (!present.contains(hexString) && !pending.containsKey(hexString)) {
                        if (verifyFile(size, new File(blobDir, hexString).getPath(), hexString)) {
                            present.add(hexString);
                        } else {
                            String partId = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(partId, "toString(...)");
                            String partName = hexString + "-" + partId + ".part";
                            Intrinsics.checkNotNullParameter(partName, "name");
                            String partPath = new File(txnDir, partName).getPath();
                            writeFile(chunkLength, partPath, chunk);
                            pending.put(hexString, partPath);
                        }
                    }
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
            // Projects the store size after promotion: stored hash-named blobs, minus each blob a
            // part will replace, plus each part; 1000 bytes stored, a 200-byte blob replaced by a
            // 200-byte part and a new 300-byte part give 1300.
            long storeSize = directorySize(blobDir);
            for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                String hash = (String) entry.getKey();
                String partPath = (String) entry.getValue();
                String target = fileParsers.joinPath(blobDir, hash);
                if (fileParsers.isFile(target) && TextUtils2.isHashName(fileParsers.baseNameOf(target))) {
                    long existingLength = fileParsers.fileLength(target);
                    long reduced = storeSize - existingLength;
                    // Same sign test as Math.subtractExact: the subtraction overflowed when the
                    // operands differ in sign and the result's sign differs from storeSize.
                    if (((storeSize ^ reduced) & (existingLength ^ storeSize)) < 0L) {
                        throw new ArithmeticException("long overflow");
                    }
                    storeSize = reduced;
                }
                storeSize = MediaUtils.addExact(storeSize, fileParsers.fileLength(partPath));
            }
            // Only a total above the limit aborts; removing the work directory discards this
            // call's parts before any blob has moved.
            if (storeSize > 2147483648L) {
                FileExtensions.deleteRecursively(new File(txnDir));
                return null;
            }
            Set entries = pending.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
            for (Object next : CollectionUtils.sortedWith((Iterable) entries, new BlobEntryComparator(this, blobDir))) {
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                Map.Entry entry = (Map.Entry) next;
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
                String hash = (String) key;
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                String partPath = (String) value;
                String target = fileParsers.joinPath(blobDir, hash);
                fileParsers.moveReplacing(partPath, target);
                // The length is read back from target, so this is a content check only; a mismatch
                // throws, the catch removes the work directory, and blobs already moved stay in
                // blobDir.
                if (!verifyFile(fileParsers.fileLength(target), target, hash)) {
                    throw new IllegalStateException("blob promotion failed integrity verification");
                }
            }
            byte[] contentDigest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(contentDigest, "digest(...)");
            StoredContent storedContent = new StoredContent(totalSize, MediaUtils.toHexString(contentDigest), chunkHashes);
            FileExtensions.deleteRecursively(new File(txnDir));
            return storedContent;
        } catch (Throwable th) {
            FileExtensions.deleteRecursively(new File(txnDir));
            throw th;
        }
    }
}
