package app.viewer;

import app.alert.ButtonKt;
import odf.PageAction;

import java.util.ArrayList;

/**
 * FlowRow content of five plain buttons. Each button is enabled only while enabled is false, so
 * setting it disables the whole row.
 */
public final class FlowRowContent2 implements ke.f_2 {
    public final ke.a_2 onAction;
    public final boolean enabled;
    public final SlideManagerModel icon;
    public final int index;
    public final ArrayList items;
    public final ke.c_2 onSelect;
    public final int maxIndex;
    public final f1.d1_2 state;
    public final PptxSlideMove badge;
    public final ke.e_2 onChange;
    public final PptxSlideMove badge2;
    public final String title;
    public final String subtitle;

    public FlowRowContent2(ke.a_2 onAction, boolean enabled, SlideManagerModel icon, int index, ArrayList items, ke.c_2 onSelect, int maxIndex, f1.d1_2 state, PptxSlideMove badge, ke.e_2 onChange, PptxSlideMove badge2, String title, String subtitle) {
        this.onAction = onAction;
        this.enabled = enabled;
        this.icon = icon;
        this.index = index;
        this.items = items;
        this.onSelect = onSelect;
        this.maxIndex = maxIndex;
        this.state = state;
        this.badge = badge;
        this.onChange = onChange;
        this.badge2 = badge2;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        y.b1_2 flowRowScope = (y.b1_2) scopeArg;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(flowRowScope, "$this$FlowRow");
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            boolean z = this.enabled;
            // The first button also needs an icon.
            boolean firstEnabled = (!z && this.icon != null);
            p1.f_2 firstContent = ViewerUtilsKt.hoverStyle;
            ButtonKt.PlainButton(this.onAction, null, firstEnabled, null, null, null, firstContent, composer, 805306368, 506);
            int index = this.index;
            // The second button works only at index 1.
            boolean secondEnabled = (!z && index == 1);
            ArrayList items = this.items;
            // The select action depends on both items and onSelect. Dropping either check would
            // keep a stale action after that input changes.
            boolean itemsChanged = composer.j(items);
            ke.c_2 onSelect = this.onSelect;
            boolean selectChanged = itemsChanged | composer.h(onSelect);
            Object selectAction = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // Remembered actions are rebuilt only when their inputs change.
            if (selectChanged || selectAction == empty) {
                selectAction = new CallbackAction(items, onSelect);
                composer.q0(selectAction);
            }
            ButtonKt.PlainButton((ke.a_2) selectAction, null, secondEnabled, null, null, null, ViewerUtilsKt.selectionStyle, composer, 805306368, 506);
            // The third button needs 1 <= index < maxIndex; with maxIndex 5 that is indices 1 to
            // 4.
            boolean thirdEnabled = (!z && 1 <= index && index < this.maxIndex);
            f1.d1_2 state = this.state;
            boolean stateChanged = composer.h(state);
            Object stateAction = composer.T();
            if (stateChanged || stateAction == empty) {
                stateAction = new StateUpdater7(16, state);
                composer.q0(stateAction);
            }
            ButtonKt.PlainButton((ke.a_2) stateAction, null, thirdEnabled, null, null, null, p1.k_2.d(-1585518261, new PageAction(index, 6), composer), composer, 805306368, 506);
            PptxSlideMove badge = this.badge;
            boolean fourthEnabled = (!z && badge != null);
            // The composer checks read its slots in sequence, so their order and number must stay
            // the same on every pass.
            boolean enabledChanged = composer.i(z);
            ke.e_2 onChange = this.onChange;
            boolean badgeChanged = enabledChanged | composer.h(onChange) | composer.h(badge);
            Object badgeAction = composer.T();
            if (badgeChanged || badgeAction == empty) {
                // Both badge buttons share onChange; their actions differ in the badge and in the
                // last argument, 0 or 1.
                badgeAction = new DeferredImageAction2(badge, z, onChange, 0);
                composer.q0(badgeAction);
            }
            ButtonKt.PlainButton((ke.a_2) badgeAction, null, fourthEnabled, null, null, null, p1.k_2.d(-682302422, new ViewerLambda3(this.title, 13), composer), composer, 805306368, 506);
            PptxSlideMove badge2 = this.badge2;
            boolean fifthEnabled = (!z && badge2 != null);
            // z is checked again here because each remembered action keeps its own set of checks.
            boolean badge2Changed = composer.i(z) | composer.h(onChange) | composer.h(badge2);
            Object badge2Action = composer.T();
            if (badge2Changed || badge2Action == empty) {
                badge2Action = new DeferredImageAction2(badge2, z, onChange, 1);
                composer.q0(badge2Action);
            }
            ButtonKt.PlainButton((ke.a_2) badge2Action, null, fifthEnabled, null, null, null, p1.k_2.d(220913417, new ViewerLambda3(this.subtitle, 14), composer), composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
