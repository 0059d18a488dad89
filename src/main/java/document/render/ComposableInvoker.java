/*
 * Captures every argument of one SheetGridKt.MergedRowCells call, so Compose can run that call
 * again later through the two-argument function interface. The constructor only stores its
 * arguments. invoke takes the Composer from its first argument, derives the changed flags from
 * flagsMask and forwards all stored values in the order the constructor received them.
 */
package document.render;

import java.util.List;
import java.util.Map;
import xlsx.XlsxSheet;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final XlsxSheet source;
    public final int index;
    public final List segments;
    public final Map attributes;
    public final boolean enabled;
    /**
     * Declared as Object, but only ever assigned the Map the constructor receives, so the cast
     * back to Map in invoke cannot fail.
     */
    public final Object lookup;
    public final int count;
    public final int limit;
    public final List ranges;
    public final long offset;
    public final XlsxSelection anchor;
    public final long timeout;
    public final boolean visible;
    public final String label;
    public final SearchMatchCell style;
    public final long startTime;
    public final long endTime;
    public final LabelState shape;
    public final float scale;
    public final s3.f_2 brush;
    public final boolean clip;
    public final kotlin.jvm.functions.Function3 onStart;
    public final kotlin.jvm.functions.Function3 onEnd;
    /**
     * Held as FunctionReferenceImpl while the constructor accepts any Function3, so a Function3 of
     * another class makes the constructor throw ClassCastException; invoke casts it back to
     * Function3 for the call.
     */
    public final kotlin.jvm.internal.FunctionReferenceImpl modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final int flagsMask;

    public ComposableInvoker(XlsxSheet source, int index, List segments, Map attributes, boolean enabled, Map lookup, int count, int limit, List ranges, long offset, XlsxSelection anchor, long timeout, boolean visible, String label, SearchMatchCell style, long startTime, long endTime, LabelState shape, float scale, s3.f_2 brush, boolean clip, kotlin.jvm.functions.Function3 onStart, kotlin.jvm.functions.Function3 onEnd, kotlin.jvm.functions.Function3 modifier, kotlin.jvm.functions.Function2 content, int flagsMask) {
        this.source = source;
        this.index = index;
        this.segments = segments;
        this.attributes = attributes;
        this.enabled = enabled;
        this.lookup = lookup;
        this.count = count;
        this.limit = limit;
        this.ranges = ranges;
        this.offset = offset;
        this.anchor = anchor;
        this.timeout = timeout;
        this.visible = visible;
        this.label = label;
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shape = shape;
        this.scale = scale;
        this.brush = brush;
        this.clip = clip;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = (kotlin.jvm.internal.FunctionReferenceImpl) modifier;
        this.content = content;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because it is cast and getClass runs on
        // it, yet its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before f1.r_2.T; for example, a flagsMask of 6 becomes 7.
        int changed = f1.r_2.T(this.flagsMask | 1);
        SheetGridKt.MergedRowCells(this.source, this.index, this.segments, this.attributes, this.enabled, (Map) this.lookup, this.count, this.limit, this.ranges, this.offset, this.anchor, this.timeout, this.visible, this.label, this.style, this.startTime, this.endTime, this.shape, this.scale, this.brush, this.clip, this.onStart, this.onEnd, (kotlin.jvm.functions.Function3) this.modifier, this.content, composer, changed);
        return ud.o_2.a;
    }
}
