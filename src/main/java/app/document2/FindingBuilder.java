/*
 * Turns inspection results into lists of Finding entries, each with a rule id, a count, an
 * optional priority, an optional location, optional detail strings and a flag. Email headers and
 * attachments, image EXIF settings, Office deep scans, and PDF content streams with XMP metadata
 * each have their own builder. documentFindings, pageTexts and readSpreadsheet instead produce
 * labelled Source texts, which textFindings scans for personal data, secrets, agent instructions
 * and mixed scripts. The Office, document, page-text and XMP paths catch any Throwable from their
 * inspectors and yield an empty list; readSpreadsheet rethrows, and documentFindings then absorbs
 * it. The only shared state is the static pattern used by extractDomain.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.docs.DocUtils;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.office2.DocumentPreviews;
import app.office3.DeepScanResult;
import app.office3.OfficeInspector;
import app.ui.SwitchedSupplier;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils2;
import doc.cache.DocumentCache;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;
import progress.StringResources;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import xlsx.ColumnLabel;
import xlsx.ElementEntry;
import xlsx.SheetCell;
import xlsx.SheetInfo;
import xlsx.XlsxCell;
import xlsx.XlsxReader;

public abstract class FindingBuilder {

    public static final Regex mentionPattern = new Regex("@([A-Za-z0-9.-]+)");

    /**
     * Only the domains of From, Reply-To and Return-Path are compared, and a check is skipped
     * unless both of its domains are present, so a message without Reply-To never produces a
     * reply-to mismatch.
     */
    public static ArrayList emailFindings(Message message) {
        List attachments = message.attachments;
        ArrayList findings = new ArrayList();
        String fromDomain = extractDomain(message.from);
        String replyDomain = extractDomain(message.replyTo);
        String returnDomain = extractDomain(message.returnPath);
        if (fromDomain != null && replyDomain != null && !replyDomain.equals(fromDomain)) {
            MailParser mailParser = MailParser.instance;
            // When MailParser judges the sender domain consistent, the mismatch is still reported
            // but lowered to Low; otherwise it takes the catalog priority of
            // email_reply_to_mismatch.
            Priority reasonPriority = MailParser.isSenderDomainConsistent(message) ? Priority.Low : RuleCatalog.findRule("email_reply_to_mismatch").priority;
            findings.add(new Finding("email_reply_to_mismatch", 1, reasonPriority, "headers", ComposeUtilsKt.listOfElements(new String[]{replyDomain, fromDomain}), false, 32));
        }
        // A Return-Path domain equal to the Reply-To domain is not reported again, so with From
        // a.com and both others b.com only the reply-to mismatch appears; with Reply-To absent the
        // return-path check still runs.
        if (fromDomain != null && returnDomain != null && !returnDomain.equals(fromDomain) && !returnDomain.equals(replyDomain)) {
            findings.add(new Finding("email_return_path_mismatch", 1, null, "headers", ComposeUtilsKt.listOfElements(new String[]{returnDomain, fromDomain}), false, 36));
        }
        // The presence of an originating IP alone gives one finding; its value is not included in
        // the details.
        if (message.originatingIp != null) {
            findings.add(new Finding("email_originating_ip", 1, null, "headers", null, false, 52));
        }
        // One finding lists every attachment name, then executable and archive attachments get
        // separate findings with the matching subsets, and a name that passes both tests appears
        // in both.
        if (!attachments.isEmpty()) {
            int count = attachments.size();
            Iterable iterable = attachments;
            Collection attachmentNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                attachmentNames.add(((Attachment2) item).name);
            }
            findings.add(new Finding("email_attachments", count, null, null, (List) attachmentNames, false, 44));
            ArrayList executables = new ArrayList();
            for (Object element : attachments) {
                Attachment2 attachment = (Attachment2) element;
                Set extensions = FileExtensions.archiveExtensions;
                if (FileExtensions.isExecutable(attachment.name)) {
                    executables.add(element);
                }
            }
            if (!executables.isEmpty()) {
                int count2 = executables.size();
                Iterable iterable2 = executables;
                Collection executableNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                for (Object item : iterable2) {
                    executableNames.add(((Attachment2) item).name);
                }
                findings.add(new Finding("email_executable_attachment", count2, null, null, (List) executableNames, false, 44));
            }
            ArrayList archiveAttachments = new ArrayList();
            for (Object element : attachments) {
                Attachment2 attachment2 = (Attachment2) element;
                Set extensions = FileExtensions.archiveExtensions;
                String it = attachment2.name;
                Intrinsics.checkNotNullParameter(it, "name");
                // The archive test compares the extension from ByteReader2.extensionOf against
                // FileExtensions.archiveExtensions, while the executable test above goes through
                // FileExtensions.isExecutable.
                if (CollectionUtils.contains(FileExtensions.archiveExtensions, ByteReader2.extensionOf(it))) {
                    archiveAttachments.add(element);
                }
            }
            if (!archiveAttachments.isEmpty()) {
                int count3 = archiveAttachments.size();
                Iterable iterable3 = archiveAttachments;
                Collection archiveNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable3, 10));
                for (Object item : iterable3) {
                    archiveNames.add(((Attachment2) item).name);
                }
                findings.add(new Finding("email_archive_attachment", count3, null, null, (List) archiveNames, false, 44));
            }
        }
        return findings;
    }

    /**
     * Builds the text from the catalog label of formatId and the extension: label "Spreadsheet"
     * with extension "xlsx" gives "Spreadsheet (.xlsx)", only the extension gives ".xlsx", only
     * the label gives the label, and neither gives an empty string. An unknown or null formatId
     * counts as no label.
     */
    public static String formatSender(String formatId, String extension) {
        FormatProfile formatProfile;
        String suffix = null;
        String formatLabel = (formatId == null || (formatProfile = (FormatProfile) FormatCatalog.profilesById.get(formatId)) == null) ? null : formatProfile.label;
        if (extension != null) {
            suffix = "." + extension;
        }
        if (formatLabel != null && suffix != null) {
            return InputUtilsKt.concatFour(formatLabel, " (", suffix, ")");
        }
        if (formatLabel == null) {
            return suffix == null ? "" : suffix;
        }
        return formatLabel;
    }

    /**
     * Settings may be null, in which case only the inspection produces findings; the inspection
     * itself must be non-null because its fields are read directly.
     */
    public static ArrayList imageFindings(Settings settings, Inspection inspection) {
        ArrayList findings = new ArrayList();
        // GPS is reported only when both latitude and longitude are present; a single coordinate
        // is ignored.
        if ((settings != null ? settings.gpsLatitude : null) != null && (settings != null ? settings.gpsLongitude : null) != null) {
            findings.add(new Finding("image_gps", 1, null, "EXIF GPS", null, false, 52));
        }
        // The device finding lists generic labels rather than the model strings, so its count is 1
        // or 2 depending on whether camera body and lens models exist.
        String cameraBody = settings != null && settings.cameraModel != null ? "camera body" : null;
        String lens = settings != null && settings.lensModel != null ? "lens" : null;
        List deviceIds = ArrayUtils.filterNotNull(new String[]{cameraBody, lens});
        if (!deviceIds.isEmpty()) {
            findings.add(new Finding("image_device_ids", deviceIds.size(), null, "EXIF", deviceIds, false, 36));
        }
        Set metadata = inspection.features;
        // A thumbnail in the settings is reported only when the inspection's features lack
        // EmbeddedThumbnail; a null feature set counts as lacking it.
        boolean hasEmbeddedThumbnail = metadata != null && metadata.contains(MetadataKind.EmbeddedThumbnail);
        if (settings != null && settings.hasThumbnail && !hasEmbeddedThumbnail) {
            findings.add(new Finding("image_thumbnail", 1, null, "EXIF IFD1", null, false, 52));
        }
        int tail = inspection.trailingBytes;
        // The count is the number of trailing bytes, and the location names the end marker: after
        // IEND for PNG, after EOI for every other format.
        if (tail > 0) {
            findings.add(new Finding("image_trailing_data", tail, null, inspection.format == ImageFormat2.Png ? "after IEND" : "after EOI", null, false, 52));
        }
        return findings;
    }

    public static String extractDomain(String address) {
        MatchResult match;
        String candidate;
        if (address != null && (match = mentionPattern.find(address, 0)) != null && (candidate = (String) ((ListView) match.getGroupValues()).get(1)) != null) {
            String trimmedCandidate = StringUtils.trimEnd(candidate, '.', '>', ')', ',', ';');
            if (trimmedCandidate == null) {
                return null;
            }
            // Locale.ROOT keeps the result independent of the device locale, so for instance 'I'
            // never becomes a dotless i.
            String lowerCandidate = trimmedCandidate.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCandidate, "toLowerCase(...)");
            if (lowerCandidate.length() > 0) {
                return lowerCandidate;
            }
            return null;
        }
        return null;
    }

    /**
     * Any Throwable from OfficeInspector.inspect, not only I/O errors, becomes a failure and then
     * an empty list, so an unreadable Office file produces no findings.
     */
    public static List officeFindings(File file, String displayName, DocumentCache cache) {
        Object result;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        try {
            result = OfficeInspector.inspect(file, displayName, cache);
        } catch (Throwable e) {
            result = ComposeUtilsKt.wrapFailure(e);
        }
        DeepScanResult scan = (DeepScanResult) (result instanceof Failure ? null : result);
        if (scan == null) {
            return EmptyLists.INSTANCE;
        }
        List externalRefs = scan.externalLinks;
        Object macroFindings = scan.macroAutoruns;
        ArrayList findings = new ArrayList();
        int nearWhiteCount = scan.nearWhiteTextCount;
        // Each scan counter yields a finding only when positive; external links and macro autoruns
        // pass their own lists as details, so their counts equal the detail sizes.
        if (nearWhiteCount > 0) {
            findings.add(new Finding("office_near_white_text", nearWhiteCount, null, null, null, false, 60));
        }
        int tinyCount = scan.tinyTextCount;
        if (tinyCount > 0) {
            findings.add(new Finding("office_tiny_text", tinyCount, null, null, null, false, 60));
        }
        if (!externalRefs.isEmpty()) {
            findings.add(new Finding("office_external_links", externalRefs.size(), null, null, externalRefs, false, 44));
        }
        if (!((Collection) macroFindings).isEmpty()) {
            findings.add(new Finding("office_macro_autorun", ((List) macroFindings).size(), null, null, (List) macroFindings, false, 44));
        }
        return findings;
    }

    /**
     * Produces text sources for textFindings rather than findings; an empty list means nothing
     * readable was found, and it also covers every failure, including the spreadsheet cell limit.
     */
    public static List documentFindings(File file, String displayName, CleanCopyResult cleanCopyResult) {
        Object result;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        try {
            // The display name's extension wins, and the file's own name is used only when the
            // display name has none, so "report.xlsx" is read as a spreadsheet whatever the stored
            // file is called.
            String ext = ByteReader2.extensionOf(displayName);
            if (ext == null) {
                ext = ByteReader2.extensionOf(DocUtils.fileNameOf(file));
            }
            // A non-null reason from DocumentPreviews.unsupportedReason means the document
            // contributes no text; a missing extension is passed as an empty string.
            if (DocumentPreviews.unsupportedReason(file, ext == null ? "" : ext) == null) {
                // Spreadsheets are read cell by cell through readSpreadsheet, giving one Source
                // per sheet instead of a single document text.
                if (CollectionUtils.contains(FileExtensions.spreadsheetExtensions, ext)) {
                    result = readSpreadsheet(file);
                } else {
                    // Other formats go through DocumentPreviews.extractText with 600000 as its
                    // first argument, the same figure readSpreadsheet uses as its character
                    // budget.
                    String extractedText = DocumentPreviews.extractText(600000, file, displayName, new SwitchedSupplier(14));
                    // Blank text and the two password-protected notices give no source, so the
                    // notice wording is never scanned as if it were document content.
                    if (StringUtils.isBlank(extractedText) || extractedText.equals("This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.") || extractedText.equals("This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.")) {
                        result = EmptyLists.INSTANCE;
                    } else {
                        result = ComposeUtilsKt.singletonListOf(new Source("document", extractedText));
                    }
                }
            } else {
                result = EmptyLists.INSTANCE;
            }
        } catch (Throwable e) {
            result = ComposeUtilsKt.wrapFailure(e);
        }
        return (List) (result instanceof Failure ? EmptyLists.INSTANCE : result);
    }

    /**
     * A null page number gives a null location; otherwise the number is prefixed with "page ".
     */
    public static String pageLabel(Integer pageNumber) {
        if (pageNumber != null) {
            return HashUtil.withPrefix(pageNumber.intValue(), "page ");
        }
        return null;
    }

    /**
     * Runs two independent checks: text spans parsed from the content stream, only when stream is
     * non-null, and XMP metadata disagreements read from the whole document, which run even when
     * stream is null.
     */
    public static ArrayList pdfFindings(byte[] document, byte[] stream) {
        Object result;
        List mismatches;
        TextCheckResult checkResult;
        ArrayList findings = new ArrayList();
        if (stream != null) {
            try {
                Set operators = ContentStreamProcessor.supportedOperators;
                result = ContentStreamProcessor.parseTextSpans(stream);
            } catch (Throwable e) {
                result = ComposeUtilsKt.wrapFailure(e);
            }
            // A parse failure and a stream with no pages both skip the text checks and their
            // findings.
            List pages = (List) (result instanceof Failure ? null : result);
            if (pages == null || pages.isEmpty()) {
                checkResult = null;
            } else {
                int invisibleText = 0;
                Integer firstInvisible = null;
                int whiteText = 0;
                Integer firstWhite = null;
                int offPageText = 0;
                Integer firstOffPage = null;
                int ocrText = 0;
                int reversedText = 0;

                for (Document4 page : (List<Document4>) pages) {
                    // Pages are reported 1-based, while page.index counts from 0.
                    int pageNumber = page.index + 1;
                    float area = page.width * page.height;
                    // An image covering at least half of the page marks invisible text as an OCR layer.
                    boolean hasImageCover = false;
                    // Image bounds are clipped to the page before measuring: on a 600 by 800 page
                    // (area 480000), an image from left -10 to right 700 and top 0 to bottom 400
                    // clips to 600 by 400, which is 240000, exactly half, so it counts as
                    // covering. A non-positive page area skips the check.
                    if (!(area <= 0.0f) && !((Collection) page.regions).isEmpty()) {
                        for (Object item : (Iterable) page.regions) {
                            PaintedRegion path = (PaintedRegion) item;
                            if (path.isImage) {
                                float w = Math.min(path.bounds.right, page.width) - Math.max(path.bounds.left, 0.0f);
                                float h = Math.min(path.bounds.bottom, page.height) - Math.max(path.bounds.top, 0.0f);
                                if (w > 0.0f && h > 0.0f && w * h >= area * 0.5f) {
                                    hasImageCover = true;
                                    break;
                                }
                            }
                        }
                    }

                    List glyphs = page.glyphs;
                    for (int glyphIdx = 0; glyphIdx < glyphs.size(); glyphIdx++) {
                        GlyphInfo glyph = (GlyphInfo) glyphs.get(glyphIdx);
                        String text = glyph.text;
                        String fillColorOp = glyph.fillColor;
                        int renderMode = glyph.renderMode;
                        Rect4 bounds = glyph.bounds;
                        Integer textRotation = glyph.rotation;
                        // Lengths count characters after trimming, so whitespace-only glyphs add
                        // nothing and are skipped.
                        int glyphLen = StringUtils.trim(text).toString().length();
                        if (glyphLen == 0) {
                            continue;
                        }
                        // The off-page test needs both a rotation and a known position; at 90 or
                        // 270 degrees the page width and height swap, so bounds are compared
                        // against the rotated page.
                        if (textRotation != null && glyph.hasPosition) {
                            int normalized = ConcurrentHelpers.modularOffset(textRotation.intValue(), 360, 360, 360);
                            boolean isRotated = normalized == 90 || normalized == 270;
                            float pageW = isRotated ? page.height : page.width;
                            float pageH = isRotated ? page.width : page.height;
                            // A glyph is off-page only when it lies wholly beyond an edge by more
                            // than 5 units: with pageW 600, a left edge at 606 counts and one at
                            // 604 does not. Off-page glyphs skip all later checks, so they are
                            // never also counted as invisible or white.
                            if (bounds.right < -5.0f || bounds.bottom < -5.0f || bounds.left > pageW + 5.0f || bounds.top > pageH + 5.0f) {
                                offPageText += glyphLen;
                                if (firstOffPage == null) {
                                    firstOffPage = pageNumber;
                                }
                                continue;
                            }
                        }
                        // In PDF, render modes 3 and 7 paint neither fill nor stroke, and mode 7
                        // only adds to the clipping path. Such glyphs count as OCR text on a page
                        // with a half-page image, and as invisible text elsewhere.
                        if (!((renderMode == 3 || renderMode == 7) && hasImageCover)) {
                            if (renderMode == 3 || renderMode == 7) {
                                invisibleText += glyphLen;
                                if (firstInvisible == null) {
                                    firstInvisible = pageNumber;
                                }
                            } else {
                                // Even render modes (0, 2, 4, 6) are the ones that fill glyphs, so
                                // only they are tested for a white fill, and stroke-only modes are
                                // ignored.
                                if (renderMode % 2 == 0) {
                                    boolean isWhiteFill = PdfTextHelper.isWhiteFill(fillColorOp);
                                    // The covering test needs the rotation to map region bounds
                                    // into the glyph's frame; white glyphs without a rotation go
                                    // straight to the white count.
                                    if (isWhiteFill && textRotation != null) {
                                        float cx = (bounds.left + bounds.right) / 2.0f;
                                        float cy = (bounds.top + bounds.bottom) / 2.0f;
                                        // White text drawn over an earlier painted region is still readable.
                                        boolean covered = false;
                                        if (!((Collection) page.regions).isEmpty()) {
                                            for (Object item : (Iterable) page.regions) {
                                                PaintedRegion p = (PaintedRegion) item;
                                                // A region whose order is at most the glyph's index
                                                // on the page counts as painted before it, and the
                                                // glyph's centre must fall inside the rotated region
                                                // with a 0.5 unit margin.
                                                if (p.order <= glyphIdx) {
                                                    Rect4 r = DocumentUtils2.rotatedBounds(p.bounds, textRotation.intValue(), page.width, page.height);
                                                    if (cx >= r.left - 0.5f && cx <= r.right + 0.5f && cy >= r.top - 0.5f && cy <= r.bottom + 0.5f) {
                                                        covered = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Covered white glyphs count as reversed text and are kept
                                        // out of the white count.
                                        if (covered) {
                                            reversedText += glyphLen;
                                            continue;
                                        }
                                    }
                                    if (isWhiteFill) {
                                        whiteText += glyphLen;
                                        if (firstWhite == null) {
                                            firstWhite = pageNumber;
                                        }
                                    }
                                }
                            }
                        } else {
                            ocrText += glyphLen;
                        }
                    }
                }
                // The OCR and reversed counts are stored in the result but produce no finding in
                // this method.
                checkResult = new TextCheckResult(invisibleText, firstInvisible, whiteText, firstWhite, offPageText, firstOffPage, pages.size(), ocrText, reversedText);
            }
            if (checkResult != null) {
                if (checkResult.invisibleChars > 0) {
                    // Four or fewer characters get Low priority, and five or more take the rule's
                    // catalog priority; the white and off-page findings below use the same
                    // threshold, written the other way round for off-page.
                    Priority severity = checkResult.invisibleChars <= 4 ? Priority.Low : RuleCatalog.findRule("pdf_invisible_text").priority;
                    findings.add(new Finding("pdf_invisible_text", checkResult.invisibleChars, severity, pageLabel(checkResult.firstInvisiblePage), null, false, 48));
                }
                if (checkResult.whiteChars > 0) {
                    Priority severity2 = checkResult.whiteChars <= 4 ? Priority.Low : RuleCatalog.findRule("pdf_white_text").priority;
                    findings.add(new Finding("pdf_white_text", checkResult.whiteChars, severity2, pageLabel(checkResult.firstWhitePage), null, false, 48));
                }
                if (checkResult.offPageChars > 0) {
                    Priority severity3 = checkResult.offPageChars > 4 ? RuleCatalog.findRule("pdf_offpage_text").priority : Priority.Low;
                    findings.add(new Finding("pdf_offpage_text", checkResult.offPageChars, severity3, pageLabel(checkResult.firstOffPage), null, false, 48));
                }
            }
        }

        Object xmpResult;
        try {
            // Any failure in XmpParser counts as no disagreements, and an empty list becomes null,
            // so no finding is added.
            xmpResult = XmpParser.instance.findDisagreements(document);
        } catch (Throwable e) {
            xmpResult = ComposeUtilsKt.wrapFailure(e);
        }
        if (xmpResult instanceof Failure) {
            xmpResult = EmptyLists.INSTANCE;
        }
        mismatches = (List) (!((List) xmpResult).isEmpty() ? xmpResult : null);

        if (mismatches != null) {
            int count = mismatches.size();
            // The details list the field of each disagreement, in the order XmpParser returned
            // them.
            Collection disagreementFields = new ArrayList(CollectionUtils2.collectionSizeOrDefault(mismatches, 10));
            for (Object item : mismatches) {
                disagreementFields.add(((MetadataDisagreement) item).field);
            }
            findings.add(new Finding("pdf_metadata_disagreement", count, null, null, (List) disagreementFields, false, 44));
        }
        return findings;
    }


    /**
     * Builds one Source per page numbered from 1, then drops blank pages without renumbering, so
     * texts "a", " ", "b" give "page 1" and "page 3". Any failure, including one in PdfTextHelper,
     * returns an empty list.
     */
    public static List pageTexts(byte[] bytes) {
        Object result;
        try {
            Iterable iterable = PdfTextHelper.extractPageTexts(bytes);
            Collection pageSources = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            int pageIndex = 0;
            for (Object element : iterable) {
                int pageNumber = pageIndex + 1;
                // Throws once the running index has wrapped past Integer.MAX_VALUE into negative
                // values.
                if (pageIndex < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                pageSources.add(new Source("page " + pageNumber, (String) element));
                pageIndex = pageNumber;
            }
            ArrayList filtered = new ArrayList();
            for (Object source : (List) pageSources) {
                if (!StringUtils.isBlank(((Source) source).text)) {
                    filtered.add(source);
                }
            }
            result = filtered;
        } catch (Throwable e) {
            result = ComposeUtilsKt.wrapFailure(e);
        }
        return (List) (result instanceof Failure ? EmptyLists.INSTANCE : result);
    }

    /**
     * Scanning starts only when at least one source has non-blank text; otherwise, including for
     * an empty list, the empty list is returned. The full source list, blank entries included, is
     * then handed to each scanner.
     */
    public static List textFindings(List sources) {
        if (!sources.isEmpty()) {
            Iterator sourceIterator = sources.iterator();
            while (sourceIterator.hasNext()) {
                if (!StringUtils.isBlank(((Source) sourceIterator.next()).text)) {
                    ArrayList findings = new ArrayList();
                    TextScanners textScanners = TextScanners.instance;
                    // Each personal-data type found gives its own finding with that type's count,
                    // location and flag.
                    Iterator iterator = TextScanners.scan(sources, TextScanners.piiRules).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        PiiType piiType = (PiiType) entry.getKey();
                        FoundResult foundResult = (FoundResult) entry.getValue();
                        findings.add(new Finding(piiType.findingId, foundResult.count, null, foundResult.location, null, foundResult.flagged, 20));
                    }
                    TextScanners textScanners2 = TextScanners.instance;
                    // Secrets are folded into one finding instead of one per kind: with kind A
                    // found twice and kind B once, the count is 3, the details hold both labels,
                    // the location comes from the first kind in map order, and the flag is set
                    // when any kind is flagged.
                    LinkedHashMap secretMap = TextScanners.scan(sources, TextScanners.secretRules);
                    Secrets secrets;
                    if (secretMap.isEmpty()) {
                        secrets = null;
                    } else {
                        LinkedHashMap countsByKind = new LinkedHashMap(MapUtils2.mapCapacity(secretMap.size()));
                        for (Object item : secretMap.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            countsByKind.put(entry.getKey(), ((FoundResult) entry.getValue()).count);
                        }
                        int total = 0;
                        for (Object item : secretMap.values()) {
                            total += ((FoundResult) item).count;
                        }
                        // secretMap is non-empty on this branch, so first has a value to take.
                        String firstLocation = ((FoundResult) CollectionUtils.first(secretMap.values())).location;
                        boolean flagged = false;
                        for (Object item : secretMap.values()) {
                            if (((FoundResult) item).flagged) {
                                flagged = true;
                                break;
                            }
                        }
                        secrets = new Secrets(countsByKind, total, firstLocation, flagged);
                    }
                    if (secrets != null) {
                        int count = secrets.count;
                        String location = secrets.location;
                        Iterable secretKinds = secrets.kinds.keySet();
                        Collection kindLabels = new ArrayList(CollectionUtils2.collectionSizeOrDefault(secretKinds, 10));
                        for (Object item : secretKinds) {
                            kindLabels.add(((SecretKind) item).label);
                        }
                        findings.add(new Finding("text_secrets", count, null, location, (List) kindLabels, secrets.flagged, 4));
                    }
                    TextScanners textScanners3 = TextScanners.instance;
                    // Agent instructions and mixed scripts each give at most one finding, built
                    // from what TextScanners.findFirst returns; the mixed-script test is
                    // TextScanners.lineMixesScripts.
                    FoundResult result = TextScanners.findFirst(sources, new RecordTransform(19));
                    if (result != null) {
                        findings.add(new Finding("text_agent_instructions", result.count, null, result.location, null, result.flagged, 20));
                    }
                    FoundResult match = TextScanners.findFirst(sources, new DispatchFunction(1, textScanners3, TextScanners.class, "lineMixesScripts", "lineMixesScripts(Ljava/lang/String;)Z", 0, 0, 4));
                    if (match != null) {
                        findings.add(new Finding("text_mixed_script", match.count, null, match.location, null, match.flagged, 20));
                    }
                    return findings;
                }
            }
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Reads an xlsx workbook into one Source per sheet: cells from all sheets are collected first,
     * then their text is grouped by sheet name under a shared 600000-character budget. The package
     * reader is closed in finally whether reading succeeds or fails, and any exception is rethrown
     * to the caller.
     */
    public static ArrayList readSpreadsheet(File file) {
        LinkedHashMap sheets = new LinkedHashMap();
        Regex namePattern = XlsxReader.namePattern;
        Intrinsics.checkNotNullParameter(file, "source");
        ArrayList cells = new ArrayList();
        ArrayList workbook = XlsxReader.listSheets(file);
        // The workbook label is built from the sheet list before the package is opened, and every
        // cell carries it.
        String workbookLabel = XlsxReader.describeSheets(workbook);
        OpcPackageReader opcPackageReader = XlsxReader.open(file);
        Throwable failure = null;
        try {
            List sharedStrings = XlsxReader.readSharedStrings(opcPackageReader);
            int scannedCells = 0;
            for (Object item : workbook) {
                SheetInfo sheetInfo = (SheetInfo) item;
                Document document = XlsxReader.readSheet(opcPackageReader, sheetInfo);
                Element documentElement = OfficeUtils.documentRootElement(document);
                XmlParseLimits limits = OoxmlDom.limits;
                Element sheetData = OoxmlDom.firstChildNamed(documentElement, "sheetData");
                if (sheetData == null) {
                    continue;
                }

                for (Object element : ColumnLabel.cellEntries(sheetData)) {
                    ElementEntry entry = (ElementEntry) element;
                    String cellRef = entry.reference;
                    // Cells with no reference, or one that does not match
                    // XlsxReader.cellReferencePattern, are skipped and do not count toward the
                    // limit.
                    if (cellRef != null && XlsxReader.cellReferencePattern.matches(cellRef)) {
                        kotlin.Pair coords = XlsxReader.parseCellReference(cellRef);
                        int col = ((Number) coords.getFirst()).intValue();
                        int row = ((Number) coords.getSecond()).intValue();
                        // The limit is checked before reading, so the 100001st valid cell throws
                        // IllegalArgumentException and no partial result is returned.
                        if (scannedCells >= 100000) {
                            throw new IllegalArgumentException("the workbook exceeds the 100000 cell scan limit");
                        }
                        XlsxCell localCellRef = XlsxReader.readCell(cellRef, col, row, entry.element, sharedStrings);
                        cells.add(new SheetCell(sheetInfo, localCellRef, workbookLabel));
                        scannedCells++;
                    }
                }
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // The reader is closed whether or not the loop failed, with the caught failure passed
            // along to closeFinally.
            StringResources.closeFinally(opcPackageReader, failure);
        }
        // The budget counts cell characters only, not the newlines appended: with 10 left, "hello
        // world" is cut to "hello worl", the budget reaches 0, and the loop stops at the next
        // cell.
        int usedCharCount = 600000;
        for (Object item : cells) {
            SheetCell sheetCell = (SheetCell) item;
            if (usedCharCount <= 0) {
                break;
            }
            XlsxCell xlsxCell = sheetCell.cell;
            // Formatted text is preferred, then inline text, then the raw value; blank values add
            // no line and use no budget.
            String cellValue = xlsxCell.formattedText != null ? xlsxCell.formattedText : (xlsxCell.inlineText != null ? xlsxCell.inlineText : xlsxCell.rawValue);
            if (cellValue != null && !StringUtils.isBlank(cellValue)) {
                String truncated = StringUtils.take(usedCharCount, cellValue);
                String sheetName = sheetCell.sheet.name;
                StringBuilder sb = (StringBuilder) sheets.get(sheetName);
                // Sheets are keyed by name in the order of their first non-blank cell, so two
                // sheets sharing a name merge into one source, and a sheet with no non-blank cell
                // produces none.
                if (sb == null) {
                    sb = new StringBuilder();
                    sheets.put(sheetName, sb);
                }
                sb.append(truncated).append('\n');
                usedCharCount -= truncated.length();
            }
        }

        ArrayList result = new ArrayList(sheets.size());
        Iterator srcIterator = sheets.entrySet().iterator();
        while (srcIterator.hasNext()) {
            Map.Entry srcEntry = (Map.Entry) srcIterator.next();
            String key = (String) srcEntry.getKey();
            String text = ((StringBuilder) srcEntry.getValue()).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            result.add(new Source("sheet " + key, text));
        }
        return result;
    }

}
