/*
 * Composable FlowRow content that lays out five plain buttons. They are a main action, a select
 * action built from the items list, a state update labelled by the page index, and two actions
 * tied to the PptxSlideMove values, labelled with title and subtitle. Each click handler is
 * remembered in the composer and rebuilt only when its inputs change. Each button is enabled only
 * when the enabled flag is false and its own condition holds.
 */
package app.viewer;

import app.alert.ButtonKt;
import odf.PageAction;

import java.util.ArrayList;

public final class FlowRowContent2 implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Despite its name, true disables every button, because each enabled check starts with
     * !enabled.
     */
    public final boolean enabled;
    public final SlideManagerModel icon;
    public final int index;
    public final ArrayList items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int maxIndex;
    public final androidx.compose.runtime.MutableState state;
    public final PptxSlideMove badge;
    public final kotlin.jvm.functions.Function2 onChange;
    public final PptxSlideMove badge2;
    public final String title;
    public final String subtitle;

    public FlowRowContent2(kotlin.jvm.functions.Function0 onAction, boolean enabled, SlideManagerModel icon, int index, ArrayList items, kotlin.jvm.functions.Function1 onSelect, int maxIndex, androidx.compose.runtime.MutableState state, PptxSlideMove badge, kotlin.jvm.functions.Function2 onChange, PptxSlideMove badge2, String title, String subtitle) {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(flowRowScope, "$this$FlowRow");
        // (changed & 0x11) != 16 is false for inputs such as 16 (bit 4 set, bit 0 clear) and true
        // for 17 or 0. shouldExecute decides from this whether to run the body or skip to the
        // group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean z = this.enabled;
            // The first button needs a non-null icon, although the icon itself is never passed to
            // the button.
            boolean firstEnabled = (!z && this.icon != null);
            androidx.compose.runtime.internal.ComposableLambda firstContent = ViewerUtilsKt.hoverStyle;
            ButtonKt.PlainButton(this.onAction, null, firstEnabled, null, null, null, firstContent, composer, 805306368, 506);
            int index = this.index;
            // Selection is offered only on the row at index 1.
            boolean secondEnabled = (!z && index == 1);
            ArrayList items = this.items;
            boolean itemsChanged = composer.changedInstance(items);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            boolean selectChanged = itemsChanged | composer.changed(onSelect);
            // rememberedValue hands out slots by call position, so the four lookups in this body
            // must keep their order on every composition, or one action would read another's slot.
            Object selectAction = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Remembered actions are rebuilt only when their inputs change.
            if (selectChanged || selectAction == empty) {
                selectAction = new CallbackAction(items, onSelect);
                composer.updateRememberedValue(selectAction);
            }
            ButtonKt.PlainButton((kotlin.jvm.functions.Function0) selectAction, null, secondEnabled, null, null, null, ViewerUtilsKt.selectionStyle, composer, 805306368, 506);
            // Enabled for 1 <= index < maxIndex. With maxIndex 4, indexes 1 to 3 qualify, while 0
            // and 4 do not.
            boolean thirdEnabled = (!z && 1 <= index && index < this.maxIndex);
            androidx.compose.runtime.MutableState state = this.state;
            boolean stateChanged = composer.changed(state);
            Object stateAction = composer.rememberedValue();
            if (stateChanged || stateAction == empty) {
                stateAction = new StateUpdater7(16, state);
                composer.updateRememberedValue(stateAction);
            }
            ButtonKt.PlainButton((kotlin.jvm.functions.Function0) stateAction, null, thirdEnabled, null, null, null, p1.k_2.d(-1585518261, new PageAction(index, 6), composer), composer, 805306368, 506);
            PptxSlideMove badge = this.badge;
            boolean fourthEnabled = (!z && badge != null);
            // The enabled flag is part of the key because the remembered action captures it.
            boolean enabledChanged = composer.changed(z);
            kotlin.jvm.functions.Function2 onChange = this.onChange;
            boolean badgeChanged = enabledChanged | composer.changed(onChange) | composer.changed(badge);
            Object badgeAction = composer.rememberedValue();
            if (badgeChanged || badgeAction == empty) {
                // The two badge actions differ only in their badge and the trailing 0 or 1 passed
                // to DeferredImageAction2.
                badgeAction = new DeferredImageAction2(badge, z, onChange, 0);
                composer.updateRememberedValue(badgeAction);
            }
            // The fourth button's label uses title, and the fifth's uses subtitle.
            ButtonKt.PlainButton((kotlin.jvm.functions.Function0) badgeAction, null, fourthEnabled, null, null, null, p1.k_2.d(-682302422, new ViewerLambda3(this.title, 13), composer), composer, 805306368, 506);
            PptxSlideMove badge2 = this.badge2;
            boolean fifthEnabled = (!z && badge2 != null);
            boolean badge2Changed = composer.changed(z) | composer.changed(onChange) | composer.changed(badge2);
            Object badge2Action = composer.rememberedValue();
            if (badge2Changed || badge2Action == empty) {
                badge2Action = new DeferredImageAction2(badge2, z, onChange, 1);
                composer.updateRememberedValue(badge2Action);
            }
            ButtonKt.PlainButton((kotlin.jvm.functions.Function0) badge2Action, null, fifthEnabled, null, null, null, p1.k_2.d(220913417, new ViewerLambda3(this.subtitle, 14), composer), composer, 805306368, 506);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
