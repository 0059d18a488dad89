/*
 * Four one-argument functions selected by kind over one captured object: a constant key function,
 * list padding, a draw pass for table border lines, and an attribute formatter that fills default
 * values from a map. The captured object is cast per kind, so it must be a List for kinds 1 and 2
 * and a Map for the default.
 */
package app.async;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.navigation.MathUtils;
import color.Color2;
import color.PathEffect2;
import constants.CollectionUtils;
import document.render.BorderPattern;
import document.render.TableBorderLine;
import drawing.DrawSize;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public SwitchLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object captured = this.captured;
        switch (i) {
            // Kind 0 ignores the index and returns the captured value, giving every slot of an
            // addGroup entry the same key.
            case 0:
                ((Integer) obj).intValue();
                return captured;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Pads the incoming list to one more than the captured list's size.
                return CollectionUtils.padTo(list, ((List) captured).size() + 1);
            case 2:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope $this$onDrawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter($this$onDrawWithContent, "$this$onDrawWithContent");
                DrawSize size = $this$onDrawWithContent.size;
                // Content is drawn first, so the border lines are painted over it.
                $this$onDrawWithContent.drawContent();
                for (Iterator iterator = ((List) captured).iterator(); iterator.hasNext();) {
                    TableBorderLine border = (TableBorderLine) iterator.next();
                    BorderPattern pattern = border.pattern;
                    float strokeWidthPx = border.strokeWidthPx;
                    int ordinal = pattern.ordinal();
                    // Ordinal 1 dashes 3w on and 2w off for stroke width w; ordinal 2 uses twice
                    // the draw width on and one width off; ordinal 3 uses a 0.01 dash with a gap
                    // of at least 0.02, e.g. w of 4 gives a gap of 8; other patterns get no effect
                    // and draw solid.
                    c2.k_2 dashPathEffect = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : PathEffect2.dashed(new float[]{0.01f, Math.max(strokeWidthPx * 2.0f, 0.02f)}) : PathEffect2.dashed(new float[]{size.getWidth() * 2.0f, size.getWidth()}) : PathEffect2.dashed(new float[]{3.0f * strokeWidthPx, strokeWidthPx * 2.0f});
                    androidx.compose.ui.graphics.Color color = border.color;
                    // A null color is passed on as Color2.UNSPECIFIED.
                    long j = color != null ? color.value : Color2.UNSPECIFIED;
                    // each point packs the raw bits of x (high 32 bits) and y (low 32 bits) into one long
                    long startXBits = Float.floatToRawIntBits(border.startX);
                    long start = Float.floatToRawIntBits(border.startY) & 0xffffffffL | startXBits << 32;
                    long end = (long) Float.floatToRawIntBits(border.endX) << 32 | Float.floatToRawIntBits(border.endY) & 0xffffffffL;
                    BorderPattern pattern2 = border.pattern;
                    e2.d_2.d0($this$onDrawWithContent, j, start, end, border.strokeWidthPx, pattern2 == BorderPattern.Dotted ? 1 : 0, dashPathEffect, 448);
                }
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                int key = ((Number) pair.getFirst()).intValue();
                String name = (String) pair.getSecond();
                Integer num = (Integer) ((Map) captured).get(key);
                // A key missing from the map takes 91440 for keys 129 and 131 and 45720 otherwise,
                // and the result is clamped to 0..20116800; e.g. (129, w) with no entry gives
                // w="91440".
                return name + "=\"" + MathUtils.clamp(num != null ? num.intValue() : (key == 129 || key == 131) ? 91440 : 45720, 0, 20116800) + "\"";
        }
    }
}
