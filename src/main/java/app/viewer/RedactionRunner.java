/*
 * Checks the annotations applied to a PDF view and, when they are all redaction regions, starts a
 * redaction flow in the viewer's operation scope. invoke takes the applied part of redactions, as
 * selected by vd.o_2.o0 from appliedCount. If any of it is another kind of annotation, it posts a
 * resource message to messageState. Otherwise it launches RedactionFlow with the file,
 * destination, overwrite, password and redact states and the callbacks. Nothing happens when no
 * annotation is applied.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

import app.document2.RedactRegion;
import app.document2.ViewerIntent;

public final class RedactionRunner extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList redactions;
    public final String fileName;
    public final ViewerIntent options;
    public final PdfOperationCoroutineScope scope;
    public final androidx.compose.runtime.MutableIntState appliedCount;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState redactState;
    public final androidx.compose.runtime.MutableState filePathState;
    public final androidx.compose.runtime.MutableState destinationState;
    public final androidx.compose.runtime.MutableState overwriteState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function0 onDone;

    public RedactionRunner(androidx.compose.runtime.snapshots.SnapshotStateList redactions, String fileName, ViewerIntent options, PdfOperationCoroutineScope scope,
            androidx.compose.runtime.MutableIntState appliedCount, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState redactState,
            androidx.compose.runtime.MutableState filePathState, androidx.compose.runtime.MutableState destinationState, androidx.compose.runtime.MutableState overwriteState, androidx.compose.runtime.MutableState passwordState,
            kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onDone) {
        // The base le.i_2 receives arity 0, owner le.j_2, the name applyRedaction and its JVM
        // signature string.
        super(0, le.j_2.class, "applyRedaction",
                "PdfViewerSession$applyRedaction(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V",
                0);
        this.redactions = redactions;
        this.fileName = fileName;
        this.options = options;
        this.scope = scope;
        this.appliedCount = appliedCount;
        this.resourcesState = resourcesState;
        this.messageState = messageState;
        this.redactState = redactState;
        this.filePathState = filePathState;
        this.destinationState = destinationState;
        this.overwriteState = overwriteState;
        this.passwordState = passwordState;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState appliedCount = this.appliedCount;
        int count = appliedCount.getIntValue();
        androidx.compose.runtime.snapshots.SnapshotStateList redactions = this.redactions;
        // appliedCount is read once here, so the check and the launch both use this same applied
        // list.
        List applied = vd.o_2.o0(redactions, count);
        boolean empty = applied.isEmpty();
        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
        // Redaction only runs when every applied annotation is a redaction region.
        if (!empty) {
            for (Object item : applied) {
                if (!(item instanceof RedactRegion)) {
                    // The message goes to messageState, and the method returns before any region
                    // is collected.
                    a0.t_2.s((Resources) resourcesState.getValue(),
                            R.string.pdf_msg_apply_or_undo_your_other_annotations_before_redactin, "getString(...)",
                            messageState);
                    return ud.o_2.a;
                }
            }
        }
        // After the check every applied item is a RedactRegion, so regions is empty only when
        // applied is empty. For [region, region] the flow starts, for [region, other annotation]
        // only the message is shown, and for [] nothing happens.
        ArrayList regions = new ArrayList<>();
        for (Object item : applied) {
            if (item instanceof RedactRegion) {
                regions.add(item);
            }
        }
        if (!regions.isEmpty()) {
            // redactState must hold a Boolean; its value at click time is handed to the flow.
            boolean redact = (Boolean) redactState.getValue();
            ViewerIntent options = this.options;
            String sourceUri = options.sourceUri;
            String saveTargetUri = options.saveTargetUri;
            // The flow gets the full redactions list and the applied list, not regions, plus
            // appliedCount and resourcesState.
            RedactionFlow flow = new RedactionFlow(filePathState, fileName, destinationState, sourceUri,
                    overwriteState, saveTargetUri, passwordState, redact, redactions, applied, onSuccess, onError,
                    onDone, appliedCount, resourcesState, null);
            PdfOperationCoroutineScope.launch(scope, flow, 3);
        }
        return ud.o_2.a;
    }
}
