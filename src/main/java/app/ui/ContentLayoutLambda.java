/*
 * Captures every argument of one layoutBlock call and replays it through ResultUtils.layoutBlock
 * whenever invoked with a Composer, so the same call can run again later.
 */
package app.ui;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.kotlin.Unit;
import app.result.ResultUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutLambda implements Function2 {

    public final Function0 action;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final androidx.compose.material3.IconButtonColors colors;

    public final androidx.compose.foundation.interaction.MutableInteractionSource density;

    public final Function2 content;

    /**
     * changed holds the caller's change flags and defaults a default-argument mask; both are
     * handed on to layoutBlock.
     */
    public final int changed;

    public final int defaults;

    public ContentLayoutLambda(Function0 noArgFunction, androidx.compose.ui.Modifier modifier2, boolean z, androidx.compose.material3.IconButtonColors colorQuad, androidx.compose.foundation.interaction.MutableInteractionSource density, Function2 twoArgFunction, int i, int i2) {
        this.action = noArgFunction;
        this.modifier = modifier2;
        this.enabled = z;
        this.colors = colorQuad;
        this.density = density;
        this.content = twoArgFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags are ORed with 1 and passed through ComposerKt.updateChangedFlags before
        // the call, and invoke's second argument is ignored.
        ResultUtils.layoutBlock(this.action, this.modifier, this.enabled, this.colors, this.density, this.content, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
