/*
 * Writes paragraph text and run-formatting edits from a DocumentEditor back into an ODT draft,
 * rolling back to the starting bytes if any step fails. saveEdits snapshots the draft bytes and
 * the modified flag, then checks all edits before writing. Text edits are applied in one call, and
 * each supported run style is applied after that. readTextNodes supplies the current paragraph
 * texts used to detect that the document changed under the editor. The static helpers check
 * whether two edit entries line up with adjacent paragraphs or with a split in one paragraph.
 */
package app.docx;

import app.dispatch.PdfParser;
import extract.MatchInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import odf.EditParagraph;
import odf.OdfParagraphEdit;
import odf.OdfTextEditor;
import odf.RunFormat;
import postscript.AppContainerProvider;

/** Editable ODT draft whose text and run formatting edits are written back into the document. */
public final class OpenDocumentEditor extends DraftBuffer {
    /**
     * A null result means the ODF editor refused the change. Otherwise the new bytes replace the
     * draft, booleanRef records that a write happened, and objectRef gets the freshly read
     * paragraph texts.
     */
    public static final void applyEditBytes(OpenDocumentEditor openDocumentEditor, ae.s_2 booleanRef, ae.x_2 objectRef, byte[] bArr) throws EditException {
        if (bArr == null) {
            throw new EditException("That document structure refused the edit; nothing was changed.");
        }
        openDocumentEditor.replaceBytes(bArr);
        booleanRef.h = true;
        objectRef.h = openDocumentEditor.readTextNodes();
    }

    /**
     * Matches an OffsetText at paragraph k followed by an IndexMarker at k + 1, where the two
     * paragraph texts joined give the OffsetText text. Example: paragraphs "Hel" and "lo" with
     * text "Hello" give PdfParser(1, "Hel", "lo"). Any other shape returns null.
     */
    public static PdfParser matchAdjacentRuns(List list, List list2) {
        if (list.size() == 2) {
            Object obj = list.get(0);
            if (!(obj instanceof OffsetText)) {
                obj = null;
            }
            OffsetText offsetText = (OffsetText) obj;
            if (offsetText != null) {
                Object obj2 = list.get(1);
                if (!(obj2 instanceof IndexMarker)) {
                    obj2 = null;
                }
                IndexMarker indexMarker = (IndexMarker) obj2;
                if (indexMarker != null) {
                    int i = indexMarker.index;
                    int i2 = offsetText.offset;
                    if (i == i2 + 1) {
                        String str = (String) ld.o_2.c1(i2, list2);
                        if (str != null) {
                            String str2 = (String) ld.o_2.c1(i, list2);
                            if (str2 != null && ae.l_2.c(str.concat(str2), offsetText.text)) {
                                return new PdfParser(i, str, str2);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matches an OffsetText at offset k followed by a TextNode whose level is k, where the
     * OffsetText text plus the node text equals paragraph k. Example: "Hello " + "world" against
     * "Hello world" gives MatchInfo(k, "Hello world", 6). A paragraph with unsupported characters
     * does not match.
     */
    public static MatchInfo matchSingleRun(List list, List list2) {
        if (list.size() != 2) {
            return null;
        }
        Object obj = list.get(0);
        if (!(obj instanceof OffsetText)) {
            obj = null;
        }
        OffsetText offsetText = (OffsetText) obj;
        if (offsetText == null) {
            return null;
        }
        String str = offsetText.text;
        int i = offsetText.offset;
        Object obj2 = list.get(1);
        if (!(obj2 instanceof TextNode)) {
            obj2 = null;
        }
        TextNode textNode = (TextNode) obj2;
        if (textNode == null || textNode.level != i) {
            return null;
        }
        String str2 = (String) ld.o_2.c1(i, list2);
        if (str2 == null || !ae.l_2.c(str + textNode.text, str2) || AppContainerProvider.hasUnsupportedCharacters(str2)) {
            return null;
        }
        return new MatchInfo(i, str2, str.length());
    }

    /** Reads the draft's paragraph texts in document order; empty when the file can't be parsed. */
    public final ArrayList<String> readTextNodes() {
        Set set = OdfTextEditor.blockTags;
        List listP;
        try {
            // Paragraph count and byte size are capped at 20000 and 16777216 while reading the
            // draft.
            listP = OdfTextEditor.readParagraphs(20000, 16777216L, resolveFile());
        } catch (Exception e) {
            listP = ld.v_2.h;
        }
        ArrayList arrayList = new ArrayList(ld.p_2.y0(listP, 10));
        Iterator it = listP.iterator();
        while (it.hasNext()) {
            arrayList.add(((EditParagraph) it.next()).text);
        }
        return arrayList;
    }

    /** Persists changed paragraph text and supported run formatting into the draft. */
    public final synchronized Marker2 saveEdits(DocumentEditor doc) {
        String message;
        Object objU0;
        try {
            // These bytes are the rollback snapshot; without them a partly applied save could not
            // be undone.
            objU0 = wd.j_2.U0(resolveFile());
        } catch (Throwable th) {
            objU0 = w7.u_2.H(th);
        }
        Throwable thA = kd.j_2.a(objU0);
        if (thA != null) {
            StringBuilder sb = new StringBuilder("Edit failed because the draft could not be read: ");
            message = thA.getMessage();
            sb.append(message != null ? message : "unknown error");
            return new FailedResult(sb.toString());
        }
        byte[] bArr = (byte[]) objU0;
        // The modified flag is captured before any write so rollbackDraft can restore it along
        // with the bytes.
        boolean z = this.modified;
        try {
            Map<Integer, String> mapCollectChangedStyles = doc.collectChangedStyles();
            // Paragraph-level styles are rejected before anything is written, so the draft is left
            // untouched.
            if (!ld.b0_2.I0(doc.pendingStyles).isEmpty()) {
                throw new EditException("Paragraph formatting isn't supported for this document; nothing was saved.");
            }
            boolean z2 = false;
            Iterable iterableValues = mapCollectChangedStyles.values();
            // All new texts are checked for unsupported characters before the first write, so one
            // bad paragraph blocks the whole save.
            if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
                Iterator it = iterableValues.iterator();
                while (it.hasNext()) {
                    if (AppContainerProvider.hasUnsupportedCharacters((String) it.next())) {
                        throw new EditException("This text contains characters the OpenDocument editor can't save; nothing was saved.");
                    }
                }
            }
            if (!mapCollectChangedStyles.isEmpty()) {
                List list = readTextNodes();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry<Integer, String> entry : mapCollectChangedStyles.entrySet()) {
                    int iIntValue = entry.getKey().intValue();
                    String value = entry.getValue();
                    // Each changed index must still exist and still hold the text the editor
                    // started from. Otherwise the file moved on since it was opened and the save
                    // is rejected.
                    String str = (String) ld.o_2.c1(iIntValue, list);
                    if (str == null) {
                        throw new EditException("The document changed under the editor; nothing was saved. Close and reopen the editor.");
                    }
                    EditableText cellStyle = doc.getCellStyle(iIntValue);
                    String str2 = cellStyle != null ? cellStyle.originalText : null;
                    if (str2 != null && !str2.equals(str)) {
                        throw new EditException("The document changed under the editor; nothing was saved. Close and reopen the editor.");
                    }
                    linkedHashMap.put(Integer.valueOf(iIntValue), new OdfParagraphEdit(value, str));
                }
                Set set = OdfTextEditor.blockTags;
                // All text edits go in one call keyed by paragraph index, and each carries the old
                // text alongside the new one.
                byte[] bArrApplyTextEditsToFile = OdfTextEditor.applyTextEditsToFile(resolveFile(), linkedHashMap);
                if (bArrApplyTextEditsToFile == null) {
                    throw new EditException("A text change could not be applied safely; nothing was saved.");
                }
                replaceBytes(bArrApplyTextEditsToFile);
                z2 = true;
            }
            // Style runs are applied after the text write, and each one reads the draft again
            // through resolveFile.
            for (kotlin.Pair pair2 : (ArrayList<kotlin.Pair>) doc.collectStyleRuns()) {
                int iIntValue2 = ((Number) pair2.getFirst()).intValue();
                SizedFormat sizedFormat = (SizedFormat) pair2.getSecond();
                RunFormat runFormatU = AppContainerProvider.toRunFormat(sizedFormat.format);
                if (runFormatU == null) {
                    throw new EditException("A formatting change isn't supported for this document; nothing was saved.");
                }
                EditableText cellStyle2 = doc.getCellStyle(iIntValue2);
                String str3 = "";
                // A paragraph with no editable text is checked and styled as "".
                if (cellStyle2 == null || (str3 = cellStyle2.text) == null) {
                    str3 = "";
                }
                if (AppContainerProvider.hasUnsupportedCharacters(str3)) {
                    throw new EditException("This text contains characters the OpenDocument editor can't save; nothing was saved.");
                }
                // Only a run whose width is below its height is written; any other run is skipped
                // without error.
                if (sizedFormat.width < sizedFormat.height) {
                    Set set2 = OdfTextEditor.blockTags;
                    byte[] bArrApplyStyleToFile = OdfTextEditor.applyStyleToFile(resolveFile(), iIntValue2, sizedFormat.width, sizedFormat.height, runFormatU, str3);
                    if (bArrApplyStyleToFile == null) {
                        throw new EditException("A formatting change could not be applied safely; nothing was saved.");
                    }
                    replaceBytes(bArrApplyStyleToFile);
                    z2 = true;
                }
            }
            return z2 ? EditApplied.INSTANCE : EditCommand.INSTANCE;
        } catch (Exception e) {
            // Any failure, expected or not, restores the snapshot bytes and the earlier modified
            // flag before reporting.
            String strRollbackDraft = rollbackDraft(bArr, z);
            String message2;
            // EditException messages are user-facing already; other exceptions get an "Edit
            // failed: " prefix.
            if (e instanceof EditException) {
                message2 = e.getMessage();
            } else {
                message2 = "Edit failed: " + e.getMessage();
            }
            if (message2 == null) {
                message2 = "";
            }
            if (strRollbackDraft == null) {
                strRollbackDraft = "";
            }
            return new FailedResult(message2 + strRollbackDraft);
        }
    }

    public OpenDocumentEditor(String documentId, String displayName, String mimeType, byte[] bytes) {
        super(documentId, displayName, mimeType, bytes);
    }
}
