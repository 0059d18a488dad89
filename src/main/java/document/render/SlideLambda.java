/*
 * Composable callback that captures thirty values when it is built and, when invoked with a
 * Composer, passes all of them in the same order to SheetGridKt.SheetRow. Beyond forwarding, its
 * only logic is two casts that change how background and scope are typed while they are stored.
 */
package document.render;

import java.util.List;
import java.util.Map;
import xlsx.XlsxSheet;

public final class SlideLambda implements kotlin.jvm.functions.Function2 {
    public final XlsxSheet slide;
    public final int index;
    public final List shapes;
    public final Map attributes;
    public final boolean visible;
    /**
     * Declared as Object although the constructor accepts only a Map. invoke casts it back to Map,
     * which cannot fail for values set here.
     */
    public final Object background;
    public final int zOrder;
    public final List paragraphs;
    public final int alignment;
    public final int spacing;
    public final int padding;
    public final androidx.compose.foundation.ScrollState style;
    public final long startTime;
    public final long endTime;
    public final XlsxSelection animation;
    public final long duration;
    public final boolean looping;
    public final String title;
    public final SearchMatchCell notes;
    public final long delay;
    public final long timeout;
    public final LabelState transition;
    public final float opacity;
    public final s3.f_2 fill;
    public final kotlin.jvm.functions.Function3 onTap;
    public final kotlin.jvm.functions.Function3 onLongTap;
    /**
     * Stored with the narrower FunctionReferenceImpl type and cast back to Function3 when passed
     * on.
     */
    public final kotlin.jvm.internal.FunctionReferenceImpl scope;
    public final kotlin.jvm.functions.Function2 onRender;
    public final kotlin.jvm.functions.Function2 onLayout;
    public final androidx.compose.runtime.internal.ComposableLambda overlay;

    /**
     * flags is accepted but dropped. At runtime the scope argument must be a
     * FunctionReferenceImpl; any other Function3 implementation makes the constructor throw
     * ClassCastException.
     */
    public SlideLambda(XlsxSheet slide, int index, List shapes, Map attributes, boolean visible, Map background, int zOrder, List paragraphs, int alignment, int spacing, int padding, androidx.compose.foundation.ScrollState style, long startTime, long endTime, XlsxSelection animation, long duration, boolean looping, String title, SearchMatchCell notes, long delay, long timeout, LabelState transition, float opacity, s3.f_2 fill, kotlin.jvm.functions.Function3 onTap, kotlin.jvm.functions.Function3 onLongTap, kotlin.jvm.functions.Function3 scope, kotlin.jvm.functions.Function2 onRender, kotlin.jvm.functions.Function2 onLayout, androidx.compose.runtime.internal.ComposableLambda overlay, int flags) {
        this.slide = slide;
        this.index = index;
        this.shapes = shapes;
        this.attributes = attributes;
        this.visible = visible;
        this.background = background;
        this.zOrder = zOrder;
        this.paragraphs = paragraphs;
        this.alignment = alignment;
        this.spacing = spacing;
        this.padding = padding;
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.animation = animation;
        this.duration = duration;
        this.looping = looping;
        this.title = title;
        this.notes = notes;
        this.delay = delay;
        this.timeout = timeout;
        this.transition = transition;
        this.opacity = opacity;
        this.fill = fill;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        // The cast happens here, at construction, so a wrong scope fails when the object is built
        // rather than when it is composed.
        this.scope = (kotlin.jvm.internal.FunctionReferenceImpl) scope;
        this.onRender = onRender;
        this.onLayout = onLayout;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Always computed from the constant 1, so SheetRow receives the same changed value on
        // every call.
        int changed = f1.r_2.T(1);
        // The argument order must match SheetRow's parameter list exactly. Many neighbouring
        // arguments share a type, such as several longs, several ints and the Function2 and
        // Function3 values, so a swapped pair would still compile.
        SheetGridKt.SheetRow(this.slide, this.index, this.shapes, this.attributes, this.visible, (Map) this.background, this.zOrder, this.paragraphs, this.alignment, this.spacing, this.padding, this.style, this.startTime, this.endTime, this.animation, this.duration, this.looping, this.title, this.notes, this.delay, this.timeout, this.transition, this.opacity, this.fill, this.onTap, this.onLongTap, (kotlin.jvm.functions.Function3) this.scope, this.onRender, this.onLayout, this.overlay, composer, changed);
        return ud.o_2.a;
    }
}
