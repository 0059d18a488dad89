/*
 * A suspend lambda with two jobs, selected by classId. Branch 0 restarts loading of the pending
 * source when the ready state is ledger-managed and either has no protected reference or has
 * ledger retry turned off. It needs a pending key, a pending session, no load in flight and a
 * resolvable intent, and then launches ContentLoader2 in the view model's scope. Branch 1 checks
 * whether the file on disk still matches the intent's hash and size, and starts a snapshot update
 * when it does not. invoke builds a fresh instance through create and runs its body at once.
 */
package app.viewer3;

import android.content.Context;
import app.data.FileIdentity;
import app.document2.ViewerIntent;
import app.document2.Session3;
import app.document2.SessionFiles;
import app.navigation.ComposeUtilsKt;
import app.viewer.ContentLoader2;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final ViewerViewModel $viewModel;
    public final ReadyState $state;

    /**
     * classId picks the branch that create and invokeSuspend run; create copies it into each new
     * instance.
     */
    public ViewerCoroutine(int i, ReadyState readyState, ViewerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.classId = i;
        this.$state = readyState;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((ViewerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ViewerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                ViewerViewModel viewerViewModelW = this.$viewModel;
                // The new instance keeps the same ready state and view model, so it acts on the
                // same session the lambda was built for.
                return new ViewerCoroutine(0, this.$state, viewerViewModelW, continuation);
            default:
                ViewerViewModel viewerViewModelW2 = this.$viewModel;
                return new ViewerCoroutine(1, this.$state, viewerViewModelW2, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                ReadyState readyState = this.$state;
                boolean boolMIsLedgerManaged = readyState.ledgerManaged;
                String referenceProtected = readyState.referenceProtected;
                boolean boolMIsLedgerRetryEnabled = readyState.ledgerRetryEnabled;
                kotlin.text.Regex regex = ViewerPatterns.PATTERN;
                // A restart happens only when the state is ledger-managed and either the reference
                // is null or retry is off. For example, ledgerManaged true, referenceProtected "x"
                // and retry on skips the restart; the same values with retry off go ahead.
                if (boolMIsLedgerManaged && (referenceProtected == null || !boolMIsLedgerRetryEnabled)) {
                    ViewerViewModel viewerViewModel = this.$viewModel;
                    String pendingSourceKey = viewerViewModel.pendingSourceKey;
                    // Without a pending key or session there is nothing to reload, so the lambda
                    // ends quietly.
                    if (pendingSourceKey == null) {
                        return Unit.INSTANCE;
                    }
                    Session3 session3 = viewerViewModel.pendingSession;
                    if (session3 == null) {
                        return Unit.INSTANCE;
                    }
                    Object value = viewerViewModel.editorState.getValue();
                    ReadyState stateM = value instanceof ReadyState ? (ReadyState) value : null;
                    // A load already in flight blocks a second start; the in-flight check comes
                    // after the state snapshot is read.
                    if (viewerViewModel.loadInFlight) {
                        return Unit.INSTANCE;
                    }
                    // The intent of the current ReadyState is preferred; otherwise it is resolved
                    // from intentSource, and a null result there stops the restart.
                    ViewerIntent documentM = stateM != null ? stateM.intent : null;
                    if (documentM == null) {
                        documentM = ViewerViewModel.resolveArchiveItem(viewerViewModel.intentSource);
                        if (documentM == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    // awaitingBinding is cleared and derived state is reset before the loader
                    // starts, so the new load does not see values from the previous one.
                    viewerViewModel.awaitingBinding = false;
                    viewerViewModel.resetDerivedState();
                    we.z_2.w(androidx.lifecycle.v0_2.g(viewerViewModel), null, null, new ContentLoader2(session3, viewerViewModel, documentM, pendingSourceKey, null), 3);
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                ReadyState readyState2 = this.$state;
                File file = readyState2.file;
                ViewerIntent archiveItem = readyState2.intent;
                String str = archiveItem.hash;
                long j = archiveItem.sizeBytes;
                // The FileIdentity is built from the intent's size and hash, and only a mismatch
                // leads to a snapshot update.
                if (!SessionFiles.matchesIdentity(file, new FileIdentity(j, str))) {
                    Context context = this.$viewModel.appContext;
                    File file2 = readyState2.file;
                    ViewerIntent archiveItem2 = readyState2.intent;
                    // The same file is passed as both source and target. A null return is turned
                    // into an IllegalStateException, which fails this coroutine.
                    if (SessionFiles.beginSnapshotUpdate(context, file2, archiveItem2.hash, archiveItem2.sourceUri, file2, null) == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
