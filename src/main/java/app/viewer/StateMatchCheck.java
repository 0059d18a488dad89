/*
 * Checks whether values captured when the check was created still match the live Compose state,
 * and whether the screen is idle. It returns TRUE only when every comparison holds and nothing is
 * pending or busy. Fields named $expected hold the captured values, and fields named $current or
 * $pending hold state read at invoke time. A caller can run it later to tell whether the work it
 * started is still current.
 */
package app.viewer;

import app.document2.DbSelection;
import app.document2.DbSnapshot;
import app.document2.TableData;
import java.util.List;

public final class StateMatchCheck implements kotlin.jvm.functions.Function0 {
    public final TableData $expectedFilter;
    public final boolean $expectedFlag;
    public final DbSelection $expectedSelection;
    public final DbSnapshot $expectedSource;
    public final int $expectedPage;
    public final String $expectedPath;
    public final kotlin.Pair $expectedParams;
    public final int $expectedRevision;
    public final androidx.compose.runtime.MutableState $enabled;
    public final androidx.compose.runtime.MutableState $currentItems;
    public final androidx.compose.runtime.MutableState $currentSource;
    public final androidx.compose.runtime.MutableState $currentPath;
    public final androidx.compose.runtime.MutableIntState $currentCount;
    public final androidx.compose.runtime.MutableState $currentSelection;
    public final androidx.compose.runtime.MutableState $currentName;
    public final androidx.compose.runtime.MutableIntState $currentRevision;
    public final androidx.compose.runtime.MutableState $currentParams;
    public final androidx.compose.runtime.MutableState $currentFlag;
    public final androidx.compose.runtime.MutableState $pendingParams;
    public final androidx.compose.runtime.MutableState $isLoading;
    public final androidx.compose.runtime.MutableState $isReady;
    public final androidx.compose.runtime.MutableState $pendingFile;
    public final androidx.compose.runtime.MutableState $pendingFilter;
    public final androidx.compose.runtime.MutableState $isWorking;
    public final androidx.compose.runtime.MutableState $pendingTask;

    /**
     * Constructor parameters arrive in a different order from the field declarations, so the
     * assignments, not the position in the list, show which state lands in which field.
     */
    public StateMatchCheck(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, DbSnapshot dbSnapshot, androidx.compose.runtime.MutableState mutableState3, String str, int i, TableData tableData, DbSelection dbSelection, int i2, boolean z, androidx.compose.runtime.MutableState mutableState4, kotlin.Pair pair, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15) {
        this.$enabled = mutableState;
        this.$currentSource = mutableState2;
        this.$expectedSource = dbSnapshot;
        this.$currentPath = mutableState3;
        this.$expectedPath = str;
        this.$expectedPage = i;
        this.$expectedFilter = tableData;
        this.$expectedSelection = dbSelection;
        this.$expectedRevision = i2;
        this.$expectedFlag = z;
        this.$currentParams = mutableState4;
        this.$expectedParams = pair;
        this.$isReady = mutableState5;
        this.$currentCount = mutableIntState;
        this.$currentItems = mutableState6;
        this.$currentSelection = mutableState7;
        this.$currentRevision = mutableIntState2;
        this.$currentFlag = mutableState8;
        this.$pendingParams = mutableState9;
        this.$isLoading = mutableState10;
        this.$pendingFile = mutableState11;
        this.$pendingFilter = mutableState12;
        this.$isWorking = mutableState13;
        this.$currentName = mutableState14;
        this.$pendingTask = mutableState15;
    }

    @Override
    public final Object invoke() {
        // Any single mismatch short-circuits to FALSE. Source and filter are compared by
        // reference, while path, selection and params use equality. The filter is compared against
        // the entry that vd.o_2.v0 gives for the expected page index in the current items. Every
        // $pending value must be null, loading and working must be false, ready and enabled must
        // be true, and te.n_2.P0 must accept the current name.
        if (!((Boolean) this.$enabled.getValue()).booleanValue() || this.$currentSource.getValue() != this.$expectedSource || !le.k_2.c(this.$currentPath.getValue(), this.$expectedPath) || this.$currentCount.getIntValue() != this.$expectedPage || vd.o_2.v0(this.$expectedPage, (List) this.$currentItems.getValue()) != this.$expectedFilter || !le.k_2.c(this.$currentSelection.getValue(), this.$expectedSelection) || this.$currentRevision.getIntValue() != this.$expectedRevision || ((Boolean) this.$currentFlag.getValue()).booleanValue() != this.$expectedFlag || !le.k_2.c(this.$currentParams.getValue(), this.$expectedParams) || this.$pendingParams.getValue() != null || ((Boolean) this.$isLoading.getValue()).booleanValue() || this.$pendingFile.getValue() != null || !((Boolean) this.$isReady.getValue()).booleanValue() || this.$pendingFilter.getValue() != null || ((Boolean) this.$isWorking.getValue()).booleanValue() || !te.n_2.P0((String) this.$currentName.getValue()) || this.$pendingTask.getValue() != null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
