package app.ui4;

import java.util.List;

/**
 * Holds every argument for DetailPanels.showDicomImage, so that the call can run later with the
 * composer handed to n.
 */
public final class PageListContent implements zd.e_2 {
    public final c2.g_2 modifier;
    public final DicomPictureLabels pageState;
    public final v1.r_2 pageSize;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean loading;
    public final int flags;
    public final boolean checked;
    public final int count;
    public final Object payload;
    /**
     * Stored as Object, but the constructor only accepts a List, so the cast in n always holds.
     */
    public final Object items;
    public final zd.c_2 onClick;
    public final zd.c_2 onLongClick;
    public final zd.a_2 onDismiss;
    public final zd.c_2 onAction;
    public final zd.c_2 onSelect;
    public final zd.c_2 onReorder;

    /**
     * The last argument is never stored.
     */
    public PageListContent(c2.g_2 modifier, DicomPictureLabels pageState, v1.r_2 pageSize, boolean enabled, boolean visible, boolean selected, boolean loading, int flags, boolean checked, int count, Object payload, List items, zd.c_2 onClick, zd.c_2 onLongClick, zd.a_2 onDismiss, zd.c_2 onAction, zd.c_2 onSelect, zd.c_2 onReorder, int unused) {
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

    public final Object n(Object p0, Object p1) {
        f1.l0_2 composer = (f1.l0_2) p0;
        // Throws NullPointerException when p1 is null. Its value is not passed on, and the fixed
        // 3457 goes to T instead.
        p1.getClass();
        int changed = f1.t_2.T(3457);
        DetailPanels.showDicomImage(this.modifier, this.pageState, this.pageSize, this.enabled, this.visible, this.selected, this.loading, this.flags, this.checked, this.count, this.payload, (List) this.items, this.onClick, this.onLongClick, this.onDismiss, this.onAction, this.onSelect, this.onReorder, composer, changed);
        return kd.o_2.a;
    }
}
