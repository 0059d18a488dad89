/*
 * Describes the content of a lazy column that shows the pages of a proofing session. The
 * constructor captures a session and a set of display settings. Each call to invoke reads the
 * session's current page count. It then bundles the captured settings into a ListItemContent and
 * passes that, together with the count, to the list scope.
 */
package app.viewer4;

import app.docx.MapFlagPair;
import app.docx.ProofingSession;

public final class ListContentBuilder2 implements kotlin.jvm.functions.Function1 {
    public final ProofingSession session;
    public final float itemWidth;
    public final float itemSpacing;
    public final boolean darkTheme;
    public final int selectedPage;
    public final s3.c_2 density;
    public final MapFlagPair flags;
    public final int columns;
    public final boolean highlight;
    public final kotlin.jvm.functions.Function1 onPageClick;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final String searchText;

    /**
     * Arguments are stored as given, with no checks, so null references are kept and only fail
     * later where they are used.
     */
    public ListContentBuilder2(ProofingSession session, float itemWidth, float itemSpacing, boolean darkTheme,
            int selectedPage, s3.c_2 density, MapFlagPair flags, int columns, boolean highlight, kotlin.jvm.functions.Function1 onPageClick,
            androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState scrollState, String searchText) {
        this.session = session;
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.darkTheme = darkTheme;
        this.selectedPage = selectedPage;
        this.density = density;
        this.flags = flags;
        this.columns = columns;
        this.highlight = highlight;
        this.onPageClick = onPageClick;
        this.scaleState = scaleState;
        this.scrollState = scrollState;
        this.searchText = searchText;
    }

    @Override
    public final Object invoke(Object o1) {
        // Because Function1 is implemented without type arguments, the parameter arrives as
        // Object; any argument that is not a LazyListScope throws ClassCastException here.
        androidx.compose.foundation.lazy.LazyListScope c = (androidx.compose.foundation.lazy.LazyListScope) o1;
        ae.l_2.g(c, "$this$LazyColumn");
        ProofingSession session = this.session;
        // The size is read on every invoke rather than in the constructor, so pages added to the
        // session between calls are counted.
        int size = session.pages.size();
        // Every captured field is forwarded in constructor order, so adding a setting means
        // changing both constructors in step.
        ListItemContent itemContent = new ListItemContent(session, itemWidth, itemSpacing, darkTheme, selectedPage,
                density, flags, columns, highlight, onPageClick, scaleState, scrollState, searchText);
        // A new ListItemContent and wrapper are built on each invoke.
        a0.l_2.s(c, size, null, p1.ComposableLambdas.of(itemContent, true, -953808350), 6);
        return kd.o_2.a;
    }
}
