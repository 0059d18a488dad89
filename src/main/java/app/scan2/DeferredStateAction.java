/*
 * Zero-argument callback whose behaviour is fixed by mode, which each constructor sets. In mode 0
 * it launches a SuspendTask2 coroutine on the given scope with the pending output, the view model
 * and two states. In mode 1 it clears a flag state and, when the viewer is ready and the target
 * matches its origin, posts a version-history clear request. The Object fields hold different
 * types in each mode and are cast back in invoke.
 */
package app.scan2;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import app.strings.PendingCreateOutput;
import output.ViewerViewModel;
import androidx.compose.runtime.MutableState;
import app.viewer.SuspendTask2;
import app.viewer3.CacheUtils;
import app.viewer3.ReadyState;
import app.viewer3.VersionHistoryClearRequest;
import app.viewer3.VersionHistoryOwner;
import app.viewer3.ViewerActionSupport;

public final class DeferredStateAction implements Function0 {
    public final int mode;
    public final Object scope;
    public final Object action;
    public final Object state;
    public final MutableState sourceState;
    public final MutableState targetState;

    public DeferredStateAction(CoroutineScope coroutineScope, PendingCreateOutput pendingCreateOutput, ViewerViewModel viewerViewModel, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.action = pendingCreateOutput;
        this.state = viewerViewModel;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }

    /**
     * In this mode the third MutableState goes into state and receives the clear request, while
     * targetState holds the owner that is compared against.
     */
    public DeferredStateAction(app.viewer3.ViewerViewModel appContainer, VersionHistoryOwner versionHistoryOwner, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 1;
        this.scope = appContainer;
        this.action = versionHistoryOwner;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                PendingCreateOutput pendingCreateOutput = (PendingCreateOutput) this.action;
                ViewerViewModel viewerViewModel = (ViewerViewModel) this.state;
                // The work is only scheduled here; invoke returns without waiting for the
                // coroutine.
                Coroutines.launch$default(coroutineScope, null, null, new SuspendTask2(pendingCreateOutput, viewerViewModel, this.sourceState, this.targetState, null, 22), 3);
                return Unit.INSTANCE;
            // Handles mode 1 and any other value, though the constructors set only 0 and 1.
            default:
                app.viewer3.ViewerViewModel appContainer = (app.viewer3.ViewerViewModel) this.scope;
                VersionHistoryOwner versionHistoryOwner = (VersionHistoryOwner) this.action;
                MutableState mutableState = (MutableState) this.state;
                // Runs before the ready-state check, so the flag is cleared even when no request
                // is posted.
                CacheUtils.updateFlag(this.sourceState, false);
                Object value = appContainer.viewModel.uiState.getValue();
                ReadyState readyState;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                } else {
                    readyState = null;
                }
                VersionHistoryOwner versionHistoryOwnerOriginOf;
                if (readyState != null) {
                    versionHistoryOwnerOriginOf = ViewerActionSupport.originOf(readyState);
                } else {
                    versionHistoryOwnerOriginOf = null;
                }
                // A request is posted only when uiState is a ReadyState, its origin is non-null
                // and isSameTargetOrigin accepts the stored owner, the current target and that
                // origin.
                if (readyState != null && versionHistoryOwnerOriginOf != null && ViewerActionSupport.isSameTargetOrigin(versionHistoryOwner, (VersionHistoryOwner) this.targetState.getValue(), versionHistoryOwnerOriginOf, null)) {
                    mutableState.setValue(new VersionHistoryClearRequest(ViewerActionSupport.originOf(readyState), readyState.intent.documentKey));
                }
                return Unit.INSTANCE;
        }
    }
}
