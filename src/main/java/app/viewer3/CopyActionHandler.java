/*
 * Acts as one Function1 callback whose behavior is fixed by the mode set at construction, each
 * mode serving a different viewer need around one ReadyState job and its ViewerViewModel. Modes 0
 * and 1 turn an AppAction into a result through DocumentShareKt.resolveAction using the job's
 * license tier. Mode 2 builds a cleanup object for a DisposableEffect. Modes 3 and 4 send render
 * failures either to a session-aware report or to a plain error. Any other mode, including the 5
 * set by the two-argument constructor, commits edits.
 */
package app.viewer3;

import app.viewer.CleanupTask3;
import app.document2.AppAction;
import app.document2.LicenseTier;
import support.ViewModelCallbackAdapter;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

public final class CopyActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 4 pick a specific case, and every other value
     * falls through to the edit-commit branch.
     */
    public final int mode;
    public final ReadyState job;
    public final ViewerViewModel viewModel;

    public CopyActionHandler(ReadyState job, ViewerViewModel viewModel, int mode) {
        this.mode = mode;
        this.job = job;
        this.viewModel = viewModel;
    }

    /**
     * Fixes mode at 5, so a handler built this way only ever commits edits.
     */
    public CopyActionHandler(ViewerViewModel viewModel, ReadyState job) {
        this.mode = 5;
        this.viewModel = viewModel;
        this.job = job;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        ViewerViewModel port2 = this.viewModel;
        kotlin.Unit unit = Unit.INSTANCE;
        ReadyState port = this.job;
        switch (mode) {
            case 0: {
                AppAction action = (AppAction)arg;
                Intrinsics.checkNotNullParameter(action, "action");
                // Unlike mode 1, the tier comes straight from tierOf(port) with no Free fallback.
                // The adapter lets resolveAction call back into viewModel.showProMark.
                return DocumentShareKt.resolveAction(action, DocumentShareKt.tierOf(port), new ViewModelCallbackAdapter(1, this.viewModel, ViewerViewModel.class, "showProMark", "showProMark(Lcom/example/universalfileopener/viewer/ActionTier;)Z", 0, 0, 6));
            }
            case 1: {
                AppAction action = (AppAction)arg;
                Intrinsics.checkNotNullParameter(action, "action");
                LicenseTier tier;
                // Falls back to LicenseTier.Free when there is no job or tierOf yields null, so a
                // null job resolves the action as for a free user.
                if (port == null || (tier = DocumentShareKt.tierOf(port)) == null) {
                    tier = LicenseTier.Free;
                }
                return DocumentShareKt.resolveAction(action, tier, new ViewModelCallbackAdapter(1, this.viewModel, ViewerViewModel.class, "showProMark", "showProMark(Lcom/example/universalfileopener/viewer/ActionTier;)Z", 0, 0, 11));
            }
            case 2:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope)arg, "$this$DisposableEffect");
                // The returned object captures both the job and the view model for the
                // DisposableEffect's disposal step. The scope argument itself is only
                // null-checked.
                return new CleanupTask3(25, port, port2);
            case 3: {
                ViewerRenderFailure reason = (ViewerRenderFailure)arg;
                Intrinsics.checkNotNullParameter(reason, "reason");
                String streamSessionId = port.intent.streamSessionId;
                // A failure is reported with session details only for a ledger-managed job that has a
                // session id. Otherwise only the message is shown.
                if (port.ledgerManaged && streamSessionId != null) {
                    long jobGeneration = port.ledgerRenderGeneration;
                    String absolutePath = port.file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    port2.reportRenderFailure(streamSessionId, jobGeneration, absolutePath, port.effectiveKind, port.rendererSelectionGeneration, reason.reason, reason.detail, reason.message);
                } else {
                    port2.showError(reason.message);
                }
                return unit;
            }
            case 4: {
                String it = (String)arg;
                Intrinsics.checkNotNullParameter(it, "reason");
                String streamSessionId2 = port.intent.streamSessionId;
                // Unlike mode 3, this checks only the session id and not the ledgerManaged flag.
                // Without an id, an error with a null message is shown.
                if (streamSessionId2 == null) {
                    port2.showError(null);
                } else {
                    long jobGeneration2 = port.ledgerRenderGeneration;
                    String absolutePath2 = port.file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    ViewerViewModel.reportRenderFailure$default(port2, streamSessionId2, jobGeneration2, absolutePath2, port.effectiveKind, port.rendererSelectionGeneration, it, null, 192);
                }
                return unit;
            }
            default: {
                Function1 done = (Function1)arg;
                // The argument is the completion callback, and it is handed on together with the
                // job's editorCommitTier.
                port2.commitEdits(port.editorCommitTier, done);
                return unit;
            }
        }
    }
}
