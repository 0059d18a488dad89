/*
 * Adapts a tap offset into one call of DocxSelectionKt.handleSelectionTap, forwarding every
 * captured setting together with the offset's packed value. The variant fixed at construction
 * decides the last flag passed: variant 3 passes false, while variants 0, 1, 2, 4 and any other
 * value pass true. All state lives in final fields, so each instance behaves the same on every
 * tap.
 */
package document.render;

import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import style.StyleSpec;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the switch branch; values outside 0 to 4 fall through to the default branch.
     */
    public final int variant;
    public final DocumentEditor source;
    public final HyperlinkOverlayController options;
    public final boolean keepLeading;
    public final boolean keepTrailing;
    /**
     * Passed to the tap handler unchanged, like onEnd and the other settings.
     */
    public final Function1 onStart;
    public final Function1 onEnd;
    public final boolean forceBreak;
    public final StyleSpec style;
    public final boolean autoScroll;
    public final boolean collapse;

    public DispatchLambda(DocumentEditor source, HyperlinkOverlayController options, boolean keepLeading, boolean keepTrailing, Function1 onStart, Function1 onEnd, boolean forceBreak, StyleSpec style, boolean autoScroll, boolean collapse, int variant) {
        // Assigned first although it is the last constructor parameter; the order of these
        // assignments has no effect.
        this.variant = variant;
        this.source = source;
        this.options = options;
        this.keepLeading = keepLeading;
        this.keepTrailing = keepTrailing;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.forceBreak = forceBreak;
        this.style = style;
        this.autoScroll = autoScroll;
        this.collapse = collapse;
    }

    /**
     * Expects an Offset argument; anything else throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Offset offset = (Offset) obj;
        // Every branch makes the same call with the same fields and differs only in its final
        // boolean argument.
        switch (i) {
            case 0:
                long j = offset.getPackedValue();
                DocxSelectionKt.handleSelectionTap(this.source, this.options, this.keepLeading, this.keepTrailing, this.onStart, this.onEnd, this.forceBreak, this.style, this.autoScroll, this.collapse, j, true);
                return Unit.a;
            case 1:
                long j2 = offset.getPackedValue();
                DocxSelectionKt.handleSelectionTap(this.source, this.options, this.keepLeading, this.keepTrailing, this.onStart, this.onEnd, this.forceBreak, this.style, this.autoScroll, this.collapse, j2, true);
                return Unit.a;
            case 2:
                long j3 = offset.getPackedValue();
                DocxSelectionKt.handleSelectionTap(this.source, this.options, this.keepLeading, this.keepTrailing, this.onStart, this.onEnd, this.forceBreak, this.style, this.autoScroll, this.collapse, j3, true);
                return Unit.a;
            // The only branch that passes false as the last argument.
            case 3:
                long j4 = offset.getPackedValue();
                DocxSelectionKt.handleSelectionTap(this.source, this.options, this.keepLeading, this.keepTrailing, this.onStart, this.onEnd, this.forceBreak, this.style, this.autoScroll, this.collapse, j4, false);
                return Unit.a;
            case 4:
                long j5 = offset.getPackedValue();
                DocxSelectionKt.handleSelectionTap(this.source, this.options, this.keepLeading, this.keepTrailing, this.onStart, this.onEnd, this.forceBreak, this.style, this.autoScroll, this.collapse, j5, true);
                return Unit.a;
            default:
                long j6 = offset.getPackedValue();
                DocxSelectionKt.handleSelectionTap(this.source, this.options, this.keepLeading, this.keepTrailing, this.onStart, this.onEnd, this.forceBreak, this.style, this.autoScroll, this.collapse, j6, true);
                return Unit.a;
        }
    }
}
