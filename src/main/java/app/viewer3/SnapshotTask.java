/*
 * No-argument tasks bound to a captured ReadyState snapshot and to the ViewerViewModel that owns
 * the live state, with kind selecting the work. Kinds 0 to 3 and 9 act on the view model: they
 * open the snapshot's source, finish a pending commit, publish a render receipt and ledger render,
 * load or clear the ledger, or commit dirty edits. Kinds 1 and 9 act only if the live state still
 * corresponds to the snapshot. Kinds 4 to 8, 10 and the default return a Boolean that compares the
 * live state with the snapshot, each using its own fields and busy flags.
 */
package app.viewer3;

import app.document2.LicenseTier;
import model2.Coroutines;
import runtime.LocalAppTheme;

public final class SnapshotTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReadyState snapshot;
    public final ViewerViewModel owner;

    public SnapshotTask(ReadyState readyState, ViewerViewModel appContainer, int i) {
        this.kind = i;
        this.snapshot = readyState;
        this.owner = appContainer;
    }

    /**
     * Same as the other constructor with the arguments swapped. Both set all three fields.
     */
    public SnapshotTask(ViewerViewModel appContainer, ReadyState readyState, int i) {
        this.kind = i;
        this.owner = appContainer;
        this.snapshot = readyState;
    }

    @Override
    public final Object invoke() {
        // Stays null for kinds 5 to 8 unless the live value is a ReadyState.
        ReadyState readyState = null;
        switch (this.kind) {
            case 0:
                this.owner.openSource(this.snapshot.intent.source);
                return ud.o_2.a;
            case 1:
                ReadyState snapshot = this.snapshot;
                // The retry owner from the captured snapshot is compared with the live state's
                // owner. If they differ, this task does nothing.
                ViewerCommitRetryOwner retryOwner = CacheUtils.commitRetryOwnerOf(snapshot);
                LicenseTier licenseTier = snapshot.editorCommitTier;
                ViewerViewModel appContainer = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = appContainer.stateFlow;
                Object value = stateFlow.getValue();
                ReadyState readyState2 = value instanceof ReadyState ? (ReadyState) value : null;
                // Proceeds only while the live state still asks for an edit destination, is not
                // saving, and has the same retry owner.
                if (readyState2 != null && readyState2.promptEditDestination && !readyState2.saving && CacheUtils.commitRetryOwnerOf(readyState2).equals(retryOwner)) {
                    // The pending callback is taken and the field cleared before the finish call,
                    // which then receives it.
                    kotlin.jvm.functions.Function1 function1 = appContainer.pendingCallback;
                    appContainer.pendingCallback = null;
                    Object value2 = stateFlow.getValue();
                    ReadyState readyState3 = value2 instanceof ReadyState ? (ReadyState) value2 : null;
                    if (readyState3 != null) {
                        // A verified cached source gets a copy carrying a read-only message and no
                        // cache clearing. Any other source gets a copy with one flag set true,
                        // plus a ClearSourceCacheJob launched for that state.
                        if (readyState3.intent.verifiedCache) {
                            stateFlow.setValue(ReadyState.copy(readyState3, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, "This verified cached snapshot is read-only. Save a copy to keep changes.", false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -2097153, -1, 1));
                        } else {
                            stateFlow.setValue(ReadyState.copy(readyState3, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, true, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, -7, 1));
                            Coroutines.launch(androidx.lifecycle.v0_2.g(appContainer), null, null, new ClearSourceCacheJob(1, readyState3, appContainer, null), 3);
                        }
                    }
                    // Without a captured license tier, the default finish path runs; otherwise
                    // finishCommit gets the tier. Both receive the callback taken above, which may
                    // be null.
                    if (licenseTier == null) {
                        ViewerViewModel.finishCommitDefault(appContainer, null, function1, 1);
                    } else {
                        appContainer.finishCommit(licenseTier, function1);
                    }
                }
                return ud.o_2.a;
            case 2:
                ReadyState snapshot2 = this.snapshot;
                long j = snapshot2.rendererSelectionGeneration;
                ViewerViewModel appContainer2 = this.owner;
                Object value3 = appContainer2.stateFlow.getValue();
                ReadyState readyState4 = value3 instanceof ReadyState ? (ReadyState) value3 : null;
                if (readyState4 != null) {
                    // The receipt is built from the captured snapshot's render key and generation.
                    // It is published to loadFlow only if it matches the live state.
                    BillingRenderReceipt billingRenderReceipt = new BillingRenderReceipt(CacheUtils.renderKeyOf(snapshot2), j, false);
                    if (billingRenderReceipt.matches(readyState4)) {
                        kotlinx.coroutines.flow.MutableStateFlow loadFlow = appContainer2.loadFlow;
                        loadFlow.getClass();
                        loadFlow.setValue(billingRenderReceipt);
                    }
                }
                String str = snapshot2.intent.ledgerId;
                // The ledger render depends only on the snapshot being ledger-managed and having a
                // ledger id. It runs whether or not a receipt was published or a live ReadyState
                // exists.
                if (snapshot2.ledgerManaged && str != null) {
                    long j2 = snapshot2.ledgerRenderGeneration;
                    String absolutePath = snapshot2.file.getAbsolutePath();
                    le.k_2.f(absolutePath, "getAbsolutePath(...)");
                    appContainer2.renderLedger(str, j2, absolutePath, snapshot2.effectiveKind, j);
                }
                return ud.o_2.a;
            case 3:
                String str2 = this.snapshot.intent.ledgerId;
                ViewerViewModel appContainer3 = this.owner;
                // Without a ledger id, the ledger selection is cleared with null. Otherwise the
                // ledger loads for the snapshot's file, kind and both generations.
                if (str2 == null) {
                    kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
                    appContainer3.selectLedger(null);
                } else {
                    ReadyState snapshot3 = this.snapshot;
                    long j3 = snapshot3.ledgerRenderGeneration;
                    String absolutePath2 = snapshot3.file.getAbsolutePath();
                    le.k_2.f(absolutePath2, "getAbsolutePath(...)");
                    ViewerViewModel.loadLedgerDefault(appContainer3, str2, j3, absolutePath2, snapshot3.effectiveKind, snapshot3.rendererSelectionGeneration, null, null, 224);
                }
                return ud.o_2.a;
            case 4:
                Object value4 = this.owner.viewerState.flow.getValue();
                ReadyState readyState5 = value4 instanceof ReadyState ? (ReadyState) value4 : null;
                // Kind 4 requires equal document snapshots and intents, no unsaved edits, no save
                // in progress, and ViewerActionSupport.implies to hold for ledgerManaged and
                // contentAdmissionGranted.
                return Boolean.valueOf(readyState5 != null && DocumentShareKt.toSnapshot(readyState5).equals(DocumentShareKt.toSnapshot(this.snapshot)) && le.k_2.c(readyState5.intent, this.snapshot.intent) && !readyState5.isDirty && !readyState5.saving && ViewerActionSupport.implies(readyState5.ledgerManaged, readyState5.contentAdmissionGranted));
            case 5:
                Object value5 = this.owner.viewerState.flow.getValue();
                if (value5 instanceof ReadyState) {
                    readyState = (ReadyState) value5;
                }
                // Reading this static field triggers ArtifactSupport's class initialization. Its
                // value plays no part in the comparison.
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = ArtifactSupport.defaultCache;
                // Kind 5 is the strictest check. Beyond equal view states and intents, it also
                // needs matching saveTick, editMode, ledger and office fields, and the live state
                // must not be dirty, saving or checking the source version.
                return Boolean.valueOf(readyState != null && ViewerDefaults.toViewerState(readyState).equals(ViewerDefaults.toViewerState(this.snapshot)) && le.k_2.c(readyState.intent, this.snapshot.intent) && readyState.saveTick == this.snapshot.saveTick && readyState.editMode == this.snapshot.editMode && readyState.ledgerManaged == this.snapshot.ledgerManaged && readyState.officeFamily == this.snapshot.officeFamily && le.k_2.c(readyState.officeExtension, this.snapshot.officeExtension) && !readyState.isDirty && !readyState.saving && !readyState.checkingSourceVersion);
            case 6:
                Object value6 = this.owner.viewerState.flow.getValue();
                if (value6 instanceof ReadyState) {
                    readyState = (ReadyState) value6;
                }
                // Kind 6 needs the live state to be in edit mode, with ViewerActionSupport.implies
                // holding for the ledger flags. It does not look at unsaved edits.
                return Boolean.valueOf(readyState != null && ViewerDefaults.toViewerState(readyState).equals(ViewerDefaults.toViewerState(this.snapshot)) && le.k_2.c(readyState.intent, this.snapshot.intent) && readyState.editMode && !readyState.saving && !readyState.checkingSourceVersion && ViewerActionSupport.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted));
            case 7:
                Object value7 = this.owner.viewerState.flow.getValue();
                if (value7 instanceof ReadyState) {
                    readyState = (ReadyState) value7;
                }
                // Kind 7 adds a match on the file's absolute path. Unsaved edits do not block it.
                return Boolean.valueOf(readyState != null && ViewerDefaults.toViewerState(readyState).equals(ViewerDefaults.toViewerState(this.snapshot)) && le.k_2.c(readyState.intent, this.snapshot.intent) && le.k_2.c(readyState.file.getAbsolutePath(), this.snapshot.file.getAbsolutePath()) && !readyState.saving && !readyState.checkingSourceVersion);
            case 8:
                Object value8 = this.owner.viewerState.flow.getValue();
                if (value8 instanceof ReadyState) {
                    readyState = (ReadyState) value8;
                }
                // Kind 8 is kind 7 plus the ViewerActionSupport.implies check on the ledger flags.
                return Boolean.valueOf(readyState != null && ViewerDefaults.toViewerState(readyState).equals(ViewerDefaults.toViewerState(this.snapshot)) && le.k_2.c(readyState.intent, this.snapshot.intent) && le.k_2.c(readyState.file.getAbsolutePath(), this.snapshot.file.getAbsolutePath()) && !readyState.saving && !readyState.checkingSourceVersion && ViewerActionSupport.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted));
            case 9:
                ReadyState snapshot4 = this.snapshot;
                ViewerCommitRetryOwner retryOwner2 = CacheUtils.commitRetryOwnerOf(snapshot4);
                Object value9 = this.owner.stateFlow.getValue();
                ReadyState readyState6 = value9 instanceof ReadyState ? (ReadyState) value9 : null;
                // commitEdits runs only for the same retry owner when the live state is in edit
                // mode with unsaved changes, is not saving or checking the source version, has no
                // recovered draft, and no dialog is pending.
                if (readyState6 != null && CacheUtils.commitRetryOwnerOf(readyState6).equals(retryOwner2) && readyState6.editMode && readyState6.isDirty && !readyState6.saving && !readyState6.checkingSourceVersion && readyState6.recoveredDraft == null && this.owner.pendingDialog == null) {
                    this.owner.commitEdits(new PredicateFunction(1), false);
                }
                return ud.o_2.a;
            case 10:
                Object value10 = this.owner.viewerState.flow.getValue();
                ReadyState current = value10 instanceof ReadyState ? (ReadyState) value10 : null;
                // Compares only the document snapshots. A live value that is not a ReadyState
                // becomes null, which is then compared with the captured snapshot's.
                return Boolean.valueOf(le.k_2.c(current != null ? DocumentShareKt.toSnapshot(current) : null, DocumentShareKt.toSnapshot(this.snapshot)));
            default:
                Object value11 = this.owner.viewerState.flow.getValue();
                ReadyState current2 = value11 instanceof ReadyState ? (ReadyState) value11 : null;
                // Identical to kind 10, so every kind above 10 behaves the same way.
                return Boolean.valueOf(le.k_2.c(current2 != null ? DocumentShareKt.toSnapshot(current2) : null, DocumentShareKt.toSnapshot(this.snapshot)));
        }
    }
}
