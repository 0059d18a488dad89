/*
 * Edits OpenDocument text drafts held by RecoverableDraft, applying paragraph text changes and
 * range formatting to the stored bytes. saveEdits reads a snapshot first, validates everything it
 * can, writes each result through replaceContent, and on any failure rolls back to the snapshot.
 * buildEditor runs the same projection on a temporary copy and returns the bytes or a refusal
 * reason, leaving the draft untouched. The detect methods match two-edit patterns against the
 * current paragraph texts, and extractTexts supplies those texts. buildEditor and saveEdits are
 * synchronized on the instance.
 */
package document.render;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils;
import edits.ParagraphSplit;
import fileio.StyleResolver;
import kotlin.Pair;
import odf.OdfEditParagraph;
import odf.OdfParagraphEdit;
import odf.OdfParagraphEdits;
import odf.OdfRunFormat;
import textops.ParagraphMerge;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OdfDocument extends RecoverableDraft {

    public OdfDocument(String folderName, String originalFileName, String originalPublishedHash, byte[] draftBytes) {
        super(folderName, originalFileName, originalPublishedHash, draftBytes);
    }

    /** Stores the bytes of an applied edit and refreshes the paragraph texts; refuses a missing result. */
    public static final void applyEditResult(OdfDocument document, le.r_2 changed, le.w_2 texts, byte[] bytes) throws DocxException {
        // A null result throws before any state changes. After a successful store, the content is
        // replaced first, then the changed flag is set, and finally the texts are re-extracted so
        // they reflect the stored bytes.
        if (bytes == null) {
            throw new DocxException("That document structure refused the edit; nothing was changed.");
        }
        document.replaceContent(bytes);
        changed.g = true;
        texts.g = document.extractTexts();
    }

    /** Recognises an edit pair that joins a paragraph with the one after it. */
    public static ParagraphMerge detectParagraphMerge(List edits, List texts) {
        // Only an edit list of exactly two entries matches: a text edit first, then a removal.
        if (edits.size() == 2) {
            Object first = edits.get(0);
            ParagraphTextEdit textEdit = first instanceof ParagraphTextEdit ? (ParagraphTextEdit) first : null;
            if (textEdit != null) {
                Object second = edits.get(1);
                ParagraphRemoval removal = second instanceof ParagraphRemoval ? (ParagraphRemoval) second : null;
                if (removal != null) {
                    int removedIndex = removal.index;
                    int editedIndex = textEdit.index;
                    // The removal must target the paragraph directly after the edited one.
                    if (removedIndex == editedIndex + 1) {
                        String head = (String) CollectionUtils.getOrNull(editedIndex, texts);
                        if (head != null) {
                            String tail = (String) CollectionUtils.getOrNull(removedIndex, texts);
                            // For texts ["Hello ", "world"], an edit of paragraph 0 to "Hello
                            // world" paired with removal of paragraph 1 gives ParagraphMerge(1,
                            // "Hello ", "world").
                            if (tail != null && head.concat(tail).equals(textEdit.text)) {
                                return new ParagraphMerge(removedIndex, head, tail);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Recognises an edit pair that splits a paragraph in two. */
    public static ParagraphSplit detectParagraphSplit(List edits, List texts) {
        if (edits.size() == 2) {
            Object first = edits.get(0);
            ParagraphTextEdit textEdit = first instanceof ParagraphTextEdit ? (ParagraphTextEdit) first : null;
            if (textEdit != null) {
                String text = textEdit.text;
                int index = textEdit.index;
                Object second = edits.get(1);
                ParagraphInsertion insertion = second instanceof ParagraphInsertion ? (ParagraphInsertion) second : null;
                // The insertion must carry the same index as the text edit.
                if (insertion != null && insertion.index == index) {
                    String original = (String) CollectionUtils.getOrNull(index, texts);
                    // For an original "abcdef", an edit to "abc" plus an insertion of "def" gives
                    // ParagraphSplit(index, 3, "abcdef"), where the offset is the length of the
                    // kept head. Originals containing control characters never match.
                    if (original != null && (text + insertion.text).equals(original) && !DocumentUtils.containsControlChars(original)) {
                        return new ParagraphSplit(index, text.length(), original);
                    }
                }
            }
        }
        return null;
    }

    /** Projects the buffered edits onto a temporary copy of the draft. */
    @Override
    public final synchronized DocxPlaceholder buildEditor(GroupedLists edits) {
        // A non-null result from validateSnapshot is returned as-is, before the draft is read.
        DocxPlaceholder refused = validateSnapshot(edits);
        if (refused != null) return refused;
        DraftState draft = readDraft();
        if (draft instanceof BytesValue2) {
            byte[] current = ((BytesValue2) draft).value;
            // With nothing buffered, the current bytes come back unchanged and no temp file is
            // created.
            if (edits.hasNoEntries()) return new BytesValue(current);
            // Any extras, or any buffered text with control characters, refuse the whole batch
            // before anything is written.
            if (!edits.extras.isEmpty() || edits.namedValues.values().stream().anyMatch(value -> DocumentUtils.containsControlChars(value))) return new RefusedResult(EditFailureReason.TextOrParagraphFormattingRefused, "Buffered text or paragraph formatting could not be projected safely.");
            File source = null;
            try {
                // The projection works on this temp copy, which the finally block deletes. The
                // stored draft is never modified here.
                source = File.createTempFile("ufo-odf-recovery-projection-", ".odt");
                StyleResolver.writeBytes(source, current);
                byte[] updated = current;
                if (!edits.namedValues.isEmpty()) {
                    Set paragraphTags = OdfParagraphEdits.paragraphTags;
                    List paragraphs;
                    // If listing fails, the list is empty, so every buffered edit then refuses as
                    // a missing paragraph.
                    try { paragraphs = OdfParagraphEdits.listParagraphsFromFile(20_000, 16_777_216L, source); }
                    catch (Exception e) { paragraphs = EmptyLists.INSTANCE; }
                    Map<Integer, OdfParagraphEdit> changes = new LinkedHashMap<>();
                    for (Map.Entry<Integer, String> edit : edits.namedValues.entrySet()) {
                        int key = edit.getKey();
                        OdfEditParagraph paragraph = (OdfEditParagraph) CollectionUtils.getOrNull(key, paragraphs);
                        if (paragraph == null) return new RefusedResult(EditFailureReason.TextOrParagraphFormattingRefused, "Buffered text or paragraph formatting could not be projected safely.");
                        // Each change pairs the buffered text with the paragraph's current text in
                        // the copy.
                        changes.put(key, new OdfParagraphEdit(edit.getValue(), paragraph.text));
                    }
                    updated = OdfParagraphEdits.applyChangesToFile(source, changes);
                    if (updated == null) return new RefusedResult(EditFailureReason.TextOrParagraphFormattingRefused, "Buffered text or paragraph formatting could not be projected safely.");
                    // 16,777,216 bytes is the 16 MiB limit named in the message, checked after
                    // every step.
                    if (updated.length > 16_777_216) return new RefusedResult(EditFailureReason.ResultTooLarge, "The projected ODF document exceeds the 16 MiB recovery limit.");
                    // The result is written back so the range-formatting steps below read the
                    // text-edited file.
                    StyleResolver.writeBytes(source, updated);
                }
                for (DocxRangeFormat range : edits.items) {
                    OdfRunFormat format = DocumentUtils.toCompatibleFormat(range.format);
                    if (format == null) return new RefusedResult(EditFailureReason.RangeFormattingRefused, "A buffered range-formatting change could not be projected safely.");
                    if (DocumentUtils.containsControlChars(range.visualText)) return new RefusedResult(EditFailureReason.RangeFormattingRefused, "A buffered range-formatting change could not be projected safely.");
                    // Ranges with start not below end are still validated above but skipped here.
                    if (range.start < range.end) {
                        Set paragraphTags = OdfParagraphEdits.paragraphTags;
                        updated = OdfParagraphEdits.applyTextStyleToFile(source, range.paragraph, range.start, range.end, format, range.visualText);
                        if (updated == null) return new RefusedResult(EditFailureReason.RangeFormattingRefused, "A buffered range-formatting change could not be projected safely.");
                        if (updated.length > 16_777_216) return new RefusedResult(EditFailureReason.ResultTooLarge, "The projected ODF document exceeds the 16 MiB recovery limit.");
                        StyleResolver.writeBytes(source, updated);
                    }
                }
                // If every range was empty and no text edits were buffered, these are still the
                // original bytes.
                return new BytesValue(updated);
            } catch (Exception error) {
                // Any exception, including one from file I/O, becomes a SnapshotFailed refusal
                // with a default message when it has none.
                return new RefusedResult(EditFailureReason.SnapshotFailed, error.getMessage() == null ? "The ODF recovery projection failed." : error.getMessage());
            } finally { if (source != null) source.delete(); }
        }
        // Draft states other than readable bytes map to refusals here, and any remaining state
        // throws ContextException.
        if (draft.equals(DraftTooLarge.INSTANCE)) return new RefusedResult(EditFailureReason.DraftTooLarge, "The ODF draft exceeds the 16 MiB recovery limit.");
        if (draft instanceof FailedResult) return new RefusedResult(EditFailureReason.DraftUnavailable, "The ODF draft could not be read: ".concat(((FailedResult) draft).detail));
        throw new ContextException(0);
    }

    public final ArrayList extractTexts() {
        Set paragraphTags = OdfParagraphEdits.paragraphTags;
        File source = ensureFile();
        List paragraphs;
        // If listing fails, the result is an empty list rather than an exception.
        try { paragraphs = OdfParagraphEdits.listParagraphsFromFile(20_000, 16_777_216L, source); }
        catch (Exception e) { paragraphs = EmptyLists.INSTANCE; }
        ArrayList texts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(paragraphs, 10));
        for (OdfEditParagraph paragraph : (Iterable<OdfEditParagraph>) paragraphs) texts.add(paragraph.text);
        return texts;
    }

    public final synchronized PictureShape saveEdits(DocumentEditor editor) {
        Object snapshotResult;
        // The snapshot is read before any change so that a failure can restore it. A read failure
        // is wrapped, and ud.j_2.a recovers the error.
        try { snapshotResult = StyleResolver.readBytes(ensureFile()); } catch (Throwable e) { snapshotResult = ComposeUtilsKt.wrapFailure(e); }
        Throwable snapshotError = ud.j_2.a(snapshotResult);
        if (snapshotError == null) {
            byte[] snapshot = (byte[]) snapshotResult;
            // The prior dirty flag is kept so that rollback can restore it along with the bytes.
            boolean hadPendingDraft = dirty;
            try {
                LinkedHashMap textEdits = editor.getEditedTextMap();
                // Pending paragraph styles and control characters are rejected before any write,
                // so a refusal here leaves the draft as it was.
                if (!MapUtils.toList(editor.pendingStyles).isEmpty()) throw new DocxException("Paragraph formatting isn't supported for this document; nothing was saved.");
                for (Object text : textEdits.values()) {
                    if (DocumentUtils.containsControlChars((String) text)) throw new DocxException("This text contains characters the OpenDocument editor can't save; nothing was saved.");
                }
                boolean changed = false;
                if (!textEdits.isEmpty()) {
                    Set paragraphTags = OdfParagraphEdits.paragraphTags;
                    File source = ensureFile();
                    List paragraphs;
                    try { paragraphs = OdfParagraphEdits.listParagraphsFromFile(20_000, 16_777_216L, source); }
                    catch (Exception e) { paragraphs = EmptyLists.INSTANCE; }
                    Map<Integer, OdfParagraphEdit> changes = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) textEdits.entrySet()) {
                        int key = ((Number) entry.getKey()).intValue();
                        OdfEditParagraph paragraph = (OdfEditParagraph) CollectionUtils.getOrNull(key, paragraphs);
                        // A key without a paragraph, or a buffer whose original text no longer
                        // matches the file, means the document changed outside the editor. The
                        // original-text check is skipped when there is no buffer or no original.
                        if (paragraph == null) throw new DocxException("The document changed under the editor; nothing was saved. Close and reopen the editor.");
                        TextEditBuffer buffer = editor.getParagraphByKey(key);
                        String original = buffer != null ? buffer.originalText : null;
                        if (original != null && !original.equals(paragraph.text)) throw new DocxException("The document changed under the editor; nothing was saved. Close and reopen the editor.");
                        changes.put(key, new OdfParagraphEdit((String) entry.getValue(), paragraph.text));
                    }
                    Set paragraphTagsCopy = OdfParagraphEdits.paragraphTags;
                    // All text changes go through a single call, and formatting below reads the
                    // file after that write.
                    byte[] updated = OdfParagraphEdits.applyChangesToFile(ensureFile(), changes);
                    if (updated == null) throw new DocxException("A text change could not be applied safely; nothing was saved.");
                    replaceContent(updated);
                    changed = true;
                }
                // Each revision pairs a paragraph key with an ImageDimensions whose width and
                // height serve as the start and end offsets of the styled range.
                for (Object revision : editor.getRevisions()) {
                    kotlin.Pair entry = (kotlin.Pair) revision;
                    int key = ((Number) entry.getFirst()).intValue();
                    ImageDimensions requestedFormat = (ImageDimensions) entry.getSecond();
                    OdfRunFormat format = DocumentUtils.toCompatibleFormat(requestedFormat.format);
                    if (format == null) throw new DocxException("A formatting change isn't supported for this document; nothing was saved.");
                    TextEditBuffer buffer = editor.getParagraphByKey(key);
                    String visualText = buffer != null ? buffer.text : null;
                    // A missing buffer gives empty visual text.
                    if (visualText == null) visualText = "";
                    if (DocumentUtils.containsControlChars(visualText)) throw new DocxException("This text contains characters the OpenDocument editor can't save; nothing was saved.");
                    // Only non-empty ranges are written. For example, width 2 and height 5 style
                    // offsets 2 to 5, while width 5 and height 5 are skipped.
                    if (requestedFormat.width < requestedFormat.height) {
                        Set paragraphTags = OdfParagraphEdits.paragraphTags;
                        byte[] updated = OdfParagraphEdits.applyTextStyleToFile(ensureFile(), key, requestedFormat.width, requestedFormat.height, format, visualText);
                        if (updated == null) throw new DocxException("A formatting change could not be applied safely; nothing was saved.");
                        replaceContent(updated);
                        changed = true;
                    }
                }
                // FormattingChanged is returned when anything was written, and Drawing when
                // nothing was.
                return changed ? FormattingChanged.INSTANCE : Drawing.INSTANCE;
            } catch (Exception error) {
                // A formatting failure here also undoes text changes already written, because
                // rollback restores the whole snapshot. Any rollback message is appended to the
                // error.
                String rollback = rollbackDraft(snapshot, hadPendingDraft);
                // DocxException messages are shown verbatim, and other errors are prefixed with
                // "Edit failed: ".
                String message = error instanceof DocxException ? error.getMessage() : ("Edit failed: " + error.getMessage());
                if (message == null) message = "";
                return new FailedResult2(message + (rollback == null ? "" : rollback));
            }
        } else {
            return new FailedResult2("Edit failed because the draft could not be read: " + (snapshotError.getMessage() == null ? "unknown error" : snapshotError.getMessage()));
        }
    }

}
