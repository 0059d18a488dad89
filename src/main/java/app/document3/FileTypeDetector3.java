/*
 * Identifies a small set of file kinds from a display name and the first 64 KiB of content, and
 * for some kinds collects metadata fields into the returned PackageInfo3. The kinds are Windows
 * and Linux programs and libraries, Debian packages, unfinished downloads, game saves, Illustrator
 * files without PDF data, PostScript, CD images and raw binary data. detectFile reads the header
 * bytes and, for PostScript files larger than the header, the last 16 KiB. It then tries its
 * checks in a fixed order, and the first one that yields a result wins. PostScript metadata comes
 * from parsePostScriptComments, which relies on findPostScriptHeader and parsePageCount. The
 * static tables are shared, read-only lookup data.
 */
package app.document3;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import database.ValueHelpers;
import app.opener.StringHelper;
import viewer4.ViewerUtils;

public abstract class FileTypeDetector3 {
    /**
     * Group 1 holds one to seven digits and is the only part used. An optional
     * whitespace-separated signed number may follow, as in "12 1", which yields "12".
     */
    public static final kotlin.text.Regex PAGE_NUMBER_PATTERN = new kotlin.text.Regex("(\\d{1,7})(\\s+-?\\d+)?");
    /**
     * These are the only fields that PostScript header comments can fill, and a comment key must
     * equal one of these enum names exactly.
     */
    public static final List PAGE_META_KEYS = w7.u_2.d0(new DocumentField[]{DocumentField.Title, DocumentField.Creator, DocumentField.CreationDate, DocumentField.Pages});
    /**
     * Compared against the extension after it has been lowercased under Locale.ROOT in
     * stripDownloadSuffix.
     */
    public static final Set PARTIAL_DOWNLOAD_EXTENSIONS = ld.m_2.n1(new String[]{"crdownload", "part", "partial", "opdownload", "!ut", "!qb"});
    /**
     * Anchored to the start of the name and requires at least one digit between the two hyphens.
     */
    public static final kotlin.text.Regex PENDING_PREFIX_PATTERN = new kotlin.text.Regex("^\\.pending-\\d+-");
    /**
     * Consulted only when detectAmbiguous is set, because the extension alone decides. "sav" gets
     * an extra header check in detectFile.
     */
    public static final Set GAME_SAVE_EXTENSIONS = ld.m_2.n1(new String[]{"sav", "srm", "dsv", "sl2", "ess", "mcr", "gci"});

    /**
     * Returns group 1 of the first match after the ie.m_2.q2 call with '0', or null when there is
     * no match or that call leaves an empty string. The result therefore stays a digit string and
     * is never parsed into a number.
     */
    public static String parsePageCount(String text) {
        kotlin.text.MatchResult match = ViewerUtils.resolveNormalized(PAGE_NUMBER_PATTERN, text);
        if (match != null) {
            String digits = (String) ((java.util.List) match.getGroupValues()).get(1);
            String trimmed;
            if (digits == null || (trimmed = ie.m_2.q2(digits, '0')) == null || trimmed.length() <= 0) {
                return null;
            }
            return trimmed;
        }
        return null;
    }

    /**
     * The dropped ranges are U+202A to U+202E and U+2066 to U+2069, plus U+200E, U+200F and
     * U+061C. All other characters keep their order before the final ie.m_2.l2 pass.
     */
    public static String stripControlChars(String text) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Drops control characters and bidirectional formatting marks.
            if (!Character.isISOControl(c) && ('\u202a' > c || c >= '\u202f') && (('\u2066' > c || c >= '\u206a') && c != '\u200e' && c != '\u200f' && c != '\u061c')) {
                sb.append(c);
            }
            i++;
        }
        return ie.m_2.l2(sb.toString()).toString();
    }

    /**
     * data is the header read from the file start, headerOffset is where findPostScriptHeader
     * found the magic bytes, and tailData is either the file's last bytes or null. The returned
     * map keeps the order in which fields were found.
     */
    public static LinkedHashMap parsePostScriptComments(byte[] data, long fileSize, int headerOffset, byte[] tailData) throws IOException {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only bytes from headerOffset up to min(data.length, 65536) are decoded, so anything
        // before the magic bytes, such as a job-control prefix, is never read as a comment.
        Iterator lines = he.q_2.v0(ie.m_2.x1(new String(ld.m_2.q0(data, headerOffset, Math.min(data.length, 65536)), ie.a_2.f)), 1).iterator();
        while (lines.hasNext()) {
            String line = (String) lines.next();
            // The header comment block ends at the first line without the '%' prefix or at
            // "%%EndComments", and nothing after it is scanned.
            if (!ie.t_2.R0(line, "%", false) || ie.t_2.R0(line, "%%EndComments", false)) {
                break;
            }
            if (ie.t_2.R0(line, "%%", false)) {
                String afterPrefix = ie.m_2.U1(line, "%%", line);
                String key = ie.m_2.a2(afterPrefix, ':', afterPrefix);
                Iterator keys = PAGE_META_KEYS.iterator();
                DocumentField metadataField;
                while (true) {
                    if (!keys.hasNext()) {
                        metadataField = null;
                        break;
                    }
                    metadataField = (DocumentField) keys.next();
                    // Key matching is by exact equality with the enum name, so the key must be
                    // spelled exactly "Title", "Creator", "CreationDate" or "Pages".
                    if (ae.l_2.c(metadataField.name(), key)) {
                        break;
                    }
                }
                // Lines with an unknown key, or with no ':' at all, are skipped without ending the
                // loop.
                if (metadataField != null && ie.m_2.Z0(line, ':')) {
                    String value = ie.m_2.T1(line, ':', line);
                    try {
                        // Re-decode the raw bytes strictly; keep the text as it is if that fails.
                        CharsetDecoder decoder = ie.a_2.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
                        byte[] bytes = value.getBytes(ie.a_2.f);
                        ae.l_2.f(bytes, "getBytes(...)");
                        value = decoder.decode(ByteBuffer.wrap(bytes)).toString();
                    } catch (CharacterCodingException ignored) {
                    }
                    ae.l_2.d(value);
                    StringBuilder sb = new StringBuilder();
                    // Only ISO control characters are removed here. Bidirectional marks survive,
                    // unlike in stripControlChars.
                    for (int i = 0; i < value.length(); i++) {
                        char c = value.charAt(i);
                        if (!Character.isISOControl(c)) {
                            sb.append(c);
                        }
                    }
                    String unwrapped = ie.m_2.H1(ie.m_2.l2(sb.toString()).toString(), "(", ")");
                    String cleaned = ie.m_2.h2(256, unwrapped);
                    String parsed = null;
                    // "atend" is the DSC placeholder meaning the value appears later in the
                    // trailer, so it is not stored. For Pages it fails parsePageCount instead and
                    // leads to the trailer search below.
                    if (metadataField == DocumentField.Pages) {
                        parsed = parsePageCount(cleaned);
                    } else if (!ie.m_2.q1(cleaned) && !cleaned.equals("atend")) {
                        parsed = cleaned;
                    }
                    if (parsed != null) {
                        // putIfAbsent keeps the first value when the header repeats a key.
                        linkedHashMap.putIfAbsent(metadataField, parsed);
                    }
                }
            }
        }
        DocumentField documentField = DocumentField.Pages;
        // The trailer is consulted only for the page count, and only when the header gave none.
        if (!linkedHashMap.containsKey(documentField)) {
            String pageCount = null;
            // Without a separately read tail, the header can stand in for it only if it holds the
            // whole file. If fileSize exceeds data.length, the header's end is not the file's end,
            // so no trailer search happens.
            if (tailData == null) {
                if (fileSize > data.length) {
                    data = null;
                }
                // For example, a 20000-byte file read completely with headerOffset 0 uses bytes
                // 3616 to 20000. Math.max keeps the slice from starting before the magic bytes.
                tailData = data != null ? ld.m_2.q0(data, Math.max(headerOffset, data.length - 16384), data.length) : null;
            }
            if (tailData != null) {
                List tailLines = he.q_2.I0(he.q_2.v0(ie.m_2.x1(new String(tailData, ie.a_2.f)), 1));
                // Walks backward so that the last "%%Trailer" line wins. After previous(),
                // nextIndex() is the index of the line just returned.
                ListIterator listIterator = tailLines.listIterator(tailLines.size());
                int trailerIndex;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        trailerIndex = -1;
                        break;
                    }
                    if (ie.t_2.R0((String) listIterator.previous(), "%%Trailer", false)) {
                        trailerIndex = listIterator.nextIndex();
                        break;
                    }
                }
                // If no trailer marker is present, every tail line is searched for "%%Pages:".
                if (trailerIndex < 0) {
                    trailerIndex = 0;
                }
                Iterable trailerLines = ld.o_2.V0(tailLines, trailerIndex);
                ArrayList pageLines = new ArrayList();
                for (Object obj : trailerLines) {
                    if (ie.t_2.R0((String) obj, "%%Pages:", false)) {
                        pageLines.add(obj);
                    }
                }
                ArrayList pageCounts = new ArrayList();
                Iterator pageLineIterator = pageLines.iterator();
                while (pageLineIterator.hasNext()) {
                    String pageLine = (String) pageLineIterator.next();
                    // Each value after ':' goes through parsePageCount, so "(atend)" or other
                    // non-numeric values are dropped before one count is chosen.
                    String count = parsePageCount(ie.m_2.T1(pageLine, ':', pageLine));
                    if (count != null) {
                        pageCounts.add(count);
                    }
                }
                pageCount = (String) ld.o_2.l1(pageCounts);
            }
            if (pageCount != null) {
                linkedHashMap.put(documentField, pageCount);
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns the index of the four PostScript magic bytes, or -1. A single leading byte of value
     * 4 is skipped before checking.
     */
    public static int findPostScriptHeader(byte[] data) {
        int offset = (data.length == 0 || data[0] != 4) ? 0 : 1;
        if (isPostScriptMagicAt(offset, data)) {
            return offset;
        }
        byte[] bytes = "\u001b%-12345X".getBytes(ie.a_2.f);
        ae.l_2.f(bytes, "getBytes(...)");
        // Otherwise the data must begin, after the optional skipped byte, with the whole escape
        // sequence. Any mismatch or too-short data returns -1.
        if (data.length >= bytes.length + offset) {
            kotlin.ranges.IntProgression indices = ld.m_2.G0(bytes);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                    int index = ((kotlin.collections.IntIterator) it).nextInt();
                    if (data[offset + index] != bytes[index]) {
                        return -1;
                    }
                }
            }
            // The search is limited to the first 4096 bytes. With offset 0 the 9-byte sequence
            // gives start 9. Position 9 is tested unconditionally, and later positions are tested
            // only when the preceding byte is LF (10) or CR (13).
            int start = bytes.length + offset;
            int limit = Math.min(data.length, 4096);
            for (int position = start; position < limit; position++) {
                byte b = data[position - 1];
                if ((b == 10 || b == 13 || position == start) && isPostScriptMagicAt(position, data)) {
                    return position;
                }
            }
        }
        return -1;
    }

    /**
     * Bounds-checked against the array length, so a candidate too close to the end returns false
     * instead of indexing past it.
     */
    public static final boolean isPostScriptMagicAt(int i, byte[] bArr) {
        return bArr.length >= i + 4 && bArr[i] == 37 && bArr[i + 1] == 33 && bArr[i + 2] == 80 && bArr[i + 3] == 83;
    }

    /**
     * Returns null when no check matches. detectAmbiguous enables the guesses based on extension
     * alone: game saves, and CD images or raw data for ".bin". Any exception, checked or not,
     * escapes through rethrow.
     */
    public static PackageInfo3 detectFile(File file, String displayName, boolean detectAmbiguous) {
        try {
            ae.l_2.g(file, "file");
            ae.l_2.g(displayName, "displayName");
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] header;
            try {
                // Fills at most 65536 bytes and stops at end of stream, so small files give a
                // shorter header and empty files give an empty one.
                byte[] buffer = new byte[65536];
                int total = 0;
                while (total < 65536) {
                    int read = fileInputStream.read(buffer, total, 65536 - total);
                    if (read < 0 || read == 0) {
                        break;
                    }
                    total += read;
                }
                header = Arrays.copyOf(buffer, total);
                ae.l_2.f(header, "copyOf(...)");
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    pb.jb_2.d(fileInputStream, th);
                }
            }
            fileInputStream.close();
            long fileSize = file.length();
            ProgramInfo programInfo;
            // A recognized header first leads to parsing the whole file. Parsing from the header
            // bytes is the fallback further down.
            if (ExtensionRegistry.detect(ExtensionRegistry.INSTANCE, header) != null) {
                programInfo = ProgramParser.parseFile(file);
            } else {
                programInfo = null;
            }
            byte[] tail;
            // The tail is needed only when the header cannot contain the trailer. Files of 64 KiB
            // or less are handled by parsePostScriptComments slicing the header itself.
            if (fileSize > 65536L && findPostScriptHeader(header) >= 0) {
                // Reads the last 16 KiB, where a PostScript trailer would be.
                Object readResult;
                try {
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                    try {
                        long rafLength = randomAccessFile.length();
                        // For example, a 100000-byte file gives start 83616 and size 16384. Files
                        // shorter than 16 KiB start at 0.
                        long start = Math.max(0L, rafLength - 16384);
                        int size = (int) (rafLength - start);
                        byte[] buffer = new byte[size];
                        randomAccessFile.seek(start);
                        int offset;
                        int read;
                        for (offset = 0; offset < size; offset += read) {
                            read = randomAccessFile.read(buffer, offset, size - offset);
                            if (read <= 0) {
                                break;
                            }
                        }
                        readResult = Arrays.copyOf(buffer, offset);
                        ae.l_2.f(readResult, "copyOf(...)");
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            pb.jb_2.d(randomAccessFile, th);
                        }
                    }
                    randomAccessFile.close();
                } catch (Throwable th) {
                    // Any failure to read the tail becomes a Result failure, and tail is then
                    // null. The page-count trailer search is skipped instead of detection failing.
                    readResult = w7.u_2.H(th);
                }
                tail = (byte[]) (readResult instanceof kotlin.Result.Failure ? null : readResult);
            } else {
                tail = null;
            }
            PackageInfo3 result;
            if (fileSize < 0L) {
                result = null;
            } else {
                String afterSlash = ie.m_2.X1(displayName, '/', displayName);
                String fileName = ie.m_2.X1(afterSlash, '\\', afterSlash);
                // The exact name ".nomedia" is matched before any content check, whatever the
                // bytes are.
                if (fileName.equals(".nomedia")) {
                    result = new PackageInfo3(FileType.AndroidNoMedia, fileSize == 0L, null, null, 60);
                } else {
                    String rawExtension = ie.m_2.X1(fileName, '.', "");
                    Locale locale = Locale.ROOT;
                    // Lowercasing under Locale.ROOT makes extension matching case-insensitive and
                    // independent of the default locale.
                    String extension = ValueHelpers.lowercase(locale, "ROOT", rawExtension, locale, "toLowerCase(...)");
                    // If parsing the file gave nothing, parsing the in-memory header is tried.
                    // CancellationException is rethrown so cancellation is not swallowed, while
                    // other exceptions just mean no program was found.
                    if (programInfo == null) {
                        byte[] programHeader = ExtensionRegistry.detect(ExtensionRegistry.INSTANCE, header) != null ? header : null;
                        if (programHeader != null) {
                            try {
                                programInfo = ProgramParser.parseSource(new ByteArrayDataSource(programHeader));
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                programInfo = null;
                            }
                        } else {
                            programInfo = null;
                        }
                    }
                    Map emptyMap = ld.w_2.h;
                    result = null;
                    if (programInfo != null) {
                        String type = programInfo.type;
                        String architecture = programInfo.architecture;
                        String platform;
                        // Known architecture names map to display labels, with several variants
                        // sharing one label. Any other name is uppercased under Locale.ROOT, so
                        // "mips" becomes "MIPS". A null architecture yields no program result.
                        if (architecture != null) {
                            switch (architecture) {
                                case "loongarch64":
                                    platform = "LoongArch";
                                    break;
                                case "arm64x":
                                    platform = "ARM64";
                                    break;
                                case "x86-64":
                                    platform = "x64";
                                    break;
                                case "arm64ec":
                                    platform = "ARM64";
                                    break;
                                case "powerpc":
                                    platform = "PowerPC";
                                    break;
                                case "arm":
                                    platform = "ARM";
                                    break;
                                case "x86":
                                    platform = "32-bit x86";
                                    break;
                                case "arm64":
                                    platform = "ARM64";
                                    break;
                                case "armv7":
                                    platform = "ARM";
                                    break;
                                case "riscv":
                                    platform = "RISC-V";
                                    break;
                                case "powerpc64":
                                    platform = "PowerPC";
                                    break;
                                case "riscv32":
                                    platform = "RISC-V";
                                    break;
                                case "riscv64":
                                    platform = "RISC-V";
                                    break;
                                case "loongarch":
                                    platform = "LoongArch";
                                    break;
                                case "arm-thumb":
                                    platform = "ARM";
                                    break;
                                default: {
                                    Locale rootLocale = Locale.ROOT;
                                    platform = StringHelper.uppercase(rootLocale, "ROOT", architecture, rootLocale, "toUpperCase(...)");
                                    break;
                                }
                            }
                        } else {
                            platform = null;
                        }
                        if (platform != null) {
                            // Format ordinal 0 yields a Windows kind, split only by whether type
                            // is "dll". Ordinal 1 yields a Linux kind only for "executable" or
                            // "shared_library". Anything else falls through to the later checks.
                            int ordinal = programInfo.format.ordinal();
                            FileType programKind;
                            if (ordinal == 0) {
                                programKind = ae.l_2.c(type, "dll") ? FileType.WindowsLibrary : FileType.WindowsProgram;
                            } else if (ordinal == 1 && ae.l_2.c(type, "executable")) {
                                programKind = FileType.LinuxProgram;
                            } else if (ordinal == 1 && ae.l_2.c(type, "shared_library")) {
                                programKind = FileType.LinuxLibrary;
                            } else {
                                programKind = null;
                            }
                            if (programKind != null) {
                                String signer = programInfo.signer;
                                Map signerMap;
                                if (signer != null) {
                                    signerMap = ld.c0_2.v0(new kotlin.Pair(DocumentField.Signer, signer));
                                } else {
                                    signerMap = null;
                                }
                                // A non-null signer becomes the only field. Without one the shared
                                // empty map is used.
                                Map fields = signerMap == null ? emptyMap : signerMap;
                                result = new PackageInfo3(programKind, fileSize == 0L, fields, platform, 48);
                            }
                        }
                    }
                    if (result == null) {
                        byte[] magic = DebArchive.MAGIC;
                        // The header must hold the archive magic plus 13 more bytes, and those 13
                        // bytes must be exactly "debian-binary".
                        if (header.length >= magic.length + 13) {
                            byte[] prefix = Arrays.copyOf(header, magic.length);
                            ae.l_2.f(prefix, "copyOf(...)");
                            if (Arrays.equals(prefix, magic)) {
                                if (new String(header, magic.length, 13, ie.a_2.f).equals("debian-binary")) {
                                    result = new PackageInfo3(FileType.DebianPackage, fileSize == 0L, null, null, 60);
                                }
                            }
                        }
                    }
                    if (result == null) {
                        // A name in download form is reported as unfinished even when its content
                        // would match a later check. The original name is passed on only if
                        // ByteUtils.lookup recognizes it.
                        String originalName = stripDownloadSuffix(fileName);
                        if (originalName != null) {
                            result = new PackageInfo3(FileType.UnfinishedDownload, fileSize == 0L, null, ByteUtils.lookup(originalName) != null ? originalName : null, 52);
                        } else if (detectAmbiguous && GAME_SAVE_EXTENSIONS.contains(extension) && (!extension.equals("sav") || header.length < 4 || header[0] != 36 || header[1] != 70 || header[2] != 76 || (header[3] != 50 && header[3] != 51))) {
                            result = new PackageInfo3(FileType.GameSave, fileSize == 0L, null, null, 60);
                        } else {
                            int headerOffset = findPostScriptHeader(header);
                            // An ".ai" file counts only if the first 1024 bytes fail the "%PDF-"
                            // test. Comments are parsed only when PostScript magic bytes were
                            // found, and otherwise the fields are empty.
                            if (extension.equals("ai")) {
                                byte[] start = Arrays.copyOf(header, Math.min(header.length, 1024));
                                ae.l_2.f(start, "copyOf(...)");
                                if (!ie.m_2.Y0(new String(start, ie.a_2.f), "%PDF-", false)) {
                                    Map comments = headerOffset >= 0 ? parsePostScriptComments(header, fileSize, headerOffset, tail) : emptyMap;
                                    result = new PackageInfo3(FileType.IllustratorWithoutPdf, fileSize == 0L, comments, null, 56);
                                }
                            }
                            if (result == null) {
                                // ".ps" and ".eps" require the magic bytes. Without them no
                                // PostScript result is produced, and such a file ends as null.
                                if (ld.m_2.n1(new String[]{"ps", "eps"}).contains(extension) && headerOffset >= 0) {
                                    LinkedHashMap comments = parsePostScriptComments(header, fileSize, headerOffset, tail);
                                    result = new PackageInfo3(FileType.PostScript, fileSize == 0L, comments, null, 56);
                                } else if (extension.equals("bin") && detectAmbiguous) {
                                    // A CD sector starts with 00, ten FF bytes and 00.
                                    boolean isCdImage = false;
                                    if (header.length >= 12 && header[0] == 0 && header[11] == 0) {
                                        isCdImage = true;
                                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, 10);
                                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                            Iterator iterator = range.iterator();
                                            while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                                // The byte -1 is the signed Java value of 0xFF.
                                                if (header[((kotlin.collections.IntIterator) iterator).nextInt()] != -1) {
                                                    isCdImage = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    FileType fileType = isCdImage ? FileType.CdImage : FileType.RawData;
                                    result = new PackageInfo3(fileType, fileSize == 0L, null, null, 60);
                                } else {
                                    result = null;
                                }
                            }
                        }
                    }
                }
            }
            if (result == null) {
                return null;
            }
            FileType kind = result.kind;
            // Debian packages get a second pass over the file. A failed truncation check counts as
            // not truncated, and a failed read, including OutOfMemoryError, leaves packageInfo
            // null.
            if (kind == FileType.DebianPackage) {
                boolean truncated = false;
                try {
                    truncated = DebArchive.isTruncated(file);
                } catch (Exception e) {
                }
                PackageInfo4 packageInfo;
                try {
                    BufferedInputStream stream = new BufferedInputStream(new FileInputStream(file));
                    try {
                        packageInfo = DebArchive.readPackageInfo(stream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            pb.jb_2.d(stream, th);
                        }
                    }
                    stream.close();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception | OutOfMemoryError e) {
                    packageInfo = null;
                }
                // A truncated archive keeps only the name, version, architecture and description,
                // with an empty file list, no file count and the truncated flag set. If nothing
                // was readable, an all-null placeholder is used so the flag can still be carried.
                if (truncated) {
                    java.util.List emptyList = ld.v_2.h;
                    if (packageInfo == null) {
                        packageInfo = new PackageInfo4(null, null, null, null, emptyList, null, false);
                    }
                    packageInfo = new PackageInfo4(packageInfo.packageName, packageInfo.version, packageInfo.architecture, packageInfo.description, emptyList, null, true);
                }
                if (packageInfo != null) {
                    DocumentField packageField = DocumentField.Package;
                    String packageName = packageInfo.packageName;
                    kotlin.Pair packageEntry = packageName != null ? new kotlin.Pair(packageField, packageName) : null;
                    DocumentField versionField = DocumentField.Version;
                    String version = packageInfo.version;
                    kotlin.Pair versionEntry = version != null ? new kotlin.Pair(versionField, version) : null;
                    String packageArchitecture = packageInfo.architecture;
                    kotlin.Pair architectureEntry = packageArchitecture != null ? new kotlin.Pair(DocumentField.Processor, packageArchitecture) : null;
                    String description = packageInfo.description;
                    kotlin.Pair descriptionEntry = description != null ? new kotlin.Pair(DocumentField.Description, description) : null;
                    // Entries exist only for non-null values, so a missing version, for example,
                    // produces no Version field.
                    Map packageFields = ld.b0_2.H0(ld.m_2.B0(new kotlin.Pair[]{packageEntry, versionEntry, architectureEntry, descriptionEntry}));
                    // A truncated package is reported as an unfinished download, never marked
                    // empty, with only the Package and Version fields kept. The original name
                    // survives only if the display name is in download form and ByteUtils.lookup
                    // recognizes it.
                    if (packageInfo.truncated) {
                        String nameAfterSlash = ie.m_2.X1(displayName, '/', displayName);
                        String originalName = stripDownloadSuffix(ie.m_2.X1(nameAfterSlash, '\\', nameAfterSlash));
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        for (Map.Entry entry : (Set<Map.Entry>) packageFields.entrySet()) {
                            DocumentField key = (DocumentField) entry.getKey();
                            if (key == packageField || key == versionField) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        if (originalName != null && ByteUtils.lookup(originalName) == null) {
                            originalName = null;
                        }
                        return new PackageInfo3(FileType.UnfinishedDownload, false, linkedHashMap, originalName, 48);
                    }
                    List files = packageInfo.files;
                    Integer fileCount = packageInfo.fileCount;
                    boolean empty = result.empty;
                    String detail = result.detail;
                    ae.l_2.g(kind, "kind");
                    ae.l_2.g(files, "files");
                    // A complete package keeps the earlier kind, empty flag and detail, and adds
                    // the file list and file count that only this constructor accepts.
                    return new PackageInfo3(kind, empty, packageFields, detail, files, fileCount);
                }
            }
            return result;
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement only satisfies the compiler's flow
            // analysis.
            throw rethrow(th);
        }
    }

    /**
     * Returns the name without its download marker, or null when there is none. A
     * ".pending-<digits>-" prefix takes priority over the extension test, and the extension must
     * be in PARTIAL_DOWNLOAD_EXTENSIONS, in any case, to count.
     */
    public static String stripDownloadSuffix(String name) {
        kotlin.text.MatchResult match = PENDING_PREFIX_PATTERN.find(name, 0);
        if (match != null) {
            // The cut starts just past the last character of the matched prefix.
            return ViewerUtils.substringFrom(match.getRange().getLast(), 1, name, "substring(...)");
        }
        String rawExtension = ie.m_2.X1(name, '.', "");
        Locale locale = Locale.ROOT;
        if (!PARTIAL_DOWNLOAD_EXTENSIONS.contains(ValueHelpers.lowercase(locale, "ROOT", rawExtension, locale, "toLowerCase(...)"))) {
            return null;
        }
        return ie.m_2.d2(name, '.', name);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, propagates
     * unchanged without a throws clause. The return type only lets callers write "throw
     * rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
