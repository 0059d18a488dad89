/*
 * Supplies the composable body of a cascade menu item and picks its entries by mode. Mode 0 emits
 * three entries, MENU_ICON_1 to MENU_ICON_3, and each click runs an ActionDispatcher (codes 8, 9
 * and 10) built from the closeAll function and onAction. Any other mode emits four entries,
 * MENU_ICON_4 to MENU_ICON_7, whose clicks run ScrollOffsetAction codes 0 to 3 over onAction
 * alone. Each click function sits in its own composer remember slot and is rebuilt only when its
 * inputs change, so recomposition reuses the same instances. Every entry is emitted through
 * b1.r_2.b, and both branches return kd.o_2.a.
 */
package app.viewer4;

import app.ui5.ActionDispatcher;

public final class CascadeMenuContent implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects the three-entry branch; every other value selects the four-entry branch.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function2 onAction;

    public CascadeMenuContent(int i, kotlin.jvm.functions.Function2 twoArgFunction) {
        this.mode = i;
        this.onAction = twoArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                ae.l_2.g(cascadeMenuItemScope, "$this$CascadeMenuItem");
                ae.l_2.g(function0, "closeAll");
                // Unless the caller already set bits 48, closeAll's status is checked here: 32
                // marks it changed and 16 marks it unchanged.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changedInstance(function0) ? 32 : 16;
                }
                // When (flags & 145) equals 144, for example flags of exactly 144, the first
                // argument is false and shouldExecute may skip the body. On a skip, skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = FileNameUtils.MENU_ICON_1;
                    // The dispatcher is rebuilt when onAction changed or when bits 112 equal 32,
                    // which means closeAll was flagged as changed above; otherwise the remembered
                    // one is reused. The same test repeats for the next two entries, each in its
                    // own slot, in this order.
                    boolean changed = composer.changed(this.onAction) | ((intValue & 112) == 32);
                    kotlin.jvm.functions.Function2 action = this.onAction;
                    Object rememberedValue = composer.rememberedValue();
                    // The f1.m_2.a comparison also forces creation when the slot holds that
                    // marker.
                    if (changed || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ActionDispatcher(8, function0, action);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    b1.r_2.b(composableLambda, (kotlin.jvm.functions.Function0) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda composableLambda2 = FileNameUtils.MENU_ICON_2;
                    boolean changed2 = composer.changed(this.onAction) | ((intValue & 112) == 32);
                    kotlin.jvm.functions.Function2 action2 = this.onAction;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == f1.m_2.a) {
                        rememberedValue2 = new ActionDispatcher(9, function0, action2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    b1.r_2.b(composableLambda2, (kotlin.jvm.functions.Function0) rememberedValue2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda composableLambda3 = FileNameUtils.MENU_ICON_3;
                    boolean changed3 = composer.changed(this.onAction) | ((intValue & 112) == 32);
                    kotlin.jvm.functions.Function2 action3 = this.onAction;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == f1.m_2.a) {
                        rememberedValue3 = new ActionDispatcher(10, function0, action3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    b1.r_2.b(composableLambda3, (kotlin.jvm.functions.Function0) rememberedValue3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            // closeAll is unused here, so the flags carry no closeAll bits, and only onAction
            // decides whether each ScrollOffsetAction is rebuilt.
            default:
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope2 = (androidx.compose.ui.layout.MeasurePolicy) obj;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ae.l_2.g(cascadeMenuItemScope2, "$this$CascadeMenuItem");
                ae.l_2.g(function02, "$unused$var$");
                // Uses masks 129 and 128 instead of 145 and 144, because this branch computes no
                // closeAll bits.
                if (composer2.shouldExecute((intValue2 & 129) != 128, intValue2 & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda composableLambda4 = FileNameUtils.MENU_ICON_4;
                    boolean changed4 = composer2.changed(this.onAction);
                    kotlin.jvm.functions.Function2 action4 = this.onAction;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == f1.m_2.a) {
                        rememberedValue4 = new ScrollOffsetAction(0, action4);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    b1.r_2.b(composableLambda4, (kotlin.jvm.functions.Function0) rememberedValue4, null, null, null, false, null, null, composer2, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda composableLambda5 = FileNameUtils.MENU_ICON_5;
                    boolean changed5 = composer2.changed(this.onAction);
                    kotlin.jvm.functions.Function2 action5 = this.onAction;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed5 || rememberedValue5 == f1.m_2.a) {
                        rememberedValue5 = new ScrollOffsetAction(1, action5);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    b1.r_2.b(composableLambda5, (kotlin.jvm.functions.Function0) rememberedValue5, null, null, null, false, null, null, composer2, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda composableLambda6 = FileNameUtils.MENU_ICON_6;
                    boolean changed6 = composer2.changed(this.onAction);
                    kotlin.jvm.functions.Function2 action6 = this.onAction;
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed6 || rememberedValue6 == f1.m_2.a) {
                        rememberedValue6 = new ScrollOffsetAction(2, action6);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    b1.r_2.b(composableLambda6, (kotlin.jvm.functions.Function0) rememberedValue6, null, null, null, false, null, null, composer2, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda composableLambda7 = FileNameUtils.MENU_ICON_7;
                    boolean changed7 = composer2.changed(this.onAction);
                    kotlin.jvm.functions.Function2 action7 = this.onAction;
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changed7 || rememberedValue7 == f1.m_2.a) {
                        rememberedValue7 = new ScrollOffsetAction(3, action7);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    b1.r_2.b(composableLambda7, (kotlin.jvm.functions.Function0) rememberedValue7, null, null, null, false, null, null, composer2, 6, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
