/*
 * Keeps one receipt file per save id in an outbox directory and moves a pending receipt to
 * COMPLETED or FAILED with compare-and-set checks. scan lists the directory within fixed limits,
 * flags the result opaque when anything unexpected turns up, and deletes leftover temporaries only
 * after a clean listing; listReceipts rejects opaque results. promote prepares the outbox, finds
 * the current receipt through listReceipts, then either publishes the next one through a temporary
 * file and atomic rename or seals one already in place. retireOne deletes a single receipt to free
 * room, and b derives a SaveOutbox at a successor path.
 */
package app.viewer3;

import docx.AtomicCasUtils;
import docx.OfficeUtils;
import lambdas.FunctionAdapter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SaveOutbox implements u9.a_2 {
    /**
     * Directory holding the <saveId>.receipt files plus the .tmp- files written during
     * publication; every path in this class is resolved against it.
     */
    public final File outbox;

    public SaveOutbox(File outbox) {
        this.outbox = outbox;
    }

    /**
     * Creates the outbox on first use after checking that its parent is a real directory and that
     * neither path is a symbolic link. A newly made directory gets its parent synced so the new
     * entry survives a crash; an existing one is only rechecked by verifySafe.
     */
    public void prepare() throws IOException {
        File parent = outbox.getAbsoluteFile().getParentFile();
        if (parent == null) throw new IOException("Viewer save-result outbox has no parent");
        if (!parent.isDirectory() || Files.isSymbolicLink(parent.toPath()))
            throw new IOException("Viewer save-result outbox parent is unsafe");
        if (Files.isSymbolicLink(outbox.toPath()))
            throw new IOException("Viewer save-result outbox is a symbolic link");
        boolean existed = outbox.exists();
        if (!existed && !outbox.mkdir())
            throw new IOException("Couldn't create viewer save-result outbox");
        verifySafe();
        if (!existed) ViewerSaveDurability.fsyncPath(parent);
    }

    @Override
    public SaveOutbox b(j9.d_2 request, SaveOutbox previous) {
        if (previous == null) return new SaveOutbox(outbox);
        o9.b_2 metadata = request.m;
        // When false, the next name continues as .r00, .r01, ...; otherwise the last number in the name is incremented.
        boolean anySheet = metadata == null
                || ((metadata.d & 16) != 0 && !request.e0());
        String path = previous.outbox.getAbsolutePath();
        String nextPath;
        // The extension branch handles only paths whose fourth-last character is a dot; it keeps
        // everything through the dot and rewrites the three characters after it.
        if (!anySheet) {
            nextPath = null;
            if (path.length() > 4 && path.charAt(path.length() - 4) == '.') {
                StringBuilder result = new StringBuilder();
                int extension = path.length() - 3;
                result.append(path, 0, extension);
                if (OfficeUtils.isAsciiDigit(path.charAt(path.length() - 2))
                        && OfficeUtils.isAsciiDigit(path.charAt(path.length() - 1))) {
                    char[] sequence = new char[3];
                    path.getChars(extension, path.length(), sequence, 0);
                    int index = sequence.length - 1;
                    // Carry loop: ':' is the character after '9', so an overflowing digit becomes
                    // '0' and the carry moves left. For example .r09 becomes .r10, .r99 becomes
                    // .s00 because the carry bumps the 'r', and .999 becomes .a00 when the first
                    // character itself overflows.
                    while (true) {
                        char next = (char) (sequence[index] + 1);
                        sequence[index] = next;
                        if (next != ':') break;
                        if (index == 0) {
                            sequence[index] = 'a';
                            break;
                        }
                        sequence[index] = '0';
                        index--;
                    }
                    result.append(sequence);
                } else {
                    // If the last two characters are not both digits, the series restarts, so
                    // name.rar becomes name.r00.
                    result.append("r00");
                }
                nextPath = result.toString();
            }
        } else {
            // Number branch: scans back to the last digit, then back over the digit run ending
            // there, leaving digitsStart on the first non-digit to its left.
            int end = path.length() - 1;
            while (end >= 0 && !OfficeUtils.isAsciiDigit(path.charAt(end))) end--;
            int digitsEnd = end + 1;
            int digitsStart = end - 1;
            while (digitsStart >= 0 && OfficeUtils.isAsciiDigit(path.charAt(digitsStart))) digitsStart--;
            String nextPath1 = null;
            if (digitsStart >= 0) {
                int numberStart = digitsStart + 1;
                StringBuilder result = new StringBuilder(path.length());
                result.append(path, 0, numberStart);
                char[] sequence = new char[digitsEnd - numberStart];
                path.getChars(numberStart, digitsEnd, sequence, 0);
                int index = sequence.length - 1;
                // Increments that digit run with carry; if every digit carries, a leading '1' is
                // inserted, so save9.bin becomes save10.bin and x199y becomes x200y.
                while (index >= 0) {
                    char next = (char) (sequence[index] + 1);
                    sequence[index] = next;
                    if (next != ':') break;
                    sequence[index] = '0';
                    index--;
                }
                if (index < 0) result.append('1');
                result.append(sequence).append(path, digitsEnd, path.length());
                nextPath1 = result.toString();
            }
            nextPath = nextPath1;
        }
        return new SaveOutbox(new File(nextPath));
    }

    /**
     * Accepts a temporary only if it sits directly in the outbox both lexically and after
     * canonical resolution, is not a symbolic link, and is a regular file of 0 to 131072 bytes,
     * read without following links. A failed check or any exception yields null instead of
     * throwing.
     */
    public OwnedTemp tempEntry(Path path, String saveId) {
        try {
            Path base = outbox.toPath().toAbsolutePath().normalize();
            Path candidate = path.toAbsolutePath().normalize();
            if (!Objects.equals(candidate.getParent(), base) || Files.isSymbolicLink(path)) return null;
            LinkOption[] options = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
            BasicFileAttributes attrs =
                    Files.readAttributes(path, BasicFileAttributes.class, options);
            if (!attrs.isRegularFile()) return null;
            long size = attrs.size();
            if (0 > size || size >= 131073
                    || !Objects.equals(path.toFile().getCanonicalFile().getParentFile(),
                    outbox.getCanonicalFile())) return null;
            return new OwnedTemp(path, saveId);
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Moves one pending receipt to COMPLETED or FAILED while holding ReceiptNames.LOCK, so
     * promotions through this lock do not interleave; checked exceptions leave undeclared through
     * sneakyThrow.
     */
    public SaveReceipt promote(SaveReceipt expected, ProcessState to) {
        try {
            synchronized (ReceiptNames.LOCK) {
                if (expected.phase != ProcessState.PENDING)
                    throw new IOException("Viewer save receipt promotion requires pending state");
                if (to == ProcessState.PENDING)
                    throw new IOException("Viewer save receipt terminal phase is invalid");
                prepare();
                SaveReceipt current = null;
                boolean seen = false;
                // Looks for exactly one listed receipt with the expected save id; a second match
                // clears current, so that case is reported as missing.
                for (SaveReceipt cursor : listReceipts().receipts) {
                    if (!Objects.equals(cursor.saveId, expected.saveId)) continue;
                    if (seen) {
                        current = null;
                        break;
                    }
                    current = cursor;
                    seen = true;
                }
                if (current == null) throw new IOException("Pending viewer save receipt is missing");
                SaveReceipt next;
                switch (to) {
                    case PENDING -> throw new IllegalStateException("checked above");
                    case COMPLETED -> next = expected.promote();
                    case FAILED -> next = expected.bypass();
                    default -> throw new b3.e_2(0);
                }
                // Compare-and-set: a stored receipt still equal to expected is replaced by next.
                // One already equal to next means an earlier call got as far as the rename, so it
                // is only re-synced through seal; anything else is rejected. A repeated promote
                // with the same arguments therefore returns next again.
                if (current.equals(expected)) publish(next, expected);
                else if (current.equals(next)) seal(receiptFile(next.saveId), next);
                else throw new IOException("Pending viewer save receipt failed exact CAS");
                return next;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Writes value through a uniquely named temporary and an atomic rename. A null expected means
     * create-only; otherwise the current file must still read back equal to expected just before
     * the rename.
     */
    public void publish(SaveReceipt value, SaveReceipt expected) throws IOException {
        String saveId = value.saveId;
        ReceiptNames.validate(saveId);
        File target = receiptFile(saveId);
        // Eight attempts, each with a fresh random name; a name collision in createFile moves on
        // to the next attempt, and running out ends in an IOException.
        for (int attempts = 0; attempts < 8; attempts++) {
            String temporaryName = ".tmp-" + saveId + "-" + UUID.randomUUID();
            File temporary = new File(outbox, temporaryName);
            String name = temporary.getName();
            // A generated name that does not parse back to saveId, or that resolves outside the
            // outbox, aborts publication before anything is created.
            if (!Objects.equals(ReceiptNames.parseName(name), saveId)
                    || !Objects.equals(temporary.toPath().toAbsolutePath().normalize().getParent(),
                    outbox.toPath().toAbsolutePath().normalize()))
                throw new IOException("Viewer save-result temporary name is unsafe");
            // The collision retry happens before the try below, so its finally never deletes a
            // file that this attempt did not create.
            try {
                Files.createFile(temporary.toPath());
            } catch (FileAlreadyExistsException retry) {
                continue;
            }
            Throwable failure = null;
            try {
                byte[] bytes = ReceiptNames.encode(value);
                try (SeekableByteChannel channel = Files.newByteChannel(temporary.toPath(),
                        ld.m_2.n1(new OpenOption[]{StandardOpenOption.WRITE,
                                LinkOption.NOFOLLOW_LINKS}))) {
                    try (OutputStream stream = Channels.newOutputStream(channel)) {
                        stream.write(bytes);
                    }
                }
                // The temporary is synced before the rename so the renamed file already carries
                // flushed contents.
                ViewerSaveDurability.fsyncPath(temporary);
                boolean targetExists = target.exists()
                        || Files.isSymbolicLink(target.toPath());
                if (expected == null) {
                    if (targetExists)
                        throw new IOException("Viewer save receipt target appeared during publication");
                } else if (!targetExists
                        || !ReceiptNames.readReceipt(target, saveId).equals(expected))
                    throw new IOException("Viewer save receipt changed before exact CAS");
                StandardCopyOption[] options =
                        expected != null
                                ? new StandardCopyOption[]{
                                StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING}
                                : new StandardCopyOption[]{
                                StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING};
                try {
                    Files.move(temporary.toPath(), target.toPath(),
                            Arrays.copyOf(options, options.length));
                } catch (AtomicMoveNotSupportedException error) {
                    throw new IOException("Viewer save-result outbox requires atomic rename",
                            error);
                }
                // Syncs the renamed file and then the outbox, so the new directory entry is
                // durable before returning.
                ViewerSaveDurability.fsyncPath(target);
                ViewerSaveDurability.fsyncPath(outbox);
                return;
            } catch (Throwable error) {
                failure = error;
                throw error;
            } finally {
                // After a successful move the temporary no longer exists and nothing is deleted;
                // on a failed attempt it is removed and the outbox synced, so the removal is
                // durable too.
                if (Files.deleteIfExists(temporary.toPath())) {
                    if (failure == null) {
                        ViewerSaveDurability.fsyncPath(outbox);
                    } else {
                        // Keep the original failure; a failed directory sync is attached to it.
                        try {
                            ViewerSaveDurability.fsyncPath(outbox);
                        } catch (Throwable suppressed) {
                            sa.p_2.e(failure, suppressed);
                        }
                    }
                }
            }
        }
        throw new IOException("Couldn't reserve a unique viewer save receipt temporary");
    }

    /**
     * Maps a save id to the file <saveId>.receipt directly inside the outbox.
     */
    public File receiptFile(String saveId) {
        return new File(outbox, AtomicCasUtils.concatText(saveId, ".receipt"));
    }

    /**
     * Scans without forcing a directory sync and throws on an opaque result, so callers act only
     * on a complete listing.
     */
    public ScanSnapshot listReceipts() {
        try {
            ScanSnapshot scan = scan(false);
            if (scan.opaque) throw new IOException("Viewer save-result outbox is opaque");
            return scan;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Requires a real parent directory and an outbox that is a directory and not a symbolic link.
     * Canonical paths must show the outbox still resolving to a child of that parent; any mismatch
     * throws.
     */
    public void verifySafe() throws IOException {
        File parent = outbox.getAbsoluteFile().getParentFile();
        if (parent == null)
            throw new IOException("Viewer save-result outbox has no parent");
        if (!parent.isDirectory() || Files.isSymbolicLink(parent.toPath())
                || Files.isSymbolicLink(outbox.toPath()) || !outbox.isDirectory()
                || !Objects.equals(outbox.getCanonicalFile().getParentFile(), parent.getCanonicalFile()))
            throw new IOException("Viewer save-result outbox escaped private storage");
    }

    /**
     * Deletes one receipt among those kept by FunctionAdapter(21) to make room, and returns false
     * when none qualifies.
     */
    public boolean retireOne(ScanSnapshot scan) throws IOException {
        he.i_2 candidates = he.q_2.w0(ld.o_2.O0(scan.receipts), new FunctionAdapter(21));
        he.h_2 iterator = new he.h_2(candidates);
        // Picks the matching receipt with the smallest save id.
        SaveReceipt oldest;
        if (!iterator.hasNext()) {
            oldest = null;
        } else {
            oldest = (SaveReceipt) iterator.next();
            String oldestId = oldest.saveId;
            while (iterator.hasNext()) {
                SaveReceipt candidate = (SaveReceipt) iterator.next();
                String candidateId = candidate.saveId;
                // String.compareTo is lexicographic, so an id "a10" counts as smaller than "a9".
                if (oldestId.compareTo(candidateId) > 0) {
                    oldest = candidate;
                    oldestId = candidateId;
                }
            }
        }
        if (oldest == null) return false;
        File target = receiptFile(oldest.saveId);
        // Re-reads the receipt from disk and deletes it only if it still equals the scanned copy,
        // then syncs the outbox so the deletion is durable.
        SaveReceipt current = ReceiptNames.readReceipt(target, oldest.saveId);
        if (!current.equals(oldest))
            throw new IOException(
                    "Completed viewer save receipt changed before capacity retirement");
        Files.delete(target.toPath());
        ViewerSaveDurability.fsyncPath(outbox);
        return true;
    }

    /**
     * Reads the outbox into receipts sorted by SortComparator(2) plus an opaque flag. A missing
     * outbox gives an empty, non-opaque snapshot; an outbox failing verifySafe gives an empty,
     * opaque one.
     */
    public ScanSnapshot scan(boolean forcePathAfterClean) throws IOException {
        if (!outbox.exists() && !Files.isSymbolicLink(outbox.toPath()))
            return new ScanSnapshot(ld.v_2.h, false);
        try {
            verifySafe();
        } catch (Exception error) {
            return new ScanSnapshot(ld.v_2.h, true);
        }
        var receipts = new LinkedHashMap<String, SaveReceipt>();
        var temporaries = new ArrayList<OwnedTemp>();
        // Starts true and is overwritten only after the directory stream has been fully iterated
        // and closed without an exception.
        boolean opaque = true;
        try {
            var skipped = false;
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(outbox.toPath())) {
                var iterator = stream.iterator();
                int entries = 0;
                while (true) {
                    if (!iterator.hasNext()) break;
                    Path path = iterator.next();
                    // Examines no more than 128 entries; a 129th entry marks the listing
                    // incomplete and stops the loop.
                    if (++entries > 128) {
                        skipped = true;
                        break;
                    }
                    var fileName = path.getFileName();
                    String name =
                            fileName != null ? fileName.toString() : null;
                    if (name == null) name = "";
                    String temp = ReceiptNames.parseName(name);
                    // Names that parse as temporaries are held for later deletion, at most 64 of
                    // them and only when tempEntry accepts them; any other temporary makes the
                    // snapshot opaque.
                    if (temp != null) {
                        if (temporaries.size() < 64) {
                            OwnedTemp owned = tempEntry(path, temp);
                            if (owned != null) {
                                temporaries.add(owned);
                                continue;
                            }
                        }
                        skipped = true;
                        continue;
                    }
                    int length = name.length();
                    // A receipt name must be 1 to 144 characters and pass the .receipt check. The
                    // derived id must match ReceiptNames.PATTERN, be 1 to 128 characters, and fit
                    // under the 64-receipt cap.
                    if (1 > length || length >= 145 || !ie.t_2.G0(name, ".receipt", false)) {
                        skipped = true;
                        continue;
                    }
                    String id = ie.m_2.F1(name, ".receipt");
                    if (!ReceiptNames.PATTERN.f(id)) {
                        skipped = true;
                        continue;
                    }
                    int length1 = id.length();
                    if (1 > length1 || length1 >= 129 || receipts.size() >= 64) {
                        skipped = true;
                        continue;
                    }
                    SaveReceipt receipt;
                    try {
                        LinkOption[] options = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
                        // Attributes are read without following links, so a symbolic link fails
                        // the regular-file test. Only files of 1 to 131072 bytes are parsed, and
                        // any read or parse error marks the snapshot opaque.
                        BasicFileAttributes attrs =
                                Files.readAttributes(
                                        path, BasicFileAttributes.class, options);
                        if (!attrs.isRegularFile()) throw new IOException(
                                "Viewer save receipt has an invalid file shape");
                        long size = attrs.size();
                        if (1 <= size && size < 131073) {
                            File file = path.toFile();
                            receipt = ReceiptNames.readReceipt(file, id);
                        } else {
                            throw new IOException(
                                    "Viewer save receipt has an invalid file shape");
                        }
                    } catch (Exception invalid) {
                        skipped = true;
                        continue;
                    }
                    // A receipt whose stored id differs from its file name, or a second receipt
                    // for an id already kept, makes the snapshot opaque; the first one stays in
                    // the map.
                    if (!Objects.equals(receipt.saveId, id)
                            || receipts.putIfAbsent(receipt.saveId, receipt) != null) {
                        skipped = true;
                    }
                }
            }
            opaque = skipped;
        } catch (Exception error) {
            // A listing that could not be read or closed leaves the snapshot opaque.
        }
        // Leftover temporaries are deleted only after a complete listing. Each is rechecked first,
        // and any change or disappearance since the scan throws instead of deleting.
        if (!opaque) {
            for (OwnedTemp entry : temporaries) {
                Path path = entry.path;
                String tempId = entry.name;
                var fileName = path.getFileName();
                String name =
                        fileName != null ? fileName.toString() : null;
                if (name == null) name = "";
                if (!Objects.equals(ReceiptNames.parseName(name), tempId)
                        || tempEntry(path, tempId) == null)
                    throw new IOException(
                            "Viewer save-result temporary changed during recovery");
                if (!Files.deleteIfExists(path))
                    throw new IOException(
                            "Viewer save-result temporary disappeared during recovery");
            }
            // The outbox is synced when at least one temporary was removed, or when the caller
            // asks for it through forcePathAfterClean.
            if (!temporaries.isEmpty() || forcePathAfterClean)
                ViewerSaveDurability.fsyncPath(outbox);
        }
        Collection<SaveReceipt> values = receipts.values();
        List<SaveReceipt> sorted = ld.o_2.J1(values, new SortComparator(2));
        return new ScanSnapshot(sorted, opaque);
    }

    /**
     * Confirms the file on disk still equals value before syncing it and the outbox; promote uses
     * this when an earlier call already wrote the receipt.
     */
    public void seal(File file, SaveReceipt value) throws IOException {
        if (!ReceiptNames.readReceipt(file, value.saveId).equals(value))
            throw new IOException("Viewer save receipt changed before durability seal");
        ViewerSaveDurability.fsyncPath(file);
        ViewerSaveDurability.fsyncPath(outbox);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
