/*
 * A four-argument callback that receives selected text, its TextAnchor and two integers, and
 * starts a cutout preview for them through BitmapUtilsKt.startCutoutPreview. The constructor only
 * stores references: a coroutine scope, two mutexes, a BitmapRefCounter, a Context, StrokeGroups,
 * three snapshot lists and a set of MutableState fields. On each call it wraps pageState in a
 * StateToggleAction and packs the four arguments into a DispatchLambda. It then forwards those two
 * objects together with every other captured reference.
 */
package app.viewer4;

import android.content.Context;
import app.spreadsheet.DispatchLambda;

/**
 * Many fields share the type androidx.compose.runtime.MutableState, so swapping two constructor arguments still compiles but
 * sends the wrong state to startCutoutPreview.
 */
public final class AnnotateTextAction implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.MutableState pageState;
    public final kotlinx.coroutines.CoroutineScope session;
    public final androidx.compose.runtime.MutableState selectedText;
    public final androidx.compose.runtime.MutableState selectedAnchor;
    public final androidx.compose.runtime.MutableState markupCount;
    public final kotlinx.coroutines.sync.Mutex onSelect;
    public final kotlinx.coroutines.sync.Mutex onDismiss;
    public final BitmapRefCounter viewerState;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markups;
    public final StrokeGroups onAdd;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markupKeys;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markupIds;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState visible;
    public final androidx.compose.runtime.MutableState zoom;
    public final androidx.compose.runtime.MutableState scroll;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableState error;

    public AnnotateTextAction(androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.sync.Mutex mutex, kotlinx.coroutines.sync.Mutex mutex2, BitmapRefCounter bitmapRefCounter, Context context, androidx.compose.runtime.snapshots.SnapshotStateList itemList, StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.snapshots.SnapshotStateList itemList3, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        pageState = mutableState;
        session = coroutineScope;
        selectedText = mutableState2;
        selectedAnchor = mutableState3;
        markupCount = mutableState4;
        onSelect = mutex;
        onDismiss = mutex2;
        viewerState = bitmapRefCounter;
        this.context = context;
        markups = itemList;
        onAdd = strokeGroups;
        markupKeys = itemList2;
        markupIds = itemList3;
        pending = mutableState5;
        visible = mutableState6;
        zoom = mutableState7;
        scroll = mutableState8;
        busy = mutableState9;
        error = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        TextAnchor anchor = (TextAnchor) obj2;
        // Both integers are unboxed straight from Object. A null argument therefore throws
        // NullPointerException, and a value that is not an Integer throws ClassCastException.
        int intValue = (Integer) obj3;
        int intValue2 = (Integer) obj4;
        // The two checks cover only text and anchor; the integer arguments get no validation
        // beyond the unboxing above.
        ae.l_2.g(str, "text");
        ae.l_2.g(anchor, "anchor");
        // pageState is not passed to startCutoutPreview directly; it reaches the preview only
        // inside this StateToggleAction, which is built with selector 20.
        StateToggleAction stateToggleAction = new StateToggleAction(20, pageState);
        // A new DispatchLambda is built on every call, capturing this call's text, anchor and both
        // integers, with selector 2.
        DispatchLambda dispatchLambda = new DispatchLambda(str, anchor, intValue, intValue2, 2);
        // The eighteen captured references go in field-declaration order, excluding pageState,
        // followed by the two objects built above. This order has to match startCutoutPreview's
        // parameter list.
        BitmapUtilsKt.startCutoutPreview(session, selectedText, selectedAnchor, markupCount, onSelect, onDismiss, viewerState, context, markups, onAdd, markupKeys, markupIds, pending, visible, zoom, scroll, busy, error, stateToggleAction, dispatchLambda);
        // Unit is returned whatever the preview does; any result from startCutoutPreview is not
        // passed back to the caller.
        return kd.o_2.a;
    }
}
