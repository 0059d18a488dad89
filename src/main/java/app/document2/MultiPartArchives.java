/*
 * Checks and assembles multi-part archive volumes before their entries are read: RAR named as
 * .partN.rar or in the old .rar/.r00 style, and 7z split into numbered pieces such as .001.
 * parseName turns a name into an ArchiveNaming. sameArchiveSet and partNumber let orderParts
 * number the parts and find gaps. join then checks each file's location, type and size, joins 7z
 * pieces into joined.7z (checked by verifySevenZipPart), lists the entries and maps format errors
 * to InvalidPartException. Limits apply throughout: at most 256 parts, 2^31 bytes of input, and a
 * cancel check while copying.
 */
package app.document2;

import archive.ReadOptions;
import billing2.Helpers;
import lambdas.IntFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;

public abstract class MultiPartArchives {
   /**
    * Group 1 runs up to and including ".part" and group 2 holds the volume digits, so
    * "a.part03.rar" gives "a.part" and "03".
    */
   public static final kotlin.text.Regex rarPartPattern = new kotlin.text.Regex("^(.*\\.part)([0-9]+)(\\.rar)$", kotlin.text.RegexOption.IGNORE_CASE);
   /**
    * Old style: the extension is rar or a letter from r to z followed by two digits, and group 1
    * is the name without it, so "a.r07" gives "a".
    */
   public static final kotlin.text.Regex rarExtPattern = new kotlin.text.Regex("^(.*)\\.(rar|[r-z][0-9]{2})$", kotlin.text.RegexOption.IGNORE_CASE);
   /**
    * Needs a dot followed by at least three digits, and group 1 keeps the dot, so "a.7z.001" gives
    * "a.7z." and "001".
    */
   public static final kotlin.text.Regex numericPattern = new kotlin.text.Regex("^(.*\\.)([0-9]{3,})$", kotlin.text.RegexOption.IGNORE_CASE);

   /**
    * The digit width is not compared, so "a.part1.rar" and "a.part01.rar" count as one set; if the
    * opened name does not parse, the result is false.
    */
   public static boolean sameArchiveSet(String openedName, String candidate) {
      ArchiveNaming opened = parseName(openedName);
      if (opened != null) {
         ArchiveNaming other = parseName(candidate);
         if (other != null && opened.kind == other.kind && opened.old == other.old && te.u_2.h0(opened.prefix, other.prefix, true)) {
            return true;
         }
      }
      return false;
   }

   /**
    * isInterrupted only reads the flag and does not clear it, so every later check in the same
    * thread also cancels.
    */
   public static void throwIfInterrupted() {
      if (Thread.currentThread().isInterrupted()) {
         throw new ArchiveExtractionCancelledException();
      }
   }

   /**
    * Copies exactly byteCount bytes and closes neither stream; a count of zero copies nothing, and
    * a read of 0 or -1 before the count is reached means the part was cut short.
    */
   public static void copyBytes(InputStream input, OutputStream sink, long byteCount) throws IOException {
      if (byteCount < 0L) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      byte[] buffer = new byte[65536];
      long remaining = byteCount;

      while (remaining > 0L) {
         throwIfInterrupted();
         // Taking the minimum keeps each read inside the buffer and inside the remaining count, so
         // the int cast cannot overflow and no byte past byteCount is consumed.
         int read = input.read(buffer, 0, (int) Math.min(remaining, (long) buffer.length));
         if (read <= 0) {
            throw new IllegalArgumentException("Archive part ended early");
         }

         sink.write(buffer, 0, read);
         remaining -= (long) read;
      }
   }

   /**
    * Never returns normally, and the thrown exception carries the failure kind and the offending
    * name.
    */
   public static void fail(FailureKind kind, String used) {
      throw new InvalidPartException(kind, used);
   }

   /**
    * New-style names take the digit group of the pattern for their format and return null if they
    * do not match; in the old style, "rar" is volume 1 and every other value is numbered from its
    * first letter and its digits.
    */
   public static Integer partNumber(String name, ArchiveNaming naming) {
      if (!naming.old) {
         kotlin.text.MatchResult match = (naming.kind == ArchiveFormat2.Rar ? rarPartPattern : numericPattern).matchEntire(name);
         if (match != null) {
            String digits = (String) ((ed.ma_2) match.getGroupValues()).get(2);
            if (digits != null) {
               return te.u_2.t0(digits);
            }
         }
         return null;
      }
      String extension = te.n_2.x1(name, '.', name);
      Locale locale = Locale.ROOT;
      String lower = Helpers.toLowerLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");
      boolean isRar = lower.equals("rar");
      int number = 1;
      if (!isRar) {
         // Old-style volumes: .rar is 1, .r00 is 2, .s00 is 102 and so on
         int base = (lower.charAt(0) - 114) * 100 + 2;
         number = Integer.parseInt(te.n_2.A0(1, lower)) + base;
      }
      return number;
   }

   /**
    * Builds the value least-significant byte first by walking from the highest offset down, so
    * bytes 0x01 0x02 give 0x0201 = 513; the mask stops sign extension of negative bytes.
    */
   public static long readLittleEndian(byte[] bytes, int offset, int width) {
      long value = 0L;

      for (int i = width - 1; i >= 0; --i) {
         value = value << 8 | (long) (bytes[offset + i] & 255);
      }

      return value;
   }

   /**
    * Accepts 1 to 240 characters with no path separators or control characters, and neither "."
    * nor "..". The patterns are tried in order because "x.part2.rar" also matches the old-style
    * pattern with prefix "x.part2". Old-style names record 0 digits.
    */
   public static ArchiveNaming parseName(String name) {
      int length = name.length();
      if (1 <= length && length < 241) {
         for (int i = 0; i < name.length(); ++i) {
            char ch = name.charAt(i);
            if (ch == '/' || ch == '\\' || ch < ' ') {
               return null;
            }
         }

         if (!name.equals(".") && !name.equals("..")) {
            kotlin.text.MatchResult rar = rarPartPattern.matchEntire(name);
            ArchiveFormat2 rarFormat = ArchiveFormat2.Rar;
            if (rar != null) {
               String prefix = (String) ((ed.ma_2) rar.getGroupValues()).get(1);
               int digits = ((String) ((ed.ma_2) rar.getGroupValues()).get(2)).length();
               return new ArchiveNaming(rarFormat, prefix, digits, false);
            }
            kotlin.text.MatchResult oldRar = rarExtPattern.matchEntire(name);
            if (oldRar != null) {
               String prefix = (String) ((ed.ma_2) oldRar.getGroupValues()).get(1);
               return new ArchiveNaming(rarFormat, prefix, 0, true);
            }
            kotlin.text.MatchResult split7z = numericPattern.matchEntire(name);
            if (split7z != null) {
               String prefix = (String) ((ed.ma_2) split7z.getGroupValues()).get(1);
               int digits = ((String) ((ed.ma_2) split7z.getGroupValues()).get(2)).length();
               ArchiveFormat2 sevenZ = ArchiveFormat2.SevenZ;
               return new ArchiveNaming(sevenZ, prefix, digits, false);
            }
         }
      }
      return null;
   }

   /**
    * A TreeMap keyed by part number yields the parts in ascending order. Failures: WrongSet when a
    * name is outside the set or has no number; Duplicate when two names share a number, as with
    * "a.part1.rar" and "a.part01.rar"; DecodingLimitException for more than 256 names or numbers
    * outside 1 to 256.
    */
   public static ArrayList orderParts(String openedName, List ids) {
      ArchiveNaming naming = parseName(openedName);
      FailureKind wrongSet = FailureKind.WrongSet;
      if (naming == null) {
         fail(wrongSet, openedName);
         throw null;
      }
      if (ids.size() > 256) {
         throw new DecodingLimitException();
      }
      kotlin.Pair[] pairs = new kotlin.Pair[0];
      TreeMap ordered = new TreeMap<>();
      vd.b0_2.c0(ordered, pairs);
      Iterator iterator = ids.iterator();

      while (iterator.hasNext()) {
         String it = (String) iterator.next();
         if (!sameArchiveSet(openedName, it)) {
            fail(wrongSet, it);
            throw null;
         }

         Integer number = partNumber(it, naming);
         if (number == null) {
            fail(wrongSet, it);
            throw null;
         }

         int value = number;
         if (1 > value || value >= 257) {
            throw new DecodingLimitException();
         }

         if (ordered.put(number, it) != null) {
            fail(FailureKind.Duplicate, it);
            throw null;
         }
      }

      // With no ids, last falls back to 1, so the gap check below reports volume 1 as missing.
      Integer lastKey;
      if (ordered.isEmpty()) {
         lastKey = null;
      } else {
         lastKey = (Integer) ordered.lastKey();
      }
      int last;
      if (lastKey != null) {
         last = lastKey;
      } else {
         last = 1;
      }
      // Every number from 1 up to the highest one must be present
      complete: {
         // For keys {1, 2, 4} the walk stops at 3, which is not present, so volumeName(3) is
         // reported as missing.
         if (1 <= last) {
            int number = 1;
            for (; ordered.containsKey(number); ++number) {
               if (number == last) {
                  break complete;
               }
            }
            fail(FailureKind.Missing, naming.volumeName(number));
            throw null;
         }
      }

      ArrayList planned = new ArrayList<>(ordered.size());
      for (Map.Entry entry : (Set<Map.Entry>) ordered.entrySet()) {
         Integer key = (Integer) entry.getKey();
         String value = (String) entry.getValue();
         planned.add(new PlannedPart(value, naming.volumeName(key)));
      }
      return planned;
   }

   /**
    * Returns the archive to read, the parts in volume order and copies of the listed entries;
    * orderParts runs on the part names first, so a bad set fails before any file is touched.
    */
   public static PreparedFileSet join(String openedName, List parts, File directory, String password) {
      try {
         ArrayList names = new ArrayList<>(vd.p_2.R(parts, 10));
         Iterator partNames = parts.iterator();

         while (partNames.hasNext()) {
            names.add(((Part) partNames.next()).name);
         }

         ArrayList planned = orderParts(openedName, names);
         ArrayList selectedParts = new ArrayList<>(vd.p_2.R(planned, 10));
         int plannedCount = planned.size();

         for (int i = 0; i < plannedCount; i++) {
            PlannedPart expected = (PlannedPart) planned.get(i);
            Object selected = null;
            boolean found = false;
            Iterator candidates = parts.iterator();

            while (candidates.hasNext()) {
               Object candidate = candidates.next();
               if (((Part) candidate).name.equals(expected.sourceName)) {
                  if (found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }
                  found = true;
                  selected = candidate;
               }
            }

            if (!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            selectedParts.add((Part) selected);
         }

         ArrayList zipped = vd.o_2.v1(selectedParts, planned);
         int zippedCount = zipped.size();

         for (int i = 0; i < zippedCount; i++) {
            kotlin.Pair pair = (kotlin.Pair) zipped.get(i);
            Part selected = (Part) pair.getFirst();
            PlannedPart expected = (PlannedPart) pair.getSecond();
            File file = selected.file;
            // The file must sit directly in the target directory, compared by canonical path, and
            // must carry the planned local name; otherwise IllegalArgumentException is thrown.
            if (!le.k_2.c(file.getParentFile().getCanonicalFile(), directory.getCanonicalFile()) || !le.k_2.c(file.getName(), expected.localName)) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // NOFOLLOW_LINKS rejects a symbolic link even when it points at a regular file.
            if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            throwIfInterrupted();
         }

         ArchiveNaming naming = parseName(openedName);
         if (naming == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         ArchiveFormat2 kind = naming.kind;
         FailureKind damaged = FailureKind.Damaged;
         int selectedCount = selectedParts.size();
         long total = 0L;

         for (int i = 0; i < selectedCount; i++) {
            Part it = (Part) selectedParts.get(i);
            // A zero-length part is reported as Damaged.
            long length = it.file.length();
            if (length <= 0L) {
               fail(damaged, it.name);
               throw null;
            }

            // Comparing against the limit minus the total avoids overflowing total + length; the
            // sum of all parts may reach 2^31 bytes at most.
            if (length > 2147483648L - total) {
               throw new DecodingLimitException();
            }
            total += length;
         }

         File archiveFile = ((Part) vd.o_2.s0(selectedParts)).file;
         FailureKind wrongSet = FailureKind.WrongSet;
         // A RAR set is accepted only when detectFormat reports "rar" for the file taken as the
         // archive.
         if (kind == ArchiveFormat2.Rar) {
            if (!le.k_2.c(ArchiveKt.detectFormat(archiveFile), "rar")) {
               fail(wrongSet, ((Part) vd.o_2.s0(selectedParts)).name);
               throw null;
            }
         }

         if (kind == ArchiveFormat2.SevenZ) {
            // Split 7z volumes are concatenated into one archive before reading
            archiveFile = new File(directory, "joined.7z");
            FileOutputStream output;
            try {
               output = new FileOutputStream(archiveFile);
            } catch (Throwable e) {
               archiveFile.delete();
               throw e;
            }

            try {
               try {
                  int partCount = selectedParts.size();
                  for (int i = 0; i < partCount; i++) {
                     Part part = (Part) selectedParts.get(i);
                     FileInputStream input = new FileInputStream(part.file);
                     try {
                        // Copies exactly the length seen now, so a file that shrinks during the
                        // copy is reported as ended early.
                        copyBytes(input, output, part.file.length());
                     } catch (Throwable e) {
                        a.a_2.q(input, e);
                        throw e;
                     }
                     input.close();
                  }
               } catch (Throwable e) {
                  a.a_2.q(output, e);
                  throw e;
               }
               output.close();
               // Runs after close so the length checked includes every byte written.
               verifySevenZipPart(archiveFile, naming, selectedParts.size());
            } catch (Throwable e) {
               archiveFile.delete();
               throw e;
            }
         }

         ArrayList copies;
         try {
            List entries = ArchiveKt.listEntries(archiveFile, archiveFile.getName(), password);
            // Each non-RAR entry must be between 0 and 512 MiB and all entries together no more
            // than 2^31 bytes; a full extraction into a DiscardingSink then makes damaged data
            // fail here, before any entries are returned.
            if (kind != ArchiveFormat2.Rar) {
               Iterator sizes = entries.iterator();
               long unpackedTotal = 0L;

               while (sizes.hasNext()) {
                  long size = ((ArchiveEntryInfo) sizes.next()).size;
                  if (size < 0L || size > 536870912L || size > 2147483648L - unpackedTotal) {
                     throw new DecodingLimitException();
                  }
                  unpackedTotal += size;
               }

               ArchiveKt.extract$default(archiveFile, archiveFile.getName(), new DiscardingSink(), null, null, null, new IntFactory(5), password, 56);
            } else {
               // RAR reading is capped at 64 MiB of memory, and the password characters are cloned
               // into the options.
               ReadOptions options = new ReadOptions();
               options.maxMemory = 67108864L;
               if (password != null) {
                  char[] chars = password.toCharArray();
                  options.password = chars == null ? null : (char[]) chars.clone();
               }
               ReadOptions built = options.build();
               VolumeArchive volumeArchive = new VolumeArchive(archiveFile, built, vd.x_2.g, 0L);
               ArrayList volumes = volumeArchive.volumeFiles;

               try {
                  // If the opened volume count differs from the selected part count, WrongSet
                  // names the part at the index equal to that volume count.
                  if (vd.o_2.p1(volumes).size() != selectedParts.size()) {
                     fail(wrongSet, ((Part) selectedParts.get(vd.o_2.p1(volumes).size())).name);
                     throw null;
                  }
               } catch (Throwable e) {
                  a.a_2.q(volumeArchive, e);
                  throw e;
               }
               volumeArchive.close();
            }

            copies = new ArrayList<>(vd.p_2.R(entries, 10));
            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
               copies.add(ArchiveEntryInfo.copy$default((ArchiveEntryInfo) entryIterator.next(), null, 0L, null, false, 0L, 32703));
            }
         } catch (RarPartMissingException e) {
            String volumeName = e.volumeName;
            if (volumeName != null) {
               fail(FailureKind.Missing, volumeName);
               throw null;
            }
            throw e;
         } catch (CorruptRarException e) {
            InvalidPartException failure = new InvalidPartException(damaged, openedName);
            failure.initCause(e);
            throw failure;
         } catch (CorruptArchiveException e) {
            InvalidPartException failure = new InvalidPartException(damaged, openedName);
            failure.initCause(e);
            throw failure;
         } catch (IllegalArgumentException e) {
            // For RAR, only password errors, InvalidPartException and SizedSource pass through
            // unchanged; any other IllegalArgumentException becomes Damaged, while 7z errors
            // propagate unchanged.
            if (kind == ArchiveFormat2.Rar && !(e instanceof RarPasswordRequiredException) && !(e instanceof BadPasswordException) && !(e instanceof InvalidPartException) && !(e instanceof SizedSource)) {
               InvalidPartException failure = new InvalidPartException(damaged, openedName);
               failure.initCause(e);
               throw failure;
            }
            throw e;
         }

         return new PreparedFileSet(archiveFile, selectedParts, copies);
      } catch (Throwable thrown) {
         // Checked exceptions are rethrown as they are, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * added is the number of joined parts. The 32-byte start header gives the expected total
    * length, 32 + next-header offset + size. A shorter file means volume added + 1 is missing; a
    * longer one means the last volume is damaged; a bad signature or CRC means volume 1 is
    * damaged.
    */
   public static void verifySevenZipPart(File selection, ArchiveNaming naming, int added) {
      try {
         long length = selection.length();
         FailureKind missing = FailureKind.Missing;
         // A file under 32 bytes cannot hold the header, so the next volume is reported as
         // missing.
         if (length < 32L) {
            fail(missing, naming.volumeName(added + 1));
            throw null;
         }
         byte[] record = new byte[32];
         RandomAccessFile reader = new RandomAccessFile(selection, "r");
         try {
            reader.readFully(record);
         } catch (Throwable e) {
            a.a_2.q(reader, e);
            throw e;
         }
         reader.close();

         // A ZIP signature means the parts are not a split 7z archive
         if (record[0] == 80 && record[1] == 75) {
            throw new SplitArchiveException();
         }
         // 7z signature header
         boolean signatureMatches = Arrays.equals(Arrays.copyOf(record, 6), new byte[]{55, 122, -68, -81, 39, 28});
         FailureKind damaged = FailureKind.Damaged;
         if (signatureMatches) {
            CRC32 headerCrc = new CRC32();
            // The CRC covers the 20 header bytes from offset 12 and is compared with the four
            // bytes stored at offset 8.
            headerCrc.update(record, 12, 20);
            if (headerCrc.getValue() == readLittleEndian(record, 8, 4)) {
               long nextOffset = readLittleEndian(record, 12, 8);
               long nextSize = readLittleEndian(record, 20, 8);
               // The bound is Long.MAX_VALUE minus 32, so 32 + nextOffset + nextSize cannot
               // overflow.
               if (nextOffset < 0L || nextSize < 0L || nextOffset > 9223372036854775775L - nextSize) {
                  fail(damaged, naming.volumeName(1));
                  throw null;
               }
               long expected = 32L + nextOffset + nextSize;
               if (selection.length() < expected) {
                  // orderParts never admits a 257th part, so data still short after 256 parts
                  // counts as a limit, not as a missing volume.
                  if (added == 256) {
                     throw new DecodingLimitException();
                  }
                  fail(missing, naming.volumeName(added + 1));
                  throw null;
               }
               if (selection.length() != expected) {
                  fail(damaged, naming.volumeName(added));
                  throw null;
               }
               return;
            }
         }
         fail(damaged, naming.volumeName(1));
         throw null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * T is taken as RuntimeException at each call site, so a checked exception passes through
    * undeclared, and the return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
