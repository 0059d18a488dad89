/*
 * Inspects Word, Excel, PowerPoint and OpenDocument files and builds clean copies of them,
 * choosing a handler from the file name's extension. Each public entry point first copies the
 * source into a size-checked temporary snapshot and works only on that copy, deleting its
 * temporaries whether it succeeds or throws. Cleaning runs one requested category at a time in
 * enum order, and each pass reads the file that the previous pass wrote. The final file is then
 * inspected again, and any category that still has findings moves from the changed list to the
 * skipped list. Presentation and OpenDocument removals are written out here; Word and workbook
 * removals are handed to their scanners.
 */
package app.inspect;

import app.cache.OfficeDocumentUtils;

import app.dispatch.PdfParser;

import app.document.DocumentUtils;

import app.ui.StateHolder2;

import kotlin.NoWhenBranchMatchedException;

import odf.OdfPackage;
import odf.OdfPreviewer;

import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;

import pptx.MainPartLocator;
import pptx.PptxSlideRef;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Inspection and clean-copy dispatcher for Word, Excel, PowerPoint and the
 * OpenDocument family. Every inspect/clean call works from its own snapshot
 * of the source file.
 */
public final class OfficeCleaner {
    /**
     * Copies source into a temporary snapshot. The source length is checked
     * against maxSourceBytes before the copy and the copy is bounded again as
     * it reads; the snapshot is rejected if the source changed meanwhile.
     * Caller owns the result and must delete it.
     */
    public static File copySnapshot(long maxSourceBytes, File source) throws IOException {
        // The snapshot is created before any checks, so the catch at the end can delete it on
        // every failure path, and the caller never receives a leftover file.
        File snapshot = File.createTempFile("ufo-office-clean-source-", ".tmp");
        try {
            // Directories, missing paths and unreadable files are rejected with a plain
            // IOException before any stream is opened.
            if (!source.isFile() || !source.canRead()) {
                throw new IOException("The Office source is unavailable.");
            }
            // The reported size is checked first so an already oversized file is rejected without
            // being copied. The limit is checked again during the copy because the file can grow
            // after this point.
            long sourceBytes = source.length();
            if (sourceBytes < 0L || sourceBytes > maxSourceBytes) {
                throw new FileTooLargeException(maxSourceBytes);
            }
            long copiedBytes = 0L;
            try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(source), 8192);
                 BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(snapshot), 8192)) {
                byte[] buffer = new byte[8192];
                while (true) {
                    int count = input.read(buffer);
                    if (count < 0) {
                        break;
                    }
                    // A zero-length read adds nothing, so it is skipped rather than counted or
                    // written.
                    if (count == 0) {
                        continue;
                    }
                    // The test is written as copiedBytes > max - count rather than copiedBytes +
                    // count > max so the sum cannot overflow. Example: max 10, copied 8, count 4
                    // gives 8 > 6, so the method throws before writing the chunk.
                    if (copiedBytes > maxSourceBytes - (long) count) {
                        throw new FileTooLargeException(maxSourceBytes);
                    }
                    output.write(buffer, 0, count);
                    copiedBytes += (long) count;
                }
            }
            // Two conditions must both hold: the bytes copied must equal the length seen before
            // the copy, and the length read now must still equal it. A source that grew or shrank
            // during the copy fails at least one of them.
            if (copiedBytes != sourceBytes || source.length() != sourceBytes) {
                throw new IOException("The Office source changed while its clean-copy snapshot was read.");
            }
            return snapshot;
        } catch (Throwable cause) {
            snapshot.delete();
            throw cause;
        }
    }

    /** Supported file extensions and the format that handles each. */
    public static final Map<String, OfficeFormat> formatsByExtension;

    static {
        // Insertion order is kept, so iterating the map lists extensions grouped by format.
        // Macro-enabled, template and show variants share the handler of their base format.
        Map<String, OfficeFormat> formats = new LinkedHashMap<>();
        formats.put("docx", OfficeFormat.Docx);
        formats.put("docm", OfficeFormat.Docx);
        formats.put("dotx", OfficeFormat.Docx);
        formats.put("dotm", OfficeFormat.Docx);
        formats.put("xlsx", OfficeFormat.Xlsx);
        formats.put("xlsm", OfficeFormat.Xlsx);
        formats.put("xltx", OfficeFormat.Xlsx);
        formats.put("xltm", OfficeFormat.Xlsx);
        formats.put("pptx", OfficeFormat.Pptx);
        formats.put("pptm", OfficeFormat.Pptx);
        formats.put("ppsx", OfficeFormat.Pptx);
        formats.put("ppsm", OfficeFormat.Pptx);
        formats.put("potx", OfficeFormat.Pptx);
        formats.put("potm", OfficeFormat.Pptx);
        formats.put("odt", OfficeFormat.Odf);
        formats.put("ott", OfficeFormat.Odf);
        formats.put("ods", OfficeFormat.Odf);
        formats.put("ots", OfficeFormat.Odf);
        formats.put("odp", OfficeFormat.Odf);
        formats.put("otp", OfficeFormat.Odf);
        formatsByExtension = formats;
    }

    /** Maps a display name's extension to this class's own format, or null. */
    public static OfficeFormat formatForName(String displayName) {
        // Only the text after the last dot counts, and it is lowercased with the root locale.
        // Example: "report.final.DOCX" gives "DOCX", then "docx", which maps to Docx. A name with
        // no dot, or one ending in a dot, gives "", which is not a key, so the result is null.
        int dot = displayName.lastIndexOf('.');
        String extension = dot < 0 ? "" : displayName.substring(dot + 1);
        return formatsByExtension.get(extension.toLowerCase(Locale.ROOT));
    }

    /**
     * Inspects a snapshot of source. Returns null for a file type this class
     * does not handle.
     */
    public static CleanInspection inspectDocument(
            File source,
            String displayName,
            PdfParser pdfParser,
            long maxSourceBytes) throws IOException {
        // The format is checked first, so an unsupported name returns null without checking
        // maxSourceBytes or touching the file.
        OfficeFormat format = formatForName(displayName);
        if (format == null) {
            return null;
        }
        // The accepted range is 1 to 2147483646 inclusive. Zero, negative values and Int.MAX_VALUE
        // itself are rejected.
        if (1L > maxSourceBytes || maxSourceBytes >= 2147483647L) {
            throw new IllegalArgumentException("maxSourceBytes must be positive and smaller than Int.MAX_VALUE");
        }
        // Each handler reads only the snapshot, never the caller's source.
        File snapshot = copySnapshot(maxSourceBytes, source);
        CleanInspection inspection;
        try {
            switch (format) {
                case Docx:
                    inspection = WordDocumentScanner.inspectDocument(snapshot, pdfParser);
                    break;
                case Xlsx:
                    inspection = WorkbookSanitizer.scanWorkbook(snapshot, pdfParser);
                    break;
                case Pptx:
                    inspection = OfficeDocumentUtils.scanPresentationFile(snapshot, pdfParser);
                    break;
                case Odf:
                    inspection = DocumentUtils.inspectDocument(snapshot, displayName, pdfParser);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } finally {
            // The finally block deletes the snapshot on success and on exception alike. The
            // inspection has already been built by the time the file is removed.
            snapshot.delete();
        }
        return inspection;
    }

    /**
     * Produces a clean copy with the given categories removed and verifies it.
     * Returns null for a file type this class does not handle.
     */
    public static StateHolder2 cleanDocument(
            File source,
            String displayName,
            Set<FindingCategory> categories,
            long maxSourceBytes) throws IOException {
        OfficeFormat format = formatForName(displayName);
        if (format == null) {
            return null;
        }
        // This is the same limit check as in inspectDocument. It runs before any file is copied.
        if (1L > maxSourceBytes || maxSourceBytes >= 2147483647L) {
            throw new IllegalArgumentException("maxSourceBytes must be positive and smaller than Int.MAX_VALUE");
        }
        // A requested category ends up in changed when it was removed or had nothing to remove,
        // and in skipped with a reason otherwise. Verification can later move entries from changed
        // to skipped.
        List<FindingCategory> changed = new ArrayList<>();
        List<CleanSkip> skipped = new ArrayList<>();
        // current always names the newest version of the document. It starts as the snapshot, is
        // replaced by each cleaned output, and the version it replaces is deleted at that moment.
        File current = copySnapshot(maxSourceBytes, source);
        // This holds the name from the last cleaned copy that supplied one. A later pass overrides
        // an earlier one.
        String compatibleExtension = null;
        StateHolder2 result;
        try {
            // Looping over FindingCategory.values() rather than the given set fixes the order of
            // passes to the enum's declaration order, whatever order the set iterates in.
            // Categories that were not requested are skipped.
            for (FindingCategory category : FindingCategory.values()) {
                if (!categories.contains(category)) {
                    continue;
                }
                CleanOutcome outcome;
                try {
                    if (current == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    outcome = removeCategory(format, current, category);
                } catch (CancellationException cause) {
                    throw cause;
                } catch (Exception cause) {
                    String message = cause.getMessage();
                    outcome = new CleanRejected("Removing this failed unexpectedly: "
                            + (message == null ? "unknown error" : message));
                }
                if (outcome instanceof CleanedCopy) {
                    CleanedCopy copy = (CleanedCopy) outcome;
                    // Each pass's output is held to the same limit as the source. Going over it
                    // aborts the whole clean, not just this category.
                    if (copy.bytes.length > maxSourceBytes) {
                        throw new FileTooLargeException(maxSourceBytes);
                    }
                    // The new bytes go to a fresh temp file before current is deleted, so a failed
                    // write leaves the previous version in place for the outer cleanup. The partly
                    // written file is removed before rethrowing.
                    File cleaned = File.createTempFile("ufo-office-clean-", ".tmp");
                    try {
                        Files.write(cleaned.toPath(), copy.bytes);
                    } catch (Throwable cause) {
                        cleaned.delete();
                        throw cause;
                    }
                    if (current == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    current.delete();
                    if (copy.name != null) {
                        compatibleExtension = copy.name;
                    }
                    changed.add(category);
                    current = cleaned;
                } else if (outcome instanceof Unchanged) {
                    // Unchanged means the category had nothing to remove. It is reported as done,
                    // and current stays as it is.
                    changed.add(category);
                } else if (outcome instanceof CleanRejected) {
                    skipped.add(new CleanSkip(category, ((CleanRejected) outcome).reason));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The document is re-inspected only when some category is reported as done. If every
            // category was skipped, there is nothing to verify.
            if (!changed.isEmpty()) {
                String replacementName;
                // The replacement name gives re-inspection the format that matches the output.
                // Example: "deck.pptm" with compatibleExtension "pptx" becomes "deck.pptx"; a name
                // without a dot, such as "deck", becomes "deck.pptx".
                if (compatibleExtension != null) {
                    int dot = displayName.lastIndexOf('.');
                    replacementName = (dot < 0 ? displayName : displayName.substring(0, dot))
                            + "." + compatibleExtension;
                } else {
                    replacementName = displayName;
                }
                if (current == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Verification goes through inspectDocument, which makes its own snapshot of
                // current and applies the same limit. No PDF parser is passed here. A null result,
                // meaning the extension was not recognised, leaves changed as it is.
                CleanInspection verification = inspectDocument(current, replacementName, null, maxSourceBytes);
                if (verification != null) {
                    // The ListIterator lets entries be removed while walking the list. Only the
                    // first finding with a matching category is consulted, and a count above zero
                    // moves that category to skipped.
                    ListIterator<FindingCategory> iterator = changed.listIterator();
                    while (iterator.hasNext()) {
                        FindingCategory category = iterator.next();
                        Finding match = null;
                        for (Finding finding : verification.findings) {
                            if (finding.category == category) {
                                match = finding;
                                break;
                            }
                        }
                        if (match != null && match.count > 0) {
                            iterator.remove();
                            skipped.add(new CleanSkip(
                                    category,
                                    "Verification still found content in this category; it was not fully removed."));
                        }
                    }
                }
            }
            if (current == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // When no pass produced a copy, current is still the snapshot, so the returned bytes
            // equal the source as it was read.
            byte[] bytes = Files.readAllBytes(current.toPath());
            result = new StateHolder2(bytes, changed, skipped, compatibleExtension, 8);
        } catch (Throwable cause) {
            // Any failure, including cancellation or an oversized pass, deletes whichever file
            // current names before rethrowing.
            if (current != null) {
                current.delete();
            }
            throw cause;
        }
        current.delete();
        return result;
    }

    /**
     * Removes one category from one file and returns CleanedCopy, Unchanged or CleanRejected. Word
     * and workbook formats are delegated. The presentation and OpenDocument branches build their
     * edits here as replacement part bytes plus a set of parts to drop.
     */
    public static CleanOutcome removeCategory(
            OfficeFormat format,
            File source,
            FindingCategory category) throws IOException {
        switch (format) {
            case Docx:
                return WordDocumentScanner.cleanCategory(source, category);
            case Xlsx:
                return WorkbookSanitizer.removeCategory(source, category);
            case Pptx:
                switch (category) {
                    case PROPERTIES:
                        return OfficeInspector.removeDocumentProperties(source);
                    case COMMENTS: {
                        // parts maps a part path to its replacement bytes. removedParts lists
                        // paths to leave out of the copy, with duplicates ignored and insertion
                        // order kept.
                        Map<String, byte[]> parts = new LinkedHashMap<>();
                        Set<String> removedParts = new LinkedHashSet<>();
                        // The package is closed by try-with-resources before buildCleanedCopy
                        // reads the source again.
                        try (OoxmlPackage pkg = PackageOpener.open(14, source, null, null)) {
                            List<String> authorParts = OfficeDocumentUtils.collectCommentAuthorFiles(pkg);
                            // With no comment-author parts found, nothing is written and no copy
                            // is made.
                            if (authorParts.isEmpty()) {
                                return Unchanged.INSTANCE;
                            }
                            removedParts.addAll(authorParts);
                            for (String part : authorParts) {
                                // Each removed part's relationships file is dropped as well, but
                                // only when the package actually has it.
                                String commentRels = OfficeInspector.relsPathFor(part);
                                if (pkg.hasPart(commentRels)) {
                                    removedParts.add(commentRels);
                                }
                            }

                            // Every slide's relationships are rewritten to drop links to the
                            // removed parts. Slides without a relationships file are skipped.
                            List<PptxSlideRef> slides = MainPartLocator.locate(pkg).slides;
                            for (PptxSlideRef slide : slides) {
                                String partRelsPath = OfficeInspector.relsPathFor(slide.partPath);
                                String rels = pkg.readText(partRelsPath);
                                if (rels == null) {
                                    continue;
                                }
                                OfficeInspector.putIfChanged(
                                        partRelsPath,
                                        rels,
                                        OfficeInspector.removeRelationshipsToParts(
                                                rels, slide.partPath, removedParts),
                                        parts);
                            }

                            String presentationRels = pkg.readText("ppt/_rels/presentation.xml.rels");
                            OfficeInspector.putIfChanged(
                                    "ppt/_rels/presentation.xml.rels",
                                    presentationRels,
                                    OfficeInspector.removeRelationshipsToParts(
                                            presentationRels, "ppt/presentation.xml", removedParts),
                                    parts);

                            // One content-type override is removed for each removed part. The
                            // leading slash is added because override part names are compared
                            // exactly against partName; for example, "ppt/x.xml" is looked up as
                            // "/ppt/x.xml".
                            String updatedTypes = pkg.readText("[Content_Types].xml");
                            for (String part : removedParts) {
                                if (updatedTypes != null) {
                                    updatedTypes = removeContentOverride(updatedTypes, "/" + part);
                                }
                            }
                            // The content-types text is read again as the baseline, so
                            // putIfChanged compares the edited text against the unedited part.
                            OfficeInspector.putIfChanged(
                                    "[Content_Types].xml",
                                    pkg.readText("[Content_Types].xml"),
                                    updatedTypes,
                                    parts);
                        }
                        // The source, the replacement parts and the parts to drop are combined
                        // into the cleaned copy.
                        return OfficeInspector.buildCleanedCopy(source, parts, removedParts, null);
                    }
                    case PRESENTER_NOTES: {
                        Map<String, byte[]> parts = new LinkedHashMap<>();
                        Set<String> removedParts = new LinkedHashSet<>();
                        try (OoxmlPackage pkg = PackageOpener.open(14, source, null, null)) {
                            // Notes slides and their relationships files are removed, and each
                            // slide's notesSlide relationships are removed by type rather than by
                            // target.
                            List<String> notesParts = OfficeDocumentUtils.listNotesSlidePaths(pkg);
                            if (notesParts.isEmpty()) {
                                return Unchanged.INSTANCE;
                            }
                            removedParts.addAll(notesParts);
                            for (String part : notesParts) {
                                String notesRels = OfficeInspector.relsPathFor(part);
                                if (pkg.hasPart(notesRels)) {
                                    removedParts.add(notesRels);
                                }
                            }

                            List<PptxSlideRef> slides = MainPartLocator.locate(pkg).slides;
                            for (PptxSlideRef slide : slides) {
                                String partRelsPath = OfficeInspector.relsPathFor(slide.partPath);
                                String rels = pkg.readText(partRelsPath);
                                if (rels == null) {
                                    continue;
                                }
                                OfficeInspector.putIfChanged(
                                        partRelsPath,
                                        rels,
                                        OfficeInspector.removeRelationshipsOfType(
                                                rels,
                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide"),
                                        parts);
                            }

                            // Only the notes parts' own overrides are looked up here, not those of
                            // their relationships files.
                            String contentTypes = pkg.readText("[Content_Types].xml");
                            for (String part : notesParts) {
                                if (contentTypes != null) {
                                    contentTypes = removeContentOverride(contentTypes, "/" + part);
                                }
                            }
                            OfficeInspector.putIfChanged(
                                    "[Content_Types].xml",
                                    pkg.readText("[Content_Types].xml"),
                                    contentTypes,
                                    parts);
                        }
                        return OfficeInspector.buildCleanedCopy(source, parts, removedParts, null);
                    }
                    case HIDDEN_SLIDES: {
                        Map<String, byte[]> parts = new LinkedHashMap<>();
                        Set<String> removedParts = new LinkedHashSet<>();
                        try (OoxmlPackage pkg = PackageOpener.open(14, source, null, null)) {
                            List<PptxSlideRef> slides = MainPartLocator.locate(pkg).slides;
                            List<PptxSlideRef> hidden = new ArrayList<>();
                            for (PptxSlideRef slide : slides) {
                                if (slide.hidden) {
                                    hidden.add(slide);
                                }
                            }
                            if (hidden.isEmpty()) {
                                return Unchanged.INSTANCE;
                            }
                            // A deck needs at least one visible slide. Example: three slides, all
                            // hidden, gives a hidden count of 3 against 3 slides, so the category
                            // is rejected.
                            if (hidden.size() >= slides.size()) {
                                return new CleanRejected(
                                        "Every slide is hidden. A presentation must keep at least one slide.");
                            }
                            // Custom shows are rejected outright rather than edited.
                            if (OfficeDocumentUtils.hasCustomShows(pkg)) {
                                return new CleanRejected(
                                        "This deck defines custom shows that may reference hidden slides.");
                            }
                            // Every hidden slide must have a relationship id. This is checked
                            // before any edit, so a rejection leaves no partial changes.
                            for (PptxSlideRef slide : hidden) {
                                if (slide.relId == null) {
                                    return new CleanRejected("The deck's slide list could not be resolved safely.");
                                }
                            }

                            String presentation = pkg.readText("ppt/presentation.xml");
                            if (presentation == null) {
                                return new CleanRejected("The presentation part could not be read.");
                            }
                            String presentationRels = pkg.readText("ppt/_rels/presentation.xml.rels");
                            if (presentationRels == null) {
                                return new CleanRejected("The presentation relationships could not be read.");
                            }
                            Document doc = XmlDom.tryParse(presentation);
                            if (doc == null) {
                                return new CleanRejected("The presentation part could not be parsed.");
                            }
                            Element root = doc.getDocumentElement();
                            if (root == null) {
                                return new CleanRejected("The presentation part could not be parsed.");
                            }
                            // Only the first sldIdLst found under the root is edited.
                            List<Element> slideLists = XmlDom.findDescendants(root, "sldIdLst");
                            Element list = slideLists.isEmpty() ? null : slideLists.get(0);
                            if (list == null) {
                                return new CleanRejected("The deck has no slide list to edit.");
                            }
                            // updatedRels starts as the original text. It is reparsed and
                            // reserialised after each removal, so each hidden slide's relationship
                            // is removed from the running result.
                            String updatedRels = presentationRels;
                            for (PptxSlideRef slide : hidden) {
                                Element entry = null;
                                for (Element candidate : XmlDom.childElementsNamed(list, "sldId")) {
                                    // The relationship id sits in a prefixed "id" attribute (r:id).
                                    NamedNodeMap attributes = candidate.getAttributes();
                                    int length = attributes.getLength();
                                    String id = null;
                                    for (int i = 0; i < length; i++) {
                                        Node attribute = attributes.item(i);
                                        String nodeName = attribute.getNodeName();
                                        // The local name is the text after the last colon.
                                        // Example: "r:id" gives "id" and contains a colon, so it
                                        // matches; a plain "id" attribute has no colon and is
                                        // ignored.
                                        String localName = nodeName.substring(nodeName.lastIndexOf(':') + 1);
                                        if (localName.equals("id") && nodeName.indexOf(':') >= 0) {
                                            id = attribute.getNodeValue();
                                            break;
                                        }
                                    }
                                    if (Objects.equals(id, slide.relId)) {
                                        entry = candidate;
                                        break;
                                    }
                                }
                                // A missing entry rejects the whole category. All edits so far
                                // exist only in memory, so nothing is written.
                                if (entry == null) {
                                    return new CleanRejected("A hidden slide's entry could not be found.");
                                }
                                list.removeChild(entry);
                                if (updatedRels != null) {
                                    String relId = slide.relId;
                                    Document relsDoc = XmlDom.tryParse(updatedRels);
                                    if (relsDoc != null) {
                                        Element relsRoot = relsDoc.getDocumentElement();
                                        if (relsRoot != null) {
                                            Element relationship = null;
                                            for (Element candidate : XmlDom.childElementsNamed(relsRoot, "Relationship")) {
                                                // The relationship is matched exactly on its Id. If
                                                // none matches, the text is left as it was.
                                                if (Objects.equals(candidate.getAttribute("Id"), relId)) {
                                                    relationship = candidate;
                                                    break;
                                                }
                                            }
                                            if (relationship != null) {
                                                relsRoot.removeChild(relationship);
                                                updatedRels = XmlDom.toXmlString(relsDoc);
                                            }
                                        }
                                    }
                                }
                                // The slide part is always dropped. Its relationships file is
                                // dropped only when present, and only then is its first notesSlide
                                // relationship followed, so the linked notes part and its
                                // relationships file are dropped too.
                                String partPath = slide.partPath;
                                removedParts.add(partPath);
                                String slideRels = OfficeInspector.relsPathFor(partPath);
                                if (pkg.hasPart(slideRels)) {
                                    removedParts.add(slideRels);
                                    OoxmlRelationship notes = null;
                                    for (OoxmlRelationship relationship : pkg.relationshipsOf(partPath).values()) {
                                        if (Objects.equals(relationship.type,
                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide")) {
                                            notes = relationship;
                                            break;
                                        }
                                    }
                                    if (notes != null) {
                                        String notesPath = notes.targetPath;
                                        if (notesPath != null) {
                                            removedParts.add(notesPath);
                                            String notesRels = OfficeInspector.relsPathFor(notesPath);
                                            if (pkg.hasPart(notesRels)) {
                                                removedParts.add(notesRels);
                                            }
                                        }
                                    }
                                }
                            }
                            // presentation.xml is always replaced, because at least one sldId
                            // entry was removed from it.
                            parts.put("ppt/presentation.xml",
                                    XmlDom.toXmlString(doc).getBytes(StandardCharsets.UTF_8));
                            OfficeInspector.putIfChanged(
                                    "ppt/_rels/presentation.xml.rels", presentationRels, updatedRels, parts);
                            // Overrides are removed for every dropped part: slides, notes and
                            // relationships files.
                            String contentTypes = pkg.readText("[Content_Types].xml");
                            for (String part : removedParts) {
                                if (contentTypes != null) {
                                    contentTypes = removeContentOverride(contentTypes, "/" + part);
                                }
                            }
                            OfficeInspector.putIfChanged(
                                    "[Content_Types].xml",
                                    pkg.readText("[Content_Types].xml"),
                                    contentTypes,
                                    parts);
                        }
                        return OfficeInspector.buildCleanedCopy(source, parts, removedParts, null);
                    }
                    case HIDDEN_CONTENT:
                        // Hidden content in a presentation is handed to removePart with the ppt
                        // folder and the main presentation part.
                        return OfficeInspector.removePart(source, "ppt", "ppt/presentation.xml");
                    default:
                        // Any other category is rejected for presentations rather than ignored.
                        return new CleanRejected("This category can't be removed from a presentation.");
                }
            case Odf:
                switch (category) {
                    case PROPERTIES: {
                        String meta;
                        // meta.xml is read and the package is closed before editing. A document
                        // with no meta.xml yields null and ends as Unchanged.
                        try (OdfPackage odf = OdfPreviewer.open(source, 0, null, null, 30)) {
                            meta = odf.readText(16777216L, "meta.xml");
                        }
                        if (meta != null) {
                            Document doc = XmlDom.tryParse(meta);
                            if (doc == null) {
                                return new CleanRejected("The document's metadata part could not be parsed.");
                            }
                            Element root = doc.getDocumentElement();
                            if (root == null) {
                                return new CleanRejected("The document's metadata part could not be parsed.");
                            }
                            // Only the first descendant named meta is used. If it is absent or
                            // already has no children, the result is Unchanged.
                            List<Element> metaElements = XmlDom.findDescendants(root, "meta");
                            Element office = metaElements.isEmpty() ? null : metaElements.get(0);
                            if (office != null && office.getFirstChild() != null) {
                                // Only the children of the meta element are removed; the element itself stays.
                                while (office.getFirstChild() != null) {
                                    office.removeChild(office.getFirstChild());
                                }
                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] bytes = XmlDom.toXmlString(doc).getBytes(StandardCharsets.UTF_8);
                                // The source archive is copied into memory with only meta.xml
                                // replaced by the emptied metadata.
                                ZipWriter.copyWithReplacements(source, output,
                                        Collections.singletonMap("meta.xml", bytes), null, null, false, false, 120);
                                return new CleanedCopy(output.toByteArray());
                            }
                        }
                        return Unchanged.INSTANCE;
                    }
                    case COMMENTS:
                        // Comments are removed as both annotation and annotation-end content
                        // elements.
                        return DocumentUtils.removeContentElements(
                                source, new LinkedHashSet<>(Arrays.asList("annotation", "annotation-end")));
                    case PRESENTER_NOTES:
                        return DocumentUtils.removeContentElements(source, Collections.singleton("notes"));
                    default:
                        // Any other category is rejected for OpenDocument files.
                        return new CleanRejected("This category can't be removed from an ODF document.");
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Removes the content-type override for partName, returning the updated
     * XML, or contentTypes itself when it can't be parsed or has no such entry.
     */
    private static String removeContentOverride(String contentTypes, String partName) {
        // The text is parsed again on every call, so callers that loop over many parts pay one
        // parse and one serialisation per removed override.
        Document document = XmlDom.tryParse(contentTypes);
        if (document == null) {
            return contentTypes;
        }
        Element root = document.getDocumentElement();
        if (root == null) {
            return contentTypes;
        }
        Element match = null;
        // Only the first Override whose PartName matches exactly is removed. The comparison is
        // case-sensitive, and an Override with no PartName never matches because getAttribute
        // returns an empty string.
        for (Element override : XmlDom.childElementsNamed(root, "Override")) {
            if (Objects.equals(override.getAttribute("PartName"), partName)) {
                match = override;
                break;
            }
        }
        if (match == null) {
            return contentTypes;
        }
        root.removeChild(match);
        // The document is reserialised only when an override was actually removed. Otherwise the
        // input string itself is returned.
        return XmlDom.toXmlString(document);
    }
}
