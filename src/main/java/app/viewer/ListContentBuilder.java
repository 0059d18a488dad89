/*
 * Fills a lazy column's scope, as a Function1 invoked with a GroupBuilder: an optional header item
 * first, then a single group with one entry per slice of the reading layout. Each entry is built
 * by a composable wrapping a SearchHighlightText that carries the slices, model, title, listener
 * and spacing captured at construction.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.data.PdfAppearance;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;

public final class ListContentBuilder implements Function1 {
    public final boolean showHeader;
    public final ReadingTextLayout model;
    public final String title;
    public final PdfAppearance listener;
    public final float spacing;

    public ListContentBuilder(boolean showHeader, ReadingTextLayout model, String title, PdfAppearance listener, float spacing) {
        this.showHeader = showHeader;
        this.model = model;
        this.title = title;
        this.listener = listener;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupBuilder scope = (GroupBuilder) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The header is added before the slice group, so when present it sits above the slices.
        if (showHeader) {
            GroupBuilder.addItem(scope, null, ArchiveFilesKt.headerItem, 3);
        }
        ReadingTextLayout model = this.model;
        ArrayList slices = model.slices;
        // The item count comes from the list here, so slices added after this call are not
        // counted.
        int size = slices.size();
        ListIndexAccessor index = new ListIndexAccessor(7, slices);
        SearchHighlightText content = new SearchHighlightText(slices, model, title, listener, spacing);
        // The composable content lambda is made with a fixed key and the tracking flag set to
        // true.
        scope.insertGroup(size, null, index, p1.ComposableLambdas.of(content, true, 2039820996));
        return Unit.INSTANCE;
    }
}
