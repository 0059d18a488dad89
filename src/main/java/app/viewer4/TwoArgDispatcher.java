/*
 * Opens one of two dialogs, and the constructor that built the instance decides which. invoke
 * casts its first argument to the Composer and ignores the second.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoArgDispatcher implements Function2 {
    public final int mode;
    public final int count;

    public final Function0 callback;
    public final Function1 action;

    /**
     * Mode 1 selects the split-pages dialog. The trailing int is never read; the two overloads
     * differ only in the order of the function types.
     */
    public TwoArgDispatcher(int count, Function0 onSplitPages, Function1 onDismissSplitDialog, int dummy) {
        this.mode = 1;
        this.count = count;
        this.callback = onSplitPages;
        this.action = onDismissSplitDialog;
    }

    /**
     * Mode 0 puts onGoTo in action and onDismiss in callback, the reverse of the other
     * constructor's pairing.
     */
    public TwoArgDispatcher(int count, Function1 onGoTo, Function0 onDismiss, int dummy) {
        this.mode = 0;
        this.count = count;
        this.action = onGoTo;
        this.callback = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        // Any mode other than 1 opens the go-to-line dialog. Both calls pass callback, then
        // action.
        switch (this.mode) {
            default: {
                EditorDialogs.showGoToLineDialog(this.count, f1.t_2.T(1), c, this.callback, this.action);
                return Unit.INSTANCE;
            }
            case 1: {
                ViewerComposablesKt.SplitPagesDialog(this.count, f1.t_2.T(1), c, this.callback, this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
