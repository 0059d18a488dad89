/*
 * Applies pending redactions from the viewer's annotation list as a background job, but only when
 * every annotation in the checked prefix is a redaction. invoke takes the first N entries of
 * annotations, where N is the int held by pageCount. Any non-Redaction among them produces a
 * snackbar message built from resourcesState instead. Otherwise taskRunner launches an
 * ApplyRedactionJob carrying the redactions, the full list and the stored states and callbacks.
 */
package app.viewer4;

import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.document3.PathPainter;
import app.document3.Redaction;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApplyRedactionAction extends FunctionReference implements Function0 {
    public final MutableIntState pageCount;
    public final ScopeDelegate taskRunner;
    public final Function1 onSuccess;
    public final String fileName;
    public final MutableState resourcesState;
    public final Function0 onComplete;
    public final MutableState pageLayout;
    public final Function1 onFailure;
    public final MutableState snackbarHost;
    public final ViewerIntent fileInfo;
    public final MutableState ownerFlag;
    public final MutableState pendingText;
    public final MutableState annotationFilter;
    public final MutableState redactionMode;
    public final SnapshotStateList annotations;

    public ApplyRedactionAction(SnapshotStateList annotations, String fileName, ViewerIntent fileInfo, ScopeDelegate taskRunner, MutableIntState pageCount, MutableState resourcesState, MutableState snackbarHost, MutableState ownerFlag, MutableState pendingText, MutableState annotationFilter, MutableState pageLayout, MutableState redactionMode, Function1 onSuccess, Function1 onFailure, Function0 onComplete) {
        // The super call records this object as a zero-argument reference to applyRedaction with
        // its JVM signature, and the fields below capture every argument once, at construction.
        super(0, Intrinsics.Kotlin.class, "applyRedaction", "PdfViewerSession$applyRedaction(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V", 0);
        this.annotations = annotations;
        this.fileName = fileName;
        this.fileInfo = fileInfo;
        this.taskRunner = taskRunner;
        this.pageCount = pageCount;
        this.resourcesState = resourcesState;
        this.snackbarHost = snackbarHost;
        this.ownerFlag = ownerFlag;
        this.pendingText = pendingText;
        this.annotationFilter = annotationFilter;
        this.pageLayout = pageLayout;
        this.redactionMode = redactionMode;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onComplete = onComplete;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableIntState pageCount = this.pageCount;
        SnapshotStateList annotations = this.annotations;
        // Only the prefix counted by pageCount is checked and redacted; with a count of 2 and
        // annotations [Redaction, Redaction, other], the trailing entry is ignored and both
        // redactions go to the job.
        List visibleAnnotations = ListUtils.take(annotations, pageCount.getIntValue());
        MutableState mutableState = this.resourcesState;
        check: {
            // An empty prefix skips the check and reaches the filter, which finds nothing, so no
            // job starts.
            if (!visibleAnnotations.isEmpty()) {
                Iterator it = visibleAnnotations.iterator();
                do {
                    // Running out of entries means each item was a Redaction, so the labelled
                    // block is left and processing continues.
                    if (!it.hasNext()) {
                        break check;
                    }
                } while (((PathPainter) it.next()) instanceof Redaction);
                // Other annotation kinds must be applied or undone before redacting
                ViewerUtils.setStringResource((Resources) mutableState.getValue(), R.string.pdf_msg_apply_or_undo_your_other_annotations_before_redactin, "getString(...)", this.snackbarHost);
                // Returning here keeps any job from starting while a non-redaction annotation
                // remains in the prefix.
                return Unit.INSTANCE;
            }
        }
        // Because the check passed, this filter keeps the whole prefix, so the list is non-empty
        // exactly when the prefix is.
        ArrayList arrayList = new ArrayList();
        for (Object obj : visibleAnnotations) {
            if (obj instanceof Redaction) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            // The owner flag is unwrapped now, while the other states are passed whole for the job
            // to read itself.
            boolean ownerFlag = ((Boolean) this.ownerFlag.getValue()).booleanValue();
            ViewerIntent fileInfo = this.fileInfo;
            String sourceUri = fileInfo.sourceUri;
            String saveTargetUri = fileInfo.saveTargetUri;
            // The job receives both the full list and the checked prefix, along with pageCount,
            // the three callbacks and the resources state; null fills the last parameter.
            ApplyRedactionJob job = new ApplyRedactionJob(this.pendingText, this.fileName, this.annotationFilter, sourceUri, this.pageLayout, saveTargetUri, this.redactionMode, ownerFlag, annotations, visibleAnnotations, this.onSuccess, this.onFailure, this.onComplete, pageCount, mutableState, null);
            ScopeDelegate.launch(this.taskRunner, job, 3);
        }
        return Unit.INSTANCE;
    }
}
