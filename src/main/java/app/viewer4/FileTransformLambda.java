/*
 * Maps an input File to rewritten package bytes, or to null when nothing changed, by running one
 * of nine edits picked by classId with the captured pair and text. Cases 2, 3, 4 and 5 share one
 * pattern. Each opens the file as an OOXML package, reads the target XML parts, builds the new
 * text and collects path-to-bytes entries in an insertion-ordered map. If anything changed, it
 * writes the file plus those entries into a stream and returns the stream's bytes; otherwise it
 * closes the package and returns null. Case 7 follows the same steps to add or replace a comment,
 * but closes the package first and builds the output with CommentIds.buildArchive. Cases 0, 1, 6
 * and the default hand the whole edit to a helper and return its result unchanged.
 */
package app.viewer4;

import app.comments.CommentIds;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.io.HashMix;
import app.playback.MediaHolder;
import app.result.ResultUtils;
import app.text.Charsets;
import app.text.StringUtils;
import app.util.Intrinsics;
import docx.BinaryPayload;
import docx.Closeables;
import docx.CommentMarkers;
import docx.DocumentPartRef;
import docx.DocxEditAction;
import docx.DocxTextEditor;
import docx2.FootnoteEditor;
import docx.StoryPart;
import docx.WordStoryResolver;
import ooxml.OfficeSymbols;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.XmlParseLimits;
import ooxml.ZipWriter;
import pptx.SlideShapeEditor;
import pptx.SlideXmlEditor;
import pptx.SmartArtSlides;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

// Applies one of several document edits, chosen by classId, to a file and returns the rewritten bytes or null.
public final class FileTransformLambda implements Function1 {
    /**
     * The first component is a package part path, read by cases 0, 2, 4, 5 and the default. The
     * second is a Number converted to an int position, read by cases 1 through 7.
     */
    public final kotlin.Pair $p;
    /**
     * Edit payload whose meaning depends on the case: a color hex in cases 2 and 5, text in cases
     * 1, 3, 6 and 7, and a symbol in case 4. Cases 0 and the default pass it straight to their
     * helper.
     */
    public final String $text;
    /**
     * Values 0 through 7 pick their own case; any other value runs the slide-shape edit.
     */
    public final int classId;

    public FileTransformLambda(kotlin.Pair pair, String text, int classId) {
        this.classId = classId;
        this.$p = pair;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // The part path and text go to the helper unchanged; whatever it returns, bytes or
                // null, is this lambda's result.
                return SmartArtSlides.recolorSlideBackground(file, (String) this.$p.getFirst(), this.$text);
            }
            case 1: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Only the int position from the pair is used here; the path component is ignored.
                return DocxTextEditor.editMainDocumentText(((Number) this.$p.getSecond()).intValue(), file, this.$text);
            }
            case 2: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                Set fillTags = SlideXmlEditor.fillTags;
                String slidePart = (String) this.$p.getFirst();
                int index = ((Number) this.$p.getSecond()).intValue();
                String colorHex = this.$text;
                Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                LinkedHashMap changes = new LinkedHashMap();
                // Opened before the try so that the catch below can close it together with the
                // thrown error.
                OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                boolean changed = false;
                try {
                    String xml = pkg.readText(slidePart);
                    // A missing slide part leaves changed false, so the result is null.
                    if (xml != null) {
                        String line = SlideXmlEditor.setLine(index, xml, colorHex);
                        // The rewrite counts only when the helper returns text that differs from
                        // the input; null or an identical string produces no output.
                        if (line != null && !line.equals(xml)) {
                            byte[] bytes = line.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            changes.put(slidePart, bytes);
                            changed = true;
                        }
                    }
                } catch (Throwable th) {
                    // The catch hands the package and the error to closeFinally and rethrows the
                    // original Throwable, so failures reach the caller as exceptions.
                    try {
                        throw th;
                    } finally {
                        Closeables.closeFinally(pkg, th);
                    }
                }
                // Without a change the package is closed and null returned, so callers can tell
                // "nothing to write" apart from an edited file.
                if (!changed) {
                    pkg.close();
                    return null;
                }
                // The stream comes from the still-open package; ZipWriter.write then receives the
                // source file, that stream and the change map, and the stream's contents become
                // the result.
                ByteArrayOutputStream stream = HashMix.openPackageStream(pkg);
                ZipWriter.write(file, stream, changes, null, null, false, false, 120);
                return stream.toByteArray();
            }
            case 3: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                int limit = FootnoteEditor.LIMIT;
                int index = ((Number) this.$p.getSecond()).intValue();
                String text = this.$text;
                Intrinsics.checkNotNullParameter(text, "text");
                // Blank text, including whitespace only, returns null without opening the file.
                if (!StringUtils.isBlank(text)) {
                    LinkedHashMap changes = new LinkedHashMap();
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    boolean changed = false;
                    try {
                        // The main document part is required; without it nothing is changed.
                        String documentXml = pkg.readText("word/document.xml");
                        if (documentXml != null) {
                            String existingFootnotes = pkg.readText("word/footnotes.xml");
                            // A document without footnotes gets a minimal footnotes part with the standard separators.
                            String footnotesXml;
                            if (existingFootnotes == null) {
                                footnotesXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<w:footnotes xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:footnote w:type=\"separator\" w:id=\"-1\"><w:p><w:r><w:separator/></w:r></w:p></w:footnote><w:footnote w:type=\"continuationSeparator\" w:id=\"0\"><w:p><w:r><w:continuationSeparator/></w:r></w:p></w:footnote></w:footnotes>";
                            } else {
                                footnotesXml = existingFootnotes;
                            }
                            XmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                            Document document = XmlDom.tryParse(footnotesXml);
                            if (document != null) {
                                Element documentElement = document.getDocumentElement();
                                if (documentElement != null) {
                                    // The footnote id is read from the parsed footnotes root, and
                                    // the same id is passed to both the document rewrite and the
                                    // footnotes rewrite.
                                    int footnoteId = FootnoteEditor.readFootnoteId(documentElement);
                                    String newDocumentXml = FootnoteEditor.rewriteDocumentXml(index, documentXml, footnoteId);
                                    if (newDocumentXml != null) {
                                        String newFootnotesXml = FootnoteEditor.rewriteFootnotesXml(footnoteId, footnotesXml, text);
                                        // Both parts are recorded only when both rewrites succeed;
                                        // if either helper returns null, neither entry is added
                                        // and the result is null.
                                        if (newFootnotesXml != null) {
                                            byte[] documentBytes = newDocumentXml.getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(documentBytes, "getBytes(...)");
                                            changes.put("word/document.xml", documentBytes);
                                            byte[] footnotesBytes = newFootnotesXml.getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(footnotesBytes, "getBytes(...)");
                                            changes.put("word/footnotes.xml", footnotesBytes);
                                            // When the footnotes part is newly created,
                                            // addFootnoteParts adds its further entries to the
                                            // same change map.
                                            if (existingFootnotes == null) {
                                                FootnoteEditor.addFootnoteParts(pkg, changes);
                                            }
                                            changed = true;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(pkg, th);
                        }
                    }
                    if (!changed) {
                        pkg.close();
                        return null;
                    }
                    ByteArrayOutputStream stream = HashMix.openPackageStream(pkg);
                    ZipWriter.write(file, stream, changes, null, null, false, false, 120);
                    return stream.toByteArray();
                }
                return null;
            }
            case 4: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                List symbols = OfficeSymbols.SYMBOLS;
                String part = (String) this.$p.getFirst();
                int index = ((Number) this.$p.getSecond()).intValue();
                String symbol = this.$text;
                Intrinsics.checkNotNullParameter(part, "part");
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                // Only an empty symbol is rejected; unlike cases 3 and 7, whitespace-only input is
                // accepted.
                if (symbol.length() != 0) {
                    LinkedHashMap changes = new LinkedHashMap();
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    boolean changed = false;
                    try {
                        String xml = pkg.readText(part);
                        if (xml != null) {
                            String symbolAt = OfficeSymbols.appendSymbolAt(index, xml, symbol);
                            // As in case 2, a null or unchanged result from the helper produces no
                            // output.
                            if (symbolAt != null && !symbolAt.equals(xml)) {
                                byte[] bytes = symbolAt.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                changes.put(part, bytes);
                                changed = true;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(pkg, th);
                        }
                    }
                    if (!changed) {
                        pkg.close();
                        return null;
                    }
                    ByteArrayOutputStream stream = HashMix.openPackageStream(pkg);
                    ZipWriter.write(file, stream, changes, null, null, false, false, 120);
                    return stream.toByteArray();
                }
                return null;
            }
            case 5: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                Set fillTags = SlideXmlEditor.fillTags;
                String slidePart = (String) this.$p.getFirst();
                int index = ((Number) this.$p.getSecond()).intValue();
                String colorHex = this.$text;
                Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                LinkedHashMap changes = new LinkedHashMap();
                OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                boolean changed = false;
                try {
                    String xml = pkg.readText(slidePart);
                    if (xml != null) {
                        // The steps are the same as in case 2, with setFill used where case 2 uses
                        // setLine.
                        String fill = SlideXmlEditor.setFill(index, xml, colorHex);
                        if (fill != null && !fill.equals(xml)) {
                            byte[] bytes = fill.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            changes.put(slidePart, bytes);
                            changed = true;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closeables.closeFinally(pkg, th);
                    }
                }
                if (!changed) {
                    pkg.close();
                    return null;
                }
                ByteArrayOutputStream stream = HashMix.openPackageStream(pkg);
                ZipWriter.write(file, stream, changes, null, null, false, false, 120);
                return stream.toByteArray();
            }
            case 6: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // The position and text are wrapped in a DocxEditAction with a trailing 0 and
                // applied by the helper, whose result is returned directly.
                return DocxTextEditor.editMainDocumentWith(file, new DocxEditAction(((Number) this.$p.getSecond()).intValue(), this.$text, 0));
            }
            case 7: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                int index = ((Number) this.$p.getSecond()).intValue();
                String text = this.$text;
                Intrinsics.checkNotNullParameter(text, "text");
                // Blank text returns null before the package is opened.
                if (!StringUtils.isBlank(text)) {
                    LinkedHashMap changes = new LinkedHashMap();
                    OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                    boolean changed = false;
                    try {
                        DocumentPartRef partRef = CommentIds.readDocxPackage(pkg);
                        // A package that CommentIds.readDocxPackage cannot resolve yields no
                        // change and a null result.
                        if (partRef != null) {
                            Set namespaces = WordStoryResolver.packageRelationshipNamespace;
                            // The main part's XML is used three ways: to find an existing comment,
                            // to build a comments part when none exists, and to insert the new
                            // comment range.
                            String storyXml = WordStoryResolver.getStoryXml(pkg, partRef.mainPart, null, 12);
                            Object markerResult;
                            try {
                                // If collecting the marker ids throws, the error becomes a
                                // Failure, markerIds ends up null and the whole edit is skipped,
                                // giving null.
                                markerResult = CommentMarkers.collectNonDocumentMarkerIds(pkg);
                            } catch (Throwable error) {
                                markerResult = ResultUtils.toFailure(error);
                            }
                            Set markerIds = (Set) (markerResult instanceof Failure ? null : markerResult);
                            if (markerIds != null) {
                                // A comment found at the position leads to a replacement; none
                                // leads to adding a new comment.
                                Integer commentId = CommentIds.getCommentId(index, storyXml);
                                StoryPart commentsPart = partRef.commentsPart;
                                String commentsXml = commentsPart != null ? WordStoryResolver.getStoryXml(pkg, commentsPart, null, 12) : null;
                                if (commentId != null) {
                                    // An existing comment at this position gets its text replaced.
                                    if (commentsXml != null) {
                                        // Replacing needs existing comments XML; if there is none,
                                        // or replaceComment returns null, changed stays false.
                                        String replaced = CommentIds.replaceComment(commentId, commentsXml, text);
                                        if (replaced != null) {
                                            String path = commentsPart.path;
                                            byte[] bytes = replaced.getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                            changes.put(path, bytes);
                                            changed = true;
                                        }
                                    }
                                } else if ((commentsPart != null || !pkg.hasPart("word/comments.xml")) && (commentsXml != null || (commentsXml = CommentIds.buildCommentsXml(storyXml)) != null)) {
                                    XmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                                    Document document = XmlDom.tryParse(commentsXml);
                                    if (document != null) {
                                        Element documentElement = document.getDocumentElement();
                                        if (documentElement != null) {
                                            LinkedHashMap registeredParts = CommentIds.registerCommentsPart(pkg);
                                            if (registeredParts != null) {
                                                // The new id is derived from the story XML, the
                                                // marker ids collected outside the document and the
                                                // parsed comments root; a null id skips the edit.
                                                Integer nextCommentId = CommentIds.nextCommentId(storyXml, markerIds, documentElement);
                                                if (nextCommentId != null) {
                                                    int newCommentId = nextCommentId.intValue();
                                                    String newDocumentXml = CommentIds.insertCommentRange(index, storyXml, newCommentId);
                                                    if (newDocumentXml != null) {
                                                        // The fixed string "Me" is passed along with the
                                                        // text. added.first is then written as the comments
                                                        // XML and added.second merged as a map of further
                                                        // part entries.
                                                        MediaHolder added = CommentIds.addComment(pkg, commentsXml, storyXml, newCommentId, "Me", null, text);
                                                        if (added != null) {
                                                            byte[] documentBytes = newDocumentXml.getBytes(Charsets.UTF_8);
                                                            Intrinsics.checkNotNullExpressionValue(documentBytes, "getBytes(...)");
                                                            changes.put("word/document.xml", documentBytes);
                                                            String commentsPath = commentsPart != null ? commentsPart.path : null;
                                                            if (commentsPath == null) {
                                                                // Without a referenced comments part, the new
                                                                // comments go to word/comments.xml, the same path
                                                                // checked in the condition above.
                                                                commentsPath = "word/comments.xml";
                                                            }
                                                            byte[] commentsBytes = ((String) added.first).getBytes(Charsets.UTF_8);
                                                            Intrinsics.checkNotNullExpressionValue(commentsBytes, "getBytes(...)");
                                                            changes.put(commentsPath, commentsBytes);
                                                            // Entries from registeredParts are added before
                                                            // those from added.second, so for a path present in
                                                            // both, the entry from added.second wins.
                                                            changes.putAll(registeredParts);
                                                            changes.putAll((Map) added.second);
                                                            changed = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(pkg, th);
                        }
                    }
                    // In this case the package is closed on every non-throwing path before the
                    // change check. The output is then built from the file and the change map by
                    // buildArchive, not from a package stream.
                    pkg.close();
                    if (!changed) {
                        return null;
                    }
                    BinaryPayload payload = CommentIds.buildArchive(file, changes);
                    // A null payload from buildArchive also yields null.
                    if (payload != null) {
                        return payload.data;
                    }
                    return null;
                }
                return null;
            }
            default: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                List shapeTags = SlideShapeEditor.shapeTags;
                // The part path and text go to editSlideShapes, whose result is returned directly.
                return SlideShapeEditor.editSlideShapes(file, (String) this.$p.getFirst(), this.$text);
            }
        }
    }
}
