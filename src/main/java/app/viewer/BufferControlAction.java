/*
 * Runs one of five edits on a shared EditHistory, chosen by mode, and each edit is guarded by
 * enabled so that a disabled action changes nothing. Mode 0 and the default branch step the
 * sizeLimit value down or up. Mode 1 moves the edit stored under the current sizeLimit key from
 * edits into buffer. Modes 2 and 3 move the newest EditChange between the buffer's two deques.
 * Every branch returns the same constant result.
 */
package app.viewer;

import app.media.TaggedHolder;

public final class BufferControlAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int mode;
    public final boolean enabled;
    public final EditHistory owner;

    public BufferControlAction(boolean z, EditHistory editHistory, int i) {
        this.mode = i;
        this.enabled = z;
        this.owner = editHistory;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.enabled) {
                    EditHistory editHistory = this.owner;
                    // The cursor is reset before the bound check, so it drops to 0 even when
                    // sizeLimit is already 0 and nothing else changes.
                    editHistory.setCursor(0);
                    androidx.compose.runtime.MutableLongState composeStateList = editHistory.sizeLimit;
                    // Keeps the value from going negative: 3 becomes 2, but 0 is left as it is.
                    if (composeStateList.getLongValue() > 0L) {
                        editHistory.setSize(composeStateList.getLongValue() - 1L);
                    }
                }
                return ud.o_2.a;
            case 1:
                if (this.enabled) {
                    EditHistory editHistory2 = this.owner;
                    TaggedHolder taggedhash = editHistory2.buffer;
                    androidx.compose.runtime.MutableIntState mutableIntState2 = editHistory2.revision;
                    androidx.compose.runtime.MutableLongState composeStateList2 = editHistory2.sizeLimit;
                    // The Byte is looked up before the remove on the next line. Swapping the two
                    // would hand addEntry the value after its removal.
                    taggedhash.addEntry(composeStateList2.getLongValue(), (Byte) editHistory2.edits.get(composeStateList2.getLongValue()), null);
                    editHistory2.edits.remove(Long.valueOf(composeStateList2.getLongValue()));
                    mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                    editHistory2.setCursor(0);
                }
                return ud.o_2.a;
            case 2:
                if (this.enabled) {
                    EditHistory editHistory3 = this.owner;
                    TaggedHolder taggedhash2 = editHistory3.buffer;
                    // Taking from primary and appending to secondary makes modes 2 and 3 mirror
                    // images. A change moved here is the one mode 3 would move back, and applyEdit
                    // gets true here and false there.
                    EditChange editChange = (EditChange) ((kotlin.collections.ArrayDeque) taggedhash2.primary).removeLastOrNull();
                    if (editChange != null) {
                        ((kotlin.collections.ArrayDeque) taggedhash2.secondary).addLast(editChange);
                    }
                    if (editChange != null) {
                        editHistory3.applyEdit(editChange, true);
                    }
                }
                return ud.o_2.a;
            case 3:
                if (this.enabled) {
                    EditHistory editHistory4 = this.owner;
                    TaggedHolder taggedhash3 = editHistory4.buffer;
                    EditChange editChange3 = (EditChange) ((kotlin.collections.ArrayDeque) taggedhash3.secondary).removeLastOrNull();
                    if (editChange3 != null) {
                        ((kotlin.collections.ArrayDeque) taggedhash3.primary).addLast(editChange3);
                    }
                    if (editChange3 != null) {
                        editHistory4.applyEdit(editChange3, false);
                    }
                }
                return ud.o_2.a;
            default:
                if (this.enabled) {
                    EditHistory editHistory5 = this.owner;
                    editHistory5.setCursor(0);
                    androidx.compose.runtime.MutableLongState composeStateList3 = editHistory5.sizeLimit;
                    // Increments only while the result stays below maxBytes. With maxBytes 10, 8
                    // becomes 9, but 9 stays because 10 is not below 10.
                    if (composeStateList3.getLongValue() + 1L < editHistory5.maxBytes) {
                        editHistory5.setSize(composeStateList3.getLongValue() + 1L);
                    }
                }
                return ud.o_2.a;
        }
    }
}
