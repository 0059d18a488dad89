/*
 * Captures eleven values and, when invoked with a Composer and flags, calls
 * BrowseUiKt.BrowseContent with them, followed by the composer and f1.t_2.T(1). The Integer from
 * p2 is only cast for a null check and never forwarded, so the callee always sees freshly built
 * flags.
 */
package app.browse;

import java.util.Set;

public final class ToolbarContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke, but both branches make the same BrowseContent call, so any
     * value gives the same result.
     */
    public final int switchIndex;
    public final ImageListCoroutine scope;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final ExportRecord pane;
    public final String title;
    public final BaseEntry theme;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 overlay;
    public final Set items;
    public final kotlin.jvm.functions.Function1 onDismiss;

    /**
     * Only i2 is kept, as switchIndex; the eleven object arguments go into fields in the same
     * order they are later passed to BrowseContent.
     */
    public ToolbarContentLambda(ImageListCoroutine imageListCoroutine, androidx.compose.foundation.lazy.LazyListState documentLoader, ExportRecord exportRecord, String str, BaseEntry baseEntry, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function0 noArgFunction, Set set, kotlin.jvm.functions.Function1 oneArgFunction3, int i, int i2) {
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
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The Composer is cast from p1; a p2 that is not an Integer fails the cast before
                // the call.
                BrowseUiKt.BrowseContent(this.scope, this.state, this.pane, this.title, this.theme, this.onClick, this.onLongClick, this.content, this.overlay, this.items, this.onDismiss, composer, f1.t_2.T(1));
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                BrowseUiKt.BrowseContent(this.scope, this.state, this.pane, this.title, this.theme, this.onClick, this.onLongClick, this.content, this.overlay, this.items, this.onDismiss, composer2, f1.t_2.T(1));
                return kd.o_2.a;
        }
    }
}
