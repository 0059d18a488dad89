/*
 * Wraps a one-argument action and a list as a no-argument callback that passes the list to the
 * action. All three switch branches make the identical call.
 */
package app.browse;

import java.util.List;

public final class ListInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 action;
    public final List items;

    public ListInvokeAction(int caseIndex, List items, kotlin.jvm.functions.Function1 action) {
        this.caseIndex = caseIndex;
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                action.invoke(items);
                break;
            case 1:
                action.invoke(items);
                break;
            default:
                action.invoke(items);
                break;
        }
        // Whatever the action returns is discarded, so callers only ever see kd.o_2.a.
        return kd.o_2.a;
    }
}
