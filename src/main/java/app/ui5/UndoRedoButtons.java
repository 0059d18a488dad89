/*
 * Supplies two composable row bodies, chosen by kind. Kind 0 places the navigation icon and the
 * overflow menu from HomeScreenKt using the two stored functions. Any other kind builds an undo
 * chip and, when a second function is given, a redo chip. Both bodies ask the composer through
 * shouldExecute, call skipToGroupEnd when told not to run, and return the Unit value.
 */
package app.ui5;

import com.cynevex.universalfileopener.R;

import docx.XmlReaderKt;
import app.office2.OfficeDocument;
import app.viewer.ViewerUtils;
import app.ui4.Widgets;

public final class UndoRedoButtons implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 primary;
    public final kotlin.jvm.functions.Function0 secondary;

    /**
     * kind is the last constructor argument, while primary is the first function and secondary the
     * second.
     */
    public UndoRedoButtons(kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, int i) {
        this.kind = i;
        this.primary = noArgFunction;
        this.secondary = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kd.o_2.a;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ae.l_2.g(flowRowScope, "$this$FlowRow");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // primary feeds the navigation icon and secondary the overflow menu, in that
                    // emission order.
                    HomeScreenKt.NavigationIcon(this.primary, composer, 0);
                    HomeScreenKt.OverflowMenu(this.secondary, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ae.l_2.g(buttonScope, "$this$RibbonGroup");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String stringRes = ViewerUtils.getStringRes(R.string.a11y_undo, composer2);
                    androidx.compose.ui.graphics.vector.ImageVector undoIcon = OfficeDocument.getUndoIcon();
                    kotlin.jvm.functions.Function0 noArgFunction = this.primary;
                    androidx.compose.ui.Modifier.Companion modifier = w2.x2.L(v1.o_2.h, "pdf-tablet-undo");
                    // primary is the undo action, and the modifier built from the string
                    // pdf-tablet-undo is attached to this chip only, not to the redo chip.
                    Widgets.LabeledChip(stringRes, modifier, undoIcon, false, false, null, null, false, noArgFunction, composer2, 48, 0, 2040);
                    kotlin.jvm.functions.Function0 noArgFunction2 = this.secondary;
                    // The redo chip is only shown when a redo action is available.
                    if (noArgFunction2 == null) {
                        // Each branch opens a replace group with its own key, and the single
                        // endReplaceGroup below closes whichever one was opened, so each branch
                        // must open exactly one. The distinct keys keep the composer from treating
                        // the empty branch and the chip branch as the same group when secondary
                        // switches between null and non-null.
                        composer2.startReplaceGroup(1030657173);
                    } else {
                        composer2.startReplaceGroup(1030657174);
                        Widgets.LabeledChip(ViewerUtils.getStringRes(R.string.a11y_redo, composer2), null, XmlReaderKt.getRedoIcon(), false, false, null, null, false, noArgFunction2, composer2, 0, 0, 2042);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
