/*
 * Applies one edit to an Office package passed as a File; mode picks the edit, and argPair plus
 * argument supply its target and value. Modes 0, 2, 6 and the default hand the whole job to helper
 * calls and yield their results. Modes 1, 3, 4, 5 and 7 open the package with FileOpener, read the
 * text of one or more parts, and compute new text. They gather changed parts in a LinkedHashMap
 * keyed by part path and rebuild the archive from the original file with those parts replaced.
 * These modes yield the new archive as bytes, or null when a part is missing or an edit produces
 * nothing new. Exceptions thrown while reading or editing are handed with the package to ne.b_2.s
 * and rethrown.
 */
package app.viewer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.docs2.DocumentUtils;
import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import docx.model.CommentMarkers;
import docx.model.DocxStoryPart;
import docx.model.DocxTextEditor;
import docx.model.FootnoteEditor;
import docx.model.StoryInventory;
import docx.model.StoryRelationships;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Symbols;
import ooxml.XmlParseLimits;
import ooxml.ZipRewriter;
import pptx.ArchiveResult;
import pptx.FileUtils;
import pptx.SlideShapes;
import pptx.SmartArtKt;

/**
 * Each instance fixes one edit, so the same object can be applied to several files through invoke.
 */
public final class DocumentFileProcessor implements kotlin.jvm.functions.Function1 {
    /**
     * Modes 0, 1, 3, 4 and the default read the first element as a String part path. Modes 1 to 7
     * read the second element as a Number, and a value of any other type fails the cast with
     * ClassCastException.
     */
    public final kotlin.Pair argPair;
    /**
     * The value the edit writes. Examples: the string checked under the label colorHex in modes 1
     * and 3, the symbol in mode 4, and the comment or footnote text in modes 5 and 7.
     */
    public final String argument;
    public final int mode;

    @Override
    public final Object invoke(Object object) {
        // The argument must be a File; any other type fails the cast before the switch.
        File file = (File) object;
        le.k_2.g(file, "it");

        return switch (mode) {
            case 0 -> SmartArtKt.recolorSlideBackground(file, (String) argPair.getFirst(), argument);
            case 1 -> {
                Set fillTags = SlideShapes.FILL_TAGS;
                String partPath = (String) argPair.getFirst();
                // descriptor is passed unchanged to SlideShapes.setLineFill, together with the
                // part text and argument.
                int descriptor = ((Number) argPair.getSecond()).intValue();
                le.k_2.g(partPath, "slidePart");
                le.k_2.g(argument, "colorHex");
                Map changedParts = new LinkedHashMap<>();
                OpcPackageReader config = FileOpener.open(14, file, null, null);
                // The labelled block gathers every bail-out. A break jumps past the block to the
                // no-result path. Reaching the end of the block yields the rewritten bytes and
                // leaves the switch, so the code after the block runs only when nothing was
                // written.
                rewrite: {
                    try {
                        String sourceText = config.readPartText(partPath);
                        if (sourceText == null) {
                            break rewrite;
                        }
                        String updatedText = SlideShapes.setLineFill(descriptor, sourceText, argument);
                        // A null result and a result equal to the source both mean there is
                        // nothing to write. Comparing with equals means an edit that changes
                        // nothing does not rebuild the archive.
                        if (updatedText == null || updatedText.equals(sourceText)) {
                            break rewrite;
                        }
                        changedParts.put(partPath, te.u_2.e0(updatedText));
                    } catch (Throwable th) {
                        // On any failure the package and the throwable go to ne.b_2.s, and the
                        // same throwable is rethrown to the caller.
                        ne.b_2.s(config, th);
                        throw th;
                    }
                    // The new archive is written into a ChunkedOutputStream obtained from the open
                    // package, and toByteArray turns it into the mode's result.
                    ChunkedOutputStream output = InputUtilsKt.createErrorResult(config, null);
                    ZipRewriter.rewriteArchive(file, output, changedParts, null, null, false, false, 120);
                    yield output.toByteArray();
                }
                // Nothing changed: close the package and report no result.
                ne.b_2.s(config, null);
                yield null;
            }
            case 2 -> {
                int offset = ((Number) argPair.getSecond()).intValue();
                yield DocxTextEditor.editMainPart(file, new OfficeTask(offset, argument, 5));
            }
            // Same flow as mode 1, except that SlideShapes.setShapeFill computes the new part
            // text.
            case 3 -> {
                Set effectsTags = SlideShapes.FILL_TAGS;
                String partPath = (String) argPair.getFirst();
                int descriptor = ((Number) argPair.getSecond()).intValue();
                le.k_2.g(partPath, "slidePart");
                le.k_2.g(argument, "colorHex");
                Map changedParts = new LinkedHashMap<>();
                OpcPackageReader config = FileOpener.open(14, file, null, null);
                rewrite: {
                    try {
                        String sourceText = config.readPartText(partPath);
                        if (sourceText == null) {
                            break rewrite;
                        }
                        String updatedText = SlideShapes.setShapeFill(descriptor, sourceText, argument);
                        if (updatedText == null || updatedText.equals(sourceText)) {
                            break rewrite;
                        }
                        changedParts.put(partPath, te.u_2.e0(updatedText));
                    } catch (Throwable th) {
                        ne.b_2.s(config, th);
                        throw th;
                    }
                    ChunkedOutputStream output = InputUtilsKt.createErrorResult(config, null);
                    ZipRewriter.rewriteArchive(file, output, changedParts, null, null, false, false, 120);
                    yield output.toByteArray();
                }
                ne.b_2.s(config, null);
                yield null;
            }
            case 4 -> {
                List symbolChars = Symbols.symbolChars;
                String partPath = (String) argPair.getFirst();
                int index = ((Number) argPair.getSecond()).intValue();
                le.k_2.g(partPath, "part");
                le.k_2.g(argument, "symbol");
                // An empty symbol means the package is never opened, and the mode yields null.
                if (argument.length() != 0) {
                    Map changedParts = new LinkedHashMap<>();
                    OpcPackageReader config = FileOpener.open(14, file, null, null);
                    rewrite: {
                        try {
                            String sourceText = config.readPartText(partPath);
                            if (sourceText == null) {
                                break rewrite;
                            }
                            // index is passed to Symbols.withSymbol together with the part text
                            // and the symbol.
                            String updatedText = Symbols.withSymbol(index, sourceText, argument);
                            if (updatedText == null || updatedText.equals(sourceText)) {
                                break rewrite;
                            }
                            changedParts.put(partPath, te.u_2.e0(updatedText));
                        } catch (Throwable th) {
                            ne.b_2.s(config, th);
                            throw th;
                        }
                        ChunkedOutputStream output = InputUtilsKt.createErrorResult(config, null);
                        ZipRewriter.rewriteArchive(file, output, changedParts, null, null, false, false, 120);
                        yield output.toByteArray();
                    }
                    ne.b_2.s(config, null);
                }
                yield null;
            }
            case 5 -> {
                // part is an int position in the main document text. findCommentIdAt and
                // insertCommentAnchor both take it, so the same value locates an existing comment
                // and places a new anchor.
                int part = ((Number) argPair.getSecond()).intValue();
                String text = this.argument;
                le.k_2.g(text, "text");
                ArchiveResult archiveResult;
                // The package is opened only when te.n_2.P0 returns false for the text; otherwise
                // the mode yields null without reading the file.
                if (!te.n_2.P0(text)) {
                    LinkedHashMap changedParts = new LinkedHashMap<>();
                    OpcPackageReader config = FileOpener.open(14, file, null, null);
                    rewrite: {
                        try {
                            // Without a main story there is no document text to attach a comment
                            // to, so the edit ends here.
                            StoryRelationships story = OfficeUtils.findMainStory(config);
                            if (story == null) {
                                break rewrite;
                            }
                            Set knownParts = StoryInventory.KNOWN_PARTS;
                            String documentXml = DocumentUtils.readStoryText(config, story.main, null, 12);
                            Object markers;
                            // A failure while collecting comment ids is caught and turned into a
                            // value. A kotlin.Result.Failure then becomes null below and ends the
                            // edit instead of propagating.
                            try {
                                markers = CommentMarkers.collectIds(config);
                            } catch (Throwable e) {
                                markers = o7.s_2.h(e);
                            }
                            Set commentIds = (Set) (markers instanceof kotlin.Result.Failure ? null : markers);
                            if (commentIds == null) {
                                break rewrite;
                            }
                            // A non-null id selects the path that rewrites that comment's text;
                            // null selects the path that adds a new comment.
                            Integer existingId = OfficeUtils.findCommentIdAt(part, documentXml);
                            DocxStoryPart commentsPart = story.comments;
                            String commentsXml;
                            if (commentsPart != null) {
                                Set commentParts = StoryInventory.KNOWN_PARTS;
                                commentsXml = DocumentUtils.readStoryText(config, commentsPart, null, 12);
                            } else {
                                commentsXml = null;
                            }
                            // Updating needs an existing comments part; without one, or when
                            // updateComment returns null, nothing is written. On this path only
                            // the comments part enters changedParts, under the part's own path.
                            if (existingId != null) {
                                if (commentsXml == null) {
                                    break rewrite;
                                }
                                String updatedComments = OfficeUtils.updateComment(existingId, commentsXml, text);
                                if (updatedComments == null) {
                                    break rewrite;
                                }
                                changedParts.put(commentsPart.path, te.u_2.e0(updatedComments));
                            } else {
                                // This is the path for a new comments part. It is replaced below
                                // by the story's own comments path when the story has one.
                                String commentsPath = "word/comments.xml";
                                // A comments part that is not linked from the document cannot be reused.
                                if (commentsPart == null && config.hasPart("word/comments.xml")) {
                                    break rewrite;
                                }
                                // When no comments text exists yet, a fresh one is built from the
                                // document text. A null from createCommentsXml ends the edit.
                                if (commentsXml == null) {
                                    commentsXml = OfficeUtils.createCommentsXml(documentXml);
                                    if (commentsXml == null) {
                                        break rewrite;
                                    }
                                }
                                XmlParseLimits limits = OoxmlDom.limits;
                                // The comments XML is parsed only to obtain its root element,
                                // which nextCommentId uses together with the document text and the
                                // ids already collected.
                                Document document = OoxmlDom.parse(commentsXml);
                                if (document == null) {
                                    break rewrite;
                                }
                                Element root = OfficeUtils.rootElement(document);
                                LinkedHashMap extraParts = OfficeUtils.commentsPartEntries(config);
                                if (extraParts == null) {
                                    break rewrite;
                                }
                                Integer newId = OfficeUtils.nextCommentId(documentXml, commentIds, root);
                                if (newId == null) {
                                    break rewrite;
                                }
                                int commentId = newId;
                                // The anchor goes into the document text before the comment body
                                // is built. changedParts is filled only after insertCommentAnchor
                                // and addComment both succeed, so a null from either leaves the
                                // package untouched. The author passed to addComment is the fixed
                                // string "Me".
                                String updatedDocument = OfficeUtils.insertCommentAnchor(part, commentId, documentXml);
                                if (updatedDocument == null) {
                                    break rewrite;
                                }
                                n5.b_2 edit = OfficeUtils.addComment(config, commentsXml, documentXml, commentId, "Me", null, text);
                                if (edit == null) {
                                    break rewrite;
                                }
                                changedParts.put("word/document.xml", te.u_2.e0(updatedDocument));
                                if (commentsPart != null) {
                                    String path = commentsPart.path;
                                    if (path != null) {
                                        commentsPath = path;
                                    }
                                }
                                changedParts.put(commentsPath, te.u_2.e0((String) edit.h));
                                // Order matters. Later puts overwrite earlier ones for the same
                                // path, so entries from commentsPartEntries override the document
                                // and comments texts, and entries from addComment's map override
                                // everything. The LinkedHashMap keeps each path at the position of
                                // its first insertion.
                                changedParts.putAll(extraParts);
                                changedParts.putAll((Map) edit.i);
                            }
                        } catch (Throwable th) {
                            ne.b_2.s(config, th);
                            throw th;
                        }
                        // Unlike the other inline modes, this mode hands the package to ne.b_2.s
                        // before rewriting. It then builds the archive with
                        // OfficeUtils.rewritePackage from the file and changedParts, and a null
                        // ArchiveResult yields null.
                        ne.b_2.s(config, null);
                        archiveResult = OfficeUtils.rewritePackage(file, changedParts);
                        yield archiveResult != null ? archiveResult.bytes : null;
                    }
                    ne.b_2.s(config, null);
                }
                // Reached when P0 returned true or after a bail-out; archiveResult is null here,
                // so the mode yields null.
                archiveResult = null;
                yield archiveResult != null ? archiveResult.bytes : null;
            }
            case 6 -> {
                int index = ((Number) argPair.getSecond()).intValue();
                yield DocxTextEditor.replaceDocumentField(index, file, argument);
            }
            case 7 -> {
                int keyToggleId = FootnoteEditor.footnoteFlag;
                int paragraph = ((Number) argPair.getSecond()).intValue();
                le.k_2.g(argument, "text");
                // As in mode 5, the package is opened only when te.n_2.P0 returns false for
                // argument.
                if (!te.n_2.P0(argument)) {
                    LinkedHashMap changedParts = new LinkedHashMap<>();
                    OpcPackageReader config = FileOpener.open(14, file, null, null);
                    rewrite: {
                        try {
                            // The main document is read from the fixed path word/document.xml, not
                            // located through the main story as in mode 5.
                            String documentXml = config.readPartText("word/document.xml");
                            if (documentXml == null) {
                                break rewrite;
                            }
                            String existingFootnotes = config.readPartText("word/footnotes.xml");
                            String footnotesXml;
                            if (existingFootnotes == null) {
                                // With no footnotes part, a minimal one is used that holds only
                                // the separator footnote with id -1 and the continuation separator
                                // with id 0. nextFootnoteId then works from those two entries.
                                footnotesXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<w:footnotes xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:footnote w:type=\"separator\" w:id=\"-1\"><w:p><w:r><w:separator/></w:r></w:p></w:footnote><w:footnote w:type=\"continuationSeparator\" w:id=\"0\"><w:p><w:r><w:continuationSeparator/></w:r></w:p></w:footnote></w:footnotes>";
                            } else {
                                footnotesXml = existingFootnotes;
                            }
                            XmlParseLimits limits = OoxmlDom.limits;
                            Document document = OoxmlDom.parse(footnotesXml);
                            if (document == null) {
                                break rewrite;
                            }
                            // The same footnoteId goes into the reference placed at paragraph in
                            // the document and into the appended footnote, which keeps the two
                            // linked.
                            int footnoteId = FootnoteEditor.nextFootnoteId(OfficeUtils.rootElement(document));
                            String updatedDocument = FootnoteEditor.insertFootnoteReference(paragraph, footnoteId, documentXml);
                            if (updatedDocument == null) {
                                break rewrite;
                            }
                            String updatedFootnotes = FootnoteEditor.appendFootnote(footnoteId, footnotesXml, argument);
                            if (updatedFootnotes == null) {
                                break rewrite;
                            }
                            changedParts.put("word/document.xml", te.u_2.e0(updatedDocument));
                            changedParts.put("word/footnotes.xml", te.u_2.e0(updatedFootnotes));
                            // A newly created footnotes part still has to be registered in the package.
                            if (existingFootnotes == null) {
                                FootnoteEditor.registerFootnotesPart(config, changedParts);
                            }
                        } catch (Throwable th) {
                            ne.b_2.s(config, th);
                            throw th;
                        }
                        ChunkedOutputStream output = InputUtilsKt.createErrorResult(config, null);
                        ZipRewriter.rewriteArchive(file, output, changedParts, null, null, false, false, 120);
                        yield output.toByteArray();
                    }
                    ne.b_2.s(config, null);
                }
                yield null;
            }
            // Any mode outside 0 to 7 passes the file, the String in argPair's first element and
            // argument to FileUtils.processFile, and yields its result. FileUtils.entries is only
            // read.
            default -> {
                List hyperlinkTags = FileUtils.entries;
                yield FileUtils.processFile(file, (String) argPair.getFirst(), argument);
            }
        };
    }

    /**
     * Stores the three values without checks. A pair whose elements have the wrong types only
     * fails inside invoke, in the modes that cast them.
     */
    public DocumentFileProcessor(kotlin.Pair pair, String str, int i) {
        this.mode = i;
        this.argPair = pair;
        this.argument = str;
    }
}
