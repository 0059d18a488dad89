/*
 * Removes chosen cleanup categories from Office files (Word, Excel and PowerPoint packages, plus
 * OpenDocument files) and checks the result by inspecting it again. The file type comes from the
 * extension of a display name, not from the file's contents. removeCategories and inspect each
 * copy the caller's file into a size-checked temporary snapshot with snapshotSource and work only
 * on that copy. removeCategories applies one category at a time through removeCategory, and each
 * category's output becomes the next working file. Word and Excel go to their own cleaners, while
 * presentation and OpenDocument categories are handled here by editing package parts in memory and
 * rewriting the package once.
 */
package app.office3;

import callbacks.InspectionCallback;
import dom.DomAccess;
import files.FileSizes;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FilesKt;
import odf.OdfCleaner;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.ZipRewriter;
import pptx.PptxSlideRef;
import pptx.PresentationReader;
import presentation.PresentationParts;
import storage.FileAccess;
import streams.ByteSink;
import streams.OffsetFileInputStream;
import support.ResultRecord;
import support.ZipReader;
import support.Zips;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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

// Inspects Office documents and removes selected cleanup categories from them.
// All work runs against temporary snapshot copies of the caller's file.
public final class OfficeSanitizer {
    /**
     * Maps each lowercase file extension, without the dot, to the format that handles it;
     * removeCategories and inspect both look formats up here, so a missing key means the file is
     * reported as unsupported.
     */
    public static final Map<String, OfficeFormat> EXTENSION_FORMATS;

    static {
        // Twenty extensions feed four formats, with macro-enabled, template and show variants
        // sharing the handler of their base format.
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
        EXTENSION_FORMATS = formats;
    }

    /** Copies the source into a temporary file, failing if it is too large or changes while being read. */
    public static File snapshotSource(long maxBytes, File source) throws IOException {
        // The temporary file is created before any check so that the catch below can delete it
        // whenever a later step throws.
        File copy = File.createTempFile("ufo-office-clean-source-", ".tmp");
        try {
            if (!FileAccess.isAvailable(source)) {
                throw new IOException("The Office source is unavailable.");
            }
            long expectedSize = FileSizes.sizeOf(source);
            long copied = 0L;
            // A negative reported size is rejected as too large too, so the array below is never
            // sized from a negative value.
            if (expectedSize < 0L || expectedSize > maxBytes) {
                throw new SourceTooLargeException(maxBytes);
            }
            // removeCategories and inspect reject limits of Int.MAX_VALUE or more before calling,
            // so in those paths the size fits in an int without wrapping.
            int capacity = (int) expectedSize;
            byte[] snapshot = new byte[capacity];
            try (InputStream stream = new OffsetFileInputStream(0L, source)) {
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = stream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    if (read != 0) {
                        long readLength = read;
                        // Written as copied > maxBytes - readLength so the sum cannot overflow;
                        // with maxBytes 100, copied 95 and a read of 8, 95 > 92 and the copy
                        // stops.
                        if (copied > maxBytes - readLength) {
                            throw new SourceTooLargeException(maxBytes);
                        }
                        long next = readLength + copied;
                        // More bytes than the size taken up front means the file grew meanwhile.
                        if (next > capacity) {
                            throw new IOException("The Office source changed while its clean-copy snapshot was read.");
                        }
                        System.arraycopy(buffer, 0, snapshot, (int) copied, read);
                        copied = next;
                    }
                }
            }
            // A short read, or a size that differs after reading, means the file shrank or was
            // replaced; for example, 900 bytes copied against an expected 1000 fails here.
            if (copied != expectedSize || FileSizes.sizeOf(source) != expectedSize) {
                throw new IOException("The Office source changed while its clean-copy snapshot was read.");
            }
            // All bytes are buffered in memory and written out in one call, so the snapshot on
            // disk only ever holds a complete, size-matched copy.
            FileAccess.writeBytes(copy, snapshot);
            return copy;
        } catch (Throwable e) {
            copy.delete();
            throw e;
        }
    }

    /**
     * Removes the selected categories one after another and verifies the result.
     * Returns null when the display name has no supported Office extension.
     */
    public static ResultRecord removeCategories(File file, String displayName, Set<CleanCategory> categories,
            long maxSourceBytes) throws IOException {
        // The extension is the text after the last dot, lowercased with the root locale;
        // "Report.DOCX" gives "docx", and a name with no dot gives an empty string, which has no
        // format.
        int dot = displayName.lastIndexOf('.');
        String extension = (dot == -1 ? "" : displayName.substring(dot + 1)).toLowerCase(Locale.ROOT);
        OfficeFormat format = EXTENSION_FORMATS.get(extension);
        if (format == null) {
            return null;
        }
        // The limit must lie from 1 to Int.MAX_VALUE - 1 because snapshots and cleaned outputs are
        // held in byte arrays sized by it.
        if (1L > maxSourceBytes || maxSourceBytes >= 2147483647L) {
            throw new IllegalArgumentException("maxSourceBytes must be positive and smaller than Int.MAX_VALUE");
        }
        ArrayList<CleanCategory> removed = new ArrayList<>();
        ArrayList<CategoryFailure> failures = new ArrayList<>();
        File working = null;
        try {
            // From here on, working is the only file that holds the latest state; the caller's
            // file is never written.
            working = snapshotSource(maxSourceBytes, file);
            String newExtension = null;
            // Categories are applied in the enum's declared order, not in the set's iteration
            // order, so one selection always runs in the same sequence.
            for (CleanCategory category : CleanCategory.getEntries()) {
                if (!categories.contains(category)) {
                    continue;
                }
                CleanOutcome outcome;
                try {
                    if (working == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    outcome = removeCategory(format, working, category);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    String message = e.getMessage();
                    outcome = new ReasonOutcome("Removing this failed unexpectedly: "
                            + (message == null ? "unknown error" : message));
                }
                if (outcome instanceof ContentOutcome) {
                    ContentOutcome content = (ContentOutcome) outcome;
                    // Each category's output is checked against the same limit as the source, so
                    // no step can grow the working copy beyond it.
                    if (content.bytes.length > maxSourceBytes) {
                        throw new SourceTooLargeException(maxSourceBytes);
                    }
                    // The new bytes go to a fresh temporary file, and the old working file is
                    // deleted only after that write succeeds; if the write fails, working still
                    // points at the last good copy, and the outer catch deletes it.
                    File cleaned = File.createTempFile("ufo-office-clean-", ".tmp");
                    try {
                        FileAccess.writeBytes(cleaned, content.bytes);
                    } catch (Throwable e) {
                        cleaned.delete();
                        throw e;
                    }
                    if (working == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    working.delete();
                    // When more than one category reports a new extension, the last one applied
                    // wins.
                    if (content.extension != null) {
                        newExtension = content.extension;
                    }
                    removed.add(category);
                    working = cleaned;
                } else if (outcome instanceof NoOp) {
                    removed.add(category);
                } else if (outcome instanceof ReasonOutcome) {
                    failures.add(new CategoryFailure(category, ((ReasonOutcome) outcome).reason));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Verification runs only when at least one category was applied or found empty; if
            // every category failed, the working copy is returned unchanged.
            if (!removed.isEmpty()) {
                String verifyName;
                // When a step changed the extension, the verify name swaps it in so inspect picks
                // the format of the new content; "deck.pptm" with "pptx" becomes "deck.pptx".
                if (newExtension == null) {
                    verifyName = displayName;
                } else {
                    int lastDot = displayName.lastIndexOf('.');
                    verifyName = (lastDot == -1 ? displayName : displayName.substring(0, lastDot)) + "." + newExtension;
                }
                if (working == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Re-inspect the result so that categories still showing content are reported as failures.
                InspectionReport report = inspect(working, verifyName, null, maxSourceBytes);
                // inspect returns null when the verify name has no known extension, and in that
                // case the removed list stands without checking.
                if (report != null) {
                    ListIterator<CleanCategory> iterator = removed.listIterator();
                    while (iterator.hasNext()) {
                        CleanCategory category = iterator.next();
                        CategoryFinding match = null;
                        for (CategoryFinding finding : report.findings) {
                            if (finding.category == category) {
                                match = finding;
                                break;
                            }
                        }
                        // A category moves from removed to failures only if inspection lists it
                        // with a positive count; a category missing from the report stays removed.
                        if (match != null && match.count > 0) {
                            iterator.remove();
                            failures.add(new CategoryFailure(category,
                                    "Verification still found content in this category; it was not fully removed."));
                        }
                    }
                }
            }
            if (working == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The final bytes are read before the working file is deleted, so the result does not
            // depend on any temporary file.
            byte[] bytes = FilesKt.readBytes(working);
            ResultRecord result = new ResultRecord((Object) bytes, (Object) removed, (Object) failures,
                    (Object) newExtension, 11);
            working.delete();
            return result;
        } catch (Throwable e) {
            if (working != null) {
                working.delete();
            }
            throw e;
        }
    }

    /** Inspects a snapshot of the source; returns null when the display name has no supported Office extension. */
    public static InspectionReport inspect(File source, String displayName, InspectionCallback callback,
            long maxSourceBytes) throws IOException {
        int dot = displayName.lastIndexOf('.');
        // The same extension rule as removeCategories, so both methods agree on which names are
        // supported.
        String extension = (dot == -1 ? "" : displayName.substring(dot + 1)).toLowerCase(Locale.ROOT);
        OfficeFormat format = EXTENSION_FORMATS.get(extension);
        if (format == null) {
            return null;
        }
        if (1L > maxSourceBytes || maxSourceBytes >= 2147483647L) {
            throw new IllegalArgumentException("maxSourceBytes must be positive and smaller than Int.MAX_VALUE");
        }
        // Taken outside the try because snapshotSource deletes its own copy when it fails; only a
        // finished snapshot needs the finally below.
        File snapshot = snapshotSource(maxSourceBytes, source);
        InspectionReport report;
        try {
            // This switch uses the enum's ordinal, so the case numbers follow OfficeFormat's
            // declaration order; reordering that enum would send files to the wrong inspector.
            switch (format.ordinal()) {
                case 0:
                    report = DocxCleaner.inspect(snapshot, callback);
                    break;
                case 1:
                    report = XlsxCleaner.inspect(snapshot, callback);
                    break;
                case 2:
                    report = PresentationParts.inspect(snapshot, callback);
                    break;
                case 3:
                    report = OdfCleaner.inspect(snapshot, displayName, callback);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } finally {
            snapshot.delete();
        }
        return report;
    }

    /**
     * Applies a single category to the given file and returns what happened: new file bytes, no-op
     * when nothing was present, or a reason the category was refused or failed. Formats and
     * categories are chosen by ordinal, so the numbers here depend on the declaration order of
     * both enums.
     */
    public static CleanOutcome removeCategory(OfficeFormat format, File file, CleanCategory category)
            throws IOException {
        switch (format.ordinal()) {
            case 0:
                return DocxCleaner.remove(file, category);
            case 1:
                return XlsxCleaner.remove(file, category);
            case 2:
                switch (category.ordinal()) {
                    case 0:
                        return OoxmlParts.clearMetadata(file);
                    case 1: {
                        // Edited parts are collected in updates and deleted parts in removals, and
                        // the package is rewritten once at the end; the insertion-ordered set also
                        // drops duplicate paths.
                        LinkedHashMap<String, byte[]> updates = new LinkedHashMap<>();
                        LinkedHashSet<String> removals = new LinkedHashSet<>();
                        // The reader is closed when this block ends, before rewritePackage reads
                        // the same file again.
                        try (OpcPackageReader reader = FileOpener.open(14, file, null, null)) {
                            List<String> parts = PresentationParts.commentParts(reader);
                            // With no comment parts, NoOp is returned straight away and the
                            // package is not rewritten at all.
                            if (parts.isEmpty()) {
                                return NoOp.INSTANCE;
                            }
                            removals.addAll(parts);
                            for (String part : parts) {
                                // Each removed part's own relationships file is deleted too, but
                                // only when the package actually contains one.
                                String partRels = OoxmlParts.relationshipsPathOf(part);
                                if (reader.hasPart(partRels)) {
                                    removals.add(partRels);
                                }
                            }
                            // Every slide's relationships are filtered against the whole removal
                            // set, so links from slides to deleted comment parts are dropped; the
                            // slide path is passed along with the text.
                            for (PptxSlideRef slide : PresentationReader.readPresentation(reader).slides) {
                                String slideRels = OoxmlParts.relationshipsPathOf(slide.path);
                                String slideRelsXml = reader.readPartText(slideRels);
                                if (slideRelsXml != null) {
                                    OoxmlParts.putIfChanged(slideRels, slideRelsXml,
                                            OoxmlParts.withoutRelationshipsTo(slideRelsXml, slide.path, removals), updates);
                                }
                            }
                            // The presentation's own relationships are filtered the same way; its
                            // text may be null here and is passed through as read.
                            String presentationRels = reader.readPartText("ppt/_rels/presentation.xml.rels");
                            OoxmlParts.putIfChanged("ppt/_rels/presentation.xml.rels", presentationRels,
                                    OoxmlParts.withoutRelationshipsTo(presentationRels, "ppt/presentation.xml", removals),
                                    updates);
                            // For each removed part, the Override whose PartName equals the part
                            // path with a leading slash is dropped; "ppt/comments/comment1.xml"
                            // matches PartName "/ppt/comments/comment1.xml". The text is parsed
                            // again on every pass because each removal produces a new serialized
                            // string.
                            String contentTypes = reader.readPartText("[Content_Types].xml");
                            for (String removedPart : removals) {
                                if (contentTypes != null) {
                                    String partName = "/" + removedPart;
                                    Document document = OoxmlDom.parse(contentTypes);
                                    if (document != null) {
                                        Node root = DomAccess.rootOf(document);
                                        Element override = null;
                                        for (Object candidate : OoxmlDom.childElementsNamed(root, "Override")) {
                                            if (Objects.equals(((Element) candidate).getAttribute("PartName"), partName)) {
                                                override = (Element) candidate;
                                                break;
                                            }
                                        }
                                        if (override != null) {
                                            root.removeChild(override);
                                            contentTypes = OoxmlDom.serialize(document);
                                        }
                                    }
                                } else {
                                    contentTypes = null;
                                }
                            }
                            // The original content types text is read again so it can be compared
                            // with the edited version.
                            OoxmlParts.putIfChanged("[Content_Types].xml", reader.readPartText("[Content_Types].xml"),
                                    contentTypes, updates);
                        }
                        return OoxmlParts.rewritePackage(file, updates, removals, null);
                    }
                    case 4: {
                        LinkedHashMap<String, byte[]> updates = new LinkedHashMap<>();
                        LinkedHashSet<String> removals = new LinkedHashSet<>();
                        try (OpcPackageReader reader = FileOpener.open(14, file, null, null)) {
                            // Same structure as the comments case, but for notes slide parts.
                            List<String> parts = PresentationParts.notesSlideParts(reader);
                            if (parts.isEmpty()) {
                                return NoOp.INSTANCE;
                            }
                            removals.addAll(parts);
                            for (String part : parts) {
                                String partRels = OoxmlParts.relationshipsPathOf(part);
                                if (reader.hasPart(partRels)) {
                                    removals.add(partRels);
                                }
                            }
                            for (PptxSlideRef slide : PresentationReader.readPresentation(reader).slides) {
                                String slideRels = OoxmlParts.relationshipsPathOf(slide.path);
                                String slideRelsXml = reader.readPartText(slideRels);
                                if (slideRelsXml == null) {
                                    continue;
                                }
                                // Here slide links are dropped by relationship type, notes slide,
                                // instead of by target path, so every notes link on a slide goes
                                // whatever its target.
                                OoxmlParts.putIfChanged(slideRels, slideRelsXml,
                                        OoxmlParts.withoutRelationshipsOfType(slideRelsXml,
                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide"),
                                        updates);
                            }
                            String contentTypes = reader.readPartText("[Content_Types].xml");
                            // Content type overrides are looked up only for the notes slide parts
                            // themselves.
                            for (String removedPart : parts) {
                                if (contentTypes != null) {
                                    String partName = "/" + removedPart;
                                    Document document = OoxmlDom.parse(contentTypes);
                                    if (document != null) {
                                        Node root = DomAccess.rootOf(document);
                                        Element override = null;
                                        for (Object candidate : OoxmlDom.childElementsNamed(root, "Override")) {
                                            if (Objects.equals(((Element) candidate).getAttribute("PartName"), partName)) {
                                                override = (Element) candidate;
                                                break;
                                            }
                                        }
                                        if (override != null) {
                                            root.removeChild(override);
                                            contentTypes = OoxmlDom.serialize(document);
                                        }
                                    }
                                } else {
                                    contentTypes = null;
                                }
                            }
                            OoxmlParts.putIfChanged("[Content_Types].xml", reader.readPartText("[Content_Types].xml"),
                                    contentTypes, updates);
                        }
                        return OoxmlParts.rewritePackage(file, updates, removals, null);
                    }
                    case 5: {
                        LinkedHashMap<String, byte[]> updates = new LinkedHashMap<>();
                        LinkedHashSet<String> removals = new LinkedHashSet<>();
                        try (OpcPackageReader reader = FileOpener.open(14, file, null, null)) {
                            List<PptxSlideRef> slides = PresentationReader.readPresentation(reader).slides;
                            List<PptxSlideRef> hidden = new ArrayList<>();
                            // Hidden slides are collected first so every refusal below can be
                            // decided before any XML is edited.
                            for (PptxSlideRef slide : slides) {
                                if (slide.hidden) {
                                    hidden.add(slide);
                                }
                            }
                            if (hidden.isEmpty()) {
                                return NoOp.INSTANCE;
                            }
                            // Removing every slide would leave an empty deck, so with 3 slides all
                            // hidden the category is refused, while 2 hidden out of 5 proceeds.
                            if (hidden.size() >= slides.size()) {
                                return new ReasonOutcome("Every slide is hidden. A presentation must keep at least one slide.");
                            }
                            // Decks with custom shows are refused as a whole rather than edited,
                            // since those shows may list hidden slides.
                            if (PresentationParts.hasCustomShows(reader)) {
                                return new ReasonOutcome("This deck defines custom shows that may reference hidden slides.");
                            }
                            for (PptxSlideRef slide : hidden) {
                                // Each hidden slide needs the relationship id that links it from
                                // the presentation, because both the sldId entry and the
                                // relationship are found by that id.
                                if (slide.relationshipId == null) {
                                    return new ReasonOutcome("The deck's slide list could not be resolved safely.");
                                }
                            }
                            // Every early return below leaves the file untouched, since edits
                            // exist only in memory until rewritePackage is called.
                            String presentationXml = reader.readPartText("ppt/presentation.xml");
                            if (presentationXml == null) {
                                return new ReasonOutcome("The presentation part could not be read.");
                            }
                            String presentationRels = reader.readPartText("ppt/_rels/presentation.xml.rels");
                            if (presentationRels == null) {
                                return new ReasonOutcome("The presentation relationships could not be read.");
                            }
                            Document document = OoxmlDom.parse(presentationXml);
                            if (document == null) {
                                return new ReasonOutcome("The presentation part could not be parsed.");
                            }
                            Element documentElement = document.getDocumentElement();
                            if (documentElement == null) {
                                return new ReasonOutcome("The presentation part could not be parsed.");
                            }
                            // Only the first sldIdLst child of the root is edited.
                            List slideLists = OoxmlDom.childElementsOf(documentElement, "sldIdLst");
                            Node slideList = slideLists.isEmpty() ? null : (Element) slideLists.get(0);
                            if (slideList == null) {
                                return new ReasonOutcome("The deck has no slide list to edit.");
                            }
                            String updatedRels = presentationRels;
                            for (PptxSlideRef slide : hidden) {
                                // Find the sldId entry whose namespaced id attribute (r:id) matches the slide.
                                Element entry = null;
                                // A sldId carries a plain id and a prefixed relationship id; this
                                // loop takes the first attribute with local name id whose name has
                                // a colon, so the plain one is skipped.
                                for (Object candidate : OoxmlDom.childElementsNamed(slideList, "sldId")) {
                                    String id = null;
                                    NamedNodeMap attributes = DomAccess.attributesOf((Element) candidate);
                                    int length = attributes.getLength();
                                    for (int i = 0; i < length; i++) {
                                        Node attribute = attributes.item(i);
                                        if (OoxmlDom.localName(DomAccess.nameOf(attribute)).equals("id")
                                                && attribute.getNodeName().indexOf(':') >= 0) {
                                            id = DomAccess.valueOf(attribute);
                                            break;
                                        }
                                    }
                                    if (Objects.equals(id, slide.relationshipId)) {
                                        entry = (Element) candidate;
                                        break;
                                    }
                                }
                                // If any hidden slide has no matching entry, the whole category is
                                // refused, even though earlier entries were already removed from
                                // the in-memory document.
                                if (entry == null) {
                                    return new ReasonOutcome("A hidden slide's entry could not be found.");
                                }
                                // The entry is removed from the parsed document in place, which is
                                // serialized once after the loop.
                                slideList.removeChild(entry);
                                // The matching Relationship is removed from the running text of
                                // the presentation relationships, which is parsed and serialized
                                // again for each slide.
                                if (updatedRels != null) {
                                    String relationshipId = slide.relationshipId;
                                    Document relsDocument = OoxmlDom.parse(updatedRels);
                                    if (relsDocument != null) {
                                        Node relsRoot = DomAccess.rootOf(relsDocument);
                                        Element relationship = null;
                                        for (Object candidate : OoxmlDom.childElementsNamed(relsRoot, "Relationship")) {
                                            if (Objects.equals(((Element) candidate).getAttribute("Id"), relationshipId)) {
                                                relationship = (Element) candidate;
                                                break;
                                            }
                                        }
                                        if (relationship != null) {
                                            relsRoot.removeChild(relationship);
                                            updatedRels = OoxmlDom.serialize(relsDocument);
                                        }
                                    }
                                } else {
                                    updatedRels = null;
                                }
                                String slidePath = slide.path;
                                removals.add(slidePath);
                                String slideRels = OoxmlParts.relationshipsPathOf(slidePath);
                                // The slide's relationships file is deleted, and if it links a
                                // notes slide, that notes part and its own relationships file are
                                // deleted too, since no remaining slide refers to them.
                                if (reader.hasPart(slideRels)) {
                                    removals.add(slideRels);
                                    Relationship notes = null;
                                    for (Object value : reader.relationshipsOf(slidePath).values()) {
                                        if (Objects.equals(((Relationship) value).type,
                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide")) {
                                            notes = (Relationship) value;
                                            break;
                                        }
                                    }
                                    if (notes != null) {
                                        String notesPath = notes.targetPath;
                                        if (notesPath != null) {
                                            removals.add(notesPath);
                                            String notesRels = OoxmlParts.relationshipsPathOf(notesPath);
                                            if (reader.hasPart(notesRels)) {
                                                removals.add(notesRels);
                                            }
                                        }
                                    }
                                }
                            }
                            // Always written, since at least one sldId entry was removed by this
                            // point.
                            updates.put("ppt/presentation.xml",
                                    OoxmlDom.serialize(document).getBytes(StandardCharsets.UTF_8));
                            OoxmlParts.putIfChanged("ppt/_rels/presentation.xml.rels", presentationRels, updatedRels,
                                    updates);
                            // Overrides are dropped for every removed path, including slide, notes
                            // and relationship parts.
                            String contentTypes = reader.readPartText("[Content_Types].xml");
                            for (String removedPart : removals) {
                                if (contentTypes != null) {
                                    String partName = "/" + removedPart;
                                    Document contentTypesDocument = OoxmlDom.parse(contentTypes);
                                    if (contentTypesDocument != null) {
                                        Node root = DomAccess.rootOf(contentTypesDocument);
                                        Element override = null;
                                        for (Object candidate : OoxmlDom.childElementsNamed(root, "Override")) {
                                            if (Objects.equals(((Element) candidate).getAttribute("PartName"), partName)) {
                                                override = (Element) candidate;
                                                break;
                                            }
                                        }
                                        if (override != null) {
                                            root.removeChild(override);
                                            contentTypes = OoxmlDom.serialize(contentTypesDocument);
                                        }
                                    }
                                } else {
                                    contentTypes = null;
                                }
                            }
                            OoxmlParts.putIfChanged("[Content_Types].xml", reader.readPartText("[Content_Types].xml"),
                                    contentTypes, updates);
                        }
                        return OoxmlParts.rewritePackage(file, updates, removals, null);
                    }
                    case 8:
                        // Delegated with the package folder and main part paths; the whole result
                        // of that call is returned as this category's outcome.
                        return OoxmlParts.removePackageParts(file, "ppt", "ppt/presentation.xml");
                    default:
                        // Other categories are refused for presentations instead of being ignored.
                        return new ReasonOutcome("This category can't be removed from a presentation.");
                }
            case 3:
                switch (category.ordinal()) {
                    case 0: {
                        String meta;
                        // The reader is closed before parsing; only the text of meta.xml, capped
                        // at 16 MiB (16777216 bytes), is kept.
                        try (ZipReader reader = Zips.open(file, 0, null, null, 30)) {
                            meta = reader.readText(16777216L, "meta.xml");
                        }
                        // A package without meta.xml falls through to NoOp.
                        if (meta != null) {
                            Document document = OoxmlDom.parse(meta);
                            if (document == null) {
                                return new ReasonOutcome("The document's metadata part could not be parsed.");
                            }
                            Element documentElement = document.getDocumentElement();
                            if (documentElement == null) {
                                return new ReasonOutcome("The document's metadata part could not be parsed.");
                            }
                            // Only the first meta child of the root is emptied; if it is missing
                            // or already empty the category is a no-op.
                            List metaElements = OoxmlDom.childElementsOf(documentElement, "meta");
                            Node metaNode = metaElements.isEmpty() ? null : (Element) metaElements.get(0);
                            if (metaNode != null && metaNode.getFirstChild() != null) {
                                // Empty the metadata element, then write the package back with the new meta.xml.
                                while (true) {
                                    Node firstChild = metaNode.getFirstChild();
                                    if (firstChild == null) {
                                        // The archive is rewritten into memory with meta.xml
                                        // replaced, and the bytes are returned as new content
                                        // instead of overwriting the file.
                                        ByteSink output = new ByteSink((byte) 0, 1);
                                        byte[] bytes = OoxmlDom.serialize(document).getBytes(StandardCharsets.UTF_8);
                                        ZipRewriter.rewrite(file, output, Collections.singletonMap("meta.xml", bytes), null,
                                                null, false, false, 120);
                                        return new ContentOutcome(output.toByteArray());
                                    }
                                    metaNode.removeChild(firstChild);
                                }
                            }
                        }
                        return NoOp.INSTANCE;
                    }
                    case 1:
                        // Both the annotation element and its range end marker are removed, so no
                        // end marker is left without its start.
                        return OdfCleaner.removeElements(file,
                                new LinkedHashSet<>(Arrays.asList("annotation", "annotation-end")));
                    case 4:
                        return OdfCleaner.removeElements(file, Collections.singleton("notes"));
                    default:
                        // Categories other than metadata, annotations and notes are refused for
                        // OpenDocument files.
                        return new ReasonOutcome("This category can't be removed from an ODF document.");
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
