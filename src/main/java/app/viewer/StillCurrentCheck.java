/*
 * Zero-argument check that returns true only when every captured expectation still holds against
 * the live Compose state. It first requires the sheet to be visible, the same session object and
 * title to be selected, and the pager to be on this index. It then compares the sheet at that
 * index with the captured snapshot. It also requires no loading, no error file, no pending sheet
 * and no failure. A single mismatch yields false.
 */
package app.viewer;

import app.document2.AdmissionDigests;
import app.document2.DbSnapshot;
import app.document2.TableData;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Pair;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.List;

public final class StillCurrentCheck implements Function0 {
    public final int index;
    public final MutableState sheetVisible;
    public final MutableState sheetState;
    public final DbSnapshot sessionKey;
    public final MutableState selectedKey;
    public final String sessionTitle;
    public final TableData snapshot;
    public final boolean isFiltered;
    public final MutableState lastSelection;
    public final kotlin.Pair expectedPair;
    public final boolean allowEmpty;
    public final SnapshotStateList cache;
    public final MutableState sheetsState;
    public final MutableIntState pagerState;
    public final MutableState filterEnabled;
    public final MutableState loading;
    public final MutableState errorFile;
    public final MutableState pendingSheet;
    public final MutableState failed;
    public final MutableState pendingPair;

    public StillCurrentCheck(int i, MutableState sheetVisible, MutableState sheetState, DbSnapshot dbSnapshot, MutableState selectedKey, String str, TableData tableData, boolean z, MutableState lastSelection, kotlin.Pair pair2, boolean z2, SnapshotStateList itemList, MutableState sheetsState, MutableIntState pagerState, MutableState filterEnabled, MutableState loading, MutableState errorFile, MutableState pendingSheet, MutableState failed, MutableState pendingPair) {
        this.index = i;
        this.sheetVisible = sheetVisible;
        this.sheetState = sheetState;
        this.sessionKey = dbSnapshot;
        this.selectedKey = selectedKey;
        this.sessionTitle = str;
        this.snapshot = tableData;
        this.isFiltered = z;
        this.lastSelection = lastSelection;
        this.expectedPair = pair2;
        this.allowEmpty = z2;
        this.cache = itemList;
        this.sheetsState = sheetsState;
        this.pagerState = pagerState;
        this.filterEnabled = filterEnabled;
        this.loading = loading;
        this.errorFile = errorFile;
        this.pendingSheet = pendingSheet;
        this.failed = failed;
        this.pendingPair = pendingPair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = (List) this.sheetsState.getValue();
        int index = this.index;
        TableData tableData = (TableData) CollectionUtils.elementAt(index, list);
        boolean visible = ((Boolean) this.sheetVisible.getValue()).booleanValue();
        boolean z = false;
        // The session is compared by reference and the title by equality, and the pager's current
        // value must equal this index.
        if (visible && this.sheetState.getValue() == this.sessionKey && Intrinsics.c(this.selectedKey.getValue(), this.sessionTitle) && this.pagerState.getValue() == index) {
            String str = tableData != null ? tableData.name : null;
            TableData expected = this.snapshot;
            // The sheet matches the snapshot by name, window start and row count, not by contents.
            // For example, a sheet with the same name whose window moved from 0 to 500 fails.
            // Unless allowEmpty is set, the result also depends on whether the cache is non-empty
            // and whether a pending pair is present.
            if (Intrinsics.c(str, expected.name) && tableData.windowStart == expected.windowStart && tableData.rows.size() == expected.rows.size()
                    && ((Boolean) this.filterEnabled.getValue()).booleanValue() == this.isFiltered && Intrinsics.c(this.lastSelection.getValue(), this.expectedPair)
                    && !((Boolean) this.loading.getValue()).booleanValue() && ((File) this.errorFile.getValue()) == null && ((TableData) this.pendingSheet.getValue()) == null
                    && !((Boolean) this.failed.getValue()).booleanValue() && (this.allowEmpty || !AdmissionDigests.either(!this.cache.isEmpty(), ((kotlin.Pair) this.pendingPair.getValue()) != null))) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
