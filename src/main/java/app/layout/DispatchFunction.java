/*
 * Function1 whose kind picks one of four jobs on a captured value. It either returns that value
 * for any index, draws table border lines after the node's own content, formats a numeric
 * attribute from a lookup map, or trims a list to one more element than the captured list holds.
 */
package app.layout;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.docx.DocxTableBorderLineCommand;
import app.docx.StrokeStyle;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ListUtils;
import app.util.NullChecks;
import kotlin.Pair;
import core.UnitValue;
import drawing.CanvasState;
import drawing.DrawHelpers;
import graphics.Color3;
import graphics.DashEffectFactory;
import graphics.LineEffect;
import node.ContentPainter;
import results.ResultUtils;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object value;

    public DispatchFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                ((Integer) input).intValue();
                return obj;
            case 1:
                ContentPainter contentPainter = (ContentPainter) input;
                NullChecks.checkParameter(contentPainter, "$this$onDrawWithContent");
                CanvasState canvasState = contentPainter.canvas;
                // Content is drawn first so the border lines paint on top of it.
                contentPainter.drawContent();
                Iterator it = ((List) obj).iterator();
                while (it.hasNext()) {
                    DocxTableBorderLineCommand docxTableBorderLineCommand = (DocxTableBorderLineCommand) it.next();
                    StrokeStyle strokeStyle = docxTableBorderLineCommand.style;
                    float f = docxTableBorderLineCommand.width;
                    int ordinal = strokeStyle.ordinal();
                    // The style ordinal picks the dash pattern. Ordinal 1 gives dashes of 3w on
                    // and 2w off (w = 2 gives 6 and 4). Ordinal 2 uses twice the canvas density on
                    // and one density off. Ordinal 3 uses 0.01 on and a gap of max(2w, 0.02). Any
                    // other ordinal passes no effect.
                    LineEffect effect = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : DashEffectFactory.dashed(new float[]{0.01f, Math.max(f * 2.0f, 0.02f)}) : DashEffectFactory.dashed(new float[]{canvasState.getDensity() * 2.0f, canvasState.getDensity()}) : DashEffectFactory.dashed(new float[]{3.0f * f, 2.0f * f});
                    androidx.compose.ui.graphics.Color color3 = docxTableBorderLineCommand.color;
                    long color = color3 != null ? color3.value : Color3.UNSPECIFIED;
                    float x1 = docxTableBorderLineCommand.startX;
                    float y1 = docxTableBorderLineCommand.startY;
                    // A point is packed with x in the high and y in the low 32 bits.
                    long start = Float.floatToRawIntBits(y1) & 4294967295L | (long) Float.floatToRawIntBits(x1) << 32;
                    float x2 = docxTableBorderLineCommand.endX;
                    float y2 = docxTableBorderLineCommand.endY;
                    // Dotted lines pass 1 rather than 0 as the sixth drawLine argument; the end
                    // point uses the same x-high, y-low packing as the start.
                    DrawHelpers.drawLine(contentPainter, color, start, (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 4294967295L, docxTableBorderLineCommand.width, docxTableBorderLineCommand.style == StrokeStyle.Dotted ? 1 : 0, effect, 448);
                }
                return UnitValue.INSTANCE;
            case 2:
                kotlin.Pair pair2 = (kotlin.Pair) input;
                NullChecks.checkParameter(pair2, "<destruct>");
                int number = ((Number) pair2.getFirst()).intValue();
                String str = (String) pair2.getSecond();
                Integer num = (Integer) ((Map) obj).get(number);
                // A key missing from the map defaults to 45720, or to 91440 for 129 and 131, and
                // the result is clamped to 0..20116800. For example (7, "w") with no entry yields
                // w="45720".
                return str + "=\"" + ResultUtils.clamp(num != null ? num.intValue() : number != 129 && number != 131 ? 45720 : 91440, 0, 20116800) + "\"";
            default:
                List list = (List) input;
                NullChecks.checkParameter(list, "it");
                // Keeps at most one element more than the captured list holds, so a captured list
                // of 3 keeps the first 4.
                return ListUtils.take(list, ((List) obj).size() + 1);
        }
    }
}
