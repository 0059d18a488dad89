/*
 * Decides what one Back press does in the viewer, in strict priority order, and always returns
 * Unit. An active pending job is only cancelled. Otherwise the view model gets the first chance to
 * consume Back, and if it declines, the first matching case wins: close an open password prompt,
 * save or leave from edit mode, drop a cached reopen and follow its stored route, go through
 * CacheUtils.leaveOrPrompt for ledger-managed files or when a guard error is present, or else
 * leave directly. All state it reads or changes arrives through the constructor and is held in
 * final fields.
 */
package app.viewer3;

import app.systembars.JobHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.text.Regex;

public final class BackPressHandler implements Function0 {
    public final JobHandle pendingJob;
    public final ViewerViewModel viewModel;
    public final boolean confirmOnLeave;
    public final ReadyState fileInfo;
    public final ErrorState guard;
    public final MutableState promptVisible;
    public final MutableState passwordText;
    public final CoroutineScope scope;
    public final MutableState pendingError;
    public final Function0 onDismiss;
    public final boolean keepStack;
    public final DeferredCallbacks navigator;
    public final MutableState busyState;
    public final Function1 onAction;
    public final Object payload;
    public final MutableState loadingState;
    public final MutableState pendingRequest;

    public BackPressHandler(JobHandle pendingJob, MutableState promptVisible, MutableState passwordText, MutableState pendingError, MutableState busyState, MutableState loadingState, MutableState pendingRequest, Object payload, Function0 onDismiss, Function1 onAction, CoroutineScope scope, DeferredCallbacks navigator, ErrorState guard, ReadyState fileInfo, ViewerViewModel viewModel, boolean confirmOnLeave, boolean keepStack) {
        this.pendingJob = pendingJob;
        this.viewModel = viewModel;
        this.confirmOnLeave = confirmOnLeave;
        this.fileInfo = fileInfo;
        this.guard = guard;
        this.promptVisible = promptVisible;
        this.passwordText = passwordText;
        this.scope = scope;
        this.pendingError = pendingError;
        this.onDismiss = onDismiss;
        this.keepStack = keepStack;
        this.navigator = navigator;
        this.busyState = busyState;
        this.onAction = onAction;
        this.payload = payload;
        this.loadingState = loadingState;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public Object invoke() {
        // A pending job is cancelled instead of leaving.
        if (pendingJob != null) {
            // Nothing else happens on this press: the view model is not asked and no leave path
            // runs.
            pendingJob.getJob().cancel();
        } else {
            final Regex LEAVE_PATTERN = ViewerViewModel.PATTERN;
            // Let the view model consume Back before any leave.
            if (!viewModel.consumeBack(true)) {
                // Password prompt open: Back closes the prompt and clears the typed text.
                if (((Boolean) promptVisible.getValue()).booleanValue()) {
                    promptVisible.setValue(false);
                    // Clearing the text means a reopened prompt starts empty rather than showing
                    // the earlier typed password.
                    passwordText.setValue("");
                } else if (confirmOnLeave && fileInfo != null && fileInfo.editMode) {
                    // In edit mode the latest editor state decides between confirming and leaving.
                    final Object latestValue = viewModel.editorState.state.getValue();
                    // The live editor state wins over the captured fileInfo; if it holds anything
                    // other than a ReadyState, the dirty flag falls back to fileInfo. Example:
                    // live isDirty false with captured isDirty true gives Leave.
                    final ReadyState latest = latestValue instanceof ReadyState ? (ReadyState)latestValue : null;
                    final boolean dirty;
                    if (latest != null) {
                        dirty = latest.isDirty;
                    } else {
                        dirty = fileInfo.isDirty;
                    }

                    final InputPhase phase;
                    if (dirty) {
                        phase = InputPhase.Confirm;
                    } else {
                        phase = InputPhase.Leave;
                    }

                    if (phase == InputPhase.Confirm) {
                        // Unsaved changes take this path, which alone also receives scope,
                        // pendingError and loadingState.
                        CacheUtils.saveAndLeave(scope, pendingError, viewModel, onDismiss, keepStack, navigator, busyState, onAction, payload, loadingState);
                    } else {
                        CacheUtils.leaveViewer(busyState, payload, onDismiss, onAction, navigator, viewModel, keepStack);
                    }
                } else if (pendingRequest.getValue() instanceof CachedReopen) {
                    // Cached reopen pending: drop the pending route and close the viewer.
                    final String pendingRoute = viewModel.pendingRoute;
                    // The route is copied to a local first because all three pending-route fields
                    // are cleared before navigating; the clearing happens even when the route is
                    // null.
                    viewModel.pendingRoute = null;
                    viewModel.pendingRouteSource = null;
                    viewModel.pendingRouteTarget = null;
                    if (pendingRoute != null) {
                        viewModel.router.navigate(pendingRoute);
                    }

                    // Leaving runs after the navigation call, on both the null and the non-null
                    // route paths.
                    CacheUtils.leaveViewer(busyState, payload, onDismiss, onAction, navigator, viewModel, keepStack);
                } else if ((fileInfo != null && fileInfo.ledgerManaged) || guard != null) {
                    CacheUtils.leaveOrPrompt(busyState, payload, onDismiss, onAction, navigator, viewModel, keepStack);
                } else {
                    CacheUtils.leaveViewer(busyState, payload, onDismiss, onAction, navigator, viewModel, keepStack);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
