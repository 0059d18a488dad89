/*
 * Fills a lazy column. When invoked with the list builder scope, it first registers one composable
 * built from ColumnHeaderContent, then a run of composables for the elements of items, rendered by
 * PagedItemRenderer. The instance only carries the 32 values captured at construction and hands
 * subsets of them to those two lambdas, keeping no other state. The header receives every field
 * except items. The per-element renderer receives items plus a narrower set that leaves out
 * itemSpacing, headers, onBack, headerContent, config, onItem and onHeader.
 */
package app.viewer4;

import android.content.res.Resources;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.layout.ComposeBuilder;
import app.pages.PageHelper;
import app.util.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import codec.ListConfig;
import java.util.List;
import androidx.compose.foundation.ScrollState;

public final class SlideLazyListContent implements Function1 {

    /**
     * The only field the header lambda does not receive. Its size fixes how many entries the
     * builder adds, and the same list instance goes to both the getter and the renderer.
     */
    public final List items;
    public final long itemSpacing;
    public final int columns;
    public final List headers;
    public final float density;
    public final long shadowColor;
    public final Resources resources;
    public final Function0 onBack;
    public final androidx.compose.foundation.ScrollState theme;
    public final MutableFloatState listState;
    public final int start;
    public final int end;
    public final Function2 headerContent;
    public final MutableState selected;
    public final ListConfig config;
    public final List footers;
    public final List rows;
    public final long background;
    public final Function1 onItem;
    public final Function1 onHeader;
    public final long tint;
    public final Function1 onLoad;
    public final Encodings extras;
    public final boolean loading;
    public final boolean empty;
    public final Function3 onRefresh;
    public final long highlight;
    public final long border;
    public final State scroll;
    public final PageHelper layout;
    public final MutableState errorState;
    public final String tag;

    /**
     * Stores each argument unchanged with no validation, so a null items list surfaces only when
     * invoke calls size() on it.
     */
    public SlideLazyListContent(List items, long itemSpacing, int columns, List headers, float density, long shadowColor, Resources resources, Function0 onBack, androidx.compose.foundation.ScrollState theme, MutableFloatState listState, int start, int end, Function2 headerContent, MutableState selected, ListConfig config, List footers, List rows, long background, Function1 onItem, Function1 onHeader, long tint, Function1 onLoad, Encodings extras, boolean loading, boolean empty, Function3 onRefresh, long highlight, long border, State scroll, PageHelper layout, MutableState errorState, String tag) {
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.columns = columns;
        this.headers = headers;
        this.density = density;
        this.shadowColor = shadowColor;
        this.resources = resources;
        this.onBack = onBack;
        this.theme = theme;
        this.listState = listState;
        this.start = start;
        this.end = end;
        this.headerContent = headerContent;
        this.selected = selected;
        this.config = config;
        this.footers = footers;
        this.rows = rows;
        this.background = background;
        this.onItem = onItem;
        this.onHeader = onHeader;
        this.tint = tint;
        this.onLoad = onLoad;
        this.extras = extras;
        this.loading = loading;
        this.empty = empty;
        this.onRefresh = onRefresh;
        this.highlight = highlight;
        this.border = border;
        this.scroll = scroll;
        this.layout = layout;
        this.errorState = errorState;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        // The cast throws a ClassCastException if the scope is not a ComposeBuilder; the check
        // after it names the receiver as the LazyColumn scope.
        ComposeBuilder composeBuilder = (ComposeBuilder) scope;
        Intrinsics.g(composeBuilder, "$this$LazyColumn");
        // Added before the element entries are registered below, and given every captured value
        // except items.
        ComposeBuilder.t(composeBuilder, p1.ComposableLambdas.of(new ColumnHeaderContent(itemSpacing, columns, headers, density, shadowColor, resources, onBack, theme, listState, start, end, headerContent, selected, config, footers, rows, background, onItem, onHeader, tint, onLoad, extras, loading, empty, onRefresh, highlight, border, scroll, layout, errorState, tag), true, 623341011));
        List list = items;
        // Registers items.size() entries with a null key argument, with ListItemGetter wrapping
        // the same list. For an empty list the count passed is 0.
        composeBuilder.r(list.size(), null, new ListItemGetter(list, 5), p1.ComposableLambdas.of(new PagedItemRenderer(list, columns, tint, density, shadowColor, background, resources, onLoad, theme, selected, listState, start, end, extras, footers, rows, loading, empty, onRefresh, highlight, border, scroll, layout, errorState, tag), true, 2039820996));
        return Unit.a;
    }

}
