/*
 * Rebuilds a multi-volume RAR or 7z archive from separately selected part files and reports
 * problems as a PartNameException that carries an issue kind and the part name concerned.
 * parseName sorts a file name into one of three naming schemes, and buildVolumeList uses it to
 * check that every name belongs to one set numbered 1 to N without gaps or repeats. join then
 * checks the files on disk, limits total size and volume count, and either joins 7z parts into one
 * file or checks the first RAR volume. It then lists the archive and turns reader errors into
 * issue kinds. Long loops stop early when the current thread is interrupted.
 */
package app.document3;

import callbacks.IndexedCallback;
import database.ValueHelpers;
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
import java.util.TreeMap;
import java.util.zip.CRC32;
import options.ReaderOptions;

public abstract class ArchiveVolumes {
    /**
     * Modern RAR naming, for example "movie.part03.rar" gives group 1 "movie.part" and group 2
     * "03".
     */
    public static final kotlin.text.Regex PART_PATTERN = new kotlin.text.Regex("^(.*\\.part)([0-9]+)(\\.rar)$", kotlin.text.RegexOption.IGNORE_CASE);
    /**
     * Legacy RAR naming: "name.rar" or a letter from r to z followed by two digits, with group 1
     * as the base name.
     */
    public static final kotlin.text.Regex OLD_RAR_PATTERN = new kotlin.text.Regex("^(.*)\\.(rar|[r-z][0-9]{2})$", kotlin.text.RegexOption.IGNORE_CASE);
    /**
     * Numbered split naming with at least three digits, for example "data.7z.001" gives base
     * "data.7z." and digits "001".
     */
    public static final kotlin.text.Regex NUMERIC_PATTERN = new kotlin.text.Regex("^(.*\\.)([0-9]{3,})$", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Two names are in the same set only when both parse and agree on format and legacy flag, and
     * their base names pass the comparison on the return line.
     */
    public static boolean isSameSet(String openedName, String candidate) {
        ae.l_2.g(openedName, "openedName");
        ae.l_2.g(candidate, "candidate");
        VolumeName opened = parseName(openedName);
        if (opened == null) {
            return false;
        }
        VolumeName other = parseName(candidate);
        return other != null && opened.format == other.format && opened.legacy == other.legacy && ie.t_2.I0(opened.baseName, other.baseName, true);
    }

    /**
     * isInterrupted does not clear the flag, so every later check in the same thread also cancels.
     */
    public static void throwIfInterrupted() {
        if (Thread.currentThread().isInterrupted()) {
            throw new ExtractionCancelledException();
        }
    }

    /**
     * Copies exactly remaining bytes in chunks of at most 64 KiB, for example 100000 bytes as
     * 65536 and then 34464. End of stream before that count is reported as a short part rather
     * than returning quietly.
     */
    public static void copyBytes(InputStream inputStream, OutputStream outputStream, long remaining) throws IOException {
        if (!(remaining >= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] buffer = new byte[65536];
        while (remaining > 0) {
            throwIfInterrupted();
            int read = inputStream.read(buffer, 0, (int) Math.min(remaining, 65536L));
            if (read <= 0) {
                throw new IllegalArgumentException("Archive part ended early");
            }
            outputStream.write(buffer, 0, read);
            remaining -= (long) read;
        }
    }

    /**
     * Always throws; callers follow it with "throw null" only so the compiler sees that the branch
     * ends.
     */
    public static void fail(ReconstructionIssue reconstructionIssue, String name) {
        throw new PartNameException(reconstructionIssue, name);
    }

    /**
     * Uses the scheme of the opened name, not the candidate's, so isSameSet must already have
     * matched the two. Returns null when a non-legacy name does not fit its pattern.
     */
    public static Integer volumeNumber(String name, VolumeName volumeName) {
        if (volumeName.legacy) {
            String extension = ie.m_2.X1(name, '.', name);
            Locale locale = Locale.ROOT;
            String lowerExtension = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");
            // ".rar" is volume 1, ".r00" volume 2, and each later letter adds another hundred
            return Integer.valueOf(lowerExtension.equals("rar") ? 1 : ((lowerExtension.charAt(0) - 'r') * 100) + 2 + Integer.parseInt(ie.m_2.b1(1, lowerExtension)));
        }
        kotlin.text.MatchResult match = (volumeName.format == ArchiveFormat.Rar ? PART_PATTERN : NUMERIC_PATTERN).matchEntire(name);
        if (match == null) {
            return null;
        }
        String digits = (String) ((java.util.List) match.getGroupValues()).get(2);
        Integer number = digits != null ? ie.t_2.U0(digits) : null;
        return number;
    }

    /**
     * Reads count bytes starting at offset as a little-endian unsigned value, starting from the
     * highest byte: bytes {0x01, 0x02} give 0x0201 = 513. A count of 0 gives 0, and 8 bytes with
     * the top bit set give a negative long.
     */
    public static long readLittleEndian(byte[] bytes, int offset, int count) {
        long value = 0;
        int index = count - 1;
        if (index < 0) {
            return 0L;
        }
        while (true) {
            value = (value << 8) | ((long) (bytes[offset + index] & 255));
            if (index == 0) {
                return value;
            }
            index--;
        }
    }

    /**
     * Rejects empty names, names of 241 or more characters, path separators, control characters
     * and "." or "..". The patterns are tried in a fixed order because "x.part2.rar" also fits the
     * legacy pattern, and it must be read as modern naming. The third value passed to VolumeName
     * is the digit width, which is 0 for legacy names.
     */
    public static VolumeName parseName(String name) {
        ae.l_2.g(name, "name");
        if (name.length() < 1 || name.length() >= 241) {
            return null;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '/' || c == '\\' || c < ' ') {
                return null;
            }
        }
        if (name.equals(".") || name.equals("..")) {
            return null;
        }
        kotlin.text.MatchResult partMatch = PART_PATTERN.matchEntire(name);
        ArchiveFormat rar = ArchiveFormat.Rar;
        if (partMatch != null) {
            return new VolumeName(rar, (String) ((java.util.List) partMatch.getGroupValues()).get(1), ((String) ((java.util.List) partMatch.getGroupValues()).get(2)).length(), false);
        }
        kotlin.text.MatchResult oldRarMatch = OLD_RAR_PATTERN.matchEntire(name);
        if (oldRarMatch != null) {
            return new VolumeName(rar, (String) ((java.util.List) oldRarMatch.getGroupValues()).get(1), 0, true);
        }
        kotlin.text.MatchResult numericMatch = NUMERIC_PATTERN.matchEntire(name);
        if (numericMatch != null) {
            return new VolumeName(ArchiveFormat.SevenZ, (String) ((java.util.List) numericMatch.getGroupValues()).get(1), ((String) ((java.util.List) numericMatch.getGroupValues()).get(2)).length(), false);
        }
        return null;
    }

    /**
     * Returns the parts in ascending volume order, each paired with the name partName produces for
     * its number. A foreign name, a number outside 1 to 256 or a repeated number aborts the whole
     * list.
     */
    public static ArrayList<PlannedPart> buildVolumeList(String openedName, List<String> names) {
        ae.l_2.g(openedName, "openedName");
        VolumeName volumeName = parseName(openedName);
        ReconstructionIssue wrongSet = ReconstructionIssue.WrongSet;
        if (volumeName == null) {
            fail(wrongSet, openedName);
            throw null;
        }
        // More than 256 names cannot all have distinct numbers in range, so this is checked before
        // any parsing.
        if (names.size() > 256) {
            throw new VolumeLimitException();
        }
        TreeMap treeMap = new TreeMap();
        ld.b0_2.F0(treeMap, new kotlin.Pair[0]);
        for (String name : names) {
            if (!isSameSet(openedName, name)) {
                fail(wrongSet, name);
                throw null;
            }
            Integer number = volumeNumber(name, volumeName);
            if (number == null) {
                fail(wrongSet, name);
                throw null;
            }
            int numberValue = number.intValue();
            if (1 > numberValue || numberValue >= 257) {
                throw new VolumeLimitException();
            }
            if (treeMap.put(number, name) != null) {
                fail(ReconstructionIssue.Duplicate, name);
                throw null;
            }
        }
        // With no names the highest number defaults to 1, so the gap check below reports volume 1
        // as missing.
        Integer lastKey = treeMap.isEmpty() ? null : (Integer) treeMap.lastKey();
        int lastNumber = lastKey != null ? lastKey.intValue() : 1;
        if (1 <= lastNumber) {
            // every number from 1 up to the highest one must be present
            boolean complete = false;
            int number = 1;
            // The loop stops at the first absent number. For keys {1, 2, 4} it stops at 3, so
            // complete stays false and part 3 is named as missing.
            for (; treeMap.containsKey(Integer.valueOf(number)); number++) {
                if (number == lastNumber) {
                    complete = true;
                    break;
                }
            }
            if (!complete) {
                fail(ReconstructionIssue.Missing, volumeName.partName(number));
                throw null;
            }
        }
        ArrayList<PlannedPart> plannedParts = new ArrayList<>(treeMap.size());
        Iterator iterator = treeMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            String value = (String) entry.getValue();
            ae.l_2.d(value);
            ae.l_2.d(key);
            plannedParts.add(new PlannedPart(value, volumeName.partName(key)));
        }
        return plannedParts;
    }

    /**
     * Pairs each planned part with the one selected part of the same name and checks every file.
     * It applies size limits, reads the archive, and returns the archive file, the ordered parts
     * and the listed entries. Any throwable, checked or not, leaves through sneakyThrow.
     */
    public static JoinedArchive join(String openedName, List parts, File directory, String password) {
        try {
            ae.l_2.g(parts, "parts");
            ae.l_2.g(directory, "directory");
            // Only the names take part in planning; the File objects are matched back by exact
            // name afterwards.
            ArrayList<String> names = new ArrayList<>(ld.p_2.y0(parts, 10));
            for (Object part : parts) {
                names.add(((SelectedPart) part).name);
            }
            ArrayList<PlannedPart> planned = buildVolumeList(openedName, names);
            ArrayList<SelectedPart> ordered = new ArrayList<>(ld.p_2.y0(planned, 10));
            for (PlannedPart plan : planned) {
                SelectedPart match = null;
                boolean found = false;
                // A planned name must match exactly one selected part, or the standard collection
                // exceptions are thrown.
                for (Object candidate : parts) {
                    if (((SelectedPart) candidate).name.equals(plan.name)) {
                        if (found) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found = true;
                        match = (SelectedPart) candidate;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                ordered.add(match);
            }
            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) ld.o_2.c2(ordered, planned)) {
                SelectedPart part = (SelectedPart) pair.getFirst();
                PlannedPart plan = (PlannedPart) pair.getSecond();
                File file = part.file;
                // each part must lie directly in the directory under its expected name
                if (!ae.l_2.c(file.getParentFile().getCanonicalFile(), directory.getCanonicalFile())
                        || !ae.l_2.c(file.getName(), plan.expectedName)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // NOFOLLOW_LINKS makes a symbolic link fail this check even when it points at a
                // regular file.
                if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                throwIfInterrupted();
            }
            VolumeName volumeName = parseName(openedName);
            if (volumeName == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            ArchiveFormat format = volumeName.format;
            ReconstructionIssue damaged = ReconstructionIssue.Damaged;
            long totalLength = 0L;
            for (SelectedPart part : ordered) {
                long length = part.file.length();
                if (length <= 0L) {
                    fail(damaged, part.name);
                    throw null;
                }
                // The test is written as a subtraction so the sum never overflows. For a running
                // total of 2,000,000,000 the remaining room is 147,483,648, so a 200,000,000-byte
                // part is refused.
                if (length > 2147483648L - totalLength) {
                    throw new VolumeLimitException();
                }
                totalLength += length;
            }
            // archiveFile starts as one of the ordered parts, and the WrongSet report below names
            // that same part.
            File archiveFile = ((SelectedPart) ld.o_2.Z0(ordered)).file;
            ReconstructionIssue wrongSet = ReconstructionIssue.WrongSet;
            if (format == ArchiveFormat.Rar) {
                if (!ae.l_2.c(ArchiveTool.detectFormat(archiveFile), "rar")) {
                    fail(wrongSet, ((SelectedPart) ld.o_2.Z0(ordered)).name);
                    throw null;
                }
            }
            if (format == ArchiveFormat.SevenZ) {
                // 7z parts are concatenated into a single file before reading
                archiveFile = new File(directory, "joined.7z");
                try {
                    try (FileOutputStream output = new FileOutputStream(archiveFile)) {
                        for (SelectedPart part : ordered) {
                            try (FileInputStream input = new FileInputStream(part.file)) {
                                copyBytes(input, output, part.file.length());
                            }
                        }
                    }
                    checkFirstVolume(archiveFile, volumeName, ordered.size());
                } catch (Throwable e) {
                    archiveFile.delete();
                    throw e;
                }
            }
            ArrayList entries;
            try {
                List listed = ArchiveTool.listEntries(archiveFile, archiveFile.getName(), password);
                if (format == ArchiveFormat.Rar) {
                    ReaderOptions readerOptions = new ReaderOptions();
                    // Sets a 64 MiB size limit on the reader.
                    readerOptions.sizeLimit = 67108864L;
                    if (password != null) {
                        char[] chars = password.toCharArray();
                        // The reader gets its own copy of the password characters.
                        readerOptions.password = chars == null ? null : (char[]) chars.clone();
                    }
                    ReaderOptions builtOptions = readerOptions.build();
                    // the reader has to find exactly the selected volumes
                    try (RarArchive rarArchive = new RarArchive(archiveFile, builtOptions, ld.x_2.h, 0L)) {
                        ArrayList volumes = rarArchive.volumes;
                        if (ld.o_2.W1(volumes).size() != ordered.size()) {
                            // When the reader finds fewer volumes than were selected, the selected
                            // part at the position equal to the found count is named, which is the
                            // first one the reader did not reach.
                            fail(wrongSet, ordered.get(ld.o_2.W1(volumes).size()).name);
                            throw null;
                        }
                    }
                } else {
                    long unpackedSize = 0L;
                    for (Object item : listed) {
                        long size = ((ArchiveEntry) item).size;
                        // Each 7z entry may declare at most 512 MiB, and the declared sizes
                        // together at most 2 GiB; a negative size is refused too.
                        if (size < 0L || size > 536870912L || size > 2147483648L - unpackedSize) {
                            throw new VolumeLimitException();
                        }
                        unpackedSize += size;
                    }
                    ArchiveTool.extract(archiveFile, archiveFile.getName(), new ExtractionTarget(), null, null, null, new IndexedCallback(19), password, 56);
                }
                entries = new ArrayList<>(ld.p_2.y0(listed, 10));
                for (Object item : listed) {
                    entries.add(ArchiveEntry.copyWith((ArchiveEntry) item, null, 0L, null, false, 0L, 32703));
                }
            } catch (MissingVolumeException e) {
                String missing = e.fileName;
                if (missing != null) {
                    fail(ReconstructionIssue.Missing, missing);
                    throw null;
                }
                throw e;
            } catch (ArchiveReadException e) {
                PartNameException wrapped = new PartNameException(damaged, openedName);
                wrapped.initCause(e);
                throw wrapped;
            } catch (ArchiveDataException e) {
                PartNameException wrapped = new PartNameException(damaged, openedName);
                wrapped.initCause(e);
                throw wrapped;
            } catch (IllegalArgumentException e) {
                // Only RAR argument errors are relabelled as damage. The excluded kinds, including
                // the WrongSet failure raised after the volume count comparison, keep their own
                // meaning, and 7z argument errors pass through unchanged.
                if (format == ArchiveFormat.Rar && !(e instanceof ArchiveRejectedException) && !(e instanceof ArchiveAccessException)
                        && !(e instanceof PartNameException) && !(e instanceof ArchiveStateException)) {
                    PartNameException wrapped = new PartNameException(damaged, openedName);
                    wrapped.initCause(e);
                    throw wrapped;
                }
                throw e;
            }
            return new JoinedArchive(archiveFile, ordered, entries);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks the 32-byte 7z start header of the joined file. The CRC in bytes 8 to 11 must cover
     * bytes 12 to 31, and the file length must equal 32 plus the next-header offset (bytes 12 to
     * 19) plus its size (bytes 20 to 27). A file that is too short means a later part is missing,
     * and one that is too long means the last part is damaged.
     */
    public static void checkFirstVolume(File file, VolumeName volumeName, int partCount) {
        try {
            // Fewer than 32 bytes cannot hold the start header, so the next volume is reported
            // missing.
            if (file.length() < 32) {
                fail(ReconstructionIssue.Missing, volumeName.partName(partCount + 1));
                throw null;
            }
            byte[] header = new byte[32];
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
                randomAccessFile.readFully(header);
            }
            // "PK" signature
            if (header[0] == 80 && header[1] == 75) {
                // Data that starts like a ZIP gets its own exception instead of a Damaged issue.
                throw new SplitArchiveException();
            }
            // 7z signature
            if (!Arrays.equals(Arrays.copyOf(header, 6), new byte[]{55, 122, -68, -81, 39, 28})) {
                fail(ReconstructionIssue.Damaged, volumeName.partName(1));
                throw null;
            }
            CRC32 crc32 = new CRC32();
            crc32.update(header, 12, 20);
            if (crc32.getValue() != readLittleEndian(header, 8, 4)) {
                fail(ReconstructionIssue.Damaged, volumeName.partName(1));
                throw null;
            }
            long nextHeaderOffset = readLittleEndian(header, 12, 8);
            long nextHeaderSize = readLittleEndian(header, 20, 8);
            // Catches 8-byte values read as negative and sums that would exceed Long.MAX_VALUE, so
            // the length computed next cannot overflow.
            if (nextHeaderOffset < 0 || nextHeaderSize < 0 || nextHeaderOffset > Long.MAX_VALUE - 32 - nextHeaderSize) {
                fail(ReconstructionIssue.Damaged, volumeName.partName(1));
                throw null;
            }
            long length = 32 + nextHeaderOffset + nextHeaderSize;
            // For offset 1000 and size 50 the expected length is 1082. With three parts, 900 bytes
            // reports part 4 as missing, while 1100 bytes reports part 3 as damaged.
            if (file.length() < length) {
                // With 256 parts already joined, no further volume is allowed, so the limit error
                // is raised instead of naming part 257.
                if (partCount == 256) {
                    throw new VolumeLimitException();
                }
                fail(ReconstructionIssue.Missing, volumeName.partName(partCount + 1));
                throw null;
            }
            if (file.length() != length) {
                fail(ReconstructionIssue.Damaged, volumeName.partName(partCount));
                throw null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is what propagates. The declared return
        // value is never produced and only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
