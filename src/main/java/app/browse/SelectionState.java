/*
 * Holds two observable Compose states for selection: whether selection is enabled, which starts
 * from the constructor argument, and whether selecting is under way, which starts false.
 */
package app.browse;

import app.data.KeyedLockPool;
import docx.model.DataNode;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class SelectionState {
    public static final KeyedLockPool defaultPager;
    public final MutableState enabled;
    public final MutableState selecting;

    static {
        // defaultPager is one shared KeyedLockPool, built once when the class loads from a
        // DialogContentLambda and a DataNode.
        DialogContentLambda dialogContentLambda = new DialogContentLambda((byte) 0, 9);
        DataNode dataNode = new DataNode(18);
        defaultPager = new KeyedLockPool(dialogContentLambda, dataNode);
    }

    public SelectionState(boolean z) {
        this.enabled = ComposerKt.mutableStateOf(z);
        this.selecting = ComposerKt.mutableStateOf(Boolean.FALSE);
    }

    public final void setEnabled(boolean z) {
        // Writes go through the MutableState objects, so composables that read enabled or
        // selecting are recomposed when the value changes.
        this.enabled.setValue(Boolean.valueOf(z));
    }

    public final void setSelecting(boolean z) {
        this.selecting.setValue(Boolean.valueOf(z));
    }
}
