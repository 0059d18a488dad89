/*
 * Stored action that, when run, sets a shared Compose state to null and then hands the stored
 * recent entry to a one-argument callback, returning ud.o_2.a.
 */
package app.home;

import app.data.RecentEntry;

public final class ClearValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;
    public final RecentEntry entry;
    public final androidx.compose.runtime.MutableState state;

    public ClearValueAction(kotlin.jvm.functions.Function1 function1, RecentEntry recentEntry, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.onAction = function1;
        this.entry = recentEntry;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state is cleared before the callback runs, so the callback already sees
                // null.
                state.setValue(null);
                onAction.invoke(entry);
            break;
            default:
                state.setValue(null);
                onAction.invoke(entry);
        }
        return ud.o_2.a;
    }
}
