/*
 * Applies one edit from the label editor to both the editor state and the currently selected
 * label. With kind 0 the argument is the new text; otherwise it is the bold flag. In either case
 * textState takes the value first. Then, if selectedIndex holds an index whose item is a
 * MarkupLabel, that item is replaced in place by a copy carrying the new value.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;

public final class TextAnnotationUpdater implements Function1 {
    public final int kind;
    public final MutableState selectedIndex;
    public final MutableState textState;
    public final SnapshotStateList items;

    public TextAnnotationUpdater(MutableState textState, MutableState selectedIndex, SnapshotStateList items, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.selectedIndex = selectedIndex;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SnapshotStateList list = this.items;
        MutableState mutableState = this.textState;
        switch (i) {
            case 0:
                String labelText = (String) obj;
                Intrinsics.checkNotNullParameter(labelText, "value");
                mutableState.setValue(labelText);
                Number item = (Integer) this.selectedIndex.getValue();
                if (item != null) {
                    int i2 = item.intValue();
                    Object target = ListUtils.getOrNull(i2, list);
                    MarkupLabel label = target instanceof MarkupLabel ? (MarkupLabel) target : null;
                    // The list is written only when the text really changes, so repeating the same
                    // value triggers no list update. The copy$default mask 30 (binary 11110)
                    // defaults every parameter except the first, the text.
                    if (label != null && !Intrinsics.areEqual(label.text, labelText)) {
                        list.set(i2, MarkupLabel.copy$default(label, labelText, 0L, 0, 0.0f, false, 30));
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bold = (Boolean) obj;
                // Unboxing here means a null argument throws before any state is changed.
                boolean isBold = bold;
                mutableState.setValue(bold);
                Number item2 = (Integer) this.selectedIndex.getValue();
                if (item2 != null) {
                    int i3 = item2.intValue();
                    Object target2 = ListUtils.getOrNull(i3, list);
                    MarkupLabel label2 = target2 instanceof MarkupLabel ? (MarkupLabel) target2 : null;
                    if (label2 != null && label2.bold != isBold) {
                        // Mask 15 (binary 01111) defaults the first four parameters and supplies
                        // only the fifth, bold.
                        list.set(i3, MarkupLabel.copy$default(label2, null, 0L, 0, 0.0f, isBold, 15));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
