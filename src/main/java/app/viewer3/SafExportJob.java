/*
 * Starts an export of the target file once a request arrives, and keeps a set of shared UI state
 * holders up to date. Both branches first pass the request through ExportUtils.startExport. When
 * it returns a request, a pending export file is derived from the target, the request id and its
 * suffix, and its absolute path is published. A copy coroutine is then launched on the scope with
 * a MediaHolder, and its DismissHandler runs when the job completes. Label 0 takes a write
 * function and launches FileCopyCoroutine; other labels take a destination file and launch
 * MigrationCoroutine.
 */
package app.viewer3;

import app.util.Intrinsics;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.playback.MediaHolder;
import app.billing.upsell.ActivityLauncher;

import kd.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.encoding.PendingExports;
import w7.ResultUtils;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class SafExportJob implements Function2 {
    /**
     * 0 selects the branch taking a request and a write function; every other value selects the
     * branch taking a request and a destination File.
     */
    public final int label;
    /**
     * Source file for the export, and also the base from which the pending export file is derived.
     */
    public final File target;
    /**
     * Coroutines are launched here, so cancelling this scope cancels a running copy, and its
     * DismissHandler still runs on completion.
     */
    public final CoroutineScope scope;
    public final OwnershipGate requestSource;
    public final StateOwner copyState;
    public final MutableState activeState;
    public final MutableState flagState;
    public final MutableState eventStateOne;
    public final MutableState eventStateTwo;
    /**
     * Receives the absolute path of the pending export file just before the copy coroutine is
     * launched.
     */
    public final MutableState exportedPathState;
    public final MutableState readyState;
    public final MutableState pendingState;
    public final MutableState countState;
    public final MutableState errorStateOne;
    public final MutableState errorStateTwo;
    public final MutableState sizeState;
    public final MutableState progressOne;
    public final MutableState progressTwo;
    public final Context context;
    /**
     * stateA through stateJ are never read here; they are only forwarded to the launched
     * coroutine.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    /**
     * savedName and exportConfig are likewise only passed on to the launched coroutine.
     */
    public final String savedName;
    public final ActivityLauncher exportConfig;

    /**
     * Each argument is stored as given, and parameter position fixes the field it lands in, so
     * swapping two MutableState arguments silently swaps their roles.
     */
    public SafExportJob(File file, CoroutineScope coroutineScope, OwnershipGate ownershipGate, StateOwner convertMode, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, Context context, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, String str, ActivityLauncher activityLauncher, int i) {
        this.label = i;
        this.target = file;
        this.scope = coroutineScope;
        this.requestSource = ownershipGate;
        this.copyState = convertMode;
        this.activeState = mutableState;
        this.flagState = mutableState2;
        this.eventStateOne = mutableState3;
        this.eventStateTwo = mutableState4;
        this.exportedPathState = mutableState5;
        this.readyState = mutableState6;
        this.pendingState = mutableState7;
        this.countState = mutableState8;
        this.errorStateOne = mutableState9;
        this.errorStateTwo = mutableState10;
        this.sizeState = mutableState11;
        this.progressOne = mutableState12;
        this.progressTwo = mutableState13;
        this.context = context;
        this.stateA = mutableState14;
        this.stateB = mutableState15;
        this.stateC = mutableState16;
        this.stateD = mutableState17;
        this.stateE = mutableState18;
        this.stateF = mutableState19;
        this.stateG = mutableState20;
        this.stateH = mutableState21;
        this.stateI = mutableState22;
        this.stateJ = mutableState23;
        this.savedName = str;
        this.exportConfig = activityLauncher;
    }

    /**
     * Returns Unit when it completes normally; the export itself continues in the launched
     * coroutine after this returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds either the pending File or the failure value from ResultUtils.createFailure;
        // Result.exceptionOrNull tells the two apart below.
        Object objH;
        switch (this.label) {
            case 0: {
                SafExportRequest safExportRequestStartExport = (SafExportRequest) obj;
                Function2 twoArgFunction = (Function2) obj2;
                // Both arguments must be non-null; a null fails here before any state is touched.
                Intrinsics.checkNotNullParameter(safExportRequestStartExport, "request");
                Intrinsics.checkNotNullParameter(twoArgFunction, "write");
                // The fields are copied into locals in the order startExport takes them.
                OwnershipGate ownershipGate = this.requestSource;
                StateOwner convertMode = this.copyState;
                MutableState mutableState = this.activeState;
                MutableState mutableState2 = this.flagState;
                MutableState mutableState3 = this.eventStateOne;
                MutableState mutableState4 = this.eventStateTwo;
                MutableState mutableState5 = this.exportedPathState;
                MutableState mutableState6 = this.readyState;
                MutableState mutableState7 = this.pendingState;
                MutableState mutableState8 = this.countState;
                MutableState mutableState9 = this.errorStateOne;
                MutableState mutableState10 = this.errorStateTwo;
                MutableState mutableState11 = this.sizeState;
                MutableState mutableState12 = this.progressOne;
                MutableState mutableState13 = this.progressTwo;
                // A null result ends this branch with nothing launched and nothing reported.
                SafExportRequest safExportRequestStartExport2 = ExportUtils.startExport(ownershipGate, convertMode, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, safExportRequestStartExport);
                if (safExportRequestStartExport2 != null) {
                    // A missing requestId throws inside the try, so it is caught like any other
                    // error and turned into a failure value. Only CancellationException is
                    // rethrown, which lets cancellation propagate.
                    try {
                        String str = safExportRequestStartExport2.requestId;
                        if (str == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        objH = PendingExports.pendingExportFile(this.target, str, safExportRequestStartExport2.suffix);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        objH = ResultUtils.createFailure(e2);
                    }
                    if (kd.j_2.a(objH) == null) {
                        File file = (File) objH;
                        // The pending path is published before the launch, so observers of
                        // exportedPathState see it while the copy runs.
                        mutableState5.setValue(file.getAbsolutePath());
                        // The holder pairs the target with the pending file. DismissHandler with 1
                        // is registered through invokeOnCompletion, so it runs when the launched
                        // job completes.
                        MediaHolder mediaHolder = new MediaHolder(this.target, file);
                        BuildersKt.launch(this.scope, null, null, new FileCopyCoroutine(safExportRequestStartExport2, mediaHolder, this.target, file, twoArgFunction, mutableState, this.requestSource, this.copyState, this.eventStateOne, this.eventStateTwo, this.context, mutableState5, this.pendingState, this.stateA, this.stateB, this.countState, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.sizeState, this.readyState, this.flagState, this.progressOne, this.progressTwo, this.errorStateOne, this.errorStateTwo, this.savedName, this.exportConfig, null), 3).invokeOnCompletion(new DismissHandler(mediaHolder, 1));
                    } else {
                        // Failure path. requestId is checked again outside the try, so a null id
                        // that caused the failure now throws IllegalArgumentException to the
                        // caller after the flag is cleared.
                        ExportUtils.clearFlag(mutableState2);
                        String str2 = safExportRequestStartExport2.requestId;
                        if (str2 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Marks the request terminal by id, then reports null progress values and
                        // a Prepare-stage error carrying prepareFailureMessage, in that order.
                        ExportUtils.applyEvent(mutableState3, mutableState4, new Terminal(str2));
                        ExportUtils.reportProgress(mutableState12, mutableState13, null, null);
                        ExportUtils.reportError(mutableState9, mutableState10, SaveStage.Prepare, safExportRequestStartExport2.requestId, safExportRequestStartExport2.prepareFailureMessage);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here the second argument is the destination File rather than a write function.
                SafExportRequest safExportRequest = (SafExportRequest) obj;
                File file = (File) obj2;
                Intrinsics.checkNotNullParameter(safExportRequest, "request");
                Intrinsics.checkNotNullParameter(file, "file");
                SafExportRequest safExportRequestStartExport = ExportUtils.startExport(this.requestSource, this.copyState, this.activeState, this.flagState, this.eventStateOne, this.eventStateTwo, this.exportedPathState, this.readyState, this.pendingState, this.countState, this.errorStateOne, this.errorStateTwo, this.sizeState, this.progressOne, this.progressTwo, safExportRequest);
                File file2 = this.target;
                // Unlike label 0, a null from startExport still leads to work: launchFileCopy runs
                // with the target and the destination.
                if (safExportRequestStartExport == null) {
                    ViewerBackgroundTasks.launchFileCopy(file2, file);
                } else {
                    try {
                        String str = safExportRequestStartExport.requestId;
                        if (str == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Same derivation as label 0: a null requestId or any other
                        // non-cancellation error becomes a failure value.
                        objH = PendingExports.pendingExportFile(file2, str, safExportRequestStartExport.suffix);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        objH = ResultUtils.createFailure(e2);
                    }
                    if (kd.j_2.a(objH) == null) {
                        File file3 = (File) objH;
                        this.exportedPathState.setValue(file3.getAbsolutePath());
                        // This holder pairs the target with the destination, not the pending file.
                        // MigrationCoroutine gets all three files, and DismissHandler uses 2
                        // instead of 1.
                        MediaHolder mediaHolder = new MediaHolder(file2, file);
                        BuildersKt.launch(this.scope, null, null, new MigrationCoroutine(safExportRequestStartExport, mediaHolder, file2, file, file3, this.requestSource, this.copyState, this.eventStateOne, this.eventStateTwo, this.activeState, this.context, this.exportedPathState, this.pendingState, this.stateA, this.stateB, this.countState, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.sizeState, this.readyState, this.flagState, this.progressOne, this.progressTwo, this.errorStateOne, this.errorStateTwo, this.savedName, this.exportConfig, null), 3).invokeOnCompletion(new DismissHandler(mediaHolder, 2));
                    } else {
                        // launchFileCopy still runs with the target and the destination before the
                        // failure is reported.
                        ViewerBackgroundTasks.launchFileCopy(file2, file);
                        ExportUtils.clearFlag(this.flagState);
                        String str2 = safExportRequestStartExport.requestId;
                        if (str2 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ExportUtils.applyEvent(this.eventStateOne, this.eventStateTwo, new Terminal(str2));
                        ExportUtils.reportProgress(this.progressOne, this.progressTwo, null, null);
                        ExportUtils.reportError(this.errorStateOne, this.errorStateTwo, SaveStage.Prepare, safExportRequestStartExport.requestId, safExportRequestStartExport.prepareFailureMessage);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
