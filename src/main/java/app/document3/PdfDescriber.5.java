/*
 * Builds a description of a PDF file from its raw bytes. The file is read whole up to a 24 MiB cap
 * and, when it holds object streams, rebuilt first. The bytes are then turned into text, checked
 * for encryption and decrypted when a plain read is not enough. Document-information entries, XMP
 * stream values and catalog and page details are gathered as ordered label/value pairs, with each
 * field taking its first non-null source. A typed metadata document with the PDF version, page
 * sizes and encryption permission flags is built alongside, and everything is returned as one
 * PdfFile, or an error or empty result on failure.
 */
package app.document3;

import app.viewer.TuplesKt;
import ie.Charsets;

import kotlin.Pair;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.MapsKt;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PdfDescriber {
    public static WeakReference cacheRef;
    public static HashMap cachedStrings;
    public static WeakReference cacheRef2;
    public static HashMap cacheMap;
    public static HashMap extraCache;
    public static final PdfDescriber INSTANCE = new PdfDescriber();
    /**
     * Matches an object reference's leading object and generation numbers as two groups; for
     * example "12 0 R" yields "12" and "0".
     */
    public static final kotlin.text.Regex objectReferencePattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches one cross-reference entry: a 10-digit offset, a 5-digit generation and an n (in use)
     * or f (free) flag.
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Matches signed integers and decimals, including forms with no digits before or after the
     * point, such as "-3", "7.", "4.25" and ".5".
     */
    public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * Captures a PDF date: the year is required, then optional month, day, hour, minute and second
     * pairs, then an optional zone marker (Z, + or -) with hours and optional minutes, each of
     * which may be followed by an apostrophe.
     */
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");
    public static final Object lock;

    // Reads the document information, XMP metadata, catalog details and permissions of a PDF file.
    public final PdfFile readMetadata(File file) {
        // 25165824 is 24 × 1024 × 1024, so anything over 24 MiB is refused before reading, and no
        // metadata is collected for it.
        if (file.length() > 25165824L) {
            return new PdfFile(EmptyList.INSTANCE, DecodeError.TooLarge, null, false, null, 28);
        }
        ArrayList metadata = new ArrayList<>();
        try {
            // The same 24 MiB limit is passed to the read, and a null result is reported as an
            // empty result with no error kind.
            byte[] pdfData = FileBytes.readUpTo(25165824L, file);
            if (pdfData == null) {
                return new PdfFile(EmptyList.INSTANCE, null, null, false, null, 30);
            }

            // Files with object streams are rebuilt first; a failed rebuild falls back to the original bytes.
            byte[] source = pdfData;
            // Only files whose bytes contain "/ObjStm" go through the rebuild. Cancellation is
            // rethrown so it still ends the work. Any other failure, including running out of
            // memory, keeps the original bytes.
            if (NumberParser.contains("/ObjStm", pdfData)) {
                try {
                    byte[] rebuilt = PdfRepairer.rebuildPdf(pdfData);
                    if (rebuilt != null) {
                        source = rebuilt;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (OutOfMemoryError | Exception e) {
                }
            }

            // When no rebuild took place, the decoded original is kept in rawStr so that it is not
            // decoded a second time later on.
            String rawStr = source == pdfData ? new String(pdfData, Charsets.f) : null;
            String text = rawStr == null ? new String(source, Charsets.f) : rawStr;

            Pair fileIds = findFileIds(text);
            String encryptDictionary = findEncryptDictionary(text);
            // The file counts as encrypted even when no Encrypt dictionary can be located, as long
            // as indexOfEncrypt finds a marker in the text.
            boolean encryptionDetected = encryptDictionary != null || indexOfEncrypt(text) >= 0;
            PdfDescriber instance = INSTANCE;
            String encryptionInfo = encryptDictionary != null ? instance.describeEncryption(text, encryptDictionary) : null;

            boolean needsDecryption;
            if (encryptionDetected) {
                // If encryption is detected but no dictionary is found, decryption is always
                // attempted. Otherwise it is attempted only when the dictionary says the text
                // cannot be read as is.
                needsDecryption = encryptDictionary == null || !isReadableWithoutDecryption(text, encryptDictionary);
            } else {
                needsDecryption = false;
            }

            String decryptedText = null;
            if (needsDecryption) {
                // Decryption works on the original bytes, not on the rebuilt copy.
                byte[] decrypted = decryptStream(pdfData);
                decryptedText = decrypted != null ? new String(decrypted, Charsets.f) : null;
            }
            // The text counts as unreadable only when decryption was needed and produced nothing.
            // That flag limits several of the catalog lookups below and is returned inverted as
            // the unreadable flag.
            boolean readable = !needsDecryption || decryptedText != null;

            // XMP values are read from the decrypted text when there is one, otherwise from the
            // decoded original bytes, even if a rebuilt copy exists.
            if (decryptedText == null) {
                if (rawStr == null) {
                    rawStr = new String(pdfData, Charsets.f);
                }
            } else {
                rawStr = decryptedText;
            }

            Map streamMetadata = getStreamMetadata(rawStr);
            // Every other lookup uses the decrypted text if present, else the rebuilt text, or the
            // original text when no rebuild took place.
            String content = decryptedText != null ? decryptedText : text;
            String info = findInfoString(content);
            String catalog = findCatalogValue(content);

            // Each Info entry is looked up first and falls back to the XMP value of the same label
            // when it yields null. The order of the appends fixes the order of the returned pairs.
            String title = resolveFileName(content, info, "Title", readable);
            if (title == null) {
                title = (String) streamMetadata.get("Title");
            }
            appendTrimmedValue("Title", title, metadata);
            String author = resolveFileName(content, info, "Author", readable);
            if (author == null) {
                author = (String) streamMetadata.get("Author");
            }
            appendTrimmedValue("Author", author, metadata);
            String subject = resolveFileName(content, info, "Subject", readable);
            if (subject == null) {
                subject = (String) streamMetadata.get("Subject");
            }
            appendTrimmedValue("Subject", subject, metadata);
            String keywords = resolveFileName(content, info, "Keywords", readable);
            if (keywords == null) {
                keywords = (String) streamMetadata.get("Keywords");
            }
            appendTrimmedValue("Keywords", keywords, metadata);
            appendTrimmedValue("Identifier", (String) streamMetadata.get("Identifier"), metadata);
            appendTrimmedValue("Source", (String) streamMetadata.get("Source"), metadata);
            appendTrimmedValue("Publisher", (String) streamMetadata.get("Publisher"), metadata);
            appendTrimmedValue("Contributor", (String) streamMetadata.get("Contributor"), metadata);
            appendTrimmedValue("Relation", (String) streamMetadata.get("Relation"), metadata);
            appendTrimmedValue("Format", (String) streamMetadata.get("Format"), metadata);
            appendTrimmedValue("Label", (String) streamMetadata.get("Label"), metadata);
            appendTrimmedValue("Nickname", (String) streamMetadata.get("Nickname"), metadata);
            appendTrimmedValue("Rating", (String) streamMetadata.get("Rating"), metadata);
            appendTrimmedValue("Base URL", (String) streamMetadata.get("Base URL"), metadata);
            appendTrimmedValue("Rights", (String) streamMetadata.get("Rights"), metadata);
            String copyrighted = (String) streamMetadata.get("Copyrighted");
            appendTrimmedValue("Copyrighted", copyrighted != null ? toYesNo(copyrighted) : null, metadata);
            appendTrimmedValue("Rights URL", (String) streamMetadata.get("Rights URL"), metadata);
            appendTrimmedValue("Usage terms", (String) streamMetadata.get("Usage terms"), metadata);
            String creator = resolveFileName(content, info, "Creator", readable);
            if (creator == null) {
                creator = (String) streamMetadata.get("Creator");
            }
            appendTrimmedValue("Creator", creator, metadata);
            String producer = resolveFileName(content, info, "Producer", readable);
            if (producer == null) {
                producer = (String) streamMetadata.get("Producer");
            }
            appendTrimmedValue("Producer", producer, metadata);
            // The Info Trapped keyword is capitalized. The XMP value is used unchanged.
            String trappedValue = findTrappedValue(content, info);
            String trapped;
            if (trappedValue != null) {
                trapped = capitalizeKeyword(trappedValue);
            } else {
                trapped = (String) streamMetadata.get("Trapped");
            }
            appendTrimmedValue("Trapped", trapped, metadata);
            // The PDF version comes from the catalog /Version entry first and falls back to the
            // XMP value.
            String version = catalog != null ? instance.findText(catalog, "Version", content) : null;
            if (version == null) {
                version = (String) streamMetadata.get("PDF version");
            }
            appendTrimmedValue("PDF version", version, metadata);
            appendTrimmedValue("PDF/A",
                    buildTaggedKey("PDF/A", (String) streamMetadata.get("PDF/A part"),
                            (String) streamMetadata.get("PDF/A conformance")), metadata);
            appendTrimmedValue("PDF/UA", buildTaggedKey("PDF/UA", (String) streamMetadata.get("PDF/UA part"), null), metadata);
            String pdfx = resolveFileName(content, info, "GTS_PDFXVersion", readable);
            if (pdfx == null) {
                pdfx = (String) streamMetadata.get("PDF/X");
            }
            appendTrimmedValue("PDF/X", pdfx, metadata);
            appendTrimmedValue("Output intents", catalog != null ? instance.describeOutputIntents(content, catalog, readable) : null, metadata);
            appendTrimmedValue("Document ID", (String) streamMetadata.get("Document ID"), metadata);
            appendTrimmedValue("Instance ID", (String) streamMetadata.get("Instance ID"), metadata);
            appendTrimmedValue("Original document ID", (String) streamMetadata.get("Original document ID"), metadata);
            appendTrimmedValue("Version ID", (String) streamMetadata.get("Version ID"), metadata);
            appendTrimmedValue("Rendition class", (String) streamMetadata.get("Rendition class"), metadata);
            appendTrimmedValue("Rendition params", (String) streamMetadata.get("Rendition params"), metadata);
            // The first element of the pair from findFileIds gives the File ID and the second the
            // File update ID.
            appendTrimmedValue("File ID", fileIds != null ? (String) fileIds.getFirst() : null, metadata);
            appendTrimmedValue("File update ID", fileIds != null ? (String) fileIds.getSecond() : null, metadata);
            String language;
            // The language and base URI are read only when the text is readable. Layout, mode and
            // the other catalog details below are looked up whenever a catalog was found.
            if (catalog != null && readable) {
                language = instance.findDestString(catalog, "Lang", content);
            } else {
                language = null;
            }
            appendTrimmedValue("Language", language, metadata);
            String baseUri;
            if (catalog != null && readable) {
                baseUri = instance.resolveUri(content, catalog);
            } else {
                baseUri = null;
            }
            appendTrimmedValue("Base URI", baseUri, metadata);
            String pageLayout = catalog != null ? instance.findText(catalog, "PageLayout", content) : null;
            appendTrimmedValue("Page layout", pageLayout != null ? capitalize(pageLayout) : null, metadata);
            String pageMode = catalog != null ? instance.findText(catalog, "PageMode", content) : null;
            appendTrimmedValue("Page mode", pageMode != null ? capitalize(pageMode) : null, metadata);
            appendTrimmedValue("Viewer preferences", catalog != null ? instance.getViewerPreferences(content, catalog) : null, metadata);
            appendTrimmedValue("Tagged PDF", catalog != null ? instance.describeMarkInfo(content, catalog) : null, metadata);
            appendTrimmedValue("Structure tree", catalog != null ? instance.describeStructTree(content, catalog) : null, metadata);
            appendTrimmedValue("Forms", catalog != null ? instance.describeAcroForm(content, catalog) : null, metadata);
            appendTrimmedValue("Document permissions", catalog != null ? instance.describePermissions(content, catalog) : null, metadata);
            appendTrimmedValue("Embedded files", catalog != null ? instance.describeEmbeddedFiles(content, catalog) : null, metadata);
            appendTrimmedValue("Portfolio", catalog != null ? instance.describeCollection(content, catalog, readable) : null, metadata);
            appendTrimmedValue("Outlines", catalog != null ? instance.describeOutlines(content, catalog) : null, metadata);
            appendTrimmedValue("Article threads", catalog != null ? instance.describeThreads(content, catalog) : null, metadata);
            appendTrimmedValue("Named destinations", catalog != null ? instance.getDestinations(content, catalog, readable) : null, metadata);
            appendTrimmedValue("Page labels", catalog != null ? instance.describePageLabels(content, catalog) : null, metadata);
            appendTrimmedValue("Layers", catalog != null ? instance.describeOptionalContent(content, catalog) : null, metadata);
            appendTrimmedValue("JavaScript actions", catalog != null ? instance.getJavaScriptNames(content, catalog, readable) : null, metadata);
            appendTrimmedValue("Requirements", catalog != null ? instance.describeRequirements(content, catalog) : null, metadata);
            appendTrimmedValue("Open action", catalog != null ? instance.describeOpenAction(content, catalog, readable) : null, metadata);
            appendTrimmedValue("Additional actions", catalog != null ? instance.describeAdditionalActions(content, catalog) : null, metadata);
            appendTrimmedValue("Annotations", describeAnnotations(content), metadata);
            appendTrimmedValue("Annotation flags", describeAnnotationFlags(content), metadata);
            appendTrimmedValue("Page presentation", describePageEffects(content), metadata);
            appendTrimmedValue("Page actions", describeActions(content), metadata);
            appendTrimmedValue("Page structure", describePageProperties(content), metadata);
            appendTrimmedValue("Page boxes", describePageBoxes(content), metadata);
            appendTrimmedValue("Page rotation", describePageRotations(content), metadata);
            appendTrimmedValue("Page user units", describeUserUnits(content), metadata);
            appendTrimmedValue("Page resources", describeResources(content), metadata);
            appendTrimmedValue("Page extras", describePageExtras(content), metadata);
            String creationDate = resolveFileName(content, info, "CreationDate", readable);
            String modDate = resolveFileName(content, info, "ModDate", readable);
            // An Info date that formatPdfDate cannot format (null result) falls back to the XMP
            // date formatted by formatPdfDate2.
            String created = creationDate != null ? formatPdfDate(creationDate) : null;
            if (created == null) {
                String xmpCreated = (String) streamMetadata.get("Created");
                created = xmpCreated != null ? formatPdfDate2(xmpCreated) : null;
            }
            appendTrimmedValue("Created", created, metadata);
            String modified = modDate != null ? formatPdfDate(modDate) : null;
            if (modified == null) {
                String xmpModified = (String) streamMetadata.get("Modified");
                modified = xmpModified != null ? formatPdfDate2(xmpModified) : null;
            }
            appendTrimmedValue("Modified", modified, metadata);
            // Both the Info and the XMP raw values are passed for each date, so parseDateValue can
            // pick between them independently of the display strings above.
            PdfDate[] dateValues = new PdfDate[2];
            dateValues[0] = parseDateValue("created", creationDate, (String) streamMetadata.get("Created"));
            dateValues[1] = parseDateValue("modified", modDate, (String) streamMetadata.get("Modified"));
            List dates = w7.u_2.f0(dateValues);

            // The page count is added only when it is positive. A count of zero adds no "Pages"
            // pair.
            int pageCount = countPages(content);
            if (pageCount > 0) {
                metadata.add(TuplesKt.to("Pages", String.valueOf(pageCount)));
            }
            // "Protection: Encrypted" is added whenever encryption was detected, even if the text
            // turned out to be readable.
            if (encryptionDetected) {
                metadata.add(TuplesKt.to("Protection", "Encrypted"));
            }
            appendTrimmedValue("Encryption", encryptionInfo, metadata);

            // The typed metadata document is built separately from the label/value list. Its
            // version, page sizes and permission flags are added here.
            MetadataTransformer collector = new MetadataTransformer(new MetadataCollector(31), new MetadataRepository(9));
            BoxContext header = new BoxContext(4, "PDF", "header");
            String pdfVersion = catalog != null ? instance.findText(catalog, "Version", content) : null;
            if (pdfVersion == null) {
                pdfVersion = (String) streamMetadata.get("PDF version");
                if (pdfVersion == null) {
                    // This is the last fallback for the version, after the catalog and XMP. The
                    // header pattern captures the major.minor digits, so "%PDF-1.7" gives "1.7".
                    Pattern pattern = Pattern.compile("%PDF-([0-9]+\\.[0-9]+)");
                    String headText = ie.m_2.h2(1024, content);
                    Matcher matcher = pattern.matcher(headText);
                    kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, headText);
                    if (match != null) {
                        pdfVersion = (String) ((java.util.List) match.a()).get(1);
                    } else {
                        pdfVersion = null;
                    }
                }
            }
            collector.addText("pdf_version", pdfVersion, header, FieldKind.Technical);
            reportPageSizes(content, collector);

            if (encryptDictionary != null) {
                // Permissions are read from the Encrypt dictionary against the decoded text, not
                // the decrypted text. Without a /P value no permission fields are added.
                Long permissionValue = instance.findNumberValue(encryptDictionary, "P", text);
                if (permissionValue != null) {
                    long permissions = permissionValue;
                    Long revisionValue = instance.findNumberValue(encryptDictionary, "R", text);
                    // When /R is missing, revision 2 is assumed, so only the four basic
                    // permissions are reported.
                    long revision = revisionValue != null ? revisionValue : 2L;
                    // Permission name to its bit position (1-based) in the /P value.
                    LinkedHashMap permissionBits = MapsKt.z0(new Pair[] {
                            TuplesKt.to("print", 3),
                            TuplesKt.to("edit", 4),
                            TuplesKt.to("copy", 5),
                            TuplesKt.to("annotate", 6) });
                    // Revision 3 and later add four more permission bits, 9 to 12, to the same
                    // ordered map.
                    if (revision >= 3L) {
                        permissionBits.putAll(MapsKt.A0(new Pair[] {
                                TuplesKt.to("fill_forms", 9),
                                TuplesKt.to("accessibility_extraction", 10),
                                TuplesKt.to("assemble", 11),
                                TuplesKt.to("high_quality_print", 12) }));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) permissionBits.entrySet()) {
                        String key = (String) entry.getKey();
                        int bit = ((Number) entry.getValue()).intValue();
                        String field = "permission_" + key;
                        // High-quality printing also needs the plain print bit.
                        boolean allowed = ((1L << (bit - 1)) & permissions) != 0L
                                && (!key.equals("high_quality_print") || (4L & permissions) != 0L);
                        // A bit n is tested with the mask 1 << (n − 1). For example, P = -4 has
                        // mask 4 set for print (bit 3), so print is allowed. High-quality print
                        // (bit 12, mask 2048) counts only if mask 4 is also set.
                        MetadataTransformer.addValue(collector, field, new FormatEntry(allowed), FieldKind.Security,
                                new BoxContext(4, "PDF", "Encrypt/P"), null, null, 48);
                    }
                }
            }

            // The unreadable flag and the collected dates are returned only on this success path.
            // Every error path returns false and no dates.
            boolean unreadable = !readable;
            MetadataDocument document = collector.toResult();
            return new PdfFile(metadata, null, dates, unreadable, document, 2);
        } catch (CancellationException e) {
            // Cancellation is rethrown rather than turned into an empty result.
            throw e;
        } catch (OutOfMemoryError e) {
            // Running out of memory keeps whatever label/value pairs were collected before the
            // failure and reports the OutOfMemory error kind.
            return new PdfFile(metadata, DecodeError.OutOfMemory, null, false, null, 28);
        } catch (Exception e) {
            // Any other exception discards the partial list and returns an empty result with no
            // error kind, the same as an unreadable file.
            return new PdfFile(EmptyList.INSTANCE, null, null, false, null, 30);
        }
    }
}
