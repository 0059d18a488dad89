/*
 * Turns password-protected compound-file streams back into plaintext. decryptWorkbook,
 * decryptPowerPoint and decryptWordDocument each read whole streams through readStream and build a
 * ByteReader5 from the password and an encryption header found inside the streams. Each then
 * decrypts, rewrites the fields that mark the data as encrypted, and puts the results into the
 * caller's LinkedHashMap keyed by stream name. Loops over file-controlled structures call
 * active.checkpoint and enforce count or size limits, throwing IllegalArgumentException on
 * malformed input and DecryptionException when createReader returns null or the password verifier
 * differs. isOfficeDocument detects encryption from stream prefixes alone through readStreamPrefix
 * and findEncryptionRecordOffset, without a password.
 */
package app.rtf;

import app.docs2.NameListUtils;
import app.docs2.PasswordBytes;
import app.docs2.PasswordCharset;
import app.document2.ByteReader5;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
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
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import odf.DecryptToFileActive;

public abstract class OfficeDocumentReader {
   // Workbook record types that are left as they are when decrypting.
   public static final Set skippedRecordTypes = ArrayUtils.toSet(new Integer[]{2057, 1033, 521, 9, 47, 225, 404, 405, 406, 312});

   /**
    * Decrypts the "Workbook" stream, or "Book" when no "Workbook" exists, and stores it under that
    * name. The record found by findEncryptionRecordOffset decides the scheme: a header of 6 to
    * 4096 bytes goes to createReader for block decryption, otherwise a 16-bit verifier and key
    * follow the record. On success the input array is zeroized.
    */
   public static void decryptWorkbook(CompoundFileReader reader, String password, LinkedHashMap decrypted, DecryptToFileActive active) {
      String name = "Workbook";
      if (!reader.hasStream("Workbook")) {
         name = "Book";
      }

      byte[] workbook = readStream(reader, name);
      Integer recordOffset = findEncryptionRecordOffset(workbook);
      if (recordOffset == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      int subStream = recordOffset;
      int sizeOffset = subStream + 2;
      int recordSize = NameListUtils.readUInt16(sizeOffset, workbook);
      // longHeader decides whether the key sits 6 or 4 bytes past the record start in the verifier
      // scheme, and which record size that scheme requires.
      boolean longHeader = NameListUtils.readUInt16(4, workbook) == 1536;
      byte[] output;
      // Worked cases: size 4 takes the verifier branch, and so does size 6 whose first body word
      // is 0. Size 6 with a nonzero first word takes the header branch, and size 5 enters it too
      // but fails the check below.
      if (recordSize != 4 && (recordSize < 6 || NameListUtils.readUInt16(subStream + 4, workbook) != 0)) {
         // The record carries an encryption header; the stream is decrypted in 1024-byte blocks.
         int headerOffset = subStream + 4;
         if (6 > recordSize || recordSize >= 4097 || NameListUtils.readUInt16(headerOffset, workbook) != 1) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // The header handed over runs from subStream + 6 up to subStream + 4 + recordSize, so a
         // record of size 200 yields 198 bytes following the leading word that must equal 1.
         ByteReader5 reader5 = NameListUtils.createReader(password, ArrayUtils.copyOfRange(workbook, subStream + 6, headerOffset + recordSize));
         if (reader5 == null) {
            throw new DecryptionException();
         }

         try {
            // The whole stream is decrypted; the loop below then copies back the parts stored in
            // the clear at the same offsets in both arrays.
            output = reader5.decrypt(workbook, 1024, active);
         } finally {
            reader5.release();
         }

         // Record headers, records up to the encryption record and the skipped types are copied back unchanged.
         int records = 0;
         int pos = 0;
         // Records are walked by their 4-byte header. The walk ends when fewer than 4 bytes remain
         // or at a zero type and size within the last 4096 bytes. More than 200000 records, a size
         // above 8224 or a body past the end throws.
         while(true) {
            int bodyStart = pos + 4;
            if (bodyStart > workbook.length) {
               break;
            }

            active.checkpoint();
            ++records;
            if (records > 200000) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            int type = NameListUtils.readUInt16(pos, workbook);
            int size = NameListUtils.readUInt16(pos + 2, workbook);
            if (type == 0 && size == 0 && workbook.length - pos < 4096) {
               break;
            }

            if (size > 8224 || (long)pos + 4L + (long)size > (long)workbook.length) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayUtils.copy(workbook, pos, pos, output, bodyStart);
            // Only records after the encryption record and outside skippedRecordTypes stay
            // decrypted. Type 133 keeps its first 4 body bytes in the clear, and every other
            // record, including the encryption record itself at pos == subStream, gets its whole
            // body back.
            if (pos > subStream && !skippedRecordTypes.contains(type)) {
               if (type == 133) {
                  if (size < 4) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  ArrayUtils.copy(workbook, bodyStart, bodyStart, output, pos + 8);
               }
            } else {
               ArrayUtils.copy(workbook, bodyStart, bodyStart, output, bodyStart + size);
            }

            pos += size + 4;
         }

         ArrayUtils.copyInto(pos, pos, 0, 8, workbook, output);
      } else {
         // Password verifier and XOR key scheme.
         int keyOffset = (longHeader ? 6 : 4) + subStream;
         if (NameListUtils.readUInt16(sizeOffset, workbook) != (longHeader ? 6 : 4)) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         int declared = NameListUtils.readUInt16(keyOffset + 2, workbook);
         int length = password.length();
         PasswordCharset charset = PasswordCharset.Latin1;
         int verifier = -1;
         // The verifier is computed only for passwords of 1 to 15 characters, otherwise it stays
         // -1. Encoded bytes, last to first, are XORed in after a 15-bit rotate left by one, then
         // a final rotate and an XOR with the byte count and 0xce4b follow. For a single encoded
         // byte 0x41, x becomes 0x41 and rotates to 0x82, and the verifier is 0xce4b ^ 0x83 =
         // 0xcec8.
         if (1 <= length && length < 16) {
            byte[] encoded = PasswordBytes.encodePassword(charset, password);
            int x = 0;

            for(int i = encoded.length - 1; i >= 0; --i) {
               x = (x >>> 14 & 1 | x << 1 & 0x7fff) ^ encoded[i] & 0xff;
            }

            x = x >>> 14 & 1 | x << 1 & 0x7fff;
            verifier = 0xce4b ^ (encoded.length ^ x);
         }

         if (verifier == declared) {
            // output starts as a full copy, so records left in the clear need no copying, unlike
            // in the block branch.
            output = Arrays.copyOf(workbook, workbook.length);
            if (keyOffset < 0 || (long)keyOffset + 2L > (long)workbook.length) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // The 16-bit key is assembled from two bytes, low byte first.
            int key = workbook[keyOffset] & 0xff | (workbook[keyOffset + 1] & 0xff) << 8;
            int[] padding = {187, 255, 255, 186, 255, 255, 185, 128, 0, 190, 15, 0, 191, 15, 0};
            byte[] encoded = PasswordBytes.encodePassword(charset, password);
            byte[] digits = new byte[16];

            // Builds a 16-byte keystream from the password bytes, then from padding entries once
            // the password runs out. Each is XORed with the key's low byte at even j and its high
            // byte at odd j, then rotated left by 2 within a byte, so k = 0x81 becomes (0x81 >>>
            // 6) | (0x204 & 0xff) = 0x06.
            for(int j = 0; j < 16; ++j) {
               int k = (j < encoded.length ? encoded[j] & 0xff : padding[j - encoded.length]) ^ key >>> j % 2 * 8 & 0xff;
               digits[j] = (byte)((k >>> 6 | k << 2) & 0xff);
            }

            int pos = 0;
            int records = 0;
            try {
               while(true) {
                  int bodyStart = pos + 4;
                  if (bodyStart > workbook.length) {
                     break;
                  }

                  active.checkpoint();
                  ++records;
                  if (records > 200000) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  int type = NameListUtils.readUInt16(pos, workbook);
                  int size = NameListUtils.readUInt16(pos + 2, workbook);
                  if (type == 0 && size == 0 && workbook.length - pos < 4096) {
                     break;
                  }

                  if (size > 8224 || (long)pos + 4L + (long)size > (long)workbook.length) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  if (pos > subStream && !skippedRecordTypes.contains(type)) {
                     int start = type == 133 ? 4 : 0;

                     // Each byte is rotated left by 3 and XORed with a keystream byte chosen by
                     // absolute position past the record end. A record at pos 100 with size 10 has
                     // bodyStart 104, so its first byte uses digits[(104 + 10) % 16] = digits[2].
                     for(int m = start; m < size; ++m) {
                        int index = bodyStart + m;
                        int value = workbook[index] & 0xff;
                        output[index] = (byte)((value << 3 | value >>> 5) & 0xff ^ digits[(bodyStart + size + m) % 16] & 0xff);
                     }
                  }

                  pos += size + 4;
               }
            } finally {
               // The keystream is zeroized even when the loop throws.
               ArrayUtils.zeroize(digits);
            }
         } else {
            output = null;
         }

         if (output == null) {
            throw new DecryptionException();
         }
      }

      // Zeroing the encryption record's two type bytes means the output no longer reads as type 47
      // at that offset, so findEncryptionRecordOffset walks past it.
      output[subStream] = 0;
      output[subStream + 1] = 0;
      decrypted.put(name, output);
      ArrayUtils.zeroize(workbook);
   }

   /**
    * Decrypts the "PowerPoint Document" stream using the persist directory reached from "Current
    * User". It walks the chain of edit records, decrypts every persisted object except the one
    * holding the encryption header, rejects overlapping objects, then removes the header reference
    * and rewrites the value at offset 12 of "Current User". Both streams, and a zero-filled
    * "Pictures" stream when present, are stored in decrypted.
    */
   public static void decryptPowerPoint(CompoundFileReader reader, String password, LinkedHashMap decrypted, DecryptToFileActive active) {
      byte[] document = readStream(reader, "PowerPoint Document");
      byte[] currentUser = readStream(reader, "Current User");
      // "Current User" needs at least 20 bytes, and its int at offset 12 must equal a fixed value;
      // offset 16 holds the offset of the first edit record.
      if (currentUser.length < 20 || NameListUtils.readInt32(12, currentUser) != -204356385) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      LinkedHashMap persists = new LinkedHashMap();
      ArrayList chain = new ArrayList();
      HashSet seen = new HashSet();
      int currentOffset = NameListUtils.readInt32(16, currentUser);
      int docPersistId = 0;

      // Walk the chain of edit records and collect the persist directory entries.
      while(currentOffset != 0) {
         active.checkpoint();
         // At most 512 edit records are followed, and seen rejects any offset visited before, so a
         // cyclic chain fails instead of looping.
         if (chain.size() >= 512 || !seen.add(currentOffset)) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         if (currentOffset < 0 || (long)currentOffset + 40L > (long)document.length || NameListUtils.readUInt16(currentOffset + 2, document) != 4085) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         int kind = NameListUtils.readInt32(currentOffset + 4, document);
         // The record length at +4 must lie in 28 to 32. Only a length of 32 carries the
         // encryption header's persist id at +36, which is taken the first time such a record
         // appears.
         if (kind < 28 || kind >= 33 || (long)currentOffset + 8L + (long)kind > (long)document.length) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         chain.add(currentOffset);
         if (kind == 32 && docPersistId == 0) {
            docPersistId = NameListUtils.readInt32(currentOffset + 36, document);
         }

         int dirOffset = NameListUtils.readInt32(currentOffset + 20, document);
         if (dirOffset < 0 || (long)dirOffset + 8L > (long)document.length || NameListUtils.readUInt16(dirOffset + 2, document) != 6002) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         long dirEnd = (long)dirOffset + 8L + (long)NameListUtils.readInt32(dirOffset + 4, document);
         if (dirEnd > (long)document.length || (long)dirOffset + 8L > dirEnd) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         int entryOffset = dirOffset + 8;
         while((long)entryOffset < dirEnd) {
            active.checkpoint();
            if ((long)entryOffset + 4L > dirEnd) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // Each directory entry packs a start id in its low 20 bits and a count in its high 12
            // bits, followed by count offsets, so 0x00300005 covers ids 5, 6 and 7. At most 100000
            // ids are collected in total.
            int entry = NameListUtils.readInt32(entryOffset, document);
            entryOffset += 4;
            int startId = 0xfffff & entry;
            int count = entry >>> 20;
            if (count <= 0 || startId <= 0 || startId + count > 1048576 || (long)count * 4L + (long)entryOffset > dirEnd || persists.size() + count > 100000) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            for(int i = 0; i < count; ++i) {
               int persistId = startId + i;
               // An id already present keeps its first offset, so records earlier in the chain win
               // over later ones.
               if (!persists.containsKey(persistId)) {
                  persists.put(persistId, NameListUtils.readInt32(entryOffset, document));
               }

               entryOffset += 4;
            }
         }

         // The int at +16 links to the next edit record, and 0 ends the walk.
         currentOffset = NameListUtils.readInt32(currentOffset + 16, document);
      }

      Object docOffsetValue = persists.get(docPersistId);
      if (docOffsetValue == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      int docOffset = ((Number)docOffsetValue).intValue();
      // The encryption header object must hold 12052 at +2 and a body of 4 to 4096 bytes, which is
      // passed to createReader.
      if (docOffset < 0 || (long)docOffset + 8L > (long)document.length || NameListUtils.readUInt16(docOffset + 2, document) != 12052) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      int recLen = NameListUtils.readInt32(docOffset + 4, document);
      if (4 > recLen || recLen >= 4097 || (long)docOffset + 8L + (long)recLen > (long)document.length) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      int headerStart = docOffset + 8;
      ByteReader5 reader5 = NameListUtils.createReader(password, ArrayUtils.copyOfRange(document, headerStart, headerStart + recLen));
      if (reader5 == null) {
         throw new DecryptionException();
      }

      // plainDocument starts as a copy, so everything not rewritten below, including the header
      // object, stays as stored.
      byte[] plainDocument = Arrays.copyOf(document, document.length);

      try {
         ArrayList ranges = new ArrayList();
         Iterator iterator = persists.entrySet().iterator();
         long totalPlain = 0L;

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            int persistId = ((Number)entry.getKey()).intValue();
            int objectOffset = ((Number)entry.getValue()).intValue();
            active.checkpoint();
            if (persistId != docPersistId) {
               if (objectOffset < 0 || (long)objectOffset + 8L > (long)document.length) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               int bodyStart = objectOffset + 8;
               // Decrypting just the 8-byte object header with its persist id gives the body
               // length at offset 4 before the whole object is decrypted. The running total of
               // decrypted objects is capped at 16777216 bytes.
               int bodyLength = NameListUtils.readInt32(4, ByteReader5.decryptBlock(reader5, ArrayUtils.copyOfRange(document, objectOffset, bodyStart), persistId));
               if (bodyLength < 0 || (long)objectOffset + 8L + (long)bodyLength > (long)document.length) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               int end = bodyStart + bodyLength;
               totalPlain = (long)bodyLength + 8L + totalPlain;
               if (totalPlain > 16777216L) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               ranges.add(MathUtils.until(objectOffset, end));
               byte[] plain = ByteReader5.decryptBlock(reader5, ArrayUtils.copyOfRange(document, objectOffset, end), persistId);
               ArrayUtils.copyInto(objectOffset, 0, 0, 12, plain, plainDocument);
               ArrayUtils.zeroize(plain);
            }
         }

         // Decrypted objects must not overlap.
         List sorted = CollectionUtils.sortedBy(ranges, new FieldComparator(2));
         int size = sorted.size();

         // Ranges are compared with their sorted neighbour: one whose getLast is 49 followed by
         // one whose getFirst is 40 fails because 40 <= 49.
         for(int i = 1; i < size; ++i) {
            if (((IntProgression)sorted.get(i)).getFirst() <= ((IntProgression)sorted.get(i - 1)).getLast()) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         }

         Iterator chainIterator = chain.iterator();

         // Edit records of length 32 are shortened to 28 and their +36 field is cleared, so none
         // still names the encryption header's persist id.
         while(chainIterator.hasNext()) {
            int editOffset = ((Number)chainIterator.next()).intValue();
            int lengthOffset = editOffset + 4;
            if (NameListUtils.readInt32(lengthOffset, plainDocument) == 32) {
               NameListUtils.writeInt32(plainDocument, lengthOffset, 28);
               NameListUtils.writeInt32(plainDocument, editOffset + 36, 0);
            }
         }

         byte[] header = new byte[4];

         // The constant's four bytes are laid out low byte first and written into "Current User"
         // at offset 12, where the value checked on entry sat.
         for(int i = 0; i < 4; ++i) {
            header[i] = (byte)(-476987297 >>> i * 8);
         }

         ArrayUtils.copyInto(12, 0, 0, 12, header, currentUser);
         decrypted.put("PowerPoint Document", plainDocument);
         decrypted.put("Current User", currentUser);
         // A "Pictures" stream is stored as a zero-filled array of its original length.
         if (reader.hasStream("Pictures")) {
            byte[] pictures = readStream(reader, "Pictures");
            ArrayUtils.zeroize(pictures);
            decrypted.put("Pictures", pictures);
         }
      } finally {
         // Release and zeroizing of the ciphertext run whether or not decryption succeeds;
         // plainDocument is a separate array and is not cleared.
         reader5.release();
         ArrayUtils.zeroize(document);
      }
   }

   /**
    * Throws CancellationException when isActive returns false.
    */
   public static final void throwIfCancelled(Function0 isActive) {
      if (!(Boolean)isActive.invoke()) {
         throw new CancellationException();
      }
   }

   /**
    * Decrypts "WordDocument", its table stream and an optional "Data" stream in 512-byte blocks,
    * with a reader built from the table's leading header. The first 68 bytes of the document and
    * the header bytes of the table are restored as stored, and the flags and header length are
    * cleared.
    */
   public static void decryptWordDocument(CompoundFileReader reader, String password, LinkedHashMap decrypted, DecryptToFileActive active) {
      byte[] word = readStream(reader, "WordDocument");
      if (word.length < 68 || NameListUtils.readUInt16(0, word) != 42476) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // Flag 0x100 must be set, and a set 0x8000 is rejected as unsupported; 0x200 selects
      // "1Table" over "0Table".
      int flags = NameListUtils.readUInt16(10, word);
      if ((flags & 0x100) == 0) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if ((0x8000 & flags) != 0) {
         throw new UnsupportedOperationException("This Word file uses an older obfuscation scheme that Quillon cannot open.");
      }

      String tableName;
      if ((flags & 0x200) != 0) {
         tableName = "1Table";
      } else {
         tableName = "0Table";
      }

      byte[] table = readStream(reader, tableName);
      // The header length at offset 14 must be 4 to 4096 and fit in the table; that many leading
      // table bytes form the encryption header.
      int headerLength = NameListUtils.readInt32(14, word);
      if (4 > headerLength || headerLength >= 4097 || headerLength > table.length) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      ByteReader5 reader5 = NameListUtils.createReader(password, ArrayUtils.copyOfRange(table, 0, headerLength));
      if (reader5 == null) {
         throw new DecryptionException();
      }

      try {
         byte[] plainWord = reader5.decrypt(word, 512, active);
         ArrayUtils.copy(word, 0, 0, plainWord, 68);
         // Clear the encryption and obfuscation flags.
         int plainFlags = ~0x8100 & flags;
         plainWord[10] = (byte)plainFlags;
         plainWord[11] = (byte)(plainFlags >>> 8);
         // Zeroing the header length at 14 drops the reference to the table's encryption header.
         NameListUtils.writeInt32(plainWord, 14, 0);
         decrypted.put("WordDocument", plainWord);
         byte[] plainTable = reader5.decrypt(table, 512, active);
         ArrayUtils.copy(table, 0, 0, plainTable, headerLength);
         decrypted.put(tableName, plainTable);
         if (reader.hasStream("Data")) {
            decrypted.put("Data", reader5.decrypt(readStream(reader, "Data"), 512, active));
         }
      } finally {
         reader5.release();
         ArrayUtils.zeroize(word);
         ArrayUtils.zeroize(table);
      }
   }

   // Offset of the first record of type 47, or null when type 10 or a malformed record comes first.
   public static Integer findEncryptionRecordOffset(byte[] stream) {
      int i = 0;

      int n;
      // Each step skips the 4-byte header plus the body, so a first record of size 16 puts the
      // next header at 20. Scanning gives null after 4096 records or on a size over 8224.
      for(int guard = 0; i + 4 <= stream.length; i = i + 4 + n) {
         int nextGuard = guard + 1;
         if (guard >= 4096) {
            return null;
         }

         int type = NameListUtils.readUInt16(i, stream);
         n = NameListUtils.readUInt16(i + 2, stream);
         if (n > 8224 || (long)i + 4L + (long)n > (long)stream.length) {
            return null;
         }

         if (type == 47) {
            return i;
         }

         if (type == 10) {
            return null;
         }

         guard = nextGuard;
      }

      return null;
   }

   // Whether the file is a compound document whose Word, PowerPoint or workbook stream is marked as encrypted.
   public static boolean isOfficeDocument(File file) {
      try {
         Object opened = OleOpener.openFileWithDefaults(12, 52428800L, file, null);
         ParseSuccess success;
         if (opened instanceof ParseSuccess) {
            success = (ParseSuccess)opened;
         } else {
            success = null;
         }

         if (success == null) {
            return false;
         }

         CompoundFileReader reader = success.reader;
         boolean encrypted;
         try {
            // Only prefixes are read: 32 bytes for the "WordDocument" and "Current User" tests and
            // 65536 bytes of the workbook stream. A missing stream reads as empty and so fails its
            // test.
            byte[] worddoc = readStreamPrefix(reader, "WordDocument", 32);
            byte[] currentUser = readStreamPrefix(reader, "Current User", 32);
            encrypted = true;
            // The file counts as encrypted when any one test passes: the value at 0 of
            // "WordDocument" with flag 0x100, the value at 12 of "Current User", or an encryption
            // record in the workbook prefix.
            if ((worddoc.length < 12 || NameListUtils.readUInt16(0, worddoc) != 42476 || (NameListUtils.readUInt16(10, worddoc) & 0x100) == 0)
                    && (currentUser.length < 16 || NameListUtils.readInt32(12, currentUser) != -204356385)
                    && findEncryptionRecordOffset(readStreamPrefix(reader, !reader.hasStream("Workbook") ? "Book" : "Workbook", 65536)) == null) {
               encrypted = false;
            }
         } catch (Throwable e) {
            // closeFinally closes the reader on both paths, and here it adds any close failure as
            // suppressed so the original exception is kept.
            CloseableKt.closeFinally(reader, e);
            throw e;
         }

         CloseableKt.closeFinally(reader, (Throwable)null);
         return encrypted;
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Reads up to maxBytes from the start of the named stream, returning a shorter array when the
    * stream ends early and an empty one when openNamed yields no StreamSource.
    */
   public static final byte[] readStreamPrefix(CompoundFileReader reader, String name, int maxBytes) {
      try {
         Object opened = reader.openNamed(ViewerHelpers.singletonSet(name), 52428800L);
         StreamSource stream;
         if (opened instanceof StreamSource) {
            stream = (StreamSource)opened;
         } else {
            stream = null;
         }

         int readTotal = 0;
         if (stream == null) {
            return new byte[0];
         }

         InputStream input = stream.getContent();
         byte[] result;
         try {
            byte[] buffer = new byte[maxBytes];

            int read;
            // read may return fewer bytes than asked, so it repeats until maxBytes are filled or
            // it returns 0 or less.
            for(; readTotal < maxBytes; readTotal += read) {
               read = input.read(buffer, readTotal, maxBytes - readTotal);
               if (read <= 0) {
                  break;
               }
            }

            result = Arrays.copyOf(buffer, readTotal);
         } catch (Throwable e) {
            CloseableKt.closeFinally(input, e);
            throw e;
         }

         CloseableKt.closeFinally(input, (Throwable)null);
         return result;
      } catch (Throwable e) {
         // Checked exceptions are rethrown unchanged and undeclared.
         throw rethrow(e);
      }
   }

   /**
    * Loads the named stream whole, passing 16777216 as the size limit to openFirstMatching; any
    * result other than StreamBytes throws IllegalArgumentException.
    */
   public static byte[] readStream(CompoundFileReader reader, String streamName) {
      Object opened = reader.openFirstMatching(ViewerHelpers.singletonSet(streamName), 16777216L);
      StreamBytes stream;
      if (opened instanceof StreamBytes) {
         stream = (StreamBytes)opened;
      } else {
         stream = null;
      }

      if (stream == null) {
         throw new IllegalArgumentException("Missing or oversized Office stream");
      }

      return stream.getBytes();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
