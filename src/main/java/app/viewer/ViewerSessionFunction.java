/*
 * Zero-argument callback with two modes. Mode 0 returns, as a Boolean, what
 * DocumentUtils.isSameRenderState reports for the ten captured values. Mode 1 reads the current
 * file, and if one is open and the loading flag is false, it hands Coroutines.w a new
 * FileOpenCoroutine4 built from the guard, the mutex and the states, on the captured scope. The
 * slot fields hold different types in each mode, so invoke casts them according to mode.
 */
package app.viewer;

import app.document2.BusyGuard;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model2.Coroutines;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;

public final class ViewerSessionFunction extends FunctionReference implements Function0 {
    /**
     * 0 comes from the constructor labelled stillCurrent and 1 from the one labelled
     * retryDatabaseHistoryReload; no other value is ever set.
     */
    public final int mode;
    public final Object scope;
    public final MutableState fileState;
    public final MutableState loadingState;
    public final Object host;
    public final Object callback;
    public final MutableState sessionState;
    /**
     * Holds a PdfOfficeRoute in mode 0; for mode 1, see the constructor note.
     */
    public final Object gate;
    public final MutableState historyState;
    public final MutableState mutex;
    public final MutableState pageState;

    /**
     * Mode 1 constructor. Field names do not match their contents here: host holds the BusyGuard,
     * callback the Mutex, gate the MutableIntState, and loadingState the second state argument.
     */
    public ViewerSessionFunction(BusyGuard busyGuard, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, Mutex mutex, CoroutineScope coroutineScope) {
        // Arity 0 matches invoke. The name and descriptor only label the reference.
        super(0, FunctionReference2.class, "retryDatabaseHistoryReload", "DbBody$lambda$131$retryDatabaseHistoryReload(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/EditorTransactionGate;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 1;
        this.scope = coroutineScope;
        this.fileState = mutableState;
        this.host = busyGuard;
        this.callback = mutex;
        this.sessionState = mutableState3;
        this.gate = mutableIntState2;
        this.historyState = mutableState4;
        this.mutex = mutableState5;
        this.pageState = mutableState6;
        this.loadingState = mutableState2;
    }

    public ViewerSessionFunction(MutableState mutableState, PdfOfficeRoute pdfOfficeRoute, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        // In this mode, scope, host and callback hold mutableState7, mutableState8 and
        // mutableState9, not a scope, host or callback.
        super(0, FunctionReference2.class, "stillCurrent", "PdfViewerSession$PdfSessionContent$lambda$231$stillCurrent(Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOfficeRoute;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)Z", 0);
        this.mode = 0;
        this.fileState = mutableState;
        this.gate = pdfOfficeRoute;
        this.loadingState = mutableState2;
        this.sessionState = mutableState3;
        this.historyState = mutableState4;
        this.mutex = mutableState5;
        this.pageState = mutableState6;
        this.scope = mutableState7;
        this.host = mutableState8;
        this.callback = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Callers get a Boolean here, unlike mode 1, which returns Unit.
                return Boolean.valueOf(DocumentUtils.isSameRenderState(this.fileState, (PdfOfficeRoute) this.gate, this.loadingState, this.sessionState, this.historyState, this.mutex, this.pageState, (MutableState) this.scope, (MutableState) this.host, (MutableState) this.callback));
            default:
                MutableState mutableState = this.fileState;
                // The file is read once, and that value goes to the coroutine; the state itself is
                // also passed along.
                File file = (File) mutableState.getValue();
                // Reload only when a file is open and no reload is already running
                if (file != null && !((Boolean) this.loadingState.getValue()).booleanValue()) {
                    // gate is passed as the MutableIntState and callback as the Mutex, matching
                    // what the mode 1 constructor stored. The start mode is
                    // CoroutineStart.UNDISPATCHED.
                    Coroutines.w((CoroutineScope) this.scope, null, CoroutineStart.UNDISPATCHED, new FileOpenCoroutine4((BusyGuard) this.host, file, (Mutex) this.callback, mutableState, this.sessionState, (MutableIntState) this.gate, this.historyState, this.mutex, this.pageState, null), 1);
                }
                return Unit.INSTANCE;
        }
    }
}
