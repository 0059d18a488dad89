/*
 * Coroutine body that checks the view model's current ReadyState to decide whether a tracked
 * export is kept, cleared, rebound or resumed by editing. A set of Compose MutableState holders
 * carries the tracked source, page, flag and file fingerprint between runs. This class reads them,
 * then either clears them through SaveFlow.resetState, rebinds them to the document's current
 * source, or asks the view model to open its cached copy. FileStore.resolve picks the branch by
 * comparing the stored source and page with the document's source and rebind generation. Nothing
 * here suspends, so each run finishes in one pass.
 */
package app.viewer3;

import app.document2.ViewerIntent;

/**
 * Arity 2 matches the CoroutineScope receiver plus continuation that invoke casts its arguments
 * to.
 */
public final class ExportResumeCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean autoResume;
    public final androidx.compose.runtime.MutableState cancelState;
    public final androidx.compose.runtime.MutableState displayName;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState fileSize;
    public final androidx.compose.runtime.MutableState flag;
    public final androidx.compose.runtime.MutableState lastModified;
    public final androidx.compose.runtime.MutableState mimeType;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState sourceUri;
    public final androidx.compose.runtime.MutableState statusState;
    public final ViewerModel viewModel;

    /**
     * The states are shared references, so writes made here are seen by whoever holds the same
     * holders.
     */
    public ExportResumeCheck(ViewerModel viewModel, boolean autoResume, androidx.compose.runtime.MutableState sourceUri, androidx.compose.runtime.MutableState pageIndex, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.MutableState displayName, androidx.compose.runtime.MutableState mimeType, androidx.compose.runtime.MutableState fileSize, androidx.compose.runtime.MutableState lastModified, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState resultState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.autoResume = autoResume;
        this.sourceUri = sourceUri;
        this.pageIndex = pageIndex;
        this.flag = flag;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.lastModified = lastModified;
        this.statusState = statusState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.retryState = retryState;
        this.cancelState = cancelState;
        this.resultState = resultState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a new instance bound to the given continuation but sharing the same
        // state holders and flags.
        ExportResumeCheck exportResumeCheck = new ExportResumeCheck(this.viewModel, this.autoResume, this.sourceUri, this.pageIndex, this.flag, this.displayName, this.mimeType, this.fileSize, this.lastModified, this.statusState, this.errorState, this.progressState, this.retryState, this.cancelState, this.resultState, continuation);
        return exportResumeCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend makes no suspending call, so running it directly completes the whole
        // check, and its return value can be ignored.
        ExportResumeCheck exportResumeCheck = (ExportResumeCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kd.o_2.a;
        exportResumeCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w7.u_2.u0(obj);
        ViewerModel viewModel = this.viewModel;
        // Only a ReadyState is handled. Any other value of the state flow ends the check with
        // no change.
        Object current = viewModel.session.stateFlow.getValue();
        ReadyState document;
        if (current instanceof ReadyState) {
            document = (ReadyState) current;
        } else {
            document = null;
        }
        kotlin.Unit unit = kd.o_2.a;
        if (document != null) {
            ViewerIntent intent = document.intent;
            String source = (String) this.sourceUri.getValue();
            // A null stored source means no export is tracked, so there is nothing to compare and
            // the check ends.
            if (source != null) {
                Integer page = (Integer) this.pageIndex.getValue();
                // resolve also receives the flag and the stored display name. Ordinal 0 leaves
                // every state untouched, 1 leads to a fingerprint check and 2 clears the tracking.
                switch (FileStore.resolve(source, page, intent.sourceUri, document.rebindGeneration, SaveFlow.isSet(this.flag), (String) this.displayName.getValue()).ordinal()) {
                    case 0:
                        break;
                    case 1:
                        // The stored name, MIME type, size and modified time must match the
                        // document's fingerprint. On a mismatch, every tracked value except
                        // resultState is cleared and the check ends.
                        if (!FileStore.matchesSource((String) this.displayName.getValue(), (String) this.mimeType.getValue(), (Long) this.fileSize.getValue(), (String) this.lastModified.getValue(), DocumentFingerprint.of(document))) {
                            SaveFlow.resetState(this.statusState, this.errorState, this.sourceUri, this.pageIndex, this.flag, this.displayName, this.mimeType, this.fileSize, this.lastModified, this.progressState, this.retryState, this.cancelState);
                            return unit;
                        }
                        // The check goes on only when autoResume is set and
                        // ShareUtilsKt.isDarkColor accepts the effective and requested kinds;
                        // otherwise case 1 ends with the states kept.
                        if (this.autoResume && ShareUtilsKt.isDarkColor(document.effectiveKind, document.requestedKind)) {
                            if (!document.saving) {
                                // openCached is called only if the document is idle and open for
                                // editing: not loading, not read-only, editable, with no pending
                                // save, and Button.canEdit approving its format, MIME type and
                                // edit settings. If any test fails, nothing changes.
                                if (!document.loading && !intent.readOnly && document.editable && document.pendingSave == null
                                        && Button.canEdit(document.format, intent.mimeType, document.editState, document.editTarget, document.editPolicy)) {
                                    viewModel.openCached();
                                    return unit;
                                }
                            } else {
                                // Already saving: restart tracking from the document's current source.
                                this.resultState.setValue(null);
                                this.cancelState.setValue(null);
                                this.flag.setValue(Boolean.FALSE);
                                // sourceUri and pageIndex take the same values resolve compares
                                // them with on the next run, and the four fingerprint fields
                                // become null. Unlike resetState, this path also clears
                                // resultState.
                                this.sourceUri.setValue(intent.sourceUri);
                                this.pageIndex.setValue(Integer.valueOf(document.rebindGeneration));
                                this.displayName.setValue(null);
                                this.mimeType.setValue(null);
                                this.fileSize.setValue(null);
                                this.lastModified.setValue(null);
                            }
                        }
                        break;
                    case 2:
                        // Clears the same states as the mismatch path in case 1 and leaves
                        // resultState as it was.
                        SaveFlow.resetState(this.statusState, this.errorState, this.sourceUri, this.pageIndex, this.flag, this.displayName, this.mimeType, this.fileSize, this.lastModified, this.progressState, this.retryState, this.cancelState);
                        return unit;
                    default:
                        // Reached only if resolve returns a constant other than the three handled
                        // above.
                        throw new b3.e_2(0);
                }
            }
        }
        return unit;
    }
}
