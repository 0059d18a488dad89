/*
 * Keeps one staged output file and a checksummed properties record for it in a single directory,
 * and every public state change holds one process-wide lock. publish writes the caller's bytes to
 * a scratch file, syncs it, and atomically renames it to output.bin. It then writes
 * record.properties last, so the record's presence marks the output as published. currentRecord
 * re-reads the record, re-hashes the output and discards any output that has no record.
 * markWaiting and markHandedOff rewrite only the phase, readOutput returns bytes checked against
 * the stored hash, and release deletes the record before the output.
 */
package app.strings;

import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.document2.SwitchingOutputStream;
import app.entries.LambdaDispatcher;
import constants.CollectionUtils;
import geom.LongHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Keeps a single staged output file together with its checksummed continuation record
 * and its handoff state.
 */
public final class OutputRecordStore {
    /**
     * Static, so every instance shares this monitor, even stores for different directories. Java
     * monitors are reentrant, which lets publish and the mark methods call currentRecord while
     * already holding it.
     */
    public static final Object LOCK = new Object();

    /**
     * Holds record.properties, output.bin and the output-*.next and record-*.next scratch files
     * that removeScratchFiles clears.
     */
    public final File directory;
    /**
     * Called with a directory after each rename or delete inside it, and with the parent after
     * mkdirs; what the call does is defined by LambdaDispatcher.
     */
    public final Function1<File, Unit> directorySyncer;

    public OutputRecordStore(File directory) {
        this.directory = directory;
        this.directorySyncer = new LambdaDispatcher(15);
    }

    /**
     * Accepts only a record in phase Waiting. A first publish stores the output and then the
     * record. A repeat with an equal record succeeds only if the new bytes hash to the same value
     * and size, and returns the stored entry unchanged. Any other record while one exists throws.
     */
    public final PendingCreateOutput publish(ContinuationRecord record, Function1<OutputStream, Unit> writer) throws IOException {
        synchronized (LOCK) {
            PendingCreateOutput current;
            // Runs first so that leftovers from an interrupted write are gone before
            // createTempFile adds a new scratch file.
            removeScratchFiles();
            validateRecord(record);
            if (record.phase != HandoffState.Waiting) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // currentRecord throws on a corrupt record or an output whose hash or size no longer
            // matches, so publish stops there rather than overwriting.
            if (recordFile().exists()) {
                current = currentRecord();
                if (current == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } else {
                current = null;
            }
            // An equal record counts as a retry of the same publish. A different one means the
            // slot is taken until release is called.
            if (current != null && !Objects.equals(current.record, record)) {
                throw new IllegalStateException("Another output still owns purchase continuation");
            }
            // An output with no record is what a publish leaves if it stops between the rename and
            // writeRecord, so it is removed before republishing.
            if (current == null && outputFile().exists()) {
                if (!outputFile().delete()) {
                    throw new IllegalStateException("Unpublished output could not be retired");
                }
            }
            if (Files.isSymbolicLink(directory.toPath())) {
                throw new IllegalStateException("Check failed.");
            }
            // mkdirs returns false both on failure and when the directory already exists;
            // isDirectory tells the two apart.
            if (!directory.mkdirs()) {
                if (!directory.isDirectory()) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            File parent = directory.getParentFile();
            if (parent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The parent is synced because mkdirs may have added the directory's own entry to it.
            directorySyncer.invoke(parent);
            // The name matches the output-*.next pattern, so a scratch file left by a crash is
            // deleted on the next call.
            File temp = File.createTempFile("output-", ".next", directory);
            try {
                FileOutputStream stream = new FileOutputStream(temp);
                try {
                    final LongHolder written = new LongHolder(0);
                    // written.element is read after the writer returns and must be above zero, so
                    // a writer that produces no bytes fails the publish.
                    writer.invoke(new SwitchingOutputStream(3, written, stream));
                    if (written.element <= 0L) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The bytes are forced to disk before the rename, so output.bin never names a
                    // file whose data is still unflushed.
                    stream.getFD().sync();
                } catch (Throwable th) {
                    // On failure the stream is closed and the original throwable propagates. The
                    // finally block below then deletes the scratch file.
                    app.document.DocumentUtils.closeFinally(stream, th);
                    throw th;
                }
                stream.close();
                // readRecord accepts only 64 lowercase hex digits, and readOutput compares the
                // hash with toHex of a SHA-256. This hash must be in that form for the entry to be
                // read back.
                FileIdentity identity = FileIdentityKt.computeFileIdentity(temp, null);
                PendingCreateOutput output;
                if (current == null) {
                    Files.move(temp.toPath(), outputFile().toPath(), StandardCopyOption.ATOMIC_MOVE);
                    directorySyncer.invoke(directory);
                    output = new PendingCreateOutput(record, outputFile(), identity.hash, identity.size);
                    // The record is written after the output is in place and synced. A crash
                    // before this line leaves only an orphan output, which currentRecord deletes.
                    writeRecord(output);
                    return output;
                }
                // An existing continuation may only be republished with identical bytes.
                if (Objects.equals(identity.hash, current.hash) && identity.size == current.size) {
                    // The stored record is not rewritten, so its phase stays whatever markWaiting
                    // or markHandedOff last set.
                    directorySyncer.invoke(directory);
                    return current;
                }
                throw new IllegalStateException("Continuation output is immutable");
            } finally {
                // After a successful rename the scratch path no longer exists and delete just
                // returns false. On the other paths it removes the scratch file.
                temp.delete();
            }
        }
    }

    /**
     * Returns null when no record exists, after deleting any orphan output. Otherwise it returns
     * the parsed record only if output.bin is a regular file whose length and hash match it.
     */
    public final PendingCreateOutput currentRecord() {
        PendingCreateOutput current;
        synchronized (LOCK) {
            removeScratchFiles();
            if (!recordFile().exists()) {
                // An output without a record was never published and is discarded.
                if (outputFile().exists()) {
                    if (!outputFile().delete()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    directorySyncer.invoke(directory);
                }
                current = null;
            } else {
                current = readRecord();
                // The cheap length test runs before hashing. For example, a record of size 10
                // against a 9-byte file fails here without reading the file.
                if (Files.isSymbolicLink(outputFile().toPath()) || !outputFile().isFile()
                        || outputFile().length() != current.size) {
                    throw new IllegalStateException("Check failed.");
                }
                FileIdentity identity = FileIdentityKt.computeFileIdentity(outputFile(), null);
                if (!Objects.equals(identity.hash, current.hash) || identity.size != current.size) {
                    throw new IllegalStateException("Output checkpoint changed");
                }
            }
        }
        return current;
    }

    /**
     * The request id must match the stored record. Only the phase changes; hash, size and file
     * stay as published.
     */
    public final void markWaiting(String requestId) {
        synchronized (LOCK) {
            PendingCreateOutput current = currentRecord();
            if (current == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!current.record.requestId.equals(requestId)) {
                throw new IllegalStateException("Check failed.");
            }
            PendingCreateOutput waiting = PendingCreateOutput.withRecord(current, ContinuationRecord.withPhase(current.record, HandoffState.Waiting));
            writeRecord(waiting);
        }
    }

    /**
     * Same checks as markWaiting; only the phase written differs.
     */
    public final void markHandedOff(String requestId) {
        synchronized (LOCK) {
            PendingCreateOutput current = currentRecord();
            if (current == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!current.record.requestId.equals(requestId)) {
                throw new IllegalStateException("Check failed.");
            }
            PendingCreateOutput handoff = PendingCreateOutput.withRecord(current, ContinuationRecord.withPhase(current.record, HandoffState.Handoff));
            writeRecord(handoff);
        }
    }

    /**
     * The caller's entry must equal the current one in record, hash and size. The bytes are then
     * read in full and re-hashed, so a file changed after currentRecord checked it is rejected.
     */
    public final byte[] readOutput(PendingCreateOutput pending) {
        try {
            synchronized (LOCK) {
                PendingCreateOutput current = currentRecord();
                if (current == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (!current.record.equals(pending.record) || !current.hash.equals(pending.hash) || current.size != pending.size) {
                    throw new IllegalStateException("Check failed.");
                }
                // The cast cannot overflow, because readRecord limits size to below 100663297,
                // well under Integer.MAX_VALUE.
                int length = (int) current.size;
                byte[] bytes = new byte[length];
                FileInputStream stream = new FileInputStream(current.file);
                try {
                    int read;
                    // read may return fewer bytes than asked, so the loop advances by each count.
                    // An early -1 means the file is now shorter than the record says.
                    for (int offset = 0; offset < length; offset += read) {
                        read = stream.read(bytes, offset, length - offset);
                        if (read <= 0) {
                            throw new IllegalStateException("Continuation output was shortened");
                        }
                    }
                    // One more read must hit end of file; any extra byte means the file grew after
                    // its length was checked.
                    if (stream.read() != -1) {
                        throw new IllegalStateException("Continuation output grew");
                    }
                } catch (Throwable th) {
                    app.document.DocumentUtils.closeFinally(stream, th);
                    throw th;
                }
                stream.close();

                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] digested = digest.digest(bytes);
                if (!Objects.equals(toHex(digested), current.hash)) {
                    throw new IllegalStateException("Continuation output changed while reading");
                }
                return bytes;
            }
        } catch (Throwable th) {
            // rethrowUnchecked throws the original throwable itself; the throw keyword only
            // satisfies the compiler.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Does nothing when no record exists, so a repeated release is harmless. readRecord is used
     * instead of currentRecord, so the output's hash is not re-checked before deletion.
     */
    public final void release(String requestId) {
        synchronized (LOCK) {
            if (recordFile().exists()) {
                PendingCreateOutput current = readRecord();
                if (!Objects.equals(current.record.requestId, requestId)) {
                    throw new IllegalStateException("Check failed.");
                }
                // The record goes first. If the process stops before the output is deleted, the
                // orphan output is discarded by the next currentRecord or publish.
                if (!recordFile().delete()) {
                    throw new IllegalStateException("Check failed.");
                }
                directorySyncer.invoke(directory);
                if (outputFile().exists() && !outputFile().delete()) {
                    throw new IllegalStateException("Check failed.");
                }
                directorySyncer.invoke(directory);
            }
        }
    }

    /**
     * Writes the record to a scratch file and atomically renames it over record.properties. For
     * example, sources ["a", "b"] are stored as sources=2, source.0=a, source.1=b.
     */
    public final void writeRecord(PendingCreateOutput pending) {
        try {
            Properties properties = new Properties();
            properties.setProperty("version", "1");
            ContinuationRecord record = pending.record;
            properties.setProperty("id", record.requestId);
            properties.setProperty("tool", record.tool);
            properties.setProperty("mime", record.mime);
            properties.setProperty("name", record.name);
            properties.setProperty("success", record.successAction);

            properties.setProperty("scan", String.valueOf(record.fromScan));
            properties.setProperty("phase", record.phase.name());
            properties.setProperty("hash", pending.hash);
            properties.setProperty("size", String.valueOf(pending.size));
            List<String> sources = record.sources;
            properties.setProperty("sources", String.valueOf(sources.size()));

            Iterator<String> iterator = sources.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                String path = iterator.next();
                int nextIndex = index + 1;
                // Can trigger only after more than Integer.MAX_VALUE sources; validateRecord
                // already caps the list at 100.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                properties.setProperty("source." + index, path);
                index = nextIndex;
            }
            // Set after every other key, because checksumOf skips the checksum key and hashes all
            // the rest.
            properties.setProperty("checksum", checksumOf(properties));

            File temp = File.createTempFile("record-", ".next", directory);
            try {
                FileOutputStream stream = new FileOutputStream(temp);
                try {
                    properties.store(stream, null);
                    stream.getFD().sync();
                } catch (Throwable th) {
                    app.document.DocumentUtils.closeFinally(stream, th);
                    throw th;
                }
                stream.close();

                // readRecord accepts only lengths from 1 to 131072, so this cap keeps every
                // written record readable.
                if (temp.length() > 131072L) throw new IllegalStateException("Check failed.");

                // REPLACE_EXISTING is needed because the mark methods overwrite an existing
                // record.
                Files.move(temp.toPath(), recordFile().toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                directorySyncer.invoke(directory);
            } finally {
                temp.delete();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Deletes every regular file named output-*.next or record-*.next. A missing directory makes
     * listFiles return null and nothing happens. The first failed delete throws, and any later
     * files are left.
     */
    public final void removeScratchFiles() {
        if (Files.isSymbolicLink(directory.toPath())) {
            throw new IllegalStateException("Check failed.");
        }

        File[] files = directory.listFiles();
        if (files != null) {
            List<File> scratch = new ArrayList<>();

            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    if (name.endsWith(".next")) {
                        if (name.startsWith("output-") || name.startsWith("record-")) {
                            scratch.add(file);
                        }
                    }
                }
            }

            for (File scratchFile : scratch) {
                boolean deleted = scratchFile.delete();
                if (!deleted) {
                    throw new IllegalStateException("Unpublished continuation scratch could not be retired");
                }
            }
        }
    }

    public final File recordFile() {
        return new File(directory, "record.properties");
    }

    public final File outputFile() {
        return new File(directory, "output.bin");
    }

    /**
     * A missing record file has length 0 and fails the range check, as does a symbolic link. A
     * missing key makes parsing throw. An extra or altered key changes the checksum, because
     * checksumOf covers every key.
     */
    public final PendingCreateOutput readRecord() {
        try {
            if (!Files.isSymbolicLink(recordFile().toPath())) {
                long recordLength = recordFile().length();
                if (1L <= recordLength && recordLength < 131073L) {
                    Properties props = new Properties();
                    FileInputStream stream = new FileInputStream(recordFile());
                    try {
                        props.load(stream);
                    } catch (Throwable th) {
                        app.document.DocumentUtils.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    if (!Objects.equals(props.getProperty("version"), "1")
                            || !Objects.equals(props.getProperty("checksum"), checksumOf(props))) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The cap of 100 matches validateRecord, so a count that passes the checksum
                    // still cannot request more sources than a record may hold.
                    int sourceCount = Integer.parseInt(props.getProperty("sources"));
                    if (sourceCount < 0 || sourceCount >= 101) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String requestId = props.getProperty("id");
                    String tool = props.getProperty("tool");
                    String mime = props.getProperty("mime");
                    String name = props.getProperty("name");
                    String successAction = props.getProperty("success");
                    String scan = props.getProperty("scan");
                    boolean fromScan;
                    // Only the exact strings true and false are accepted; anything else throws.
                    if (scan.equals("true")) {
                        fromScan = true;
                    } else {
                        if (!scan.equals("false")) {
                            throw new IllegalArgumentException("The string doesn't represent a boolean value: "
                                    .concat(scan));
                        }
                        fromScan = false;
                    }
                    List<String> sources = new ArrayList<>(sourceCount);
                    for (int index = 0; index < sourceCount; index++) {
                        String source = props.getProperty("source." + index);
                        if (source == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        sources.add(source);
                    }
                    // valueOf throws on any name that is not a HandoffState constant.
                    HandoffState phase = HandoffState.valueOf(props.getProperty("phase"));
                    ContinuationRecord record = new ContinuationRecord(requestId, tool, mime, name, successAction, fromScan, sources, phase);
                    validateRecord(record);
                    String hash = props.getProperty("hash");
                    if (!Pattern.compile("[0-9a-f]{64}").matcher(hash).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long size = Long.parseLong(props.getProperty("size"));
                    // The size must be at least 1, matching publish, which refuses an empty
                    // output.
                    if (1L > size || size >= 100663297L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new PendingCreateOutput(record, outputFile(), hash, size);
                }
            }
            throw new IllegalStateException("Check failed.");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * SHA-256 over all properties except the checksum itself, in key order, each key and value
     * prefixed with its UTF-8 byte length.
     */
    public static String checksumOf(Properties properties) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Set<String> names = properties.stringPropertyNames();
        List<String> keys = new ArrayList<>();
        for (String name : names) {
            if (!Objects.equals(name, "checksum")) {
                keys.add(name);
            }
        }
        // Sorting makes the digest independent of the Properties iteration order, so the same
        // contents always give the same checksum.
        Collections.sort(keys);
        for (String key : keys) {
            for (String part : new String[]{key, properties.getProperty(key)}) {
                byte[] bytes = part.getBytes(StandardCharsets.UTF_8);
                // The 4-byte big-endian length prefix keeps key "ab" with value "c" from hashing
                // like key "a" with value "bc".
                digest.update(ByteBuffer.allocate(4).putInt(bytes.length).array());
                digest.update(bytes);
            }
        }
        return toHex(digest.digest());
    }

    /**
     * Any null field or source makes getBytes throw. Limits are in UTF-8 bytes, not characters: é
     * takes 2 bytes, so 32 of them fill tool's 64-byte limit.
     */
    public static void validateRecord(ContinuationRecord record) {
        String requestId = record.requestId;
        List<String> sources = record.sources;

        // GUID regex check
        Pattern guidRegex = Pattern.compile("[0-9a-fA-F-]{36}");
        if (!guidRegex.matcher(requestId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // UTF-8 byte limit checks
        if (!fitsWithin(64, record.tool) || !fitsWithin(256, record.mime) || !fitsWithin(512, record.name)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!fitsWithin(4096, record.successAction)) throw new IllegalArgumentException("Failed requirement.");

        if (sources.size() > 100) throw new IllegalArgumentException("Failed requirement.");
        for (String source : sources) {
            if (!fitsWithin(8192, source)) throw new IllegalArgumentException("Failed requirement.");
        }

        long totalSourceBytes = 0;
        for (String source : sources) {
            totalSourceBytes += source.getBytes(StandardCharsets.UTF_8).length;
        }
        // The total cap binds well before the per-source cap: 100 sources of 8192 bytes each would
        // total 819200, far above 65536.
        if (totalSourceBytes > 65536) throw new IllegalArgumentException("Failed requirement.");
    }

    public static final boolean fitsWithin(int limit, String value) {
        return value.getBytes(StandardCharsets.UTF_8).length <= limit;
    }

    // Lowercase hex, two digits per byte.
    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask strips sign extension. For byte 0xAB, stored as -85, -85 >> 4 is -6, and -6
            // & 0xF is 10, giving 'a'; -85 & 0xF is 11, giving 'b'.
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // undeclared. The return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
