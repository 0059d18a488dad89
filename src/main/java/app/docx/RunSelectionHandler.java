/*
 * Runs one of several callbacks on the owning DocumentEditor, chosen by the kind given at
 * construction. Kind 0 inserts committed text. Kind 1 splits a StyledText run into per-script
 * pieces with resolved font styles. Kind 2 applies an InventoryToken operation after guard checks,
 * and every other kind stores a value in trackingEnabled. Kinds 0 and 1 return what they compute,
 * and kind 2 and the default branch return the unit value.
 */
package app.docx;

import docx.DocxScriptRun;
import docx.DocxTheme;
import docx.FontRegistry;
import docx.FunctionalKt;
import docx.model.RunProperties;
import docx.TextRunSplitter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class RunSelectionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls to the default branch.
     */
    public final int kind;
    public final DocumentEditor owner;

    public RunSelectionHandler(DocumentEditor documentEditor, int i) {
        this.kind = i;
        this.owner = documentEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        DocumentEditor documentEditor = this.owner;
        switch (i) {
            case 0: {
                androidx.compose.ui.text.AnnotatedString committed = (androidx.compose.ui.text.AnnotatedString) obj;
                ae.l_2.g(committed, "committed");
                return documentEditor.insertText(committed.getText());
            }
            case 1: {
                StyledText run = (StyledText) obj;
                ae.l_2.g(run, "it");
                Set set = DocxBodyWriter.hyperlinkRelTypes;
                PageApi pageApi = documentEditor.colors;
                DocxTheme docxTheme = documentEditor.documentMeta;
                RunProperties runProperties = run.properties;
                ae.l_2.g(pageApi, "colors");
                String str = run.text;
                List result;
                // Empty text is returned unsplit, since there is nothing to lay out.
                if (str.length() == 0) {
                    result = w7.u_2.c0(run);
                } else {
                    List scriptRuns = he.q_2.I0(FunctionalKt.layoutTextRuns(str, runProperties, docxTheme));
                    // The run is only split when at least one script run maps to a registered font.
                    boolean hasRegisteredFont = false;
                    Iterator iterator = scriptRuns.iterator();
                    while (iterator.hasNext()) {
                        DocxScriptRun docxScriptRun = (DocxScriptRun) iterator.next();
                        kotlin.collections.builders.MapBuilder fontCache = FontRegistry.cache;
                        RunProperties runProperties2 = docxScriptRun.properties;
                        // Bold and italic count only when they are exactly TRUE, so null flags
                        // resolve as regular.
                        if (FontRegistry.resolve(runProperties2.fontName, ae.l_2.c(runProperties2.bold, Boolean.TRUE), ae.l_2.c(docxScriptRun.properties.italic, Boolean.TRUE)) != null) {
                            hasRegisteredFont = true;
                            break;
                        }
                    }
                    if (hasRegisteredFont) {
                        ArrayList arrayList = new ArrayList<>(ld.p_2.y0(scriptRuns, 10));
                        for (Object element : scriptRuns) {
                            DocxScriptRun docxScriptRun2 = (DocxScriptRun) element;
                            Set set2 = DocxBodyWriter.hyperlinkRelTypes;
                            // Each script run gets a style resolved from its own properties, with
                            // the flag passed as the negation of complexScript.
                            androidx.compose.ui.text.SpanStyle resolvedStyle = DocxBodyWriter.resolveStyleWithDefaults(docxScriptRun2.properties, null, pageApi, docxTheme, !docxScriptRun2.complexScript, docxScriptRun2.script, false, null, 192);
                            // start and end index into the whole run text, so each piece covers
                            // one script run's slice of it.
                            String strSubstring = str.substring(docxScriptRun2.start, docxScriptRun2.end);
                            ae.l_2.f(strSubstring, "substring(...)");
                            he.p_2 splitRuns = b4.d_2.O(new TextRunSplitter(strSubstring, runProperties, false, null, null));
                            if (!splitRuns.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            // Only the first run the splitter yields supplies the piece's
                            // properties; an empty sequence throws NoSuchElementException.
                            RunProperties runProperties3 = ((DocxScriptRun) splitRuns.next()).properties;
                            androidx.compose.ui.text.SpanStyle baseStyle = run.style;
                            // Each piece keeps the original run's style but takes its font size,
                            // weight, family and several further fields from the resolved style.
                            androidx.compose.ui.text.SpanStyle style = g3.j0_2.a(baseStyle, 0L, e2.SpanBridge.fontSize(resolvedStyle), resolvedStyle.getFontWeight(), resolvedStyle.d, resolvedStyle.getFontFamily(), resolvedStyle.g, resolvedStyle.h, resolvedStyle.j, 0L, null, 64785);
                            arrayList.add(new StyledText(strSubstring, runProperties3, style));
                        }
                        return ld.o_2.W1(arrayList);
                    }
                    // No script run resolved to a registered font, so the run is returned whole,
                    // the same way as in the empty-text case.
                    result = w7.u_2.c0(run);
                }
                return result;
            }
            case 2: {
                String token = (String) obj;
                ae.l_2.g(token, "token");
                // While the editor is busy, the token is dropped without any status message.
                if (documentEditor.isBusy()) {
                    return unit;
                }
                if (!documentEditor.canFormatText()) {
                    Localizer localizer = documentEditor.messages;
                    Object[] objArr = new Object[0];
                    documentEditor.setStatusMessage(localizer.format(DocumentIssueKind.Unavailable, objArr));
                    return unit;
                }
                // When this check on the token holds, the editor reports a stale selection instead
                // of applying anything.
                if (ie.m_2.q1(token)) {
                    Localizer localizer2 = documentEditor.messages;
                    Object[] objArr2 = new Object[0];
                    documentEditor.setStatusMessage(localizer2.format(DocumentIssueKind.StaleSelection, objArr2));
                    return unit;
                }
                // The token becomes a single InventoryToken operation, applied at the current
                // caret.
                documentEditor.applyOperations(w7.u_2.c0(new InventoryToken(token)), documentEditor.currentCaret(), false);
                return unit;
            }
            default: {
                // Unboxing here means a null argument throws before trackingEnabled is changed.
                Boolean enabled = (Boolean) obj;
                enabled.booleanValue();
                documentEditor.trackingEnabled.setValue(enabled);
                return unit;
            }
        }
    }
}
