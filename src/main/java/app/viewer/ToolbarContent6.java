/*
 * Composable content lambda with two variants, each using the two captured Function0 actions.
 * Variant 0 draws an undo button and, when a second action exists, a redo button. Any other
 * variant draws the supported formats section and the capabilities list from HomeScreenKt. The
 * first invoke argument is not used; the second is the Composer and the third an Integer of flags.
 */
package app.viewer;

import app.document4.DocumentUtils;
import app.home.HomeScreenKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.ui2.ComponentsKt;
import app.util.MiscUtils;

public final class ToolbarContent6 implements kotlin.jvm.functions.Function3 {

    public final int variant;

    public final kotlin.jvm.functions.Function0 primaryAction;

    public final kotlin.jvm.functions.Function0 secondaryAction;

    public ToolbarContent6(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // Unboxing the third argument requires it to be a non-null Integer.
                int flags = (Integer) obj3;
                // When this check fails, only composer.skipToGroupEnd() runs and nothing is drawn.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String undoLabel = LocalizedStrings.text(AccessibilityStrings.undo, new Object[0], composer);
                    androidx.compose.ui.graphics.vector.ImageVector undoIcon = DocumentUtils.getUndoIcon();
                    // The undo button always uses primaryAction and is tagged "pdf-tablet-undo"
                    // through w2.x2.M; it is drawn even when secondaryAction is null.
                    ComponentsKt.ActionButton(undoLabel, w2.x2.M(v1.o_2.g, "pdf-tablet-undo"), undoIcon, false, false, null, null, false, this.primaryAction, composer, 48, 0, 2040);
                    kotlin.jvm.functions.Function0 redoAction = this.secondaryAction;
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the layouts with and without redo as separate groups; endReplaceGroup
                    // below closes whichever one was opened.
                    if (redoAction == null) {
                        composer.startReplaceGroup(1172428177);
                    } else {
                        composer.startReplaceGroup(1172428178);
                        ComponentsKt.ActionButton(LocalizedStrings.text(AccessibilityStrings.redo, new Object[0], composer), null, MiscUtils.getRedoIcon(), false, false, null, null, false, redoAction, composer, 0, 0, 2042);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The formats section gets primaryAction and the capabilities list gets
                    // secondaryAction, drawn in that order.
                    HomeScreenKt.SupportedFormatsSection(0, composer, this.primaryAction);
                    HomeScreenKt.SupportedCapabilitiesList(0, composer, this.secondaryAction);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
