/*
 * Takes a Composer and an Integer and draws one of two composables, chosen by kind, passing the
 * five captured values through unchanged. Kinds 0 and 1 draw ComposeHelpersKt.pageActionsMenu, and
 * any other kind draws ComposeUtils.CopyAllPanel. Only kind 1 reads the incoming flags, so the
 * composer can skip it; the other two always call through with the value from f1.r_2.T(1).
 */
package app.viewer;

import java.util.List;

public final class ActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final int index;
    public final PageActionsState actions;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;

    public ActionDispatcher(List items, int index, PageActionsState actions, kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction) {
        // The five-argument constructor always selects kind 1, the skippable page-actions path.
        kind = 1;
        this.items = items;
        this.index = index;
        this.actions = actions;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public ActionDispatcher(List items, int index, PageActionsState actions, kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.actions = actions;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind is fixed at construction, so one instance always takes the same branch.
        switch (kind) {
            case 0: {
                // In this branch, casting second to Integer only checks its type; its value is not
                // used, unlike in kind 1.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                int changed = f1.r_2.T(1);
                ComposeHelpersKt.pageActionsMenu(items, index, actions, firstAction, secondAction, composer, changed);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                // The low two bits of flags feed shouldExecute. With flags 2, (2 & 3) != 2 is
                // false and bit 0 is clear, so a skipping composer can bypass the menu, and
                // skipToGroupEnd then moves past the group the menu would have filled.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposeHelpersKt.pageActionsMenu(items, index, actions, firstAction, secondAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Any kind other than 0 and 1, including any value the full constructor passes, draws
            // the copy-all panel.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                int changed = f1.r_2.T(1);
                ComposeUtils.CopyAllPanel(items, index, actions, firstAction, secondAction, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }
}
