/*
 * Checks, each time it is invoked, whether the table at index is still in exactly the state
 * captured when this check was built. It compares live StateHolder values with the captured owner,
 * key, id, flag and cached TableData, and it also requires that no file, edit, sheet or dirty flag
 * is pending. It returns a Boolean and changes no state.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.kotlin.collections.ListUtils;
import app.document3.DbSnapshot;
import app.document3.TableData;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.util.List;
import kotlin.Pair;
import androidx.compose.runtime.MutableIntState;
import state.StateHolder;
import app.util.Intrinsics;

public final class StateMatchCheck implements Function0 {

    public final int index;
    public final StateHolder isActive;
    public final StateHolder currentOwner;
    public final DbSnapshot owner;
    public final StateHolder currentKey;
    public final String key;
    public final TableData cachedState;
    public final boolean flag;
    public final StateHolder currentId;
    public final kotlin.Pair id;
    public final boolean allowEmpty;
    public final SnapshotStateMap selection;
    public final StateHolder items;
    public final MutableIntState selectedIndex;
    public final StateHolder isLoaded;
    public final StateHolder pendingFile;
    public final StateHolder pendingEdit;
    public final StateHolder pendingSheet;
    public final StateHolder isDirty;
    public final StateHolder pendingValue;

    public StateMatchCheck(int index, StateHolder isActive, StateHolder currentOwner, DbSnapshot owner, StateHolder currentKey, String key, TableData cachedState, boolean flag, StateHolder currentId, kotlin.Pair id, boolean allowEmpty, SnapshotStateMap selection, StateHolder items, MutableIntState selectedIndex, StateHolder isLoaded, StateHolder pendingFile, StateHolder pendingEdit, StateHolder pendingSheet, StateHolder isDirty, StateHolder pendingValue) {
        this.index = index;
        this.isActive = isActive;
        this.currentOwner = currentOwner;
        this.owner = owner;
        this.currentKey = currentKey;
        this.key = key;
        this.cachedState = cachedState;
        this.flag = flag;
        this.currentId = currentId;
        this.id = id;
        this.allowEmpty = allowEmpty;
        this.selection = selection;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isLoaded = isLoaded;
        this.pendingFile = pendingFile;
        this.pendingEdit = pendingEdit;
        this.pendingSheet = pendingSheet;
        this.isDirty = isDirty;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Object invoke() {
        // getOrNull gives null when index is outside the current list.
        List list = (List) items.getValue();
        int index = this.index;
        TableData item = (TableData) ListUtils.getOrNull(index, list);
        boolean active = (Boolean) isActive.getValue();
        boolean matches = false;
        // These first four tests run before anything is read from item. The owner is compared by
        // reference, while the key is compared by equality.
        if (active && this.currentOwner.getValue() == this.owner && Intrinsics.areEqual(this.currentKey.getValue(), this.key) && this.selectedIndex.getIntValue() == index) {
            String name = item != null ? item.name : null;
            TableData cached = this.cachedState;
            // The live item must match the cached one by name, windowStart and row count, but row
            // contents are not compared. The last clause passes when allowEmpty is true, or
            // otherwise when combineFlags of a non-empty selection and a non-null pendingValue
            // returns false.
            if (Intrinsics.areEqual(name, cached.name) && item.windowStart == cached.windowStart
                    && item.rows.size() == cached.rows.size()
                    && ((Boolean) this.isLoaded.getValue()).booleanValue() == this.flag
                    && Intrinsics.areEqual(this.currentId.getValue(), this.id)
                    && !((Boolean) this.pendingFile.getValue()).booleanValue()
                    && ((File) this.pendingEdit.getValue()) == null
                    && ((TableData) this.pendingSheet.getValue()) == null
                    && !((Boolean) this.isDirty.getValue()).booleanValue()
                    && (this.allowEmpty || !BooleanUtils.combineFlags(!this.selection.isEmpty(), ((kotlin.Pair) this.pendingValue.getValue()) != null))) {
                matches = true;
            }
        }
        // Any failed test gives false, including an inactive state or a changed selected index.
        return Boolean.valueOf(matches);
    }
}
