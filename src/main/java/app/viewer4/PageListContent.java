/*
 * Fills a lazy column through its ComposeBuilder receiver, adding entries in a fixed order: an
 * optional header item, an optional title item, then one entry for each element of the items list.
 * The per-row content is a TypingSuggestionListContent that receives the list, the enabled flag,
 * the coroutine scope, context, file, intent, selection callback, filter text and the state
 * holders taken by the constructor. The other fields are used only to build the header, the title
 * and the key and lookup lambdas, so this class holds no state of its own between calls.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.layout.ComposeBuilder;
import app.ui.UiContentLambda;
import app.ui4.ContentLambda;
import app.ui4.ListGetAction;
import app.util.Intrinsics;
import app.document3.Listing;
import app.document2.ViewerIntent;
import core.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public final class PageListContent implements Function1 {
    public final Listing settings;
    public final String title;
    public final List items;
    public final NumberFormat numberFormat;
    public final boolean enabled;
    public final MutableState itemState;
    public final CoroutineScope scope;
    public final Context context;
    public final File file;
    public final ViewerIntent viewerIntent;
    public final Function1 onSelect;
    public final MutableState isExpanded;
    public final String filterText;
    public final MutableState previewState;
    public final MutableState dialogState;
    public final MutableState menuState;

    public PageListContent(Listing settings, String str, List items, NumberFormat numberFormat, boolean z, MutableState mutableState, CoroutineScope scope, Context context, File file, ViewerIntent viewerIntent, Function1 oneArgFunction, MutableState isExpanded, String str2, MutableState mutableState2, MutableState mutable, MutableState mutable2) {
        this.settings = settings;
        this.title = str;
        this.items = items;
        this.numberFormat = numberFormat;
        this.enabled = z;
        this.itemState = mutableState;
        this.scope = scope;
        this.context = context;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.onSelect = oneArgFunction;
        this.isExpanded = isExpanded;
        this.filterText = str2;
        this.previewState = mutableState2;
        this.dialogState = mutable;
        this.menuState = mutable2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeBuilder structuredLazyColumn = (ComposeBuilder) obj;
        Intrinsics.checkNotNullParameter(structuredLazyColumn, "$this$StructuredLazyColumn");
        // The header item is added only when the listing's showHeader flag is set, and it is built
        // from the number formatter alone.
        if (this.settings.showHeader) {
            UiContentLambda uiContentLambda = new UiContentLambda(22, this.numberFormat);
            ComposeBuilder.item(structuredLazyColumn, null, p1.ComposableLambdas.of(uiContentLambda, true, -154470024), 3);
        }
        String str = this.title;
        // A null title adds no title item, so the rows start directly after the header, or at the
        // top when there is no header either.
        if (str != null) {
            ContentLambda contentLambda = new ContentLambda(str, 20);
            ComposeBuilder.item(structuredLazyColumn, null, p1.ComposableLambdas.of(contentLambda, true, -1490827679), 3);
        }
        PreviewTransform previewTransform = new PreviewTransform(15);
        List items = this.items;
        // The count is read once per invocation. For a list of 5 elements, indices 0 to 4 are
        // registered, whatever the list later holds.
        int size = items.size();
        KeyNavigationHandler keyNavigationHandler = new KeyNavigationHandler(1, previewTransform, items);
        ListGetAction listGetAction = new ListGetAction(items, 19);
        TypingSuggestionListContent typingSuggestionListContent = new TypingSuggestionListContent(items, this.enabled, this.itemState, this.scope, this.context, this.file, this.viewerIntent, this.onSelect, this.isExpanded, this.filterText, this.previewState, this.dialogState, this.menuState);
        // The two lambdas passed beside the count and the row content all read the same list
        // object, so a given index refers to the same element in each of them.
        structuredLazyColumn.items(size, keyNavigationHandler, listGetAction, p1.ComposableLambdas.of(typingSuggestionListContent, true, 802480018));
        return Unit.INSTANCE;
    }
}
