/*
 * Composable callback that forwards the stored paragraph state and text style to
 * JpxBoxParser.handleAction, together with the composer and freshly computed change flags.
 */
package document.render;

import kotlin.jvm.functions.Function2;
import postscript.JpxBoxParser;
import androidx.compose.runtime.Composer;
import runtime.NodeUpdater;
import text.TextStyle2;
import values.NoValue;

public final class ChromeActionHandler implements Function2 {
    public final int initialDisplayMode;
    public final ParagraphState $timeFieldBounds;
    public final androidx.compose.ui.text.TextStyle $modifier;
    public final int $changed;

    public ChromeActionHandler(ParagraphState paragraphState, androidx.compose.ui.text.TextStyle textStyle2, int changed, int displayMode) {
        this.initialDisplayMode = displayMode;
        this.$timeFieldBounds = paragraphState;
        this.$modifier = textStyle2;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same call is made for any display mode, and the boxed int second argument is only
        // unboxed.
        int initialDisplayMode = this.initialDisplayMode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (initialDisplayMode) {
            case 0: {
                // OR-ing in 1 forces the low bit before NodeUpdater.changedFlags derives the
                // flags; for example, a stored $changed of 6 becomes 7.
                int flags = NodeUpdater.changedFlags(this.$changed | 1);
                JpxBoxParser.handleAction(this.$timeFieldBounds, this.$modifier, composer, flags);
                break;
            }
            default: {
                int flags2 = NodeUpdater.changedFlags(this.$changed | 1);
                JpxBoxParser.handleAction(this.$timeFieldBounds, this.$modifier, composer, flags2);
                break;
            }
        }
        return NoValue.INSTANCE;
    }
}
