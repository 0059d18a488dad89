/*
 * Replays a ContentPanel.drawPanelWithState call with the captured kind, content lambdas and
 * spacing, using the Composer passed in, and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Spacing;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class RowLambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final ComposableLambda body;
    public final Function2 header;
    public final Function2 footer;
    public final Spacing spacing;
    public final Function2 extra;

    /**
     * The flags argument is not stored, and invoke does not read it.
     */
    public RowLambda(int kind, Function2 content, ComposableLambda body, Function2 header,
                     Function2 footer, Spacing spacing, Function2 extra, int flags) {
        this.kind = kind;
        this.content = content;
        this.body = body;
        this.header = header;
        this.footer = footer;
        this.spacing = spacing;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer c = (Composer) composerObj;
        ((Integer) intObj).intValue();
        // The changed word is always derived from the constant 1 alone, so no captured flag bits
        // reach the call.
        int bits = ComposerKt.updateChangedFlags(1);
        ContentPanel.drawPanelWithState(kind, content, body, header, footer, spacing, extra, c, bits);
        return Unit.INSTANCE;
    }
}
