/*
 * Starts a sheet edit pass from a no-argument callback: invoke builds a TrimFlagUpdater from the
 * callback, sheet, loading state, items and position, then calls SheetEditUtils.applyEdits with
 * every captured value and that updater. The only thing mode changes is the integer variant given
 * to the updater, so the nine branches differ in a single constant. The first constructor always
 * sets mode 4, while the second takes mode from its caller. All fields are fixed once constructed,
 * so repeated calls hand applyEdits the same objects.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;
import java.util.List;
import xlsx.XlsxSheet;

/** Starts an edit pass on the sheet; {@code mode} selects the variant handed to {@link TrimFlagUpdater}. */
public final class TaskStarter implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the updater variant: mode 0 gives 1, 1 gives 6, 2 gives 4, 3 gives 2, 4 gives 7, 5
     * gives 0, 6 gives 5, 7 gives 8, and anything else gives 3.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function3 callback;
    /**
     * The sheet goes both to the updater and as the first argument of applyEdits.
     */
    public final XlsxSheet scope;
    /**
     * The same MutableState object is given to both the updater and applyEdits.
     */
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Items and position travel together to both the updater and applyEdits.
     */
    public final List items;
    public final int position;
    public final Context appContext;
    public final ByteChunkBuffer repository;
    /**
     * The journal history is handed to applyEdits; the updater never receives it.
     */
    public final SizeBoundedCache2 cache;
    public final String query;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemList;
    public final androidx.compose.runtime.MutableIntState sortState;
    public final androidx.compose.runtime.MutableIntState filterState;
    public final androidx.compose.runtime.MutableIntState pagingState;

    /**
     * Fixes mode at 4, so invoke always uses updater variant 7. Parameter order differs from the
     * other constructor, and the several MutableState and MutableIntState parameters share types,
     * so a swapped argument still compiles.
     */
    public TaskStarter(int position, Context appContext, SizeBoundedCache2 cache, ByteChunkBuffer repository,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableIntState sortState, androidx.compose.runtime.MutableIntState filterState, androidx.compose.runtime.MutableIntState pagingState, String query, List items,
            XlsxSheet scope, kotlin.jvm.functions.Function3 callback, androidx.compose.runtime.snapshots.SnapshotStateMap itemList) {
        this.mode = 4;
        this.callback = callback;
        this.scope = scope;
        this.loadingState = loadingState;
        this.items = items;
        this.position = position;
        this.appContext = appContext;
        this.repository = repository;
        this.cache = cache;
        this.query = query;
        this.resultState = resultState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.itemList = itemList;
        this.sortState = sortState;
        this.filterState = filterState;
        this.pagingState = pagingState;
    }

    /**
     * Takes mode explicitly; any value outside 0 to 7 selects variant 3.
     */
    public TaskStarter(kotlin.jvm.functions.Function3 callback, XlsxSheet scope, Context appContext, ByteChunkBuffer repository,
            SizeBoundedCache2 cache, androidx.compose.runtime.MutableState loadingState, List items, int position, String query,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList,
            androidx.compose.runtime.MutableIntState sortState, androidx.compose.runtime.MutableIntState filterState, androidx.compose.runtime.MutableIntState pagingState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.scope = scope;
        this.appContext = appContext;
        this.repository = repository;
        this.cache = cache;
        this.loadingState = loadingState;
        this.items = items;
        this.position = position;
        this.query = query;
        this.resultState = resultState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.itemList = itemList;
        this.sortState = sortState;
        this.filterState = filterState;
        this.pagingState = pagingState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Mode 0 gives variant 1; the updater is built first because applyEdits takes it
                // as its last argument.
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 1);
                // applyEdits takes the sheet first and the updater last, with items and position
                // after progressState and loadingState after position, an order unlike either
                // constructor's.
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 1: {
                // Mode 1 gives variant 6; the updater's other arguments are identical in every
                // branch.
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 6);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 2: {
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 4);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 3: {
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 2);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 4: {
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 7);
                // Example: a starter from the first constructor has mode 4, so this branch runs
                // and the updater gets 7.
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 5: {
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 0);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 6: {
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 5);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            case 7: {
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 8);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
            default: {
                // Any mode outside 0 to 7 lands here with variant 3.
                final TrimFlagUpdater updater = new TrimFlagUpdater(this.callback, this.scope, this.loadingState, this.items, this.position, 3);
                SheetEditUtils.applyEdits(this.scope, this.appContext, this.repository, this.cache, this.query, this.resultState, this.errorState, this.progressState, this.items, this.position, this.loadingState, this.itemList, this.sortState, this.filterState, this.pagingState, updater);
                break;
            }
        }
        // Nothing from applyEdits is returned; every branch ends here with ud.o_2.a.
        return ud.o_2.a;
    }
}
