/*
 * Runs one of fifteen fixed editor commands on a ToolbarHandler, picked by mode; each is a single
 * call on one of the handler's function fields, and invoke returns Unit.
 */
package app.viewer4;

import app.ooxml.TextAlignment;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlignmentAction implements Function0 {
    // Selects which toolbar action this instance runs.
    public final int mode;
    public final ToolbarHandler editor;

    public AlignmentAction(ToolbarHandler editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 13 each have their own branch. Any other value, including negatives, takes
        // the default, which calls setOffset with (91440, 0).
        switch (this.mode) {
            case 0:
                // Modes 0, 1, 2 and 6 each pass the same string "none" to their setter.
                this.editor.setFontFamily.invoke("none");
                break;
            case 1:
                this.editor.setFontColor.invoke("none");
                break;
            case 2:
                this.editor.setHighlight.invoke("none");
                break;
            case 3:
                // Modes 3 and 4 call setIndent with the same step of 2.0, negative then positive.
                this.editor.setIndent.invoke(-2.0);
                break;
            case 4:
                this.editor.setIndent.invoke(2.0);
                break;
            case 5:
                this.editor.clear.a();
                break;
            case 6:
                this.editor.setStyle.invoke("none");
                break;
            case 7:
                this.editor.setAlignment.invoke(TextAlignment.Left);
                break;
            case 8:
                this.editor.setAlignment.invoke(TextAlignment.Center);
                break;
            case 9:
                this.editor.setAlignment.invoke(TextAlignment.Right);
                break;
            case 10:
                this.editor.setAlignment.invoke(TextAlignment.Justify);
                break;
            case 11:
                // Modes 11 to 14 all use one step of 91440. Modes 11 and 12 change only the second
                // argument, while 13 and the default change only the first; each pair goes
                // negative, then positive.
                this.editor.setOffset.n(0L, -91440L);
                break;
            case 12:
                this.editor.setOffset.n(0L, 91440L);
                break;
            case 13:
                this.editor.setOffset.n(-91440L, 0L);
                break;
            default:
                this.editor.setOffset.n(91440L, 0L);
                break;
        }
        return Unit.INSTANCE;
    }
}
