/*
 * Turns a document File into edited output, or null when the edit cannot be applied, using the
 * stored pair as edit parameters: its second element is read as an int on every path except the
 * shape variant, and its first as a String for variants 3 and 6. Most variants delegate to a
 * single DocxTextEditor call. Variant 4 edits footnotes itself by reading XML parts from an opened
 * package, rewriting them and zipping a new copy into memory. Variant 5 finds a comment id, closes
 * the package, reopens the file to check comment markers, and only then removes the comment,
 * mapping failures from that stage to null.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.comments.CommentIds;
import ie.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Result.Failure;
import kotlin.Pair;
import lf.HashMix;
import docx.Closeables;
import docx.CommentMarkers;
import docx.DocumentPartRef;
import docx.DocxCommentRemover;
import docx.DocxTextEditor;
import docx.FootnoteEditor;
import docx.WordStoryResolver;
import w7.ResultUtils;
import wh.ListUtils;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.ZipWriter;
import pptx.ShapeEditor;
import kotlin.jvm.functions.Function1;

public final class FileBytesMapper implements Function1 {
    // Selects which document edit invoke applies
    public final int variant;
    /**
     * Edit parameters: getFirst() must be a String where it is read and getSecond() a Number where
     * it is read, or the casts throw ClassCastException.
     */
    public final kotlin.Pair pair;

    /**
     * The variant is stored unchecked; values other than 0 to 11 use the default text rewrite.
     */
    public FileBytesMapper(kotlin.Pair pair, int i) {
        this.variant = i;
        this.pair = pair;
    }

    /**
     * obj must be a File; the result is whatever the chosen helper returns, while variants 4 and 5
     * build and return a byte array or null themselves.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 to 2 and 7 to 11 each pass the file and the pair's second value as an int
            // to one DocxTextEditor method and return its result unchanged.
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                return DocxTextEditor.editMainDocumentSpacing(file, ((Number) this.pair.getSecond()).intValue());
            case 1:
                File file2 = (File) obj;
                Intrinsics.checkNotNullParameter(file2, "it");
                return DocxTextEditor.editMainDocumentAlignment(file2, ((Number) this.pair.getSecond()).intValue());
            case 2:
                File file3 = (File) obj;
                Intrinsics.checkNotNullParameter(file3, "it");
                return DocxTextEditor.editMainDocumentIndent(file3, ((Number) this.pair.getSecond()).intValue());
            case 3:
                File file4 = (File) obj;
                Intrinsics.checkNotNullParameter(file4, "it");
                kotlin.text.Regex pattern = ShapeEditor.PATTERN;
                // Inserts a shape using the pair's first element and the literal "Text box"; the
                // pair's second element is not read here.
                return ShapeEditor.insertShape(file4, (String) this.pair.getFirst(), "Text box");
            case 4: {
                File file5 = (File) obj;
                Intrinsics.checkNotNullParameter(file5, "it");
                int flags = FootnoteEditor.FLAGS;
                int index = ((Number) this.pair.getSecond()).intValue();
                // Collects replacement part contents keyed by their path inside the package;
                // insertion order is kept, so iteration yields document.xml before footnotes.xml
                // when both are present.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Opened before the labelled block so both the early-exit path and the exception
                // path can close it.
                OoxmlPackage pkg = PackageOpener.open(14, file5, null, null);
                // Leaving this block early closes the package and yields null
                edited: {
                    try {
                        String text = pkg.readText("word/document.xml");
                        if (text == null) {
                            break edited;
                        }
                        // Maps the pair's second value to a footnote id by searching the main
                        // document text; null means no footnote matches and the file is left
                        // unchanged.
                        Integer id = FootnoteEditor.resolveId(index, text);
                        if (id == null) {
                            break edited;
                        }
                        int footnoteId = id.intValue();
                        // The main document must be rewritten before footnotes.xml is touched; a
                        // null here abandons the whole edit, so the two parts are never changed
                        // separately.
                        String document = FootnoteEditor.editDocument(footnoteId, text);
                        if (document == null) {
                            break edited;
                        }
                        Charset charset = Charsets.DEFAULT;
                        byte[] bytes = document.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        linkedHashMap.put("word/document.xml", bytes);
                        // A package without a footnotes part still gets its rewritten document,
                        // with only document.xml in the replacement map.
                        String text2 = pkg.readText("word/footnotes.xml");
                        if (text2 != null) {
                            byte[] bytes2 = FootnoteEditor.editFootnotes(footnoteId, text2).getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                            linkedHashMap.put("word/footnotes.xml", bytes2);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(pkg, th);
                        }
                    }
                    // The output stream is built from the open package, then ZipWriter.write
                    // receives the original file, that stream and the replacement map; the
                    // stream's bytes are the result.
                    ByteArrayOutputStream output = HashMix.createStream(pkg);
                    ZipWriter.write(file5, output, linkedHashMap, null, null, false, false, 120);
                    return output.toByteArray();
                }
                // Reached only through a break out of the block: the package is closed and null
                // tells the caller nothing was changed.
                pkg.close();
                return null;
            }
            case 5: {
                File file6 = (File) obj;
                Intrinsics.checkNotNullParameter(file6, "it");
                int index = ((Number) this.pair.getSecond()).intValue();
                OoxmlPackage pkg = PackageOpener.open(14, file6, null, null);
                // Leaving this block early closes the package and yields null
                found: {
                    int commentId;
                    try {
                        // Locates the main document part; a null result here ends with a null
                        // return.
                        DocumentPartRef partRef = CommentIds.readDocxPackage(pkg);
                        if (partRef == null) {
                            break found;
                        }
                        Set set = WordStoryResolver.packageRelationshipNamespace;
                        // Reads the XML of that part and picks the comment id for the pair's
                        // second value; null means no such comment exists.
                        Integer id = CommentIds.getCommentId(index, WordStoryResolver.getStoryXml(pkg, partRef.partName, null, 12));
                        if (id == null) {
                            break found;
                        }
                        commentId = id.intValue();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(pkg, th);
                        }
                    }
                    // The first package is closed before the file is reopened below, so the two
                    // handles are never open at the same time.
                    pkg.close();
                    // A negative id is treated like a missing one; for example an id of -1 returns
                    // null without reopening the file.
                    if (commentId < 0) {
                        return null;
                    }
                    Object result;
                    // A throw while reopening or removing becomes a failure result, which maps to null
                    done: {
                        Throwable error;
                        failed: {
                            OoxmlPackage pkg2;
                            try {
                                pkg2 = PackageOpener.open(14, file6, null, null);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            // Leaving this block early closes the second package and yields null
                            unchanged: {
                                boolean contains;
                                try {
                                    if (CommentIds.readDocxPackage(pkg2) == null) {
                                        break unchanged;
                                    }
                                    // True when the id, as a decimal string such as "3" for id 3,
                                    // is among the ids CommentMarkers reads from the reopened
                                    // package.
                                    contains = CommentMarkers.readIds(pkg2).contains(String.valueOf(commentId));
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(pkg2, th);
                                            throw rethrown;
                                        } catch (Throwable th2) {
                                            error = th2;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    // Removal happens only when the id is absent from those marker
                                    // ids; when it is present, or the main part is missing,
                                    // control reaches the close below and the result is null.
                                    if (!contains) {
                                        pkg2.close();
                                        int flags = DocxCommentRemover.FLAGS;
                                        // The reopened package is closed first, then
                                        // DocxCommentRemover works on the file itself with a
                                        // one-element list holding the id string.
                                        result = DocxCommentRemover.removeComments(file6, ResultUtils.listOf(String.valueOf(commentId)));
                                        break done;
                                    }
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                            }
                            // Shared exit for the paths that make no change; an exception from
                            // close is captured as the error rather than thrown.
                            try {
                                pkg2.close();
                                return null;
                            } catch (Throwable th) {
                                error = th;
                            }
                        }
                        result = ResultUtils.failure(error);
                    }
                    // Any kotlin.Result Failure becomes null; any other result is cast to a byte
                    // array.
                    return (byte[]) (result instanceof Failure ? null : result);
                }
                // Reached when the main part or the comment id is missing: the first package is
                // closed and null is returned.
                pkg.close();
                return null;
            }
            case 6:
                File file7 = (File) obj;
                Intrinsics.checkNotNullParameter(file7, "it");
                String text3 = (String) this.pair.getFirst();
                // Rewrites the file through ListUtils with the pair's int value, the file and the
                // pair's String, in that argument order.
                return ListUtils.rewrite(((Number) this.pair.getSecond()).intValue(), file7, text3);
            case 7:
                File file8 = (File) obj;
                Intrinsics.checkNotNullParameter(file8, "it");
                return DocxTextEditor.editMainDocumentSize(file8, ((Number) this.pair.getSecond()).intValue());
            case 8:
                File file9 = (File) obj;
                Intrinsics.checkNotNullParameter(file9, "it");
                return DocxTextEditor.editMainDocumentFormat(file9, ((Number) this.pair.getSecond()).intValue());
            case 9:
                File file10 = (File) obj;
                Intrinsics.checkNotNullParameter(file10, "it");
                return DocxTextEditor.editMainDocumentStyle(file10, ((Number) this.pair.getSecond()).intValue());
            case 10:
                File file11 = (File) obj;
                Intrinsics.checkNotNullParameter(file11, "it");
                return DocxTextEditor.editMainDocumentBorder(file11, ((Number) this.pair.getSecond()).intValue());
            case 11:
                File file12 = (File) obj;
                Intrinsics.checkNotNullParameter(file12, "it");
                return DocxTextEditor.rewriteMainDocumentTransform(file12, ((Number) this.pair.getSecond()).intValue());
            // Any variant not matched above, negatives included, passes the pair's int value, the
            // file and an empty string to rewriteMainDocumentText.
            default:
                File file13 = (File) obj;
                Intrinsics.checkNotNullParameter(file13, "it");
                return DocxTextEditor.rewriteMainDocumentText(((Number) this.pair.getSecond()).intValue(), file13, "");
        }
    }
}
