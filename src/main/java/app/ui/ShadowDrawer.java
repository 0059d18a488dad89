/*
 * Draw callback that takes a DrawScope and an Offset and paints a part-ledger shadow at that
 * offset with PartKind's default radius. The shadow is colored by the EditRequest's background
 * color for the stored enabled state. Both branches of kind make the same call, so kind does not
 * change the output.
 */
package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;

public final class ShadowDrawer implements Function2 {
    public final int kind;
    public final EditRequest source;
    public final boolean enabled;

    public ShadowDrawer(int kind, EditRequest source, boolean enabled) {
        this.kind = kind;
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj /* DrawScope */, Object obj2 /* Offset */) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.instance;
        boolean enabled = this.enabled;
        EditRequest source = this.source;
        switch (kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // The Offset is read as its packed long form, which drawPartLedgerShadow takes
                // directly.
                long offset = ((Offset) obj2).getPackedValue();
                PartKind partKind = PartKind.instance;
                PartKind.drawPartLedgerShadow(drawScope, offset,
                        PartKind.defaultRadius, source.backgroundColor(enabled, true));
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                long offset = ((Offset) obj2).getPackedValue();
                PartKind partKind = PartKind.instance;
                PartKind.drawPartLedgerShadow(drawScope, offset,
                        PartKind.defaultRadius, source.backgroundColor(enabled, true));
                return unit;
            }
        }
    }
}
