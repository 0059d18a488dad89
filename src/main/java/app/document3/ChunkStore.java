/*
 * Stores files as content-defined chunks in one directory, with each blob named by the hex SHA-256
 * of its bytes. ingest cuts a file with a rolling gear hash, writes new chunks to a temporary
 * subdirectory, checks a size budget and moves them into place. It returns the ordered chunk list
 * with the file's length and hash. verifyStream rebuilds a file from such a list: under a shared
 * lock it checks every blob, then streams them out. prune deletes leftover staging entries and,
 * when asked, blobs that are not in a keep set.
 */
package app.document3;

import app.viewer4.SortComparator2;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public abstract class ChunkStore
{
    /**
     * Held by verifyStream for both of its passes, so two verifications never interleave.
     */
    public static final Object lock = new Object();

    /**
     * Sixty-four hex digits is the length of a hex SHA-256 digest. Names that fail this pattern
     * are never treated as blobs, and a valid name can hold no path separator.
     */
    public static final kotlin.text.Regex blobNamePattern = new kotlin.text.Regex("[0-9a-f]{64}");

    public static boolean isBlobName(String value)
    {
        return blobNamePattern.matches(value);
    }

    public static final int[] gearTable = new int[256];

    // Gear table for content-defined chunking: every byte value is mixed into a
    // pseudo-random int. Changing the constants or the mixing below changes the
    // chunk boundaries and so the identity of stored chunks.
    static
    {
        for (int index = 0; index < 256; index++)
        {
            // All arithmetic here wraps in 32 bits. The long constants are cast to int, which
            // keeps their low 32 bits, so the table is the same on every run.
            int seed = index * 0x9E3779B9;
            int mix = seed ^ (seed >>> 16);
            mix *= (int) 0x811C9DC5L;
            mix = mix ^ (mix >>> 13);
            mix *= (int) 0xC2B2AE35L;
            gearTable[index] = mix ^ (mix >>> 16);
        }
    }

    private static final int chunkMin = 64 * 1024;

    private static final int chunkMax = 1024 * 1024;

    /**
     * After the minimum size, a cut happens when the low 18 bits of the hash are zero, on average
     * about once every 262144 bytes if those bits behave randomly.
     */
    private static final int chunkMask = 0x3FFFF; // 18 bits

    // Splits the file at content-defined boundaries, hashes every chunk, and
    // writes only chunks the store does not already hold. New chunks land in a
    // transaction-scoped staging directory first; they are moved into the store
    // only when the store stays within the budget, and each moved chunk is
    // verified again. Returns null when the file is missing, the store or the
    // staging directory can't be created, or the budget would be exceeded.
    public static CloseUtils ingest(File file, File store, long budget)
            throws IOException, NoSuchAlgorithmException
    {
        if (!file.isFile()) return null;

        if (!store.exists() && !store.mkdirs()) return null;

        // The staging directory sits inside the store, so the later ATOMIC_MOVE stays on one file
        // system. A random name keeps the directories of separate ingests apart.
        File staging = new File(store, ".txn-" + UUID.randomUUID());

        if (!staging.mkdir()) return null;

        try {
            // Distinct not-yet-stored chunks, mapped to their staged part file.
            Map<String, File> pending = new LinkedHashMap<>();

            // Chunks already found intact in the store; they are checked only once per ingest and
            // never rewritten.
            Set<String> seen = new HashSet<>();

            // Every chunk hash in file order, duplicates included. This ordered list is what
            // rebuilds the file.
            List<String> members = new ArrayList<>();

            long length = 0;

            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            try (InputStream input = new BufferedInputStream(new FileInputStream(file), 8192)) {
                // A chunk is cut when size reaches chunkMax, so this buffer never overflows.
                byte[] buffer = new byte[chunkMax];

                byte[] read = new byte[65536];

                int size = 0;

                int hash = 0;

                int bytes;

                while ((bytes = input.read(read)) > 0) {
                    for (int offset = 0; offset < bytes; offset++) {
                        buffer[size++] = read[offset];

                        // Each byte shifts the hash left by one, so after 32 more bytes a byte's
                        // contribution has left the int. A boundary therefore depends only on the
                        // last 32 bytes.
                        hash = (hash << 1) + gearTable[read[offset] & 0xFF];

                        // Example: at size 70000 with the low 18 bits zero, a chunk is cut. At
                        // size 1048576 a cut is forced whatever the hash is.
                        if ((size >= chunkMin && (hash & chunkMask) == 0) || size == chunkMax) {
                            digest.update(buffer, 0, size);

                            // addExact throws ArithmeticException rather than wrapping when the
                            // total overflows a long.
                            length = Math.addExact(length, size);

                            MessageDigest chunkDigest = MessageDigest.getInstance("SHA-256");

                            chunkDigest.update(buffer, 0, size);

                            String chunk = toHex(chunkDigest.digest());

                            members.add(chunk);

                            // A chunk that repeats within the file is checked and staged only
                            // once, though members records every occurrence.
                            if (!seen.contains(chunk) && !pending.containsKey(chunk)) {
                                // A store file that exists but has the wrong length or content
                                // fails this check, gets staged again, and is replaced on
                                // promotion.
                                if (isIntact(size, new File(store, chunk), chunk)) {
                                    seen.add(chunk);
                                } else {
                                    String part = chunk + "-" + UUID.randomUUID() + ".part";

                                    File partFile = new File(staging, part);

                                    writeBlock(size, partFile, buffer);

                                    pending.put(chunk, partFile);
                                }
                            }

                            size = 0;

                            // Resetting the hash makes the next boundary depend only on bytes of
                            // the new chunk.
                            hash = 0;
                        }
                    }
                }

                // The tail chunk can be shorter than chunkMin and is stored like any other chunk;
                // an empty file gives no chunks at all.
                if (size > 0) {
                    digest.update(buffer, 0, size);

                    length = Math.addExact(length, size);

                    MessageDigest chunkDigest = MessageDigest.getInstance("SHA-256");

                    chunkDigest.update(buffer, 0, size);

                    String chunk = toHex(chunkDigest.digest());

                    members.add(chunk);

                    if (!seen.contains(chunk) && !pending.containsKey(chunk)) {
                        if (isIntact(size, new File(store, chunk), chunk)) {
                            seen.add(chunk);
                        } else {
                            String part = chunk + "-" + UUID.randomUUID() + ".part";

                            File partFile = new File(staging, part);

                            writeBlock(size, partFile, buffer);

                            pending.put(chunk, partFile);
                        }
                    }
                }
            }

            // Projects the store size after promotion, starting from the current total of blob
            // files.
            long growth = totalBlobSize(store);

            for (Map.Entry<String, File> pendingEntry : pending.entrySet()) {
                String hash = pendingEntry.getKey();

                File fileEntry = pendingEntry.getValue();

                File destination = new File(store, hash);

                // A pending chunk that replaces a damaged blob first removes that blob's size.
                // Example: a 10 MiB store, with a 1 MiB chunk replacing a 0.5 MiB damaged file,
                // projects to 10.5 MiB.
                if (destination.isFile() && isBlobName(destination.getName()))
                    growth = Math.subtractExact(growth, destination.length());

                growth = Math.addExact(growth, fileEntry.length());
            }

            // Over budget, nothing is moved; the finally block still removes the staging directory
            // and its parts.
            if (growth > budget) return null;

            for (Object item : ld.o_2.J1(pending.entrySet(), new SortComparator2(19, store))) {
                Map.Entry<String, File> pendingEntry = (Map.Entry<String, File>) item;

                String chunk = pendingEntry.getKey();

                File fileEntry = pendingEntry.getValue();

                File destination = new File(store, chunk);

                // REPLACE_EXISTING lets a damaged blob be overwritten in one atomic step.
                Files.move(fileEntry.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);

                // If this check throws, blobs moved earlier stay in the store, and the remaining
                // parts go with the staging directory.
                if (!isIntact(destination.length(), destination, chunk))
                    throw new IllegalStateException("blob promotion failed integrity verification");
            }

            // Hash of the whole file in original byte order, repeated chunks included.
            // verifyStream later compares against this.
            String content = toHex(digest.digest());

            return new CloseUtils(length, content, members);
        } finally {
            // Removes the staging directory and any parts still left in it.
            wd.j_2.R0(staging);
        }
    }

    /**
     * Writes the first n bytes and forces them to disk before closing, so a staged part is durable
     * before it is moved.
     */
    public static void writeBlock(int n, File destination, byte[] buffer) 
            throws IOException
    {
        try (FileOutputStream output = new FileOutputStream(destination)) {
            output.write(buffer, 0, n);

            output.getFD().sync();
        }
    }

    public static boolean isIntact(long length, File path, String chunk)
    {
        // The length check runs before any hashing and rejects most mismatches cheaply.
        if (!path.isFile() || path.length() != length) return false;

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            try (FileInputStream input = new FileInputStream(path)) {
                byte[] buffer = new byte[65536];

                int read;

                while ((read = input.read(buffer)) > 0) {
                    digest.update(buffer, 0, read);
                }
            }

            return Objects.equals(toHex(digest.digest()), chunk);
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Total size of the blob files in the store.
    public static long totalBlobSize(File store)
    {
        // listFiles gives null when the store cannot be listed, which here totals 0.
        // Subdirectories and their parts are never counted.
        File[] entries = store.listFiles();

        if (entries == null) entries = new File[0];

        List<File> blobs = new ArrayList<>();

        for (File entry : entries) {
            if (entry.isFile() && isBlobName(entry.getName())) blobs.add(entry);
        }

        long total = 0;

        for (File file : blobs) {
            total += file.length();
        }

        return total;
    }

    // Verifies a manifest's members against the store, then streams the member
    // bytes into `out`; the streamed size and content hash must match the
    // verification pass and the expected values.
    public static boolean verifyStream(List members, File store, OutputStream out, Long size, String contentHash)
    {
        synchronized (lock) {
            try {
                VerifiedContent verified = verifyAndDigest(store, members);

                if (verified == null) return false;

                // The first pass writes nothing to out. A wrong size or hash stops the call before
                // any output.
                if (verified.getSizeBytes() != size || (contentHash != null && !contentHash.equals(verified.getContentHash())))

                    return false;

                // The second pass rereads every blob, so a blob that changes between passes makes
                // the results differ and returns false.
                VerifiedContent content = concatenate(members, store, out);

                return content != null && content.equals(verified) && content.getSizeBytes() == size && (contentHash == null || Objects.equals(content.getContentHash(), contentHash));
            } catch (Throwable ignored) {
                return false;
            }
        }
    }

    // Checks that every member is a blob in the store whose content matches its
    // name; returns the total size and content hash, or null.
    public static VerifiedContent verifyAndDigest(File store, List members) 
            throws IOException, NoSuchAlgorithmException
    {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        byte[] buffer = new byte[65536];

        long size = 0;

        for (Object obj : members) {
            String member = (String) obj;

            // Rejecting names outside the blob pattern also keeps member names from reaching
            // outside the store.
            if (!isBlobName(member)) return null;

            File file = new File(store, member);

            if (!file.isFile()) return null;

            MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");

            try (FileInputStream input = new FileInputStream(file)) {
                int read;

                while ((read = input.read(buffer)) > 0) {
                    fileDigest.update(buffer, 0, read);

                    digest.update(buffer, 0, read);

                    size = Math.addExact(size, read);
                }
            }

            // Every member must hash to its own name, so a renamed or damaged blob stops the whole
            // verification.
            if (!Objects.equals(toHex(fileDigest.digest()), member)) return null;
        }

        String content = toHex(digest.digest());

        return new VerifiedContent(size, content);
    }

    // The streaming verifier's core: streams every member through the
    // content digest while advancing a running total, so the content hash is
    // computed without buffering the file.
    public static VerifiedContent concatenate(List members, File store, OutputStream out) 
            throws IOException, NoSuchAlgorithmException
    {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        byte[] buffer = new byte[65536];

        long size = 0;

        for (Object obj : members) {
            String member = (String) obj;

            if (!isBlobName(member)) return null;

            File file = new File(store, member);

            if (!file.isFile()) return null;

            MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");

            try (FileInputStream input = new FileInputStream(file)) {
                int read;

                while ((read = input.read(buffer)) > 0) {
                    fileDigest.update(buffer, 0, read);

                    digest.update(buffer, 0, read);

                    // Bytes reach out before this member's hash is checked, so out may already
                    // hold data when a later check returns null.
                    out.write(buffer, 0, read);

                    size = Math.addExact(size, read);
                }
            }

            if (!Objects.equals(toHex(fileDigest.digest()), member)) return null;
        }

        String content = toHex(digest.digest());

        return new VerifiedContent(size, content);
    }

    // Removes staging leftovers (directories and non-blob files) and, when
    // isFinal is set, blobs not named in keep; returns both counts.
    public static CleanupResult prune(File store, LinkedHashSet keep, boolean isFinal)
    {
        File[] entries = store.listFiles();

        if (entries == null) entries = new File[0];

        int orphansRemoved = 0;

        int stagingRemoved = 0;

        for (File entry : entries) {
            // Any directory is taken as staging. It counts as removed only when the removal call
            // returns true.
            if (entry.isDirectory()) {
                if (wd.j_2.R0(entry)) stagingRemoved++;

                continue;
            }

            if (!entry.isFile()) continue;

            if (isBlobName(entry.getName())) {
                // Without isFinal the keep set is not consulted and no blob is deleted.
                if (isFinal && !keep.contains(entry.getName()) && entry.delete()) orphansRemoved++;

                continue;
            }

            // Every non-blob file is deleted whatever isFinal is; this includes stray parts at the
            // top level.
            if (entry.delete()) stagingRemoved++;
        }

        return new CleanupResult(stagingRemoved, orphansRemoved);
    }

    public static String toHex(byte[] bytes)
    {
        // The result is compared with blob names that must match the 64-digit hex pattern.
        return ld.m_2.R0(bytes, "", null, null, new ArchiveMapper(9), 30);
    }
}
