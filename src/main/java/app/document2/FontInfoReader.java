/*
 * Reads summary metadata from an OpenType/TrueType font file, and checks a font file's kind before
 * it is loaded. readFontInfo finds the sfnt offset table, following a collection header to its
 * first font. It then scans the table directory for the OS/2, fvar, maxp and name tables and reads
 * glyph count, ranked name strings, variation axes, named instances, fsType and vendor id into one
 * FontMetadata. The caller's callback and CancelState are polled between steps through
 * checkCancelled. openFont looks at the first four bytes and returns a file-backed or
 * decoded-bytes FontSource, or throws a FontLoadException.
 */
package app.document2;

import app.docs.DocUtils;
import app.navigation.ComposeUtilsKt;
import icons.LocaleUtils;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class FontInfoReader {

    public static final List pointSizes = ComposeUtilsKt.listOfElements(new Integer[]{12, 16, 20, 28, 36, 48, 64});
    public static final List sampleChars = ComposeUtilsKt.listOfElements(new String[]{"A", "a", "g", "Q", "5", "n", "e"});

    /**
     * Malformed headers do not throw: a file shorter than 12 bytes, a bad collection offset or an
     * out-of-range table count each give a FontMetadata built from only a font count and a fixed
     * code. I/O errors and CancellationException escape unchecked through sneakyThrow. The
     * RandomAccessFile is opened here and released on both paths, and nothing else keeps it.
     */
    public static FontMetadata readFontInfo(File file, Locale locale, kotlin.jvm.functions.Function0 function0) {
        try {
            // Checked before the file is opened, so a request that is already cancelled does no
            // I/O.
            checkCancelled(function0);
            RandomAccessFile raf = DocUtils.openReadOnly(file);
            FontMetadata metadata;
            try {
                read:
                {
                    long fileSize = raf.length();
                    // Twelve bytes is the size of an sfnt offset table header: version 4,
                    // numTables 2, searchRange 2, entrySelector 2 and rangeShift 2.
                    if (fileSize < 12L) {
                        metadata = new FontMetadata(0, 262143);
                        break read;
                    }
                    raf.seek(0L);
                    byte[] signature = new byte[4];
                    raf.readFully(signature);
                    long sfntOffset;
                    int fontCount;
                    if (AdmissionDigests.asciiBytesToString(signature, 0, 4).equals("ttcf")) {
                        // TrueType collection: read the font count and the first font's offset table
                        raf.seek(8L);
                        // The collection header holds the tag, then a version, then numFonts at
                        // byte 8, then the offsets array. Only the first offset is read, so the
                        // metadata describes the first font while fontCount reports the whole
                        // collection. A count of 0, or one above Integer.MAX_VALUE that turns
                        // negative in the int cast, is clamped to 1.
                        fontCount = (int) readUInt32(raf);
                        if (fontCount < 1) {
                            fontCount = 1;
                        }
                        sfntOffset = readUInt32(raf);
                        // The first font's header must fit in the file. For example, with fileSize
                        // 100 and offset 90, 90 + 12 = 102 > 100, so it is rejected.
                        if (sfntOffset <= 0L || 12 + sfntOffset > fileSize) {
                            metadata = new FontMetadata(fontCount, 262079);
                            break read;
                        }
                    } else {
                        sfntOffset = 0L;
                        fontCount = 1;
                    }
                    // numTables follows the 4-byte sfnt version inside the offset table.
                    raf.seek(sfntOffset + 4);
                    int numTables = readUInt16(raf);
                    // Zero tables, or more than 4096, are treated as damaged; the upper limit also
                    // bounds the directory loop below.
                    if (numTables <= 0 || numTables > 4096) {
                        metadata = new FontMetadata(fontCount, 262079);
                        break read;
                    }
                    long tableDirectory = sfntOffset + 12;
                    boolean hasFvar = false;
                    long nameOffset = 0L;
                    long maxpOffset = 0L;
                    long fvarOffset = 0L;
                    long nameLength = 0L;
                    long fvarLength = 0L;
                    long os2Offset = 0L;
                    long os2Length = 0L;
                    for (int i4 = 0; i4 < numTables; i4++) {
                        checkCancelled(function0);
                        // Each directory record is 16 bytes: tag, checksum, offset and length. The
                        // checksum at +4 is skipped by the seek to +8. For example, record i4 = 2
                        // of a plain font starts at 12 + 32 = 44. A record that runs past the file
                        // ends the scan.
                        long recordOffset = i4 * 16L + tableDirectory;
                        if (16 + recordOffset > fileSize) {
                            break;
                        }
                        raf.seek(recordOffset);
                        byte[] bytes = new byte[4];
                        raf.readFully(bytes);
                        String tag = AdmissionDigests.asciiBytesToString(bytes, 0, 4);
                        raf.seek(recordOffset + 8);
                        long tableOffset = readUInt32(raf);
                        long tableLength = readUInt32(raf);
                        // The length is tested against fileSize - tableOffset instead of summing
                        // the two, so huge values cannot overflow. A table that does not fit the
                        // file is ignored, and its offset stays 0. If a tag repeats, the last
                        // fitting record wins.
                        if (tableOffset <= fileSize && tableLength <= fileSize - tableOffset) {
                            switch (tag) {
                                case "OS/2":
                                    os2Offset = tableOffset;
                                    os2Length = tableLength;
                                    break;
                                case "fvar":
                                    hasFvar = true;
                                    fvarOffset = tableOffset;
                                    fvarLength = tableLength;
                                    break;
                                case "maxp":
                                    maxpOffset = tableOffset;
                                    break;
                                case "name":
                                    nameOffset = tableOffset;
                                    nameLength = tableLength;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    int axisCount;
                    // The axis count comes from fvar byte 8, apart from the full parse below. It
                    // stays 0 when the 16-byte fvar header is not inside the file.
                    if (hasFvar && fvarOffset + 16 <= fileSize) {
                        raf.seek(fvarOffset + 8);
                        axisCount = readUInt16(raf);
                    } else {
                        axisCount = 0;
                    }
                    Integer numGlyphs;
                    // An offset of 0 doubles as "no maxp table". numGlyphs follows maxp's 4-byte
                    // version, and a count of 0 is reported as null.
                    if (1L <= maxpOffset && maxpOffset < fileSize && 6 + maxpOffset <= fileSize) {
                        raf.seek(maxpOffset + 4);
                        int glyphCount = readUInt16(raf);
                        Integer boxedGlyphCount = glyphCount;
                        numGlyphs = glyphCount <= 0 ? null : boxedGlyphCount;
                    } else {
                        numGlyphs = null;
                    }
                    Map nameTable;
                    // The name table needs its 6-byte header. Its end, nameOffset + nameLength,
                    // was already kept within the file by the directory check.
                    if (1L <= nameOffset && nameOffset < fileSize && nameLength >= 6L) {
                        nameTable = readNameTable(raf, nameOffset, nameOffset + nameLength, locale);
                    } else {
                        nameTable = vd.w_2.g;
                    }
                    ArrayList fontVariationAxes = new ArrayList<>();
                    ArrayList namedInstances = new ArrayList<>();
                    boolean variationTableDamaged;
                    // Any failure in the fvar parse except cancellation sets
                    // variationTableDamaged. Axes and instances added before the failure stay in
                    // their lists.
                    if (fvarLength < 16L) {
                        variationTableDamaged = false;
                    } else {
                        try {
                            raf.seek(fvarOffset + 4);
                            // Header fields in order: axesArrayOffset at +4, a reserved field,
                            // axisCount at +8, axisSize, instanceCount and instanceSize at +14.
                            int axesArrayOffset = readUInt16(raf);
                            readUInt16(raf);
                            int declaredAxisCount = readUInt16(raf);
                            int axisSize = readUInt16(raf);
                            int instanceCount = readUInt16(raf);
                            int instanceSize = readUInt16(raf);
                            // Limits: at most 64 axes, axis records of 20 to 1024 bytes, at most
                            // 256 instances, and instance records between 4 + 4×axes bytes
                            // (subfamily id, flags, one 4-byte coordinate per axis) and 1024
                            // bytes.
                            if (declaredAxisCount > 64 || 20 > axisSize || axisSize >= 1025 || instanceCount > 256
                                    || instanceSize < declaredAxisCount * 4 + 4 || instanceSize > 1024) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long axesStart = axesArrayOffset;
                            // The whole axes and instances block must fit in fvarLength; long
                            // arithmetic prevents overflow. For example, offset 16, two 20-byte
                            // axes and three 12-byte instances need 16 + 40 + 36 = 92 bytes.
                            if (axesArrayOffset < 16
                                    || (long) instanceCount * instanceSize + ((long) declaredAxisCount * axisSize + axesStart) > fvarLength) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            for (int i = 0; i < declaredAxisCount; i++) {
                                checkCancelled(function0);
                                raf.seek(fvarOffset + axesStart + i * axisSize);
                                byte[] bytes = new byte[4];
                                raf.readFully(bytes);
                                String axisTag = AdmissionDigests.asciiBytesToString(bytes, 0, 4);
                                // values are 16.16 fixed-point numbers
                                double minValue = raf.readInt() / 65536.0;
                                double defaultValue = raf.readInt() / 65536.0;
                                double maxValue = raf.readInt() / 65536.0;
                                // Bit 0 of the axis flags is the OpenType hidden-axis bit, passed
                                // to FontAxis. An axis name id that is missing from the name map
                                // gives a null name. A raw value of 0x00640000 reads as 100.0.
                                int flags = readUInt16(raf);
                                int axisNameId = readUInt16(raf);
                                if (!(minValue <= defaultValue) || !(defaultValue <= maxValue)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                fontVariationAxes.add(new FontAxis(axisTag, (String) nameTable.get(Integer.valueOf(axisNameId)),
                                        minValue, defaultValue, maxValue, (flags & 1) != 0));
                            }
                            // Instance records follow the axes array. Each has a subfamily name
                            // id, skipped flags, then one coordinate per parsed axis, in axis
                            // order. Coordinates are keyed by axis tag in insertion order, so a
                            // repeated tag overwrites. Any coordinate outside its axis range fails
                            // the whole table.
                            for (int i = 0; i < instanceCount; i++) {
                                checkCancelled(function0);
                                raf.seek(fvarOffset + axesStart + declaredAxisCount * axisSize + i * instanceSize);
                                int subfamilyNameId = readUInt16(raf);
                                readUInt16(raf);
                                LinkedHashMap coordinates = new LinkedHashMap<>();
                                Iterator iterator = fontVariationAxes.iterator();
                                while (iterator.hasNext()) {
                                    FontAxis axis = (FontAxis) iterator.next();
                                    double value = raf.readInt() / 65536.0;
                                    double minValue = axis.minValue;
                                    if (!(value <= axis.maxValue) || !(minValue <= value)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    coordinates.put(axis.tag, value);
                                }
                                namedInstances.add(new NamedInstance((String) nameTable.get(Integer.valueOf(subfamilyNameId)),
                                        coordinates));
                            }
                            variationTableDamaged = false;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            variationTableDamaged = true;
                        }
                    }
                    Integer fsType;
                    // fsType follows version, xAvgCharWidth, usWeightClass and usWidthClass (8
                    // bytes), so the table needs at least 10 bytes. A missing OS/2 table has
                    // length 0 and is skipped.
                    if (os2Length >= 10L) {
                        raf.seek(os2Offset + 8);
                        fsType = readUInt16(raf);
                    } else {
                        fsType = null;
                    }
                    String vendorId;
                    // The four-byte vendor tag sits at byte 58, so the table needs at least 62
                    // bytes.
                    if (os2Length >= 62L) {
                        raf.seek(os2Offset + 58);
                        byte[] bytes = new byte[4];
                        raf.readFully(bytes);
                        String trimmed = te.n_2.L1(AdmissionDigests.asciiBytesToString(bytes, 0, 4)).toString();
                        vendorId = te.n_2.P0(trimmed) ? null : trimmed;
                    } else {
                        vendorId = null;
                    }
                    // Standard name ids: 1 and 2 are family and subfamily, with the typographic
                    // ids 16 and 17 as fallbacks; 4 is the full name and 5 the version string.
                    String family = (String) nameTable.get(1);
                    if (family == null) {
                        family = (String) nameTable.get(16);
                    }
                    String subfamily = (String) nameTable.get(2);
                    if (subfamily == null) {
                        subfamily = (String) nameTable.get(17);
                    }
                    String fullName = (String) nameTable.get(4);
                    String versionName = (String) nameTable.get(5);
                    String version;
                    if (versionName == null
                            || (version = te.n_2.L1(te.n_2.c1("Version ", versionName)).toString()) == null
                            || te.n_2.P0(version)) {
                        version = null;
                    }
                    String designer = (String) nameTable.get(9);
                    String copyright = (String) nameTable.get(0);
                    String manufacturer = (String) nameTable.get(8);
                    String vendorUrl = (String) nameTable.get(11);
                    String license = (String) nameTable.get(13);
                    String licenseUrl = (String) nameTable.get(14);
                    metadata = new FontMetadata(family, subfamily, fullName, version, designer, copyright, fontCount,
                            axisCount, numGlyphs, manufacturer, vendorUrl, license, licenseUrl, vendorId, fsType,
                            fontVariationAxes, namedInstances, variationTableDamaged);
                }
            } catch (Throwable th) {
                try {
                    // The original throwable is rethrown after raf and it are passed to a.a_2.q in
                    // the finally block.
                    throw th;
                } finally {
                    a.a_2.q(raf, th);
                }
            }
            // Reached only on normal completion, because the error path hands raf to a.a_2.q
            // instead.
            raf.close();
            return metadata;
        } catch (Throwable th) {
            // sneakyThrow rethrows checked exceptions such as IOException without declaring them.
            // It returns a type only so that the throw statement compiles.
            throw sneakyThrow(th);
        }
    }

    public static final void checkCancelled(kotlin.jvm.functions.Function0 function0) {
        // The callback runs first, and CancelState is consulted only when it returns false. The
        // callback must return a non-null Boolean, because the unboxing would otherwise throw
        // NullPointerException.
        if ((Boolean) function0.invoke() || CancelState.isCancelled()) {
            throw new CancellationException();
        }
    }

    /**
     * Maps each name id to its best string for the locale. The format field is skipped, then count
     * and storageOffset are read. A count of 0 or above 4096 returns vd.w_2.g. Records are 12
     * bytes each from byte 6, and the loop stops at the first one that crosses tableEnd.
     */
    public static Map readNameTable(RandomAccessFile randomAccessFile, long tableStart, long tableEnd, Locale locale)
            throws IOException {
        randomAccessFile.seek(tableStart);
        readUInt16(randomAccessFile);
        int recordCount = readUInt16(randomAccessFile);
        int stringOffset = readUInt16(randomAccessFile);
        if (recordCount > 0 && recordCount <= 4096) {
            long storageStart = tableStart + stringOffset;
            HashMap bestPriority = new HashMap<>();
            HashMap names = new HashMap<>();
            long recordsStart = tableStart + 6;
            long totalBytes = 0L;
            for (int i4 = 0; i4 < recordCount; i4++) {
                long recordOffset = i4 * 12L + recordsStart;
                if (12 + recordOffset > tableEnd) {
                    break;
                }
                randomAccessFile.seek(recordOffset);
                int platformId = readUInt16(randomAccessFile);
                int encodingId = readUInt16(randomAccessFile);
                int languageId = readUInt16(randomAccessFile);
                int nameId = readUInt16(randomAccessFile);
                int stringLength = readUInt16(randomAccessFile);
                int relativeOffset = readUInt16(randomAccessFile);
                // Strings that are empty or longer than 16384 bytes are skipped. Bytes read across
                // all records are capped at 1048576, tested by subtraction to avoid overflow.
                // totalBytes also counts strings that are read and later dropped as blank.
                if (stringLength > 0 && stringLength <= 16384) {
                    long byteCount = stringLength;
                    if (byteCount <= 1048576 - totalBytes) {
                        long stringStart = storageStart + relativeOffset;
                        if (stringStart >= 0L && stringStart + byteCount <= tableEnd) {
                            int rank;
                            // Ranks: Windows platform 3 with encoding 0, 1 or 10 gets 6 for an
                            // exact language-id match with the locale tag, 5 when the low 10 bits
                            // match the locale language, 4 for English (low bits 9), otherwise 1.
                            // Unicode platform 0 gets 3, Macintosh platform 1 with encoding 0 gets
                            // 2, and anything else gets 0 and is ignored. For example, locale
                            // en-AU with id 2057 gives 2057 & 0x3ff = 9, which is rank 5.
                            if (platformId == 3 && vd.l_2.a2(new Integer[]{0, 1, 10}).contains(encodingId)) {
                                Integer languageMatch = (Integer) vd.b0_2.X(new kotlin.Pair[]{
                                        new kotlin.Pair("en", 9),
                                        new kotlin.Pair("de", 7),
                                        new kotlin.Pair("es", 10),
                                        new kotlin.Pair("fr", 12),
                                        new kotlin.Pair("hi", 57),
                                        new kotlin.Pair("id", 33),
                                        new kotlin.Pair("in", 33)
                                }).get(LocaleUtils.getLanguage(locale));
                                Integer exactMatch = (Integer) vd.b0_2.X(new kotlin.Pair[]{
                                        new kotlin.Pair("en-US", 1033),
                                        new kotlin.Pair("en-GB", 2057),
                                        new kotlin.Pair("de-DE", 1031),
                                        new kotlin.Pair("es-MX", 2058),
                                        new kotlin.Pair("es-ES", 3082),
                                        new kotlin.Pair("fr-FR", 1036),
                                        new kotlin.Pair("hi-IN", 1081),
                                        new kotlin.Pair("id-ID", 1057)
                                }).get(LocaleUtils.getLanguageTag(locale));
                                if (exactMatch == null || languageId != exactMatch.intValue()) {
                                    if (languageMatch != null && (languageId & 0x3ff) == languageMatch.intValue()) {
                                        rank = 5;
                                    } else if ((languageId & 0x3ff) == 9) {
                                        rank = 4;
                                    } else {
                                        rank = 1;
                                    }
                                } else {
                                    rank = 6;
                                }
                            } else if (platformId == 0) {
                                rank = 3;
                            } else if (platformId == 1 && encodingId == 0) {
                                rank = 2;
                            } else {
                                rank = 0;
                            }
                            if (rank != 0) {
                                // higher rank wins; within a rank, the lower language id wins
                                int priority = 65535 - languageId + rank * 65536;
                                Integer num = (Integer) bestPriority.get(nameId);
                                // The test uses <=, so a record with equal priority is still read
                                // and goes to the tie-break below.
                                if ((num != null ? num.intValue() : -1) <= priority) {
                                    totalBytes += byteCount;
                                    byte[] bytes = new byte[stringLength];
                                    randomAccessFile.seek(stringStart);
                                    randomAccessFile.readFully(bytes);
                                    // Macintosh strings go through vd.l_2.D1, and every other
                                    // platform through DocumentUtils2.decodeUtf16 over the whole
                                    // buffer.
                                    String value = te.n_2.L1(platformId == 1
                                            ? vd.l_2.D1(bytes, "", null, null, new IndexedLambda(17), 30)
                                            : DocumentUtils2.decodeUtf16(0, stringLength, true, bytes)).toString();
                                    // A blank string is dropped, and the earlier best string for
                                    // this id stays.
                                    if (te.n_2.P0(value)) {
                                        value = null;
                                    }
                                    if (value != null) {
                                        Integer num2 = (Integer) bestPriority.get(nameId);
                                        // On a priority tie the lexically smaller string is kept.
                                        // For example, "Bold" already stored beats a new
                                        // "Regular", but a stored "Regular" is replaced by a new
                                        // "Bold".
                                        if (num2 != null && num2.intValue() == priority) {
                                            String existing = (String) names.get(nameId);
                                            if (existing == null) {
                                                existing = "";
                                            }
                                            if (existing.compareTo(value) <= 0) {
                                                continue;
                                            }
                                        }
                                        names.put(nameId, value);
                                        bestPriority.put(nameId, priority);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return names;
        }
        return vd.w_2.g;
    }

    /**
     * Big-endian: bytes 0x01 0x02 give 258. If either byte is at end of file it returns 0 instead
     * of -1, so callers cannot tell truncation from a real zero.
     */
    public static int readUInt16(RandomAccessFile randomAccessFile) throws IOException {
        int b1 = randomAccessFile.read();
        int b2 = randomAccessFile.read();
        if (b1 >= 0 && b2 >= 0) {
            return b2 | b1 << 8;
        }
        return 0;
    }

    /**
     * The bytes are combined in a long, so values up to 4294967295 stay positive. For example, 00
     * 00 01 00 gives 256. At end of file it returns 0.
     */
    public static long readUInt32(RandomAccessFile randomAccessFile) throws IOException {
        long b1 = randomAccessFile.read();
        long b2 = randomAccessFile.read();
        long b3 = randomAccessFile.read();
        long b4 = randomAccessFile.read();
        if (b1 >= 0L && b2 >= 0L && b3 >= 0L && b4 >= 0L) {
            return b1 << 24 | b2 << 16 | b3 << 8 | b4;
        }
        return 0L;
    }

    /**
     * Only the first four bytes decide the kind. An sfnt file is served straight from disk,
     * WebFontDecoder output is held in memory, and every other kind throws FontLoadException.
     */
    public static FontSource openFont(File file) {
        byte[] header = new byte[4];
        Object readResult;
        try {
            RandomAccessFile raf = DocUtils.openReadOnly(file);
            int read;
            try {
                // A short file makes this return fewer than 4, or -1 when it is empty.
                read = raf.read(header);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a.a_2.q(raf, th);
                }
            }
            raf.close();
            readResult = read;
        } catch (Throwable th) {
            // An open or read failure is treated as zero bytes read, which ends as
            // EmptyOrTruncated.
            readResult = ComposeUtilsKt.createFailure(th);
        }
        Integer zero = 0;
        int bytesRead = ((Number) (readResult instanceof kotlin.Result.Failure ? zero : readResult)).intValue();
        if (bytesRead < 4) {
            // The header is cut to the bytes actually read, so a 2-byte file gives a 2-byte header
            // and an empty file, with read = -1, gives a 0-byte one.
            header = new byte[bytesRead < 0 ? 0 : bytesRead];
        }
        FontFileKind kind;
        // The web font signatures are tested before the sfnt forms.
        if (header.length < 4) {
            kind = FontFileKind.TooShort;
        } else if (AdmissionDigests.asciiBytesToString(header, 0, 4).equals("wOFF")) {
            kind = FontFileKind.Woff1;
        } else if (AdmissionDigests.asciiBytesToString(header, 0, 4).equals("wOF2")) {
            kind = FontFileKind.Woff2;
        } else if (header.length >= 4) {
            // The sfnt version bytes 00 01 00 00, or the tags "OTTO", "true" or "ttcf", count as
            // sfnt.
            if (header[0] != 0 || header[1] != 1 || header[2] != 0 || header[3] != 0) {
                String tag = AdmissionDigests.asciiBytesToString(header, 0, 4);
                if (!tag.equals("OTTO") && !tag.equals("true") && !tag.equals("ttcf")) {
                    kind = FontFileKind.Unknown;
                } else {
                    kind = FontFileKind.Sfnt;
                }
            } else {
                kind = FontFileKind.Sfnt;
            }
        } else {
            kind = FontFileKind.Unknown;
        }
        // The branch depends on the enum ordinal: 0 throws EmptyOrTruncated, 1 opens the file
        // directly, 2 decodes, 3 throws WebFont and 4 throws NotAFont. Reordering FontFileKind
        // changes these outcomes.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            throw new FontLoadException(FontLoadError.EmptyOrTruncated);
        }
        FontSource source;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    throw new FontLoadException(FontLoadError.WebFont);
                }
                if (ordinal != 4) {
                    throw new b3.e_2(0);
                }
                throw new FontLoadException(FontLoadError.NotAFont);
            }
            // A null result from the decoder means the web font could not be unpacked, which is
            // reported as Damaged.
            DecodedFont decoded = WebFontDecoder.decode(file);
            if (decoded == null) {
                throw new FontLoadException(FontLoadError.Damaged);
            }
            byte[] data = decoded.data;
            source = new BytesFontSource(data);
        } else {
            source = new FileFontSource(file);
        }
        return source;
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable leaves without being wrapped
     * or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
