/*
 * A one-argument lambda in which mode selects one of three jobs, each using the two flags
 * differently. It either sets navigation options, copies a run format, or updates semantics.
 */
package app.opener;

import ooxml.RunFormat;

public final class ParamLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean flag;
    public final boolean secondFlag;

    public ParamLambda(int mode, boolean flag, boolean secondFlag) {
        this.mode = mode;
        this.flag = flag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                androidx.navigation.NavOptionsBuilder navOptions = (androidx.navigation.NavOptionsBuilder) obj;
                ae.l_2.g(navOptions, "$this$navigate");
                navOptions.setLaunchSingleTop(true);
                // The destination is "library" when flag is set, otherwise "browse" when
                // secondFlag is set, otherwise "home".
                n7.d0_2.a(navOptions, flag ? "library" : secondFlag ? "browse" : "home");
                return kd.o_2.a;
            }
            case 1: {
                RunFormat source = (RunFormat) obj;
                ae.l_2.g(source, "it");
                // Mask 511 keeps the first nine fields from source, so only the last two take flag
                // and secondFlag.
                return RunFormat.copy$default(source, null, null, null, null, null, null, null, null, null, flag, secondFlag, 511);
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics, "$this$semantics");
                // secondFlag is applied only when flag is set; otherwise the receiver is left
                // unchanged.
                if (flag) {
                    d3.b0_2.y(semantics, secondFlag);
                }
                return kd.o_2.a;
            }
        }
    }
}
