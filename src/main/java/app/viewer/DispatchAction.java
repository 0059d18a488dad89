/*
 * Adapts a two-argument callback into a call to one of three text composables, chosen by the mode
 * fixed at construction. The first argument is cast to a Composer and passed through. The stored
 * text, modifier and end value are forwarded unchanged, and the stored start value is ORed with 1
 * before it goes to ComposerKt.T.
 */
package app.viewer;

import app.fileicon.FileColors;
import app.ui2.DetailScreens;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class DispatchAction implements Function2 {
    public final int mode;
    public final String text;
    public final Modifier callback;
    public final int startIndex;
    public final int endIndex;

    /**
     * Mode 0 selects MessageBanner, 1 selects drawLabel, and any other value selects showMessage.
     */
    public DispatchAction(String text, Modifier callback, int startIndex, int endIndex, int mode) {
        this.mode = mode;
        this.text = text;
        this.callback = callback;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        String text = this.text;
        int start = this.startIndex;
        Modifier modifier = this.callback;
        int updated;
        int end = this.endIndex;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Each mode renders the text with its own composable.
        switch (mode) {
            case 0:
                // start | 1 only sets the lowest bit, so a start of 6 becomes 7 while an odd start
                // such as 7 stays 7.
                updated = ComposerKt.T(start | 1);
                AppUtilsKt2.MessageBanner(text, modifier, composer, updated, end);
                return Unit.a;
            case 1:
                updated = ComposerKt.T(start | 1);
                FileColors.drawLabel(text, modifier, composer, updated, end);
                return Unit.a;
            default:
                updated = ComposerKt.T(start | 1);
                DetailScreens.showMessage(text, modifier, composer, updated, end);
                return Unit.a;
        }
    }
}
