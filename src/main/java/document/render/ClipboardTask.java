/*
 * Runs one of six clipboard actions between a DocumentEditor and the ClipboardManager2 held as
 * clipboardHost's delegate, picked by the variant fixed at construction. Case 0 and the default
 * branch cut, cases 1 and 3 copy through DocumentUtils.copySelectionAsHtml, and cases 2 and 4
 * paste the clip's plain text. Cases 0 to 2 return Unit, while 3, 4 and the default return a
 * Boolean that reports success.
 */
package document.render;

import android.support.v4.media.session.DocumentUtils;
import clipboard.ClipboardManager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.AnnotatedString;

public final class ClipboardTask implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 4 falls to the default branch, which
     * cuts and reports the result.
     */
    public final int variant;
    public final DelegateHolder clipboardHost;
    public final DocumentEditor editor;

    public ClipboardTask(DocumentEditor documentEditor, DelegateHolder delegateHolder, int i) {
        this.variant = i;
        this.editor = documentEditor;
        this.clipboardHost = delegateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DocumentEditor documentEditor = this.editor;
                String selectedText;
                String str = null;
                // Short-circuit order matters: a locked editor or a null selection never reaches
                // replaceSelection, so nothing is deleted, and the text is kept for the clipboard
                // only after the deletion succeeded.
                if (!documentEditor.isLocked() && (selectedText = documentEditor.getSelectedText()) != null && documentEditor.replaceSelection("")) {
                    str = selectedText;
                }
                if (str != null) {
                    ((ClipboardManager2) this.clipboardHost.delegate).setClip(new AnnotatedString(str, java.util.Collections.emptyList()));
                }
                break;
            case 1:
                DocumentEditor documentEditor2 = this.editor;
                if (DocumentUtils.copySelectionAsHtml(documentEditor2, this.clipboardHost)) {
                    // The selection collapses only after a successful copy; a failed copy leaves
                    // it as it was.
                    documentEditor2.collapseSelection();
                }
                break;
            case 2:
                AnnotatedString clip = ((ClipboardManager2) this.clipboardHost.delegate).getClip();
                String str2 = clip != null ? clip.getText() : null;
                // An absent clip still calls pasteText, with an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                this.editor.pasteText(str2);
                break;
            case 3:
                return Boolean.valueOf(DocumentUtils.copySelectionAsHtml(this.editor, this.clipboardHost));
            case 4:
                AnnotatedString clip2 = ((ClipboardManager2) this.clipboardHost.delegate).getClip();
                String str3 = clip2 != null ? clip2.getText() : null;
                return Boolean.valueOf(this.editor.pasteText(str3 != null ? str3 : ""));
            default:
                DocumentEditor documentEditor3 = this.editor;
                String selectedText2;
                String str4 = null;
                if (!documentEditor3.isLocked() && (selectedText2 = documentEditor3.getSelectedText()) != null && documentEditor3.replaceSelection("")) {
                    str4 = selectedText2;
                }
                // True only when the editor was unlocked, had a selection and removed it, which is
                // also the only case that writes the clipboard.
                boolean z = str4 != null;
                if (str4 != null) {
                    ((ClipboardManager2) this.clipboardHost.delegate).setClip(new AnnotatedString(str4, java.util.Collections.emptyList()));
                }
                return Boolean.valueOf(z);
        }
        return Unit.INSTANCE;
    }
}
