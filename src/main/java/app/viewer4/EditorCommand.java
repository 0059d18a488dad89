/*
 * Turns one string argument into a single command on a DocumentEditor, with mode choosing which
 * one: highlight, an unchecked hex value, list style, hex colour, font family, inserted text or a
 * hyperlink target. Commands guarded by a capability flag only set a localized Unsupported status
 * when the flag is off. The list-style and hyperlink commands also do nothing while the editor is
 * busy. Changes reach the document through either applyToCaretNode with a SqlActionFunction or
 * applyOperations with the current caret.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.DocxHyperlinkRange;
import app.docx.PageRangeChange;
import app.docx.TargetRange;
import app.docx.TextLayoutInfo;
import app.ledger.SqlActionFunction;
import docx2.LinkResolver;
import java.util.ArrayList;
import java.util.Iterator;
import kd.Unit;
import ooxml.GridState;

public final class EditorCommand implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 5 select specific commands, and any other value runs the hyperlink command.
     */
    public final int mode;
    public final DocumentEditor editor;
    public final String argument;

    public EditorCommand(DocumentEditor documentEditor, String str, int i) {
        this.mode = i;
        this.editor = documentEditor;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String str = this.argument;
                Intrinsics.g(str, "hex");
                DocumentEditor documentEditor = this.editor;
                // Without highlight support the editor only shows a status message, and the
                // document stays untouched.
                if (!documentEditor.capabilities.supportsHighlight) {
                    documentEditor.setStatusMessage(documentEditor.localizer.format(DocumentIssueKind.Unsupported, new Object[0]));
                } else {
                    // Here SqlActionFunction kind 22 carries the hex string. Mode 1 uses kind 24,
                    // and mode 4 uses kind 23 with the family name.
                    documentEditor.applyToCaretNode(new SqlActionFunction(str, 22));
                }
                return Unit.INSTANCE;
            case 1:
                String hexValue = this.argument;
                Intrinsics.g(hexValue, "hex");
                // Unlike mode 0, this path has no capability check.
                this.editor.applyToCaretNode(new SqlActionFunction(hexValue, 24));
                return Unit.INSTANCE;
            case 2:
                String str2 = this.argument;
                Intrinsics.g(str2, "styleId");
                DocumentEditor documentEditor2 = this.editor;
                // While the editor is busy, this command does nothing and shows no status message.
                if (!documentEditor2.isBusy()) {
                    if (!documentEditor2.capabilities.supportsLists) {
                        documentEditor2.setStatusMessage(documentEditor2.localizer.format(DocumentIssueKind.Unsupported, new Object[0]));
                    } else {
                        // A null result leads to the SelectParagraph status. An empty list still
                        // continues and applies zero operations.
                        ArrayList uniqueSelectedCells = documentEditor2.collectUniqueSelectedCells();
                        if (uniqueSelectedCells != null) {
                            ArrayList arrayList = new ArrayList(ld.p_2.y0(uniqueSelectedCells, 10));
                            Iterator it = uniqueSelectedCells.iterator();
                            while (it.hasNext()) {
                                // Each selected cell is reduced to its start line. Each line then
                                // gets one PageRangeChange that carries the style id, with every
                                // other GridState argument null.
                                arrayList.add(Integer.valueOf(((TextLayoutInfo) it.next()).getStartLine()));
                            }
                            ArrayList arrayList2 = new ArrayList(ld.p_2.y0(arrayList, 10));
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                int line = ((Number) it2.next()).intValue();
                                arrayList2.add(new PageRangeChange(line, new GridState(null, null, null, null, null, null, str2, 63)));
                            }
                            // The list command passes false here, while the hyperlink command
                            // passes true. Both use the current caret.
                            documentEditor2.applyOperations(arrayList2, documentEditor2.currentCaret(), false);
                        } else {
                            documentEditor2.setStatusMessage(documentEditor2.localizer.format(DocumentIssueKind.SelectParagraph, new Object[0]));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.editor.applyHexColor(this.argument);
                return Unit.INSTANCE;
            case 4:
                String str3 = this.argument;
                Intrinsics.g(str3, "family");
                DocumentEditor documentEditor3 = this.editor;
                if (!documentEditor3.capabilities.supportsFontFamily) {
                    documentEditor3.setStatusMessage(documentEditor3.localizer.format(DocumentIssueKind.Unsupported, new Object[0]));
                } else {
                    documentEditor3.applyToCaretNode(new SqlActionFunction(str3, 23));
                }
                return Unit.INSTANCE;
            case 5:
                this.editor.insertText(this.argument);
                return Unit.INSTANCE;
            default:
                String str4 = this.argument;
                Intrinsics.g(str4, "rawTarget");
                DocumentEditor documentEditor4 = this.editor;
                if (!documentEditor4.isBusy()) {
                    if (!documentEditor4.capabilities.supportsHyperlinks) {
                        documentEditor4.setStatusMessage(documentEditor4.localizer.format(DocumentIssueKind.Unsupported, new Object[0]));
                    } else {
                        // The checks run in order: a hyperlink span must exist, then the raw
                        // target must resolve through LinkResolver. Each failure sets its own
                        // status message and stops.
                        DocxHyperlinkRange hyperlinkSpan = documentEditor4.getHyperlinkSpan();
                        if (hyperlinkSpan == null) {
                            documentEditor4.setStatusMessage(documentEditor4.localizer.format(DocumentIssueKind.SelectParagraph, new Object[0]));
                        } else if (LinkResolver.resolveLink(str4) == null) {
                            documentEditor4.setStatusMessage(documentEditor4.localizer.format(DocumentIssueKind.LinkValue, new Object[0]));
                        } else {
                            // The new TargetRange keeps the span's flat index, start and end. Its
                            // text is derived from the raw argument, not from the resolved link.
                            documentEditor4.applyOperations(w7.u_2.c0(new TargetRange(hyperlinkSpan.flatIndex, hyperlinkSpan.start, hyperlinkSpan.end, ie.m_2.l2(str4).toString())), documentEditor4.currentCaret(), true);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
