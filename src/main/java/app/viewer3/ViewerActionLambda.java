/*
 * Two-argument composable lambda that renders one of two composables with the same captured text
 * and three callbacks: kind 0 draws ViewerButton and any other kind draws SaveFlow. The
 * constructor's flags argument becomes kind.
 */
package app.viewer3;

import core.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposeSupport;

public final class ViewerActionLambda implements Function2 {
    public final String handler;
    public final Function0 primaryActionButton;
    public final Function0 notAllowedDialog;
    public final Function0 openLinkDialog;
    public final int kind;             // selects which composable is rendered (0 or other)

    public ViewerActionLambda(String handler,
                              Function0 primaryActionButton,
                              Function0 notAllowedDialog,
                              Function0 openLinkDialog,
                              int index,
                              int flags) {
        this.kind = flags;
        this.handler = handler;
        this.primaryActionButton = primaryActionButton;
        this.notAllowedDialog = notAllowedDialog;
        this.openLinkDialog = openLinkDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            Composer c        = (Composer) composer;
            ((Integer)         changed).intValue();
            // The child gets a mask from updateFlags(1) rather than the caller's changed value.
            int r = ComposeSupport.updateFlags(1);
            ViewerButton.render(handler, primaryActionButton, notAllowedDialog, openLinkDialog, c, r);
        } else {
            Composer c        = (Composer) composer;
            ((Integer)         changed).intValue();
            int r = ComposeSupport.updateFlags(1);
            // SaveFlow receives the same arguments in the same order as ViewerButton in the kind 0
            // branch.
            SaveFlow.render(handler, primaryActionButton, notAllowedDialog, openLinkDialog, c, r);
        }
        return UnitValue.INSTANCE;
    }
}
