/*
 * Works as a three-argument function reference to applyReplaceAll: given a find string, a
 * replacement and a match-case flag, it starts a replace-all job only if a prepared replacement
 * still fits the request. The prepared replacement comes from a Function0 held in sessionState.
 * When it matches and the session is not recording, the session's exporter JobSlot is launched
 * with dispatch, load, start, result, error and finish callbacks built from the captured states.
 * Otherwise nothing is launched.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.ui.LoadCoroutine;

public final class ReplaceAllHandler extends FunctionReferenceImpl implements Function3 {

    public final Context context;

    public final CoroutineScope scope;

    public final SpreadsheetSessionState viewModel;

    public final boolean caseSensitive;

    public final MutableState replaceState;

    public final MutableState searchState;

    public final boolean wholeCell;

    public final MutableState sessionState;

    public final MutableState sheetState;

    public ReplaceAllHandler(SpreadsheetSessionState viewModel, CoroutineScope scope, MutableState sessionState,
                             Context context, MutableState sheetState, boolean caseSensitive,
                             boolean wholeCell, MutableState replaceState, MutableState searchState) {
        // Arity 3 matches invoke's three arguments; the name and signature strings describe the
        // referenced function.
        super(3, ae.k_2.class,
                "applyReplaceAll",
                "SpreadsheetViewer$lambda$17$0$69$applyReplaceAll(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroid/content/Context;Landroidx/compose/runtime/State;ZZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Ljava/lang/String;Ljava/lang/String;Z)V",
                0);
        this.viewModel = viewModel;
        this.scope = scope;
        this.sessionState = sessionState;
        this.context = context;
        this.sheetState = sheetState;
        this.caseSensitive = caseSensitive;
        this.wholeCell = wholeCell;
        this.replaceState = replaceState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object findArg, Object replacementArg, Object matchCaseArg) {
        SpreadsheetSessionState session = viewModel;
        String find = (String)findArg;
        String replacement = (String)replacementArg;
        // A null matchCase argument throws on unboxing, and a null find or replacement fails the
        // checks that follow.
        boolean matchCase = (Boolean)matchCaseArg;
        Intrinsics.checkNotNullParameter(find, "p0");
        Intrinsics.checkNotNullParameter(replacement, "p1");
        // While isRecording holds true nothing is launched; a null there throws on unboxing.
        if (!(Boolean)session.isRecording.getValue()) {
            State pendingState = sessionState;
            // The Function0 is invoked on every call to produce the current
            // SpreadsheetReplacement. Rows are compared with ==, so pending.rows must be the very
            // list object getRows returns now, not an equal copy.
            SpreadsheetReplacement pending = (SpreadsheetReplacement)((Function0)pendingState
                .getValue()).invoke();
            // Only apply when the pending preview still matches the current request
            if (pending.ready && session.getCursorPosition() == null
                && session.getRows() == pending.rows && Intrinsics.areEqual(pending.find,
                find) && Intrinsics.areEqual(pending.replacement, replacement) &&
                pending.matchCase == matchCase) {
                // Each callback captures the pending replacement or session; the two
                // ViewModelActions differ only by their second argument and go before and after
                // the result and error handlers.
                JobSlot jobs = session.exporter;
                DispatchAction dispatch = new
                    DispatchAction(pending, session, pendingState, 13);
                LoadCoroutine load = new
                    LoadCoroutine(pending, null, 5);
                ViewModelActions startAction = new ViewModelActions(session, 5);

                MutableState sheet = this.sheetState;
                // caseSensitive and wholeCell go to the result handler and are separate from the
                // matchCase argument compared above.
                ReplaceResultHandler resultHandler = new ReplaceResultHandler(
                        context, sheet, session, caseSensitive,
                        wholeCell, replaceState, searchState);
                ErrorTextSetter errorSetter = new ErrorTextSetter(session,
                    sheet, 0);
                ViewModelActions finishAction = new
                    ViewModelActions(session, 6);
                jobs.launch(this.scope, dispatch, load, startAction,
                    resultHandler, errorSetter, finishAction);
            }
        }

        // Unit is returned whether or not a job was launched, so callers cannot tell the two apart
        // from the result.
        return Unit.INSTANCE;
    }
}
