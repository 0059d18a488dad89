/*
 * Records a text edit for one form field. The new string is put into textMap under the field's
 * objectNumber. enabledMap gets TRUE under the same key, always for kind 0 and for other kinds
 * only when the field type is "Ch".
 */
package app.viewer4;

import app.document3.FormField2;

public final class TextKeyUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textMap;
    public final FormField2 item;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap enabledMap;

    /**
     * textMap is the first map parameter and enabledMap the second; swapping them at a call site
     * would store Booleans where text is expected.
     */
    public TextKeyUpdater(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, FormField2 formField2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, int kind) {
        this.kind = kind;
        this.textMap = pendingEdits;
        this.item = formField2;
        this.enabledMap = pendingEdits2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FormField2 formField2 = this.item;
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.enabledMap;
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = this.textMap;
        switch (kind) {
            case 0:
                String str = (String) obj;
                ae.l_2.g(str, "it");
                // Keys are object numbers, so a second edit of the same field replaces the earlier
                // text.
                pendingEdits2.put(formField2.objectNumber, str);
                pendingEdits.put(formField2.objectNumber, Boolean.TRUE);
                return kd.o_2.a;
            default:
                String str2 = (String) obj;
                ae.l_2.g(str2, "it");
                pendingEdits2.put(formField2.objectNumber, str2);
                // Only fields of type "Ch" are flagged here
                if (ae.l_2.c(formField2.type, "Ch")) {
                    pendingEdits.put(formField2.objectNumber, Boolean.TRUE);
                }
                return kd.o_2.a;
        }
    }
}
