/*
 * Builds a linear gradient shader centered on a bounds rectangle, with its axis set by the spec's
 * angle and its colors and positions taken from the stop pairs. Bounds are read from the supplier
 * on each createShader call.
 */
package app.docx;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Rect;
import app.geometry.Offsets;
import app.graphics.Color2;
import app.graphics.Color3;
import app.graphics.ShaderBrush;
import kotlin.Pair;
import app.kotlin.collections.IterableUtils;
import pptx.PptxGradientSpec;
import app.results.ResultUtils;

public final class LinearGradientBrush extends ShaderBrush {
    public final PptxGradientSpec angle;
    public final Function0 boundsSource;
    /**
     * Each element is a Pair whose first is a stop position number and whose second is a color;
     * the two lists built from it stay index-aligned.
     */
    public final ArrayList stops;

    public LinearGradientBrush(PptxGradientSpec angle, Function0 boundsSource, ArrayList stops) {
        this.angle = angle;
        this.boundsSource = boundsSource;
        this.stops = stops;
    }

    @Override
    public final Shader createShader(long j) {
        PptxGradientSpec pptxGradientSpec = this.angle;
        Double d = pptxGradientSpec.angleDegrees;
        // A missing angle means 0 degrees, a horizontal axis toward larger x; positive angles turn
        // the end point toward larger y.
        double radians = Math.toRadians(d != null ? d.doubleValue() : 0.0d);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.boundsSource.invoke();
        if (floatRect == null) {
            // Without bounds from the supplier, the rectangle is built from the origin and the
            // packed size argument.
            floatRect = ResultUtils.rectOf(0L, j);
        }
        float abs = Math.abs((floatRect.getRight() - floatRect.getLeft()) * cos);
        // Half the rectangle's extent projected on the axis: at 0 degrees on a 200 by 100 box this
        // is (200 + 0) / 2 = 100, so the gradient spans the full width; at 90 degrees it is 50.
        float abs2 = (Math.abs((floatRect.getBottom() - floatRect.getTop()) * sin) + abs) / 2.0f;
        long center = floatRect.center();
        float dx = cos * abs2;
        float dy = sin * abs2;
        // Gradient runs through the center along the angle, spanning half the projected extent each way.
        long start = Offsets.minus(center, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L);
        long end = Offsets.plus(center, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L);
        ArrayList arrayList = this.stops;
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Color3.box(Color3.unbox(((kotlin.Pair) it.next()).getSecond())));
        }
        ArrayList arrayList3 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList3.add(Float.valueOf(((Number) ((kotlin.Pair) it2.next()).getFirst()).floatValue()));
        }
        return Color2.linearGradient(start, end, arrayList2, arrayList3);
    }
}
