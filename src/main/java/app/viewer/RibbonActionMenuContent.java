/*
 * Supplies the item list of a ribbon action menu as a four-argument composable lambda that takes
 * the column scope, the dismiss callback, the composer and the changed flags. The variant picks
 * which menu to draw: variants 0–2 each emit two items, while variant 3 and every other value emit
 * four. Each item gets a localized label and an action read from the shared AppModule, and each
 * item receives the same dismiss callback so that it can close the menu.
 */
package app.viewer;

public final class RibbonActionMenuContent implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final AppModule host;

    /**
     * This constructor always selects variant 3, the four-item menu, whatever ribbonState holds.
     */
    public RibbonActionMenuContent(AppModule appModule, RibbonState ribbonState) {
        this.variant = 3;
        this.host = appModule;
    }

    public RibbonActionMenuContent(AppModule appModule, int variant) {
        this.variant = variant;
        this.host = appModule;
    }

    @Override
    public final Object invoke(Object scopeObject, Object dismissObject, Object composerObject, Object changedObject) {
        int variant = this.variant;

        androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) scopeObject;
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) dismissObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        Integer changed = (Integer) changedObject;
        // The second and fourth arguments are the scope and dismiss objects, each paired with its
        // parameter label.
        int i = a0.t_2.d(changed, listScope, "$this$RibbonActionMenu", function0, "dismiss");
        // If neither bit 16 nor bit 32 is set, one is added depending on composer.changedInstance(function0).
        // For example, i=0 becomes 32 or 16.
        if ((i & 48) == 0) {
            i |= composer.changedInstance(function0) ? 32 : 16;
        }
        // Mask 145 keeps bits 0, 4 and 7. For example, i=144 gives 144, so shouldExecute gets
        // false and the menu may be skipped, while i=160 (bit 5 set because dismiss changed) gives
        // 128 and forces a redraw.
        if (composer.shouldExecute((i & 145) != 144, i & 1)) {
            // Each variant renders the items of one ribbon menu
            switch (variant) {

                case 0:{
                    String label = oc.c3_2.c(oc.u1_2.y, new Object[0], composer);
                    // Mask 112 keeps bits 4–6, which carry the dismiss callback's changed state,
                    // and forwards them to each item because the callback is its second argument.
                    EventSectionKt.RibbonMenuItem(label, function0, false, host.firstMenuFirstAction, composer, i & 112, 4);
                    String secondLabel = oc.c3_2.c(oc.u1_2.M, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(secondLabel, function0, false, host.firstMenuSecondAction, composer, i & 112, 4);

                    break;
                }

                case 1:{
                    String label = oc.c3_2.c(oc.u1_2.z, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(label, function0, false, host.secondMenuFirstAction, composer, i & 112, 4);
                    String secondLabel = oc.c3_2.c(oc.u1_2.N, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(secondLabel, function0, false, host.secondMenuSecondAction, composer, i & 112, 4);

                    break;
                }

                case 2:{
                    String label = oc.c3_2.c(oc.u1_2.x, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(label, function0, false, host.thirdMenuFirstAction, composer, i & 112, 4);
                    String secondLabel = oc.c3_2.c(oc.u1_2.L, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(secondLabel, function0, false, host.thirdMenuSecondAction, composer, i & 112, 4);

                    break;
                }


                case 3:{

                    String label = oc.c3_2.c(oc.u1_2.a0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(label, function0, false, host.fourthMenuFirstAction, composer, i & 112, 4);
                    // The second and third items sit in their own replace group with a fixed key,
                    // while the first and fourth stay outside it.
                    composer.startReplaceGroup(-1597460159);
                    String secondLabel = oc.c3_2.c(oc.u1_2.l0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(secondLabel, function0, false, host.fourthMenuSecondAction, composer, i & 112, 4);
                    String thirdLabel = oc.c3_2.c(oc.u1_2.e0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(thirdLabel, function0, false, host.fourthMenuThirdAction, composer, i & 112, 4);
                    composer.endReplaceGroup();
                    String fourthLabel = oc.c3_2.c(oc.u1_2.v0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(fourthLabel, function0, false, host.fourthMenuFourthAction, composer, i & 112, 4);

                    break;
                }


                // Every variant above 3 and every negative variant lands here and draws the fifth
                // menu's four actions.
                default:{

                    String label = oc.c3_2.c(oc.u1_2.n0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(label, function0, false, host.fifthMenuFirstAction, composer, i & 112, 4);
                    String secondLabel = oc.c3_2.c(oc.u1_2.o0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(secondLabel, function0, false, host.fifthMenuSecondAction, composer, i & 112, 4);
                    String thirdLabel = oc.c3_2.c(oc.u1_2.m0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(thirdLabel, function0, false, host.fifthMenuThirdAction, composer, i & 112, 4);
                    String fourthLabel = oc.c3_2.c(oc.u1_2.C0, new Object[0], composer);
                    EventSectionKt.RibbonMenuItem(fourthLabel, function0, false, host.fifthMenuFourthAction, composer, i & 112, 4);
                }
            }

        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
