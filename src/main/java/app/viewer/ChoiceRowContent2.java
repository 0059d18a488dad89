/*
 * Supplies the body of a three-argument composable row lambda whose receiver is checked under the
 * name "$this$ChoiceRow". On each call it either emits two child calls or tells the composer to
 * skip the group. The first child gets a value built from the current text in labelState and
 * option.name(), together with the negation of showLabel. The second child gets styles resolved
 * through the composer with no format arguments.
 */
package app.viewer;

import app.document2.Anchor;

/**
 * Both kind values run the same body, so kind only tells instances apart, and editing one branch
 * without the other makes them diverge.
 */
public final class ChoiceRowContent2 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean showLabel;
    public final Anchor option;
    public final app.strings.LocalizedString styles;
    /**
     * Read during composition on each call, so a write to this state makes the row recompose with
     * the new text.
     */
    public final androidx.compose.runtime.MutableState labelState;

    public ChoiceRowContent2(boolean showLabel, Anchor option, app.strings.LocalizedString styles, androidx.compose.runtime.MutableState labelState, int kind) {
        this.kind = kind;
        this.showLabel = showLabel;
        this.option = option;
        this.styles = styles;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    y.n2_2 scope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int intValue = (Integer) o3;
                    le.k_2.g(scope, "$this$ChoiceRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        boolean z = !showLabel;
                        ib.t_2.b(le.k_2.c((String) labelState.getValue(), option.name()), null, z, null, composer, 48, 52);
                        Object[] args = new Object[0];
                        zc.x_2.b(oc.c3_2.c(styles, args, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                    } else {
                        // Skipping keeps the composer's group structure intact when shouldExecute
                        // reports that no work is needed.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    y.n2_2 scope = (y.n2_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int intValue = (Integer) o3;
                    le.k_2.g(scope, "$this$ChoiceRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        boolean z = !showLabel;
                        ib.t_2.b(le.k_2.c((String) labelState.getValue(), option.name()), null, z, null, composer, 48, 52);
                        Object[] args = new Object[0];
                        zc.x_2.b(oc.c3_2.c(styles, args, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
