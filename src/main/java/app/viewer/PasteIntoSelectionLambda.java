/*
 * Wraps a call to CellActions.launchSelectionJob as a no-argument function object. The constructor
 * captures twenty-one values: a coroutine scope, state holders, a flag, a clipboard, a context,
 * the sheet model, a list, an index and two snapshot lists. Each invoke forwards the same captured
 * objects in the same order. The superclass call records the referenced function's owner, name and
 * JVM descriptor.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

/** Function reference to the viewer's local pasteIntoSelection function. */
public final class PasteIntoSelectionLambda extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * The first forwarded value; launchSelectionJob receives the fields in declaration order,
     * which here also matches the constructor.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState state;
    /**
     * The only boolean captured; it is fixed at construction and goes third in the forwarded call.
     */
    public final boolean flag;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    /**
     * Forwarded between state8 and the clipboard.
     */
    public final androidx.compose.runtime.MutableIntState intState;
    /**
     * Forwarded untouched; invoke never reads it itself.
     */
    public final androidx.compose.ui.platform.Clipboard clipboardReader;
    public final Context context;
    public final OdsSheetModel odsSheetModel;
    public final List list;
    /**
     * A plain int fixed at construction; forwarding a different position needs a new instance.
     */
    public final int index;
    public final androidx.compose.runtime.MutableState state9;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList2;
    public final androidx.compose.runtime.MutableState state11;

    public PasteIntoSelectionLambda(kotlinx.coroutines.CoroutineScope coroutineScope,
                                    androidx.compose.runtime.MutableState state,
                                    boolean flag,
                                    androidx.compose.runtime.MutableState state2,
                                    androidx.compose.runtime.MutableState state3,
                                    androidx.compose.runtime.MutableState state4,
                                    androidx.compose.runtime.MutableState state5,
                                    androidx.compose.runtime.MutableState state6,
                                    androidx.compose.runtime.MutableState state7,
                                    androidx.compose.runtime.MutableState state8,
                                    androidx.compose.runtime.MutableIntState intState,
                                    androidx.compose.ui.platform.Clipboard clipboardReader,
                                    Context context,
                                    OdsSheetModel odsSheetModel,
                                    List list,
                                    int index,
                                    androidx.compose.runtime.MutableState state9,
                                    androidx.compose.runtime.MutableState state10,
                                    androidx.compose.runtime.snapshots.SnapshotStateList pageList,
                                    androidx.compose.runtime.snapshots.SnapshotStateList pageList2,
                                    androidx.compose.runtime.MutableState state11) {
        // Arity 0 matches Function0's no-argument invoke; the owner class, the name
        // pasteIntoSelection and the descriptor identify the referenced function.
        super(0, le.j_2.class, "pasteIntoSelection",
                "OdsViewer$lambda$121$pasteIntoSelection(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/ui/platform/Clipboard;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/OdsSheetModel;Ljava/util/List;ILandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;)V",
                0);
        // Each parameter is stored in the field of the same name, in declaration order.
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.flag = flag;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.intState = intState;
        this.clipboardReader = clipboardReader;
        this.context = context;
        this.odsSheetModel = odsSheetModel;
        this.list = list;
        this.index = index;
        this.state9 = state9;
        this.state10 = state10;
        this.pageList = pageList;
        this.pageList2 = pageList2;
        this.state11 = state11;
    }

    /**
     * Takes no arguments; everything the call needs comes from the captured fields.
     */
    @Override
    public final Object invoke() {
        // Arguments go out in exactly the constructor's order. launchSelectionJob takes them by
        // position, so swapping two androidx.compose.runtime.MutableState values would still compile but pass the wrong states.
        CellActions.launchSelectionJob(this.coroutineScope,
                this.state,
                this.flag,
                this.state2,
                this.state3,
                this.state4,
                this.state5,
                this.state6,
                this.state7,
                this.state8,
                this.intState,
                this.clipboardReader,
                this.context,
                this.odsSheetModel,
                this.list,
                this.index,
                this.state9,
                this.state10,
                this.pageList,
                this.pageList2,
                this.state11);
        // Any result of launchSelectionJob is discarded; every call returns this same value.
        return ud.o_2.a;
    }
}
