/*
 * Adapts a two-argument function call into a composable call. The first argument is cast to a
 * Composer, and the stored kind picks which composable receives the stored block and modifier.
 * Kind 0 renders HomeScreenKt.SortOptionCard, and every other value renders
 * ViewerDialogs.showExitDialog. The second argument is never read, and each call returns
 * Unit.INSTANCE.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.viewer3.ViewerDialogs;

public final class ComposeLambda implements Function2 {
    public final Function0 block; public final androidx.compose.ui.Modifier owner;
    public final int kind;
    public ComposeLambda(Function0 block, androidx.compose.ui.Modifier owner, int changed, int kind) {
        this.kind = kind; this.block = block; this.owner = owner;
    }
    @Override public Object invoke(Object p1, Object p2) {
        Composer $c = (Composer) p1;
        // Only kind 0 is matched explicitly, so any other value falls to the exit dialog, not just
        // 1.
        switch (kind) {
            case 0: {
                int $changed = ComposerKt.updateChangedFlags(1);
                HomeScreenKt.SortOptionCard(block, owner, $c, $changed);
                break;
            }
            default: {
                int $changed = ComposerKt.updateChangedFlags(1);
                ViewerDialogs.showExitDialog(block, owner, $c, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
