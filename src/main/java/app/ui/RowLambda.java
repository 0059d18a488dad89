package app.ui;

import compose.util.ComposableLambda;
import function.BinaryFunction;
import geom2.Unit;
import layout.Spacing;
import runtime.Composer;
import runtime.ComposerKt;

/**
 * Restart lambda that calls ContentPanel.drawPanelWithState again with its captured arguments.
 */
public final class RowLambda implements BinaryFunction {
    public final int kind;
    public final BinaryFunction content;
    public final ComposableLambda body;
    public final BinaryFunction header;
    public final BinaryFunction footer;
    public final Spacing spacing;
    public final BinaryFunction extra;

    public RowLambda(int kind, BinaryFunction content, ComposableLambda body, BinaryFunction header,
                     BinaryFunction footer, Spacing spacing, BinaryFunction extra, int flags) {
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
        // The changed word is always derived from 1 alone, so no per-argument change bits reach
        // drawPanelWithState.
        int bits = ComposerKt.updateChangedFlags(1);
        ContentPanel.drawPanelWithState(kind, content, body, header, footer, spacing, extra, c, bits);
        return Unit.INSTANCE;
    }
}
