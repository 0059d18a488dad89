package app.docx;

public final class BoolAction implements zd.a_2 {
    public final int mode;
    public final DocumentEditor document;
    public final TextRangeCursor target;

    public BoolAction(DocumentEditor documentEditor, TextRangeCursor textRangeCursor, int i) {
        this.mode = i;
        this.document = documentEditor;
        this.target = textRangeCursor;
    }

    @Override
    public final Object a() {
        // Mode 0 moves the caret with false; every other mode passes true.
        switch (this.mode) {
            case 0:
                return this.document.moveCaretByStep(this.target, false);
            default:
                return this.document.moveCaretByStep(this.target, true);
        }
    }
}
