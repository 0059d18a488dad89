/*
 * Turns files of several kinds into lists of Finding records, and into labelled Source records of
 * text for later scanning. Most analysis steps, such as listing archive entries, identifying a
 * type, inspecting an Office document or parsing PDF blocks and metadata, run inside a try block
 * that turns a throwable into a Result failure. That failure is then replaced by null, an empty
 * list or a fallback value, so a broken input usually yields fewer findings rather than an
 * exception. Findings are added only when a count is positive or a list is non-empty. The text
 * helpers documentText, pageTexts and spreadsheetText build the Source lists that textFindings
 * scans for personal data, secrets, agent instructions and mixed scripts.
 */
package app.document3;

import java.lang.Number;
import app.document2.ArchiveEntryInfo;
import app.concat.StringConcat;
import app.dispatch.PdfParser;
import app.inspect.DocxInspector;
import app.inspect.DocxScanResult;
import kotlin.Result.Failure;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import app.kotlin.text.MatchGroupCollection;
import kotlin.text.Regex;
import app.kotlin.text.StringComparisons;
import app.kotlin.text.StringUtils;
import app.kotlin.util.ResultUtils;
import app.strings.Strings;
import app.ui.SwitchProvider;
import app.util.Intrinsics;
import app.viewer4.ViewerUtils;
import database.ValueHelpers;
import docx.Closeables;
import ooxml.OoxmlPackage;
import ooxml.XmlDom;
import ooxml.XmlDomSupport;
import app.preview.DocumentPreview;
import xlsx.AttributeParser;
import xlsx.Cell2;
import xlsx.ElementInfo;
import xlsx.SheetCell;
import xlsx.SheetInfo;
import xlsx.SheetReaderKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class FileFindings {
    /**
     * Captures the run of letters, digits, dots and hyphens after the first '@'. extractDomain
     * uses it, and emailFindings repeats the same expression inline for the Reply-To value.
     */
    public static final Regex domainPattern = new Regex("@([A-Za-z0-9.-]+)");

    /**
     * Builds archive findings in a fixed order: unsafe paths and suspicious expansion from the
     * entry analysis, then nested archives, executables, executable signatures, renamed
     * executables and encrypted entries. A failed entry listing gives an empty result, while a
     * failed analysis or deep inspection only removes the findings that depend on it.
     */
    public static List archiveFindings(File file, String displayName) {
        Object entriesResult;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        try {
            ArchiveUtils pathTools = ArchiveExtractor.pathTools;
            entriesResult = ArchiveExtractor.listEntries(file, displayName, null);
        } catch (Throwable th) {
            entriesResult = ResultUtils.createFailure(th);
        }
        // A Result failure is mapped to null, so a listing error ends the method with the empty
        // list below.
        Object nullableValue = entriesResult;
        if (nullableValue instanceof Failure) {
            nullableValue = null;
        }
        List entries = (List) nullableValue;
        java.util.List empty = EmptyList.INSTANCE;
        if (entries == null) {
            return empty;
        }
        ArrayList list = new ArrayList();
        Object evaluatorResult;
        try {
            // Analysis runs on the entries already listed. Its issues are tagged values, and only
            // the two tag types checked below become findings; any other tag is ignored.
            evaluatorResult = ArchiveExtractor.analyzeEntries(entries, "", null);
        } catch (Throwable th2) {
            evaluatorResult = ResultUtils.createFailure(th2);
        }
        Object nullableValue2 = evaluatorResult;
        if (nullableValue2 instanceof Failure) {
            nullableValue2 = null;
        }
        CellEvaluator evaluator = (CellEvaluator) nullableValue2;
        if (evaluator != null) {
            Iterable<Tagged> iterable = evaluator.issues;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Tagged tagged = (Tagged) it.next();
                    if (tagged instanceof UnsafeEntryCount) {
                        list.add(new Finding("archive_unsafe_paths", ((UnsafeEntryCount) tagged).count, null, null, null, false, 60));
                    } else if (tagged instanceof SuspiciousExpansion) {
                        list.add(new Finding("archive_suspicious_expansion", ((SuspiciousExpansion) tagged).count, null, null, null, false, 60));
                    }
                }
            }
        }
        Object scanResult;
        try {
            scanResult = ArchiveInspector.inspectArchive(file, displayName, entries);
        } catch (Throwable th3) {
            scanResult = ResultUtils.createFailure(th3);
        }
        Object scanResultValue = scanResult;
        // When inspection fails, an empty ResourceTask is used, so the deep-scan list is empty and
        // the symlink, signature and renamed checks add nothing.
        ResourceTask fallbackScan = new ResourceTask(0, empty, empty);
        if (scanResultValue instanceof Failure) {
            scanResultValue = fallbackScan;
        }
        List scans = ((ResourceTask) scanResultValue).value;
        ArrayList arrayList3 = new ArrayList();
        // Directories are skipped. A file entry counts when the extension that
        // PathUtils.extensionOf takes from its name is in ExecutableTypes.extensions, and all
        // matches are reported together with their names.
        for (Object element : entries) {
            ArchiveEntryInfo entry = (ArchiveEntryInfo) element;
            if (!entry.isDir) {
                Set<String> extensions = ExecutableTypes.extensions;
                String name = entry.name;
                Intrinsics.checkNotNullParameter(name, "name");
                Iterable<String> iterable3 = (Iterable) ExecutableTypes.extensions;
                ExtensionRegistry extensionRegistry = ExtensionRegistry.instance;
                if (ListUtils.contains(iterable3, PathUtils.extensionOf(name))) {
                    arrayList3.add(element);
                }
            }
        }
        if (!arrayList3.isEmpty()) {
            int arrayListSize = arrayList3.size();
            ArrayList nestedNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                nestedNames.add(((ArchiveEntryInfo) it4.next()).name);
            }
            list.add(new Finding("archive_nested_archives", arrayListSize, null, null, nestedNames, false, 44));
        }
        ArrayList arrayList5 = new ArrayList();
        // Executable entries by name are collected first, then symlinked deep-scan entries are
        // tested by the part of the path after the last '/', so "bin/tool" is checked as "tool".
        for (Object element3 : entries) {
            ArchiveEntryInfo entry2 = (ArchiveEntryInfo) element3;
            if (!entry2.isDir) {
                Set<String> extensions2 = ExecutableTypes.extensions;
                if (ExecutableTypes.isExecutable(entry2.name)) {
                    arrayList5.add(element3);
                }
            }
        }
        ArrayList nameList = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList5, 10));
        Iterator it6 = arrayList5.iterator();
        while (it6.hasNext()) {
            nameList.add(((ArchiveEntryInfo) it6.next()).name);
        }
        List arrayList6 = new ArrayList();
        for (Object element5 : (Iterable) scans) {
            DeepScan scan = (DeepScan) element5;
            if (scan.symlink) {
                Set<String> extensions3 = ExecutableTypes.extensions;
                String pathValue = scan.path;
                if (ExecutableTypes.isExecutable(StringUtils.substringAfterLast(pathValue, '/', pathValue))) {
                    arrayList6.add(element5);
                }
            }
        }
        ArrayList nameList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList6, 10));
        Iterator it8 = arrayList6.iterator();
        while (it8.hasNext()) {
            nameList2.add(((DeepScan) it8.next()).path);
        }
        // The two name lists are joined and duplicates are removed, so a path present in both
        // lists is counted once. The finding count is the size after de-duplication.
        List executableNames = ListUtils.distinct(ListUtils.plus(nameList, nameList2));
        if (!executableNames.isEmpty()) {
            list.add(new Finding("archive_executables", executableNames.size(), null, null, executableNames, false, 44));
        }
        // Deep-scan entries with a detected signature are reported with labels of the form "path
        // (signature)". This filtered list is also the input to the renamed-executable check.
        ArrayList arrayList9 = new ArrayList();
        for (Object element7 : (Iterable) scans) {
            if (((DeepScan) element7).signature != null) {
                arrayList9.add(element7);
            }
        }
        if (!arrayList9.isEmpty()) {
            int scansSize = arrayList9.size();
            ArrayList signatureNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList9, 10));
            Iterator itA = arrayList9.iterator();
            while (itA.hasNext()) {
                DeepScan deepScan = (DeepScan) itA.next();
                signatureNames.add(deepScan.path + " (" + deepScan.signature + ")");
            }
            list.add(new Finding("archive_executable_bytes", scansSize, null, null, signatureNames, false, 44));
        }
        ArrayList arrayList11 = new ArrayList();
        // A signed entry is reported again when its file name, the part after the last '/', does
        // not pass isExecutable, so content carrying a signature under a name that isExecutable
        // rejects appears in both findings.
        for (Object element9 : arrayList9) {
            DeepScan scanEntry = (DeepScan) element9;
            Set<String> extensions4 = ExecutableTypes.extensions;
            String path = scanEntry.path;
            if (!ExecutableTypes.isExecutable(StringUtils.substringAfterLast(path, '/', path))) {
                arrayList11.add(element9);
            }
        }
        if (!arrayList11.isEmpty()) {
            int renamedSize = arrayList11.size();
            ArrayList renamedNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList11, 10));
            Iterator itB = arrayList11.iterator();
            while (itB.hasNext()) {
                DeepScan deepScan2 = (DeepScan) itB.next();
                renamedNames.add(deepScan2.path + " (" + deepScan2.signature + ")");
            }
            list.add(new Finding("archive_renamed_executable", renamedSize, null, null, renamedNames, false, 44));
        }
        ArrayList arrayList13 = new ArrayList();
        for (Object element11 : entries) {
            ArchiveEntryInfo entry3 = (ArchiveEntryInfo) element11;
            // isEncrypted is compared to Boolean.TRUE, so a null value counts as not encrypted.
            if (!entry3.isDir && Intrinsics.areEqual(entry3.isEncrypted, Boolean.TRUE)) {
                arrayList13.add(element11);
            }
        }
        if (!arrayList13.isEmpty()) {
            int encryptedSize = arrayList13.size();
            ArrayList encryptedNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList13, 10));
            Iterator it13 = arrayList13.iterator();
            while (it13.hasNext()) {
                encryptedNames.add(((ArchiveEntryInfo) it13.next()).name);
            }
            list.add(new Finding("archive_encrypted_entries", encryptedSize, null, null, encryptedNames, false, 44));
        }
        return list;
    }

    /**
     * Compares sender domains and lists attachments. The Reply-To and Return-Path findings need a
     * From domain, and attachment findings are produced only when at least one attachment exists.
     */
    public static ArrayList emailFindings(Message2 loadedEmail) {
        List extraMessages = loadedEmail.attachments;
        ArrayList arrayList = new ArrayList();
        String domainOfAddress = extractDomain(loadedEmail.from);
        String replyToAddress = loadedEmail.replyTo;
        String replyToDomain = extractDomain(replyToAddress);
        String returnPathDomain = extractDomain(loadedEmail.returnPath);
        // A Reply-To domain that differs from the From domain is always reported. The nested
        // checks below only choose its severity, lowering it to Low when List-Post or List-Id
        // point at the Reply-To domain.
        if (domainOfAddress != null && replyToDomain != null && !replyToDomain.equals(domainOfAddress)) {
            MimeParser itemParser = MimeParser.instance;
            String topicError = null;
            app.kotlin.text.MatchResult matcherRegex;
            String replyToGroup;
            String fileIndexResult;
            // The Reply-To domain is extracted again with the same pattern, but only trailing dots
            // are trimmed. If no domain is found, the catalog severity is used.
            if (replyToAddress != null
                    && (matcherRegex = ResultUtils.findNext(app.ripple.StringUtils.compileMatcher("@([A-Za-z0-9.-]+)", "compile(...)", replyToAddress, "matcher(...)"), 0, replyToAddress)) != null
                    && (replyToGroup = (String) ((MatchGroupCollection) matcherRegex.getGroupValues()).get(1)) != null) {
                String lowered = replyToGroup.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                fileIndexResult = StringUtils.trimEnd(lowered, '.');
            } else {
                fileIndexResult = null;
            }
            Severity cAnyMatch;
            if (fileIndexResult != null) {
                String listPostAddress = loadedEmail.listPost;
                String paramValueResult;
                if (listPostAddress != null) {
                    // The List-Post header is searched for a mailto address, and its domain is
                    // lowercased and stripped of trailing dots. A match with the Reply-To domain
                    // gives Low severity.
                    Pattern p = Pattern.compile("mailto:[^@>\\s]+@([A-Za-z0-9.-]+)", androidx.lifecycle.u0_2.d(2));
                    Intrinsics.checkNotNullExpressionValue(p, "compile(...)");
                    Matcher matcher = p.matcher(listPostAddress);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    app.kotlin.text.MatchResult matcherRegex2 = ResultUtils.findNext(matcher, 0, listPostAddress);
                    if (matcherRegex2 != null) {
                        String postGroup = (String) ((MatchGroupCollection) matcherRegex2.getGroupValues()).get(1);
                        if (postGroup != null) {
                            String lowered = postGroup.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                            paramValueResult = StringUtils.trimEnd(lowered, '.');
                        } else {
                            paramValueResult = null;
                        }
                    } else {
                        paramValueResult = null;
                    }
                } else {
                    paramValueResult = null;
                }
                if (paramValueResult == null || !paramValueResult.equals(fileIndexResult)) {
                    String listIdHeader = loadedEmail.listId;
                    if (listIdHeader != null) {
                        // List-Id takes the value between angle brackets, or the whole trimmed
                        // header when there are none. It is accepted when it equals the Reply-To
                        // domain or ends with a dot plus that domain. For Reply-To
                        // "lists.example.org", a List-Id of "<news.lists.example.org>" passes,
                        // while "<otherlists.example.org>" does not, because a dot must come right
                        // before the domain.
                        app.kotlin.text.MatchResult matcherRegex3 = ResultUtils.findNext(app.ripple.StringUtils.compileMatcher("<([^<>\\s]+)>", "compile(...)", listIdHeader, "matcher(...)"), 0, listIdHeader);
                        String listIdValue;
                        if (matcherRegex3 == null || (listIdValue = (String) ((MatchGroupCollection) matcherRegex3.getGroupValues()).get(1)) == null) {
                            listIdValue = StringUtils.trim(listIdHeader).toString();
                        }
                        if (listIdValue != null) {
                            String lowered = listIdValue.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                            topicError = StringUtils.trimEnd(lowered, '.');
                        }
                    }
                    // With no usable List-Id, or one that does not match, the severity from
                    // FindingCatalog applies.
                    if (topicError == null || !topicError.equals(fileIndexResult) && !StringComparisons.endsWith(topicError, ".".concat(fileIndexResult), false)) {
                        cAnyMatch = FindingCatalog.get("email_reply_to_mismatch").severity;
                    } else {
                        cAnyMatch = Severity.Low;
                    }
                } else {
                    cAnyMatch = Severity.Low;
                }
            } else {
                cAnyMatch = FindingCatalog.get("email_reply_to_mismatch").severity;
            }
            // The details list holds the Reply-To domain first and the From domain second.
            arrayList.add(new Finding("email_reply_to_mismatch", 1, cAnyMatch, "headers", ResultUtils.listOf(new String[]{replyToDomain, domainOfAddress}), false, 32));
        }
        // Return-Path is reported only when it differs from both the From and the Reply-To domain,
        // so a Return-Path that matches an already reported Reply-To adds no second finding. A
        // null Reply-To domain never equals the string here.
        if (domainOfAddress != null && returnPathDomain != null && !returnPathDomain.equals(domainOfAddress) && !returnPathDomain.equals(replyToDomain)) {
            arrayList.add(new Finding("email_return_path_mismatch", 1, null, "headers", ResultUtils.listOf(new String[]{returnPathDomain, domainOfAddress}), false, 36));
        }
        // Only the presence of an originating IP matters; the address itself is not put in the
        // finding.
        if (loadedEmail.originatingIp != null) {
            arrayList.add(new Finding("email_originating_ip", 1, null, "headers", null, false, 52));
        }
        // Every attachment name is listed first. The executable and archive checks then filter the
        // same attachment list, so one attachment can appear in several findings.
        if (!extraMessages.isEmpty()) {
            int attachSize = extraMessages.size();
            ArrayList namesA = new ArrayList(CollectionUtils.collectionSizeOrDefault(extraMessages, 10));
            Iterator it9 = extraMessages.iterator();
            while (it9.hasNext()) {
                namesA.add(((MailAttachment) it9.next()).name);
            }
            arrayList.add(new Finding("email_attachments", attachSize, null, null, namesA, false, 44));
            ArrayList arrayList5 = new ArrayList();
            for (Object obj : extraMessages) {
                MailAttachment attachItem = (MailAttachment) obj;
                Set<String> set = ExecutableTypes.extensions;
                if (ExecutableTypes.isExecutable(attachItem.name)) {
                    arrayList5.add(obj);
                }
            }
            if (!arrayList5.isEmpty()) {
                int execSize = arrayList5.size();
                ArrayList execNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList5, 10));
                Iterator it11 = arrayList5.iterator();
                while (it11.hasNext()) {
                    execNames.add(((MailAttachment) it11.next()).name);
                }
                arrayList.add(new Finding("email_executable_attachment", execSize, null, null, execNames, false, 44));
            }
            ArrayList arrayList7 = new ArrayList();
            // The archive test takes the extension with PathUtils.extensionOf and looks it up in
            // ExecutableTypes.extensions. This is the same test the archive scan uses for nested
            // archives.
            for (Object obj2 : extraMessages) {
                MailAttachment attachItem2 = (MailAttachment) obj2;
                Set<String> set2 = ExecutableTypes.extensions;
                String nameValue = attachItem2.name;
                Intrinsics.checkNotNullParameter(nameValue, "name");
                Iterable<String> iterable = (Iterable) ExecutableTypes.extensions;
                ExtensionRegistry extensionRegistry = ExtensionRegistry.instance;
                if (ListUtils.contains(iterable, PathUtils.extensionOf(nameValue))) {
                    arrayList7.add(obj2);
                }
            }
            if (!arrayList7.isEmpty()) {
                int archiveSize = arrayList7.size();
                ArrayList archiveNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList7, 10));
                Iterator it14 = arrayList7.iterator();
                while (it14.hasNext()) {
                    archiveNames.add(((MailAttachment) it14.next()).name);
                }
                arrayList.add(new Finding("email_archive_attachment", archiveSize, null, null, archiveNames, false, 44));
            }
        }
        return arrayList;
    }

    /**
     * Builds a label from a format id and an extension. With both known the result is "Name
     * (.ext)", for example "PDF document (.pdf)". With only one known it is the name or ".ext"
     * alone, and with neither it is the empty string. An id missing from FormatCatalog behaves
     * like a null id.
     */
    public static String typeLabel(String formatId, String extension) {
        Set<String> set = FileIdentifier.textLikeTypes;
        FormatProfile profile = formatId != null ? (FormatProfile) FormatCatalog.formatsById.get(formatId) : null;
        String name = profile != null ? profile.displayName : null;
        String ext = extension != null ? ".".concat(extension) : null;
        return (name == null || ext == null) ? name == null ? ext == null ? "" : ext : name : Strings.concat(name, " (", ext, ")");
    }

    /**
     * Returns one type_mismatch finding, or null when identification fails or the status is
     * anything other than Mismatch. The details list the label of the declared format and
     * extension first, then the detected one.
     */
    public static Finding typeMismatchFinding(File file, String displayName) {
        Object identifyResult;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        try {
            identifyResult = FileIdentifier.identify(file, displayName);
        } catch (Throwable th) {
            identifyResult = ResultUtils.createFailure(th);
        }
        Object nullableValue = identifyResult;
        if (nullableValue instanceof Failure) {
            nullableValue = null;
        }
        CellEditor2 match = (CellEditor2) nullableValue;
        if (match != null && match.status == MatchResult.Mismatch) {
            return new Finding("type_mismatch", 1, null, null, ResultUtils.listOf(new String[]{typeLabel(match.formatId, match.extension), typeLabel(match.detectedFormatId, match.detectedExtension)}), false, 44);
        }
        return null;
    }

    /**
     * gpsData may be null; then only the trailing-data check on loadedImage can add a finding.
     * Findings come in the order GPS, device identifiers, thumbnail, trailing data.
     */
    public static ArrayList imageFindings(FieldOptions gpsData, ParsedMetadata loadedImage) {
        ArrayList<Finding> arrayList = new ArrayList();
        // Both minValue and maxValue must be present for a GPS finding; either one alone is
        // ignored.
        if ((gpsData != null ? gpsData.minValue : null) != null && gpsData.maxValue != null) {
            arrayList.add(new Finding("image_gps", 1, null, "EXIF GPS", null, false, 52));
        }
        // Null labels are removed, so the count is 0, 1 or 2: a prefix gives "camera body" and a
        // suffix gives "lens".
        List<String> rawStrings = ArrayUtils.filterNotNull(new String[]{gpsData != null && gpsData.prefix != null ? "camera body" : null, gpsData != null && gpsData.suffix != null ? "lens" : null});
        if (!rawStrings.isEmpty()) {
            int extraInt = rawStrings.size();
            arrayList.add(new Finding("image_device_ids", extraInt, null, "EXIF", rawStrings, false, 36));
        }
        Set<MetadataKind> kinds = loadedImage.kinds;
        // A null kinds set counts as having no embedded thumbnail.
        boolean thumbnailFlag = kinds != null && kinds.contains(MetadataKind.EmbeddedThumbnail);
        if (gpsData != null && gpsData.required && !thumbnailFlag) {
            arrayList.add(new Finding("image_thumbnail", 1, null, "EXIF IFD1", null, false, 52));
        }
        // trailingBytes is used as the finding count. The note names the end marker by format:
        // "after IEND" for PNG and "after EOI" for every other format.
        int extraInt2 = loadedImage.trailingBytes;
        if (extraInt2 > 0) {
            String noteText2 = loadedImage.format == ImageFormat.Png ? "after IEND" : "after EOI";
            arrayList.add(new Finding("image_trailing_data", extraInt2, null, noteText2, null, false, 52));
        }
        return arrayList;
    }

    public static String extractDomain(String addressRef) {
        if (addressRef == null) {
            return null;
        }
        app.kotlin.text.MatchResult matcherRegex = domainPattern.find(addressRef, 0);
        String atValue = matcherRegex != null ? (String) ((MatchGroupCollection) matcherRegex.getGroupValues()).get(1) : null;
        Locale locale = Locale.ROOT;
        String strX2 = atValue != null ? StringUtils.trimEnd(atValue, '.', '>', ')', ',', ';') : null;
        if (strX2 == null) {
            return null;
        }
        String strX22 = ValueHelpers.lowerCase(locale, "ROOT", strX2, locale, "toLowerCase(...)");
        return strX22.length() > 0 ? strX22 : null;
    }

    /**
     * Runs the document inspector with the given parsers and maps its counts and lists to
     * findings; an inspector failure gives an empty list. The near-white and tiny text counts are
     * reported only when positive, and the link and auto-run lists only when non-empty.
     */
    public static List officeFindings(File file, String displayName, PdfParser officeParsers) {
        Object inspectResult;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        try {
            inspectResult = DocxInspector.inspectDocument(file, displayName, officeParsers);
        } catch (Throwable th) {
            inspectResult = ResultUtils.createFailure(th);
        }
        Object scanObject = inspectResult;
        if (scanObject instanceof Failure) {
            scanObject = null;
        }
        DocxScanResult scan = (DocxScanResult) scanObject;
        if (scan == null) {
            return EmptyList.INSTANCE;
        }
        // autoRunMacros is read from scan.externalLinks and feeds the office_external_links
        // finding, while macroNames feeds office_macro_autorun.
        List<String> autoRunMacros = scan.externalLinks;
        List macroNames = scan.macroAutoRunNames;
        ArrayList arrayList3 = new ArrayList();
        int nearWhiteRunCount = scan.nearWhiteRuns;
        if (nearWhiteRunCount > 0) {
            arrayList3.add(new Finding("office_near_white_text", nearWhiteRunCount, null, null, null, false, 60));
        }
        int tinyRunCount = scan.tinyRuns;
        if (tinyRunCount > 0) {
            arrayList3.add(new Finding("office_tiny_text", tinyRunCount, null, null, null, false, 60));
        }
        if (!autoRunMacros.isEmpty()) {
            arrayList3.add(new Finding("office_external_links", autoRunMacros.size(), null, null, autoRunMacros, false, 44));
        }
        if (!macroNames.isEmpty()) {
            arrayList3.add(new Finding("office_macro_autorun", macroNames.size(), null, null, macroNames, false, 44));
        }
        return arrayList3;
    }

    /**
     * Extracts scannable text from a document as a list of Source records. Every failure,
     * including the cell-limit exception thrown by spreadsheetText, ends in an empty list.
     */
    public static List documentText(File file, String displayName) {
        java.util.List empty = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        try {
            ExtensionRegistry extensionRegistry = ExtensionRegistry.instance;
            // The extension comes from the display name first, and from the stored file's name
            // only when the display name has none. A missing extension is passed to the password
            // check as an empty string.
            String ext = PathUtils.extensionOf(displayName);
            if (ext == null) {
                ext = PathUtils.extensionOf(file.getName());
            }
            // Any non-null password message means the content is not read, so no text is returned.
            if (DocumentPreview.passwordProtectedMessage(file, ext == null ? "" : ext) != null) {
                return empty;
            }
            // Spreadsheet extensions go through the cell reader instead of the generic extractor,
            // giving one Source per sheet.
            if (ListUtils.contains((Iterable) ExecutableTypes.spreadsheetExtensions, ext)) {
                return spreadsheetText(file);
            }
            // Caps the extractor at 600000, the same number spreadsheetText uses as its character
            // budget.
            int scanLimit = 600000;
            SwitchProvider callerPool = new SwitchProvider(13);
            String text = DocumentPreview.extractTextLimited(scanLimit, file, displayName, callerPool);
            boolean isTextTooShort = StringUtils.isBlank(text);
            // Blank text and the two fixed password notices give an empty list. Any other text
            // becomes one Source labelled "document".
            if (!isTextTooShort
                    && !(Intrinsics.areEqual(text, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.")
                    || Intrinsics.areEqual(text, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here."))) {
                return ResultUtils.singletonListOf(new Source("document", text));
            }
            return empty;
        } catch (Throwable th) {
            return empty;
        }
    }

    /**
     * Formats a one-based page number with the "page " prefix for a finding note, or returns null
     * when no page is known.
     */
    public static String pageLabel(Integer pageNumber) {
        if (pageNumber != null) {
            return app.ripple.StringUtils.prefixed(pageNumber.intValue(), "page ");
        }
        return null;
    }

    /**
     * Scans the PDF's text blocks page by page, counting characters hidden by render mode, white
     * fill or off-page position. It adds one finding per positive count, plus one for metadata
     * disagreements. Counts are trimmed span lengths, so a span "  ab " adds 2.
     */
    public static ArrayList pdfFindings(byte[] pdf) {
        PageCheckResult scanResultSafe;
        List<MetadataDisagreement> disagreements;
        Object parsedMetadata;
        ArrayList<Finding> arrayList = new ArrayList();
        Object blocksResult;
        try {
            Set<String> set = ContentStreamInterpreter.OPERATORS;
            blocksResult = ContentStreamInterpreter.parseTextBlocks(pdf);
        } catch (Throwable th) {
            blocksResult = ResultUtils.createFailure(th);
        }
        // A parse failure, or a PDF without text blocks, skips the text checks entirely; the
        // metadata check still runs.
        List textBlocks = (List) (blocksResult instanceof Failure ? null : blocksResult);
        if (textBlocks == null || textBlocks.isEmpty()) {
            scanResultSafe = null;
        } else {
            int invisibleCharCount = 0;
            Integer firstInvisiblePage = null;
            int whiteCharCount = 0;
            Integer firstWhitePage = null;
            int offPageCharCount = 0;
            Integer firstOffPagePage = null;
            int reverseInkCharCount = 0;
            int ocrCharCount = 0;
            for (LoadResult loadResult : (List<LoadResult>) textBlocks) {
                int pageIndex = loadResult.pageIndex;
                List occludingRects = loadResult.occluders;
                float pageHeight = loadResult.height;
                float pageWidth = loadResult.width;
                // pageIndex is zero-based, while the first page stored for each note is one-based.
                int pageNumber = pageIndex + 1;
                float pageArea = pageWidth * pageHeight;
                // An opaque rectangle covering at least half the page marks it as a scanned image with a text layer.
                boolean isFullPageOverlay = false;
                // Only opaque rectangles count, and each is clipped to the page box. On a 600 by
                // 800 page (area 480000), an opaque rectangle from (0,0) to (600,500) overlaps
                // 300000, which is at least half, so the page counts as overlaid. A zero or
                // negative page area disables the test.
                if (!(pageArea <= 0.0f) && !occludingRects.isEmpty()) {
                    for (OcclusionRect rect : (Iterable<OcclusionRect>) occludingRects) {
                        boolean containsInfo = rect.opaque;
                        TextBounds bounds = rect.bounds;
                        if (containsInfo) {
                            float intW = Math.min(bounds.right, pageWidth) - Math.max(bounds.left, 0.0f);
                            float intH = Math.min(bounds.bottom, pageHeight) - Math.max(bounds.top, 0.0f);
                            if (intW > 0.0f && intH > 0.0f && intW * intH >= pageArea * 0.5f) {
                                isFullPageOverlay = true;
                                break;
                            }
                        }
                    }
                }
                int spanIndex = 0;
                // spanIndex is the span's position on the page. In the reverse-ink test, occluders
                // whose order is at most this index are the ones checked.
                for (Run run : (List<Run>) loadResult.spans) {
                    int i = spanIndex + 1;
                    String spanText = run.text;
                    String fontLabel = run.fontName;
                    int renderMode = run.renderMode;
                    TextBounds bounds2 = run.bounds;
                    float top = bounds2.top;
                    float left = bounds2.left;
                    float bottom = bounds2.bottom;
                    float right = bounds2.right;
                    Integer pageRotation = run.rotation;
                    // leadingIndex is the trimmed text length used as the character count, so
                    // whitespace-only spans add nothing and skip all checks.
                    int leadingIndex = StringUtils.trim(spanText).toString().length();
                    spanCheck:
                    {
                        if (leadingIndex != 0) {
                            if (pageRotation != null) {
                                int rotation = pageRotation;
                                if (run.rotated) {
                                    // Off-page testing needs a known rotation and a rotated run.
                                    // The rotation is wrapped with wrapModulo, and a result of 90
                                    // or 270 swaps page width and height. Bounds may extend 5
                                    // units past any edge: on an 800-high page at rotation 0, a
                                    // span with top 806 is off-page and one with top 804 is not.
                                    int rotation2 = ViewerUtils.wrapModulo(rotation, 360, 360, 360);
                                    if (right < -5.0f || bottom < -5.0f || left > (rotation2 == 90 || rotation2 == 270 ? pageHeight : pageWidth) + 5.0f || top > (rotation2 == 90 || rotation2 == 270 ? pageWidth : pageHeight) + 5.0f) {
                                        offPageCharCount += leadingIndex;
                                        if (firstOffPagePage == null) {
                                            firstOffPagePage = Integer.valueOf(pageNumber);
                                        }
                                        // An off-page span is counted once and leaves the span
                                        // block, so it is not also counted as invisible or white.
                                        break spanCheck;
                                    }
                                }
                            }
                            // Render modes 3 and 7 draw no fill and no stroke.
                            if (renderMode == 3 || renderMode == 7) {
                                // On an overlaid page, invisible text is counted as OCR text. That
                                // count goes into PageCheckResult but produces no finding in this
                                // method.
                                if (isFullPageOverlay) {
                                    ocrCharCount += leadingIndex;
                                } else {
                                    invisibleCharCount += leadingIndex;
                                    if (firstInvisiblePage == null) {
                                        firstInvisiblePage = Integer.valueOf(pageNumber);
                                    }
                                }
                            } else {
                                // Even render modes include a fill, so only those are tested for
                                // white text. reverseInkCharCount is also collected without
                                // producing a finding here.
                                int parity = renderMode % 2;
                                if (parity == 0 && NumberParser.isWhite(fontLabel) && pageRotation != null) {
                                    int rotation3 = pageRotation;
                                    // leadingY holds the horizontal centre of the span and
                                    // leadingX the vertical centre. White text whose centre lies
                                    // within 0.5 units of a qualifying occluder, after that
                                    // occluder's bounds are rotated to the page, counts as reverse
                                    // ink and not as white text. For example, a centre of (100,
                                    // 200) falls inside an occluder spanning (90,190) to
                                    // (110,210).
                                    float leadingY = (left + right) / 2.0f;
                                    float leadingX = (top + bottom) / 2.0f;
                                    if (!occludingRects.isEmpty()) {
                                        for (OcclusionRect itemX : (Iterable<OcclusionRect>) occludingRects) {
                                            if (itemX.order <= spanIndex) {
                                                TextBounds rectX = NumberParser.rotateBounds(itemX.bounds, rotation3, pageWidth, pageHeight);
                                                if (leadingY >= rectX.left - 0.5f && leadingY <= rectX.right + 0.5f && leadingX >= rectX.top - 0.5f && leadingX <= rectX.bottom + 0.5f) {
                                                    reverseInkCharCount += leadingIndex;
                                                    break spanCheck;
                                                }
                                            }
                                        }
                                    }
                                }
                                // White text with no qualifying occluder behind it, or whose run
                                // has no rotation, is counted as white text, and the first such
                                // page is kept for the note.
                                if (parity == 0 && NumberParser.isWhite(fontLabel)) {
                                    whiteCharCount += leadingIndex;
                                    if (firstWhitePage == null) {
                                        firstWhitePage = Integer.valueOf(pageNumber);
                                    }
                                }
                            }
                        }
                    }
                    spanIndex = i;
                }
            }
            // The page count passed here is the number of text blocks parsed.
            scanResultSafe = new PageCheckResult(invisibleCharCount, firstInvisiblePage, whiteCharCount, firstWhitePage, offPageCharCount, firstOffPagePage, textBlocks.size(), ocrCharCount, reverseInkCharCount);
        }
        if (scanResultSafe != null) {
            int invisibleCount = scanResultSafe.invisibleChars;
            Integer num = scanResultSafe.firstInvisiblePage;
            Severity severityLow = Severity.Low;
            if (invisibleCount > 0) {
                // Counts of 4 or fewer characters get Low severity, and larger counts take the
                // catalog severity: 3 invisible characters give Low, 5 give the pdf_invisible_text
                // severity. The white and off-page findings follow the same rule.
                Severity severity2 = invisibleCount > 4 ? FindingCatalog.get("pdf_invisible_text").severity : severityLow;
                arrayList.add(new Finding("pdf_invisible_text", invisibleCount, severity2, pageLabel(num), null, false, 48));
            }
            int whiteCount = scanResultSafe.whiteChars;
            Integer num2 = scanResultSafe.firstWhitePage;
            if (whiteCount > 0) {
                arrayList.add(new Finding("pdf_white_text", whiteCount, whiteCount > 4 ? FindingCatalog.get("pdf_white_text").severity : severityLow, pageLabel(num2), null, false, 48));
            }
            int offPageCount = scanResultSafe.offPageChars;
            Integer num3 = scanResultSafe.firstOffPagePage;
            if (offPageCount > 0) {
                arrayList.add(new Finding("pdf_offpage_text", offPageCount, offPageCount > 4 ? FindingCatalog.get("pdf_offpage_text").severity : severityLow, pageLabel(num3), null, false, 48));
            }
        }
        try {
            PdfDescriber describer = PdfDescriber.INSTANCE;
            parsedMetadata = describer.parseMetadata(pdf);
        } catch (Throwable th3) {
            parsedMetadata = ResultUtils.createFailure(th3);
        }
        Object disagreementResult = parsedMetadata;
        if (disagreementResult instanceof Failure) {
            // A metadata failure is treated as no disagreements, and an empty list adds no
            // finding.
            disagreementResult = EmptyList.INSTANCE;
        }
        disagreements = (List) (!((List) disagreementResult).isEmpty() ? disagreementResult : null);
        if (disagreements != null) {
            int size = disagreements.size();
            ArrayList collectedStages = new ArrayList(CollectionUtils.collectionSizeOrDefault(disagreements, 10));
            Iterator it3 = disagreements.iterator();
            while (it3.hasNext()) {
                collectedStages.add(((MetadataDisagreement) it3.next()).text);
            }
            // Each disagreement contributes its text to the details, and the count is the number
            // of disagreements.
            arrayList.add(new Finding("pdf_metadata_disagreement", size, null, null, collectedStages, false, 44));
        }
        return arrayList;
    }

    /**
     * Splits the PDF into Source records labelled by one-based page number. Blank pages are
     * dropped after numbering, so if page 2 of three is blank the result holds "page 1" and "page
     * 3". Any failure yields an empty list.
     */
    public static List pageTexts(byte[] pdf) {
        try {
            Iterable extractedChunks = NumberParser.extractPageTexts(pdf);
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(extractedChunks, 10));
            Iterator it = extractedChunks.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Guards the running index against int overflow before it is used for a label.
                if (i < 0) {
                    ResultUtils.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(new Source("page " + i2, (String) next));
                i = i2;
            }
            ArrayList nonBlankPages = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object page = it2.next();
                Source it3 = (Source) page;
                if (!StringUtils.isBlank(it3.text)) {
                    nonBlankPages.add(page);
                }
            }
            return nonBlankPages;
        } catch (Throwable th) {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Scans the sources only when at least one has non-blank text; otherwise, including for an
     * empty list, the empty list is returned. Personal-data rules yield one finding per type, and
     * all secret rules together yield one text_secrets finding. The line scans yield at most one
     * agent-instruction finding and one mixed-script finding.
     */
    public static List textFindings(List sources) {
        if (!sources.isEmpty()) {
            Iterator it = sources.iterator();
            while (it.hasNext()) {
                if (!StringUtils.isBlank(((Source) it.next()).text)) {
                    ArrayList arrayList = new ArrayList();
                    TextScanners textScanners = TextScanners.INSTANCE;
                    // Each PII type id becomes the finding id, with its count, label and redacted
                    // flag taken from its ScanSummary.
                    for (Map.Entry it2 : (Set<Map.Entry>) TextScanners.scanRules(sources, TextScanners.piiRules).entrySet()) {
                        PiiType piiType = (PiiType) it2.getKey();
                        ScanSummary hint = (ScanSummary) it2.getValue();
                        arrayList.add(new Finding(piiType.id, hint.count, null, hint.label, null, hint.redacted, 20));
                    }
                    TextScanners textScanners2 = TextScanners.INSTANCE;
                    LinkedHashMap riskMatches = TextScanners.scanRules(sources, TextScanners.secretRules);
                    SecretScan secretScan;
                    if (riskMatches.isEmpty()) {
                        secretScan = null;
                    } else {
                        // Secret matches are folded into one summary: counts per type, their sum,
                        // the label of the first type in map order, and whether any summary was
                        // redacted. Two matches of one type and one of another give a total of 3
                        // and two ids in the details.
                        LinkedHashMap countsByType = new LinkedHashMap(MapsKt.mapCapacity(riskMatches.size()));
                        for (Map.Entry match : (Set<Map.Entry>) riskMatches.entrySet()) {
                            countsByType.put(match.getKey(), ((ScanSummary) match.getValue()).count);
                        }
                        boolean anyRedacted = false;
                        int total = 0;
                        for (ScanSummary summary : (Collection<ScanSummary>) riskMatches.values()) {
                            total += summary.count;
                        }
                        String firstLabel = ((ScanSummary) ListUtils.first((Iterable) riskMatches.values())).label;
                        for (ScanSummary summary : (Collection<ScanSummary>) riskMatches.values()) {
                            if (summary.redacted) {
                                anyRedacted = true;
                                break;
                            }
                        }
                        secretScan = new SecretScan(countsByType, total, firstLabel, anyRedacted);
                    }
                    if (secretScan != null) {
                        Iterable secretTypes = (Iterable) secretScan.countsByType.keySet();
                        ArrayList secretIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(secretTypes, 10));
                        for (SecretType secretType : (Iterable<SecretType>) secretTypes) {
                            secretIds.add(secretType.id);
                        }
                        arrayList.add(new Finding("text_secrets", secretScan.total, null, secretScan.label, secretIds, secretScan.redacted, 4));
                    }
                    TextScanners textScanners3 = TextScanners.INSTANCE;
                    // A null summary from a line scan adds no finding.
                    ScanSummary agentHint = TextScanners.scanLines(sources, new RecordFunctions(19));
                    if (agentHint != null) {
                        arrayList.add(new Finding("text_agent_instructions", agentHint.count, null, agentHint.label, null, agentHint.redacted, 20));
                    }
                    // The mixed-script scan passes a FunctionAdapter naming
                    // TextScanners.lineMixesScripts as the per-line test.
                    ScanSummary mixedScriptHint = TextScanners.scanLines(sources, new FunctionAdapter(1, textScanners3, TextScanners.class, "lineMixesScripts", "lineMixesScripts$viewer_core(Ljava/lang/String;)Z", 0, 0, 29));
                    if (mixedScriptHint != null) {
                        arrayList.add(new Finding("text_mixed_script", mixedScriptHint.count, null, mixedScriptHint.label, null, mixedScriptHint.redacted, 20));
                    }
                    return arrayList;
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Reads every worksheet cell with a valid reference, then turns cell text into one Source per
     * sheet name, in order of first appearance. The package is closed on both the normal and the
     * failing path. More than 100000 cells throws IllegalArgumentException out of this method, and
     * the total text kept is capped at 600000 characters.
     */
    public static ArrayList spreadsheetText(File file) {
        LinkedHashMap target = new LinkedHashMap();
        Regex rangePattern = SheetReaderKt.rangePattern;
        Intrinsics.checkNotNullParameter(file, "source");
        ArrayList cells = new ArrayList();
        int lastRow = 600000;
        int largePageLimit = 100000;
        int bl = 0;
        ArrayList arrayList = SheetReaderKt.readSheetList(file);
        String largeSheetNotice = SheetReaderKt.largeSheetWarning(arrayList);
        OoxmlPackage initResult = SheetReaderKt.openArchive(file);
        try {
            List strings = SheetReaderKt.readSharedStrings(initResult);
            Iterator arrayIterator = arrayList.iterator();
            while (arrayIterator.hasNext()) {
                SheetInfo reference = (SheetInfo) arrayIterator.next();
                Document docPart = SheetReaderKt.readWorksheetDocument(initResult, reference);
                Element rootElement = docPart.getDocumentElement();
                if (rootElement == null) {
                    continue;
                } else {
                    XmlDomSupport domSupport = XmlDom.support;
                    Element headerElem = XmlDom.findChildElement(rootElement, "sheetData");
                    if (headerElem == null) {
                        continue;
                    } else {
                        for (ElementInfo rowPart : (ArrayList<ElementInfo>) AttributeParser.cells(headerElem)) {
                            String rowRefs = rowPart.reference;
                            // Cells without a reference, or whose reference does not match
                            // cellPattern, are skipped and do not count toward the cell limit.
                            if (rowRefs != null && SheetReaderKt.cellPattern.matches(rowRefs)) {
                                Pair addressParsed = SheetReaderKt.parseCellAddress(rowRefs);
                                int rowIndex = ((Number) addressParsed.getFirst()).intValue();
                                int colVal = ((Number) addressParsed.getSecond()).intValue();
                                // The check runs before the cell is read, so the 100001st valid
                                // cell raises the exception.
                                if (bl >= largePageLimit) {
                                    throw new IllegalArgumentException("the workbook exceeds the " + largePageLimit + " cell scan limit");
                                }
                                int bl2 = bl + 1;
                                Cell2 readAddress = SheetReaderKt.readCell(rowRefs, rowIndex, colVal, rowPart.value, strings);
                                cells.add(new SheetCell(reference, readAddress, largeSheetNotice));
                                bl = bl2;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // On any failure the package is closed with the throwable passed along, and the
            // throwable is rethrown, so no partial cell list is returned.
            try {
                throw th;
            } finally {
                Closeables.closeFinally(initResult, th);
            }
        }
        // On success the package is closed here, before the cell text is assembled.
        initResult.close();
        int gsCount = lastRow;
        // gsCount is the remaining character budget; once it reaches zero, no further cells are
        // read.
        for (SheetCell wrapper : (ArrayList<SheetCell>) cells) {
            if (gsCount <= 0) break;
            Cell2 sheetItem = wrapper.cell;
            String cellText = sheetItem.formattedValue;
            // Cell text prefers the formatted value, then the cached value, then the raw value.
            // Blank text is skipped and costs no budget.
            if (cellText == null && (cellText = sheetItem.cachedValue) == null) {
                cellText = sheetItem.rawValue;
            }
            if (cellText != null) {
                if (StringUtils.isBlank(cellText)) {
                    cellText = null;
                }
                if (cellText != null) {
                    // Text is cut to the remaining budget, and the newline separator is not
                    // charged. With 10 characters left, "hello world" is stored as "hello worl"
                    // and the loop ends.
                    String cellValue = StringUtils.take(gsCount, cellText);
                    String sheetTitle = wrapper.sheet.name;
                    // Sheets are grouped by name, so two sheets with the same name share one
                    // builder and one Source.
                    Object cachedSheetValue = target.get(sheetTitle);
                    if (cachedSheetValue == null) {
                        cachedSheetValue = new StringBuilder();
                        target.put(sheetTitle, cachedSheetValue);
                    }
                    StringBuilder valueSheets = (StringBuilder) cachedSheetValue;
                    valueSheets.append(cellValue).append('\n');
                    gsCount -= cellValue.length();
                }
            }
        }
        ArrayList sheetSources = new ArrayList(target.size());

        for (Map.Entry entry : (Set<Map.Entry>) target.entrySet()) {
            String sheetTitleValue = (String) entry.getKey();
            StringBuilder sheetBuilderValue = (StringBuilder) entry.getValue();
            // Each Source is labelled "sheet " plus the sheet name.
            Source item = new Source(StringConcat.concat("sheet ", sheetTitleValue), sheetBuilderValue.toString());
            sheetSources.add(item);
        }
        return sheetSources;
    }
}
