package app.viewer;

import app.document2.DbSelection;
import app.document2.DbSnapshot;
import app.document2.TableData;
import java.util.List;

/**
 * Yields TRUE only when every live state still equals the value captured at construction and
 * nothing is pending, loading or working.
 */
public final class StateMatchCheck implements kotlin.jvm.functions.Function0 {
    public final TableData $expectedFilter;
    public final boolean $expectedFlag;
    public final DbSelection $expectedSelection;
    public final DbSnapshot $expectedSource;
    public final int $expectedPage;
    public final String $expectedPath;
    public final ud.g_2 $expectedParams;
    public final int $expectedRevision;
    public final f1.d1_2 $enabled;
    public final f1.d1_2 $currentItems;
    public final f1.d1_2 $currentSource;
    public final f1.d1_2 $currentPath;
    public final androidx.compose.runtime.MutableIntState $currentCount;
    public final f1.d1_2 $currentSelection;
    public final f1.d1_2 $currentName;
    public final androidx.compose.runtime.MutableIntState $currentRevision;
    public final f1.d1_2 $currentParams;
    public final f1.d1_2 $currentFlag;
    public final f1.d1_2 $pendingParams;
    public final f1.d1_2 $isLoading;
    public final f1.d1_2 $isReady;
    public final f1.d1_2 $pendingFile;
    public final f1.d1_2 $pendingFilter;
    public final f1.d1_2 $isWorking;
    public final f1.d1_2 $pendingTask;

    /**
     * The parameter order differs from the field order. Each parameter is assigned by position
     * here, so callers must follow this order.
     */
    public StateMatchCheck(f1.d1_2 mutableState, f1.d1_2 mutableState2, DbSnapshot dbSnapshot, f1.d1_2 mutableState3, String str, int i, TableData tableData, DbSelection dbSelection, int i2, boolean z, f1.d1_2 mutableState4, ud.g_2 pair, f1.d1_2 mutableState5, androidx.compose.runtime.MutableIntState mutableIntState, f1.d1_2 mutableState6, f1.d1_2 mutableState7, androidx.compose.runtime.MutableIntState mutableIntState2, f1.d1_2 mutableState8, f1.d1_2 mutableState9, f1.d1_2 mutableState10, f1.d1_2 mutableState11, f1.d1_2 mutableState12, f1.d1_2 mutableState13, f1.d1_2 mutableState14, f1.d1_2 mutableState15) {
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
        // Short-circuits, so a disabled check reads no further state. Source and the item at
        // expectedPage are compared by identity, and the other captured values with le.k_2.c. The
        // pending states must be null, isLoading and isWorking false, and isReady true.
        if (!((Boolean) this.$enabled.getValue()).booleanValue() || this.$currentSource.getValue() != this.$expectedSource || !le.k_2.c(this.$currentPath.getValue(), this.$expectedPath) || this.$currentCount.getIntValue() != this.$expectedPage || vd.o_2.v0(this.$expectedPage, (List) this.$currentItems.getValue()) != this.$expectedFilter || !le.k_2.c(this.$currentSelection.getValue(), this.$expectedSelection) || this.$currentRevision.getIntValue() != this.$expectedRevision || ((Boolean) this.$currentFlag.getValue()).booleanValue() != this.$expectedFlag || !le.k_2.c(this.$currentParams.getValue(), this.$expectedParams) || this.$pendingParams.getValue() != null || ((Boolean) this.$isLoading.getValue()).booleanValue() || this.$pendingFile.getValue() != null || !((Boolean) this.$isReady.getValue()).booleanValue() || this.$pendingFilter.getValue() != null || ((Boolean) this.$isWorking.getValue()).booleanValue() || !te.n_2.P0((String) this.$currentName.getValue()) || this.$pendingTask.getValue() != null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
