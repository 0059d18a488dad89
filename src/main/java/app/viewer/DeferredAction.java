/*
 * Wraps one editor command and a follow-up callback as a no-argument function. On invoke it runs
 * one operation on the owning DocumentEditor, chosen by kind, then calls the stored action and
 * returns Unit. Kinds 0, 2 and 8 undo, 1, 3 and 9 redo, 4 toggles strikethrough, 5 toggles
 * underline, 6 and 7 shrink or grow the font size by one step, 10 toggles bold, and every other
 * value toggles italic.
 */
package app.viewer;

import document.render.DocumentEditor;
import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class DeferredAction implements Function0 {
    /**
     * Selects the editor operation; any value outside 0..10, negative ones included, falls to the
     * italic toggle.
     */
    public final int kind;
    public final DocumentEditor owner;
    public final Function0 action;

    public DeferredAction(DocumentEditor owner, Function0 action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.undoEdit();
                // The follow-up is called only after the editor command returns, in every branch.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                owner.redoEdit();
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                owner.undoEdit();
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                owner.redoEdit();
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                owner.toggleStrikethrough();
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                owner.toggleUnderline();
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                // A delta of -1 here; case 7 passes +1 to the same method.
                owner.changeFontSize(-1);
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                owner.changeFontSize(1);
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                owner.undoEdit();
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                owner.redoEdit();
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                owner.toggleBold();
                action.invoke();
                return Unit.INSTANCE;
            default:
                owner.toggleItalic();
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
