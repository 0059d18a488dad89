package app.browse;

import java.util.Set;

/**
 * Holds every argument of BrowseContent so the call can be replayed later with the same values. n
 * is the entry point and takes a composer and an Integer.
 */
public final class ToolbarContentLambda implements zd.e_2 {
    public final int switchIndex;
    public final ImageListCoroutine scope;
    public final a0.n0_2 state;
    public final ExportRecord pane;
    public final String title;
    public final BaseEntry theme;
    public final zd.c_2 onClick;
    public final zd.c_2 onLongClick;
    public final zd.e_2 content;
    public final zd.a_2 overlay;
    public final Set items;
    public final zd.c_2 onDismiss;

    public ToolbarContentLambda(ImageListCoroutine imageListCoroutine, a0.n0_2 documentLoader, ExportRecord exportRecord, String str, BaseEntry baseEntry, zd.c_2 oneArgFunction, zd.c_2 oneArgFunction2, zd.e_2 twoArgFunction, zd.a_2 noArgFunction, Set set, zd.c_2 oneArgFunction3, int i, int i2) {
        this.switchIndex = i2;
        this.scope = imageListCoroutine;
        this.state = documentLoader;
        this.pane = exportRecord;
        this.title = str;
        this.theme = baseEntry;
        this.onClick = oneArgFunction;
        this.onLongClick = oneArgFunction2;
        this.content = twoArgFunction;
        this.overlay = noArgFunction;
        this.items = set;
        this.onDismiss = oneArgFunction3;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // Both branches make the identical call, so every switchIndex value gives the same result.
        switch (this.switchIndex) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) p1;
                ((Integer) p2).getClass();
                // The Integer is only null-checked through getClass, which throws
                // NullPointerException on null. Its value is never forwarded.
                BrowseUiKt.BrowseContent(this.scope, this.state, this.pane, this.title, this.theme, this.onClick, this.onLongClick, this.content, this.overlay, this.items, this.onDismiss, composer, f1.t_2.T(1));
                return kd.o_2.a;
            default:
                f1.l0_2 composer2 = (f1.l0_2) p1;
                ((Integer) p2).getClass();
                BrowseUiKt.BrowseContent(this.scope, this.state, this.pane, this.title, this.theme, this.onClick, this.onLongClick, this.content, this.overlay, this.items, this.onDismiss, composer2, f1.t_2.T(1));
                return kd.o_2.a;
        }
    }
}
