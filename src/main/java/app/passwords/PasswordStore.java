/*
 * Keeps up to 100 saved passwords in one AES/GCM encrypted file, each with an id, a label, a
 * last-use time and keyword and file lists, and offers listing, adding, editing and a timed search
 * that tries stored passwords against a caller's check. getEntries, addEntry, updateEntry and
 * findWithTimeout take the shared static lock, read the whole store through loadEntries, change
 * the list in memory and write all of it back through saveEntries. Limits on password, label, id,
 * keyword and file counts are checked when entries are added or edited and again when the file is
 * read, and a stored file that breaks any of them is rejected as a whole. Failures inside the
 * locked sections mostly surface as BusyException, and several methods rethrow checked throwables
 * undeclared through sneakyThrow.
 */
package app.passwords;

import app.document.DocumentUtils;
import app.loader.SortKeyComparator;
import app.navigation.ComposeUtilsKt;
import app.tasks.CapturingTask;
import app.viewer.ItemComparator;
import app.viewer.TimedResult;
import app.viewer2.SavedPasswordKeyProvider;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import strings.StringUtils;

import text.TextUtils;

public final class PasswordStore {
    /**
     * Static, so one monitor serializes store access across every PasswordStore instance, even
     * ones bound to different files; findWithTimeout releases it while verify runs.
     */
    public static final Object lock = new Object();
    /**
     * Supplies the lastUsed timestamps; the result is cast to Number, so it must return a numeric
     * value.
     */
    public final Function0 clock;
    public final File file;
    public final SavedPasswordKeyProvider crypto;

    /**
     * Binds the store to one file and uses CurrentTimeMillis.INSTANCE as the clock.
     */
    public PasswordStore(File file) {
        CurrentTimeMillis currentTimeMillis = CurrentTimeMillis.INSTANCE;
        this.file = file;
        this.crypto = SavedPasswordKeyProvider.INSTANCE;
        this.clock = currentTimeMillis;
    }

    /** Orders the entries for the given search text; without usable search text the list is returned as is. */
    public static List sortForQuery(String query, List entries) throws IOException {
        // A null query, or one that TextUtils.normalize turns into an empty string, skips sorting,
        // and the same list object the caller passed is returned.
        if (query != null) {
            String normalized = TextUtils.normalize(query);
            if (normalized.length() <= 0) {
                normalized = null;
            }
            if (normalized != null) {
                String key = TextUtils.queryKey(normalized);
                // Both the normalized text and the key derived from it go to the comparator, so
                // the order comes from ItemComparator.
                return CollectionUtils.sortedCopy(entries, new ItemComparator(4, normalized, key));
            }
        }
        return entries;
    }

    /**
     * Reads an int count and then that many writeUTF strings. A negative count or one above max
     * throws BusyException before the list is allocated, so a corrupt count cannot request a huge
     * list. For example, with max 3 a count of 4 is rejected and a count of 0 yields an empty
     * list.
     */
    public static final ArrayList readStringList(DataInputStream stream, int max) throws IOException {
        int count = stream.readInt();
        if (count < 0 || count > max) {
            throw new BusyException();
        }
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            list.add(stream.readUTF());
        }
        return list;
    }

    /**
     * Returns one SavedPasswordLabel per stored entry in load order, built from id, label,
     * lastUsed, keywords and files only; the password is not passed on. Any Exception or
     * LinkageError while loading becomes a BusyException, which leaves through sneakyThrow.
     */
    public final ArrayList getEntries() {
        try {
            ArrayList result;
            synchronized (lock) {
                try {
                    Iterable entries = loadEntries();
                    result = new ArrayList(CollectionUtils2.capacityOf(entries, 10));
                    for (Object obj : entries) {
                        PasswordEntry entry = (PasswordEntry) obj;
                        result.add(new SavedPasswordLabel(entry.id, entry.label, entry.lastUsed, entry.keywords, entry.files));
                    }
                } catch (Exception e) {
                    throw new BusyException();
                } catch (LinkageError e) {
                    throw new BusyException();
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Saves a password under a label, merging with an entry that already has the identical
     * password rather than adding a second one. Passwords must be 1 to 1024 characters. Any
     * Exception raised inside the lock, including these validation failures and I/O or crypto
     * errors, leaves as a new BusyException.
     */
    public final void addEntry(String password, String label, String searchText) throws InterruptedException, PasswordIOException, ActionDuration, BusyException {
        PasswordEntry sameSecret;
        String normalizedLabel;
        String id;
        List keywords;
        List files;
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(label, "label");
        synchronized (lock) {
            try {
                int n = password.length();
                if (1 <= n && n < 1025) {
                    List existing = loadEntries();
                    Iterator it = existing.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object obj = it.next();
                            // An exact string match on the password decides whether this is a
                            // refresh of an existing entry; only the first match is used.
                            if (Intrinsics.areEqual(((PasswordEntry) obj).password, password)) {
                                sameSecret = (PasswordEntry) obj;
                                break;
                            }
                        } else {
                            sameSecret = null;
                            break;
                        }
                    }
                    PasswordEntry duplicate = sameSecret;
                    // A merge never grows the store, so it is allowed even when full. Example:
                    // with 100 stored entries a new password is refused, but re-adding one of
                    // those 100 passwords passes because it replaces its old entry.
                    if (duplicate == null && existing.size() >= 100) {
                        throw new BusyException();
                    }
                    // Label cleanup drops ISO control characters, then collapses whitespace and
                    // cuts the result to 256 characters, the limit loadEntries enforces. Tab and
                    // newline are control characters, so "A\tB" becomes "AB" rather than "A B".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < label.length(); i++) {
                        char character = label.charAt(i);
                        if (!Character.isISOControl(character)) {
                            sb.append(character);
                        }
                    }
                    normalizedLabel = StringUtils.truncate(256, StringUtils.collapseWhitespace(sb.toString()).toString());
                    // A label that ends up empty after cleanup is rejected.
                    if (normalizedLabel.length() == 0) {
                        throw new BusyException();
                    }
                    // A merge keeps the old id, keywords and file list, so references by id stay
                    // valid. A new entry gets a random UUID string of 36 characters, inside the 1
                    // to 36 id length that loadEntries accepts.
                    if (duplicate != null) {
                        id = duplicate.id;
                    } else {
                        id = UUID.randomUUID().toString();
                    }
                    long now = ((Number) this.clock.invoke()).longValue();
                    keywords = duplicate != null ? duplicate.keywords : null;
                    if (keywords == null) {
                        keywords = EmptyLists.INSTANCE;
                    }
                    files = duplicate != null ? duplicate.files : null;
                    if (files == null) {
                        files = EmptyLists.INSTANCE;
                    }
                    // lastUsed is set from the clock, and the file list comes from
                    // TextUtils.filesFor using searchText and the previous files, which are empty
                    // for a new entry.
                    PasswordEntry entry = new PasswordEntry(id, normalizedLabel, now, password, keywords, TextUtils.filesFor(searchText, files));
                    ArrayList others = new ArrayList();
                    Iterator it2 = existing.iterator();
                    while (it2.hasNext()) {
                        Object obj2 = it2.next();
                        // Drops the entry being replaced. When there is no duplicate, the id is
                        // compared against null, which never matches, so every existing entry is
                        // kept.
                        if (!((PasswordEntry) obj2).id.equals(duplicate != null ? duplicate.id : null)) {
                            others.add(obj2);
                        }
                    }
                    // The new or refreshed entry goes first.
                    saveEntries(CollectionUtils.plus(ComposeUtilsKt.singletonListOf(entry), (Iterable) others));
                } else {
                    throw new BusyException();
                }
            } catch (Exception e4) {
                throw new BusyException();
            } catch (LinkageError e5) {
                throw new BusyException();
            }
        }
    }

    /**
     * Edits the entry with the given id in place, keeping its position in the list. A null
     * password keeps the current one. A password equal to another entry's raises
     * PasswordIOException carrying that entry's label, and an unknown id raises ActionDuration.
     * Both pass through unchanged because their catch clauses come before the generic Exception
     * clause; every other failure becomes a new BusyException.
     */
    public final void updateEntry(String id, String label, String password, ArrayList keywords) throws InterruptedException, PasswordIOException, ActionDuration, BusyException {
        Intrinsics.checkNotNullParameter(label, "label");
        synchronized (lock) {
            try {
                Iterable entries = loadEntries();
                PasswordEntry matched = null;
                PasswordEntry existing = null;
                Iterator it = entries.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object obj = it.next();
                        if (((PasswordEntry) obj).id.equals(id)) {
                            existing = (PasswordEntry) obj;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (existing == null) {
                    throw new ActionDuration();
                }
                if (password == null) {
                    password = existing.password;
                }
                String resolvedPassword = password;
                // The 1 to 1024 length rule also applies to a kept password; one loaded from the
                // file already meets it.
                int n = resolvedPassword.length();
                if (1 <= n && n < 1025) {
                    Iterator it2 = entries.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object obj2 = it2.next();
                            // The entry's own id is skipped, so saving it with its current
                            // password is not treated as a clash.
                            if (!((PasswordEntry) obj2).id.equals(id) && Intrinsics.areEqual(((PasswordEntry) obj2).password, resolvedPassword)) {
                                matched = (PasswordEntry) obj2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    PasswordEntry duplicate = matched;
                    if (duplicate != null) {
                        throw new PasswordIOException(duplicate.label);
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < label.length(); i++) {
                        char character = label.charAt(i);
                        if (!Character.isISOControl(character)) {
                            sb.append(character);
                        }
                    }
                    String normalizedLabel = StringUtils.truncate(256, StringUtils.collapseWhitespace(sb.toString()).toString());
                    if (normalizedLabel.length() == 0) {
                        throw new BusyException();
                    }
                    ArrayList mapped = new ArrayList(CollectionUtils2.capacityOf(entries, 10));
                    for (Object obj3 : entries) {
                        PasswordEntry entry = (PasswordEntry) obj3;
                        // Only the entry with the matching id is replaced, through
                        // PasswordEntry.copy with the cleaned label and the resolved password. Its
                        // keywords go through TextUtils.sortedUnique, the form loadEntries checks
                        // for. All other entries are kept as the same objects.
                        mapped.add(entry.id.equals(id) ? PasswordEntry.copy(entry, normalizedLabel, 0L, resolvedPassword, TextUtils.sortedUnique(keywords), null, 37) : entry);
                    }
                    saveEntries(mapped);
                    return;
                }
                throw new BusyException();
            } catch (PasswordIOException e2) {
                throw e2;
            } catch (ActionDuration e3) {
                throw e3;
            } catch (Exception e4) {
                throw new BusyException();
            } catch (LinkageError e5) {
                throw new BusyException();
            }
        }
    }

    /**
     * Tries the stored passwords one after another with {@code verify} until one yields a value,
     * the total time runs out or an attempt times out. Returns the value with the entry's label, or null.
     */
    public final LabeledValue findWithTimeout(long attemptTimeoutMillis, long totalTimeoutMillis, String query, Set ids, Function2 progress, Function1 verify) {
        try {
            Intrinsics.checkNotNullParameter(verify, "verify");
            // Each attempt may take 1 to 5000 ms. The whole search may take 1 to 30000 ms when
            // scanning by query, or up to 180000 ms when the caller names ids. Out-of-range values
            // throw IllegalArgumentException, which the outer catch rethrows unchanged.
            if (1L > attemptTimeoutMillis || attemptTimeoutMillis >= 5001L || 1L > totalTimeoutMillis || totalTimeoutMillis > (ids == null ? 30000 : 180000)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The deadline uses System.nanoTime, so changes to the wall clock neither shorten nor
            // extend the search.
            long start = System.nanoTime();
            long deadline = TimeUnit.MILLISECONDS.toNanos(totalTimeoutMillis) + start;
            List candidates;
            try {
                // The lock is held only while candidates are loaded and chosen. It is released
                // before verify runs, so slow checks do not block other store operations.
                synchronized (lock) {
                    try {
                        Iterable entries = sortForQuery(query, loadEntries());
                        // Without ids, only the first 20 entries after query sorting are tried.
                        // With ids, every matching entry is tried in sorted order, and ids that
                        // match no entry are ignored.
                        if (ids == null) {
                            candidates = CollectionUtils.take(entries, 20);
                        } else {
                            ArrayList filtered = new ArrayList();
                            for (Object obj : entries) {
                                if (ids.contains(((PasswordEntry) obj).id)) {
                                    filtered.add(obj);
                                }
                            }
                            candidates = filtered;
                        }
                    } catch (Exception e) {
                        throw new BusyException();
                    } catch (LinkageError e) {
                        throw new BusyException();
                    }
                }
            } catch (BusyException e) {
                // If the store cannot be read, the search returns null instead of failing.
                return null;
            }
            int index = 0;
            // Progress is reported as (done, total): first (0, n), then once after each attempt,
            // including the attempt that finds a value or times out.
            if (progress != null) {
                progress.invoke(0, candidates.size());
            }
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                index++;
                PasswordEntry candidate = (PasswordEntry) it.next();
                // Interrupt checks before and after each attempt turn a thread interrupt into
                // InterruptedException, which escapes undeclared through sneakyThrow.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                // toMillis truncates, so less than one millisecond left counts as no time left,
                // and the loop ends with null.
                long remainingMillis = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime());
                if (remainingMillis <= 0L) {
                    break;
                }
                AtomicBoolean running = TimeoutRunner.running;
                // Each attempt gets the smaller of its own limit and the time remaining. Example:
                // total 3000 ms, attempt 2000 ms and 2500 ms already spent leave 500 ms, so this
                // attempt is capped at 500 ms.
                TimedResult result = TimeoutRunner.run(Math.min(attemptTimeoutMillis, remainingMillis), new CapturingTask(10, verify, candidate));
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                if (progress != null) {
                    progress.invoke(index, candidates.size());
                }
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                // A timed-out attempt ends the whole search with null instead of moving on to the
                // next candidate.
                if (result.timedOut) {
                    break;
                }
                Object value = result.value;
                // A null value from verify means this password did not work, so the next candidate
                // is tried.
                if (value == null) {
                    continue;
                }
                try {
                    synchronized (lock) {
                        try {
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedException();
                            }
                            // The store is reloaded rather than reusing the candidates, because it
                            // may have changed while the lock was released.
                            Iterable entries = loadEntries();
                            ArrayList updated = new ArrayList(CollectionUtils2.capacityOf(entries, 10));
                            for (Object obj : entries) {
                                PasswordEntry entry = (PasswordEntry) obj;
                                // Both id and password must still match, so an entry edited
                                // meanwhile to a different password is not stamped. lastUsed
                                // becomes now, and files are merged with the query through
                                // TextUtils.filesFor.
                                if (entry.id.equals(candidate.id) && Intrinsics.areEqual(entry.password, candidate.password)) {
                                    entry = PasswordEntry.copy(entry, null, ((Number) this.clock.invoke()).longValue(), null, null, TextUtils.filesFor(query, entry.files), 27);
                                }
                                updated.add(entry);
                            }
                            saveEntries(updated);
                        } catch (InterruptedException e) {
                            // The interrupt is rethrown here so the generic catch below cannot
                            // turn it into a swallowed BusyException; it then leaves through the
                            // outer catch.
                            throw e;
                        } catch (Exception e) {
                            throw new BusyException();
                        } catch (LinkageError e) {
                            throw new BusyException();
                        }
                    }
                } catch (BusyException e) {
                    // Recording the last use is best effort; the found value is returned anyway.
                }
                return new LabeledValue(value, candidate.label);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Reads the store: a 12-byte GCM nonce followed by the AES/GCM encrypted entry list. */
    public final List loadEntries() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            File file = this.file;
            // A missing file means an empty store, not an error.
            if (!file.exists()) {
                return EmptyLists.INSTANCE;
            }
            long length = file.length();
            // The file must be 1 to 1048576 bytes (1 MiB); an empty file is rejected, not read as
            // an empty store.
            if (1L > length || length >= 1048577L) {
                throw new BusyException();
            }
            FileInputStream input = new FileInputStream(file);
            byte[] encrypted;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // The size cap is checked again while reading, because the file can grow after
                    // its length was taken.
                    if (output.size() + read > 1048576) {
                        throw new BusyException();
                    }
                    output.write(buffer, 0, read);
                }
                encrypted = output.toByteArray();
            } catch (Throwable th) {
                // On failure the stream is closed with the pending throwable and that throwable is
                // rethrown; on success it is closed just below.
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(input, th);
                }
            }
            input.close();
            // 28 bytes is the smallest valid file: a 12-byte nonce plus the 16-byte tag of a
            // 128-bit GCM tag over an empty payload.
            if (encrypted.length < 28) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Cipher decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The first 12 bytes are the nonce, and doFinal checks
            // the tag over the rest, so a changed or truncated file throws instead of yielding
            // data.
            decryptCipher.init(2, SavedPasswordKeyProvider.INSTANCE.getOrCreateKey(), new GCMParameterSpec(128, encrypted, 0, 12));
            byte[] plain = decryptCipher.doFinal(encrypted, 12, encrypted.length - 12);
            List entries;
            try {
                if (plain.length > 1048576) {
                    throw new BusyException();
                }
                DataInputStream input2 = new DataInputStream(new ByteArrayInputStream(plain));
                try {
                    // Layout: int version (1 or 2), int count (0 to 100), then for each entry id,
                    // label, long lastUsed and password, with a keyword list of at most 12 and a
                    // file list of at most 3 in version 2 only.
                    int version = input2.readInt();
                    if (1 > version || version >= 3) {
                        throw new BusyException();
                    }
                    int count = input2.readInt();
                    if (count < 0 || count >= 101) {
                        throw new BusyException();
                    }
                    ArrayList list = new ArrayList(count);
                    int i = 0;
                    while (i < count) {
                        String id = input2.readUTF();
                        String label = input2.readUTF();
                        long lastUsed = input2.readLong();
                        String password = input2.readUTF();
                        // Version 1 entries carry no keyword or file lists.
                        List keywords = version == 2 ? readStringList(input2, 12) : EmptyLists.INSTANCE;
                        List files = version == 2 ? readStringList(input2, 3) : EmptyLists.INSTANCE;
                        // Rules per entry: id 1 to 36 characters, label at most 256, password 1 to
                        // 1024, and keywords already in TextUtils.sortedUnique form. Any breach
                        // rejects the whole file.
                        boolean valid = 1 <= id.length() && id.length() < 37 && label.length() <= 256 && 1 <= password.length() && password.length() < 1025 && keywords.equals(TextUtils.sortedUnique(keywords));
                        if (valid) {
                            for (Object item : files) {
                                String name = (String) item;
                                // Each file name must be non-empty and already normalized; a name
                                // that TextUtils.normalize would change is refused.
                                if (name.length() == 0 || !name.equals(TextUtils.normalize(name))) {
                                    valid = false;
                                    break;
                                }
                            }
                        }
                        // Duplicate file names within one entry are refused as well.
                        if (!valid || CollectionUtils.distinct(files).size() != files.size()) {
                            throw new BusyException();
                        }
                        list.add(new PasswordEntry(id, label, lastUsed, password, keywords, files));
                        i++;
                    }
                    // read() returning -1 confirms there are no bytes after the last entry;
                    // trailing data rejects the file.
                    if (input2.read() == -1) {
                        ArrayList ids = new ArrayList(CollectionUtils2.capacityOf(list, 10));
                        for (Object obj : list) {
                            ids.add(((PasswordEntry) obj).id);
                        }
                        // Ids must be unique across the store. Example: count 3 with ids a, b, a
                        // gives only 2 distinct ids, so the file is rejected.
                        if (CollectionUtils.distinct(ids).size() == count) {
                            // Entries are returned in SortKeyComparator order, not in file order.
                            entries = CollectionUtils.sortedCopy(list, new SortKeyComparator(11));
                        } else {
                            throw new BusyException();
                        }
                    } else {
                        throw new BusyException();
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        DocumentUtils.closeFinally(input2, th);
                    }
                }
                input2.close();
            } finally {
                // The decrypted bytes go to ArrayUtils.wipe whether parsing succeeded or not.
                ArrayUtils.wipe(plain);
            }
            return entries;
        } catch (Throwable thrown) {
            // Any throwable, including BusyException and crypto failures, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /** Encrypts the entries and replaces the store file atomically through a temporary file. */
    public final void saveEntries(ArrayList entries) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(byteStream);
            try {
                // Version 2 is always written, so a version 1 file takes the version 2 layout on
                // its first save.
                output.writeInt(2);
                output.writeInt(entries.size());
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    PasswordEntry entry = (PasswordEntry) it.next();
                    String id = entry.id;
                    List files = entry.files;
                    List keywords = entry.keywords;
                    // writeUTF fails for strings whose modified UTF-8 form exceeds 65535 bytes;
                    // the length limits on labels and passwords in addEntry and updateEntry stay
                    // far below that.
                    output.writeUTF(id);
                    output.writeUTF(entry.label);
                    output.writeLong(entry.lastUsed);
                    output.writeUTF(entry.password);
                    // Keyword and file lists are written as a count followed by the strings, the
                    // layout readStringList expects.
                    output.writeInt(keywords.size());
                    Iterator it2 = keywords.iterator();
                    while (it2.hasNext()) {
                        output.writeUTF((String) it2.next());
                    }
                    output.writeInt(files.size());
                    Iterator it3 = files.iterator();
                    while (it3.hasNext()) {
                        output.writeUTF((String) it3.next());
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    DocumentUtils.closeFinally(output, th);
                }
            }
            output.close();
            byte[] stored = byteStream.toByteArray();
            byte[] bytes;
            try {
                Cipher encryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE. No IV is given, so the provider generates a fresh
                // one for each save; getIV reads it back so it can be stored in front of the
                // ciphertext, as loadEntries expects.
                encryptCipher.init(1, SavedPasswordKeyProvider.INSTANCE.getOrCreateKey());
                byte[] nonce = encryptCipher.getIV();
                byte[] doFinal = encryptCipher.doFinal(stored);
                bytes = ArrayUtils.concat(nonce, doFinal);
            } finally {
                // The plaintext copy is wiped and the stream reset even when encryption fails.
                ArrayUtils.wipe(stored);
                byteStream.reset();
            }
            // This is the same 1 MiB cap that loadEntries enforces, so nothing is written that
            // could not be read back.
            if (bytes.length > 1048576) {
                throw new BusyException();
            }
            File target = this.file;
            File parentFile = target.getParentFile();
            // Missing parent directories are created; if mkdirs fails, BusyException is thrown.
            if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs()) {
                throw new BusyException();
            }
            // The temp file is created in the target's own directory, so the move stays on one
            // file system, which ATOMIC_MOVE needs.
            File tmp = File.createTempFile("passwords-", ".pending", target.getParentFile());
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(tmp);
                try {
                    fileOutputStream.write(bytes);
                    // sync forces the bytes to storage before the rename, so the replaced file is
                    // never seen half-written.
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        DocumentUtils.closeFinally(fileOutputStream, th);
                    }
                }
                fileOutputStream.close();
                // Readers see either the old file or the complete new one, never a mix.
                Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } finally {
                // After a successful move the temp path no longer exists, so this delete only
                // removes a leftover when writing or moving failed.
                tmp.delete();
                ArrayUtils.wipe(bytes);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
