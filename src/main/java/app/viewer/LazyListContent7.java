/*
 * Fills a lazy list for the GroupBuilder receiver it is called with. It takes the cells list of
 * the held Document2 and inserts one group sized to that list's count, giving it a
 * ListIndexAccessor over the list and an OdsSheetContentRenderer wrapped by
 * p1.ComposableLambdas.of. The constructor only stores the twenty-five captured values, and invoke
 * forwards them all to the renderer unchanged. The Document2 is passed to the renderer alongside
 * its own cells.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import androidx.compose.foundation.ScrollState;
import document.render.PptxPlaceholderPrompts;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import t1.PageList;

import java.io.File;
import java.util.ArrayList;

public final class LazyListContent7 implements kotlin.jvm.functions.Function1 {
    public final Document2 layoutConfig;
    public final androidx.compose.foundation.ScrollState sizeSpec;
    public final float weight;
    public final boolean expanded;
    public final androidx.compose.runtime.MutableState stateValue;
    public final androidx.compose.runtime.MutableState stateValue2;
    public final ActionSink controller;
    public final LocalizedStrings2 onItemClick;
    public final androidx.compose.runtime.MutableState itemState;
    public final androidx.compose.runtime.MutableState itemState2;
    public final androidx.compose.runtime.MutableState itemState3;
    /**
     * Holds a CoroutineScope, whatever the name suggests; it is forwarded to the renderer as is.
     */
    public final kotlinx.coroutines.CoroutineScope document;
    public final BusyGuard service;
    /**
     * A SnapshotStateList, not a ScrollState, forwarded to the renderer.
     */
    public final SnapshotStateList scrollState;
    public final androidx.compose.runtime.MutableState stateValue3;
    public final File file;
    public final androidx.compose.runtime.MutableState stateValue4;
    /**
     * Two PageList values travel side by side; listState goes before listState2 in the renderer
     * call, and swapping them would still compile.
     */
    public final PageList listState;
    public final PageList listState2;
    public final androidx.compose.runtime.MutableState stateValue5;
    public final androidx.compose.runtime.MutableLongState focusState;
    public final androidx.compose.runtime.MutableState stateValue6;
    public final androidx.compose.runtime.MutableState stateValue7;
    public final PptxPlaceholderPrompts theme;
    public final androidx.compose.runtime.MutableState stateValue8;

    /**
     * Only stores references; no copying or checks, so every value reaches the renderer exactly as
     * the caller built it.
     */
    public LazyListContent7(Document2 layoutConfig, androidx.compose.foundation.ScrollState sizeSpec, float weight, boolean expanded, androidx.compose.runtime.MutableState stateValue, androidx.compose.runtime.MutableState stateValue2, ActionSink controller, LocalizedStrings2 onItemClick, androidx.compose.runtime.MutableState itemState, androidx.compose.runtime.MutableState itemState2, androidx.compose.runtime.MutableState itemState3, kotlinx.coroutines.CoroutineScope document, BusyGuard service, SnapshotStateList scrollState, androidx.compose.runtime.MutableState stateValue3, File file, androidx.compose.runtime.MutableState stateValue4, PageList listState, PageList listState2, androidx.compose.runtime.MutableState stateValue5, androidx.compose.runtime.MutableLongState focusState, androidx.compose.runtime.MutableState stateValue6, androidx.compose.runtime.MutableState stateValue7, PptxPlaceholderPrompts theme, androidx.compose.runtime.MutableState stateValue8) {
        this.layoutConfig = layoutConfig;
        this.sizeSpec = sizeSpec;
        this.weight = weight;
        this.expanded = expanded;
        this.stateValue = stateValue;
        this.stateValue2 = stateValue2;
        this.controller = controller;
        this.onItemClick = onItemClick;
        this.itemState = itemState;
        this.itemState2 = itemState2;
        this.itemState3 = itemState3;
        this.document = document;
        this.service = service;
        this.scrollState = scrollState;
        this.stateValue3 = stateValue3;
        this.file = file;
        this.stateValue4 = stateValue4;
        this.listState = listState;
        this.listState2 = listState2;
        this.stateValue5 = stateValue5;
        this.focusState = focusState;
        this.stateValue6 = stateValue6;
        this.stateValue7 = stateValue7;
        this.theme = theme;
        this.stateValue8 = stateValue8;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GroupBuilder groupBuilder = (GroupBuilder) scopeArg;
        // le.k_2.g receives the receiver with the label "$this$LazyColumn" before it is used.
        le.k_2.g(groupBuilder, "$this$LazyColumn");
        Document2 document2 = this.layoutConfig;
        ArrayList cells = document2.cells;
        // The count is taken when this block runs and passed as a fixed int, while the accessor
        // holds the list itself.
        int size = cells.size();
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(8, cells);
        // Arguments are passed by position and many share the type androidx.compose.runtime.MutableState, so a swap would still
        // compile. Keep this order in step with the renderer's constructor. The renderer gets both
        // the cells list and the Document2 that owns it.
        OdsSheetContentRenderer renderer = new OdsSheetContentRenderer(cells, this.sizeSpec, this.weight, this.expanded, document2, this.stateValue, this.stateValue2, this.controller, this.onItemClick, this.itemState, this.itemState2, this.itemState3, this.document, this.service, this.scrollState, this.stateValue3, this.file, this.stateValue4, this.listState, this.listState2, this.stateValue5, this.focusState, this.stateValue6, this.stateValue7, this.theme, this.stateValue8);
        // The renderer is wrapped with true and a fixed integer key, then inserted with the count,
        // a null second argument and the accessor.
        groupBuilder.insertGroup(size, null, listIndexAccessor, p1.ComposableLambdas.of(renderer, true, 2039820996));
        return ud.o_2.a;
    }
}
