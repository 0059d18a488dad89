/*
 * Serves two callbacks, chosen by the constructor used. The MutableState constructor gives kind 0,
 * which stores a checked flag and, when it becomes true, recomputes the output text from the input
 * text using width and height. The LayoutNodeState constructor gives kind 1, which places a
 * LayoutBox at an offset derived from the stored position through the node's measure policy.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.LayoutNodeState;
import offset.OffsetResult;
import offset.PackedOffset;
import placement.Canvas2;
import placement.LayoutBox;
import placement.Metrics;
import androidx.compose.runtime.MutableState;
import text3.StringUtils2;

public final class ValueUpdater implements Function1 {
    public final int kind;
    public final Object target;
    public final Object output;
    public final int width;
    public final int height;
    public final Object source;

    public ValueUpdater(MutableState target, MutableState source, int width, int height, MutableState output) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.width = width;
        this.height = height;
        this.output = output;
    }

    /**
     * Here output holds Metrics and source holds the LayoutBox, so the same fields carry different
     * types per kind.
     */
    public ValueUpdater(LayoutNodeState target, int width, LayoutBox source, int height, Metrics output) {
        this.kind = 1;
        this.target = target;
        this.width = width;
        this.source = source;
        this.height = height;
        this.output = output;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                MutableState flag = (MutableState) this.target;
                MutableState input = (MutableState) this.source;
                MutableState output = (MutableState) this.output;
                Boolean checked = (Boolean) value;
                boolean booleanValue = checked.booleanValue();
                flag.setValue(checked);
                // Only a true value triggers recomputation, and input that does not parse as an
                // int leaves output unchanged.
                if (booleanValue) {
                    Number intOrNull = StringUtils2.toIntOrNull((String) input.getValue());
                    if (intOrNull != null) {
                        // The mask keeps the low 32 bits of the packed long from scaledDimensions,
                        // e.g. a result of (800L << 32) | 600 writes "600".
                        output.setValue(String.valueOf((int) (ArchiveFilesKt.scaledDimensions(intOrNull.intValue(), this.width, this.height) & 4294967295L)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutNodeState node = (LayoutNodeState) this.target;
                LayoutBox source = (LayoutBox) this.source;
                Metrics metrics = (Metrics) this.output;
                Canvas2 canvas2 = (Canvas2) value;
                Function2 measurePolicy = node.measurePolicy;
                int left = source.left;
                int dx = this.width - left;
                int top = source.top;
                // dx goes in the high 32 bits and height minus top in the low 32, masked so a
                // negative low value cannot fill the high bits with ones; e.g. width 100, left 10,
                // height 50, top 20 pack 90 and 30.
                long packed = (((long) dx) << 32) | ((((long) this.height) - ((long) top)) & 4294967295L);
                Canvas2.place(canvas2, source, ((OffsetResult) measurePolicy.invoke(new PackedOffset(packed), metrics.getLayoutDirection())).offset);
                return Unit.INSTANCE;
            }
        }
    }
}
