/*
 * Function1 that stores edited text for a form field in valueMap, keyed by the field's
 * objectNumber, and can mark the same key in flagMap. Kind 0 always writes TRUE to the flag; any
 * other kind writes it only when the field's type is "Ch". Neither kind ever writes FALSE, so a
 * flag stays set once it has been written.
 */
package app.viewer;

import app.document2.FormField2;

public final class TextMapPutter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap valueMap;
    public final FormField2 field;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap flagMap;

    /**
     * Arguments arrive as valueMap, field, flagMap, kind.
     */
    public TextMapPutter(androidx.compose.runtime.snapshots.SnapshotStateMap itemList, FormField2 formField2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, int i) {
        this.kind = i;
        this.valueMap = itemList;
        this.field = formField2;
        this.flagMap = itemList2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                le.k_2.g(str, "it");
                FormField2 formField2 = this.field;
                Integer num = formField2.objectNumber;
                androidx.compose.runtime.snapshots.SnapshotStateMap itemList = this.valueMap;
                // Writing again under the same objectNumber replaces the earlier text.
                itemList.put(num, str);
                Integer num2 = formField2.objectNumber;
                androidx.compose.runtime.snapshots.SnapshotStateMap itemList2 = this.flagMap;
                itemList2.put(num2, Boolean.TRUE);
                return ud.o_2.a;
            default:
                String str2 = (String) obj;
                le.k_2.g(str2, "it");
                FormField2 formField22 = this.field;
                Integer num3 = formField22.objectNumber;
                androidx.compose.runtime.snapshots.SnapshotStateMap itemList3 = this.valueMap;
                itemList3.put(num3, str2);
                // For any type other than "Ch", flagMap is left as it is, so an earlier TRUE
                // survives.
                if (le.k_2.c(formField22.type, "Ch")) {
                    this.flagMap.put(formField22.objectNumber, Boolean.TRUE);
                }
                return ud.o_2.a;
        }
    }
}
