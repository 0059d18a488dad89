/*
 * Starts a workbook export from the editor as a coroutine body, when a pending save request
 * applies. invokeSuspend picks an editor panel from detailsMode and checks that a save was
 * requested and that prepare.load is false. It also requires the pending ViewerEntryToolRequest to
 * target that panel. When all of these hold, it fires the request's onConsumed callback and hands
 * the captured state holders, file and context to ComposeActions.runExportIfReady. create clones
 * the job with a new continuation, and invoke runs that clone at once.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.viewer3.EditorPanel;
import app.viewer3.PrepareGate;
import app.viewer3.ViewerEntryToolRequest;
import app.document2.ViewerIntent;

import java.io.File;

public final class SaveWorkbookJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $cacheA;
    public final androidx.compose.runtime.MutableState $cacheB;
    public final boolean $detailsMode;
    public final ViewerEntryToolRequest $editorSession;
    public final File $fileName;
    public final String $fileNameInput;
    public final androidx.compose.runtime.MutableState $modeA;
    public final androidx.compose.runtime.MutableState $modeB;
    public final androidx.compose.runtime.MutableState $modeC;
    public final String $oldName;
    public final PrepareGate prepare;
    public final boolean $saveRequested;
    public final Resources $target;
    public final ViewerIntent $settings;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $overwriteA$delegate;
    public final androidx.compose.runtime.MutableState $overwriteB$delegate;

    public SaveWorkbookJob(boolean detailsMode, boolean saveRequested, PrepareGate editorState, ViewerEntryToolRequest editorSession,
                      kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState cacheA, androidx.compose.runtime.MutableState cacheB,
                      ViewerIntent settings, Resources target,
                      String oldName, androidx.compose.runtime.MutableState modeA, androidx.compose.runtime.MutableState modeB,
                      androidx.compose.runtime.MutableState modeC, File fileName,
                      String fileNameInput, Context context,
                      androidx.compose.runtime.MutableState overwriteA, androidx.compose.runtime.MutableState overwriteB, kotlin.coroutines.Continuation completion) {
        // The arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, completion);
        this.$detailsMode = detailsMode;
        this.$saveRequested = saveRequested;
        this.prepare = editorState;
        this.$editorSession = editorSession;
        this.$scope = scope;
        this.$cacheA = cacheA;
        this.$cacheB = cacheB;
        this.$settings = settings;
        this.$target = target;
        this.$oldName = oldName;
        this.$modeA = modeA;
        this.$modeB = modeB;
        this.$modeC = modeC;
        this.$fileName = fileName;
        this.$fileNameInput = fileNameInput;
        this.$context = context;
        this.$overwriteA$delegate = overwriteA;
        this.$overwriteB$delegate = overwriteB;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        w7.u_2.u0($result);
        // detailsMode true selects EditorPanel.Details and false selects EditorPanel.EditableCopy;
        // the request must name exactly this panel to be acted on.
        EditorPanel panel = this.$detailsMode ? EditorPanel.Details : EditorPanel.EditableCopy;
        kotlin.Unit unit = kd.o_2.a;
        // Both conditions gate everything below: with saveRequested false or prepare.load true,
        // the job returns Unit without touching the request.
        if (this.$saveRequested && !this.prepare.load) {
            ViewerEntryToolRequest request = this.$editorSession;
            // Only export when the pending request targets the panel of this mode
            if ((request != null ? request.tool : null) == panel) {
                // A null request yields null in the comparison above, which never equals the
                // non-null panel, so request is non-null here. onConsumed runs before the export
                // call, so it has already fired even if runExportIfReady throws.
                request.onConsumed.a();
                PrepareGate editorState = this.prepare;
                // All state holders are passed through unchanged; this job reads none of them
                // itself.
                ComposeActions.runExportIfReady(editorState, this.$detailsMode, this.$scope, this.$cacheA, this.$cacheB, this.$settings, this.$target, this.$oldName, this.$modeA, this.$modeB, this.$modeC, this.$fileName, this.$fileNameInput, this.$context, this.$overwriteA$delegate, this.$overwriteB$delegate);
            }
        }
        return unit;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy from create runs directly with Unit as its input. invoke then returns Unit
        // rather than that call's result, which is also Unit.
        SaveWorkbookJob job = (SaveWorkbookJob) this.create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kd.o_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Every captured field is copied as is; only the continuation differs, and the value
        // argument is ignored.
        return new SaveWorkbookJob(this.$detailsMode, this.$saveRequested, this.prepare, this.$editorSession, this.$scope, this.$cacheA, this.$cacheB, this.$settings, this.$target, this.$oldName, this.$modeA, this.$modeB, this.$modeC, this.$fileName, this.$fileNameInput, this.$context, this.$overwriteA$delegate, this.$overwriteB$delegate, completion);
    }
}
