package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for a LazyColumn builder. The constructor parameter names do not match the fields
 * they fill, so the assignments below are the only reliable mapping.
 */
public final class LazyListContent implements Function1 {
    public final DocumentState items;
    public final ByteSource listState;
    public final f1.h1_2 pageState;
    public final t1.u_2 textStyle;
    public final t1.u_2 colors;
    public final q.e2_2 layout;
    public final boolean checked;
    public final boolean visible;
    public final float elevation;
    public final f1.o1_2 alignment;
    public final MutableIntState shape;
    public final boolean selectable;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 scaleState;
    public final int count;
    public final int key;

    public LazyListContent(
        int key, ByteSource lazyListState, f1.h1_2 offset, DocumentState renderScope,
        t1.u_2 pageRenderer, t1.u_2 lazyListItemScope, q.e2_2 textMeasurer,
        boolean checked, boolean visible, float elevation, f1.o1_2 pageTransform, MutableIntState pageCache,
        boolean selectable, f1.h1_2 scale, f1.h1_2 padding, int count) {
        this.key = key;
        this.listState = lazyListState;
        this.pageState = offset;
        this.items = renderScope;
        this.textStyle = pageRenderer;
        this.colors = lazyListItemScope;
        this.layout = textMeasurer;
        this.checked = checked;
        this.visible = visible;
        this.elevation = elevation;
        this.alignment = pageTransform;
        this.shape = pageCache;
        this.selectable = selectable;
        this.zoomState = scale;
        this.scaleState = padding;
        this.count = count;
    }

    @Override
    public final Object invoke(Object receiver) {
        a0.l_2 composeBuilder = (a0.l_2) receiver;
        // A null receiver throws here, before anything is built.
        Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyColumn");
        LayoutScope layoutScope = new LayoutScope(19);
        // A new PageItemRenderer is built on every invocation and captures the field values as
        // they are now. Its argument order follows the field list, not the constructor's.
        PageItemRenderer pageItemRenderer = new PageItemRenderer(this.listState, this.pageState, this.items, this.textStyle, this.colors, this.layout, this.checked, this.visible, this.elevation, this.alignment, this.shape, this.selectable, this.zoomState, this.scaleState, this.count);
        p1.g_2 composableLambda = new p1.g_2(pageItemRenderer, true, 1650696757);
        // key, the LayoutScope and the wrapped renderer are all handed over in this one call.
        // Nothing from it is kept.
        a0.l_2.s(composeBuilder, this.key, layoutScope, composableLambda, 4);
        return Unit.INSTANCE;
    }
}
