/*
 * Runs one of three deferred export actions, chosen by the mode fixed at construction, as a
 * no-argument function that returns Unit. The second constructor takes its mode from the caller
 * and stores a viewer intent, an output file, an action runner and a launcher. Modes 0 and 1 hand
 * these to MediaTrackExport.exportTrack to write either an audio-only m4a or a muted mp4. The
 * first constructor always sets mode 2 and stores a view model, a requested share draft and a
 * prepare gate; that branch saves or converts the draft only if it still matches the draft
 * currently shown. The Compose states are passed unchanged to the export and save helpers.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.billing.upsell.ActivityLauncher;
import app.document3.ArchiveTextUtil;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;
import app.viewer3.ActionRunner;
import app.viewer3.DocumentActionsKt;
import app.viewer3.ViewerViewModel;
import app.viewer3.EbookConvertTask;
import app.viewer3.PrepareGate;
import app.viewer3.SaveFlow;
import app.viewer3.ShareDraft2;
import app.viewer3.ShareUtilsKt;

import np.NPFog;

public final class DocumentExportTask2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 is the audio export, 1 the muted video export, and any other
     * value the draft save or convert path.
     */
    public final int mode;
    /**
     * These slots are typed as Object because the two constructors store different types in them.
     * invoke casts them back according to mode, so the mode has to agree with the constructor that
     * filled them.
     */
    public final Object source;
    public final Object target;
    public final String extension;
    public final androidx.compose.runtime.MutableState busyState;
    public final Context context;
    public final Object options;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState documentState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState dismissState;
    public final Object logState;

    public DocumentExportTask2(ViewerViewModel source, ShareDraft2 target, String extension, androidx.compose.runtime.MutableState busyState, Context context, PrepareGate options, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectionState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState dismissState, androidx.compose.runtime.MutableState logState) {
        // Mode is fixed to 2 here, so objects built by this constructor can only reach the default
        // branch of invoke.
        this.mode = 2;
        this.source = source;
        this.target = target;
        this.extension = extension;
        this.busyState = busyState;
        this.context = context;
        this.options = options;
        this.progressState = progressState;
        this.documentState = documentState;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.scope = scope;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.dismissState = dismissState;
        this.logState = logState;
    }

    /**
     * The mode argument picks the branch. Only modes 0 and 1 cast the fields back to the
     * ViewerIntent, File, ActionRunner and ActivityLauncher types that this constructor stores.
     */
    public DocumentExportTask2(ViewerIntent source, String extension, File target, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectionState, ActionRunner options, Context context, ActivityLauncher logState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState dismissState, int mode) {
        this.mode = mode;
        this.source = source;
        this.extension = extension;
        this.target = target;
        this.scope = scope;
        this.busyState = busyState;
        this.progressState = progressState;
        this.documentState = documentState;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.options = options;
        this.context = context;
        this.logState = logState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke() {
        int label = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        Object logState = this.logState;
        Object options = this.options;
        Object target = this.target;
        Object source = this.source;
        switch (label) {
            case 0: {
                ViewerIntent intent = (ViewerIntent) source;
                File file = (File) target;
                ActionRunner runner = (ActionRunner) options;
                ActivityLauncher launcher = (ActivityLauncher) logState;
                // The output name combines the intent's display name with an "audio" tag and the
                // m4a extension. The track is written as audio/mp4 through AudioOnlyMode.
                String outputName = ArchiveTextUtil.buildOutputName(intent.displayName, "audio", "m4a");
                MediaTrackExport.exportTrack(this.extension, file, this.scope, this.busyState, this.progressState, this.documentState, this.pageState, this.selectionState, runner, intent, this.context, launcher, this.errorState, this.loadingState, this.dismissState, AudioOnlyMode.INSTANCE, "audio/mp4", outputName);
                return unit;
            }
            case 1: {
                ViewerIntent intent = (ViewerIntent) source;
                File file = (File) target;
                ActionRunner runner = (ActionRunner) options;
                ActivityLauncher launcher = (ActivityLauncher) logState;
                // Same flow as the audio case, but the name gets a "muted" tag and an mp4
                // extension, and the track goes through MutedVideoMode as video/mp4.
                String outputName = ArchiveTextUtil.buildOutputName(intent.displayName, "muted", "mp4");
                MediaTrackExport.exportTrack(this.extension, file, this.scope, this.busyState, this.progressState, this.documentState, this.pageState, this.selectionState, runner, intent, this.context, launcher, this.errorState, this.loadingState, this.dismissState, MutedVideoMode.INSTANCE, "video/mp4", outputName);
                return unit;
            }
            default: {
                ViewerViewModel documentSource = (ViewerViewModel) source;
                ShareDraft2 requested = (ShareDraft2) target;
                PrepareGate prepareGate = (PrepareGate) options;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) logState;
                // busyState is cleared before any check. The busy indicator is therefore reset
                // even when the draft no longer matches and nothing is saved.
                this.busyState.setValue(null);
                // The session's current draft may be null or some other type. Anything that is not
                // a ShareDraft2 becomes null, which skips all work below.
                Object value = documentSource.session.currentDraft.getValue();
                ShareDraft2 current;
                if (value instanceof ShareDraft2) {
                    current = (ShareDraft2) value;
                } else {
                    current = null;
                }
                // only act if the shown draft is still the one this task was created for
                if (current != null && ShareUtilsKt.toSnapshot(current).equals(ShareUtilsKt.toSnapshot(requested)) && DocumentActionsKt.implies(current.ledgerManaged, current.contentAdmissionGranted)) {
                    // When the check of the extension against "pdf" passes, the draft is saved as
                    // a PDF copy; otherwise it goes through the epub conversion flow.
                    if (ae.l_2.c(this.extension, "pdf")) {
                        SaveFlow.savePdfCopy(this.context, prepareGate, this.progressState, this.documentState, this.pageState, this.selectionState, documentSource, this.scope, requested);
                    } else {
                        // In this branch pageState holds Resources. The string fetched here is
                        // passed to runConversion as the document kind.
                        String documentKind = ((Resources) this.pageState.getValue()).getString(NPFog.d(2143493933));
                        ae.l_2.f(documentKind, "getString(...)");
                        // The resolved action targets "epub" with a false flag. EbookConvertTask
                        // carries the context, draft and view model that the conversion needs.
                        SaveFlow.runConversion(this.context, prepareGate, this.progressState, this.documentState, this.pageState, this.selectionState, documentSource, this.errorState, this.loadingState, this.dismissState, mutableState, this.scope, documentKind, ToolActionsKt.resolveAction(requested.effectiveKind, requested.intent.displayName, "epub", false, 24), new EbookConvertTask(this.context, requested, documentSource, null, 0), 24576);
                    }
                }
                // Returns Unit whether or not a save or conversion was started.
                return unit;
            }
        }
    }
}
