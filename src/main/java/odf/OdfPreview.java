/*
 * Builds a read-only preview of an OpenDocument drawing or database file. parse checks the
 * extension and size, then either feeds a flat XML drawing straight to an OdfTextExtractor or
 * opens the zipped package. From the package it refuses password-protected, mistyped or body-less
 * content, keeps a bounded PNG thumbnail and, for database files, scans the schema script for
 * table and view names. The extractor's text and name sets become the lists of the returned
 * OdfPackagePreview. The schema helpers share one position held in an le.u_2 field g, so each
 * helper continues where the previous one stopped.
 */
package odf;

import app.async.MapperLambda;
import app.docs.CommonUtils;
import app.input.InputUtilsKt;
import app.navigation.ViewerHelpers;
import files.FileUtilsKt;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class OdfPreview {
    /**
     * Only "odb" selects database mode and only "fodg" takes the flat XML path, so "odg" and "otg"
     * go through the package path as drawings.
     */
    public static final Set drawingExtensions = vd.l_2.a2(new String[]{"odg", "otg", "fodg", "odb"});
    public static final Set drawingMimeTypes = vd.l_2.a2(new String[]{"application/vnd.oasis.opendocument.graphics", "application/vnd.oasis.opendocument.graphics-template"});
    public static final Set databaseMimeTypes = vd.l_2.a2(new String[]{"application/vnd.oasis.opendocument.base", "application/vnd.oasis.opendocument.database", "application/vnd.sun.xml.base"});

    /**
     * function0 is invoked at the start, once per schema line and before the result is built, and
     * it is also handed to the extractor and the package opener. An exception thrown from it ends
     * the parse.
     */
    public static OdfPackagePreview parse(File file, String str, kotlin.jvm.functions.Function0 function0) {
        le.k_2.g(file, "file");
        le.k_2.g(str, "extension");
        if (!drawingExtensions.contains(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        function0.invoke();
        long flatDrawingSize = 0;
        long inputSize = 0;
        try {
            // sizeOf may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // If sizeOf throws, inputSize stays 0 and the 52428800-byte (50 MiB) check below
            // passes.
            inputSize = FileUtilsKt.sizeOf(file);
        } catch (IOException unused) {
        }
        if (inputSize > 52428800) {
            throw new IllegalArgumentException("ODF preview exceeds the 50 MiB input limit.");
        }
        boolean z = str.equals("odb");
        OdfTextExtractor odfTextExtractor = new OdfTextExtractor(z, function0);
        List listEntries = vd.v_2.g;
        LinkedHashSet linkedHashSet = odfTextExtractor.tables;
        LinkedHashSet linkedHashSet2 = odfTextExtractor.views;
        Object metadata;
        byte[] bArr = null;
        if (str.equals("fodg")) {
            try {
                // sizeOf may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // Flat files face a second, tighter 8388608-byte (8 MiB) check; a size that cannot
                // be read again counts as 0.
                flatDrawingSize = FileUtilsKt.sizeOf(file);
            } catch (IOException unused2) {
            }
            if (flatDrawingSize > 8388608) {
                throw new IllegalArgumentException("Flat Draw exceeds the 8 MiB XML limit.");
            }
            android.support.v4.media.session.b_2.U(CommonUtils.toByteString(ge.k_2.n0(file)), odfTextExtractor, null, 12);
            // The extractor must have set both flags while the XML was fed to it. Otherwise the
            // file is not accepted as a flat drawing.
            if (!odfTextExtractor.hasDocumentRoot || !odfTextExtractor.hasBody) {
                throw new IllegalArgumentException("Not a flat OpenDocument drawing.");
            }
            metadata = OdfDocuments.extractMetadataFromFile(file).items;
        } else {
            OdfPackage odfPackageOpenPackage = OdfPreview2.openPackage(file, 0, null, new DeferredTask(0, function0), 6);
            try {
                // A package that also carries an OPC content-types part or root relationships is
                // refused rather than read as either format.
                if (odfPackageOpenPackage.hasEntry("[Content_Types].xml") || odfPackageOpenPackage.hasEntry("_rels/.rels")) {
                    throw new IllegalArgumentException("Ambiguous OpenDocument and OPC package authority.");
                }
                le.r_2 booleanRef = new le.r_2(0);
                // The manifest is parsed with a 1 MiB cap. A mark left in booleanRef.g by the
                // ElementDetector is treated as a password-protected file.
                odfPackageOpenPackage.parseEntry("META-INF/manifest.xml", new ElementDetector(booleanRef, 1), 1048576L);
                if (booleanRef.g) {
                    throw new IllegalArgumentException("This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.");
                }
                String strReadText = odfPackageOpenPackage.readText(256L, "mimetype");
                if (strReadText != null) {
                    strReadText = te.n_2.L1(strReadText).toString();
                }
                // A missing mimetype entry is tolerated. Only a present one outside the set for
                // the current mode is rejected.
                if (strReadText != null && !(z ? databaseMimeTypes : drawingMimeTypes).contains(strReadText)) {
                    throw new IllegalArgumentException("Not the expected OpenDocument package type.");
                }
                // content.xml is parsed with an 8 MiB cap. After that, the extractor must also
                // have seen a body.
                if (!odfPackageOpenPackage.parseEntry("content.xml", odfTextExtractor, 8388608L)) {
                    throw new IllegalArgumentException("ODF package has no content.xml.");
                }
                if (!odfTextExtractor.hasBody) {
                    throw new IllegalArgumentException("ODF package has no matching document body.");
                }
                byte[] bArr2 = (byte[]) odfPackageOpenPackage.readEntry("Thumbnails/thumbnail.png", 2097152L, new MapperLambda(17));
                // Keep the thumbnail only if it is a PNG whose IHDR size is within bounds
                if (bArr2 != null) {
                    byte[] bArr3 = {-119, 80, 78, 71, 13, 10, 26, 10};
                    // 33 bytes is the minimum for signature (8), IHDR length (4), type (4), data
                    // (13) and CRC (4). The slice from 12 to 16 must read IHDR.
                    if (bArr2.length >= 33 && Arrays.equals(vd.l_2.c1(bArr2, 0, 8), bArr3) && te.u_2.c0(vd.l_2.c1(bArr2, 12, 16)).equals("IHDR")) {
                        long jReadBigEndian = readBigEndian(16, bArr2);
                        long jReadBigEndian2 = readBigEndian(20, bArr2);
                        // The thumbnail is kept only when the IHDR length field is 13, width and
                        // height each lie in 1..8192, and their product is at most 16,000,000. For
                        // example, 4000 x 4000 passes exactly, while 4001 x 4000 = 16,004,000
                        // leaves bArr null without failing the parse.
                        if (readBigEndian(8, bArr2) == 13 && 1 <= jReadBigEndian && jReadBigEndian < 8193 && 1 <= jReadBigEndian2 && jReadBigEndian2 < 8193 && jReadBigEndian * jReadBigEndian2 <= 16000000) {
                            bArr = bArr2;
                        }
                    }
                }
                Set set = OdfDocuments.ODF_EXTENSIONS;
                metadata = OdfDocuments.extractMetadata(odfPackageOpenPackage, "preview.".concat(str)).items;
                if (z) {
                    listEntries = OdfPackage.listEntries(odfPackageOpenPackage, 2);
                }
                if (z) {
                    String strReadText2 = odfPackageOpenPackage.readText(2097152L, "database/script");
                    if (strReadText2 != null) {
                        // Each script line is limited to 65536 characters and tried as a CREATE
                        // statement. Tables go to the extractor's tables set and views to its
                        // views set, which are the same sets read back for the result.
                        Iterator it = te.n_2.W0(strReadText2).iterator();
                        while (true) {
                            te.f_2 lineIterator = (te.f_2) it;
                            if (!lineIterator.hasNext()) {
                                break;
                            }
                            String str2 = (String) lineIterator.next();
                            function0.invoke();
                            if (str2.length() > 65536) {
                                throw new IllegalArgumentException("Database schema line exceeds the preview limit.");
                            }
                            kotlin.Pair pairParseCreateTable = parseCreateTable(str2);
                            if (pairParseCreateTable != null) {
                                boolean zBooleanValue = ((Boolean) pairParseCreateTable.getFirst()).booleanValue();
                                odfTextExtractor.addName((String) pairParseCreateTable.getSecond(), zBooleanValue ? linkedHashSet : linkedHashSet2);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // On any exception the package is passed to ne.b_2.s together with the throwable,
                // and that throwable is rethrown. After success it is passed with null.
                try {
                    throw th;
                } catch (Throwable th2) {
                    ne.b_2.s(odfPackageOpenPackage, th);
                    throw th2;
                }
            }
            ne.b_2.s(odfPackageOpenPackage, null);
        }
        function0.invoke();
        String string = InputUtilsKt.checkedToString("toString(...)", odfTextExtractor.text);
        // Table and view names come from LinkedHashSets, so each name appears once, in first-seen
        // order.
        List listP1 = vd.o_2.p1(linkedHashSet);
        List listP12 = vd.o_2.p1(linkedHashSet2);
        List listP13 = vd.o_2.p1(odfTextExtractor.sectionNames);
        List listP14 = vd.o_2.p1(odfTextExtractor.objectNames);
        boolean z2 = odfTextExtractor.isDatabase;
        return new OdfPackagePreview(z2, bArr, string, listP1, listP12, listP13, listP14, listEntries, (List) metadata);
    }

    // Reads a 4-byte big-endian unsigned value starting at offset i.
    public static final long readBigEndian(int i, byte[] bArr) {
        Iterator it = InputUtilsKt.rangeIterator(0, 3, 1);
        long j = 0;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            // Each byte is masked with 255 so that negative Java bytes do not sign-extend; bytes
            // 00 00 01 F4 give 500. offset+3 must lie inside the array, which the 33-byte minimum
            // ensures for offsets 8, 16 and 20.
            j = (j << 8) | (bArr[((kotlin.collections.IntIterator) it).nextInt() + i] & 255);
        }
        return j;
    }

    // Parses a CREATE [CACHED|MEMORY|TEXT] TABLE or CREATE VIEW line; returns (isTable, name) or null.
    public static kotlin.Pair parseCreateTable(String str) {
        le.u_2 intRef = new le.u_2(0);
        // Keywords match case-insensitively, and an optional CACHED, MEMORY or TEXT storage word
        // is skipped before TABLE or VIEW is required.
        if (readWord(intRef, str).equalsIgnoreCase("CREATE")) {
            String keyword = readWord(intRef, str);
            if (keyword.equalsIgnoreCase("CACHED") || keyword.equalsIgnoreCase("MEMORY") || keyword.equalsIgnoreCase("TEXT")) {
                keyword = readWord(intRef, str);
            }
            boolean isTable = keyword.equalsIgnoreCase("TABLE");
            if (isTable || keyword.equalsIgnoreCase("VIEW")) {
                // nameStart is fixed before the loop, so a dotted name keeps its schema part, its
                // quotes and any spaces around the dot. For example, CREATE CACHED TABLE
                // "PUBLIC"."Orders"(ID INT) yields (true, "PUBLIC"."Orders") with the quotes
                // included.
                int nameStart = intRef.g;
                while (intRef.g < str.length()) {
                    if (str.charAt(intRef.g) == '"') {
                        // Quoted identifier; a doubled quote stands for a quote
                        intRef.g++;
                        while (true) {
                            if (intRef.g >= str.length()) {
                                // An unterminated quoted identifier rejects the line.
                                return null;
                            }
                            if (str.charAt(intRef.g++) == '"') {
                                if (intRef.g < str.length() && str.charAt(intRef.g) == '"') {
                                    intRef.g++;
                                    continue;
                                }
                                break;
                            }
                        }
                    } else {
                        char first = str.charAt(intRef.g);
                        // An unquoted name must start with an ASCII letter or underscore. It may
                        // then continue with any Unicode letter or digit, an underscore or a
                        // dollar sign.
                        if ((first < 'A' || first > 'Z') && (first < 'a' || first > 'z') && first != '_') {
                            return null;
                        }
                        while (intRef.g < str.length() && (Character.isLetterOrDigit(str.charAt(intRef.g)) || str.charAt(intRef.g) == '_'
                                || str.charAt(intRef.g) == '$')) {
                            intRef.g++;
                        }
                    }
                    int nameEnd = intRef.g;
                    skipSpaces(intRef, str);
                    // A dot means a qualified name, so the loop reads the next part and moves
                    // nameEnd past it.
                    if (intRef.g < str.length() && str.charAt(intRef.g) == '.') {
                        intRef.g++;
                        skipSpaces(intRef, str);
                        continue;
                    }
                    String name = str.substring(nameStart, nameEnd);
                    le.k_2.f(name, "substring(...)");
                    // Tables need an opening parenthesis right after the name. Views accept either
                    // a parenthesis or the word AS, which readWord consumes only for views because
                    // of the short-circuit.
                    if (intRef.g < str.length() && str.charAt(intRef.g) == '('
                            || !isTable && readWord(intRef, str).equalsIgnoreCase("AS")) {
                        return new kotlin.Pair(Boolean.valueOf(isTable), name);
                    }
                    return null;
                }
                // This is reached when nothing follows the keyword or when a dot ends the line.
                return null;
            }
        }
        return null;
    }

    public static final void skipSpaces(le.u_2 intRef, String str) {
        while (intRef.g < str.length() && ViewerHelpers.isWhitespaceChar(str.charAt(intRef.g))) {
            intRef.g++;
        }
    }

    /**
     * Reads a run of ASCII letters only, then skips whitespace so the position rests on the next
     * token. A non-letter at the start gives an empty string, which matches no keyword.
     */
    public static final String readWord(le.u_2 intRef, String str) {
        int i = intRef.g;
        while (intRef.g < str.length()) {
            char c = str.charAt(intRef.g);
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')) {
                break;
            }
            intRef.g++;
        }
        String strSubstring = str.substring(i, intRef.g);
        le.k_2.f(strSubstring, "substring(...)");
        skipSpaces(intRef, str);
        return strSubstring;
    }
}
