/*
 * Removes legacy password encryption from an Office compound file and writes an unencrypted copy.
 * decrypt opens the source, picks a handler by which stream is present (WordDocument, then
 * Workbook or Book, then PowerPoint Document), and the handler fills an ordered map of stream name
 * to replacement bytes. The reader then writes that map to the output file, and every buffer is
 * wiped afterwards. A wrong password travels as a thrown Disposable, and bad structure travels as
 * IllegalArgumentException; decrypt turns these into result objects. isLegacyEncrypted runs the
 * same signature checks on short stream prefixes without decrypting anything.
 */
package hwpx;
import app.rtf.DirectoryEntry;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.comments.CommentIds;
import crypto.StreamDecryptor;
import docx.Closeables;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.DecryptResult;
import ooxml.DecryptSuccess;
import ooxml.ErrorResult;
import ooxml.UnsupportedResult;
import ooxml.WrongPasswordResult;
import paths.StreamPaths;
import kotlin.ranges.IntRange;
import results.ResultUtils;

public abstract class LegacyOfficeDecryptor {
    /** Workbook record types whose bodies are never encrypted. */
    public static final Set<Integer> CLEAR_RECORD_TYPES;

    static {
        Set<Integer> recordTypes;
        // The set includes 47, the type findFilePassOffset searches for, so the FILEPASS body that
        // carries the encryption header is always kept as it was read.
        recordTypes = ArrayUtils.setOf(new Integer[]{2057, 1033, 521, 9, 47, 225, 404, 405, 406, 312});
        CLEAR_RECORD_TYPES = recordTypes;
    }

    /**
     * Reads the whole workbook stream, finds the FILEPASS record, and decrypts with either the
     * key-based scheme or the XOR scheme. It stores the result under the same stream name. Only
     * record bodies after FILEPASS whose type is not in CLEAR_RECORD_TYPES are changed.
     */
    public static void decryptWorkbook(CompoundFileReader compoundFileReader, String password,
            LinkedHashMap linkedHashMap, BlockRunner blockRunner) {
        // When a file has both streams, "Workbook" is used and "Book" is ignored.
        String streamName = compoundFileReader.containsStream("Workbook") ? "Workbook" : "Book";
        byte[] data = readStream(compoundFileReader, streamName);
        // A workbook without FILEPASS fails here with IllegalArgumentException, which decrypt
        // reports as a damaged file rather than a wrong password.
        Integer filePassOffset = findFilePassOffset(data);
        if (filePassOffset == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int filePass = filePassOffset.intValue();
        int filePassSize = CommentIds.readUInt16(filePass + 2, data);
        // Only the XOR branch uses this flag: it sets both the expected FILEPASS size and where
        // the key sits.
        boolean biff8 = CommentIds.readUInt16(4, data) == 1536;
        Set<Integer> set = CLEAR_RECORD_TYPES;
        byte[] decrypted;
        // Example: a size of 4, or a size of 6 or more with a zero word at filePass+4, takes the
        // XOR branch. A size of 54 whose word at filePass+4 is 1 takes the key-based branch.
        if (filePassSize != 4 && (filePassSize < 6 || CommentIds.readUInt16(filePass + 4, data) != 0)) {
            // RC4 encryption: the FILEPASS record carries the encryption header
            if (6 > filePassSize || filePassSize >= 4097 || CommentIds.readUInt16(filePass + 4, data) != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The header slice runs from filePass+6 to filePass+4+size, so a size of 54 passes the
            // 52 bytes after the type word.
            StreamDecryptor deriveOfficeKey = CommentIds.deriveOfficeKey(password,
                    ArrayUtils.copyOfRange(data, filePass + 6, filePass + 4 + filePassSize));
            // A null decryptor means the password did not fit the header, and decrypt maps
            // Disposable to WrongPasswordResult.
            if (deriveOfficeKey == null) {
                throw new Disposable();
            }
            try {
                // The whole stream is decrypted in one pass, and the loop below copies back the
                // bytes that were never encrypted. The key material is cleared even when
                // decryption throws.
                decrypted = deriveOfficeKey.decryptStream(data, 1024, blockRunner);
            } finally {
                deriveOfficeKey.clear();
            }
            int offset = 0;
            int records = 0;
            // The walk reads headers from the original bytes, because the decrypted buffer has
            // garbage where clear text was.
            while (offset + 4 <= data.length) {
                blockRunner.run();
                // The record cap and the per-record runner call bound the work on a crafted
                // stream.
                if (++records > 200000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int type = CommentIds.readUInt16(offset, data);
                int size = CommentIds.readUInt16(offset + 2, data);
                // A zero type with a zero size inside the last 4096 bytes is taken as trailing
                // padding and ends the walk.
                if (type == 0 && size == 0 && data.length - offset < 4096) {
                    break;
                }
                // Sums are widened to long so a large offset cannot wrap past the bounds check;
                // 8224 is the largest body accepted.
                if (size > 8224 || (long) offset + 4 + size > data.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // record headers stay in clear text
                ArrayUtils.copyInto(data, offset, offset, decrypted, offset + 4);
                // Bodies at or before FILEPASS, and bodies of clear types, are restored in full. A
                // type-133 record gets only its first 4 body bytes back, and every other body
                // stays decrypted.
                if (offset > filePass && !set.contains(type)) {
                    if (type == 133) {
                        if (size < 4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // the stream position of a sheet record stays in clear text
                        ArrayUtils.copyInto(data, offset + 4, offset + 4, decrypted, offset + 8);
                    }
                } else {
                    ArrayUtils.copyInto(data, offset + 4, offset + 4, decrypted, offset + 4 + size);
                }
                offset += size + 4;
            }
            ArrayUtils.copyIntoWithDefaults(offset, offset, 0, 8, data, decrypted);
        } else {
            // XOR obfuscation: verify the password hash, then undo the XOR on each record body
            int keyOffset = filePass + (biff8 ? 6 : 4);
            if (filePassSize != (biff8 ? 6 : 4)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int verifier = CommentIds.readUInt16(keyOffset + 2, data);
            // The verifier is read as an unsigned 16-bit value, so -1 never matches. Passwords
            // outside 1 to 15 characters are therefore always reported as wrong.
            int expected = -1;
            if (1 <= password.length() && password.length() < 16) {
                byte[] bytes = password.getBytes(ie.a_2.f);
                int hash = 0;
                for (int index = bytes.length - 1; index >= 0; index--) {
                    // Worked example for the password "a" (byte 0x61): the loop gives hash 0x61,
                    // rotated is 0xC2, and expected becomes (1 ^ 0xC2) ^ 0xCE4B = 0xCE88.
                    hash = (((hash >>> 14) & 1) | ((hash << 1) & 0x7fff)) ^ (bytes[index] & 0xff);
                }
                int rotated = ((hash >>> 14) & 1) | ((hash << 1) & 0x7fff);
                expected = (bytes.length ^ rotated) ^ 0xce4b;
            }
            if (expected != verifier) {
                throw new Disposable();
            }
            // The copy starts equal to the source, so bodies the loop skips need no restoring,
            // unlike in the key-based branch.
            decrypted = Arrays.copyOf(data, data.length);
            if (keyOffset < 0 || (long) keyOffset + 2 > data.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The key is read little-endian: the byte at keyOffset is the low half.
            int key = ((data[keyOffset + 1] & 0xff) << 8) | (data[keyOffset] & 0xff);
            int[] pad = {187, 255, 255, 186, 255, 255, 185, 128, 0, 190, 15, 0, 191, 15, 0};
            byte[] passwordBytes = password.getBytes(ie.a_2.f);
            byte[] xorArray = new byte[16];
            // Each of the 16 slots takes a password byte, or a pad entry once the bytes run out,
            // XORed with the key's low byte at even k and high byte at odd k. With at least one
            // password byte, the pad index stays between 0 and 14.
            for (int k = 0; k < 16; k++) {
                int value = (k < passwordBytes.length ? passwordBytes[k] & 0xff : pad[k - passwordBytes.length])
                        ^ ((key >>> ((k % 2) * 8)) & 0xff);
                // Rotates the 8-bit value left by 2.
                xorArray[k] = (byte) (((value >>> 6) | (value << 2)) & 0xff);
            }
            try {
                int offset = 0;
                int records = 0;
                while (offset + 4 <= data.length) {
                    int body = offset + 4;
                    blockRunner.run();
                    if (++records > 200000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int type = CommentIds.readUInt16(offset, data);
                    int size = CommentIds.readUInt16(offset + 2, data);
                    if (type == 0 && size == 0 && data.length - offset < 4096) {
                        break;
                    }
                    if (size > 8224 || (long) offset + 4 + size > data.length) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The same selection rule as the key-based branch; a type-133 body starts at k
                    // = 4 so its first 4 bytes stay untouched.
                    if (offset > filePass && !set.contains(type)) {
                        int k = type == 133 ? 4 : 0;
                        for (; k < size; k++) {
                            int position = body + k;
                            int value = data[position] & 0xff;
                            // Each byte is rotated left by 3 and XORed with a slot chosen from its
                            // position plus the record size. Example: body 100, size 10, k 0 uses
                            // slot (100+10+0) % 16 = 14.
                            decrypted[position] = (byte) ((((value >>> 5) | (value << 3)) & 0xff)
                                    ^ (xorArray[(body + size + k) % 16] & 0xff));
                        }
                    }
                    offset += size + 4;
                }
            } finally {
                // The derived XOR array is wiped even when a record check throws.
                ArrayUtils.wipe(xorArray);
            }
        }
        // blank the FILEPASS record type so the result reads as unencrypted
        decrypted[filePass] = 0;
        decrypted[filePass + 1] = 0;
        linkedHashMap.put(streamName, decrypted);
        // The map holds the decrypted copy, so the source buffer can be wiped here.
        ArrayUtils.wipe(data);
    }

    /**
     * Walks the presentation's edit history to collect persist object offsets, then decrypts each
     * persist object except the encryption session itself. It rewrites the edit atoms and Current
     * User so the output no longer claims encryption. The replaced Current User bytes and a
     * blanked Pictures stream go into the map with the document.
     */
    public static void decryptPresentation(CompoundFileReader compoundFileReader, String password,
            LinkedHashMap linkedHashMap, BlockRunner blockRunner) {
        byte[] document = readStream(compoundFileReader, "PowerPoint Document");
        byte[] currentUser = readStream(compoundFileReader, "Current User");
        // Current User must hold at least 20 bytes, with the 32-bit value at offset 12 equal to
        // this constant. Offset 16 holds the first user edit offset.
        if (currentUser.length < 20 || CommentIds.readInt32(12, currentUser) != -204356385) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashMap<Integer, Integer> persistOffsets = new LinkedHashMap<>();
        ArrayList<Integer> userEdits = new ArrayList<>();
        HashSet<Integer> visited = new HashSet<>();
        int userEdit = CommentIds.readInt32(16, currentUser);
        int encryptionPersistId = 0;
        // follow the chain of user edit atoms and collect the persist directory
        while (userEdit != 0) {
            blockRunner.run();
            // The visited set rejects a chain that loops back on itself, and the 512 limit bounds
            // a long chain.
            if (userEdits.size() >= 512 || !visited.add(userEdit)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Each atom needs 40 readable bytes and a record type of 4085 at +2. The declared size
            // at +4 must be 28 to 32, and the atom must fit in the stream.
            if (userEdit < 0 || (long) userEdit + 40 > document.length
                    || CommentIds.readUInt16(userEdit + 2, document) != 4085) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int atomSize = CommentIds.readInt32(userEdit + 4, document);
            if (28 > atomSize || atomSize >= 33 || (long) userEdit + 8 + atomSize > document.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            userEdits.add(userEdit);
            // Only a 32-byte atom carries the session id at +36, and the first such atom in the
            // chain wins.
            if (atomSize == 32 && encryptionPersistId == 0) {
                encryptionPersistId = CommentIds.readInt32(userEdit + 36, document);
            }
            // The directory offset at +20 must point at a type-6002 record whose declared body
            // ends within the stream.
            int directory = CommentIds.readInt32(userEdit + 20, document);
            if (directory < 0 || (long) directory + 8 > document.length
                    || CommentIds.readUInt16(directory + 2, document) != 6002) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long directoryEnd = (long) directory + 8 + CommentIds.readInt32(directory + 4, document);
            if (directoryEnd > document.length || (long) directory + 8 > directoryEnd) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int position = directory + 8;
            while (position < directoryEnd) {
                blockRunner.run();
                if ((long) position + 4 > directoryEnd) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int entry = CommentIds.readInt32(position, document);
                position += 4;
                // Example: entry 0x00300005 gives firstId 5 and count 3, so the next three 32-bit
                // values are the offsets of persist ids 5, 6 and 7.
                int firstId = entry & 0xfffff;
                int count = entry >>> 20;
                // Ids start at 1 and must stay below 2^20, the offsets must fit in the directory,
                // and the whole map is capped at 100000 entries.
                if (count <= 0 || firstId <= 0 || firstId + count > 1048576
                        || count * 4L + position > directoryEnd || persistOffsets.size() + count > 100000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (int k = 0; k < count; k++) {
                    // putIfAbsent keeps the first offset seen. Since the chain is walked from the
                    // first edit onward, earlier edits in the chain override later ones.
                    persistOffsets.putIfAbsent(firstId + k, CommentIds.readInt32(position, document));
                    position += 4;
                }
            }
            // The link to the previous edit sits at +16; a zero ends the walk.
            userEdit = CommentIds.readInt32(userEdit + 16, document);
        }
        // When no 32-byte atom was found, encryptionPersistId stays 0. Directory ids start at 1,
        // so the lookup returns null and the call fails here.
        Integer cryptOffset = persistOffsets.get(encryptionPersistId);
        if (cryptOffset == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int cryptSession = cryptOffset.intValue();
        // The session record must be type 12052, and its body (4 to 4096 bytes) is passed as the
        // encryption header.
        if (cryptSession < 0 || (long) cryptSession + 8 > document.length
                || CommentIds.readUInt16(cryptSession + 2, document) != 12052) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int cryptSize = CommentIds.readInt32(cryptSession + 4, document);
        if (4 > cryptSize || cryptSize >= 4097 || (long) cryptSession + 8 + cryptSize > document.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int header = cryptSession + 8;
        StreamDecryptor deriveOfficeKey = CommentIds.deriveOfficeKey(password,
                ArrayUtils.copyOfRange(document, header, header + cryptSize));
        if (deriveOfficeKey == null) {
            throw new Disposable();
        }
        // The output starts as a copy, so the session record and any bytes outside persist objects
        // carry over unchanged.
        byte[] decrypted = Arrays.copyOf(document, document.length);
        try {
            ArrayList ranges = new ArrayList();
            Iterator<Map.Entry<Integer, Integer>> it = persistOffsets.entrySet().iterator();
            long total = 0L;
            while (it.hasNext()) {
                Map.Entry<Integer, Integer> entry = it.next();
                int persistId = entry.getKey().intValue();
                int offset = entry.getValue().intValue();
                blockRunner.run();
                // The session record itself is skipped, so its header bytes stay clear in the
                // output.
                if (persistId != encryptionPersistId) {
                    if (offset < 0 || (long) offset + 8 > document.length) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int bodyStart = offset + 8;
                    // The 8-byte record header is decrypted first, on its own with the persist id,
                    // to learn the real body length at offset 4.
                    int length = CommentIds.readInt32(4, StreamDecryptor.decryptRecord(deriveOfficeKey,
                            ArrayUtils.copyOfRange(document, offset, bodyStart), persistId));
                    if (length < 0 || (long) offset + 8 + length > document.length) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int end = bodyStart + length;
                    // The running total of decrypted bytes is capped at 16 MiB so a directory full
                    // of large records cannot force unbounded work.
                    total = length + 8L + total;
                    if (total > 16777216L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ranges.add(ResultUtils.rangeOf(offset, end));
                    // The full record, header included, is decrypted again from its start with the
                    // same persist id and written back over the copy.
                    byte[] record = StreamDecryptor.decryptRecord(deriveOfficeKey,
                            ArrayUtils.copyOfRange(document, offset, end), persistId);
                    ArrayUtils.copyIntoWithDefaults(offset, 0, 0, 12, record, decrypted);
                    ArrayUtils.wipe(record);
                }
            }
            // decrypted records must not overlap
            List sorted = ListUtils.sortedWith(ranges, new SortComparator(1));
            int size = sorted.size();
            // After sorting, each range must begin past the previous range's last byte;
            // overlapping records would otherwise be decrypted and written twice.
            for (int k = 1; k < size; k++) {
                if (((IntRange) sorted.get(k)).getFirst() <= ((IntRange) sorted.get(k - 1)).getLast()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // drop the encryption session reference from each user edit atom
            Iterator it2 = userEdits.iterator();
            while (it2.hasNext()) {
                int editOffset = ((Number) it2.next()).intValue();
                int sizeOffset = editOffset + 4;
                // Shrinking a 32-byte atom to 28 and zeroing +36 removes the session id that
                // marked the document as encrypted.
                if (CommentIds.readInt32(sizeOffset, decrypted) == 32) {
                    CommentIds.writeInt32(decrypted, sizeOffset, 28);
                    CommentIds.writeInt32(decrypted, editOffset + 36, 0);
                }
            }
            // mark the current user atom as unencrypted
            byte[] token = new byte[4];
            for (int k = 0; k < 4; k++) {
                // Writes the constant's four bytes little-endian, replacing the value at offset 12
                // that was compared against a different constant on entry.
                token[k] = (byte) (-476987297 >>> (k * 8));
            }
            ArrayUtils.copyIntoWithDefaults(12, 0, 0, 12, token, currentUser);
            linkedHashMap.put("PowerPoint Document", decrypted);
            linkedHashMap.put("Current User", currentUser);
            // Pictures is replaced by a zero-filled buffer of the same length rather than
            // decrypted.
            if (compoundFileReader.containsStream("Pictures")) {
                // the pictures stream is kept but blanked
                byte[] pictures = readStream(compoundFileReader, "Pictures");
                ArrayUtils.wipe(pictures);
                linkedHashMap.put("Pictures", pictures);
            }
        } finally {
            // The key and the source copy are cleared even on failure. The decrypted buffers in
            // the map are wiped later by decrypt.
            deriveOfficeKey.clear();
            ArrayUtils.wipe(document);
        }
    }

    /**
     * Returns a result instead of throwing for the expected failures. A wrong password, an
     * unsupported layout and damage each map to their own result type, and only cancellation
     * escapes as an exception.
     */
    public static DecryptResult decrypt(File source, String password, File file, Function0 isActive) {
        // The message below names the 50 MiB limit that 52428800 bytes stands for.
        Result openResult = CompoundFileReaderFactory.open(4, 52428800L, source, new BlockRunner(3, isActive));
        Success success = openResult instanceof Success ? (Success) openResult : null;
        if (success == null) {
            return new ErrorResult("This encrypted Office compound file is damaged or exceeds the 50 MiB limit.");
        }
        try {
            CompoundFileReader reader = success.reader;
            DecryptResult decryptResult = null;
            try {
                if (!reader.isValid()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                LinkedHashMap<String, byte[]> streams = new LinkedHashMap<>();
                try {
                    // The checks run in a fixed order: a file with a WordDocument stream is always
                    // treated as a document, even if it also has workbook or presentation streams.
                    if (reader.containsStream("WordDocument")) {
                        decryptWordDocument(reader, password, streams, new BlockRunner(0, isActive));
                    } else if (!reader.containsStream("Workbook") && !reader.containsStream("Book")) {
                        if (!reader.containsStream("PowerPoint Document")) {
                            decryptResult = new UnsupportedResult(
                                    "This legacy Office encryption layout is not supported.");
                        } else {
                            decryptPresentation(reader, password, streams, new BlockRunner(2, isActive));
                        }
                    } else {
                        decryptWorkbook(reader, password, streams, new BlockRunner(1, isActive));
                    }
                    if (decryptResult == null) {
                        // Checks for cancellation once more before the output file is written.
                        ensureActive(isActive);
                        reader.writeTo(file, streams);
                        long length = file.length();
                        boolean hasPictures = false;
                        // The Pictures check lists the source reader's entries, so it reports
                        // whether the input had a non-empty Pictures stream, even though the
                        // output copy is blanked.
                        if (reader.containsStream("PowerPoint Document")) {
                            List entries = reader.listEntries();
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                DirectoryEntry entry = (DirectoryEntry) iterator.next();
                                if (entry.name.equalsIgnoreCase("Pictures") && entry.size > 0L) {
                                    hasPictures = true;
                                    break;
                                }
                            }
                        }
                        decryptResult = new DecryptSuccess(length, hasPictures);
                    }
                } finally {
                    // Every replacement buffer is wiped whether writing succeeded or failed.
                    for (byte[] bs : streams.values()) {
                        ArrayUtils.wipe(bs);
                    }
                }
            } catch (Throwable th) {
                Closeables.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            return decryptResult;
        } catch (Disposable e) {
            return WrongPasswordResult.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (UnsupportedOperationException e) {
            String message = e.getMessage();
            return new UnsupportedResult(message == null ? "This legacy Office encryption is not supported." : message);
        } catch (Exception e) {
            return new ErrorResult("This encrypted Office file is damaged or exceeds the reading limits.");
        }
    }

    /**
     * Throws CancellationException when the supplied function returns false, and returns normally
     * when it returns true.
     */
    public static final void ensureActive(Function0 noArgFunction) {
        if (((Boolean) noArgFunction.invoke()).booleanValue()) {
        } else {
            throw new CancellationException();
        }
    }

    /**
     * Decrypts the document stream, the table stream it names, and the Data stream if present, all
     * with one decryptor built from the table header. It restores the clear header bytes and
     * clears the encryption flag bits.
     */
    public static void decryptWordDocument(CompoundFileReader compoundFileReader, String password,
            LinkedHashMap linkedHashMap, BlockRunner blockRunner) {
        String tableName;
        byte[] wordDocument = readStream(compoundFileReader, "WordDocument");
        // The stream must be at least 68 bytes long, the size of the header restored below, and
        // must start with this 16-bit value.
        if (wordDocument.length < 68 || CommentIds.readUInt16(0, wordDocument) != 42476) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int flags = CommentIds.readUInt16(10, wordDocument);
        // Bit 256 is the same bit isLegacyEncrypted tests; without it the stream is rejected.
        if ((flags & 256) == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if ((flags & 32768) != 0) {
            throw new UnsupportedOperationException(
                    "This Word file uses an older obfuscation scheme that UFO cannot open.");
        }
        // Bit 512 chooses the table stream that holds the encryption header.
        if ((flags & 512) != 0) {
            tableName = "1Table";
        } else {
            tableName = "0Table";
        }
        byte[] table = readStream(compoundFileReader, tableName);
        // The header length at offset 14 must be 4 to 4096 bytes and must fit inside the table
        // stream.
        int headerSize = CommentIds.readInt32(14, wordDocument);
        if (4 > headerSize || headerSize >= 4097 || headerSize > table.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StreamDecryptor deriveOfficeKey = CommentIds
                .deriveOfficeKey(password, ArrayUtils.copyOfRange(table, 0, headerSize));
        if (deriveOfficeKey != null) {
            try {
                // The first 68 bytes are copied back from the source, because they were never
                // encrypted.
                byte[] decryptedWord = deriveOfficeKey.decryptStream(wordDocument, 512, blockRunner);
                // the file information block header stays in clear text
                ArrayUtils.copyInto(wordDocument, 0, 0, decryptedWord, 68);
                // 65535 ^ 33024 is 0x7EFF, which clears bits 256 and 32768. Example: flags 0x0300
                // become 0x0200, so the table choice survives.
                int clearedFlags = flags & (65535 ^ 33024);
                decryptedWord[10] = (byte) clearedFlags;
                decryptedWord[11] = (byte) (clearedFlags >>> 8);
                // Zeroing the header length at offset 14 leaves no encryption header size in the
                // output.
                CommentIds.writeInt32(decryptedWord, 14, 0);
                linkedHashMap.put("WordDocument", decryptedWord);
                byte[] decryptedTable = deriveOfficeKey.decryptStream(table, 512, blockRunner);
                // The encryption header at the start of the table is copied back in clear form.
                ArrayUtils.copyInto(table, 0, 0, decryptedTable, headerSize);
                linkedHashMap.put(tableName, decryptedTable);
                if (compoundFileReader.containsStream("Data")) {
                    linkedHashMap.put("Data",
                            deriveOfficeKey.decryptStream(readStream(compoundFileReader, "Data"), 512, blockRunner));
                }
            } finally {
                deriveOfficeKey.clear();
                ArrayUtils.wipe(wordDocument);
                ArrayUtils.wipe(table);
            }
        } else {
            // A null decryptor is reported as a wrong password through decrypt.
            throw new Disposable();
        }
    }

    /** Returns the offset of the FILEPASS record in a workbook stream, or null if there is none. */
    public static Integer findFilePassOffset(byte[] data) {
        // The scan looks at no more than 4096 records. It returns null when a record overruns the
        // buffer or when type 10 appears before type 47.
        int offset = 0;
        int records = 0;
        while (offset + 4 <= data.length) {
            int next = records + 1;
            if (records >= 4096) {
                break;
            }
            int type = CommentIds.readUInt16(offset, data);
            int size = CommentIds.readUInt16(offset + 2, data);
            if (size > 8224 || (long) offset + 4 + size > data.length) {
                break;
            }
            if (type == 47) {
                return offset;
            }
            if (type == 10) {
                break;
            }
            offset += size + 4;
            records = next;
        }
        return null;
    }

    /**
     * Returns true only when a signature check passes and the reader closes cleanly. Open and read
     * failures return false, but cancellation is rethrown.
     */
    public static boolean isLegacyEncrypted(File file) {
        CompoundFileReader compoundFileReader;
        try {
            // No runner is passed here, unlike in decrypt.
            Result openFileDefault = CompoundFileReaderFactory.open(12, 52428800L, file, null);
            Success success = openFileDefault instanceof Success ? (Success) openFileDefault : null;
            if (success == null) {
                return false;
            }
            compoundFileReader = success.reader;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
        boolean z = false;
        try {
            // Missing streams come back as empty arrays, which fail the length checks below.
            byte[] wordHeader = readStreamPrefix(compoundFileReader, "WordDocument", 32);
            byte[] currentUser = readStreamPrefix(compoundFileReader, "Current User", 32);
            // Three alternatives, since && binds tighter than ||: the encrypted Word flag, the
            // Current User constant, or a FILEPASS record within the first 64 KiB of the workbook
            // stream.
            if (wordHeader.length >= 12 && CommentIds.readUInt16(0, wordHeader) == 42476
                    && (CommentIds.readUInt16(10, wordHeader) & 256) != 0
                    || (currentUser.length >= 16 && CommentIds.readInt32(12, currentUser) == -204356385)
                    || findFilePassOffset(readStreamPrefix(compoundFileReader,
                            compoundFileReader.containsStream("Workbook") ? "Workbook" : "Book", 65536)) != null) {
                z = true;
            }
        } catch (Throwable th) {
            try {
                Closeables.closeFinally(compoundFileReader, th);
                throw th;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return false;
            }
        }
        try {
            compoundFileReader.close();
            return z;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads up to maxBytes from the start of a stream and trims the buffer to the bytes actually
     * read. A stream the reader cannot open yields an empty array.
     */
    public static final byte[] readStreamPrefix(CompoundFileReader compoundFileReader, String str, int maxBytes) {
        try {
            ParseResult2 openStream = compoundFileReader.openStream(StreamPaths.of(str), 52428800L);
            StreamSource streamSource = openStream instanceof StreamSource ? (StreamSource) openStream : null;
            if (streamSource == null) {
                return new byte[0];
            }
            InputStream inputStream = streamSource.stream;
            byte[] copyOf;
            try {
                byte[] buffer = new byte[maxBytes];
                int total = 0;
                // A single read may return fewer bytes than asked, so the loop keeps reading until
                // the buffer is full or the stream ends.
                while (total < maxBytes) {
                    int read = inputStream.read(buffer, total, maxBytes - total);
                    if (read <= 0) {
                        break;
                    }
                    total += read;
                }
                copyOf = Arrays.copyOf(buffer, total);
            } catch (Throwable th) {
                Closeables.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            return copyOf;
        } catch (Throwable th) {
            // Checked exceptions from the stream are rethrown unchanged without being wrapped or
            // declared.
            throw rethrow(th);
        }
    }

    /**
     * Returns the whole stream, with a 16 MiB ceiling. Any other result type, whether the stream
     * is missing or too large, raises IllegalArgumentException, which decrypt reports as damage.
     */
    public static byte[] readStream(CompoundFileReader compoundFileReader, String str) {
        AttachmentInfo result = compoundFileReader.openFirstStream(StreamPaths.of(str), 16777216L);
        ImageListCoroutine attachmentRequest = result instanceof ImageListCoroutine ? (ImageListCoroutine) result : null;
        if (attachmentRequest != null) {
            return attachmentRequest.data;
        }
        throw new IllegalArgumentException("Missing or oversized Office stream");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
