/*
 * Forwards an EditorMarker, together with the fifteen values captured at construction, to
 * CellEditor.pasteFromClipboard each time it is invoked, and passes false as the last argument.
 * The context, table data, two flags, item list, tile cache, completion callback and the several
 * Compose state holders are stored once by the constructor and are reused unchanged on every call.
 * No state is changed here, so any effect on zoom, scroll, adjustments, pivot or the dirty flag
 * happens only inside the paste call. The result is always Unit.
 */
package app.viewer;

import android.content.Context;
import app.document2.TableData;
import app.document2.TileCache;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ApplyEditAction implements Function1 {
    public final MutableState brightnessState;
    public final MutableState contrastState;
    public final Context context;
    public final MutableState dirtyState;
    public final Function1 onDone;
    public final boolean readOnly;
    public final SnapshotStateList settings;
    public final MutableState sharpenState;
    public final MutableIntState pivotX;
    public final MutableIntState pivotY;
    public final MutableState scrollState;
    public final boolean showThumbnails;
    public final TableData source;
    public final TileCache storage;
    public final MutableState zoomState;

    /**
     * The five MutableState arguments are assigned in order to zoom, scroll, brightness, contrast
     * and sharpen, and the two int states to pivotX then pivotY, so swapping arguments at a call
     * site silently swaps those roles.
     */
    public ApplyEditAction(Context context, TableData tableData, boolean z, boolean z2, SnapshotStateList itemList, TileCache tileCache, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState2, MutableIntState mutableIntState22, MutableState mutableState6) {
        this.context = context;
        this.source = tableData;
        this.readOnly = z;
        this.showThumbnails = z2;
        this.settings = itemList;
        this.storage = tileCache;
        this.onDone = function1;
        this.zoomState = mutableState;
        this.scrollState = mutableState2;
        this.brightnessState = mutableState3;
        this.contrastState = mutableState4;
        this.sharpenState = mutableState5;
        this.pivotX = mutableIntState2;
        this.pivotY = mutableIntState22;
        this.dirtyState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the null check, so an argument of another type fails with
        // ClassCastException rather than with the named parameter check.
        EditorMarker editorMarker = (EditorMarker) obj;
        Intrinsics.checkNotNullParameter(editorMarker, "it");
        // The argument order here must match the paste method's parameters, which follow the
        // constructor's order rather than the field declaration order.
        CellEditor.pasteFromClipboard(this.context, this.source, this.readOnly, this.showThumbnails, this.settings, this.storage, this.onDone, this.zoomState, this.scrollState, this.brightnessState, this.contrastState, this.sharpenState, this.pivotX, this.pivotY, this.dirtyState, editorMarker, false);
        return Unit.INSTANCE;
    }
}
