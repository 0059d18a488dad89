/*
 * A zero-argument function that does one of two jobs, chosen by the constructor used. The
 * constructor taking a PdfOfficeRoute sets kind 0, and invoke then returns
 * ActionUtils.shouldRefreshPage over its states and route. The other constructor sets kind 1, and
 * invoke starts a FileOpenerCoroutine on the given scope for the file held in stateB. It skips the
 * start when no file is set or stateC is true. stateA, stateH, stateI and stateJ are typed Object
 * because they hold different types per kind and are cast back in invoke.
 */
package app.viewer4;

import database.FileOpenerCoroutine;
import java.io.File;
import viewer.EditorTransactionGate;

public final class SessionLaunchFunction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds a CoroutineScope for kind 1 and a MutableState for kind 0.
     */
    public final Object stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    /**
     * Holds an EditorTransactionGate for kind 1 and a MutableState for kind 0.
     */
    public final Object stateH;
    /**
     * Holds a Mutex for kind 1 and a MutableState for kind 0.
     */
    public final Object stateI;
    /**
     * Holds a MutableIntState for kind 1 and the PdfOfficeRoute for kind 0.
     */
    public final Object stateJ;

    public SessionLaunchFunction(androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableIntState stateJ, kotlinx.coroutines.CoroutineScope stateA, kotlinx.coroutines.sync.Mutex stateI, EditorTransactionGate stateH) {
        super(0, ae.k_2.class, "retryDatabaseHistoryReload", "DbBody$lambda$128$retryDatabaseHistoryReload(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/EditorTransactionGate;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateD = stateD;
        this.stateJ = stateJ;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    public SessionLaunchFunction(androidx.compose.runtime.MutableState stateB, PdfOfficeRoute route, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI) {
        super(0, ae.k_2.class, "stillCurrent", "PdfViewerSession$PdfSessionContent$lambda$204$stillCurrent(Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOfficeRoute;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)Z", 0);
        this.kind = 0;
        this.stateB = stateB;
        this.stateJ = route;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateA = stateA;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The casts match what the kind 0 constructor stored; the result of
                // shouldRefreshPage is returned as is.
                return ActionUtils.shouldRefreshPage(this.stateB, (PdfOfficeRoute) this.stateJ, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateH, (androidx.compose.runtime.MutableState) this.stateI);
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.stateA;
                EditorTransactionGate transactionGate = (EditorTransactionGate) this.stateH;
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) this.stateI;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.stateJ;
                androidx.compose.runtime.State fileState = this.stateB;
                // stateB and stateC are read at call time, so each call sees their current values
                // rather than those at construction.
                File file = (File) fileState.getValue();
                if (file != null && !((Boolean) this.stateC.getValue()).booleanValue()) {
                    // CoroutineStart.UNDISPATCHED runs the coroutine on the calling thread until
                    // its first suspension. The value returned by this call is discarded.
                    ke.a0_2.w(coroutineScope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new FileOpenerCoroutine(transactionGate, file, mutex, fileState, this.stateD, mutableIntState, this.stateE, this.stateF, this.stateG, null, 18), 1);
                }
                return kd.o_2.a;
        }
    }
}
