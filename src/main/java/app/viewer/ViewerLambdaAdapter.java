/*
 * Single-argument callback that takes an int and, depending on which constructor built it, either
 * removes a page and shifts the stored index ranges or passes the int to DocumentUtils4.seekToRow.
 * Each constructor binds seven values into untyped fields, and invoke casts them back to the types
 * that constructor accepted. Each constructor also gives the FunctionReference base an arity of 1,
 * a name and a signature string. Callers only need to pass a Number.
 */
package app.viewer;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;

import geom2.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import snapshot.PageList;

public final class ViewerLambdaAdapter extends FunctionReference implements Function1 {
    // 0 deletes a page's markup, 1 steps the windowed find.
    public final int variant;
    /**
     * These fields hold different types for each variant, so reading them under the wrong variant
     * would make the casts in invoke fail.
     */
    public final Object boundArg1;
    public final Object boundArg2;
    public final Object boundArg3;
    public final Object boundArg4;
    public final Object boundArg5;
    public final Object boundArg6;
    public final Object boundArg7;

    /**
     * Sets variant 1. The seven values are later passed to seekToRow in this same order, followed
     * by the index.
     */
    public ViewerLambdaAdapter(QueryKey query, SpreadsheetViewState sheetState, CoroutineScope coroutine, DataSource2 source, List dupHighlights, PanelState mergeState, PdfViewState bookmarksState) {
        super(1, FunctionReference2.class, "stepWindowFind", "SpreadsheetViewer$lambda$18$0$80$stepWindowFind(Lcom/example/docviewer/ui/screens/viewer/viewers/DelimitedFind;Lcom/example/docviewer/ui/screens/viewer/viewers/SpreadsheetSessionState;Lkotlinx/coroutines/CoroutineScope;Lcom/example/docviewer/ui/screens/viewer/viewers/WindowFindPlacement;Ljava/util/List;Lcom/example/docviewer/ui/screens/viewer/viewers/SpreadsheetGridViewState;Lcom/example/docviewer/ui/screens/viewer/viewers/SpreadsheetTableState;I)V", 0);
        variant = 1;
        boundArg1 = query;
        boundArg2 = sheetState;
        boundArg3 = coroutine;
        boundArg4 = source;
        boundArg5 = dupHighlights;
        boundArg6 = mergeState;
        boundArg7 = bookmarksState;
    }

    /**
     * Sets variant 0. In invoke, boundArg5 and boundArg6 are read as states holding byte arrays
     * and boundArg7 as a state holding a File.
     */
    public ViewerLambdaAdapter(PageList viewerSettings, SelectionBuffer magnifierState, Function1 async, MutableIntState insertPageState, MutableState zoomAnchorState, MutableState showPasswordInfoState, MutableState receiver) {
        super(1, FunctionReference2.class, "deleteMarkup", "PdfViewerSession$deleteMarkup(Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/example/docviewer/ui/screens/viewer/viewers/PdfStampUndoGroups;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        variant = 0;
        boundArg1 = viewerSettings;
        boundArg2 = magnifierState;
        boundArg3 = async;
        boundArg4 = insertPageState;
        boundArg5 = zoomAnchorState;
        boundArg6 = showPasswordInfoState;
        boundArg7 = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    PageList pages = (PageList) boundArg1;
                    SelectionBuffer undoGroups = (SelectionBuffer) boundArg2;
                    Function1 onChanged = (Function1) boundArg3;
                    MutableIntState firstEditableIndex = (MutableIntState) boundArg4;
                    State baseBytesState = (MutableState) boundArg5;
                    State editedBytesState = (MutableState) boundArg6;
                    State savedFileState = (MutableState) boundArg7;
                    // Indices below firstEditableIndex, and indices at or past the end of the
                    // list, are ignored. For example, with 5 pages and minIndex 2, index 1 or 5
                    // does nothing, while index 3 removes a page.
                    int minIndex = firstEditableIndex.getIntValue();
                    if (index < pages.size() && minIndex <= index) {
                        pages.remove(index);
                        // Each IndexRange is adjusted in place for the removed page. With range
                        // 2..4, removing 1 gives 1..3, removing 3 gives 2..3, and removing 6
                        // leaves it as is. A range 3..3 with 3 removed becomes 3..2.
                        Iterator iterator = undoGroups.groups.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            IndexRange range = (IndexRange) next;
                            int start = range.start;
                            if (index < start) {
                                start--;
                                range.start = start;
                                range.end--;
                            } else {
                                int end = range.end;
                                if (index <= end) {
                                    end--;
                                    range.end = end;
                                }
                            }
                            // Drop groups that no longer cover any page.
                            if (range.end < range.start) {
                                iterator.remove();
                            }
                        }
                        // The editable page count is computed after the removal, for example 4
                        // pages left with firstEditableIndex 2 gives 2. Because of ||, the
                        // saved-file state is read only when PdfChangeTracker reports no unsaved
                        // changes.
                        onChanged.invoke(PdfChangeTracker.hasUnsavedChanges(pages.size() - firstEditableIndex.getIntValue(), (byte[]) baseBytesState.getValue(), (byte[]) editedBytesState.getValue())
                                || (File) savedFileState.getValue() != null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // No bounds check is made here. The index goes to seekToRow exactly as passed
                    // in.
                    int index = ((Number) obj).intValue();
                    DocumentUtils4.seekToRow((QueryKey) boundArg1, (SpreadsheetViewState) boundArg2, (CoroutineScope) boundArg3, (DataSource2) boundArg4, (List) boundArg5, (PanelState) boundArg6,
                            (PdfViewState) boundArg7, index);
                    return Unit.INSTANCE;
                }
        }
    }
}
