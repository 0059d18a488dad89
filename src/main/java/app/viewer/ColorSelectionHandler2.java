/*
 * Handles a color choice for one part of a row. Each call takes a color string, finds the part at
 * the fixed index in rowLayoutData.parts and, if the lookup yields a part, passes an edit function
 * plus the shared editor states to DrawingDialogsKt.commitEdits. The states are captured once at
 * construction and passed unchanged on every call, so the same handler can be invoked again and
 * again with different colors.
 */
package app.viewer;

import java.io.File;

/** Applies a picked color to the part at the given index and commits the edit. */
public final class ColorSelectionHandler2 implements kotlin.jvm.functions.Function1 {
    /**
     * Only its parts list is read, and it is read inside invoke rather than at construction, so
     * the lookup sees the list as it stands when the color is picked.
     */
    public final RowLayoutData rowLayoutData;
    /**
     * Fixed position into rowLayoutData.parts; when the lookup for this index yields null, invoke
     * commits nothing.
     */
    public final int index;
    /**
     * From this field down, every field is passed to commitEdits in exactly its declaration order,
     * starting with this map.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap simpleList;
    public final androidx.compose.runtime.MutableState state;
    public final ActionSink actionSink;
    public final app.strings.LocalizedStrings2 localizedStrings2;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final app.document2.BusyGuard busyGuard;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList2;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableLongState valueState;
    public final androidx.compose.runtime.MutableState state8;

    /**
     * The parameter order differs from the field order. Callers must follow this parameter list,
     * because many neighbouring arguments share the type androidx.compose.runtime.MutableState and a swap would go unnoticed.
     */
    public ColorSelectionHandler2(int index,
                                  ActionSink actionSink,
                                  RowLayoutData rowLayoutData,
                                  app.document2.BusyGuard busyGuard,
                                  androidx.compose.runtime.MutableState state,
                                  androidx.compose.runtime.MutableState state2,
                                  androidx.compose.runtime.MutableState state3,
                                  androidx.compose.runtime.MutableState state4,
                                  androidx.compose.runtime.MutableState state5,
                                  androidx.compose.runtime.MutableState state6,
                                  androidx.compose.runtime.MutableState state7,
                                  androidx.compose.runtime.MutableState state8,
                                  androidx.compose.runtime.MutableLongState valueState,
                                  File file,
                                  app.strings.LocalizedStrings2 localizedStrings2,
                                  androidx.compose.runtime.snapshots.SnapshotStateList pageList,
                                  androidx.compose.runtime.snapshots.SnapshotStateList pageList2,
                                  androidx.compose.runtime.snapshots.SnapshotStateMap simpleList,
                                  kotlinx.coroutines.CoroutineScope coroutineScope) {
        // Each parameter is stored under the field of the same name; only the order of these
        // statements follows the fields.
        this.rowLayoutData = rowLayoutData;
        this.index = index;
        this.simpleList = simpleList;
        this.state = state;
        this.actionSink = actionSink;
        this.localizedStrings2 = localizedStrings2;
        this.state2 = state2;
        this.state3 = state3;
        this.file = file;
        this.coroutineScope = coroutineScope;
        this.busyGuard = busyGuard;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.pageList = pageList;
        this.pageList2 = pageList2;
        this.state7 = state7;
        this.valueState = valueState;
        this.state8 = state8;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with a ClassCastException before any part is looked up.
        String hex = (String) obj;
        le.k_2.g(hex, "color");
        // The part is looked up again on each call, so a part replaced in the list after
        // construction is the one that gets edited.
        PartInfo partInfo = (PartInfo) vd.o_2.v0(this.index, this.rowLayoutData.parts);
        if (partInfo != null) {
            // The edit function built here carries the found part and the picked color string, and
            // it is the last argument to commitEdits.
            LambdaDispatch kotlinFunction = new LambdaDispatch(21,
                    partInfo,
                    hex);
            // The argument just before the edit function is a literal null; every other argument
            // is a field passed as it is.
            DrawingDialogsKt.commitEdits(this.simpleList,
                    this.state,
                    this.actionSink,
                    this.localizedStrings2,
                    this.state2,
                    this.state3,
                    this.file,
                    this.coroutineScope,
                    this.busyGuard,
                    this.state4,
                    this.state5,
                    this.state6,
                    this.pageList,
                    this.pageList2,
                    this.state7,
                    this.valueState,
                    this.state8,
                    null,
                    kotlinFunction);
        }
        // The same value is returned whether or not a part was found, so a caller cannot tell from
        // the result whether an edit was committed.
        return ud.o_2.a;
    }
}
