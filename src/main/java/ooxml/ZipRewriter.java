/*
 * Rewrites a ZIP package into an output stream: it replaces, removes and appends entries,
 * raw-copies the rest, and reports what it did in each of these ways. rewriteArchive drives the
 * work. It normalizes the requested paths with normalizeName and maps them to entry indices
 * through collectEntryNames and collectMatchingIndices, which try the stored name first and then
 * the verified Unicode path from unicodePathOf. It assembles the new archive in a temp file, then
 * reopens that file to patch DOS timestamps. readCentralDirectory supplies per-entry DOS times and
 * header offsets for both the source and the output, and patchLocalHeaders expects one time slot
 * per output entry in central-directory order. The temp file is deleted in a finally block, and
 * other failures are rethrown unchecked through sneakyThrow.
 */
package ooxml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

import app.document.DocumentUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.apache.commons.compress.archivers.zip.AbstractUnicodeExtraField;
import org.apache.commons.compress.archivers.zip.UnicodePathExtraField;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipFile;
import app.office.OfficeDocumentUtils;

/**
 * A stateless holder of static helpers; an instance is needed only to call collectEntryNames, the
 * one instance method.
 */
public final class ZipRewriter {
    /**
     * Shared instance through which rewriteArchive calls collectEntryNames; the class has no
     * instance fields, so sharing it carries no state.
     */
    public static final ZipRewriter INSTANCE = new ZipRewriter();

    public ZipRewriter() {
    }

    /**
     * Scans entries in order and, for each normalized target not yet in names, records the index
     * of the first eligible entry whose name from nameProvider normalizes to it. An entry is
     * eligible if it is not in handledIndices and, unless includeDirectories is set, is not a
     * directory. Matched indices are added to handledIndices, so both collections passed in are
     * mutated and a later pass cannot claim the same entry again. Example: for entries a.xml and
     * A.XML, with caseSensitive false and target a.xml, only index 0 is recorded.
     */
    public static final void collectMatchingIndices(ArrayList<ZipArchiveEntry> entries, HashSet<Integer> handledIndices, boolean includeDirectories, boolean caseSensitive, Set<String> targetNames, HashMap<String, Integer> names, Function1<ZipArchiveEntry, String> nameProvider) {
        int idx = 0;

        for (Iterator<ZipArchiveEntry> iterator = entries.iterator(); iterator.hasNext(); ++idx) {
            ZipArchiveEntry entry = iterator.next();
            // Skipped entries still advance idx through the loop update, so indices stay aligned
            // with positions in entries.
            if (handledIndices.contains(idx) || (!includeDirectories && entry.isDirectory())) continue;

            String entryName = nameProvider.invoke(entry);
            // A provider such as unicodePathOf yields null when an entry has no usable name, and
            // the entry is then not matched.
            if (entryName == null) continue;

            String normalized = normalizeName(OfficeDocumentUtils.normalizePath(entryName), caseSensitive);
            // The containsKey check keeps the earliest entry for a duplicated name; later
            // duplicates stay unhandled and the caller treats them as ordinary entries.
            if (targetNames.contains(normalized) && !names.containsKey(normalized)) {
                names.put(normalized, idx);
                handledIndices.add(idx);
            }
        }
    }

    /**
     * Copies an entry's compressed bytes unchanged after deciding whether its Unicode path extra
     * field may stay. targetName is the entry's own normalized name, so a verified Unicode path
     * equal to it is kept. A different path is kept and reserved in usedTargets when it is free,
     * and stripped when it is already taken, so a reader that prefers Unicode paths does not see
     * two entries under one name. Removing the field mutates the entry object that came from the
     * reader.
     */
    public static void copyEntryWithName(ZipArchiveOutputStream writer, ZipFile archive, ZipArchiveEntry entry, String targetName, HashSet<String> usedTargets, boolean caseSensitive) throws IOException {
        String entryTarget = unicodePathOf(entry);
        String entryTargetNormalization;
        if (entryTarget != null) {
            entryTargetNormalization = normalizeName(OfficeDocumentUtils.normalizePath(entryTarget), caseSensitive);
        } else {
            entryTargetNormalization = null;
        }
        // A Unicode path that collides with an already used name is dropped from the copied entry.
        if (entryTargetNormalization != null && !entryTargetNormalization.equals(targetName) && !usedTargets.add(entryTargetNormalization)) {
            entry.removeExtraField(UnicodePathExtraField.UPATH_ID);
        }

        // getRawInputStream supplies the still-compressed data, so the entry is written with its
        // existing method, sizes and CRC, without inflating and recompressing.
        writer.addRawArchiveEntry(entry, archive.getRawInputStream(entry));
    }

    /**
     * Produces the key used for every name comparison: the name unchanged when caseSensitive is
     * set, otherwise lower-cased with Locale.ROOT so the result does not depend on the default
     * locale.
     */
    public static String normalizeName(String name, boolean caseSensitive) {
        if (caseSensitive) return name;

        return name.toLowerCase(Locale.ROOT);
    }

    /**
     * Overwrites the 4-byte DOS time and date in both the central header and the local header of
     * each entry whose dosTimes slot is non-null. dosTimes must hold exactly one slot per
     * central-directory entry, in central-directory order. If the list is all nulls, the directory
     * is unreadable, or the sizes differ, the file is left untouched.
     */
    public static void patchLocalHeaders(RandomAccessFile randomAccessFile, ArrayList<Integer> dosTimes) throws IOException {
        if (!dosTimes.isEmpty()) {
            boolean hasTime = false;
            for (Integer dosTime : dosTimes) {
                if (dosTime != null) {
                    hasTime = true;
                    break;
                }
            }
            // Returning before the directory is read avoids any I/O when nothing would be written;
            // rewriteArchive relies on this after it nulls every slot.
            if (!hasTime) {
                return;
            }
            ArrayList<CalcChainEntry> centralDirectory = readCentralDirectory(randomAccessFile);
            if (centralDirectory == null || centralDirectory.size() != dosTimes.size()) {
                return;
            }
            byte[] signature = new byte[4];
            for (int index = 0; index < centralDirectory.size(); index++) {
                CalcChainEntry entry = centralDirectory.get(index);
                Integer dosTime = dosTimes.get(index);
                if (dosTime != null) {
                    randomAccessFile.seek(entry.localHeaderOffset);
                    randomAccessFile.readFully(signature);
                    // local file header signature
                    if (readUnsignedInt(0, signature) == 67324752L) {
                        // Offset 12 in a central header and offset 10 in a local header hold the
                        // time word, followed by the date word. Writing the int little-endian puts
                        // the low 16 bits (time) first and the high 16 bits (date) after them,
                        // which matches how readCentralDirectory assembled dosTime.
                        writeIntAt(dosTime, entry.centralHeaderOffset + 12, randomAccessFile);
                        writeIntAt(dosTime, entry.localHeaderOffset + 10, randomAccessFile);
                    }
                }
            }
        }
    }

    /**
     * Finds the end-of-central-directory record and parses each central header into a
     * CalcChainEntry. Each one holds the packed DOS time (date in the high 16 bits, time in the
     * low 16), the local header offset, and the absolute offset of the central header itself. It
     * returns null instead of throwing in these cases: a file under 22 bytes, no EOCD, ZIP64
     * markers, a directory over 64 MiB or past the end of the file, or a header that is truncated
     * or has the wrong signature.
     */
    public static ArrayList<CalcChainEntry> readCentralDirectory(RandomAccessFile randomAccessFile) throws IOException {
        long length = randomAccessFile.length();
        if (length < 22L) {
            return null;
        } else {
            // 65557 is the 22-byte EOCD plus the largest possible comment of 65535 bytes, so the
            // record must lie within this tail if it exists at all.
            int tailSize = (int) Math.min(length, 65557L);
            byte[] tail = new byte[tailSize];
            randomAccessFile.seek(length - tailSize);
            randomAccessFile.readFully(tail);
            int eocdPos = -1;

            // end of central directory signature
            for (int i = tailSize - 22; i >= 0; --i) {
                if (readUnsignedInt(i, tail) == 101010256L) {
                    eocdPos = i;
                    break;
                }
            }

            if (eocdPos < 0) {
                return null;
            } else {
                // The total entry count is at offset 10, the directory size at 12 and its start
                // offset at 16. 0xFFFF or 0xFFFFFFFF there means the real values are in ZIP64
                // records, which this parser does not read, so such archives are rejected below.
                int totalEntries = readUnsignedShort(eocdPos + 10, tail);
                long cdSize = readUnsignedInt(eocdPos + 12, tail);
                long cdOffset = readUnsignedInt(eocdPos + 16, tail);
                // The 64 MiB cap (67108864) also keeps the int cast below from overflowing.
                if (totalEntries != 65535 && cdSize != 4294967295L && cdOffset != 4294967295L && cdSize <= 67108864L && cdOffset + cdSize <= length) {
                    int cdLength = (int) cdSize;
                    byte[] cd = new byte[cdLength];
                    randomAccessFile.seek(cdOffset);
                    randomAccessFile.readFully(cd);
                    ArrayList<CalcChainEntry> result = new ArrayList<>(totalEntries);
                    int offset = 0;

                    for (int index = 0; index < totalEntries; ++index) {
                        // central directory file header signature
                        if (offset + 46 > cdLength || readUnsignedInt(offset, cd) != 33639248L) {
                            return null;
                        }

                        // Each header is 46 fixed bytes followed by the name, the extra field and
                        // the comment, so the three lengths give the step to the next header. For
                        // example, a 19-byte name, 9 extra bytes and no comment advance offset by
                        // 74.
                        int nameLen = readUnsignedShort(offset + 28, cd);
                        int extraLen = readUnsignedShort(offset + 30, cd);
                        int commentLen = readUnsignedShort(offset + 32, cd);
                        long lhOffset = readUnsignedInt(offset + 42, cd);
                        if (lhOffset == 4294967295L) {
                            return null;
                        }

                        int modTime = readUnsignedShort(offset + 12, cd);
                        // Example: time word 0x5446 and date word 0x5A21 combine to 0x5A215446.
                        int dosTime = readUnsignedShort(offset + 14, cd) << 16 | modTime;
                        // cdOffset + offset turns a position within the buffer into an absolute
                        // file position, which patchLocalHeaders needs for seeking.
                        result.add(new CalcChainEntry(dosTime, lhOffset, cdOffset + offset));
                        offset += 46 + nameLen + extraLen + commentLen;
                    }

                    return result;
                }
                return null;
            }
        }
    }

    /**
     * Builds the rewritten archive in a temp file, then copies it to output, which is flushed but
     * not closed. Flag bits override the arguments: 8 ignores removals, 16 ignores time overrides,
     * 32 disables the buffered pass, and 64 forces case-insensitive matching. Requested paths are
     * normalized and matched to source entries by name. A replacement that matches an entry takes
     * its place and position; one that matches none is appended after all source entries.
     */
    public static PackageRewriteResult rewriteArchive(File source, OutputStream output, Map<String, byte[]> replacements, Set<String> removals, Map<String, Long> timeOverridesMillis, boolean forceBufferedPass, boolean caseSensitive, int flags) {
        try {
            Set<String> removalSet;
            if ((flags & 8) != 0) {
                removalSet = Collections.emptySet();
            } else {
                removalSet = removals;
            }
            Map<String, Long> timeOverrides;
            if ((flags & 16) != 0) {
                timeOverrides = Collections.emptyMap();
            } else {
                timeOverrides = timeOverridesMillis;
            }
            boolean buffered = (flags & 32) != 0 ? false : forceBufferedPass;
            if ((flags & 64) != 0) {
                caseSensitive = false;
            }

            // The buffered pass lets DocumentUtils.removeDocxParts derive a new replacement and
            // removal plan, then re-enters with flags 32 so it runs only once. The adjusted
            // caseSensitive and timeOverrides are passed through, but no other flag bits carry
            // over.
            if (buffered) {
                ReplacementPlan docxResult = DocumentUtils.removeDocxParts(source, replacements, removalSet);
                return rewriteArchive(source, output, docxResult.replacements, (Set) docxResult.removals, timeOverrides, false, caseSensitive, 32);
            }

            LinkedHashMap<String, Pair<String, byte[]>> replacementEntries = new LinkedHashMap<>();
            for (Map.Entry<String, byte[]> replacement : replacements.entrySet()) {
                String rawPath = replacement.getKey();
                byte[] bytes = replacement.getValue();
                String normalizedPath = OfficeDocumentUtils.normalizePath(rawPath);
                // putIfAbsent keeps the first of several keys that normalize alike, such as
                // word/A.xml and word/a.xml under case-insensitive matching. The normalized path,
                // with its case preserved, is kept for naming an appended entry.
                replacementEntries.putIfAbsent(normalizeName(normalizedPath, caseSensitive), new Pair<>(normalizedPath, bytes));
            }

            LinkedHashMap<String, Long> timeOverridesByName = new LinkedHashMap<>();
            for (Map.Entry<String, Long> override : timeOverrides.entrySet()) {
                // Unlike replacements, a later override with the same normalized key replaces an
                // earlier one.
                timeOverridesByName.put(normalizeName(OfficeDocumentUtils.normalizePath(override.getKey()), caseSensitive), override.getValue());
            }

            LinkedHashSet<String> removalNames = new LinkedHashSet<>();
            for (String removal : removalSet) {
                removalNames.add(normalizeName(OfficeDocumentUtils.normalizePath(removal), caseSensitive));
            }

            ArrayList<String> replacementOrigins = new ArrayList<>();
            ArrayList<String> removedEntries = new ArrayList<>();
            ArrayList<String> copiedEntries = new ArrayList<>();
            ArrayList<String> writtenEntries = new ArrayList<>();
            LinkedHashSet<String> replacedTargets = new LinkedHashSet<>();

            List<CalcChainEntry> calcChain;
            // The source's central directory supplies the original DOS times; if it cannot be
            // read, times are simply not restored later.
            try (RandomAccessFile raf = new RandomAccessFile(source, "r")) {
                calcChain = readCentralDirectory(raf);
            } catch (Throwable e) {
                calcChain = null;
            }

            // Newest DOS time of the source entries, used for added entries without an explicit time.
            Integer latestDosTime;
            Iterator<CalcChainEntry> chainIterator;
            // Takes the largest packed value over all source entries; it stays null for an empty
            // or unreadable source.
            if (calcChain != null && (chainIterator = calcChain.iterator()).hasNext()) {
                latestDosTime = chainIterator.next().dosTime;
                while (chainIterator.hasNext()) {
                    Integer candidate = chainIterator.next().dosTime;
                    if (latestDosTime.compareTo(candidate) < 0) {
                        latestDosTime = candidate;
                    }
                }
            } else {
                latestDosTime = null;
            }

            ArrayList<Integer> timesForEntries = new ArrayList<>();
            // The archive is assembled in a temp file because the timestamp patch needs random
            // access to it after the writer finishes.
            File tempZip = Files.createTempFile("ufo-package-rewrite-", ".zip").toFile();
            try {
                int processedEntries = 0;
                try (FileOutputStream tempOut = new FileOutputStream(tempZip)) {
                    ZipFile.Builder builder = ZipFile.builder();
                    builder.setFile(source);
                    // With Unicode extra fields not applied, getName reflects the stored name
                    // decoded with Charsets.cp437Charset, and a Unicode path is consulted only
                    // explicitly through unicodePathOf.
                    builder.setUseUnicodeExtraFields(false);
                    builder.setCharset(Charsets.cp437Charset);
                    try (ZipFile reader = builder.get()) {
                        ZipArchiveOutputStream writer = new ZipArchiveOutputStream(tempOut);
                        Enumeration<ZipArchiveEntry> enumeration = reader.getEntries();
                        ArrayList<ZipArchiveEntry> entries = Collections.list(enumeration);
                        // Removals are matched first, including directories and falling back to
                        // Unicode paths. Their indices then seed the handled set for replacements,
                        // which match only non-directory entries by stored name, so an entry that
                        // is both removed and replaced ends up removed.
                        Map<String, Integer> removalIndexes = INSTANCE.collectEntryNames(entries, removalNames, true, true, new HashSet<>(), caseSensitive);
                        HashSet<Integer> removedIndexes = new HashSet<>(removalIndexes.values());
                        Set<String> replacementKeys = replacementEntries.keySet();
                        Map<String, Integer> replacementIndexes = INSTANCE.collectEntryNames(entries, replacementKeys, false, false, removedIndexes, caseSensitive);

                        // Inverting to index-to-name lets the single pass below look each entry up
                        // by its position.
                        LinkedHashMap<Integer, String> removalNamesByIndex = new LinkedHashMap<>();
                        for (Map.Entry<String, Integer> removal : removalIndexes.entrySet()) {
                            removalNamesByIndex.put(removal.getValue().intValue(), removal.getKey());
                        }

                        LinkedHashMap<Integer, String> replacementNamesByIndex = new LinkedHashMap<>();
                        for (Map.Entry<String, Integer> replacement : replacementIndexes.entrySet()) {
                            replacementNamesByIndex.put(replacement.getValue().intValue(), replacement.getKey());
                        }

                        // occupiedNames starts as every name the output will contain: surviving
                        // source entries plus replacements to be appended. copyEntryWithName
                        // checks Unicode paths against it and adds the ones it keeps.
                        HashSet<String> occupiedNames = new HashSet<>(entries.size() * 2);
                        int index = 0;
                        for (ZipArchiveEntry entry : entries) {
                            if (removalNamesByIndex.get(index) == null) {
                                occupiedNames.add(normalizeName(OfficeDocumentUtils.normalizePath(entry.getName()), caseSensitive));
                            }
                            index++;
                        }
                        for (String key : replacementEntries.keySet()) {
                            if (!replacementIndexes.containsKey(key)) {
                                occupiedNames.add(key);
                            }
                        }

                        index = 0;
                        for (ZipArchiveEntry entry : entries) {
                            Integer originalDosTime;
                            if (calcChain != null) {
                                // processedEntries walks calcChain in step with entries, which
                                // relies on getEntries listing entries in central-directory order,
                                // as ZipFile does.
                                CalcChainEntry chainEntry = processedEntries < calcChain.size() ? calcChain.get(processedEntries) : null;
                                if (chainEntry != null) {
                                    originalDosTime = chainEntry.dosTime;
                                } else {
                                    originalDosTime = null;
                                }
                            } else {
                                originalDosTime = null;
                            }
                            processedEntries++;

                            String sourceName = OfficeDocumentUtils.normalizePath(entry.getName());
                            String normalizedName = normalizeName(sourceName, caseSensitive);
                            String removalName = removalNamesByIndex.get(index);
                            String replacementName = replacementNamesByIndex.get(index);
                            // Removed entries add no time slot, keeping timesForEntries one-to-one
                            // with the entries actually written.
                            if (removalName != null) {
                                removedEntries.add(sourceName);
                                removalNames.remove(removalName);
                            } else if (!entry.isDirectory()) {
                                // A replaced entry is rewritten with the new bytes under its
                                // original name and method, and keeps the source's DOS time.
                                if (replacementName != null) {
                                    writeStoredEntry(writer, entry, replacementEntries.get(replacementName).getSecond());
                                    replacementOrigins.add(sourceName);
                                    replacedTargets.add(replacementName);
                                    timesForEntries.add(originalDosTime);
                                } else {
                                    // Recording the copied name in replacedTargets means no
                                    // appended entry is later written under the same key.
                                    copyEntryWithName(writer, reader, entry, normalizedName, occupiedNames, caseSensitive);
                                    copiedEntries.add(sourceName);
                                    replacedTargets.add(normalizedName);
                                    timesForEntries.add(originalDosTime);
                                }
                            } else {
                                // Directories are copied but reported in none of the result lists;
                                // they still get a time slot so the slot order matches the output.
                                copyEntryWithName(writer, reader, entry, normalizedName, occupiedNames, caseSensitive);
                                timesForEntries.add(originalDosTime);
                            }
                            index++;
                        }

                        // Each replacement still missing from replacedTargets becomes a new
                        // deflated entry, written after all source entries.
                        for (Map.Entry<String, Pair<String, byte[]>> replacement : replacementEntries.entrySet()) {
                            String key = replacement.getKey();
                            if (!replacedTargets.contains(key)) {
                                String path = replacement.getValue().getFirst();
                                byte[] bytes = replacement.getValue().getSecond();
                                Long timeMillis = timeOverridesByName.get(key);
                                ZipArchiveEntry newEntry = new ZipArchiveEntry(path);
                                newEntry.setMethod(8);
                                if (timeMillis != null) {
                                    // setTime is not the final stamp when patching succeeds,
                                    // because the packed value computed below overwrites the
                                    // header fields.
                                    newEntry.setTime(timeMillis);
                                }
                                writer.putArchiveEntry(newEntry);
                                writer.write(bytes);
                                writer.closeArchiveEntry();
                                writtenEntries.add(path);
                                Integer dosTime;
                                if (timeMillis != null) {
                                    // The override is packed in UTC with two-second resolution.
                                    // The date word holds the year offset from 1980 (bits 9-15),
                                    // the month (5-8) and the day (0-4); the time word holds the
                                    // hour (11-15), the minute (5-10) and the seconds halved
                                    // (0-4). Example: 10:30:45 gives 10<<11 | 30<<5 | 22 = 21462.
                                    OffsetDateTime time = Instant.ofEpochMilli(timeMillis.longValue()).atOffset(ZoneOffset.UTC);
                                    int packed;
                                    // MS-DOS date/time, clamped to the range 1980..2107
                                    if (time.getYear() < 1980) {
                                        // 2162688 is 0x00210000, the first representable stamp:
                                        // year offset 0, month 1, day 1, midnight.
                                        packed = 2162688;
                                    } else if (time.getYear() > 2107) {
                                        // -6307971 is 0xFF9FBF7D: year offset 127, month 12, day
                                        // 31, 23:59:58. This is the last representable stamp,
                                        // because the halved-seconds field tops out at 29.
                                        packed = -6307971;
                                    } else {
                                        int datePart = time.getYear() - 1980 << 9
                                                | time.getMonthValue() << 5
                                                | time.getDayOfMonth();
                                        int timePart = time.getHour() << 11
                                                | time.getMinute() << 5;
                                        packed = (time.getSecond() / 2 | timePart) & 0xffff
                                                | (datePart & 0xffff) << 16;
                                    }
                                    dosTime = packed;
                                } else {
                                    // Without an override, an appended entry borrows the newest
                                    // source time, or stays unpatched when none is known.
                                    dosTime = latestDosTime;
                                }
                                timesForEntries.add(dosTime);
                            }
                        }
                        writer.finish();
                    }
                }

                // processedEntries counts the source entries read, so patching goes ahead only if
                // the source directory was read and has exactly that many records. Otherwise every
                // slot is nulled and patchLocalHeaders returns without writing.
                boolean sameEntryCount = calcChain != null && calcChain.size() == processedEntries;
                // Timestamp patching is best effort.
                try (RandomAccessFile patchFile = new RandomAccessFile(tempZip, "rw")) {
                    if (!sameEntryCount) {
                        ArrayList<Integer> clearedTimes = new ArrayList<>(timesForEntries.size());
                        int size = timesForEntries.size();
                        for (int n = 0; n < size; n++) {
                            clearedTimes.add(null);
                        }
                        timesForEntries = clearedTimes;
                    }
                    // There is one slot per written entry, in writer order; patchLocalHeaders
                    // checks the count against the temp file's own central directory.
                    patchLocalHeaders(patchFile, timesForEntries);
                } catch (Throwable ignored) {
                }

                // Copies the patched temp file to output in 8 KiB chunks.
                try (FileInputStream tempIn = new FileInputStream(tempZip)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = tempIn.read(buffer)) >= 0) {
                        output.write(buffer, 0, read);
                    }
                }
                output.flush();
                // writtenEntries holds the appended paths; removedEntries and copiedEntries hold
                // the source paths that were removed or raw-copied; replacementOrigins holds the
                // source paths whose data was replaced.
                return new PackageRewriteResult(writtenEntries, removedEntries, copiedEntries, replacementOrigins);
            } finally {
                // The temp file is deleted whether the rewrite returned or threw; the result of
                // delete is ignored.
                tempZip.delete();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape unwrapped even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads two bytes little-endian, as in ZIP headers: bytes 0x50, 0x4B give 0x4B50 = 19280.
     */
    public static int readUnsignedShort(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff;
        return (bytes[offset + 1] & 0xff) << 8 | low;
    }

    /**
     * Combines two little-endian shorts into a value from 0 to 4294967295, returned as a long so
     * the top bit is never a sign: bytes 50 4B 03 04 give 0x04034B50 = 67324752.
     */
    public static long readUnsignedInt(int offset, byte[] bytes) {
        long low = readUnsignedShort(offset, bytes);
        return (long) readUnsignedShort(offset + 2, bytes) << 16 | low;
    }

    /**
     * Returns the entry's Unicode path only if it exists, was written for exactly the current raw
     * name bytes (the CRC32 matches), and decodes to a non-empty string. Otherwise it returns
     * null, which makes collectMatchingIndices skip the entry and copyEntryWithName keep the
     * field.
     */
    public static String unicodePathOf(ZipArchiveEntry entry) {
        ZipExtraField extraField = entry.getExtraField(UnicodePathExtraField.UPATH_ID);
        AbstractUnicodeExtraField unicodeField;
        if (extraField instanceof UnicodePathExtraField) {
            unicodeField = (UnicodePathExtraField) extraField;
        } else {
            unicodeField = null;
        }
        if (unicodeField != null) {
            byte[] nameBytes = entry.getRawName();
            byte[] nameBytesOrNull;
            if (nameBytes != null) {
                nameBytesOrNull = Arrays.copyOf(nameBytes, nameBytes.length);
            } else {
                nameBytesOrNull = null;
            }
            if (nameBytesOrNull != null) {
                byte[] fieldNameBytes = unicodeField.getUnicodeName();
                byte[] fieldNameBytesOrNull;
                if (fieldNameBytes != null) {
                    fieldNameBytesOrNull = Arrays.copyOf(fieldNameBytes, fieldNameBytes.length);
                } else {
                    fieldNameBytesOrNull = null;
                }
                if (fieldNameBytesOrNull != null) {
                    // The Unicode path only applies if it was written for the current raw name.
                    CRC32 crc32 = new CRC32();
                    crc32.update(nameBytesOrNull);
                    if (crc32.getValue() == unicodeField.getNameCRC32()) {
                        String decoded;
                        try {
                            decoded = new String(fieldNameBytesOrNull, kotlin.text.Charsets.UTF_8);
                        } catch (Throwable e) {
                            decoded = null;
                        }
                        return decoded != null && decoded.length() > 0 ? decoded : null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Writes value as four little-endian bytes at pos, the byte order ZIP headers use; for
     * example, 0x5A215446 becomes 46 54 21 5A.
     */
    public static void writeIntAt(int value, long pos, RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.seek(pos);
        randomAccessFile.write(new byte[]{(byte) (value & 0xff), (byte) (value >>> 8 & 0xff), (byte) (value >>> 16 & 0xff),
                (byte) (value >>> 24 & 0xff)});
    }

    /**
     * Keeps the source method only when it is stored (0); anything else is written deflated (8).
     * For a stored entry, size and CRC are set before putArchiveEntry because the writer streams
     * to a plain output and must put them in the local header up front.
     */
    public static void writeStoredEntry(ZipArchiveOutputStream writer, ZipArchiveEntry entry, byte[] data) throws IOException {
        ZipArchiveEntry storedEntry = new ZipArchiveEntry(entry.getName());
        storedEntry.setMethod(entry.getMethod() == 0 ? 0 : 8);
        // The time passes through getTime; the exact source DOS stamp is restored afterwards if
        // patchLocalHeaders runs.
        storedEntry.setTime(entry.getTime());
        if (storedEntry.getMethod() == 0) {
            storedEntry.setSize(data.length);
            CRC32 crc32 = new CRC32();
            crc32.update(data);
            storedEntry.setCrc(crc32.getValue());
        }

        writer.putArchiveEntry(storedEntry);
        writer.write(data);
        writer.closeArchiveEntry();
    }

    /**
     * Maps each normalized target name to the index of the entry that supplies it. The first pass
     * matches stored names; when allowUnicodeFallback is set and some targets are still unmatched,
     * a second pass matches verified Unicode paths. Both passes share and fill handledIndices, so
     * an entry claimed by its stored name cannot also be claimed by its Unicode path. An empty
     * target set returns an immutable empty map without touching handledIndices.
     */
    public final Map<String, Integer> collectEntryNames(ArrayList<ZipArchiveEntry> entries, Set<String> targetNames, boolean includeDirectories, boolean allowUnicodeFallback, HashSet<Integer> handledIndices, boolean caseSensitive) {
        if (targetNames.isEmpty()) {
            return Collections.emptyMap();
        }

        HashMap<String, Integer> names = new HashMap<>(targetNames.size() * 2);
        collectMatchingIndices(entries, handledIndices, includeDirectories, caseSensitive, targetNames, names, entry -> entry.getName());
        if (allowUnicodeFallback && names.size() < targetNames.size()) {
            collectMatchingIndices(entries, handledIndices, includeDirectories, caseSensitive, targetNames, names, ZipRewriter::unicodePathOf);
        }
        return names;
    }

    /**
     * Rethrows any Throwable without wrapping; T is inferred as RuntimeException at the call site,
     * so checked exceptions need no declaration. It never returns; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
