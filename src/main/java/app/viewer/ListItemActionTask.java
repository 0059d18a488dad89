/*
 * Runs one of four edit actions on the entry at index in layout.cells, dispatching on kind. Each
 * action goes through DrawingDialogsKt.commitEdits with the same seventeen pieces of editor state,
 * plus an optional extra task and a function describing the change. Kinds 0 and 1 act on the entry
 * alone, kind 2 pairs it with the entry before it, and other kinds pair it with the entry after
 * it. A branch silently does nothing when a needed entry or its partPath is missing. The exception
 * is kind 1, which shows a toast when rows holds one item or fewer.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import app.strings.ToolStrings;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import odf.ConfigurableFunction;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import t1.PageList;

public final class ListItemActionTask implements Function0 {

    // Selects the action run on the entry at index.
    public final int kind;
    public final RowLayoutData layout;
    public final int index;
    public final EditorSession session;
    public final LocalizedStrings2 strings;
    public final SnapshotStateList items;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final File file;
    public final CoroutineScope scope;
    public final BusyGuard busyGuard;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final PageList firstPages;
    public final PageList secondPages;
    public final MutableState seventhState;
    public final MutableLongState stateList;
    public final MutableState eighthState;

    /**
     * This constructor fixes kind 1 and takes its arguments in another order. The stored fields
     * end up the same as the general constructor's, so invoke need not know which constructor
     * built the task.
     */
    public ListItemActionTask(int i, EditorSession editorSession, RowLayoutData rowLayoutData, BusyGuard busyGuard, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableLongState composeStateList, File file, LocalizedStrings2 localizedStrings2, PageList pageList, PageList pageList2, SnapshotStateList itemList, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.layout = rowLayoutData;
        this.index = i;
        this.session = editorSession;
        this.strings = localizedStrings2;
        this.items = itemList;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.file = file;
        this.scope = coroutineScope;
        this.busyGuard = busyGuard;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.firstPages = pageList;
        this.secondPages = pageList2;
        this.seventhState = mutableState7;
        this.stateList = composeStateList;
        this.eighthState = mutableState8;
    }

    /**
     * General constructor: kind comes last and selects the branch in invoke.
     */
    public ListItemActionTask(RowLayoutData rowLayoutData, int i, SnapshotStateList itemList, MutableState mutableState, EditorSession editorSession, LocalizedStrings2 localizedStrings2, MutableState mutableState2, MutableState mutableState3, File file, CoroutineScope coroutineScope, BusyGuard busyGuard, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, PageList pageList, PageList pageList2, MutableState mutableState7, MutableLongState composeStateList, MutableState mutableState8, int i2) {
        this.kind = i2;
        this.layout = rowLayoutData;
        this.index = i;
        this.items = itemList;
        this.firstState = mutableState;
        this.session = editorSession;
        this.strings = localizedStrings2;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.file = file;
        this.scope = coroutineScope;
        this.busyGuard = busyGuard;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.firstPages = pageList;
        this.secondPages = pageList2;
        this.seventhState = mutableState7;
        this.stateList = composeStateList;
        this.eighthState = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The locals shuffle the names, but each commitEdits call passes the fields in declaration
        // order. That order is items, firstState, session, strings, secondState, thirdState, file,
        // scope, busyGuard, fourth to sixth states, firstPages, secondPages, seventhState,
        // stateList, eighthState. Keep it in step with commitEdits.
        kotlin.Unit unit = Unit.INSTANCE;
        final BusyGuard busyGuard = this.busyGuard;
        final PageList pageList = this.secondPages;
        final PageList pageList2 = this.firstPages;
        final MutableState mutableState = this.sixthState;
        final MutableState mutableState2 = this.fifthState;
        final MutableState mutableState3 = this.fourthState;
        final CoroutineScope coroutineScope = this.scope;
        final File file = this.file;
        final MutableState mutableState4 = this.thirdState;
        final MutableState mutableState5 = this.secondState;
        final LocalizedStrings2 localizedStrings2 = this.strings;
        final EditorSession editorSession = this.session;
        final MutableState mutableState6 = this.firstState;
        final SnapshotStateList itemList = this.items;
        final int i = this.index;
        final RowLayoutData rowLayoutData = this.layout;
        final MutableLongState composeStateList = this.stateList;
        final MutableState mutableState7 = this.eighthState;
        final MutableState mutableState8 = this.seventhState;
        switch (this.kind) {
            case 0:
                // getOrNull yields null for an index outside cells, so a stale index makes the
                // branch a no-op instead of throwing.
                final CellEntry cellEntry = (CellEntry) CollectionUtils.getOrNull(i, rowLayoutData.cells);
                final String str = cellEntry != null ? cellEntry.partPath : null;
                if (str != null) {
                    DrawingDialogsKt.commitEdits(itemList, mutableState6, editorSession, localizedStrings2, mutableState5, mutableState4, file, coroutineScope, busyGuard, mutableState3, mutableState2, mutableState, pageList2, pageList, mutableState8, composeStateList, mutableState7, null, new PartPathLambda(str, 19));
                }
                return unit;
            case 1:
                final CellEntry cellEntry2 = (CellEntry) CollectionUtils.getOrNull(i, rowLayoutData.cells);
                final String str2 = cellEntry2 != null ? cellEntry2.partPath : null;
                // A rows list of one or zero items shows the localized pptxDeckNeedsOneSlide toast
                // and commits nothing. Only with two or more rows and a known partPath does the
                // commit run, with a BackgroundTask4 over the item list and path as the extra
                // task.
                if (rowLayoutData.rows.size() <= 1) {
                    editorSession.showToast(localizedStrings2.getString4(ToolStrings.pptxDeckNeedsOneSlide));
                } else if (str2 != null) {
                    BackgroundTask4 backgroundTask4 = new BackgroundTask4(2, itemList, str2);
                    DrawingDialogsKt.commitEdits(itemList, mutableState6, editorSession, localizedStrings2, mutableState5, mutableState4, file, coroutineScope, busyGuard, mutableState3, mutableState2, mutableState, pageList2, pageList, mutableState8, composeStateList, mutableState7, backgroundTask4, new PartPathLambda(str2, 20));
                }
                return unit;
            case 2:
                final CellEntry cellEntry3 = (CellEntry) CollectionUtils.getOrNull(i, rowLayoutData.cells);
                final String str3 = cellEntry3 != null ? cellEntry3.partPath : null;
                // At index 0, i - 1 is -1, getOrNull gives null and str4 is null. The commit needs
                // both the current path and the previous path found in rows.
                final CellEntry cellEntry4 = (CellEntry) CollectionUtils.getOrNull(i - 1, rowLayoutData.cells);
                final String str4 = cellEntry4 != null ? cellEntry4.partPath : null;
                // The position is only tested for >= 0; the ConfigurableFunction receives the two
                // paths, not the index.
                final int iIndexOf = rowLayoutData.rows.indexOf(str4);
                if (str3 != null && iIndexOf >= 0) {
                    DrawingDialogsKt.commitEdits(itemList, mutableState6, editorSession, localizedStrings2, mutableState5, mutableState4, file, coroutineScope, busyGuard, mutableState3, mutableState2, mutableState, pageList2, pageList, mutableState8, composeStateList, mutableState7, null, new ConfigurableFunction(5, str3, str4));
                }
                return unit;
            default:
                final CellEntry cellEntry5 = (CellEntry) CollectionUtils.getOrNull(i, rowLayoutData.cells);
                final String str5 = cellEntry5 != null ? cellEntry5.partPath : null;
                // Mirror of kind 2 using the next entry: for the last index, i + 1 is past cells
                // and str6 is null. ConfigurableFunction is built with 6 here instead of 5.
                final CellEntry cellEntry6 = (CellEntry) CollectionUtils.getOrNull(i + 1, rowLayoutData.cells);
                final String str6 = cellEntry6 != null ? cellEntry6.partPath : null;
                final int iIndexOf2 = rowLayoutData.rows.indexOf(str6);
                if (str5 != null && iIndexOf2 >= 0) {
                    DrawingDialogsKt.commitEdits(itemList, mutableState6, editorSession, localizedStrings2, mutableState5, mutableState4, file, coroutineScope, busyGuard, mutableState3, mutableState2, mutableState, pageList2, pageList, mutableState8, composeStateList, mutableState7, null, new ConfigurableFunction(6, str5, str6));
                }
                return unit;
        }
    }
}
