package app.viewer4;

import android.content.Context;
import app.spreadsheet.DispatchLambda;

/**
 * Many fields share the type f1.h1_2, so swapping two constructor arguments still compiles but
 * sends the wrong state to startCutoutPreview.
 */
public final class AnnotateTextAction implements kotlin.jvm.functions.Function4 {
    public final f1.h1_2 pageState;
    public final kotlinx.coroutines.CoroutineScope session;
    public final f1.h1_2 selectedText;
    public final f1.h1_2 selectedAnchor;
    public final f1.h1_2 markupCount;
    public final se.a_2 onSelect;
    public final se.a_2 onDismiss;
    public final BitmapRefCounter viewerState;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markups;
    public final StrokeGroups onAdd;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markupKeys;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markupIds;
    public final f1.h1_2 pending;
    public final f1.h1_2 visible;
    public final f1.h1_2 zoom;
    public final f1.h1_2 scroll;
    public final f1.h1_2 busy;
    public final f1.h1_2 error;

    public AnnotateTextAction(f1.h1_2 mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, se.a_2 mutex, se.a_2 mutex2, BitmapRefCounter bitmapRefCounter, Context context, androidx.compose.runtime.snapshots.SnapshotStateList itemList, StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.snapshots.SnapshotStateList itemList3, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9, f1.h1_2 mutableState10) {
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
        // A null in either int argument throws during unboxing before anything is started.
        int intValue = (Integer) obj3;
        int intValue2 = (Integer) obj4;
        ae.l_2.g(str, "text");
        ae.l_2.g(anchor, "anchor");
        StateToggleAction stateToggleAction = new StateToggleAction(20, pageState);
        DispatchLambda dispatchLambda = new DispatchLambda(str, anchor, intValue, intValue2, 2);
        // The argument order must match startCutoutPreview exactly. These arguments are handed
        // over unchanged, and nothing is updated here after the call.
        BitmapUtilsKt.startCutoutPreview(session, selectedText, selectedAnchor, markupCount, onSelect, onDismiss, viewerState, context, markups, onAdd, markupKeys, markupIds, pending, visible, zoom, scroll, busy, error, stateToggleAction, dispatchLambda);
        return kd.o_2.a;
    }
}
