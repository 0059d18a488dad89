/*
 * Captures eighteen arguments at construction and, when invoked with a Composer, passes them on
 * unchanged and in constructor order to DetailPanels.showDicomImage. Nothing is computed per call,
 * so every invocation passes the same captured values.
 */
package app.ui4;

import java.util.List;

public final class PageListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Names do not match types here: the field called modifier holds an ImageBitmap and pageSize
     * holds the Modifier. Each is still passed in the slot matching its constructor position.
     */
    public final androidx.compose.ui.graphics.ImageBitmap modifier;
    public final DicomPictureLabels pageState;
    public final androidx.compose.ui.Modifier pageSize;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean loading;
    public final int flags;
    public final boolean checked;
    public final int count;
    public final Object payload;
    /**
     * Stored as Object although the constructor takes a List, and cast back to List on each call.
     */
    public final Object items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onReorder;

    /**
     * The final int is ignored.
     */
    public PageListContent(androidx.compose.ui.graphics.ImageBitmap modifier, DicomPictureLabels pageState, androidx.compose.ui.Modifier pageSize, boolean enabled, boolean visible, boolean selected, boolean loading, int flags, boolean checked, int count, Object payload, List items, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onReorder, int unused) {
        this.modifier = modifier;
        this.pageState = pageState;
        this.pageSize = pageSize;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.loading = loading;
        this.flags = flags;
        this.checked = checked;
        this.count = count;
        this.payload = payload;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onReorder = onReorder;
    }

    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The second argument is never read as a mask; getClass only makes a null p1 throw
        // NullPointerException.
        p1.getClass();
        // The changed value is always f1.t_2.T(3457), whatever mask the caller passed.
        int changed = f1.t_2.T(3457);
        DetailPanels.showDicomImage(this.modifier, this.pageState, this.pageSize, this.enabled, this.visible, this.selected, this.loading, this.flags, this.checked, this.count, this.payload, (List) this.items, this.onClick, this.onLongClick, this.onDismiss, this.onAction, this.onSelect, this.onReorder, composer, changed);
        return kd.o_2.a;
    }
}
