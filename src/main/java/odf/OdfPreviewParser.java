/*
 * readPreview checks the extension and file size, then takes one of two paths. For zipped packages
 * it rejects OPC markers and encrypted manifests, checks the mimetype, streams content.xml through
 * OdfContentHandler, and validates the thumbnail as a bounded PNG. It also collects preview images
 * and, for odb, lists entries and scans database/script for CREATE TABLE or VIEW names. For fodg
 * files it parses the flat XML with the same handler. Both paths copy the handler's results into
 * OdfPackagePreview. parseCreateTable, readWord and skipWhitespace share a mutable offset holder
 * whose h field each advances.
 */
package odf;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import docx.Closeables;
import docx.DocumentUtils;
import hwpx.DelegatingAction;
import xlsx.WorkbookFlagHandler;

public abstract class OdfPreviewParser {
    /**
     * The extension must match exactly; odb selects database mode, fodg selects the flat XML path,
     * and the rest go through the zipped-drawing path.
     */
    public static final Set drawingExtensions = ld.m_2.n1(new String[]{"odg", "otg", "fodg", "odb"});
    /**
     * Also read by OdfContentHandler when deciding whether a flat root element is a drawing.
     */
    public static final Set drawingMimeTypes = ld.m_2.n1(new String[]{"application/vnd.oasis.opendocument.graphics", "application/vnd.oasis.opendocument.graphics-template"});
    public static final Set databaseMimeTypes = ld.m_2.n1(new String[]{"application/vnd.oasis.opendocument.base", "application/vnd.oasis.opendocument.database", "application/vnd.sun.xml.base"});

    /**
     * The extension is compared without lowercasing, so ODG is rejected with Failed requirement.
     */
    public static OdfPackagePreview readPreview(File file, String extension, kotlin.jvm.functions.Function0 cancellation) {
        try {
            ae.l_2.g(file, "file");
            ae.l_2.g(extension, "extension");
            if (!OdfPreviewParser.drawingExtensions.contains(extension)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            cancellation.invoke();
            // 52428800 bytes is 50 MiB; the size is checked before any parsing starts.
            if (file.length() > 52428800L) {
                throw new IllegalArgumentException("ODF preview exceeds the 50 MiB input limit.");
            }
            boolean database = extension.equals("odb");
            OdfContentHandler handler = new OdfContentHandler(database, cancellation);
            boolean flat = extension.equals("fodg");
            // Replaced only in database mode; every other path keeps this initial value.
            List entries = ld.v_2.h;
            LinkedHashSet queryNames = handler.queryNames;
            LinkedHashSet tableNames = handler.tableNames;
            Object images;
            byte[] thumbnail;
            read: {
                if (!flat) {
                    // From here on the archive is closed directly on success, and through
                    // Closeables.closeFinally, together with the failure, when any step throws.
                    OdfArchive archive = OdfArchives.open(file, 0, null, new DelegatingAction(3, cancellation), 6);
                    Throwable failure;
                    failed: {
                        String mimeType;
                        try {
                            // A package carrying OPC markers could be read either way, so it is
                            // refused before anything else is parsed.
                            if (archive.hasEntry("[Content_Types].xml") || archive.hasEntry("_rels/.rels")) {
                                throw new IllegalArgumentException("Ambiguous OpenDocument and OPC package authority.");
                            }
                            // WorkbookFlagHandler receives this holder while the manifest is
                            // parsed (capped at 1048576 bytes); the holder's h field is then read
                            // as the password flag.
                            ae.s_2 encrypted = new ae.s_2(0);
                            archive.parseEntry("META-INF/manifest.xml", new WorkbookFlagHandler(encrypted, 3), 1048576L);
                            if (encrypted.h) {
                                throw new IllegalArgumentException("This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.");
                            }
                            // At most 256 bytes are read; a missing mimetype entry gives null and
                            // skips the type check below.
                            String rawMimeType = archive.readText(256L, "mimetype");
                            if (rawMimeType != null) {
                                mimeType = ie.m_2.l2(rawMimeType).toString();
                            } else {
                                mimeType = null;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        boolean databaseMode = handler.databaseMode;
                        try {
                            // The allowed set depends on the mode: database types for odb, drawing
                            // types otherwise.
                            if (mimeType != null && !(databaseMode ? databaseMimeTypes : OdfPreviewParser.drawingMimeTypes).contains(mimeType)) {
                                throw new IllegalArgumentException("Not the expected OpenDocument package type.");
                            }
                            // content.xml is capped at 8388608 bytes; a false result means the
                            // entry is absent.
                            if (!archive.parseEntry("content.xml", handler, 8388608L)) {
                                throw new IllegalArgumentException("ODF package has no content.xml.");
                            }
                            // Parsing can succeed without any office drawing or database element
                            // under the body; that case is rejected here.
                            if (!handler.bodyFound) {
                                throw new IllegalArgumentException("ODF package has no matching document body.");
                            }
                            // The thumbnail is capped at 2097152 bytes.
                            thumbnail = (byte[]) archive.readEntry("Thumbnails/thumbnail.png", 2097152L, new EntryReader(6));
                            // Keep the thumbnail only if it is a PNG with a sane IHDR size.
                            if (thumbnail != null) {
                                byte[] pngSignature = {-119, 80, 78, 71, 13, 10, 26, 10};
                                // 33 bytes covers an 8-byte signature, a 4-byte length, a 4-byte
                                // type, 13 bytes of IHDR data and a 4-byte CRC. That guarantees
                                // the reads at offsets 8, 16 and 20 stay in range.
                                if (thumbnail.length >= 33 && Arrays.equals(ld.m_2.q0(thumbnail, 0, 8), pngSignature)) {
                                    byte[] chunkType = ld.m_2.q0(thumbnail, 12, 16);
                                    Charset charset = ie.a_2.e;
                                    if (new String(chunkType, charset).equals("IHDR")) {
                                        long width = readBigEndian(16, thumbnail);
                                        long height = readBigEndian(20, thumbnail);
                                        // Each side must be 1 to 8192 and the area at most
                                        // 16000000. For example, 4000 by 4000 passes, while 4001
                                        // by 4000 or 8192 by 8192 drops the thumbnail.
                                        if (readBigEndian(8, thumbnail) != 13L || 1L > width || width >= 8193L || 1L > height || height >= 8193L
                                                || width * height > 16000000L) {
                                            thumbnail = null;
                                        }
                                    } else {
                                        thumbnail = null;
                                    }
                                } else {
                                    thumbnail = null;
                                }
                            } else {
                                thumbnail = null;
                            }
                            Set previewTypes = PreviewImages.previewTypes;
                            images = PreviewImages.fromArchive(archive, "preview.".concat(extension)).images;
                            if (databaseMode) {
                                // The entry listing is returned only for databases.
                                entries = OdfArchive.listEntries(archive, 2);
                            }
                            if (databaseMode) {
                                // The script is capped at 2097152 bytes and each line at 65536
                                // characters. TABLE names go to tableNames and VIEW names to
                                // queryNames through addName, so they share the handler's dedup
                                // and limits.
                                String script = archive.readText(2097152L, "database/script");
                                if (script != null) {
                                    Iterator iterator = ie.m_2.x1(script).iterator();
                                    while (true) {
                                        ie.d_2 lines = (ie.d_2) iterator;
                                        if (!lines.hasNext()) {
                                            break;
                                        }
                                        String line = (String) lines.next();
                                        cancellation.invoke();
                                        if (line.length() > 65536) {
                                            throw new IllegalArgumentException("Database schema line exceeds the preview limit.");
                                        }
                                        kotlin.Pair parsed = parseCreateTable(line);
                                        if (parsed != null) {
                                            boolean isTable = (Boolean) parsed.getFirst();
                                            handler.addName((String) parsed.getSecond(), isTable ? tableNames : queryNames);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // The success path closes the archive and skips the failure block below.
                        archive.close();
                        break read;
                    }
                    try {
                        // Rethrows the failure captured above, while the finally block still
                        // closes the archive.
                        throw failure;
                    } finally {
                        Closeables.closeFinally(archive, failure);
                    }
                }
                // Flat files get the same 8388608-byte cap as content.xml in a package.
                if (file.length() > 8388608L) {
                    throw new IllegalArgumentException("Flat Draw exceeds the 8 MiB XML limit.");
                }
                FileInputStream stream = new FileInputStream(file);
                try {
                    // Shares the handler with the package path; the stream is closed through
                    // closeFinally if parsing throws, and directly otherwise.
                    DocumentUtils.parseXml(stream, handler);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        Closeables.closeFinally(stream, t);
                    }
                }
                stream.close();
                // Only this path requires the root to be office:document with a drawing mimetype;
                // a document-content root fails here.
                if (!handler.flatDocument || !handler.bodyFound) {
                    throw new IllegalArgumentException("Not a flat OpenDocument drawing.");
                }
                images = PreviewImages.fromFlatFile(file).images;
                // Flat files never yield a thumbnail.
                thumbnail = null;
            }
            // A final cancellation check before the result is built.
            cancellation.invoke();
            String text = ic.d2_2.l(handler.textBuffer, "toString(...)");
            List tables = ld.o_2.W1(tableNames);
            List queries = ld.o_2.W1(queryNames);
            List forms = ld.o_2.W1(handler.formNames);
            List reports = ld.o_2.W1(handler.reportNames);
            boolean databaseMode = handler.databaseMode;
            return new OdfPackagePreview(databaseMode, thumbnail, text, tables, queries, forms, reports, entries, (List) images);
        } catch (Throwable undeclared) {
            // Lets checked exceptions, such as I/O failures opening the flat file, pass out
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /** Reads a 4-byte big-endian unsigned integer starting at {@code offset}. */
    public static final long readBigEndian(int offset, byte[] bytes) {
        // Walks indices 0 through 3, taking the most significant byte first.
        Iterator iterator = lf.b_2.p(0, 3, 1);
        long v = 0L;
        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
            // The 0xff mask turns a negative Java byte into 0 to 255. For example, bytes 0, 0, 1,
            // 0 give 256, and 0, 0, 0, 13 give 13.
            v = v << 8 | bytes[((kotlin.collections.IntIterator) iterator).nextInt() + offset] & 0xffL;
        }
        return v;
    }

    /**
     * Parses a CREATE [CACHED|MEMORY|TEXT] TABLE or CREATE VIEW statement of the database script.
     * Returns a pair of (is table, object name), or null for any other line.
     */
    public static kotlin.Pair parseCreateTable(String line) {
        // Holds the shared read position that readWord, skipWhitespace and the name scan all
        // advance.
        ae.v_2 offset = new ae.v_2(0);
        if (readWord(offset, line).equalsIgnoreCase("CREATE")) {
            String kind = readWord(offset, line);
            // An optional storage keyword sits before TABLE; any other second word is tested
            // directly as TABLE or VIEW.
            if (kind.equalsIgnoreCase("CACHED") || kind.equalsIgnoreCase("MEMORY") || kind.equalsIgnoreCase("TEXT")) {
                kind = readWord(offset, line);
            }
            boolean isTable = kind.equalsIgnoreCase("TABLE");
            if (isTable || kind.equalsIgnoreCase("VIEW")) {
                // start stays at the first name segment, so a dotted name keeps its prefix, dots
                // and quotes. For example, CREATE CACHED TABLE PUBLIC."Orders"(ID INT) gives
                // (true, PUBLIC."Orders").
                int start = offset.h;
                while (offset.h < line.length()) {
                    if (line.charAt(offset.h) == '"') {
                        // Quoted identifier; a doubled quote stands for a literal quote.
                        offset.h++;
                        while (true) {
                            if (offset.h >= line.length()) {
                                // An unterminated quoted identifier rejects the line.
                                return null;
                            }
                            if (line.charAt(offset.h++) == '"') {
                                if (offset.h < line.length() && line.charAt(offset.h) == '"') {
                                    offset.h++;
                                    continue;
                                }
                                break;
                            }
                        }
                    } else {
                        char upper = line.charAt(offset.h);
                        // An unquoted segment must start with an ASCII letter or an underscore;
                        // the run after it also accepts digits and the dollar sign.
                        if ('A' > upper || upper >= '[') {
                            char lower = line.charAt(offset.h);
                            if (('a' > lower || lower >= '{') && line.charAt(offset.h) != '_') {
                                return null;
                            }
                        }
                        while (offset.h < line.length() && (Character.isLetterOrDigit(line.charAt(offset.h)) || line.charAt(offset.h) == '_'
                                || line.charAt(offset.h) == '$')) {
                            offset.h++;
                        }
                    }
                    int end = offset.h;
                    skipWhitespace(offset, line);
                    // A dot after a segment, with optional whitespace, loops back to read the next
                    // segment.
                    if (offset.h < line.length() && line.charAt(offset.h) == '.') {
                        offset.h++;
                        skipWhitespace(offset, line);
                        continue;
                    }
                    String name = line.substring(start, end);
                    ae.l_2.f(name, "substring(...)");
                    // A table needs an opening parenthesis after its name. A view is accepted with
                    // a parenthesis or with AS as the next word, so CREATE VIEW V AS SELECT gives
                    // (false, "V"). For tables, short-circuiting skips the readWord call.
                    if (offset.h < line.length() && line.charAt(offset.h) == '('
                            || !isTable && readWord(offset, line).equalsIgnoreCase("AS")) {
                        Boolean table = isTable;
                        return new kotlin.Pair(table, name);
                    }
                    return null;
                }
                // Reached when nothing follows the TABLE or VIEW keyword.
                return null;
            }
        }
        return null;
    }

    /**
     * Advances past every character that ce.b_2.D accepts, stopping at the end of the input.
     */
    public static final void skipWhitespace(ae.v_2 offset, String input) {
        while (offset.h < input.length() && ce.b_2.D(input.charAt(offset.h))) {
            offset.h++;
        }
    }

    /** Reads a run of ASCII letters and skips the whitespace after it. */
    public static final String readWord(ae.v_2 offset, String input) {
        // If the next character is not an ASCII letter, this returns an empty word and leaves the
        // position in place. For example, on CREATE TABLE T( the first call returns CREATE and
        // leaves the position at T.
        int start = offset.h;
        while (offset.h < input.length()) {
            char upper = input.charAt(offset.h);
            if ('A' > upper || upper >= '[') {
                char lower = input.charAt(offset.h);
                if ('a' > lower || lower >= '{') {
                    break;
                }
            }
            offset.h++;
        }
        String word = input.substring(start, offset.h);
        ae.l_2.f(word, "substring(...)");
        skipWhitespace(offset, input);
        return word;
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
