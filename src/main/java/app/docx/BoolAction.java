/*
 * Deferred caret move that, when invoked, asks the document editor to step the target cursor,
 * passing false to moveCaretByStep for mode 0 and true for any other mode.
 */
package app.docx;

public final class BoolAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final DocumentEditor document;
    public final TextRangeCursor target;

    public BoolAction(DocumentEditor documentEditor, TextRangeCursor textRangeCursor, int i) {
        this.mode = i;
        this.document = documentEditor;
        this.target = textRangeCursor;
    }

    @Override
    public final Object invoke() {
        // Only the exact value 0 takes the false branch; every other mode, negatives included,
        // falls to the default and passes true.
        switch (this.mode) {
            case 0:
                return this.document.moveCaretByStep(this.target, false);
            default:
                return this.document.moveCaretByStep(this.target, true);
        }
    }
}
