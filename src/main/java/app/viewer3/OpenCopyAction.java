/*
 * Starts an export for a request and hands the work to a background coroutine, with a mode number
 * choosing between two shapes of call. Both modes pass the request and shared UI state to
 * ExportFlow.startExport; a non-null result means an export has begun. The code then gets a target
 * file from SafExports.pendingExportFile, or reuses the caller's file when it is an owned staging
 * file. It publishes the target's absolute path, builds a PhotoPdfStore, and launches ImportTask
 * or ExportRunJob. If no target file can be made, it ends the request as terminal and reports a
 * Prepare outcome.
 */
package app.viewer3;

import android.content.Context;

import app.photo.PhotoPdfStore;

import app.navigation.ComposeUtilsKt;

import app.review.SafeLauncher;

import app.scan2.PhotoPdfFiles;

import app.media4.SafExports;

import kotlin.jvm.functions.Function2;

import geom.Intrinsics;

import kotlin.Result;
import geom2.Unit;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;

import androidx.compose.runtime.MutableState;

public final class OpenCopyAction implements Function2 {
    /**
     * Picks the branch in invoke: 0 expects a Function2 writer as the second argument, and any
     * other value expects a File.
     */
    public final int mode;
    /**
     * Source file: the first argument to pendingExportFile and PhotoPdfStore, and the source for
     * launchFileCopy in the non-zero mode.
     */
    public final File file;
    public final CoroutineScope scope;
    /**
     * Given to startExport and to the launched job together with fileStore.
     */
    public final StateOwnerRegistry requestHandler;
    public final StateOwner fileStore;
    /**
     * This state and the states up to etaState go to startExport on every call; the failure path
     * also writes several of them directly.
     */
    public final MutableState phaseState;
    public final MutableState flagState;
    public final MutableState terminalState;
    public final MutableState resultState;
    public final MutableState pathState;
    public final MutableState countState;
    public final MutableState sizeState;
    public final MutableState speedState;
    public final MutableState outcomeState;
    public final MutableState detailState;
    public final MutableState timeState;
    public final MutableState progressState;
    public final MutableState etaState;
    /**
     * Not used here; only passed on to the launched job.
     */
    public final Context context;
    public final MutableState cancelState;
    public final MutableState nameState;
    public final MutableState stageState;
    public final MutableState tempState;
    public final MutableState backupState;
    public final MutableState queueState;
    public final MutableState doneState;
    public final MutableState totalState;
    public final MutableState openState;
    public final MutableState closeState;
    /**
     * Passed through to the launched job as its string argument.
     */
    public final String tag;
    public final SafeLauncher sink;

    /**
     * The int mode is the last parameter, and the String becomes tag; every other argument is
     * stored under the field of the same role.
     */
    public OpenCopyAction(File file, CoroutineScope coroutineScope, StateOwnerRegistry stateOwnerRegistry, StateOwner stateOwner, MutableState phaseState, MutableState flagState, MutableState terminalState, MutableState resultState, MutableState pathState, MutableState countState, MutableState sizeState, MutableState speedState, MutableState outcomeState, MutableState detailState, MutableState timeState, MutableState progressState, MutableState etaState, Context context, MutableState cancelState, MutableState nameState, MutableState stageState, MutableState tempState, MutableState backupState, MutableState queueState, MutableState doneState, MutableState totalState, MutableState openState, MutableState closeState, String str, SafeLauncher safeLauncher, int i) {
        this.mode = i;
        this.file = file;
        this.scope = coroutineScope;
        this.requestHandler = stateOwnerRegistry;
        this.fileStore = stateOwner;
        this.phaseState = phaseState;
        this.flagState = flagState;
        this.terminalState = terminalState;
        this.resultState = resultState;
        this.pathState = pathState;
        this.countState = countState;
        this.sizeState = sizeState;
        this.speedState = speedState;
        this.outcomeState = outcomeState;
        this.detailState = detailState;
        this.timeState = timeState;
        this.progressState = progressState;
        this.etaState = etaState;
        this.context = context;
        this.cancelState = cancelState;
        this.nameState = nameState;
        this.stageState = stageState;
        this.tempState = tempState;
        this.backupState = backupState;
        this.queueState = queueState;
        this.doneState = doneState;
        this.totalState = totalState;
        this.openState = openState;
        this.closeState = closeState;
        this.tag = str;
        this.sink = safeLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals up front; the states that startExport needs are read
        // inside each branch.
        int i = this.mode;
        File file = this.file;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        String str = this.tag;
        SafeLauncher safeLauncher = this.sink;
        MutableState cancelState = this.cancelState;
        MutableState nameState = this.nameState;
        MutableState stageState = this.stageState;
        MutableState tempState = this.tempState;
        MutableState backupState = this.backupState;
        MutableState queueState = this.queueState;
        MutableState doneState = this.doneState;
        MutableState totalState = this.totalState;
        MutableState openState = this.openState;
        MutableState closeState = this.closeState;
        switch (i) {
            case 0: {
                // Unchecked casts: a caller using mode 0 must pass a SafExportRequest and a
                // Function2, or a ClassCastException is thrown.
                SafExportRequest request = (SafExportRequest) obj;
                Function2 write = (Function2) obj2;
                Intrinsics.checkParameter(request, "request");
                Intrinsics.checkParameter(write, "write");
                StateOwnerRegistry requestHandler = this.requestHandler;
                StateOwner fileStore = this.fileStore;
                MutableState phaseState = this.phaseState;
                MutableState flagState = this.flagState;
                MutableState terminalState = this.terminalState;
                MutableState resultState = this.resultState;
                MutableState pathState = this.pathState;
                MutableState countState = this.countState;
                MutableState sizeState = this.sizeState;
                MutableState speedState = this.speedState;
                MutableState outcomeState = this.outcomeState;
                MutableState detailState = this.detailState;
                MutableState timeState = this.timeState;
                MutableState progressState = this.progressState;
                MutableState etaState = this.etaState;
                // A null return means no export was started, so mode 0 does nothing more and
                // returns.
                SafExportRequest startedRequest = ExportFlow.startExport(requestHandler, fileStore, phaseState, flagState, terminalState, resultState, pathState, countState, sizeState, speedState, outcomeState, detailState, timeState, progressState, etaState, request);
                if (startedRequest != null) {
                    Object fileResult;
                    try {
                        // A null requestId throws inside the try, so the catch below turns it into
                        // a wrapped failure, which leads to the Prepare-failure branch.
                        String requestId = startedRequest.requestId;
                        if (requestId == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        fileResult = SafExports.pendingExportFile(file, requestId, startedRequest.suffix);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        fileResult = ComposeUtilsKt.wrapFailure(e2);
                    }
                    // A non-null result from kd.j_2.a(fileResult) selects the reporting branch;
                    // otherwise fileResult is cast to File in the else branch.
                    if (kd.j_2.a(fileResult) != null) {
                        // Failure sequence: clear the flag, mark the request terminal, blank
                        // progress and ETA, then report the Prepare outcome.
                        ExportFlow.clearFlag(flagState);
                        String requestId2 = startedRequest.requestId;
                        if (requestId2 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The Terminal built from the request id goes through transitionState into
                        // both terminalState and resultState.
                        ExportFlow.transitionState(terminalState, resultState, new Terminal(requestId2));
                        // Passing null for both values resets the progress and ETA display.
                        ExportFlow.notifyProgress(progressState, etaState, null, null);
                        // The outcome carries the request id and the request's own
                        // prepareFailureMessage, so the message text comes from the request.
                        ExportFlow.notifyResult(outcomeState, detailState, SaveOutcome.Prepare, startedRequest.requestId, startedRequest.prepareFailureMessage);
                    } else {
                        File file2 = (File) fileResult;
                        // The target path is published before the job launches, so the UI shows it
                        // while the coroutine runs.
                        pathState.setValue(file2.getAbsolutePath());
                        // The same store goes to ImportTask and to the completion handler (handler
                        // mode 0), so both act on one object.
                        PhotoPdfStore photoPdfStore = new PhotoPdfStore(file, file2);
                        // The writer function from the caller is handed to ImportTask, which
                        // receives the target file and the states it needs.
                        Coroutines.launch$default(coroutineScope, null, null, new ImportTask(startedRequest, photoPdfStore, file, file2, write, phaseState, requestHandler, fileStore, terminalState, resultState, context, pathState, sizeState, cancelState, nameState, speedState, stageState, tempState, backupState, queueState, doneState, totalState, openState, closeState, timeState, countState, flagState, progressState, etaState, outcomeState, detailState, str, safeLauncher, null), 3).onCompletion(new ReleaseOnErrorHandler(photoPdfStore, 0));
                    }
                }
                // Unit is returned whether or not an export was started or prepared.
                return Unit.INSTANCE;
            }
            // Handles every mode other than 0; here the second argument is the file the caller
            // already holds.
            default: {
                SafExportRequest request2 = (SafExportRequest) obj;
                File file3 = (File) obj2;
                Intrinsics.checkParameter(request2, "request");
                Intrinsics.checkParameter(file3, "file");
                StateOwnerRegistry requestHandler = this.requestHandler;
                StateOwner fileStore = this.fileStore;
                MutableState phaseState = this.phaseState;
                MutableState flagState = this.flagState;
                MutableState terminalState = this.terminalState;
                MutableState resultState = this.resultState;
                MutableState pathState = this.pathState;
                MutableState countState = this.countState;
                MutableState sizeState = this.sizeState;
                MutableState speedState = this.speedState;
                MutableState outcomeState = this.outcomeState;
                MutableState detailState = this.detailState;
                MutableState timeState = this.timeState;
                MutableState progressState = this.progressState;
                MutableState etaState = this.etaState;
                SafExportRequest startedRequest2 = ExportFlow.startExport(requestHandler, fileStore, phaseState, flagState, terminalState, resultState, pathState, countState, sizeState, speedState, outcomeState, detailState, timeState, progressState, etaState, request2);
                if (startedRequest2 == null) {
                    // With no started request, the source is copied to the caller's file and
                    // nothing else happens.
                    PdfJobs.launchFileCopy(file, file3);
                } else {
                    String requestId3 = startedRequest2.requestId;
                    // An owned staging file is used directly as the target. Example: if file3 is
                    // owned, file2 = file3 and no pending file is created. If it is not owned,
                    // file2 is the new pending file.
                    boolean ownedStagingFile = PhotoPdfFiles.isOwnedStagingFile(file3);
                    File file2;
                    if (ownedStagingFile) {
                        file2 = file3;
                    } else {
                        Object fileResult2;
                        try {
                            if (requestId3 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // Same guarded call as mode 0; a null requestId or any
                            // non-cancellation exception becomes a wrapped failure.
                            fileResult2 = SafExports.pendingExportFile(file, requestId3, startedRequest2.suffix);
                        } catch (CancellationException e3) {
                            throw e3;
                        } catch (Exception e4) {
                            fileResult2 = ComposeUtilsKt.wrapFailure(e4);
                        }
                        if (kd.j_2.a(fileResult2) != null) {
                            // On this failure path the source is still copied to file3 before the
                            // request is reported terminal with a Prepare outcome.
                            PdfJobs.launchFileCopy(file, file3);
                            ExportFlow.clearFlag(flagState);
                            if (requestId3 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            ExportFlow.transitionState(terminalState, resultState, new Terminal(requestId3));
                            ExportFlow.notifyProgress(progressState, etaState, null, null);
                            ExportFlow.notifyResult(outcomeState, detailState, SaveOutcome.Prepare, requestId3, startedRequest2.prepareFailureMessage);
                            // Returns early so no store is built and no job is launched after a
                            // failed prepare.
                            return Unit.INSTANCE;
                        }
                        file2 = (File) fileResult2;
                    }
                    // For an owned staging file this is file3's path; otherwise it is the pending
                    // file's path.
                    pathState.setValue(file2.getAbsolutePath());
                    // Unlike mode 0, the store pairs the source with the caller's file3, not with
                    // the target file2.
                    PhotoPdfStore photoPdfStore2 = new PhotoPdfStore(file, file3);
                    // ExportRunJob gets the ownedStagingFile flag plus file3, the source and
                    // file2, so it can tell a reused staging file from a fresh pending one. The
                    // completion handler is built with mode 1.
                    Coroutines.launch$default(coroutineScope, null, null, new ExportRunJob(startedRequest2, photoPdfStore2, ownedStagingFile, file3, file, file2, requestHandler, fileStore, terminalState, resultState, phaseState, context, pathState, sizeState, cancelState, nameState, speedState, stageState, tempState, backupState, queueState, doneState, totalState, openState, closeState, timeState, countState, flagState, progressState, etaState, outcomeState, detailState, str, safeLauncher, null), 3).onCompletion(new ReleaseOnErrorHandler(photoPdfStore2, 1));
                }
                // Reached after a plain copy or after the job has been launched.
                return Unit.INSTANCE;
            }
        }
    }
}
