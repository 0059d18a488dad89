/*
 * Wraps one of two composable calls, chosen by kind. Kind 0 calls ComponentsKt.Footer, and any
 * other value calls CellData2.render. Both receive the stored modifier and painter, a flag word
 * built from lineCount, and lineIndex as the final argument.
 */
package app.ui2;

import core2.CellData2;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToolbarSlotContent implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda painter;
    public final int lineCount;
    public final int lineIndex;
    /**
     * Only 0 is special. Any other value, including negatives, selects CellData2.render.
     */
    public final int kind;

    public ToolbarSlotContent(Modifier modifier, ComposableLambda painter, int lineCount, int lineIndex, int kind) {
        // The assignment order differs from the parameter order, but each field still receives its
        // matching argument.
        this.kind = kind;
        this.modifier = modifier;
        this.painter = painter;
        this.lineCount = lineCount;
        this.lineIndex = lineIndex;
    }

    @Override
    public final Object invoke(Object composer, Object arrangement) {
        Composer composer1 = (Composer) composer;
        switch (this.kind) {
            case 0: {
                // lineCount is used as a flag word with its lowest bit set, then passed through
                // updateChangedFlags. The default branch builds its flags the same way.
                int changedFlags1 = ComposerKt.updateChangedFlags(this.lineCount | 1);
                ComponentsKt.Footer(this.modifier, this.painter, composer1, changedFlags1, this.lineIndex);
                break;
            }
            default: {
                int changedFlags2 = ComposerKt.updateChangedFlags(this.lineCount | 1);
                CellData2.render(this.modifier, this.painter, composer1, changedFlags2, this.lineIndex);
                break;
            }
        }

        // Both branches end here, so Unit is returned after whichever call ran.
        return Unit.INSTANCE;
    }
}
