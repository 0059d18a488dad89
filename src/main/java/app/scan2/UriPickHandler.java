/*
 * Handles the list of URIs returned by a picker during the scan flow. It reads the pending pick
 * record from the pickStatus state and acts only if that record exists and is in the Picking
 * state. An empty list cancels the pick; otherwise the record is moved to Building and the handler
 * dispatches on the record type's ordinal to one of five CreateToolActionsKt builders. The
 * remaining fields are captured states, files, labels and collaborators that are forwarded to
 * those builders, each builder taking a different subset.
 */
package app.scan2;

import android.content.Context;

import app.strings.ViewerViewModel;

import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriPickHandler implements Function1 {
    public final androidx.compose.runtime.MutableState $pickStatus$delegate;
    public final androidx.compose.runtime.MutableState $status$delegate;
    public final androidx.compose.runtime.MutableState $updateStatus$delegate;
    public final androidx.compose.runtime.MutableState $busy$delegate;
    public final String $mergeMime;
    public final Context $context;
    public final String $sourceKey;
    public final Function1 $publicationSink;
    public final SuspendLoader $verificationSink;
    public final RecorderHandle $publicationStore;
    public final ViewerViewModel $sourceGuard;
    public final androidx.compose.runtime.MutableState $progressCount$delegate;
    public final androidx.compose.runtime.MutableState $route$delegate;
    public final androidx.compose.runtime.MutableState $eligibility$delegate;
    public final androidx.compose.runtime.MutableState $showDialog$delegate;
    public final androidx.compose.runtime.MutableState $showError$delegate;
    public final kotlinx.coroutines.CoroutineScope $structuredScope;
    public final androidx.compose.runtime.MutableState $capturePaused$delegate;
    public final androidx.compose.runtime.MutableState $countdown$delegate;
    public final File $mergeOutput;
    public final File $mergeTemp;
    public final String $gifLabel;
    public final androidx.compose.runtime.MutableState $soundPlayer$delegate;
    public final androidx.compose.runtime.MutableState $paused$delegate;

    public UriPickHandler(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, String str, Context context, String str2, Function1 function1, SuspendLoader suspendLoader, RecorderHandle recorderHandle, ViewerViewModel viewerViewModel, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, File file, File file2, String str3, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13) {
        this.$pickStatus$delegate = mutableState;
        this.$status$delegate = mutableState2;
        this.$updateStatus$delegate = mutableState3;
        this.$busy$delegate = mutableState4;
        this.$mergeMime = str;
        this.$context = context;
        this.$sourceKey = str2;
        this.$publicationSink = function1;
        this.$verificationSink = suspendLoader;
        this.$publicationStore = recorderHandle;
        this.$sourceGuard = viewerViewModel;
        this.$progressCount$delegate = mutableState5;
        this.$route$delegate = mutableState6;
        this.$eligibility$delegate = mutableState7;
        this.$showDialog$delegate = mutableState8;
        this.$showError$delegate = mutableState9;
        this.$structuredScope = coroutineScope;
        this.$capturePaused$delegate = mutableState10;
        this.$countdown$delegate = mutableState11;
        this.$mergeOutput = file;
        this.$mergeTemp = file2;
        this.$gifLabel = str3;
        this.$soundPlayer$delegate = mutableState12;
        this.$paused$delegate = mutableState13;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null List; checkNotNullParameter throws for null before any
        // state is touched.
        List uris = (List) obj;
        Intrinsics.checkNotNullParameter(uris, "uris");
        androidx.compose.runtime.MutableState pickStatus = this.$pickStatus$delegate;
        // A null record means no pick is pending, and the call returns without changes.
        App appVar = CreateToolActionsKt.getPickStatus(pickStatus);
        if (appVar != null) {
            // A record in any state other than Picking is ignored, so the handler acts only while
            // the pick is still in the Picking state.
            if (appVar.appendAndCompactLocalChanges != ScanFlowState.Picking) {
                appVar = null;
            }
            if (appVar != null) {
                // rawResult identifies the record for cancelPick and advanceOperation, and the
                // same value is passed on to the chosen builder.
                String rawResult = appVar.rawResult;
                // An empty list counts as a cancelled pick, and no builder runs.
                if (uris.isEmpty()) {
                    CreateToolActionsKt.cancelPick(pickStatus, rawResult);
                } else if (CreateToolActionsKt.advanceOperation(pickStatus, rawResult, ScanFlowState.Building)) {
                    // Dispatch goes by the type's ordinal. Ordinal 0 breaks out with no builder
                    // call, 1 to 5 each call one builder, and any higher ordinal throws b3.e_2.
                    switch (appVar.type.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            // The mime variant gets $mergeMime and the dialog state but no output
                            // files.
                            CreateToolActionsKt.buildWithMime(pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$mergeMime, this.$context, this.$sourceKey, this.$publicationSink, this.$verificationSink, this.$publicationStore, this.$sourceGuard, this.$progressCount$delegate, this.$route$delegate, this.$eligibility$delegate, this.$showDialog$delegate, this.$showError$delegate, this.$structuredScope, this.$capturePaused$delegate, this.$countdown$delegate, appVar.rawResult, uris);
                            break;
                        case 2:
                            // Gets both $mergeOutput and $mergeTemp, and takes the context first,
                            // unlike the mime and label builders.
                            CreateToolActionsKt.buildToFiles(this.$context, pickStatus, this.$status$delegate, this.$busy$delegate, this.$updateStatus$delegate, this.$progressCount$delegate, this.$showError$delegate, this.$capturePaused$delegate, this.$countdown$delegate, this.$route$delegate, this.$eligibility$delegate, this.$mergeOutput, this.$mergeTemp, this.$sourceKey, appVar.rawResult, uris, this.$publicationSink, this.$sourceGuard, this.$structuredScope, this.$publicationStore, this.$verificationSink);
                            break;
                        case 3:
                            // Same arguments, in the same order, as the ordinal 1 call, except
                            // that $gifLabel replaces $mergeMime.
                            CreateToolActionsKt.buildWithLabel(pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$gifLabel, this.$context, this.$sourceKey, this.$publicationSink, this.$verificationSink, this.$publicationStore, this.$sourceGuard, this.$progressCount$delegate, this.$route$delegate, this.$eligibility$delegate, this.$showDialog$delegate, this.$showError$delegate, this.$structuredScope, this.$capturePaused$delegate, this.$countdown$delegate, appVar.rawResult, uris);
                            break;
                        case 4:
                            // The smallest argument set: $mergeTemp as its only file, plus the
                            // sound player and paused states. It gets no source key, sinks or view
                            // model.
                            CreateToolActionsKt.buildToFile(pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$context, this.$mergeTemp, this.$soundPlayer$delegate, this.$paused$delegate, this.$structuredScope, this.$capturePaused$delegate, this.$countdown$delegate, this.$route$delegate, this.$eligibility$delegate, appVar.rawResult, uris);
                            break;
                        case 5:
                            // Same arguments as the buildToFiles call, except that updateStatus
                            // and busy come in the opposite order, so a change to one signature
                            // should be checked against the other.
                            CreateToolActionsKt.exportToFiles(this.$context, pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$progressCount$delegate, this.$showError$delegate, this.$capturePaused$delegate, this.$countdown$delegate, this.$route$delegate, this.$eligibility$delegate, this.$mergeOutput, this.$mergeTemp, this.$sourceKey, appVar.rawResult, uris, this.$publicationSink, this.$sourceGuard, this.$structuredScope, this.$publicationStore, this.$verificationSink);
                            break;
                        default:
                            // Reached for any ordinal above 5; b3.e_2 is constructed with 0 and
                            // thrown.
                            throw new b3.e_2(0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
