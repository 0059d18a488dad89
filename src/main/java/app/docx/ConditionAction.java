/*
 * Runs one clipboard operation on a DocumentEditor, chosen by the mode fixed at construction.
 * Modes 0 and 1 read the selected text, call insertAtCaret with an empty string, and put the text
 * on the holder's clipboard only if that call returns true. Mode 0 reports the outcome as a
 * Boolean, and mode 1 returns a constant. Modes 2 and 4 go through DocumentUtils.copyRichText.
 * Mode 3 and any other mode paste the clipboard's text, using an empty string when the clipboard
 * has none.
 */
package app.docx;

import app.document.DocumentUtils;

public final class ConditionAction implements kotlin.jvm.functions.Function0 {

    public final int mode;

    public final DocumentEditor reader;

    public final ClipboardHolder holder;

    @Override
    public Object invoke() {
        Object correctedValue;
        switch (this.mode) {
            case 0:
                String str = null;
                // A busy editor gives null here, so nothing is written and false is returned. The
                // text is read before insertAtCaret runs, which keeps the text that was selected
                // at that moment.
                String text = this.reader.isBusy() ? null : this.reader.getSelectedText();
                if (text != null && this.reader.insertAtCaret("")) {
                    str = text;
                }
                if (str != null) {
                    androidx.compose.ui.text.AnnotatedString clipText = g3.AnnotatedStrings.create(str);
                    ((w2.i_2) this.holder.clipboard).c(clipText);
                    // correctedValue is an Object, so true is boxed to a Boolean.
                    correctedValue = true;
                } else {
                    correctedValue = false;
                }
                return correctedValue;
            // This is the same sequence as mode 0, but the same constant is returned whether or
            // not anything was copied.
            case 1:
                String str2 = null;
                String selectedText = this.reader.isBusy() ? null : this.reader.getSelectedText();
                if (selectedText != null && this.reader.insertAtCaret("")) {
                    str2 = selectedText;
                }
                if (str2 != null) {
                    androidx.compose.ui.text.AnnotatedString clipText2 = g3.AnnotatedStrings.create(str2);
                    ((w2.i_2) this.holder.clipboard).c(clipText2);
                }
                return kd.o_2.a;
            case 2:
                ClipboardHolder clipboardHolder = this.holder;
                DocumentEditor documentEditor = this.reader;
                // The selection collapses to its end only when the copy reports success.
                if (DocumentUtils.copyRichText(documentEditor, clipboardHolder)) {
                    documentEditor.collapseSelectionToEnd();
                }
                return kd.o_2.a;
            case 3:
                androidx.compose.ui.text.AnnotatedString clip = ((w2.i_2) this.holder.clipboard).b();
                // A missing clip falls back to an empty string, so pasteFromClipboard never gets
                // null.
                Object ifNull = clip != null ? clip.getText() : null;
                if (ifNull == null) {
                    ifNull = "";
                }
                // The paste result is dropped here, unlike in the default branch.
                this.reader.pasteFromClipboard((String) ifNull);
                return kd.o_2.a;
            case 4:
                correctedValue = Boolean.valueOf(DocumentUtils.copyRichText(this.reader, this.holder));
                return correctedValue;
            // This branch handles every mode other than 0 to 4, for example 5 or -1.
            default:
                androidx.compose.ui.text.AnnotatedString annotatedString = ((w2.i_2) this.holder.clipboard).b();
                Object ifNull2 = annotatedString != null ? annotatedString.getText() : null;
                if (ifNull2 == null) {
                    ifNull2 = "";
                }
                correctedValue = this.reader.pasteFromClipboard((String) ifNull2);
                return correctedValue;
        }
    }

    /**
     * The mode is the last parameter, so callers pass editor, holder, then mode.
     */
    public ConditionAction(final DocumentEditor reader, final ClipboardHolder holder, final int mode) {
        super();
        this.mode = mode;
        this.reader = reader;
        this.holder = holder;
    }
}
