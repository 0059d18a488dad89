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

/**
 * Callback that receives the list of picked URIs. It always returns Unit, whatever the outcome.
 */
public final class UriPickHandler implements Function1 {
    public final f1.d1_2 $pickStatus$delegate;
    public final f1.d1_2 $status$delegate;
    public final f1.d1_2 $updateStatus$delegate;
    public final f1.d1_2 $busy$delegate;
    public final String $mergeMime;
    public final Context $context;
    public final String $sourceKey;
    public final Function1 $publicationSink;
    public final SuspendLoader $verificationSink;
    public final RecorderHandle $publicationStore;
    public final ViewerViewModel $sourceGuard;
    public final f1.d1_2 $progressCount$delegate;
    public final f1.d1_2 $route$delegate;
    public final f1.d1_2 $eligibility$delegate;
    public final f1.d1_2 $showDialog$delegate;
    public final f1.d1_2 $showError$delegate;
    public final kotlinx.coroutines.CoroutineScope $structuredScope;
    public final f1.d1_2 $capturePaused$delegate;
    public final f1.d1_2 $countdown$delegate;
    public final File $mergeOutput;
    public final File $mergeTemp;
    public final String $gifLabel;
    public final f1.d1_2 $soundPlayer$delegate;
    public final f1.d1_2 $paused$delegate;

    public UriPickHandler(f1.d1_2 mutableState, f1.d1_2 mutableState2, f1.d1_2 mutableState3, f1.d1_2 mutableState4, String str, Context context, String str2, Function1 function1, SuspendLoader suspendLoader, RecorderHandle recorderHandle, ViewerViewModel viewerViewModel, f1.d1_2 mutableState5, f1.d1_2 mutableState6, f1.d1_2 mutableState7, f1.d1_2 mutableState8, f1.d1_2 mutableState9, kotlinx.coroutines.CoroutineScope coroutineScope, f1.d1_2 mutableState10, f1.d1_2 mutableState11, File file, File file2, String str3, f1.d1_2 mutableState12, f1.d1_2 mutableState13) {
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
        List uris = (List) obj;
        Intrinsics.checkNotNullParameter(uris, "uris");
        f1.d1_2 pickStatus = this.$pickStatus$delegate;
        // The list is ignored unless a pick status exists and its state is Picking. In any other
        // state the call does nothing.
        App appVar = CreateToolActionsKt.getPickStatus(pickStatus);
        if (appVar != null) {
            if (appVar.appendAndCompactLocalChanges != ScanFlowState.Picking) {
                appVar = null;
            }
            if (appVar != null) {
                // rawResult is the key for both the cancel and the state change below. It is also
                // handed to whichever builder runs.
                String rawResult = appVar.rawResult;
                // An empty list cancels the pick instead of building anything.
                if (uris.isEmpty()) {
                    CreateToolActionsKt.cancelPick(pickStatus, rawResult);
                } else if (CreateToolActionsKt.advanceOperation(pickStatus, rawResult, ScanFlowState.Building)) {
                    // Dispatch uses the raw ordinal of type, so reordering that enum's constants
                    // changes which builder runs. Ordinal 0 does nothing, ordinals 1 to 5 each
                    // call a builder, and any higher ordinal throws.
                    switch (appVar.type.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            // Ordinals 1 and 3 pass the same arguments in the same order, except
                            // mergeMime here versus gifLabel there.
                            CreateToolActionsKt.buildWithMime(pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$mergeMime, this.$context, this.$sourceKey, this.$publicationSink, this.$verificationSink, this.$publicationStore, this.$sourceGuard, this.$progressCount$delegate, this.$route$delegate, this.$eligibility$delegate, this.$showDialog$delegate, this.$showError$delegate, this.$structuredScope, this.$capturePaused$delegate, this.$countdown$delegate, appVar.rawResult, uris);
                            break;
                        case 2:
                            // Ordinals 2 and 5 pass identical arguments in identical order and
                            // differ only in the function called.
                            CreateToolActionsKt.buildToFiles(this.$context, pickStatus, this.$status$delegate, this.$busy$delegate, this.$updateStatus$delegate, this.$progressCount$delegate, this.$showError$delegate, this.$capturePaused$delegate, this.$countdown$delegate, this.$route$delegate, this.$eligibility$delegate, this.$mergeOutput, this.$mergeTemp, this.$sourceKey, appVar.rawResult, uris, this.$publicationSink, this.$sourceGuard, this.$structuredScope, this.$publicationStore, this.$verificationSink);
                            break;
                        case 3:
                            CreateToolActionsKt.buildWithLabel(pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$gifLabel, this.$context, this.$sourceKey, this.$publicationSink, this.$verificationSink, this.$publicationStore, this.$sourceGuard, this.$progressCount$delegate, this.$route$delegate, this.$eligibility$delegate, this.$showDialog$delegate, this.$showError$delegate, this.$structuredScope, this.$capturePaused$delegate, this.$countdown$delegate, appVar.rawResult, uris);
                            break;
                        case 4:
                            // This builder takes mergeTemp and the sound and paused states, but
                            // none of the publication, verification or source arguments.
                            CreateToolActionsKt.buildToFile(pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$context, this.$mergeTemp, this.$soundPlayer$delegate, this.$paused$delegate, this.$structuredScope, this.$capturePaused$delegate, this.$countdown$delegate, this.$route$delegate, this.$eligibility$delegate, appVar.rawResult, uris);
                            break;
                        case 5:
                            CreateToolActionsKt.exportToFiles(this.$context, pickStatus, this.$status$delegate, this.$updateStatus$delegate, this.$busy$delegate, this.$progressCount$delegate, this.$showError$delegate, this.$capturePaused$delegate, this.$countdown$delegate, this.$route$delegate, this.$eligibility$delegate, this.$mergeOutput, this.$mergeTemp, this.$sourceKey, appVar.rawResult, uris, this.$publicationSink, this.$sourceGuard, this.$structuredScope, this.$publicationStore, this.$verificationSink);
                            break;
                        default:
                            throw new b3.e_2(0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
