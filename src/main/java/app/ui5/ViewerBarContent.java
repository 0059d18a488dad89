package app.ui5;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

import core.Unit;

import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;

/**
 * Adapts a tool brief, its action and its body content into a two-argument composable call.
 */
public final class ViewerBarContent implements TwoArgFunction {
    public final HomeToolBrief contentHolder;
    public final NoArgFunction onAction;
    public final TwoArgFunction bodyContent;
    public final int mode;

    /**
     * Only the last int selects the mode.
     */
    public ViewerBarContent(HomeToolBrief homeToolBrief, NoArgFunction noArgFunction, TwoArgFunction twoArgFunction, int i, int i2) {
        this.mode = i2;
        this.contentHolder = homeToolBrief;
        this.onAction = noArgFunction;
        this.bodyContent = twoArgFunction;
    }

    @Override // app.functions.TwoArgFunction
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Every mode makes the same call with the same arguments.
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
