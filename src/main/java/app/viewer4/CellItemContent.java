/*
 * Renders one row of a lazy list that mixes header rows and change rows, given the item scope, the
 * row index, the composer and change flags. Header rows go to HeaderItem. Change rows go to
 * ChangeItem with the row's DiffChange, the shared width, a fling behaviour only while
 * flingEnabled holds true, the selected value with a remembered setter, and two current-row flags.
 * The currentState value is read two ways: it is compared with the row's navigation position, and
 * it is used as an index into changeRows.
 */
package app.viewer4;

import app.batch.IntValueSetter;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import codec.ChangeRow;
import app.document3.DiffChange;
import codec.HeaderRow;
import app.document3.SealedBase;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import gestures.FlingBehavior;
import lang.Unit;
import lazylist.ItemScope;
import lazylist.LazyErrors;

import java.util.ArrayList;
import java.util.List;

public final class CellItemContent implements Function4 {
    public final List rows;
    public final int itemWidth;
    public final FlingBehavior flingBehavior;
    public final MutableIntState selectedState;
    public final CompareChangeNavigation navigation;
    public final ArrayList changeRows;
    public final MutableState flingEnabled;
    public final MutableIntState currentState;

    public CellItemContent(List list, int i, FlingBehavior flingBehavior, MutableIntState mutableIntState, CompareChangeNavigation compareChangeNavigation, ArrayList arrayList, MutableState mutableState, MutableIntState mutableIntState2) {
        this.rows = list;
        this.itemWidth = i;
        this.flingBehavior = flingBehavior;
        this.selectedState = mutableIntState;
        this.navigation = compareChangeNavigation;
        this.changeRows = arrayList;
        this.flingEnabled = mutableState;
        this.currentState = mutableIntState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When bits 0x30 hold no known state for the index, the composer is asked: 32 marks the
        // index as changed, 16 as unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The first argument is false only when bits 0x91 read exactly 144, meaning index
        // unchanged (16) and bit 128 set with bit 1 clear; then the group is skipped.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            SealedBase row = (SealedBase) this.rows.get(index);
            if (row instanceof HeaderRow) {
                composer.startReplaceGroup(85564766);
                CompareRowsKt.HeaderItem(((HeaderRow) row).content, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!(row instanceof ChangeRow)) {
                    // Any row that is neither a header nor a change throws the error built by
                    // LazyErrors.
                    throw LazyErrors.unmatchedBranch(85563037, composer, false);
                }
                composer.startReplaceGroup(85568188);
                DiffChange change = ((ChangeRow) row).change;
                // ChangeItem gets a null fling while flingEnabled holds false.
                FlingBehavior fling = ((Boolean) this.flingEnabled.getValue()).booleanValue() ? this.flingBehavior : null;
                MutableIntState selected = this.selectedState;
                int selectedValue = selected.getIntValue();
                boolean selectedChanged = composer.changedInstance(selected);
                Object remembered = composer.rememberedValue();
                // The setter is rebuilt only on first composition or when a different
                // selected-state instance arrives, so recompositions reuse the same callback
                // object.
                if (selectedChanged || remembered == ComposerEmpty.VALUE) {
                    remembered = new IntValueSetter(selected, 3);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onSelect = (Function1) remembered;
                Integer position = (Integer) this.navigation.positions.get(index);
                MutableIntState current = this.currentState;
                int currentValue = current.getIntValue();
                // A row with no navigation position is never current.
                boolean isCurrent = position != null && position.intValue() == currentValue;
                // Example: currentState 1 and changeRows [0, 4, 7] give 4, so only the row at
                // index 4 gets isCurrentRow; a null result leaves it false.
                Integer currentRow = (Integer) ListUtils.getOrNull(current.getIntValue(), this.changeRows);
                boolean isCurrentRow = currentRow != null && currentRow.intValue() == index;
                // Shifts the index bits down for ChangeItem: changed 32 gives 4, and changed 16
                // gives 2.
                int flags = changed >> 3 & 0xe;
                CompareRowsKt.ChangeItem(index, change, this.itemWidth, fling, selectedValue, onSelect, isCurrent, isCurrentRow, composer, flags);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
