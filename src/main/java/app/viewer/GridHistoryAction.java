/*
 * Packages the arguments of a spreadsheet grid undo or redo call as a zero-argument function value
 * that can be stored and triggered later. The constructor stores each argument unchanged and hands
 * a target name and signature, chosen by mode, to the function-reference base class. invoke reads
 * the same mode and forwards the stored fields to SpreadsheetViewerKt.undoGrid or redoGrid.
 * Nothing changes between calls, so every invocation runs the step again with the same session,
 * scope, context and states.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/** Function reference to the spreadsheet grid undo (mode 0) or redo (mode 1) step. */
public final class GridHistoryAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Read twice: the constructor uses it to pick the reference name and signature, and invoke
     * uses it to pick the call, so 0 and 1 each give a matching pair.
     */
    public final int mode;
    public final SpreadsheetSessionState session;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;
    public final SpreadsheetTableState tableState;
    public final MutableState visibleCountState;
    public final Function1 onChange;

    public GridHistoryAction(SpreadsheetSessionState session, boolean primaryFlag, boolean secondaryFlag,
            CoroutineScope scope, MutableState state, Context context, SpreadsheetTableState tableState,
            MutableState visibleCountState, Function1 onChange, int mode) {
        // Arity 0 matches Function0. The name and signature strings describe the referenced
        // function to Kotlin reflection and to equality between references, so they must name the
        // same step that invoke performs.
        super(0, le.j_2.class, mode == 1 ? "redoGrid" : "undoGrid",
                mode == 1
                        ? "SpreadsheetViewer$lambda$18$0$redoGrid(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;)V"
                        : "SpreadsheetViewer$lambda$18$0$undoGrid(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.mode = mode;
        this.session = session;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.tableState = tableState;
        this.visibleCountState = visibleCountState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    MutableState visibleCountState = this.visibleCountState;
                    Function1 onChange = this.onChange;
                    // The signature declares the visible-count parameter as State, so the stored
                    // MutableState is passed as its State supertype.
                    SpreadsheetViewerKt.undoGrid(session, primaryFlag, secondaryFlag, scope, state, context, tableState,
                            visibleCountState, onChange);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState visibleCountState = this.visibleCountState;
                    Function1 onChange = this.onChange;
                    SpreadsheetViewerKt.redoGrid(session, primaryFlag, secondaryFlag, scope, state, context, tableState,
                            visibleCountState, onChange);
                    return Unit.INSTANCE;
                }
        }
    }
}
