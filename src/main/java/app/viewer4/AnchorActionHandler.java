/*
 * Adapts a five-argument callback into a call that starts a cutout preview. The handler captures
 * editor states, a coroutine scope, two mutexes, a context and several lists once at construction.
 * Each invoke unpacks two ints, a boolean, a TableStyle anchor and a third int. It wraps docState
 * in a StateToggleAction, packs the callback values into a BitmapTransform, and hands everything
 * to BitmapUtilsKt.startCutoutPreview. Nothing is changed here beyond what that call does.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function5;
import app.kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;
import app.util.Intrinsics;

public final class AnchorActionHandler implements Function5 {
    /**
     * Used only inside the StateToggleAction built in invoke; it is never passed to the preview
     * call directly.
     */
    public final MutableState docState;
    public final CoroutineScope anchorFactory;
    public final MutableState scaleState;
    public final MutableState offsetState;
    public final MutableState visibleState;
    public final Mutex onTap;
    public final Mutex onLongPress;
    public final BitmapRefCounter gestures;
    public final Context context;
    public final SnapshotStateList items;
    public final StrokeGroups host;
    public final SnapshotStateList strokeItems;
    public final SnapshotStateList layerItems;
    public final MutableState selectedState;
    public final MutableState hoverState;
    public final MutableState dragState;
    public final MutableState zoomLevelState;
    public final MutableState rotationState;
    public final MutableState visibilityState;

    public AnchorActionHandler(MutableState docState, CoroutineScope anchorFactory,
                               MutableState scaleState, MutableState offsetState, MutableState visibleState,
                               Mutex onTap, Mutex onLongPress, BitmapRefCounter gestures, Context context,
                               SnapshotStateList items, StrokeGroups host, SnapshotStateList strokeItems, SnapshotStateList layerItems,
                               MutableState selectedState, MutableState hoverState, MutableState dragState,
                               MutableState zoomLevelState, MutableState rotationState, MutableState visibilityState) {
        this.docState = docState;
        this.anchorFactory = anchorFactory;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.visibleState = visibleState;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.gestures = gestures;
        this.context = context;
        this.items = items;
        this.host = host;
        this.strokeItems = strokeItems;
        this.layerItems = layerItems;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.dragState = dragState;
        this.zoomLevelState = zoomLevelState;
        this.rotationState = rotationState;
        this.visibilityState = visibilityState;
    }

    /**
     * Arguments arrive untyped: p1, p2 and p5 must be Integer, p3 Boolean and p4 TableStyle, or
     * the casts throw ClassCastException. A null in p1, p2, p3 or p5 fails on unboxing before the
     * anchor check is reached.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int firstValue = (Integer) p1;
        int secondValue = (Integer) p2;
        boolean flag = (Boolean) p3;
        TableStyle anchor = (TableStyle) p4;
        int thirdValue = (Integer) p5;
        // The null check on the anchor runs before any toggle action or transform is built, so
        // nothing is created for a call without an anchor.
        Intrinsics.checkNotNullParameter(anchor, "anchor");

        StateToggleAction stateToggleAction = new StateToggleAction(19, this.docState);
        // The boolean goes first in the transform's arguments, ahead of the two ints, the anchor
        // and the third int, which differs from the order the callback supplies them in.
        BitmapTransform bitmapTransform = new BitmapTransform(flag, firstValue, secondValue, anchor, thirdValue);

        // Captured fields are forwarded in their declared order, with docState left out, followed
        // by the two objects just built.
        BitmapUtilsKt.startCutoutPreview(this.anchorFactory, this.scaleState, this.offsetState, this.visibleState, this.onTap, this.onLongPress, this.gestures, this.context, this.items, this.host, this.strokeItems, this.layerItems, this.selectedState, this.hoverState, this.dragState, this.zoomLevelState, this.rotationState, this.visibilityState, stateToggleAction, bitmapTransform);

        return Unit.INSTANCE;
    }

}
