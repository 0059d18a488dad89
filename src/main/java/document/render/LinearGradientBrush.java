/*
 * Builds a linear gradient shader whose axis passes through the centre of a bounding rectangle at
 * the spec's angle. Its endpoints are placed so the gradient spans the whole rectangle along that
 * axis. The rectangle comes from the size provider, or falls back to one at the origin with the
 * given size. Each stop pair supplies a position (first) and a color (second).
 */
package document.render;

import android.graphics.Shader;
import bounds.Rects;
import color.ColorValue;
import color.ShaderFactory;
import color.ShaderSource;
import androidx.compose.ui.geometry.Rect;
import geometry.OffsetOps;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import pptx.GradientSpec;

public final class LinearGradientBrush extends ShaderSource {
    public final GradientSpec gradientSpec;
    public final Function0 sizeProvider;
    /**
     * Each element is a Pair of a numeric position and a boxed color, and the list order carries
     * through to the shader.
     */
    public final ArrayList stops;

    public LinearGradientBrush(GradientSpec gradientSpec, Function0 function0, ArrayList arrayList) {
        super();
        this.gradientSpec = gradientSpec;
        this.sizeProvider = function0;
        this.stops = arrayList;
    }

    @Override
    public final Shader createShader(long size) {
        Double angle = this.gradientSpec.angle;
        // The angle is in degrees, with null treated as 0, and is converted to radians.
        double radians = (angle != null ? angle.doubleValue() : 0.0) * 0.017453292519943295;
        float fCos = (float) Math.cos(radians);
        float fSin = (float) Math.sin(radians);
        androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.sizeProvider.invoke();
        if (floatRect == null) {
            floatRect = Rects.rectFromSize(0L, size);
        }
        float fAbsX = Math.abs((floatRect.getRight() - floatRect.getLeft()) * fCos);
        // This is half the rectangle's extent projected onto the gradient direction, so the
        // endpoints reach its farthest corners; a 100x50 rectangle gives 50 at 0 degrees and 25 at
        // 90 degrees.
        float fAbs = (Math.abs((floatRect.getBottom() - floatRect.getTop()) * fSin) + fAbsX) / 2.0f;
        long jCenter = floatRect.center();
        float dx = fCos * fAbs;
        float dy = fSin * fAbs;
        // The offset packs x's raw float bits into the high 32 bits and y's into the low 32, so
        // start and end sit mirrored about the centre.
        long start = OffsetOps.minus(jCenter, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
        long end = OffsetOps.plus(jCenter, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
        ArrayList arrayList = this.stops;
        ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int count = arrayList.size();
        int i = 0;
        int i1 = 0;
        while (i1 < count) {
            Object stop = arrayList.get(i1);
            i1++;
            long value = ColorValue.unbox(((Pair) stop).getSecond());
            colors.add(ColorValue.box(value));
        }
        // Positions are read in the same order as the colors, so index i of both lists describes
        // one stop.
        ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int count1 = arrayList.size();
        while (i < count1) {
            Object stop = arrayList.get(i);
            i++;
            positions.add(Float.valueOf(((Number) ((Pair) stop).getFirst()).floatValue()));
        }
        return ShaderFactory.linearGradient(start, end, colors, positions);
    }
}
