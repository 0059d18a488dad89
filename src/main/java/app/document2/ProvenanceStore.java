/*
 * Keeps durable provenance receipts in app-private no-backup storage. Each receipt links an
 * archive entry (parent hash, entry name, child hash and size) to the parent's identity and is
 * stored as a seven-key properties file named by the SHA-256 of that binding. publish validates a
 * receipt, writes it to a uniquely named pending file, fsyncs it and atomically renames it into
 * place; an identical existing receipt counts as success, and a differing or unreadable one is an
 * error. lookup and parseReceipt read a receipt back through path checks, a size cap, a raw line
 * check, Properties parsing, field validation and a checksum comparison. The result is
 * ValidReceipt, AbsentReceipt or CorruptReceipt, and one static lock serializes publish and lookup
 * across every instance in the process.
 */
package app.document2;

import android.content.Context;
import android.system.ErrnoException;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import app.data.FileIdentity;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import kotlin.Result;
import geom2.Unit;
import app.sequence.SequenceUtils;
import kotlin.text.Regex;
import text3.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public final class ProvenanceStore {
    /**
     * The exact key set a stored receipt must contain; validateReceiptFormat requires each of
     * these seven keys once, and toProperties writes exactly these seven.
     */
    public static final Set requiredKeys = ArrayUtils.toSet(new String[]{"version", "parentHash", "parentSize", "entryName", "childHash", "childSize", "checksum"});
    /**
     * Lowercase hex only, so an uppercase digest or one of 63 characters is rejected; parsed
     * checksums must match it, which means sha256Hex has to emit two lowercase hex digits per
     * byte.
     */
    public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");
    /**
     * Accepts "0" or 1 to 19 digits without a leading zero, so "007" and "-1" fail. A 19-digit
     * value above Long.MAX_VALUE still passes here, but Long.parseLong then throws and
     * parseReceipt reports it as corrupt.
     */
    public static final Regex sizePattern = new Regex("^(0|[1-9][0-9]{0,18})$");
    /**
     * Static, so publish and lookup are serialized across every ProvenanceStore in the process; it
     * does not coordinate with other processes.
     */
    public static final Object lock = new Object();
    public final FileParsers durableFiles;
    public final File storageDir;

    public ProvenanceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The directory is not created here: publish creates it through ensureStorageDir. lookup
        // never creates it, so a missing directory simply makes every receipt read as absent.
        this.storageDir = new File(context.getNoBackupFilesDir(), "archive-entry-provenance-v1");
        this.durableFiles = FileParsers.secondary;
    }

    /**
     * Idempotent: publishing a receipt equal to the stored one only re-syncs it. Any other
     * existing content, valid or corrupt, raises an IOException, which sneakyThrow lets escape
     * without a throws clause.
     */
    public final void publish(ArchiveEntryReceipt receipt) {
        try {
            Intrinsics.checkNotNullParameter(receipt, "receipt");
            Object obj = lock;
            synchronized (obj) {
                validateReceipt(receipt);
                // Validation runs before the directory is touched, so an invalid receipt never
                // creates storage.
                ensureStorageDir();
                File file = receiptFile(receipt.binding);
                ReceiptLookup existing;
                // File.exists follows links, so a dangling symbolic link reports false. The extra
                // isSymbolicLink test sends such a link to parseReceipt, where verifyReceiptFile
                // rejects it as corrupt instead of treating it as absent.
                if (!file.exists() && !Files.isSymbolicLink(file.toPath())) {
                    existing = AbsentReceipt.INSTANCE;
                } else {
                    existing = parseReceipt(file, receipt.binding);
                }
                if (existing instanceof ValidReceipt) {
                    if (Intrinsics.areEqual(((ValidReceipt) existing).receipt, receipt)) {
                        // Re-syncing the file and its directory ensures a receipt written earlier,
                        // perhaps without reaching disk before a crash, is durable before success
                        // is reported.
                        this.durableFiles.getClass();
                        FileParsers.syncFile(file);
                        FileParsers.syncFile(this.storageDir);
                        return;
                    }
                    throw new IOException("Archive-entry provenance conflicts with its durable receipt");
                } else if (existing instanceof CorruptReceipt) {
                    throw new IOException("Archive-entry provenance receipt is corrupt", ((CorruptReceipt) existing).error);
                } else {
                    if (!(existing instanceof AbsentReceipt)) {
                        throw new ContextException(0);
                    }
                    // The pending file lives in the same directory so the later rename stays
                    // within one filesystem. The random UUID keeps concurrent or leftover pending
                    // names from colliding with each other or with a target name.
                    File pendingFile = new File(this.storageDir, ".pending-" + file.getName() + "-" + UUID.randomUUID());
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(pendingFile);
                    } catch (Throwable th) {
                        pendingFile.delete();
                        throw th;
                    }
                    try {
                        // Properties.store writes ISO-8859-1 text with a leading date comment.
                        // Every value here is hex, decimal or unpadded base64url, so no escaping
                        // is needed and the output passes validateReceiptFormat.
                        toProperties(receipt).store(fileOutputStream, (String) null);
                    } catch (Throwable th) {
                        try {
                            DocumentUtils.closeFinally(fileOutputStream, th);
                        } finally {
                            pendingFile.delete();
                        }
                        throw th;
                    }
                    try {
                        // The data is closed and fsynced, along with the directory entry, before
                        // the rename, so the receipt is complete on disk before it becomes visible
                        // under its final name.
                        fileOutputStream.close();
                        this.durableFiles.getClass();
                        FileParsers.syncFile(pendingFile);
                        FileParsers.syncFile(this.storageDir);
                        if (!file.exists() && !Files.isSymbolicLink(file.toPath())) {
                            try {
                                // With an atomic move, a reader sees either no receipt or a
                                // complete one, never a partly written file. If atomic rename is
                                // unsupported, publication fails rather than falling back to a
                                // copy.
                                Files.move(pendingFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
                            } catch (AtomicMoveNotSupportedException e) {
                                throw new IOException("Archive-entry provenance requires an atomic rename", e);
                            }
                            // A second sync after the rename persists the new directory entry, so
                            // the receipt survives a crash that follows publish.
                            FileParsers.syncFile(file);
                            FileParsers.syncFile(this.storageDir);
                        } else {
                            // Another receipt appeared at the target; it must match this one.
                            ReceiptLookup current = parseReceipt(file, receipt.binding);
                            if (!(current instanceof ValidReceipt)) {
                                if (current instanceof CorruptReceipt) {
                                    throw new IOException("Archive-entry provenance receipt is corrupt", ((CorruptReceipt) current).error);
                                }
                                if (current.equals(AbsentReceipt.INSTANCE)) {
                                    throw new IOException("Archive-entry provenance target changed during publication");
                                }
                                throw new ContextException(0);
                            }
                            if (!Intrinsics.areEqual(((ValidReceipt) current).receipt, receipt)) {
                                throw new IOException("Archive-entry provenance conflicts with its durable receipt");
                            }
                            FileParsers.syncFile(file);
                            FileParsers.syncFile(this.storageDir);
                        }
                    } catch (Throwable th) {
                        pendingFile.delete();
                        throw th;
                    }
                    // After a successful move the pending path no longer exists, so this delete
                    // matters only when the target already existed and the pending copy was left
                    // behind.
                    pendingFile.delete();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Never throws for bad input or a bad file. An invalid binding or any read or parse failure is
     * returned as CorruptReceipt, so callers must tell corrupt apart from absent.
     */
    public final ReceiptLookup lookup(ArchiveEntryBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        synchronized (lock) {
            Object validation;
            try {
                validateBinding(binding);
                validation = Unit.INSTANCE;
            } catch (Throwable th) {
                validation = ComposeUtilsKt.createFailure(th);
            }
            Throwable validationError = kd.j_2.a(validation);
            // An invalid binding is reported as CorruptReceipt before any path is derived from it,
            // so a malformed binding never reaches the file system.
            if (validationError != null) {
                return new CorruptReceipt(validationError);
            }
            File receiptFile = receiptFile(binding);
            if (!receiptFile.exists() && !Files.isSymbolicLink(receiptFile.toPath())) {
                return AbsentReceipt.INSTANCE;
            }
            return parseReceipt(receiptFile, binding);
        }
    }

    /**
     * Every failure, including I/O errors, format errors, bad field values and a checksum
     * mismatch, is caught and returned as CorruptReceipt; only a fully checked receipt that
     * matches the requested binding becomes ValidReceipt.
     */
    public final ReceiptLookup parseReceipt(File file, ArchiveEntryBinding binding) {
        Properties properties;
        ByteArrayInputStream byteArrayInputStream;
        try {
            // The path is checked before any read, so a symbolic link, a directory or a file
            // outside storageDir is never opened.
            verifyReceiptFile(file);
            byte[] receiptBytes = readReceiptBytes(file);
            // The raw line check runs before Properties.load because load would quietly accept
            // continuations, comments, ':' or whitespace separators and duplicate keys, where the
            // last one wins.
            validateReceiptFormat(receiptBytes);
            properties = new Properties();
            byteArrayInputStream = new ByteArrayInputStream(receiptBytes);
        } catch (Throwable th) {
            return new CorruptReceipt(th);
        }
        try {
            properties.load(byteArrayInputStream);
        } catch (Throwable th) {
            try {
                DocumentUtils.closeFinally(byteArrayInputStream, th);
            } catch (Throwable closeError) {
                return new CorruptReceipt(closeError);
            }
            return new CorruptReceipt(th);
        }
        try {
            byteArrayInputStream.close();
            if (properties.size() != 7) {
                throw new IllegalArgumentException("Receipt fields are invalid");
            }
            if (!Intrinsics.areEqual(properties.getProperty("version"), "1")) {
                throw new IllegalArgumentException("Receipt version is invalid");
            }
            String parentHash = properties.getProperty("parentHash");
            if (parentHash == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String parentSizeText = properties.getProperty("parentSize");
            if (parentSizeText == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!sizePattern.matches(parentSizeText)) {
                throw new IllegalArgumentException("Receipt size is invalid");
            }
            long parentSize = Long.parseLong(parentSizeText);
            String encodedName = properties.getProperty("entryName");
            if (encodedName == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Base64 of the 4096-byte name limit needs at most 5462 characters, so 6144 is a loose
            // pre-decode bound that keeps oversized input from being decoded at all.
            if (encodedName.length() > 6144) {
                throw new IllegalArgumentException("Receipt entry name is too long");
            }
            // The URL decoder throws IllegalArgumentException on characters outside the base64url
            // alphabet, which ends up as CorruptReceipt.
            byte[] decodedName = Base64.getUrlDecoder().decode(encodedName);
            if (decodedName.length > 4096) {
                throw new IllegalArgumentException("Receipt entry name is too long");
            }
            // A strict decoder rejects invalid UTF-8 instead of substituting replacement
            // characters, so the decoded name round-trips exactly to the bytes that were stored.
            String entryName = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(decodedName)).toString();
            Intrinsics.checkNotNullExpressionValue(entryName, "toString(...)");
            String childHash = properties.getProperty("childHash");
            if (childHash == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String childSizeText = properties.getProperty("childSize");
            if (childSizeText == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!sizePattern.matches(childSizeText)) {
                throw new IllegalArgumentException("Receipt size is invalid");
            }
            long childSize = Long.parseLong(childSizeText);
            String checksum = properties.getProperty("checksum");
            if (checksum == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!sha256Pattern.matches(checksum)) {
                throw new IllegalArgumentException("Receipt checksum is invalid");
            }
            // parentHash serves as both the binding's parent hash and the parent identity hash, so
            // the parent-agreement check in validateReceipt holds by construction. That call still
            // enforces the hash format, name safety and non-negative sizes.
            ArchiveEntryBinding archiveEntryBinding = new ArchiveEntryBinding(new FileIdentity(childSize, childHash), parentHash, entryName);
            ArchiveEntryReceipt result = new ArchiveEntryReceipt(archiveEntryBinding, new FileIdentity(parentSize, parentHash));
            validateReceipt(result);
            // A well-formed receipt that describes a different entry is rejected even though it
            // sits under this binding's file name.
            if (!Intrinsics.areEqual(archiveEntryBinding, binding)) {
                throw new IllegalArgumentException("Receipt does not match the requested archive entry");
            }
            String expectedChecksum = computeChecksum(result);
            Charset charset = StandardCharsets.US_ASCII;
            Intrinsics.checkNotNullExpressionValue(charset, "US_ASCII");
            byte[] bytes = checksum.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] bytes2 = expectedChecksum.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
            // MessageDigest.isEqual compares the arrays in time independent of where they first
            // differ. Recomputing the checksum from the parsed fields catches any edit that leaves
            // the format valid.
            if (MessageDigest.isEqual(bytes, bytes2)) {
                return new ValidReceipt(result);
            }
            throw new IllegalArgumentException("Receipt checksum does not match its contents");
        } catch (Throwable th2) {
            return new CorruptReceipt(th2);
        }
    }

    /**
     * Both absolute and canonical paths are compared, so a link anywhere in the chain, either at
     * the storage directory or at the file, makes the receipt count as outside private storage.
     */
    public final void verifyReceiptFile(File file) throws IOException {
        File parentFile = this.storageDir.getAbsoluteFile().getParentFile();
        if (parentFile == null) {
            throw new IOException("Archive-entry provenance root has no parent");
        }
        File dir = this.storageDir;
        if (Files.isSymbolicLink(dir.toPath()) || !dir.isDirectory() || !Intrinsics.areEqual(dir.getCanonicalFile().getParentFile(), parentFile.getCanonicalFile()) || !Intrinsics.areEqual(file.getParentFile() != null ? file.getParentFile().getAbsoluteFile() : null, dir.getAbsoluteFile()) || !Intrinsics.areEqual(file.getParentFile() != null ? file.getParentFile().getCanonicalFile() : null, dir.getCanonicalFile()) || !Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), dir.getCanonicalFile()) || Files.isSymbolicLink(file.toPath()) || !file.isFile()) {
            throw new IOException("Archive-entry provenance receipt escaped private storage");
        }
    }

    /**
     * mkdir, not mkdirs, is used, so the no-backup parent must already exist. After creation the
     * parent is fsynced so the new directory entry itself is durable.
     */
    public final void ensureStorageDir() throws ErrnoException, IOException {
        File parent = this.storageDir.getAbsoluteFile().getParentFile();
        if (parent == null) {
            throw new IOException("Archive-entry provenance root has no parent");
        }
        if (Files.isSymbolicLink(this.storageDir.toPath())) {
            throw new IOException("Archive-entry provenance root is a symbolic link");
        }
        if (!this.storageDir.exists()) {
            if (!this.storageDir.mkdir()) {
                throw new IOException("Couldn't create archive-entry provenance storage");
            }
            this.durableFiles.getClass();
            FileParsers.syncFile(parent);
        }
        File file = this.storageDir;
        // The canonical-parent comparison catches a storageDir that resolves elsewhere, for
        // example through a linked ancestor, even after the direct symbolic-link test passes.
        if (!file.isDirectory() || !Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), parent.getCanonicalFile())) {
            throw new IOException("Archive-entry provenance storage escaped its private directory");
        }
    }

    /**
     * The file name is 64 hex characters plus ".properties", so entry names of any content or
     * length map to a fixed-size name that is safe for the file system.
     */
    public final File receiptFile(ArchiveEntryBinding binding) {
        String description = describeBinding(binding);
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
        byte[] bytes = description.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return new File(this.storageDir, DocxXmlUtils.concat(sha256Hex(bytes), ".properties"));
    }

    /**
     * Fields are joined with newlines. Hashes validated as hex and base64url names contain no
     * newline, so distinct bindings give distinct strings. For example, name "a.txt" with child
     * size 5 yields "P\nYS50eHQ\nC\n5" for parent hash P and child hash C.
     */
    public static String describeBinding(ArchiveEntryBinding archiveEntryBinding) {
        String parentHash = archiveEntryBinding.parentHash;
        String encodedName = base64UrlEncode(archiveEntryBinding.entryName);
        FileIdentity fileIdentity = archiveEntryBinding.childIdentity;
        return parentHash + "\n" + encodedName + "\n" + fileIdentity.hash + "\n" + fileIdentity.size;
    }

    public static String sha256Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The per-byte formatter must produce two lowercase hex digits, because stored
            // checksums are later matched against sha256Pattern.
            return ArrayUtils.joinToString(digest, "", null, null, new DispatchFunction2(2), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Properties toProperties(ArchiveEntryReceipt receipt) {
        Properties properties = new Properties();
        properties.setProperty("version", "1");
        properties.setProperty("parentHash", receipt.binding.parentHash);
        properties.setProperty("parentSize", String.valueOf(receipt.parentIdentity.size));
        properties.setProperty("entryName", base64UrlEncode(receipt.binding.entryName));
        properties.setProperty("childHash", receipt.binding.childIdentity.hash);
        properties.setProperty("childSize", String.valueOf(receipt.binding.childIdentity.size));
        // The checksum is computed from the same receipt fields written above, and parseReceipt
        // recomputes it from the parsed fields.
        properties.setProperty("checksum", computeChecksum(receipt));
        return properties;
    }

    public static String base64UrlEncode(String text) {
        // Unpadded base64url contains no '=', '\', ':' or newline, so the encoded name needs no
        // Properties escaping and cannot confuse the key/value split in validateReceiptFormat.
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    /**
     * The hashed text is "1\n", then describeBinding, then "\n" and the parent size. For name
     * "a.txt", child size 5 and parent size 100, it is "1\nP\nYS50eHQ\nC\n5\n100", which also ties
     * the checksum to format version 1.
     */
    public static String computeChecksum(ArchiveEntryReceipt receipt) {
        StringBuilder sb = new StringBuilder("1\n");
        sb.append(describeBinding(receipt.binding));
        sb.append('\n');
        sb.append(receipt.parentIdentity.size);
        String string = sb.toString();
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
        byte[] bytes = string.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return sha256Hex(bytes);
    }

    public static byte[] readReceiptBytes(File file) throws IOException {
        long length = file.length();
        // Only lengths from 1 to 16384 bytes are allowed. An empty file or one of 16385 bytes is
        // rejected before opening, which also keeps the int cast below in range.
        if (1 > length || length >= 16385) {
            throw new IllegalArgumentException("Receipt size is invalid");
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) file.length());
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                // The file can grow between the length check and the read, so the cap is enforced
                // again on the bytes actually read.
                if (byteArrayOutputStream.size() + read > 16384) {
                    throw new IllegalArgumentException("Receipt grew beyond its size limit");
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            DocumentUtils.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNull(byteArray);
        // The file can also shrink to nothing after its length was checked, so emptiness is tested
        // on the bytes actually read.
        if (byteArray.length == 0) {
            throw new IllegalArgumentException("Receipt is empty");
        }
        return byteArray;
    }

    public static void validateBinding(ArchiveEntryBinding archiveEntryBinding) {
        String parentHash = archiveEntryBinding.parentHash;
        FileIdentity fileIdentity = archiveEntryBinding.childIdentity;
        String entryName = archiveEntryBinding.entryName;
        Regex regex = sha256Pattern;
        if (!regex.matches(parentHash)) {
            throw new IllegalArgumentException("Archive-entry parent hash is invalid");
        }
        // A size of zero is allowed for empty entries; only negative sizes are rejected.
        if (!regex.matches(fileIdentity.hash) || fileIdentity.size < 0) {
            throw new IllegalArgumentException("Archive-entry child identity is invalid");
        }
        SafEnumeratorCompanion companion = SafEnumerator.Companion;
        // Any name that SafEnumerator.safeName would change is refused rather than silently
        // altered, so a stored name is exactly the one the caller supplied.
        if (!entryName.equals(SafEnumerator.safeName(entryName))) {
            throw new IllegalArgumentException("Archive-entry name is unsafe");
        }
        if (StringUtils.isBlankString(entryName)) {
            throw new IllegalArgumentException("Archive-entry name is empty");
        }
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
        byte[] bytes = entryName.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The limit is counted in UTF-8 bytes, not characters, matching the 4096-byte decoded-name
        // limit in parseReceipt.
        if (bytes.length > 4096) {
            throw new IllegalArgumentException("Archive-entry name is too long");
        }
    }

    public static void validateReceipt(ArchiveEntryReceipt receipt) {
        validateBinding(receipt.binding);
        if (!Intrinsics.areEqual(receipt.parentIdentity.hash, receipt.binding.parentHash)) {
            throw new IllegalArgumentException("Archive-entry parent identities disagree");
        }
        if (receipt.parentIdentity.size < 0) {
            throw new IllegalArgumentException("Archive-entry parent size is invalid");
        }
    }

    public static void validateReceiptFormat(byte[] data) {
        Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(ISO_8859_1, "ISO_8859_1");
        // ISO-8859-1 is the encoding Properties.store uses and maps every byte to one character,
        // so this decoding cannot fail. The mapping and filter must leave exactly the seven key
        // lines, which means dropping the date comment that store writes.
        List list = SequenceUtils.toList(SequenceUtils.filter(SequenceUtils.map(StringUtils.lineSequence(new String(data, ISO_8859_1)), new DispatchFunction2(3)), new DispatchFunction2(4)));
        if (list.size() != 7) {
            throw new IllegalArgumentException("Receipt fields are invalid");
        }
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (String line : (List<String>) list) {
            // A backslash is refused outright because Properties.load treats it as an escape or
            // line continuation, which could merge lines or alter keys after this check.
            if (StringUtils.contains(line, '\\')) {
                throw new IllegalArgumentException("Receipt continuations are not allowed");
            }
            // A result of -1 (no '=') or 0 (empty key) is rejected. Since unpadded base64url
            // values contain no '=', the first '=' is always the separator.
            int separator = StringUtils.indexOf(line, '=', 0, false, 6);
            if (separator <= 0) {
                throw new IllegalArgumentException("Receipt field is malformed");
            }
            String key = line.substring(0, separator);
            Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
            arrayList.add(key);
        }
        // With exactly seven lines, set equality with requiredKeys means each required key appears
        // once; a duplicate leaves some key missing and fails.
        if (!Intrinsics.areEqual(CollectionUtils.toSet(arrayList), requiredKeys) || arrayList.size() != CollectionUtils.toSet(arrayList).size()) {
            throw new IllegalArgumentException("Receipt keys are invalid");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // Callers write "throw sneakyThrow(...)" so the compiler sees the statement end the
        // method.
        throw (T) thrown;
    }
}
