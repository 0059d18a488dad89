/*
 * Composable callback that, when invoked with a Composer and a changed-flags integer, calls
 * AboutContentKt.toolBrief with the captured holder, no-arg action and two-arg body lambda,
 * passing flags from ComposerKt.updateFlags(49).
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

import core.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewerBarContent implements Function2 {
    public final HomeToolBrief contentHolder;
    public final Function0 onAction;
    public final Function2 bodyContent;
    public final int mode;

    public ViewerBarContent(HomeToolBrief homeToolBrief, Function0 noArgFunction, Function2 twoArgFunction, int i, int i2) {
        this.mode = i2;
        this.contentHolder = homeToolBrief;
        this.onAction = noArgFunction;
        this.bodyContent = twoArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each branch makes the identical call, so the mode value does not change what is
        // produced.
        switch (this.mode) {
            case 0:
                AboutContentKt.toolBrief(this.contentHolder, this.onAction, this.bodyContent, composer, ComposerKt.updateFlags(49));
                return Unit.INSTANCE;
            case 1:
                AboutContentKt.toolBrief(this.contentHolder, this.onAction, this.bodyContent, composer, ComposerKt.updateFlags(49));
                return Unit.INSTANCE;
            default:
                AboutContentKt.toolBrief(this.contentHolder, this.onAction, this.bodyContent, composer, ComposerKt.updateFlags(49));
                return Unit.INSTANCE;
        }
    }
}
