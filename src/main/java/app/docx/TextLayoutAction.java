package app.docx;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.core.Unit;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

/**
 * Composable lambda that calls PointerSection when kind is 0 and ChartTitle for any other kind.
 */
public final class TextLayoutAction implements TwoArgFunction {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final String tag;
    public final OneArgFunction onChange;
    public final NoArgFunction onStart;
    public final NoArgFunction onEnd;

    public TextLayoutAction(androidx.compose.ui.Modifier modifier, String tag, OneArgFunction onChange, NoArgFunction onStart, NoArgFunction onEnd, int extra, int kind) {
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
                // Both branches pass the captured fields unchanged, so the child is called again
                // with the values fixed at creation.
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
