/*
 * Keeps viewer save receipts as individual '<id>.receipt' files in one outbox directory and moves
 * each receipt from a pending phase to a terminal one with durable writes. Every write goes to a
 * uniquely named '.tmp-<id>-<uuid>' file in the same directory; that file is fsynced, the target
 * is checked against its expected current contents, and the file is then renamed atomically over
 * the target, followed by fsyncs of the file and the directory. recover lists the directory, loads
 * well-formed receipts, deletes leftover temporaries and marks the outbox opaque when anything
 * unexpected is present; scanOutbox refuses an opaque outbox, and promoteReceipt builds on it
 * while holding ReceiptCodec.LOCK. The class also acts as a Transformer whose apply derives the
 * next multi-volume archive path from the previous one.
 */
package app.document2;

import app.archive.RarArchive;
import app.billing.PaywallCallbacks;
import app.document5.DocumentSignatureUtils;
import app.document5.DocumentUtils;
import app.transform.Transformer;
import app.vector.ContextException;
import app.viewer3.OwnedTempFile;
import app.viewer3.PendingState;
import app.viewer3.ReceiptCodec;
import app.viewer3.SaveDurability;
import app.viewer3.ScanResult;
import app.viewer3.SortComparator;
import app.viewer3.ViewerSaveReceipt;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ViewerSaveOutbox
implements Transformer<ViewerSaveOutbox, RarArchive> {
    /**
     * Directory holding the receipt files and temporaries; every path this class builds lies
     * directly inside it.
     */
    public final File outboxDir;

    public ViewerSaveOutbox(File file) {
        this.outboxDir = file;
    }

    /**
     * Creates the outbox if it is missing and checks that it is a real directory under a real
     * parent; when the outbox already exists, the call only checks it.
     */
    public final void prepare() throws IOException {
        File file = this.outboxDir;
        File parentFile = file.getAbsoluteFile().getParentFile();
        if (parentFile == null) {
            throw new IOException("Viewer save-result outbox has no parent");
        }
        // Symbolic links are refused for both the parent and the outbox before anything is
        // created.
        if (!parentFile.isDirectory() || Files.isSymbolicLink(parentFile.toPath())) {
            throw new IOException("Viewer save-result outbox parent is unsafe");
        }
        if (Files.isSymbolicLink(file.toPath())) {
            throw new IOException("Viewer save-result outbox is a symbolic link");
        }
        boolean bl = file.exists();
        if (!bl && !file.mkdir()) {
            throw new IOException("Couldn't create viewer save-result outbox");
        }
        this.verifyParent();
        // The parent is fsynced only when this call created the outbox, which makes the new
        // directory entry durable.
        if (!bl) {
            SaveDurability.fsyncFile(parentFile);
        }
    }

    /*
     * Accepts only regular files of at most 128 KiB that sit directly inside the outbox.
     */
    public final OwnedTempFile candidateTemp(Path path, String id) {
        // The normalized absolute path is checked first and the canonical paths last, so a path
        // that only lexically sits in the outbox but resolves elsewhere is rejected; any I/O or
        // path error also yields null.
        File outbox = this.outboxDir;
        try {
            Path outboxPath = outbox.toPath().toAbsolutePath().normalize();
            if (Objects.equals(path.toAbsolutePath().normalize().getParent(), outboxPath) && !Files.isSymbolicLink(path)) {
                BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
                if (attributes.isRegularFile()) {
                    long size = attributes.size();
                    if (0L <= size && size < 131073L
                            && Objects.equals(path.toFile().getCanonicalFile().getParentFile(), outbox.getCanonicalFile())) {
                        return new OwnedTempFile(path, id);
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Moves a pending receipt to the phase given by pendingState and returns the terminal receipt.
     * If a run after a crash finds the terminal receipt already stored, it only repeats the
     * durability fsyncs and returns the same terminal receipt. A stored receipt that matches
     * neither the pending nor the terminal form is an error.
     */
    public final ViewerSaveReceipt promoteReceipt(ViewerSaveReceipt viewerSaveReceipt, PendingState pendingState) {
        try {
            synchronized (ReceiptCodec.LOCK) {
                PendingState phase = viewerSaveReceipt.phase;
                PendingState pending = PendingState.PENDING;
                // Only a PENDING receipt may be promoted, and only to a phase other than PENDING.
                if (phase != pending) throw new IOException("Viewer save receipt promotion requires pending state");
                if (pendingState == pending) throw new IOException("Viewer save receipt terminal phase is invalid");
                // prepare recreates or rechecks the outbox, and scanOutbox then throws if the
                // directory holds anything it cannot account for.
                this.prepare();
                // Exactly one stored receipt must carry the same id; duplicates count as missing.
                Iterator iterator = this.scanOutbox().receipts.iterator();
                Object single = null;
                boolean found = false;
                Object candidate = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            single = candidate;
                        }
                        break;
                    }
                    Object next = iterator.next();
                    if (!Objects.equals(((ViewerSaveReceipt) next).receiptId, viewerSaveReceipt.receiptId)) {
                        continue;
                    }
                    if (found) {
                        break;
                    }
                    candidate = next;
                    found = true;
                }
                ViewerSaveReceipt stored = (ViewerSaveReceipt) single;
                if (stored == null) throw new IOException("Pending viewer save receipt is missing");
                // Ordinal 1 builds the terminal receipt with promote() and ordinal 2 with
                // bypass(); any other ordinal ends in a ContextException.
                int n = pendingState.ordinal();
                if (n == 0) throw new IllegalStateException("checked above");
                ViewerSaveReceipt terminal;
                if (n != 1) {
                    if (n != 2) throw new ContextException(0);
                    terminal = viewerSaveReceipt.bypass();
                } else {
                    terminal = viewerSaveReceipt.promote();
                }
                // The stored receipt is still pending, so it is replaced, with the pending value
                // serving as the compare-and-swap expectation.
                if (stored.equals(viewerSaveReceipt)) {
                    this.publishReceipt(terminal, viewerSaveReceipt);
                } else {
                    // The stored receipt is already terminal, so an earlier promotion got as far
                    // as the rename and only the durability fsyncs are repeated.
                    if (!stored.equals(terminal)) throw new IOException("Pending viewer save receipt failed exact CAS");
                    this.seal(this.receiptFile(terminal.receiptId), terminal);
                }
                return terminal;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions leave through sneakyThrow without a throws clause on this method.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the receipt to its '<id>.receipt' file through a temporary file and an atomic rename.
     * With expected null the target must not exist; otherwise the target must currently decode to
     * expected, which acts as a compare-and-swap against the file on disk. The method either
     * returns with its temporary gone or throws after deleting it.
     */
    public final void publishReceipt(ViewerSaveReceipt receipt, ViewerSaveReceipt expected) throws IOException {
        try {
            File file = this.receiptFile(receipt.receiptId);
            String id = receipt.receiptId;
            ReceiptCodec.validateId(id);
            int n = 0;
            // Up to 8 random temporary names are tried; each collision on the exclusive createFile
            // uses up one attempt, and after 8 collisions the method gives up.
            while (n < 8) {
                String tempName = ".tmp-" + id + "-" + UUID.randomUUID();
                File outbox = this.outboxDir;
                File file2 = new File(outbox, tempName);
                String string2 = file2.getName();
                // The temporary name must parse back to the same id through
                // ReceiptCodec.idFromTempName, so that recover recognises it later, and it must
                // resolve directly inside the outbox.
                if (!Objects.equals(ReceiptCodec.idFromTempName(string2), id) || !Objects.equals(file2.toPath().toAbsolutePath().normalize().getParent(),
                        outbox.toPath().toAbsolutePath().normalize())) {
                    throw new IOException("Viewer save-result temporary name is unsafe");
                }
                try {
                    Files.createFile(file2.toPath());
                } catch (FileAlreadyExistsException e) {
                    ++n;
                    continue;
                }
                try {
                    // Bytes are encoded before the channel opens, so an encoding failure leaves an
                    // empty temporary, which the failure path deletes.
                    byte[] bytes = ReceiptCodec.encodeReceipt(receipt);
                    try (SeekableByteChannel channel = Files.newByteChannel(file2.toPath(),
                                vd.l_2.a2(new OpenOption[]{StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS}));
                         OutputStream stream = Channels.newOutputStream(channel)) {
                        stream.write(bytes);
                    }
                    // The temporary is fsynced before the rename, so the renamed file's contents
                    // are already on disk.
                    SaveDurability.fsyncFile(file2);
                    // A dangling symbolic link counts as present, because File.exists follows
                    // links and would report it as missing.
                    boolean targetPresent = file.exists() || Files.isSymbolicLink(file.toPath());
                    if (expected == null) {
                        if (targetPresent) {
                            throw new IOException("Viewer save receipt target appeared during publication");
                        }
                    } else if (!targetPresent || !ReceiptCodec.readReceipt(file, id).equals(expected)) {
                        throw new IOException("Viewer save receipt changed before exact CAS");
                    }
                    // Both branches ask for an atomic rename that replaces the target; the absence
                    // check for the expected-null case was already made above.
                    StandardCopyOption[] options;
                    if (expected != null) {
                        options = new StandardCopyOption[]{StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING};
                    } else {
                        options = new StandardCopyOption[]{StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING};
                    }
                    try {
                        Files.move(file2.toPath(), file.toPath(), Arrays.copyOf(options, options.length));
                    } catch (AtomicMoveNotSupportedException e) {
                        // A file system that cannot rename atomically is refused rather than given
                        // a copy.
                        throw new IOException("Viewer save-result outbox requires atomic rename", e);
                    }
                    // Syncing the file and then the directory makes both the contents and the new
                    // name durable.
                    SaveDurability.fsyncFile(file);
                    SaveDurability.fsyncFile(outbox);
                } catch (Throwable failure) {
                    if (Files.deleteIfExists(file2.toPath())) {
                        try {
                            SaveDurability.fsyncFile(outbox);
                        } catch (Throwable syncFailure) {
                            DocumentUtils.suppress(failure, syncFailure);
                        }
                    }
                    throw failure;
                }
                // After a successful move the temporary path normally no longer exists, so this
                // cleanup usually does nothing.
                if (Files.deleteIfExists(file2.toPath())) {
                    SaveDurability.fsyncFile(outbox);
                }
                return;
            }
            throw new IOException("Couldn't reserve a unique viewer save receipt temporary");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds '<id>.receipt' inside the outbox without validating the id.
     */
    public final File receiptFile(String string2) {
        return new File(this.outboxDir, string2.concat(".receipt"));
    }

    /**
     * recover(false) deletes leftover temporaries only when the outbox is fully accounted for, and
     * an opaque result is turned into an IOException here.
     */
    public final ScanResult scanOutbox() {
        try {
            ScanResult scanResult = this.recover(false);
            if (scanResult.opaque) throw new IOException("Viewer save-result outbox is opaque");
            return scanResult;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /*
     * Old-style volumes continue as ".r00", ".r01", ...; otherwise the last number in the path is incremented.
     */
    @Override
    public final ViewerSaveOutbox apply(RarArchive rarArchive, ViewerSaveOutbox previous) {
        // With no previous outbox, the result points at this outbox's directory.
        if (previous == null) {
            return new ViewerSaveOutbox(this.outboxDir);
        }
        // The old '.rNN' scheme is used when the archive header exists and either flag bit 0x10 is
        // clear or hasMultiVolume() is true; a null header selects the numbered scheme.
        boolean oldNaming = rarArchive.header != null
                && ((rarArchive.header.flags & 0x10) == 0 || rarArchive.hasMultiVolume());
        String absolutePath = previous.outboxDir.getAbsolutePath();
        String nextPath = null;
        if (!oldNaming) {
            // Finds the last run of ASCII digits: lastDigit ends up on its final character and
            // beforeNumber on the character just before it, so '/data/set.part09.rar' gives the
            // run '09'.
            int length = absolutePath.length();
            int lastDigit;
            for (lastDigit = length - 1; lastDigit >= 0 && !DocumentSignatureUtils.isAsciiDigit(absolutePath.charAt(lastDigit)); lastDigit--) {
            }
            int numberEnd = lastDigit + 1;
            int beforeNumber;
            for (beforeNumber = lastDigit - 1; beforeNumber >= 0 && DocumentSignatureUtils.isAsciiDigit(absolutePath.charAt(beforeNumber)); beforeNumber--) {
            }
            // When there are no digits, or the run starts the path, beforeNumber is negative and
            // nextPath stays null.
            if (beforeNumber >= 0) {
                int numberStart = beforeNumber + 1;
                StringBuilder builder = new StringBuilder(length);
                builder.append(absolutePath, 0, numberStart);
                int index = lastDigit - numberStart;
                char[] digits = new char[index + 1];
                absolutePath.getChars(numberStart, numberEnd, digits, 0);
                // ':' follows '9' in ASCII, so an overflowing digit is reset to '0' and the carry
                // moves left: '09' becomes '10', and '99' becomes '00' with a carry left over.
                for (; index >= 0 && ++digits[index] == ':'; index--) {
                    digits[index] = '0';
                }
                // A carry out of the leftmost digit adds a leading '1', so 'part99' becomes
                // 'part100'.
                if (index < 0) {
                    builder.append('1');
                }
                nextPath = builder.append(digits).append(absolutePath, numberEnd, length).toString();
            }
        } else {
            int length = absolutePath.length();
            // A three-character extension is required; otherwise nextPath stays null.
            if (length > 4 && absolutePath.charAt(length - 4) == '.') {
                StringBuilder builder = new StringBuilder();
                int extensionStart = length - 3;
                builder.append(absolutePath, 0, extensionStart);
                // An extension ending in two digits is incremented with carry, so '.r00' becomes
                // '.r01', '.r09' becomes '.r10' and '.r99' becomes '.s00'; a first character that
                // overflows past '9' becomes 'a', so '.999' becomes '.a00'.
                if (DocumentSignatureUtils.isAsciiDigit(absolutePath.charAt(length - 2)) && DocumentSignatureUtils.isAsciiDigit(absolutePath.charAt(length - 1))) {
                    char[] extension = new char[3];
                    absolutePath.getChars(extensionStart, length, extension, 0);
                    for (int index = 2; ++extension[index] == ':'; index--) {
                        if (index == 0) {
                            extension[index] = 'a';
                            break;
                        }
                        extension[index] = '0';
                    }
                    builder.append(extension);
                } else {
                    // Any other extension, such as '.rar', starts the sequence at '.r00'.
                    builder.append("r00");
                }
                nextPath = builder.toString();
            }
        }
        return new ViewerSaveOutbox(new File(nextPath));
    }

    /**
     * The two isSymbolicLink checks only look at the last path component; the canonical comparison
     * also catches a link or '..' further up that would place the outbox somewhere other than
     * directly under its stated parent.
     */
    public final void verifyParent() throws IOException {
        File file = this.outboxDir;
        File parentFile = file.getAbsoluteFile().getParentFile();
        if (parentFile == null) throw new IOException("Viewer save-result outbox has no parent");
        if (!parentFile.isDirectory() || Files.isSymbolicLink(parentFile.toPath()) || Files.isSymbolicLink(file.toPath())
                || !file.isDirectory() || !Objects.equals(file.getCanonicalFile().getParentFile(), parentFile.getCanonicalFile())) {
            throw new IOException("Viewer save-result outbox escaped private storage");
        }
    }

    /**
     * Deletes the receipt with the lexicographically smallest id among those kept by the
     * PaywallCallbacks(22) filter, and returns false when none remain. The file is re-read first
     * and must still equal the scanned receipt, so a receipt rewritten since the scan is not
     * deleted.
     */
    public final boolean retireOldest(ScanResult scanResult) throws IOException {
        se.i_2 filtered = se.p_2.S0(vd.o_2.h0(scanResult.receipts), new PaywallCallbacks(22));
        se.h_2 iterator = new se.h_2(filtered);
        Object oldest;
        if (!iterator.hasNext()) {
            oldest = null;
        } else {
            oldest = iterator.next();
            if (iterator.hasNext()) {
                String oldestId = ((ViewerSaveReceipt) oldest).receiptId;
                do {
                    Object candidate = iterator.next();
                    String candidateId = ((ViewerSaveReceipt) candidate).receiptId;
                    // The strict comparison keeps the first receipt seen when ids are equal; ids
                    // compare as strings, so '10' sorts before '9'.
                    if (oldestId.compareTo(candidateId) > 0) {
                        oldest = candidate;
                        oldestId = candidateId;
                    }
                } while (iterator.hasNext());
            }
        }
        ViewerSaveReceipt receipt = (ViewerSaveReceipt) oldest;
        if (receipt == null) {
            return false;
        }
        String id = receipt.receiptId;
        File file = this.receiptFile(id);
        if (!ReceiptCodec.readReceipt(file, id).equals(receipt)) throw new IOException("Completed viewer save receipt changed before capacity retirement");
        Files.delete(file.toPath());
        SaveDurability.fsyncFile(this.outboxDir);
        return true;
    }

    /**
     * Scans the outbox and returns its receipts with an opaque flag. Opaque means something could
     * not be accounted for: an outbox that fails verification, more than 128 entries, an
     * unreadable listing, or any entry that is neither a valid receipt nor an owned temporary.
     * Only a non-opaque scan deletes leftover temporaries, and forceSync asks for a directory
     * fsync even when none were deleted.
     */
    public final ScanResult recover(boolean forceSync) throws IOException {
        File outbox = this.outboxDir;
        boolean exists = outbox.exists();
        java.util.List empty = vd.v_2.g;
        // A missing outbox gives an empty, non-opaque result, but a dangling link at that path
        // still goes through verification.
        if (!exists && !Files.isSymbolicLink(outbox.toPath())) {
            return new ScanResult(empty, false);
        }
        boolean opaque = true;
        try {
            this.verifyParent();
        } catch (Exception e) {
            return new ScanResult(empty, true);
        }
        LinkedHashMap<String, ViewerSaveReceipt> receipts = new LinkedHashMap<>();
        ArrayList<OwnedTempFile> temps = new ArrayList<>();
        try {
            boolean skipped = false;
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(outbox.toPath())) {
                Iterator<Path> iterator = stream.iterator();
                int seen = 0;
                while (iterator.hasNext()) {
                    Path path = iterator.next();
                    // Entries beyond the first 128 are not scanned and leave the outbox opaque.
                    if (++seen > 128) {
                        skipped = true;
                        break;
                    }
                    Path fileName = path.getFileName();
                    String name = fileName != null ? fileName.toString() : "";
                    String tempId = ReceiptCodec.idFromTempName(name);
                    if (tempId != null) {
                        // At most 64 temporaries are taken; any further temporary, like one that
                        // candidateTemp rejects, falls through and marks the outbox opaque.
                        if (temps.size() < 64) {
                            OwnedTempFile temp = this.candidateTemp(path, tempId);
                            if (temp != null) {
                                temps.add(temp);
                                continue;
                            }
                        }
                    } else {
                        int length = name.length();
                        // The name limit of 144 is 128 id characters plus the 8 characters of
                        // '.receipt', matching the id limit checked below.
                        if (1 <= length && length < 145 && te.u_2.f0(name, ".receipt", false)) {
                            String id = te.n_2.e1(name, ".receipt");
                            if (ReceiptCodec.NAME_PATTERN.f(id)) {
                                int idLength = id.length();
                                // At most 64 receipts are accepted, so a 65th valid receipt marks
                                // the outbox opaque.
                                if (1 <= idLength && idLength < 129 && receipts.size() < 64) {
                                    ViewerSaveReceipt receipt;
                                    try {
                                        BasicFileAttributes attributes = Files.readAttributes(path,
                                                BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
                                        boolean validShape = false;
                                        if (attributes.isRegularFile()) {
                                            // A receipt file must be regular and hold between 1
                                            // and 131072 bytes (128 KiB); unlike a temporary, an
                                            // empty receipt file is rejected.
                                            long size = attributes.size();
                                            validShape = 1L <= size && size < 131073L;
                                        }
                                        if (!validShape) {
                                            throw new IOException("Viewer save receipt has an invalid file shape");
                                        }
                                        receipt = ReceiptCodec.readReceipt(path.toFile(), id);
                                    } catch (Exception e) {
                                        receipt = null;
                                    }
                                    // The decoded id must equal the id taken from the file name,
                                    // and a second receipt with the same id marks the outbox
                                    // opaque.
                                    if (receipt != null && Objects.equals(receipt.receiptId, id)
                                            && receipts.putIfAbsent(receipt.receiptId, receipt) == null) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Anything not taken up as a receipt or an owned temporary makes the outbox opaque.
                    skipped = true;
                }
            }
            // Reached only when the listing closes normally; an exception leaves opaque true while
            // keeping the receipts read so far.
            opaque = skipped;
        } catch (Exception e) {
            // An unreadable listing leaves the outbox opaque.
        }
        if (!opaque) {
            int size = temps.size();
            for (int i = 0; i < size; i++) {
                OwnedTempFile temp = temps.get(i);
                Path path = temp.path;
                String id = temp.id;
                Path fileName = path.getFileName();
                String name = fileName != null ? fileName.toString() : "";
                // Each temporary is checked again before deletion; a renamed, replaced or vanished
                // temporary aborts recovery with an IOException instead of deleting something
                // unexpected.
                if (!Objects.equals(ReceiptCodec.idFromTempName(name), id) || this.candidateTemp(path, id) == null) {
                    throw new IOException("Viewer save-result temporary changed during recovery");
                }
                if (!Files.deleteIfExists(path)) {
                    throw new IOException("Viewer save-result temporary disappeared during recovery");
                }
            }
            // The directory is fsynced when a temporary was deleted or when the caller asked for
            // it.
            if (!temps.isEmpty() || forceSync) {
                SaveDurability.fsyncFile(outbox);
            }
        }
        Collection<ViewerSaveReceipt> values = receipts.values();
        // Receipts are returned in SortComparator(2) order, not in directory listing order.
        List sorted = vd.o_2.c1((Iterable) values, new SortComparator(2));
        return new ScanResult(sorted, opaque);
    }

    /**
     * Confirms that the file still decodes to the given receipt, then fsyncs the file and the
     * outbox so a receipt that was already renamed into place becomes durable.
     */
    public final void seal(File file, ViewerSaveReceipt viewerSaveReceipt) throws IOException {
        if (!ReceiptCodec.readReceipt(file, viewerSaveReceipt.receiptId).equals(viewerSaveReceipt)) throw new IOException("Viewer save receipt changed before durability seal");
        SaveDurability.fsyncFile(file);
        SaveDurability.fsyncFile(this.outboxDir);
    }

    /**
     * The unchecked cast to the inferred T lets any Throwable, checked or not, propagate without
     * being declared; the method never returns normally, and its RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
