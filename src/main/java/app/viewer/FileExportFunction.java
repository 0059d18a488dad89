/*
 * Turns a document file into a result chosen by id, taking its parameters from one pair. The
 * second element, read as a Number, is an index for every mode except 3, and the first element,
 * read as a String, is used only by modes 3 and 9. Most ids pass the file and the index straight
 * to a single DocxTextEditor or helper call and return what that call returns. Modes 2 and 10 do
 * their own work: mode 2 rewrites the package with a document part extracted for one story, and
 * mode 10 extracts one comment. Both return null when their target is not found.
 */
package app.viewer;

import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import app.docs2.DocumentUtils;
import app.docs2.OfficeUtils;
import app.navigation.ComposeUtilsKt;
import androidx.datastore.preferences.protobuf.k1_2;
import docx.model.CommentExtractor2;
import docx.model.CommentMarkers;
import docx.model.DocxTextEditor;
import docx.model.StoryInventory;
import docx.model.StoryPartExtractor;
import docx.model.StoryRelationships;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import io.CloseableKt;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;
import pptx.ShapeTextExtractor;
import kotlin.text.Regex;
import text3.StringUtils2;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state beyond the mode and the pair, so one instance can be invoked on several files.
 */
public final class FileExportFunction implements Function1 {

    public final int id;

    /**
     * The pair's second element must be a Number for every mode except 3, which reads only the
     * first element as a String; mode 9 reads both.
     */
    public final kotlin.Pair showing;

    public FileExportFunction(int i, kotlin.Pair pair2) {
        this.id = i;
        this.showing = pair2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                File toRendererRuns = (File) obj;
                Intrinsics.g(toRendererRuns, "it");
                return DocxTextEditor.applyDocumentOptionI(toRendererRuns, ((Number) this.showing.getSecond()).intValue());
            case 1:
                File toRendererRuns2 = (File) obj;
                Intrinsics.g(toRendererRuns2, "it");
                return DocxTextEditor.applyDocumentOptionU(toRendererRuns2, ((Number) this.showing.getSecond()).intValue());
            case 2:
                File toRendererRuns3 = (File) obj;
                Intrinsics.g(toRendererRuns3, "it");
                int i = StoryPartExtractor.DEFAULT_PART_INDEX;
                int intValue = ((Number) this.showing.getSecond()).intValue();
                // Maps part names to their new XML; LinkedHashMap keeps document.xml ahead of
                // footnotes.xml, in the order the entries are added.
                Map map = new LinkedHashMap<>();
                OpcPackageReader openOrNull = FileOpener.open(14, toRendererRuns3, null, null);
                // Set once the story part was found and queued for rewriting
                boolean storyFound = false;
                try {
                    // Any lookup below that yields null leaves storyFound false: a missing
                    // document part, no story at the index, or no XML for that story.
                    String readPartText = openOrNull.readPartText("word/document.xml");
                    if (readPartText != null) {
                        Integer findStoryIndex = StoryPartExtractor.findStoryIndex(intValue, readPartText);
                        if (findStoryIndex != null) {
                            int intValue2 = findStoryIndex.intValue();
                            String extractStoryXml = StoryPartExtractor.extractStoryXml(intValue2, readPartText);
                            if (extractStoryXml != null) {
                                map.put("word/document.xml", StringUtils2.normalizeXml(extractStoryXml));
                                // Footnotes are optional: when the package has no footnotes part,
                                // only document.xml is replaced, so the map holds one entry
                                // instead of two.
                                String readPartText2 = openOrNull.readPartText("word/footnotes.xml");
                                if (readPartText2 != null) {
                                    map.put("word/footnotes.xml", StringUtils2.normalizeXml(StoryPartExtractor.extractFootnoteXml(intValue2, readPartText2)));
                                }
                                storyFound = true;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // On any failure the reader is closed through closeFinally with the cause
                    // before the exception is rethrown, so the error propagates out of invoke.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(openOrNull, th);
                    }
                }
                // A missing story closes the reader and yields null instead of an archive.
                if (!storyFound) {
                    CloseableKt.closeFinally(openOrNull, null);
                    return null;
                }
                // The still-open reader goes to createErrorResult, which supplies the output
                // stream whose bytes become the result.
                ChunkedOutputStream createErrorResult = InputUtilsKt.createErrorResult(openOrNull, null);
                // The original file, that stream and the map of replaced parts go to
                // rewriteArchive; the stream's bytes are read only after this call returns.
                ZipRewriter.rewriteArchive(toRendererRuns3, createErrorResult, map, null, null, false, false, 120);
                return createErrorResult.toByteArray();
            case 3:
                File toRendererRuns4 = (File) obj;
                Intrinsics.g(toRendererRuns4, "it");
                Regex regex = ShapeTextExtractor.TEXT_PATTERN;
                // Mode 3 ignores the index and passes the pair's first element together with a
                // fixed label.
                return ShapeTextExtractor.extractShapeText(toRendererRuns4, (String) this.showing.getFirst(), "Text box");
            case 4:
                File toRendererRuns5 = (File) obj;
                Intrinsics.g(toRendererRuns5, "it");
                return DocxTextEditor.applyDocumentOptionS(toRendererRuns5, ((Number) this.showing.getSecond()).intValue());
            case 5:
                File toRendererRuns6 = (File) obj;
                Intrinsics.g(toRendererRuns6, "it");
                return DocxTextEditor.applyDocumentOptionM(toRendererRuns6, ((Number) this.showing.getSecond()).intValue());
            case 6:
                File toRendererRuns7 = (File) obj;
                Intrinsics.g(toRendererRuns7, "it");
                return DocxTextEditor.applyDocumentTransformQ(toRendererRuns7, ((Number) this.showing.getSecond()).intValue());
            case 7:
                File toRendererRuns8 = (File) obj;
                Intrinsics.g(toRendererRuns8, "it");
                return DocxTextEditor.applyDocumentOptionT(toRendererRuns8, ((Number) this.showing.getSecond()).intValue());
            case 8:
                File toRendererRuns9 = (File) obj;
                Intrinsics.g(toRendererRuns9, "it");
                return DocxTextEditor.transformDocumentXml(toRendererRuns9, ((Number) this.showing.getSecond()).intValue());
            case 9:
                File toRendererRuns10 = (File) obj;
                Intrinsics.g(toRendererRuns10, "it");
                return k1_2.y(((Number) this.showing.getSecond()).intValue(), toRendererRuns10, (String) this.showing.getFirst());
            case 10:
                File toRendererRuns11 = (File) obj;
                Intrinsics.g(toRendererRuns11, "it");
                int intValue3 = ((Number) this.showing.getSecond()).intValue();
                // The first phase maps the index to a comment id through the main comments part; a
                // failure here is rethrown out of invoke, not wrapped.
                OpcPackageReader openOrNull2 = FileOpener.open(14, toRendererRuns11, null, null);
                Integer findCommentIdAt;
                try {
                    StoryInventory findCommentsPart = OfficeUtils.findCommentsPart(openOrNull2);
                    // Without a comments part there is no id, and the mode returns null below.
                    if (findCommentsPart == null) {
                        findCommentIdAt = null;
                    } else {
                        Set relationshipNamespaces = StoryRelationships.RELATIONSHIP_NAMESPACES;
                        String partText = DocumentUtils.getPartText(openOrNull2, findCommentsPart.main, null, 12);
                        findCommentIdAt = OfficeUtils.findCommentIdAt(intValue3, partText);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(openOrNull2, th);
                    }
                }
                CloseableKt.closeFinally(openOrNull2, null);
                // A negative id also counts as not found, so -1 returns null just as a missing
                // part does.
                if (findCommentIdAt == null || findCommentIdAt.intValue() < 0) {
                    return null;
                }
                Object result;
                // The second phase reopens the file because the first reader is already closed;
                // from here on any Throwable becomes a Failure, and the mode returns null instead
                // of throwing.
                try {
                    OpcPackageReader openOrNull3 = FileOpener.open(14, toRendererRuns11, null, null);
                    // Nothing is extracted when the comments part is missing or the id is already listed
                    boolean skip;
                    try {
                        // The id is compared as its decimal string, so id 7 is skipped when "7" is
                        // among the ids returned by collectNonDocumentCommentIds.
                        skip = OfficeUtils.findCommentsPart(openOrNull3) == null
                                || CommentMarkers.collectNonDocumentCommentIds(openOrNull3).contains(String.valueOf(findCommentIdAt));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(openOrNull3, th);
                        }
                    }
                    CloseableKt.closeFinally(openOrNull3, null);
                    if (skip) {
                        return null;
                    }
                    int initFlag = CommentExtractor2.INIT_FLAG;
                    // Extraction receives a one-element list holding that same string id, for
                    // example ["7"].
                    result = CommentExtractor2.extractComments(toRendererRuns11, ComposeUtilsKt.singletonListOf(String.valueOf(findCommentIdAt)));
                } catch (Throwable th) {
                    result = ComposeUtilsKt.wrapFailure(th);
                }
                Object bytes = null;
                // Only a result that is not a Failure is cast to byte[]; a Failure leaves bytes
                // null.
                if (!(result instanceof Failure)) {
                    bytes = result;
                }
                return (byte[]) bytes;
            case 11:
                File toRendererRuns12 = (File) obj;
                Intrinsics.g(toRendererRuns12, "it");
                return DocxTextEditor.applyDocumentOptionR(toRendererRuns12, ((Number) this.showing.getSecond()).intValue());
            default:
                File toRendererRuns13 = (File) obj;
                Intrinsics.g(toRendererRuns13, "it");
                return DocxTextEditor.replaceDocumentText(((Number) this.showing.getSecond()).intValue(), toRendererRuns13, "");
        }
    }
}
