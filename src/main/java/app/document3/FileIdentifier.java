/*
 * Compares the format a file's name claims with the format its content shows, and returns a
 * verdict holding both views. identify gets the claimed format from the display name's extension,
 * or the certificate profile when the certificate check fires. It gets a detected kind and
 * extension from the file through ExtensionRegistry, and reads the first eight bytes of non-text
 * formats to look for an executable signature. A signature forces a mismatch. Otherwise
 * content-type compatibility, known aliases between office suites, or an equal kind and format id
 * decide between Match, Mismatch and Unknown.
 */
package app.document3;

import app.document2.FileKind2;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import docx.CloseUtil;
import iwork.IWorkReader;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public abstract class FileIdentifier {

    /**
     * A claimed format of any of these kinds, or of Hex, skips the executable header check below.
     */
    public static final Set textLikeTypes = ArrayUtils.setOf(new FileKind2[]{FileKind2.Text, FileKind2.Markdown, FileKind2.Web, FileKind2.Spreadsheet, FileKind2.Email, FileKind2.Calendar, FileKind2.Contact});

    /**
     * Both arguments must be non-null. The claimed side comes only from displayName; the detected
     * side, the content type and the header bytes come from reading file.
     */
    public static CellEditor2 identify(File file, String displayName) {
        String detectedExtension;
        FormatProfile claimedFormat;
        ContentStreamScanner executable = null;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        ExtensionRegistry extensionRegistry = ExtensionRegistry.INSTANCE;
        String nameExtension = PathUtils.extensionOf(displayName);
        FileKind2 certificateKind = ExtensionRegistry.detectCertificate(file, displayName);
        // A file that looks like a certificate is claimed as the "certificate" profile whatever
        // its name ends with. A name without an extension gives a null claimed format.
        if (certificateKind != null) {
            claimedFormat = (FormatProfile) FormatCatalog.formatsById.get("certificate");
        } else {
            claimedFormat = nameExtension == null ? null : (FormatProfile) FormatCatalog.extensionIndex.get(nameExtension);
        }
        FileKind2 detectedKind = ExtensionRegistry.detectKind(file, displayName);
        if (detectedKind == null) {
            detectedKind = ExtensionRegistry.detectTextKind(file, displayName);
            // The fallback detector is only trusted for plain text
            if (detectedKind != FileKind2.Text) {
                detectedKind = null;
            }
        }
        // Web and Text detections get the fixed extensions "html" and "txt" instead of asking
        // detectExtension.
        if (detectedKind != null) {
            if (detectedKind == FileKind2.Web) {
                detectedExtension = "html";
            } else if (detectedKind == FileKind2.Text) {
                detectedExtension = "txt";
            } else {
                detectedExtension = ExtensionRegistry.detectExtension(file);
            }
        } else {
            detectedExtension = ExtensionRegistry.detectExtension(file);
        }
        // A zip whose name extension is in IWorkReader.knownTypes, a zip named .amf, and an OLE2
        // file whose name has an OLE2 subtype are all containers. For these the name is more
        // specific than the generic container the bytes reveal.
        boolean isIWorkPackage = Intrinsics.areEqual(detectedExtension, "zip") && ListUtils.contains(IWorkReader.knownTypes, nameExtension);
        boolean isAmfPackage = Intrinsics.areEqual(detectedExtension, "zip") && Intrinsics.areEqual(nameExtension, "amf");
        boolean isOleSubtype = Intrinsics.areEqual(detectedExtension, "ole2") && PathUtils.ole2Subtype(displayName) != null;
        // For those containers no detected format is looked up, so the generic container format
        // cannot contradict the claimed one.
        FormatProfile detectedFormat = (isIWorkPackage || isAmfPackage || isOleSubtype || detectedExtension == null) ? null : (FormatProfile) FormatCatalog.extensionIndex.get(detectedExtension);
        boolean isOle2 = ExtensionRegistry.isOle2(file);
        String contentType = ExtensionRegistry.detectContentType(file);
        if (!isIWorkPackage && !isAmfPackage && !isOleSubtype) {
            if (detectedKind == null) {
                // OLE2 files with no detected kind are mapped by detected extension. Any OLE2
                // extension other than ole2, msg, fpx or mic falls through to OfficeText.
                if (isOle2) {
                    if (Intrinsics.areEqual(detectedExtension, "ole2")) {
                        detectedKind = FileKind2.Archive;
                    } else if (Intrinsics.areEqual(detectedExtension, "msg")) {
                        detectedKind = FileKind2.Email;
                    } else if (Intrinsics.areEqual(detectedExtension, "fpx")) {
                        detectedKind = FileKind2.Image;
                    } else if (Intrinsics.areEqual(detectedExtension, "mic")) {
                        detectedKind = FileKind2.Image;
                    } else {
                        detectedKind = FileKind2.OfficeText;
                    }
                } else if (contentType != null) {
                    detectedKind = ExtensionRegistry.kindForContentType(contentType);
                }
            }
        } else {
            // Clearing the kind for containers also leads to Unknown, unless the compatibility or
            // alias checks below give Match.
            detectedKind = null;
        }
        // Binary formats are checked for an executable signature in their first bytes
        if (claimedFormat != null && claimedFormat.fileKind != FileKind2.Hex && !textLikeTypes.contains(claimedFormat.fileKind)) {
            byte[] header;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    // At most eight bytes are kept. An empty file makes read return -1, which
                    // gives an empty header instead of a negative copy length.
                    byte[] bytes = new byte[8];
                    int read = fileInputStream.read(bytes);
                    header = Arrays.copyOf(bytes, read < 0 ? 0 : read);
                    Intrinsics.checkNotNullExpressionValue(header, "copyOf(...)");
                } catch (Throwable e) {
                    CloseUtil.closeFinally(fileInputStream, e);
                    throw e;
                }
                fileInputStream.close();
            } catch (Exception e) {
                // Any failure to open or read the file skips the executable check rather than
                // failing identification.
                header = null;
            }
            if (header != null) {
                String signature = ExtensionRegistry.executableSignature(extensionRegistry, header);
                if (signature != null) {
                    // A first byte of 77 (ASCII 'M') records "exe" as the fallback extension. The
                    // scanner's placements field later supplies the result extension when nothing
                    // was detected, and its context field supplies the last field of the result.
                    executable = new ContentStreamScanner(signature, header[0] == 77 ? "exe" : null);
                }
            }
        }
        Set set = (Set) ((Map) ExtensionRegistry.compatibleExtensions).get(contentType);
        // A content type with no entry gives an empty set, so compatible is false.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        boolean compatible = ListUtils.contains(set, nameExtension);
        // Extensions of other office suites that share a container format
        boolean spreadsheetAlias = Intrinsics.areEqual(detectedExtension, "xls") ? ListUtils.contains(ArrayUtils.setOf(new String[]{"et", "ett"}), nameExtension) : false;
        boolean documentAlias = Intrinsics.areEqual(detectedExtension, "doc") ? ListUtils.contains(ArrayUtils.setOf(new String[]{"wps", "wpt"}), nameExtension) : false;
        boolean masterDocumentAlias = Intrinsics.areEqual(detectedExtension, "odt") ? Intrinsics.areEqual(nameExtension, "odm") : false;
        boolean presentationAlias = Intrinsics.areEqual(detectedExtension, "ppt") ? ListUtils.contains(ArrayUtils.setOf(new String[]{"dps", "dpt"}), nameExtension) : false;
        // For example, a detected "xls" with a name ending in "et" is an alias and counts as a
        // match.
        boolean isAlias = spreadsheetAlias || documentAlias || masterDocumentAlias || presentationAlias;
        // Mismatch stays whenever an executable signature was found. Otherwise Unknown applies if
        // either side is missing. Match applies when the kinds are equal and the detected format
        // is absent or has the same id. Anything else stays Mismatch.
        MatchResult matchResult = MatchResult.Mismatch;
        if (executable == null) {
            if (!compatible && !isAlias) {
                if (claimedFormat == null || detectedKind == null) {
                    matchResult = MatchResult.Unknown;
                } else if (claimedFormat.fileKind == detectedKind && (detectedFormat == null || claimedFormat.id.equals(detectedFormat.id))) {
                    matchResult = MatchResult.Match;
                }
            } else {
                matchResult = MatchResult.Match;
            }
        }
        // A compatible or aliased name keeps the claimed id. When both the detected kind and the
        // detected format are known, the detected id wins. Otherwise the claimed id is used,
        // falling back to the detected id.
        String resolvedFormatId = (compatible || isAlias) ? (claimedFormat != null ? claimedFormat.id : null) : (detectedKind == null || detectedFormat == null) ? claimedFormat != null ? claimedFormat.id : detectedFormat != null ? detectedFormat.id : null : detectedFormat.id;
        // The detected extension is preferred, then the executable's fallback extension, else
        // null.
        String resultExtension = detectedExtension == null ? executable != null ? (String) executable.placements : null : detectedExtension;
        return new CellEditor2(matchResult, nameExtension, claimedFormat != null ? claimedFormat.id : null, claimedFormat != null ? claimedFormat.fileKind : null, resultExtension, detectedFormat != null ? detectedFormat.id : null, resolvedFormatId, executable != null ? (String) executable.context : null);
    }
}
