/*
 * Recomposition lambda that calls TextEditing.drawCursor again with its captured layout, two
 * callbacks, scroll state, long, count and one-argument callback.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.foundation.ScrollState;

public final class ToolbarContent5 implements Function2 {
    public final androidx.compose.foundation.ScrollState $controller;
    public final TextLayout $document;
    public final int $matchCount;
    public final long $offset;
    public final Function0 $onBack;
    public final Function0 $onForward;
    public final Function1 $onOpenFile;

    /**
     * The scroll state is stored in $controller and reaches drawCursor in fourth position, after
     * the layout and the two zero-argument callbacks.
     */
    public ToolbarContent5(TextLayout textLayout, Function0 function0, Function0 function02, androidx.compose.foundation.ScrollState horizontalScrollState, long j, int i, Function1 function1, int i2) {
        this.$document = textLayout;
        this.$onBack = function0;
        this.$onForward = function02;
        this.$controller = horizontalScrollState;
        this.$offset = j;
        this.$matchCount = i;
        this.$onOpenFile = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are the fixed value 385 passed through updateChangedFlags; the
        // incoming Integer is only cast and null-checked.
        int flags = ComposerKt.updateChangedFlags(385);
        TextEditing.drawCursor(this.$document, this.$onBack, this.$onForward, this.$controller, this.$offset, this.$matchCount, this.$onOpenFile, composer, flags);
        return Unit.INSTANCE;
    }
}
