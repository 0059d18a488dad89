/*
 * Deferred call of BrowseUiKt.HubScreen with two captured lists and six callbacks, run with a
 * Composer and a change-flags object. Both mode branches make the same call, so mode has no effect
 * on what is drawn. The incoming change flags are discarded; the call always receives the value of
 * f1.t_2.T(1).
 */
package app.browse;

import java.util.List;

public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List first;
    public final List second;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function0 onThird;
    public final kotlin.jvm.functions.Function1 onFourth;
    public final kotlin.jvm.functions.Function1 onFifth;
    public final kotlin.jvm.functions.Function0 onSixth;

    public PanelLambda(List list, List list2, kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function0 onThird, kotlin.jvm.functions.Function1 onFourth, kotlin.jvm.functions.Function1 onFifth, kotlin.jvm.functions.Function0 onSixth, int changed,
            int mode) {
        this.mode = mode;
        this.first = list;
        this.second = list2;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The flags passed on are computed from the constant 1, so the caller's own
                    // change bits never reach HubScreen.
                    int updatedChangedFlags = f1.t_2.T(1);
                    BrowseUiKt.HubScreen(this.first, this.second, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, updatedChangedFlags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedChangedFlags = f1.t_2.T(1);
                    BrowseUiKt.HubScreen(this.first, this.second, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, updatedChangedFlags);
                    break;
                }
        }
        // Both branches return kd.o_2.a once HubScreen has been called.
        return kd.o_2.a;
    }
}
