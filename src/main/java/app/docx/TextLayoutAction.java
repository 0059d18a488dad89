/*
 * Two-argument composable callback that forwards its stored modifier, tag, change callback and
 * start and end callbacks to one of two composables. Kind 0 calls ChartContentKt.PointerSection,
 * and any other kind calls ChartContentKt.ChartTitle. The changed value passed on comes from
 * ComposerKt.updateChangedFlags(1) on every call, not from the incoming Integer.
 */
package app.docx;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLayoutAction implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final String tag;
    public final Function1 onChange;
    public final Function0 onStart;
    public final Function0 onEnd;

    public TextLayoutAction(androidx.compose.ui.Modifier modifier, String tag, Function1 onChange, Function0 onStart, Function0 onEnd, int extra, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.tag = tag;
        this.onChange = onChange;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Uses a fixed input of 1 for the changed flags, so the callee gets the same value
                // on every call regardless of p2.
                int changed = ComposerKt.updateChangedFlags(1);
                ChartContentKt.PointerSection(this.modifier, this.tag, this.onChange, this.onStart, this.onEnd, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = ComposerKt.updateChangedFlags(1);
                ChartContentKt.ChartTitle(this.modifier, this.tag, this.onChange, this.onStart, this.onEnd, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
