package app.viewer4;

import app.ui5.ActionDispatcher;

/**
 * Items of a cascade menu. Mode 0 shows three items that also receive closeAll; any other mode
 * shows four items that ignore it.
 */
public final class CascadeMenuContent implements zd.g_2 {
    public final int mode;
    public final zd.e_2 onAction;

    public CascadeMenuContent(int i, zd.e_2 twoArgFunction) {
        this.mode = i;
        this.onAction = twoArgFunction;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                y.b0_2 cascadeMenuItemScope = (y.b0_2) obj;
                zd.a_2 function0 = (zd.a_2) obj2;
                f1.l0_2 composer = (f1.l0_2) obj3;
                int intValue = ((Number) obj4).intValue();
                ae.l_2.g(cascadeMenuItemScope, "$this$CascadeMenuItem");
                ae.l_2.g(function0, "closeAll");
                // closeAll is compared by identity. 32 marks it changed, 16 marks it unchanged.
                if ((intValue & 48) == 0) {
                    intValue |= composer.j(function0) ? 32 : 16;
                }
                if (composer.W(intValue & 1, (intValue & 145) != 144)) {
                    p1.g_2 composableLambda = FileNameUtils.MENU_ICON_1;
                    // The click handler is rebuilt only when onAction or closeAll changes.
                    // Otherwise the remembered instance is reused across recompositions.
                    boolean changed = composer.h(this.onAction) | ((intValue & 112) == 32);
                    zd.e_2 action = this.onAction;
                    Object rememberedValue = composer.T();
                    if (changed || rememberedValue == f1.m_2.a) {
                        // The three items differ only in icon and this first ActionDispatcher
                        // argument. Each remembered slot must stay in the same order between
                        // compositions.
                        rememberedValue = new ActionDispatcher(8, function0, action);
                        composer.q0(rememberedValue);
                    }
                    b1.r_2.b(composableLambda, (zd.a_2) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
                    p1.g_2 composableLambda2 = FileNameUtils.MENU_ICON_2;
                    boolean changed2 = composer.h(this.onAction) | ((intValue & 112) == 32);
                    zd.e_2 action2 = this.onAction;
                    Object rememberedValue2 = composer.T();
                    if (changed2 || rememberedValue2 == f1.m_2.a) {
                        rememberedValue2 = new ActionDispatcher(9, function0, action2);
                        composer.q0(rememberedValue2);
                    }
                    b1.r_2.b(composableLambda2, (zd.a_2) rememberedValue2, null, null, null, false, null, null, composer, 6, 508);
                    p1.g_2 composableLambda3 = FileNameUtils.MENU_ICON_3;
                    boolean changed3 = composer.h(this.onAction) | ((intValue & 112) == 32);
                    zd.e_2 action3 = this.onAction;
                    Object rememberedValue3 = composer.T();
                    if (changed3 || rememberedValue3 == f1.m_2.a) {
                        rememberedValue3 = new ActionDispatcher(10, function0, action3);
                        composer.q0(rememberedValue3);
                    }
                    b1.r_2.b(composableLambda3, (zd.a_2) rememberedValue3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                // closeAll is never read in this mode, so its change bits are not computed. The
                // skip test therefore masks with 129 rather than 145.
                y.b0_2 cascadeMenuItemScope2 = (y.b0_2) obj;
                zd.a_2 function02 = (zd.a_2) obj2;
                f1.l0_2 composer2 = (f1.l0_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ae.l_2.g(cascadeMenuItemScope2, "$this$CascadeMenuItem");
                ae.l_2.g(function02, "$unused$var$");
                if (composer2.W(intValue2 & 1, (intValue2 & 129) != 128)) {
                    p1.g_2 composableLambda4 = FileNameUtils.MENU_ICON_4;
                    boolean changed4 = composer2.h(this.onAction);
                    zd.e_2 action4 = this.onAction;
                    Object rememberedValue4 = composer2.T();
                    if (changed4 || rememberedValue4 == f1.m_2.a) {
                        // Items differ only in icon and the index 0 to 3 passed here. Remembered
                        // slots are read back in this same order.
                        rememberedValue4 = new ScrollOffsetAction(0, action4);
                        composer2.q0(rememberedValue4);
                    }
                    b1.r_2.b(composableLambda4, (zd.a_2) rememberedValue4, null, null, null, false, null, null, composer2, 6, 508);
                    p1.g_2 composableLambda5 = FileNameUtils.MENU_ICON_5;
                    boolean changed5 = composer2.h(this.onAction);
                    zd.e_2 action5 = this.onAction;
                    Object rememberedValue5 = composer2.T();
                    if (changed5 || rememberedValue5 == f1.m_2.a) {
                        rememberedValue5 = new ScrollOffsetAction(1, action5);
                        composer2.q0(rememberedValue5);
                    }
                    b1.r_2.b(composableLambda5, (zd.a_2) rememberedValue5, null, null, null, false, null, null, composer2, 6, 508);
                    p1.g_2 composableLambda6 = FileNameUtils.MENU_ICON_6;
                    boolean changed6 = composer2.h(this.onAction);
                    zd.e_2 action6 = this.onAction;
                    Object rememberedValue6 = composer2.T();
                    if (changed6 || rememberedValue6 == f1.m_2.a) {
                        rememberedValue6 = new ScrollOffsetAction(2, action6);
                        composer2.q0(rememberedValue6);
                    }
                    b1.r_2.b(composableLambda6, (zd.a_2) rememberedValue6, null, null, null, false, null, null, composer2, 6, 508);
                    p1.g_2 composableLambda7 = FileNameUtils.MENU_ICON_7;
                    boolean changed7 = composer2.h(this.onAction);
                    zd.e_2 action7 = this.onAction;
                    Object rememberedValue7 = composer2.T();
                    if (changed7 || rememberedValue7 == f1.m_2.a) {
                        rememberedValue7 = new ScrollOffsetAction(3, action7);
                        composer2.q0(rememberedValue7);
                    }
                    b1.r_2.b(composableLambda7, (zd.a_2) rememberedValue7, null, null, null, false, null, null, composer2, 6, 508);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
