/*
 * Keeps at most one pending output in a directory: the bytes go in output.bin, and a versioned,
 * checksummed Properties record in record.properties describes the request, its phase, and the
 * output's hash and size. writeOutput streams new bytes into a scratch file, moves it to
 * output.bin and only then saves the record. An output without a record therefore counts as
 * unpublished, and currentRecord or the next writeOutput deletes it. writeOutput, currentRecord,
 * readOutputBytes, markHandoff, markWaiting and discard hold the static LOCK and check the record
 * against the file on disk before using it. Each move into output.bin or record.properties is
 * followed by a syncListener call on the directory.
 */
package app.opener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import app.app.codec.CountingStream;
import app.ocr.CallbackProvider;
import database.BookmarksKt;
import database.Identity;
import text.RegexChecks;

public final class ContinuationStore {
    /**
     * Static, so every instance shares one monitor, even instances for different directories.
     */
    public static final Object LOCK = new Object();
    public final File directory;
    /**
     * Called with a directory after its entries are moved, deleted or created; the constructor
     * always installs CallbackProvider(11).
     */
    public final kotlin.jvm.functions.Function1 syncListener;

    public ContinuationStore(File directory) {
        CallbackProvider directorySync = new CallbackProvider(11);
        this.directory = directory;
        syncListener = directorySync;
    }

    /**
     * Does not take LOCK itself; markHandoff, markWaiting and writeOutput call it while holding
     * LOCK. The keys written here are exactly the ones readRecord expects.
     */
    public final void saveRecord(PendingCreateOutput checkpoint) {
        try {
            Properties properties = new Properties();
            properties.setProperty("version", "1");
            ChipState record = checkpoint.record;
            properties.setProperty("id", record.requestId);
            properties.setProperty("tool", record.tool);
            properties.setProperty("mime", record.mime);
            properties.setProperty("name", record.name);
            properties.setProperty("success", record.successAction);
            properties.setProperty("scan", String.valueOf(record.fromScan));
            properties.setProperty("phase", record.phase.name());
            properties.setProperty("hash", checkpoint.hash);
            properties.setProperty("size", String.valueOf(checkpoint.size));
            // Sources are stored as a count plus the keys source.0 to source.(n-1); readRecord
            // requires every one of those keys.
            properties.setProperty("sources", String.valueOf(record.sources.size()));
            int index = 0;
            for (String source : record.sources) {
                properties.setProperty("source." + (index++), source);
            }
            // Set last so the checksum covers every other key. computeChecksum skips the checksum
            // key, so readRecord can recompute the same value after loading.
            properties.setProperty("checksum", computeChecksum(properties));

            final File dir = this.directory;
            // The scratch file sits in the same directory, so the later ATOMIC_MOVE is a rename
            // within one file system. Its record- prefix and .next suffix are what
            // cleanScratchFiles looks for if the file is left behind.
            File temporary = File.createTempFile("record-", ".next", dir);
            try {
                FileOutputStream output = new FileOutputStream(temporary);
                try {
                    properties.store(output, null);
                    // Syncing before close and move puts the bytes on disk before the record name
                    // points at them.
                    output.getFD().sync();
                } catch (Throwable t) {
                    pb.jb_2.d(output, t);
                    throw t;
                }
                output.close();
                // 131072 bytes is the largest size readRecord accepts, so an oversized record is
                // refused here rather than written and left unreadable.
                if (temporary.length() > 131072L) throw new IllegalStateException("Check failed.");

                // REPLACE_EXISTING lets a phase change overwrite the old record in one rename; a
                // reader sees either the old record or the new one.
                java.nio.file.Files.move(temporary.toPath(), recordFile().toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                syncListener.invoke(dir);
            } finally {
                // After a successful move this path no longer exists and delete just returns
                // false; the call only matters when a step above failed.
                temporary.delete();
            }
        } catch (Throwable t) {
            // rethrow passes IOException and other checked exceptions on unchanged, since
            // saveRecord declares none.
            throw rethrow(t);
        }
    }

    /**
     * Removes the record and then the output, but only when the stored record has the given id;
     * with no record it does nothing. Deleting the record first means a crash in between leaves an
     * orphaned output, which currentRecord later deletes.
     */
    public final void discard(String id) {
        ae.l_2.g(id, "id");
        synchronized (LOCK) {
            if (recordFile().exists()) {
                // readRecord validates the version, checksum and fields, so a damaged record makes
                // discard throw rather than delete.
                if (!ae.l_2.c(readRecord().record.requestId, id)) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!recordFile().delete()) {
                    throw new IllegalStateException("Check failed.");
                }
                syncListener.invoke(directory);
                if (outputFile().exists() && !outputFile().delete()) {
                    throw new IllegalStateException("Check failed.");
                }
                syncListener.invoke(directory);
            }
        }
    }

    /**
     * Rewrites only the phase, setting it to Handoff. currentRecord has already verified the
     * output, and the output's hash and size are carried over unchanged.
     */
    public final void markHandoff(String id) {
        ae.l_2.g(id, "id");
        synchronized (LOCK) {
            PendingCreateOutput current = currentRecord();
            if (current == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!ae.l_2.c(current.record.requestId, id)) {
                throw new IllegalStateException("Check failed.");
            }
            saveRecord(PendingCreateOutput.withRecord(current, ChipState.withPhase(current.record, RequestPhase.Handoff)));
        }
    }

    /**
     * Same checks as markHandoff, but it sets the phase to Waiting, the only phase writeOutput
     * accepts in a record.
     */
    public final void markWaiting(String id) {
        ae.l_2.g(id, "id");
        synchronized (LOCK) {
            PendingCreateOutput current = currentRecord();
            if (current == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!ae.l_2.c(current.record.requestId, id)) {
                throw new IllegalStateException("Check failed.");
            }
            saveRecord(PendingCreateOutput.withRecord(current, ChipState.withPhase(current.record, RequestPhase.Waiting)));
        }
    }

    public final void cleanScratchFiles() {
        File dir = this.directory;
        // Refuses to list or delete anything through a symbolic link.
        if (java.nio.file.Files.isSymbolicLink(dir.toPath())) {
            throw new IllegalStateException("Check failed.");
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the directory is missing or unreadable; there is then
        // nothing to clean.
        if (children != null) {
            java.util.ArrayList<File> candidates = new java.util.ArrayList<>();
            for (File f : children) {
                if (f.isFile()) {
                    String name = f.getName();
                    ae.l_2.f(name, "getName(...)");
                    // These name checks use the ".next" suffix and the "output-" and "record-"
                    // prefixes that writeOutput and saveRecord pass to createTempFile.
                    if (ie.t_2.G0(name, ".next", false)) {
                        String nameForChecks = f.getName();
                        ae.l_2.f(nameForChecks, "getName(...)");
                        if (ie.t_2.R0(nameForChecks, "output-", false) || ie.t_2.R0(f.getName(), "record-", false)) {
                            candidates.add(f);
                        }
                    }
                }
            }
            for (File f : candidates) {
                // Any scratch file that cannot be deleted aborts the whole call, and with it
                // currentRecord or writeOutput.
                if (!f.delete()) {
                    throw new IllegalStateException("Unpublished continuation scratch could not be retired");
                }
            }
        }
    }

    /**
     * Returns null when no record exists, after deleting any output left without one. Otherwise
     * the output must be a regular, non-symlinked file whose length, and whose fileIdentity hash
     * and size, equal the record's; if not, an exception is thrown.
     */
    public final PendingCreateOutput currentRecord() {
        synchronized (LOCK) {
            cleanScratchFiles();
            if (!recordFile().exists()) {
                if (outputFile().exists()) {
                    if (!outputFile().delete()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    syncListener.invoke(this.directory);
                }
                return null;
            }
            PendingCreateOutput checkpoint = readRecord();
            // The cheap length check runs before fileIdentity reads the whole file.
            if (java.nio.file.Files.isSymbolicLink(outputFile().toPath()) || !outputFile().isFile() || outputFile().length() != checkpoint.size) {
                throw new IllegalStateException("Check failed.");
            }
            Identity identity = BookmarksKt.fileIdentity(outputFile(), null);
            if (!ae.l_2.c(identity.hash, checkpoint.hash) || identity.size != checkpoint.size) {
                throw new IllegalStateException("Output checkpoint changed");
            }
            return checkpoint;
        }
    }

    /**
     * Does not take LOCK; its callers in this class, currentRecord and discard, already hold it.
     * Every field is checked, so an edited, missing or out-of-range value throws instead of
     * producing a partial record.
     */
    public final PendingCreateOutput readRecord() {
        try {
            // An empty file is rejected here, as is anything over the cap that saveRecord
            // enforces.
            if (java.nio.file.Files.isSymbolicLink(recordFile().toPath()) || recordFile().length() <= 0L || recordFile().length() >= 131073L) {
                throw new IllegalStateException("Check failed.");
            }
            Properties properties = new Properties();
            FileInputStream input = new FileInputStream(recordFile());
            try {
                properties.load(input);
            } catch (Throwable t) {
                pb.jb_2.d(input, t);
                throw t;
            }
            input.close();
            // A missing checksum key yields null and fails this comparison; any changed or added
            // key changes the recomputed value.
            if (!ae.l_2.c(properties.getProperty("version"), "1") || !ae.l_2.c(properties.getProperty("checksum"), computeChecksum(properties))) {
                throw new IllegalStateException("Check failed.");
            }
            String sourceCountText = properties.getProperty("sources");
            ae.l_2.f(sourceCountText, "getProperty(...)");
            int sourceCount = Integer.parseInt(sourceCountText);
            // Allows 0 to 100 sources, matching the limit in validateRecord.
            if (sourceCount < 0 || sourceCount >= 101) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String requestId = properties.getProperty("id");
            ae.l_2.f(requestId, "getProperty(...)");
            String tool = properties.getProperty("tool");
            ae.l_2.f(tool, "getProperty(...)");
            String mime = properties.getProperty("mime");
            ae.l_2.f(mime, "getProperty(...)");
            String name = properties.getProperty("name");
            ae.l_2.f(name, "getProperty(...)");
            String successAction = properties.getProperty("success");
            ae.l_2.f(successAction, "getProperty(...)");
            String scanText = properties.getProperty("scan");
            ae.l_2.f(scanText, "getProperty(...)");

            boolean scan;
            switch (scanText) {
                // Only the exact strings true and false are accepted; "True", for example, throws.
                case "true":
                    scan = true;
                    break;
                case "false":
                    scan = false;
                    break;
                default:
                    throw new IllegalArgumentException("The string doesn't represent a boolean value: ".concat(scanText));
            }

            kotlin.ranges.IntProgression sourceIndices = w7.u_2.v0(0, sourceCount);
            java.util.ArrayList<String> sources = new java.util.ArrayList<>(ld.p_2.y0(sourceIndices, 10));
            Iterator it = sourceIndices.iterator();
            while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                int i = ((kotlin.collections.IntIterator) it).nextInt();
                String val = properties.getProperty("source." + i);
                // A missing source.i key throws rather than leaving a gap in the list.
                if (val == null) throw new IllegalArgumentException("Required value was null.");
                sources.add(val);
            }

            String phaseText = properties.getProperty("phase");
            ae.l_2.f(phaseText, "getProperty(...)");
            // valueOf throws IllegalArgumentException for any phase name that RequestPhase does
            // not define.
            RequestPhase phase = RequestPhase.valueOf(phaseText);

            ChipState record = new ChipState(requestId, tool, mime, name, successAction, scan, sources, phase);
            validateRecord(record);

            String hash = properties.getProperty("hash");
            ae.l_2.d(hash);
            // Only 64 lowercase hex characters pass, so an upper-case hash is rejected.
            if (!RegexChecks.matches("[0-9a-f]{64}", "compile(...)", hash)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String sizeText = properties.getProperty("size");
            ae.l_2.f(sizeText, "getProperty(...)");
            long size = Long.parseLong(sizeText);
            // Sizes from 1 to 100663296 bytes (96 × 1024 × 1024) pass. Zero is excluded, and
            // writeOutput also refuses empty output.
            if (size < 1 || size >= 100663297) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The file is always outputFile(); no path is stored in the record.
            return new PendingCreateOutput(record, outputFile(), hash, size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the output bytes only if the current record, hash and size all equal expected. It
     * then reads exactly that many bytes and re-hashes them, so the caller gets either the
     * checkpointed content or an exception.
     */
    public final byte[] readOutputBytes(PendingCreateOutput expected) {
        try {
            synchronized (LOCK) {
                PendingCreateOutput current = currentRecord();
                if (current == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (ae.l_2.c(current.record, expected.record) && ae.l_2.c(current.hash, expected.hash)) {
                    long size = current.size;
                    if (size == expected.size) {
                        // readRecord caps size at 100663296, so this int cast cannot overflow.
                        int length = (int) size;
                        byte[] content = new byte[length];
                        FileInputStream input = new FileInputStream(current.file);
                        try {
                            int read;
                            // read may return fewer bytes than asked for, so offset advances by
                            // each count. For example, reads of 4096 and 1000 bytes fill a
                            // 5096-byte array. A result of 0 or -1 before the array is full means
                            // the file shrank.
                            for (int offset = 0; offset < length; offset += read) {
                                read = input.read(content, offset, length - offset);
                                if (read <= 0) {
                                    throw new IllegalStateException("Continuation output was shortened");
                                }
                            }
                            // One more read must hit end of stream; any further byte means the
                            // file grew after the size check.
                            if (input.read() != -1) {
                                throw new IllegalStateException("Continuation output grew");
                            }
                        } catch (Throwable t) {
                            pb.jb_2.d(input, t);
                            throw t;
                        }
                        input.close();
                        byte[] hashBytes = MessageDigest.getInstance("SHA-256").digest(content);
                        ae.l_2.f(hashBytes, "digest(...)");
                        // The fresh SHA-256 digest is formatted by ld.m_2.R0 with
                        // CallbackProvider(12) and must equal the stored hash. This catches a
                        // change made between currentRecord's check and this read.
                        if (!ae.l_2.c(ld.m_2.R0(hashBytes, "", null, null, new CallbackProvider(12), 30), current.hash)) {
                            throw new IllegalStateException("Continuation output changed while reading");
                        }
                        return content;
                    }
                }
                // Reached when the record, hash or size differs from expected.
                throw new IllegalStateException("Check failed.");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates a new File on each call; the names are fixed, so one directory holds one output and
     * one record.
     */
    public final java.io.File outputFile() {
        return new java.io.File(directory, "output.bin");
    }

    public final java.io.File recordFile() {
        return new java.io.File(directory, "record.properties");
    }

    /**
     * Measures the encoded byte length, not the char count; a length equal to maxBytes passes.
     */
    public static final boolean withinByteLimit(int maxBytes, String value) {
        return value.getBytes(ie.a_2.a).length <= maxBytes;
    }

    /**
     * Enforces the limits every stored record must meet. It runs before writing in writeOutput and
     * after loading in readRecord, so both sides share one rule set.
     */
    public static void validateRecord(ChipState record) {
        String requestId = record.requestId;
        java.util.List<String> sources = record.sources;

        // The id must be 36 characters, each a hex digit or a hyphen; the positions of the hyphens
        // are not checked.
        java.util.regex.Pattern uuidRegex = java.util.regex.Pattern.compile("[0-9a-fA-F-]{36}");
        ae.l_2.f(uuidRegex, "compile(...)");
        ae.l_2.g(requestId, "input");
        if (!uuidRegex.matcher(requestId).matches()) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
        // Byte caps: tool 64, mime 256, name 512.
        if (!withinByteLimit(64, record.tool) || !withinByteLimit(256, record.mime) || !withinByteLimit(512, record.name)) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
        if (!withinByteLimit(4096, record.successAction)) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
        // At most 100 sources, each at most 8192 bytes; an empty list passes.
        if (sources.size() > 100 || !sources.isEmpty() && !sources.stream().allMatch(s -> withinByteLimit(8192, s))) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
        // The combined size is also capped at 65536 bytes. So 100 sources of 8192 bytes each
        // (819200 bytes in all) are refused, even though each one passes alone.
        long totalSourceBytes = sources.stream().mapToLong(s -> s.getBytes(ie.a_2.a).length).sum();
        if (totalSourceBytes > 65536L) {
            throw new java.lang.IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Publishes the writer's output together with record. If the same record is already published,
     * it instead checks that the writer reproduces the stored bytes and returns the existing
     * checkpoint. The record's phase must be Waiting, and a different stored record throws.
     */
    public final PendingCreateOutput writeOutput(ChipState record, kotlin.jvm.functions.Function1 writer) throws java.io.IOException {
        ae.l_2.g(record, "record");
        synchronized (LOCK) {
            cleanScratchFiles();
            validateRecord(record);
            if (record.phase != RequestPhase.Waiting) {
                throw new java.lang.IllegalArgumentException("Failed requirement.");
            }
            PendingCreateOutput current = null;
            if (recordFile().exists()) {
                // currentRecord also verifies the stored output, so an output changed on disk
                // throws here.
                current = currentRecord();
                if (current == null) {
                    throw new java.lang.IllegalArgumentException("Required value was null.");
                }
            }
            // The stored record is compared with the given one through ae.l_2.c.
            if (current != null && !ae.l_2.c(current.record, record)) {
                throw new IllegalStateException("Another output still owns purchase continuation");
            }
            // With no record, any existing output.bin is unpublished and is removed before
            // writing.
            if (current == null && outputFile().exists() && !outputFile().delete()) {
                throw new IllegalStateException("Unpublished output could not be retired");
            }

            if (java.nio.file.Files.isSymbolicLink(this.directory.toPath())) throw new IllegalStateException("Check failed.");
            // mkdirs returns false when the directory already exists, so isDirectory is checked as
            // the fallback.
            if (!this.directory.mkdirs() && !this.directory.isDirectory()) throw new IllegalStateException("Check failed.");
            File parentFile = this.directory.getParentFile();
            if (parentFile == null) {
                throw new java.lang.IllegalArgumentException("Required value was null.");
            }
            // The parent is synced because creating the directory changed the parent's entries.
            this.syncListener.invoke(parentFile);

            File temporary = File.createTempFile("output-", ".next", directory);
            try {
                FileOutputStream output = new FileOutputStream(temporary);
                try {
                    // The writer gets a CountingStream wrapping the scratch file's stream. size.h
                    // must be positive afterwards, so a writer that produced nothing fails.
                    ae.w_2 size = new ae.w_2(0);
                    writer.invoke(new CountingStream(2, size, output));
                    if (size.h <= 0L) throw new IllegalStateException("Check failed.");
                    output.getFD().sync();
                } catch (Throwable t) {
                    pb.jb_2.d(output, t);
                    throw t;
                }
                output.close();
                // The identity is taken from the scratch file before it moves, and its hash and
                // size become the ones stored in the record.
                Identity identity = BookmarksKt.fileIdentity(temporary, null);
                if (current == null) {
                    // The output is moved in before the record is saved. A failure between the two
                    // leaves an output without a record, which is later treated as unpublished.
                    java.nio.file.Files.move(temporary.toPath(), outputFile().toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE);
                    syncListener.invoke(this.directory);
                    current = new PendingCreateOutput(record, outputFile(), identity.hash, identity.size);
                    saveRecord(current);
                } else {
                    // On a retry, the new bytes must hash the same as the published output. They
                    // are not moved; the scratch copy is deleted in finally.
                    if (!ae.l_2.c(identity.hash, current.hash) || identity.size != current.size) {
                        throw new IllegalStateException("Continuation output is immutable");
                    }
                    syncListener.invoke(this.directory);
                }
            } finally {
                temporary.delete();
            }
            return current;
        }
    }

    /**
     * Hashes each property name except checksum, together with its value, in the order ld.o_2.H1
     * returns. Each string goes in as a 4-byte big-endian length followed by its encoded bytes;
     * for example, a value encoding to 3 bytes is preceded by 00 00 00 03. The length prefix keeps
     * pairs such as ("ab","c") and ("a","bc") apart.
     */
    public static String computeChecksum(Properties properties) throws java.security.NoSuchAlgorithmException {
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
        java.util.Set<String> names = properties.stringPropertyNames();
        ae.l_2.f(names, "stringPropertyNames(...)");

        java.util.ArrayList<String> sortedNames = new java.util.ArrayList<>();
        for (Object element : names) {
            if (!ae.l_2.c((String) element, "checksum")) {
                sortedNames.add((String) element);
            }
        }

        for (String name : (List<String>) ld.o_2.H1(sortedNames)) {
            for (String value : (List<String>) w7.u_2.d0(new String[] {name, properties.getProperty(name)})) {
                // Never null, since every name came from stringPropertyNames.
                ae.l_2.d(value);
                byte[] utf8 = value.getBytes(ie.a_2.a);
                ae.l_2.f(utf8, "getBytes(...)");
                digest.update(ByteBuffer.allocate(4).putInt(utf8.length).array());
                digest.update(utf8);
            }
        }
        byte[] hashBytes = digest.digest();
        ae.l_2.f(hashBytes, "digest(...)");
        // The digest is formatted by ld.m_2.R0 with CallbackProvider(10) and stored as the
        // checksum value.
        return ld.m_2.R0(hashBytes, "", null, null, new CallbackProvider(10), 30);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
