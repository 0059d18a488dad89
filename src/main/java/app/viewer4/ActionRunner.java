/*
 * Wraps one of ten editor operations as a no-argument function. The constructor fixes the
 * operation code, the editor and a follow-up callback. Each invoke runs the chosen editor call and
 * then invokes the callback, so the callback sees the state after the edit.
 */
package app.viewer4;

import app.docx.DocumentEditor;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Operation code: 0 and 8 redo, 1 and any other value undo, 2 inserts a special object, 3 to 5
     * toggle subscript, superscript and strike, 6 and 7 change the font size.
     */
    public final int $mode;
    public final DocumentEditor $action;
    public final kotlin.jvm.functions.Function0 $controller;

    public ActionRunner(DocumentEditor $redoAction, kotlin.jvm.functions.Function0 noArgFunction, int mode) {
        this.$mode = mode;
        this.$action = $redoAction;
        this.$controller = noArgFunction;
    }

    @Override
    public final Object invoke() {
        // Every branch runs its editor call first and the controller second. If the editor call
        // throws, the controller is not invoked.
        switch (this.$mode) {
            case 0: {
                this.$action.redo();
                this.$controller.invoke();
                break;
            }
            case 1: {
                this.$action.undo();
                this.$controller.invoke();
                break;
            }
            case 2: {
                this.$action.insertSpecialObject();
                this.$controller.invoke();
                break;
            }
            case 3: {
                this.$action.toggleSubscript();
                this.$controller.invoke();
                break;
            }
            case 4: {
                this.$action.toggleSuperscript();
                this.$controller.invoke();
                break;
            }
            case 5: {
                this.$action.toggleStrike();
                this.$controller.invoke();
                break;
            }
            case 6: {
                // Codes 6 and 7 differ only in the step they pass to adjustFontSize: -1 for code 6
                // and +1 for code 7.
                this.$action.adjustFontSize(-1);
                this.$controller.invoke();
                break;
            }
            case 7: {
                this.$action.adjustFontSize(1);
                this.$controller.invoke();
                break;
            }
            case 8: {
                this.$action.redo();
                this.$controller.invoke();
                break;
            }
            default: {
                // Every value not matched above lands here, including negative codes, and runs
                // undo just as code 1 does.
                this.$action.undo();
                this.$controller.invoke();
                break;
            }
        }
        return kd.o_2.a;
    }
}
