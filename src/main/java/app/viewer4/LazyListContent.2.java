/*
 * Builds the content of a lazy column: when invoked with the list's builder scope, it wraps its
 * captured state in a PageItemRenderer, turns that into a composable lambda and hands it, with the
 * key value and a LayoutScope, to a0.l_2.s. Every field is set once in the constructor and only
 * read in invoke.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final DocumentState items;
    public final ByteSource listState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textStyle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap colors;
    public final androidx.compose.foundation.ScrollState layout;
    public final boolean checked;
    public final boolean visible;
    public final float elevation;
    public final androidx.compose.runtime.MutableLongState alignment;
    public final MutableIntState shape;
    public final boolean selectable;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final int count;
    public final int key;

    /**
     * Parameter names do not match the fields they fill, so offset goes to pageState, renderScope
     * to items, pageCache to shape and padding to scaleState; check the assignments below before
     * reordering arguments.
     */
    public LazyListContent(
        int key, ByteSource lazyListState, androidx.compose.runtime.MutableState offset, DocumentState renderScope,
        androidx.compose.runtime.snapshots.SnapshotStateMap pageRenderer, androidx.compose.runtime.snapshots.SnapshotStateMap lazyListItemScope, androidx.compose.foundation.ScrollState textMeasurer,
        boolean checked, boolean visible, float elevation, androidx.compose.runtime.MutableLongState pageTransform, MutableIntState pageCache,
        boolean selectable, androidx.compose.runtime.MutableState scale, androidx.compose.runtime.MutableState padding, int count) {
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
        // A receiver of any other type fails here with ClassCastException, before the null check
        // runs.
        androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) receiver;
        // Throws if the receiver is null, so nothing is added to the list.
        Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyColumn");
        LayoutScope layoutScope = new LayoutScope(19);
        // Passes every field except key, in the order PageItemRenderer's constructor expects; key
        // goes separately to the call below.
        PageItemRenderer pageItemRenderer = new PageItemRenderer(this.listState, this.pageState, this.items, this.textStyle, this.colors, this.layout, this.checked, this.visible, this.elevation, this.alignment, this.shape, this.selectable, this.zoomState, this.scaleState, this.count);
        androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.ComposableLambdas.of(pageItemRenderer, true, 1650696757);
        a0.l_2.s(composeBuilder, this.key, layoutScope, composableLambda, 4);
        // Function1 must return a value, and Unit is that value for this builder.
        return Unit.INSTANCE;
    }
}
