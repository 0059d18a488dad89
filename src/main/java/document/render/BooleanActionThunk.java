/*
 * Zero-argument function that, when invoked, calls the editor's moveToRunBoundary for the stored
 * entry and returns its result; the flag it passes depends on mode.
 */
package document.render;

public final class BooleanActionThunk implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final DocumentEditor editor;
    public final ElementEntry key;

    public BooleanActionThunk(DocumentEditor editor, ElementEntry key, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 passes true; every other value, negatives included, passes false.
        switch (mode) {
            case 0:
                return editor.moveToRunBoundary(key, true);
            default:
                return editor.moveToRunBoundary(key, false);
        }
    }
}
