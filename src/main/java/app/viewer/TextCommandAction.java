/*
 * Runs one editing command against a DocumentEditor with a single string argument, chosen by
 * flags. Each command is a fixed sequence of guards, such as the lock state and a capability flag
 * on editor.capabilities, that ends either in an error message from editor.messages or in an edit.
 * The edit is made through updateSelection, submitOps, applyValue or insertText. Which guards
 * apply differs from command to command.
 */
package app.viewer;

import app.ui2.SemanticsLambda;
import docx.model.HyperlinkTargets;
import docx.model.RunPropertyUtil;
import document.render.DocumentEditor;
import document.render.DocxHyperlinkRange;
import document.render.IssueCode;
import document.render.LinkAnchor;
import document.render.StringResources;
import document.render.TextLayoutInfo;
import document.render.WrapOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import odf.ConfigurableFunction;
import ooxml.ParagraphFormat;

public final class TextCommandAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the command: 0 text colour, 1 applyValue, 2 paragraph style, 3 SemanticsLambda kind
     * 6, 4 font family, 5 insertText, and any other value a hyperlink target.
     */
    public final int flags;
    public final DocumentEditor editor;
    public final String argument;

    public TextCommandAction(DocumentEditor editor, String str, int i) {
        this.flags = i;
        this.editor = editor;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.flags) {
            case 0:
                String str = this.argument;
                le.k_2.g(str, "hex");
                DocumentEditor documentEditor = this.editor;
                // Case 0 checks supportsTextColor but not the lock. An editor without that
                // capability only gets the Unsupported message.
                if (!documentEditor.capabilities.supportsTextColor) {
                    StringResources stringResources = documentEditor.messages;
                    Object[] objArr = new Object[0];
                    documentEditor.setErrorMessage(stringResources.getString(IssueCode.Unsupported, objArr));
                } else {
                    String normalized = RunPropertyUtil.normalizeHex(str);
                    // A hex that normalizeHex rejects gives null and is dropped without any error.
                    // Otherwise both the normalized and the raw string go into the update.
                    if (normalized != null) {
                        documentEditor.updateSelection(new ConfigurableFunction(13, normalized, str));
                    }
                }
                return ud.o_2.a;
            case 1:
                this.editor.applyValue(this.argument);
                return ud.o_2.a;
            case 2:
                String str3 = this.argument;
                le.k_2.g(str3, "styleId");
                DocumentEditor documentEditor2 = this.editor;
                // A locked editor ignores the request silently, before the capability check.
                if (documentEditor2.isLocked()) {
                    return ud.o_2.a;
                }
                if (!documentEditor2.capabilities.supportsParagraphStyle) {
                    StringResources stringResources2 = documentEditor2.messages;
                    Object[] objArr2 = new Object[0];
                    documentEditor2.setErrorMessage(stringResources2.getString(IssueCode.Unsupported, objArr2));
                } else {
                    // A null list yields the SelectParagraph error, while an empty list still
                    // submits an empty operation list.
                    List list = documentEditor2.getSelectedRunsUnique();
                    if (list != null) {
                        ArrayList arrayList = new ArrayList(vd.p_2.R(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each run is reduced to its layoutId, and the ids come from
                            // getSelectedRunsUnique.
                            arrayList.add(Integer.valueOf(((TextLayoutInfo) it.next()).layoutId()));
                        }
                        ArrayList arrayList2 = new ArrayList(vd.p_2.R(arrayList, 10));
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            // Each WrapOption pairs a layout id with a ParagraphFormat that
                            // carries str3 as its style id. For example, runs with ids 4 and 7
                            // give two entries, both holding str3.
                            arrayList2.add(new WrapOption(((Number) it2.next()).intValue(), new ParagraphFormat(null, null, null, null, null, null, str3, 63)));
                        }
                        DocumentEditor.submitOps(documentEditor2, arrayList2, documentEditor2.getCursorPosition(), false, 12);
                    } else {
                        StringResources stringResources3 = documentEditor2.messages;
                        Object[] objArr3 = new Object[0];
                        documentEditor2.setErrorMessage(stringResources3.getString(IssueCode.SelectParagraph, objArr3));
                    }
                }
                return ud.o_2.a;
            case 3:
                String str4 = this.argument;
                le.k_2.g(str4, "hex");
                // Unlike case 0, this hex path checks neither the lock nor a capability and does
                // no normalization.
                this.editor.updateSelection(new SemanticsLambda(str4, 6));
                return ud.o_2.a;
            case 4:
                String str5 = this.argument;
                le.k_2.g(str5, "family");
                DocumentEditor documentEditor3 = this.editor;
                if (!documentEditor3.capabilities.supportsFontFamily) {
                    StringResources stringResources4 = documentEditor3.messages;
                    Object[] objArr4 = new Object[0];
                    documentEditor3.setErrorMessage(stringResources4.getString(IssueCode.Unsupported, objArr4));
                } else {
                    // The family string is passed as given, and this case makes no lock check.
                    documentEditor3.updateSelection(new SemanticsLambda(str5, 7));
                }
                return ud.o_2.a;
            case 5:
                this.editor.insertText(this.argument);
                return ud.o_2.a;
            default:
                String str6 = this.argument;
                le.k_2.g(str6, "rawTarget");
                DocumentEditor documentEditor4 = this.editor;
                if (documentEditor4.isLocked()) {
                    return ud.o_2.a;
                }
                // The checks run in order: lock, hyperlink support, a selected link, then a
                // parsable target. The first failure stops the command.
                if (!documentEditor4.capabilities.supportsHyperlinks) {
                    StringResources stringResources5 = documentEditor4.messages;
                    Object[] objArr5 = new Object[0];
                    documentEditor4.setErrorMessage(stringResources5.getString(IssueCode.Unsupported, objArr5));
                } else {
                    DocxHyperlinkRange selectedLink = documentEditor4.getSelectedLink();
                    // A missing link reports the SelectParagraph code, the same code case 2 uses
                    // for a missing selection.
                    if (selectedLink == null) {
                        StringResources stringResources6 = documentEditor4.messages;
                        Object[] objArr6 = new Object[0];
                        documentEditor4.setErrorMessage(stringResources6.getString(IssueCode.SelectParagraph, objArr6));
                    } else if (HyperlinkTargets.parse(str6) == null) {
                        StringResources stringResources7 = documentEditor4.messages;
                        Object[] objArr7 = new Object[0];
                        documentEditor4.setErrorMessage(stringResources7.getString(IssueCode.LinkValue, objArr7));
                    } else {
                        // A single LinkAnchor is submitted, spanning the selected link's
                        // flatIndex, start and end.
                        DocumentEditor.submitOps(documentEditor4, o7.s_2.w(new LinkAnchor(selectedLink.flatIndex, selectedLink.start, selectedLink.end, te.n_2.L1(str6).toString())), documentEditor4.getCursorPosition(), true, 8);
                    }
                }
                return ud.o_2.a;
        }
    }
}
