/*
 * A composable lambda that forwards its index, its two content lambdas and its default mask to
 * DocxComponents.showColumn; both mode branches make the same call.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class PaneRenderer implements Function2 {
    public final int mode;

    public final int defaultMask;

    public final Integer index;

    public final ComposableLambda firstContent;

    public final ComposableLambda secondContent;

    /**
     * defaultMask is stored and passed to showColumn as its last argument.
     */
    public PaneRenderer(Integer index, ComposableLambda firstContent, ComposableLambda secondContent, int changedFlags, int defaultMask, int mode) {
        this.mode = mode;
        this.index = index;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // The flags passed on are derived from the fixed value 433 by updateChangedFlags,
                // the same on every call.
                int flags = ComposerKt.updateChangedFlags(433);
                DocxComponents.showColumn(index, firstContent, secondContent, composer, flags, defaultMask);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ComposerKt.updateChangedFlags(433);
                DocxComponents.showColumn(index, firstContent, secondContent, composer, flags, defaultMask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
