/*
 * Adapts view-model actions to a zero-argument callback. The constructor stores a function id, and
 * invoke switches on it, casts an object inherited from i_2 to the type that case expects, then
 * calls one action or updates one state flow on it. Most cases return the value of ud.o_2.a; cases
 * 18 and 19 return a new CloseableHandle, and case 21 returns what Holder.hasOwner gives. The id
 * and that object must agree, since a mismatched pair fails with ClassCastException when invoke
 * runs. The ViewerViewModel constructor derives the reference's name and signature from the id.
 */
package dataset;

import app.browse.ResultLoader;
import app.document2.ViewerIntent;
import app.document2.CloseableHandle;
import app.document2.FileVersions;
import app.document2.StreamSource;
import app.document6.LibraryViewModel;
import app.home.HomeIdleState;
import app.home.HomeViewModel;
import app.scan2.BatchSessionViewModel;
import app.worker.ExportCoroutine;
import androidx.lifecycle.v0_2;
import billing2.BillingManager;
import billing2.ReferralRewardState;
import invite.InviteClaimTask;
import invite.InviteFriendsState;
import invite.InviteFriendsViewModel;
import kotlin.jvm.functions.Function0;
import le.i_2;
import np.NPFog;
import odf.Holder;
import support.RepeatedSyncJob;
import support.SettingsViewModel;
import support.SupportDraft;
import support.SupportScreen;
import support.SupportScreensKt;
import support.SupportViewModel;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.CachedReopen;
import app.viewer3.ReadyState;
import app.viewer3.RecoveryCoroutine;
import app.viewer3.SourceVerificationStatus;
import app.viewer3.ViewerDefaults;
import app.viewer3.ViewerReadyIoOwner;
import kotlinx.coroutines.Job;
import we.z_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Function references to view-model actions, selected by function id.
 */
public final class ActionRef extends i_2 implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch taken in invoke; it is fixed at construction.
     */
    public final int functionId;

    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int kind, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, kind, flags);
        this.functionId = functionId;
    }

    /**
     * Derives name and signature from containerMethod: id 27 gives the name retryStreamPreparation
     * and the signature retryStreamPreparation()V, with arity, kind and flags all 0.
     */
    public ActionRef(ViewerViewModel container, int functionId) {
        super(0, container, ViewerViewModel.class, containerMethod(functionId), containerMethod(functionId) + "()V", 0, 0);
        this.functionId = functionId;
    }

    /**
     * Name of the AppContainer method that a function id refers to.
     */
    private static String containerMethod(int functionId) {
        // Only ids 24 to 29 have their own names, and 25 and 29 share one; every other id,
        // including those below 24, maps to retryCachedReopenMigration.
        switch (functionId) {
            case 24:
                return "dismissProCommitPrompt";
            case 25:
                return "retryLedgerOpen";
            case 26:
                return "viewFailedTextAsRawBytes";
            case 27:
                return "retryStreamPreparation";
            case 28:
                return "prepareMediaTools";
            case 29:
                return "retryLedgerOpen";
            default:
                return "retryCachedReopenMigration";
        }
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 have explicit cases; any other value, negative ones included, takes the
        // default branch.
        switch (this.functionId) {
            case 0:
                ((BoundedFileReader) this.h).checkLimits();
                return ud.o_2.a;
            case 1: {
                ResultLoader resultLoader = (ResultLoader) this.h;
                // When loadState already holds a value the loader is reloaded with true; when it
                // is null the persisted roots are loaded instead. Case 3 repeats this exactly.
                if (resultLoader.loadState.getValue() != null) {
                    resultLoader.reload(true);
                } else {
                    resultLoader.loadPersistedRoots();
                }
                return ud.o_2.a;
            }
            case 2: {
                kotlinx.coroutines.flow.MutableStateFlow sourceStates = ((ResultLoader) this.h).sourceStates;
                sourceStates.setValue(vd.v_2.g);
                return ud.o_2.a;
            }
            case 3: {
                ResultLoader resultLoader = (ResultLoader) this.h;
                if (resultLoader.loadState.getValue() != null) {
                    resultLoader.reload(true);
                } else {
                    resultLoader.loadPersistedRoots();
                }
                return ud.o_2.a;
            }
            case 4:
                ((HomeViewModel) this.h).refresh();
                return ud.o_2.a;
            case 5: {
                // Cases 5 and 7 both set shouldScan to false, just as cases 4 and 6 both call
                // refresh.
                kotlinx.coroutines.flow.MutableStateFlow shouldScan = ((HomeViewModel) this.h).shouldScan;
                Boolean boxBoolean = Boolean.FALSE;
                shouldScan.setValue(boxBoolean);
                return ud.o_2.a;
            }
            case 6:
                ((HomeViewModel) this.h).refresh();
                return ud.o_2.a;
            case 7: {
                kotlinx.coroutines.flow.MutableStateFlow shouldScan = ((HomeViewModel) this.h).shouldScan;
                Boolean boxBoolean = Boolean.FALSE;
                shouldScan.setValue(boxBoolean);
                return ud.o_2.a;
            }
            case 8:
                ((HomeViewModel) this.h).reload();
                return ud.o_2.a;
            case 9: {
                HomeViewModel homeViewModel = (HomeViewModel) this.h;
                kotlinx.coroutines.Job job = homeViewModel.pendingJob;
                // The pending job is cancelled before the field is cleared, so the reference is
                // not dropped while the job may still run; the refresh token is then incremented
                // and the UI state reset to idle.
                if (job != null) {
                    job.cancel(null);
                }
                homeViewModel.pendingJob = null;
                homeViewModel.refreshToken++;
                kotlinx.coroutines.flow.MutableStateFlow uiState = homeViewModel._uiState;
                uiState.setValue(HomeIdleState.INSTANCE);
                return ud.o_2.a;
            }
            case 10:
                ((LibraryViewModel) this.h).startSync();
                return ud.o_2.a;
            case 11: {
                // Cancels any running sync but leaves syncJob set; when it is null nothing
                // happens.
                kotlinx.coroutines.Job syncJob = ((LibraryViewModel) this.h).syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                return ud.o_2.a;
            }
            case 12: {
                InviteFriendsViewModel inviteModel = (InviteFriendsViewModel) this.h;
                InviteFriendsState state = (InviteFriendsState) inviteModel.state.g.getValue();
                // A claim is made only when billing has loaded, paid is false, rewards is non-null
                // and rewards.isOtherVisit accepts the stored inviteVisit; if any condition fails,
                // the case returns without effect.
                if (state.billingLoaded && !state.paid) {
                    ReferralRewardState rewards = state.rewards;
                    if (rewards != null && rewards.isOtherVisit(inviteModel.inviteVisit)) {
                        inviteModel.claim(new InviteClaimTask(inviteModel, null, 0));
                    }
                }
                return ud.o_2.a;
            }
            case 13:
                // Cases 13 and 15 are identical, both opening subscriptions from the screen's
                // context.
                SupportScreensKt.openSubscriptions(((SupportScreen) this.h).context);
                return ud.o_2.a;
            case 14:
                BillingManager.startRestore(((SettingsViewModel) this.h).billing);
                return ud.o_2.a;
            case 15:
                SupportScreensKt.openSubscriptions(((SupportScreen) this.h).context);
                return ud.o_2.a;
            case 16: {
                SupportViewModel supportViewModel = (SupportViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow draftState = supportViewModel.draft;
                // Nothing happens while sending is true or when there is no draft. Otherwise the
                // draft is replaced by a copy built with mask value 63, and a RepeatedSyncJob
                // bound to the view model is passed to z_2.w.
                if (!(Boolean) supportViewModel.sending.getValue()) {
                    SupportDraft draft = (SupportDraft) draftState.getValue();
                    if (draft != null) {
                        draftState.setValue(SupportDraft.copyDraft(draft, null, null, null, false, 63));
                        z_2.w(v0_2.g(supportViewModel), null, null, new RepeatedSyncJob(supportViewModel, null, 2), 3);
                    }
                }
                return ud.o_2.a;
            }
            case 17:
                ((BatchSessionViewModel) this.h).cancelJobs();
                return ud.o_2.a;
            case 18:
                // Cases 18 and 19 each acquire from FileVersions.store and wrap the result in a
                // new CloseableHandle, so every invoke hands the caller its own handle.
                return new CloseableHandle(FileVersions.store.acquire());
            case 19:
                return new CloseableHandle(FileVersions.store.acquire());
            case 20:
                ((ViewerViewModel) this.h).refreshState();
                return ud.o_2.a;
            case 21: {
                ViewerViewModel container = (ViewerViewModel) this.h;
                Holder holder = container.holder;
                Object value = container.stateFlow.getValue();
                // A state that is not a ReadyState passes null to hasOwner instead of a converted
                // viewer state.
                ReadyState ready = value instanceof ReadyState ? (ReadyState) value : null;
                return holder.hasOwner(ready != null ? ViewerDefaults.toViewerState(ready) : null);
            }
            case 22: {
                ViewerViewModel container = (ViewerViewModel) this.h;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = container.stateFlow;
                String sessionId = container.sessionId;
                // A retry needs a session id, an intent, a source, and a current CachedReopen in
                // MIGRATION_FAILED with retryEnabled set; if any one is missing, the case returns
                // without changing state.
                if (sessionId != null) {
                    ViewerIntent intent = container.intent;
                    if (intent != null) {
                        StreamSource source = container.source;
                        if (source != null) {
                            Object value = stateFlow.getValue();
                            CachedReopen reopen = value instanceof CachedReopen ? (CachedReopen) value : null;
                            if (reopen != null && reopen.phase == SourceVerificationStatus.MIGRATION_FAILED && reopen.retryEnabled) {
                                String message = container.context.getString(NPFog.d(2132453215));
                                // The state gets its new message before RecoveryCoroutine,
                                // carrying the captured session id, intent and source, is passed
                                // to z_2.w.
                                stateFlow.setValue(CachedReopen.copy(reopen, message, null, 183));
                                z_2.w(v0_2.g(container), null, null, new RecoveryCoroutine(container, sessionId, intent, source, null, 7), 3);
                            }
                        }
                    }
                }
                return ud.o_2.a;
            }
            // Ids 23 and 26 both call viewFailedTextAsRawBytes.
            case 23:
                ((ViewerViewModel) this.h).viewFailedTextAsRawBytes();
                return ud.o_2.a;
            case 24:
                ((ViewerViewModel) this.h).dismissProCommitPrompt();
                return ud.o_2.a;
            case 25:
                ((ViewerViewModel) this.h).retryLedgerOpen();
                return ud.o_2.a;
            case 26:
                ((ViewerViewModel) this.h).viewFailedTextAsRawBytes();
                return ud.o_2.a;
            case 27: {
                ViewerViewModel container = (ViewerViewModel) this.h;
                Object value = container.stateFlow.getValue();
                ReadyState ready = value instanceof ReadyState ? (ReadyState) value : null;
                if (ready != null) {
                    // Ledger-managed documents retry the ledger open. Other documents need
                    // intent.stream; with it, an ExportCoroutine carrying the stream and the I/O
                    // owner derived from the ready state is passed to z_2.w. Without a ReadyState
                    // or a stream nothing happens.
                    if (ready.ledgerManaged) {
                        container.retryLedgerOpen();
                    } else {
                        String stream = ready.intent.stream;
                        if (stream != null) {
                            ViewerReadyIoOwner ioOwner = CacheUtils.toIoOwner(ready);
                            z_2.w(v0_2.g(container), null, null, new ExportCoroutine(container, stream, ioOwner, null, 13), 3);
                        }
                    }
                }
                return ud.o_2.a;
            }
            case 28:
                ((ViewerViewModel) this.h).prepareMediaTools();
                return ud.o_2.a;
            // Covers id 29 and every unlisted id.
            default:
                ((ViewerViewModel) this.h).retryLedgerOpen();
                return ud.o_2.a;
        }
    }
}
