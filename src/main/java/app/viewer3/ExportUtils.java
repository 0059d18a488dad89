package app.viewer3;

import android.content.Context;
import android.net.Uri;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import actions.ExportRestartAction;
import app.batch.DefaultValueProvider;
import defaults.NoOpCallbacks;
import defaults.StateFactories;
import app.encoding.ExportResult;
import encoding.InterruptedResult;
import app.encoding.PendingExports;
import encoding.WriteError;
import app.encoding.WriteFailed;
import flow.ExportBranch;
import handlers.GateLambdas;
import launchers.LaunchLambdas;
import media.MediaLambdas;
import app.playback.MediaHolder;
import util.ExportProgress;
import util.UriKeys;

/**
 * Static helpers that keep an export's saved state consistent across the phases Preparing,
 * AwaitingPicker, Copying and Result. A request may act only while its owner holds the gate.
 */
public abstract class ExportUtils {
    public static final f1.b3_2 stateSaver;
    public static final f1.b3_2 exportSaver;

    static {
        stateSaver = new f1.b3_2(new DefaultValueProvider(15));
        exportSaver = new f1.b3_2(new DefaultValueProvider(16));
    }

    /**
     * True only when the record exists, this owner is current, requestId is non-null and equal to
     * the record's id, and the record's stage is one of phases. An empty phases list always gives
     * false.
     */
    public static final boolean matchesPhase(OwnershipGate ownershipGate, ConvertMode owner, String requestId, ExportRecord exportRecord, CopyStage... phases) {
        ae.l_2.g(ownershipGate, "<this>");
        ae.l_2.g(owner, "owner");
        ae.l_2.g(phases, "phases");
        if (exportRecord == null) {
            return false;
        }
        if (!ownershipGate.isCurrentOwner(owner) || requestId == null || !ae.l_2.c(exportRecord.getRequestId(), requestId)) {
            return false;
        }
        for (CopyStage copyStage : phases) {
            if (copyStage == exportRecord.getStage()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves a prepared cache file into the pending spool and returns the canonical target. The
     * source must be a regular file strictly inside cacheDir. The target must pass
     * PendingExports.isInPendingSpool. Breaking the symlink rule or the location rules throws
     * IllegalArgumentException. A refused replacement throws IOException.
     */
    public static final File adoptPendingExport(File cacheDir, File source, File target, MediaHolder mediaHolder) throws IOException {
        // The symlink checks run on the paths as given, before getCanonicalFile resolves links.
        // After canonicalisation a link could no longer be detected.
        if (Files.isSymbolicLink(source.toPath())) {
            throw new IllegalArgumentException("pending export source must not be a symbolic link");
        } else if (Files.isSymbolicLink(target.toPath())) {
            throw new IllegalArgumentException("pending export target must not be a symbolic link");
        } else {
            File canonicalCacheDir = cacheDir.getCanonicalFile();
            File canonicalSource = source.getCanonicalFile();
            if (canonicalSource.isFile()) {
                String path = canonicalSource.getPath();
                ae.l_2.f(path, "getPath(...)");
                StringBuilder sb = new StringBuilder();
                sb.append(canonicalCacheDir.getPath());
                sb.append(File.separator);
                // The separator is appended so a sibling such as "<cache>-other/x" fails the
                // prefix test. cacheDir itself fails it too.
                if (ie.t_2.R0(path, sb.toString(), false)) {
                    File spoolDir = new File(canonicalCacheDir, "pending_saf_exports");
                    spoolDir.mkdirs();
                    File canonicalTarget = target.getCanonicalFile();
                    ae.l_2.d(canonicalTarget);
                    // Stale spool files are swept only after the target has been validated. A
                    // rejected call leaves the spool untouched.
                    if (PendingExports.isInPendingSpool(canonicalCacheDir, canonicalTarget)) {
                        // spool entries older than one day are stale
                        long staleBefore = System.currentTimeMillis() - 86400000L;
                        File[] spoolFiles = spoolDir.listFiles();
                        // listFiles returns null if the directory is missing or unreadable. The
                        // sweep is then skipped and adoption still proceeds.
                        if (spoolFiles != null) {
                            ArrayList<File> staleFiles = new ArrayList<>();
                            for (File spoolFile : spoolFiles) {
                                if (spoolFile.lastModified() < staleBefore) {
                                    staleFiles.add(spoolFile);
                                }
                            }
                            for (File staleFile : staleFiles) {
                                staleFile.delete();
                            }
                        }
                        if (mediaHolder.replaceFileIfExpected(source, canonicalTarget, new MediaLambdas(29, canonicalTarget, canonicalSource))) {
                            return canonicalTarget;
                        }
                        // On a refused replacement the target is deleted before throwing, so no
                        // spool entry remains for it.
                        canonicalTarget.delete();
                        throw new IOException("couldn't adopt pending export");
                    }
                    throw new IllegalArgumentException("pending export target must be an exact private spool child");
                }
            }
            throw new IllegalArgumentException("pending export source must be an app-cache file");
        }
    }

    /**
     * Returns false for a symlink, for a file outside cacheDir, or when deletion fails. A file
     * that is inside cacheDir but already absent counts as deleted (true). I/O errors from
     * canonicalisation are rethrown unchecked.
     */
    public static final boolean deleteCacheFile(File cacheDirectory, File file) {
        try {
            ae.l_2.g(cacheDirectory, "cacheDirectory");
            ae.l_2.g(file, "file");
            // Checked before canonicalisation for the same reason as in adoptPendingExport.
            if (Files.isSymbolicLink(file.toPath())) {
                return false;
            }
            File canonicalFile = cacheDirectory.getCanonicalFile();
            File canonicalFile2 = file.getCanonicalFile();
            String path = canonicalFile2.getPath();
            ae.l_2.f(path, "getPath(...)");
            StringBuilder sb = new StringBuilder();
            sb.append(canonicalFile.getPath());
            sb.append(File.separator);
            if (!ie.t_2.R0(path, sb.toString(), false) || (canonicalFile2.exists() && !canonicalFile2.delete())) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final f1.b3_2 getExportSaver() {
        return exportSaver;
    }

    /**
     * The checks run in this order. WriteError comes before WriteFailed. For WriteFailed,
     * preserved previous contents take priority over retained recovery. Any other result type
     * throws.
     */
    public static final ExportFailureKind toDestinationState(ExportResult exportResult) {
        if (exportResult instanceof WriteError) {
            return ExportFailureKind.Write;
        }
        if (exportResult.equals(InterruptedResult.INSTANCE)) {
            return ExportFailureKind.Interrupted;
        }
        if (exportResult instanceof WriteFailed) {
            return ((WriteFailed) exportResult).getPreviousContentsPreserved() ? ExportFailureKind.DestinationPreserved : ((WriteFailed) exportResult).getRecoveryRetained() ? ExportFailureKind.DestinationRecoveryRetained : ExportFailureKind.DestinationMayBeIncomplete;
        }
        throw new b3.e_2(false);
    }

    /**
     * Each block below reuses the object stored in the current slot. It creates and stores a new
     * one only when the slot holds `empty` or a listed input reports a change.
     */
    public static final PrepareGate rememberExportState(String stateKey, zd.c_2 onDismiss, zd.e_2 onExported, zd.c_2 onFailure, zd.e_2 onProgress, zd.c_2 onRetry, zd.c_2 onCancel, zd.c_2 onCopied, zd.f_2 onPicker, zd.a_2 onStart, zd.c_2 onReset, f1.l0_2 composer, int changed, int defaultsChanged) {
        ae.l_2.g(stateKey, "stateKey");
        ae.l_2.g(onExported, "onExported");
        ae.l_2.g(onFailure, "onFailure");
        f1.z0_2 empty = f1.m_2.a;
        zd.c_2 onDismiss2;
        // defaultsChanged bits select defaults: 2 onDismiss, 16 onProgress, 32 onRetry (null), 64
        // onCancel (null), 128 onCopied, 256 onPicker (null), 512 onStart, 1024 onReset.
        if ((defaultsChanged & 2) != 0) {
            Object slot = composer.T();
            if (slot == empty) {
                slot = new NoOpCallbacks(11);
                composer.q0(slot);
            }
            onDismiss2 = (zd.c_2) slot;
        } else {
            onDismiss2 = onDismiss;
        }
        zd.e_2 onProgress2;
        if ((defaultsChanged & 16) != 0) {
            Object slot = composer.T();
            if (slot == empty) {
                slot = new ExportDefaults((byte) 0, 28);
                composer.q0(slot);
            }
            onProgress2 = (zd.e_2) slot;
        } else {
            onProgress2 = onProgress;
        }
        zd.c_2 onRetry2 = (defaultsChanged & 32) != 0 ? null : onRetry;
        zd.c_2 onCancel2 = (defaultsChanged & 64) != 0 ? null : onCancel;
        zd.c_2 onCopied2;
        if ((defaultsChanged & 128) != 0) {
            Object slot = composer.T();
            if (slot == empty) {
                slot = new NoOpCallbacks(11);
                composer.q0(slot);
            }
            onCopied2 = (zd.c_2) slot;
        } else {
            onCopied2 = onCopied;
        }
        zd.f_2 onPicker2 = (defaultsChanged & 256) != 0 ? null : onPicker;
        zd.a_2 onStart2;
        if ((defaultsChanged & 512) != 0) {
            Object slot = composer.T();
            if (slot == empty) {
                slot = new StateFactories(15);
                composer.q0(slot);
            }
            onStart2 = (zd.a_2) slot;
        } else {
            onStart2 = onStart;
        }
        zd.c_2 onReset2;
        if ((defaultsChanged & 1024) != 0) {
            Object slot = composer.T();
            if (slot == empty) {
                slot = new NoOpCallbacks(10);
                composer.q0(slot);
            }
            onReset2 = (zd.c_2) slot;
        } else {
            onReset2 = onReset;
        }
        Context context = (Context) composer.l(w2.m0_2.b);
        f1.h1_2 platformState = f1.t_2.P(composer.l(w2.m0_2.c), composer);
        boolean contextChanged = composer.h(context);
        Object cacheSlot = composer.T();
        // The path is <dataDir>/cache and is recomputed when the context changes.
        if (contextChanged || cacheSlot == empty) {
            cacheSlot = new File(context.getApplicationInfo().dataDir, "cache");
            composer.q0(cacheSlot);
        }
        File cacheDir = (File) cacheSlot;
        String noFileManagerMessage = b4.d_2.k0(R.string.no_file_manager_available, composer);
        Object gateSlot = composer.T();
        if (gateSlot == empty) {
            gateSlot = new OwnershipGate();
            composer.q0(gateSlot);
        }
        OwnershipGate gate = (OwnershipGate) gateSlot;
        Object ownerKeyFactory = composer.T();
        if (ownerKeyFactory == empty) {
            ownerKeyFactory = new StateFactories(16);
            composer.q0(ownerKeyFactory);
        }
        Object ownerKeyValue = s1.j_2.f(new Object[]{stateKey}, (zd.a_2) ownerKeyFactory, composer, 48);
        ae.l_2.f(ownerKeyValue, "rememberSaveable(...)");
        String ownerKey = (String) ownerKeyValue;
        // Java's & binds tighter than ^, so this is (changed & 14) ^ 6. For changed = 0: 0 ^ 6 = 6
        // > 4, so composer.h(stateKey) decides. For changed = 2: 2 ^ 6 = 4, so this is false. For
        // changed = 4: 4 ^ 6 = 2 is not above 4, but (4 & 6) == 4, so the key counts as changed.
        // For changed = 6: 6 ^ 6 = 0 and (6 & 6) = 6, so this is false.
        int keyBits = changed & 14 ^ 6;
        boolean keyChanged = (keyBits > 4 && composer.h(stateKey)) || (changed & 6) == 4;
        // The owner is acquired again from the gate when stateKey or the saved ownerKey changes.
        // Everything keyed on owner below is then rebuilt with it.
        boolean ownerChanged = keyChanged | composer.h(ownerKey);
        Object ownerSlot = composer.T();
        if (ownerChanged || ownerSlot == empty) {
            ownerSlot = gate.acquire(stateKey);
            composer.q0(ownerSlot);
        }
        ConvertMode owner = (ConvertMode) ownerSlot;
        Object scopeSlot = composer.T();
        if (scopeSlot == empty) {
            scopeSlot = f1.t_2.q(composer);
            composer.q0(scopeSlot);
        }
        ke.x_2 scope = (ke.x_2) scopeSlot;
        // The job, the scope built from it and the launch guard are all keyed on owner. A new
        // owner never shares them with the previous one, and its guard starts at false.
        boolean jobOwnerChanged = composer.h(owner);
        Object jobSlot = composer.T();
        if (jobOwnerChanged || jobSlot == empty) {
            ke.c1_2 parentJob = (ke.c1_2) scope.Q().y(ke.v_2.i);
            jobSlot = new ke.u1_2(parentJob);
            composer.q0(jobSlot);
        }
        ke.q_2 exportJob = (ke.q_2) jobSlot;
        boolean exportScopeOwnerChanged = composer.h(owner);
        Object exportScopeSlot = composer.T();
        if (exportScopeOwnerChanged || exportScopeSlot == empty) {
            exportScopeSlot = ke.a0_2.b(scope.Q().f0(exportJob));
            composer.q0(exportScopeSlot);
        }
        ke.x_2 exportScope = (ke.x_2) exportScopeSlot;
        boolean guardOwnerChanged = composer.h(owner);
        Object guardSlot = composer.T();
        if (guardOwnerChanged || guardSlot == empty) {
            guardSlot = new AtomicBoolean(false);
            composer.q0(guardSlot);
        }
        AtomicBoolean launchGuard = (AtomicBoolean) guardSlot;
        f1.h1_2 onDismissState = f1.t_2.P(onDismiss2, composer);
        f1.h1_2 onExportedState = f1.t_2.P(onExported, composer);
        f1.h1_2 onFailureState = f1.t_2.P(onFailure, composer);
        f1.h1_2 onProgressState = f1.t_2.P(onProgress2, composer);
        f1.h1_2 onRetryState = f1.t_2.P(onRetry2, composer);
        f1.h1_2 onCancelState = f1.t_2.P(onCancel2, composer);
        f1.h1_2 onCopiedState = f1.t_2.P(onCopied2, composer);
        f1.h1_2 onPickerState = f1.t_2.P(onPicker2, composer);
        f1.h1_2 stateSaverState = f1.t_2.P(composer.l(ExportUtils.stateSaver), composer);
        f1.h1_2 onStartState = f1.t_2.P(onStart2, composer);
        f1.h1_2 onResetState = f1.t_2.P(onReset2, composer);
        // Uses the same key test as keyChanged. A new stateKey therefore resets runningState to
        // false.
        boolean runningKeyChanged = (keyBits > 4 && composer.h(stateKey)) || (changed & 6) == 4;
        Object runningSlot = composer.T();
        if (runningKeyChanged || runningSlot == empty) {
            runningSlot = f1.t_2.F(Boolean.FALSE);
            composer.q0(runningSlot);
        }
        f1.h1_2 runningState = (f1.h1_2) runningSlot;
        Object phaseRequestIdFactory = composer.T();
        if (phaseRequestIdFactory == empty) {
            phaseRequestIdFactory = new StateFactories(17);
            composer.q0(phaseRequestIdFactory);
        }
        f1.h1_2 phaseRequestIdState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) phaseRequestIdFactory, composer, 48);
        Object phaseFactory = composer.T();
        if (phaseFactory == empty) {
            phaseFactory = new StateFactories(18);
            composer.q0(phaseFactory);
        }
        f1.h1_2 phaseState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) phaseFactory, composer, 48);
        Object cachePathFactory = composer.T();
        if (cachePathFactory == empty) {
            cachePathFactory = new StateFactories(19);
            composer.q0(cachePathFactory);
        }
        f1.h1_2 cachePathState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) cachePathFactory, composer, 48);
        Object fileNameFactory = composer.T();
        if (fileNameFactory == empty) {
            fileNameFactory = new StateFactories(20);
            composer.q0(fileNameFactory);
        }
        f1.h1_2 fileNameState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) fileNameFactory, composer, 48);
        Object mimeTypeFactory = composer.T();
        if (mimeTypeFactory == empty) {
            mimeTypeFactory = new StateFactories(22);
            composer.q0(mimeTypeFactory);
        }
        f1.h1_2 mimeTypeState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) mimeTypeFactory, composer, 48);
        Object failureMessageFactory = composer.T();
        if (failureMessageFactory == empty) {
            failureMessageFactory = new StateFactories(3);
            composer.q0(failureMessageFactory);
        }
        f1.h1_2 failureMessageState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) failureMessageFactory, composer, 48);
        Object sourceNameFactory = composer.T();
        if (sourceNameFactory == empty) {
            sourceNameFactory = new StateFactories(4);
            composer.q0(sourceNameFactory);
        }
        f1.h1_2 sourceNameState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) sourceNameFactory, composer, 48);
        Object requestIdFactory = composer.T();
        if (requestIdFactory == empty) {
            requestIdFactory = new StateFactories(5);
            composer.q0(requestIdFactory);
        }
        f1.h1_2 requestIdState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) requestIdFactory, composer, 48);
        Object protectedSourcesFactory = composer.T();
        if (protectedSourcesFactory == empty) {
            protectedSourcesFactory = new StateFactories(6);
            composer.q0(protectedSourcesFactory);
        }
        f1.h1_2 protectedSourcesState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) protectedSourcesFactory, composer, 48);
        Object copyJobIdFactory = composer.T();
        if (copyJobIdFactory == empty) {
            copyJobIdFactory = new StateFactories(7);
            composer.q0(copyJobIdFactory);
        }
        f1.h1_2 copyJobIdState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) copyJobIdFactory, composer, 48);
        Object destinationUriFactory = composer.T();
        if (destinationUriFactory == empty) {
            destinationUriFactory = new StateFactories(8);
            composer.q0(destinationUriFactory);
        }
        f1.h1_2 destinationUriState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) destinationUriFactory, composer, 48);
        Object copyAttemptFactory = composer.T();
        if (copyAttemptFactory == empty) {
            copyAttemptFactory = new StateFactories(9);
            composer.q0(copyAttemptFactory);
        }
        f1.h1_2 copyAttemptState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) copyAttemptFactory, composer, 48);
        Object backupPathFactory = composer.T();
        if (backupPathFactory == empty) {
            backupPathFactory = new StateFactories(10);
            composer.q0(backupPathFactory);
        }
        f1.h1_2 backupPathState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) backupPathFactory, composer, 48);
        Object stagingPathFactory = composer.T();
        if (stagingPathFactory == empty) {
            stagingPathFactory = new StateFactories(11);
            composer.q0(stagingPathFactory);
        }
        f1.h1_2 stagingPathState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) stagingPathFactory, composer, 48);
        Object resultPathFactory = composer.T();
        if (resultPathFactory == empty) {
            resultPathFactory = new StateFactories(12);
            composer.q0(resultPathFactory);
        }
        f1.h1_2 resultPathState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) resultPathFactory, composer, 48);
        Object resultErrorFactory = composer.T();
        if (resultErrorFactory == empty) {
            resultErrorFactory = new StateFactories(13);
            composer.q0(resultErrorFactory);
        }
        f1.h1_2 resultErrorState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) resultErrorFactory, composer, 48);
        Object pendingUriFactory = composer.T();
        if (pendingUriFactory == empty) {
            pendingUriFactory = new StateFactories(14);
            composer.q0(pendingUriFactory);
        }
        f1.h1_2 pendingUriState = (f1.h1_2) s1.j_2.f(new Object[]{stateKey}, (zd.a_2) pendingUriFactory, composer, 48);
        boolean branchChanged = composer.j(gate) | composer.h(owner) | composer.j(exportJob) | composer.j(launchGuard) | composer.h(cachePathState) | composer.h(copyJobIdState) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.h(stagingPathState) | composer.j(context) | composer.j(cacheDir);
        Object branchSlot = composer.T();
        if (branchChanged || branchSlot == empty) {
            branchSlot = new ExportBranch(gate, owner, exportJob, launchGuard, cachePathState, copyJobIdState, copyAttemptState, backupPathState, stagingPathState, context, cacheDir);
            composer.q0(branchSlot);
        }
        f1.t_2.e(owner, (zd.c_2) branchSlot, composer);
        boolean resultActionChanged = composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(runningState) | composer.h(cachePathState) | composer.h(copyJobIdState) | composer.h(stagingPathState) | composer.h(resultPathState) | composer.h(pendingUriState) | composer.h(failureMessageState) | composer.j(context) | composer.j(gate) | composer.h(owner) | composer.h(resultErrorState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(sourceNameState) | composer.h(requestIdState) | composer.h(protectedSourcesState) | composer.h(destinationUriState) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.j(cacheDir) | composer.h(onRetryState) | composer.h(onDismissState) | composer.h(onCancelState) | composer.h(onFailureState);
        Object resultActionSlot = composer.T();
        if (resultActionChanged || resultActionSlot == empty) {
            resultActionSlot = new ExportResultAction(phaseRequestIdState, phaseState, runningState, cachePathState, copyJobIdState, stagingPathState, resultPathState, pendingUriState, failureMessageState, context, gate, owner, resultErrorState, fileNameState, mimeTypeState, sourceNameState, requestIdState, protectedSourcesState, destinationUriState, copyAttemptState, backupPathState, cacheDir, onRetryState, onDismissState, onCancelState, onFailureState, null);
            composer.q0(resultActionSlot);
        }
        f1.t_2.g(composer, stateKey, (zd.e_2) resultActionSlot);
        composer.d0(-1927027997, ownerKey);
        h.c_2 contract = new h.c_2(false, 3);
        boolean pickerResultChanged = composer.h(requestIdState) | composer.j(gate) | composer.h(owner) | composer.j(context) | composer.j(cacheDir) | composer.h(cachePathState) | composer.h(copyJobIdState) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.h(stagingPathState) | composer.h(onStartState) | composer.h(resultPathState) | composer.h(resultErrorState) | composer.h(pendingUriState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(failureMessageState) | composer.h(sourceNameState) | composer.h(protectedSourcesState) | composer.h(destinationUriState) | composer.h(runningState) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(onRetryState) | composer.h(onDismissState) | composer.h(onCopiedState) | composer.h(onCancelState) | composer.h(onFailureState) | composer.h(platformState);
        Object pickerResultSlot = composer.T();
        if (pickerResultChanged || pickerResultSlot == empty) {
            pickerResultSlot = new ActionLambda(gate, owner, context, cacheDir, requestIdState, cachePathState, copyJobIdState, copyAttemptState, backupPathState, stagingPathState, onStartState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, protectedSourcesState, destinationUriState, runningState, phaseRequestIdState, phaseState, onRetryState, onDismissState, onCopiedState, platformState, onCancelState, onFailureState);
            composer.q0(pickerResultSlot);
        }
        jc.f_2 launcher = jc.e_2.G(contract, (zd.c_2) pickerResultSlot, composer, 8);
        composer.r(false);
        Object[] destinationKeys = new Object[]{stateKey, (String) destinationUriState.getValue(), (String) requestIdState.getValue(), (String) phaseState.getValue()};
        boolean destinationActionChanged = composer.h(destinationUriState) | composer.h(requestIdState) | composer.j(gate) | composer.h(owner) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(onStartState) | composer.j(context) | composer.j(cacheDir) | composer.h(cachePathState) | composer.h(copyJobIdState) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.h(stagingPathState) | composer.h(resultPathState) | composer.h(resultErrorState) | composer.h(pendingUriState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(failureMessageState) | composer.h(sourceNameState) | composer.h(protectedSourcesState) | composer.h(runningState) | composer.h(onRetryState) | composer.h(onDismissState) | composer.h(onCancelState) | composer.h(onFailureState) | composer.h(platformState);
        Object destinationActionSlot = composer.T();
        if (destinationActionChanged || destinationActionSlot == empty) {
            destinationActionSlot = new ViewerActionHandler(context, destinationUriState, requestIdState, phaseRequestIdState, phaseState, onStartState, cachePathState, copyJobIdState, copyAttemptState, backupPathState, stagingPathState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, protectedSourcesState, runningState, onRetryState, onDismissState, platformState, onCancelState, onFailureState, cacheDir, null, gate, owner);
            composer.q0(destinationActionSlot);
        }
        f1.t_2.j(destinationKeys, (zd.e_2) destinationActionSlot, composer);
        String copyJobIdValue = (String) copyJobIdState.getValue();
        String cachePathValue = (String) cachePathState.getValue();
        boolean progressEffectChanged = composer.h(copyJobIdState) | composer.h(cachePathState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(failureMessageState) | composer.h(sourceNameState) | composer.h(requestIdState) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.j(gate) | composer.h(owner) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(protectedSourcesState) | composer.j(context) | composer.h(destinationUriState) | composer.j(cacheDir) | composer.h(runningState) | composer.h(onRetryState) | composer.h(onDismissState) | composer.h(onCancelState) | composer.h(onFailureState) | composer.h(platformState) | composer.h(onStartState) | composer.h(stagingPathState) | composer.h(resultPathState) | composer.h(resultErrorState) | composer.h(pendingUriState) | composer.j(launchGuard) | composer.h(onResetState);
        Object progressEffectSlot = composer.T();
        if (progressEffectChanged || progressEffectSlot == empty) {
            progressEffectSlot = new ExportProgressEffect(context, launchGuard, gate, owner, cacheDir, copyJobIdState, cachePathState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, copyAttemptState, backupPathState, phaseRequestIdState, phaseState, protectedSourcesState, destinationUriState, runningState, onRetryState, onDismissState, platformState, onCancelState, onFailureState, onStartState, stagingPathState, resultPathState, resultErrorState, pendingUriState, onResetState, null);
            composer.q0(progressEffectSlot);
        }
        f1.t_2.h(stateKey, copyJobIdValue, cachePathValue, (zd.e_2) progressEffectSlot, composer);
        Object[] copyKeys = new Object[]{stateKey, (String) stagingPathState.getValue(), (String) resultPathState.getValue(), (String) pendingUriState.getValue(), (String) phaseState.getValue(), (String) cachePathState.getValue(), (String) copyJobIdState.getValue()};
        boolean copyEffectChanged = composer.h(stagingPathState) | composer.h(resultPathState) | composer.h(resultErrorState) | composer.h(pendingUriState) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(cachePathState) | composer.h(copyJobIdState) | composer.j(context) | composer.j(gate) | composer.h(owner) | composer.j(cacheDir) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.h(onStartState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(failureMessageState) | composer.h(sourceNameState) | composer.h(requestIdState) | composer.h(protectedSourcesState) | composer.h(destinationUriState) | composer.h(runningState) | composer.h(onCancelState) | composer.h(onFailureState) | composer.h(onExportedState) | composer.h(onPickerState) | composer.h(onProgressState);
        Object copyEffectSlot = composer.T();
        if (copyEffectChanged || copyEffectSlot == empty) {
            copyEffectSlot = new ExportCopyEffect(context, stagingPathState, resultPathState, resultErrorState, pendingUriState, phaseRequestIdState, phaseState, cachePathState, copyJobIdState, copyAttemptState, backupPathState, onStartState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, protectedSourcesState, destinationUriState, runningState, onCancelState, onFailureState, onExportedState, onPickerState, onProgressState, cacheDir, null, gate, owner);
            composer.q0(copyEffectSlot);
        }
        f1.t_2.j(copyKeys, (zd.e_2) copyEffectSlot, composer);
        // Busy is reported only to the current owner. A composition that lost the gate always sees
        // false.
        boolean busy = gate.isCurrentOwner(owner) && isExportBusy(runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState);
        boolean launchActionChanged = composer.j(gate) | composer.h(owner) | composer.h(onStartState) | composer.h(runningState) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(cachePathState) | composer.h(destinationUriState) | composer.h(copyJobIdState) | composer.h(stagingPathState) | composer.h(onCancelState) | composer.h(onFailureState) | composer.h(protectedSourcesState) | composer.h(onRetryState) | composer.h(onDismissState) | composer.j(cacheDir) | composer.j(exportScope) | composer.j(context) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.h(resultPathState) | composer.h(resultErrorState) | composer.h(pendingUriState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(failureMessageState) | composer.h(sourceNameState) | composer.h(requestIdState) | composer.h(launcher) | composer.h(noFileManagerMessage);
        Object launchActionSlot = composer.T();
        if (launchActionChanged || launchActionSlot == empty) {
            // The launch and relaunch actions take identical inputs. Only the final argument, 0 or
            // 1, tells them apart.
            launchActionSlot = new ExportLaunchAction(cacheDir, exportScope, gate, owner, onStartState, runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState, onCancelState, onFailureState, protectedSourcesState, onRetryState, onDismissState, context, copyAttemptState, backupPathState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, noFileManagerMessage, launcher, 0);
            composer.q0(launchActionSlot);
        }
        zd.e_2 launchAction = (zd.e_2) launchActionSlot;
        boolean relaunchActionChanged = composer.j(gate) | composer.h(owner) | composer.h(onStartState) | composer.h(runningState) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(cachePathState) | composer.h(destinationUriState) | composer.h(copyJobIdState) | composer.h(stagingPathState) | composer.h(onCancelState) | composer.h(onFailureState) | composer.h(protectedSourcesState) | composer.h(onRetryState) | composer.h(onDismissState) | composer.j(cacheDir) | composer.j(exportScope) | composer.j(context) | composer.h(copyAttemptState) | composer.h(backupPathState) | composer.h(resultPathState) | composer.h(resultErrorState) | composer.h(pendingUriState) | composer.h(fileNameState) | composer.h(mimeTypeState) | composer.h(failureMessageState) | composer.h(sourceNameState) | composer.h(requestIdState) | composer.h(launcher) | composer.h(noFileManagerMessage);
        Object relaunchActionSlot = composer.T();
        if (relaunchActionChanged || relaunchActionSlot == empty) {
            relaunchActionSlot = new ExportLaunchAction(cacheDir, exportScope, gate, owner, onStartState, runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState, onCancelState, onFailureState, protectedSourcesState, onRetryState, onDismissState, context, copyAttemptState, backupPathState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, noFileManagerMessage, launcher, 1);
            composer.q0(relaunchActionSlot);
        }
        zd.e_2 relaunchAction = (zd.e_2) relaunchActionSlot;
        boolean startActionChanged = composer.j(gate) | composer.h(owner) | composer.h(onStartState) | composer.j(exportScope) | composer.h(stateSaverState) | composer.h(launchAction);
        Object startActionSlot = composer.T();
        if (startActionChanged || startActionSlot == empty) {
            startActionSlot = new LaunchLambdas(launchAction, gate, owner, exportScope, onStartState, stateSaverState, 6);
            composer.q0(startActionSlot);
        }
        zd.e_2 startAction = (zd.e_2) startActionSlot;
        boolean restartActionChanged = composer.j(gate) | composer.h(owner) | composer.h(onStartState) | composer.h(relaunchAction) | composer.j(cacheDir) | composer.j(exportScope) | composer.h(stateSaverState);
        Object restartActionSlot = composer.T();
        if (restartActionChanged || restartActionSlot == empty) {
            restartActionSlot = new ExportRestartAction(gate, owner, relaunchAction, cacheDir, exportScope, onStartState, stateSaverState);
            composer.q0(restartActionSlot);
        }
        zd.e_2 restartAction = (zd.e_2) restartActionSlot;
        ExportProgress progressRegistry = ExportProgress.INSTANCE;
        f1.a3_2 progressState = b4.d_2.u(ExportProgress.progressFlow(), composer);
        String progressKey = (String) copyJobIdState.getValue();
        // Progress is null when there is no copy job, or when the progress map has no entry for
        // its id.
        Float progress = progressKey != null ? (Float) ((Map) progressState.getValue()).get(progressKey) : null;
        boolean busyCheckChanged = composer.j(gate) | composer.h(owner) | composer.h(runningState) | composer.h(phaseRequestIdState) | composer.h(phaseState) | composer.h(cachePathState) | composer.h(destinationUriState) | composer.h(copyJobIdState) | composer.h(stagingPathState);
        Object busyCheckSlot = composer.T();
        if (busyCheckChanged || busyCheckSlot == empty) {
            busyCheckSlot = new BusyCheck(gate, owner, runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState);
            composer.q0(busyCheckSlot);
        }
        zd.a_2 busyCheck = (zd.a_2) busyCheckSlot;
        boolean clearActionChanged = composer.j(gate) | composer.h(owner) | composer.h(phaseRequestIdState) | composer.h(phaseState);
        Object clearActionSlot = composer.T();
        if (clearActionChanged || clearActionSlot == empty) {
            clearActionSlot = new GateLambdas(gate, owner, phaseRequestIdState, phaseState, 23);
            composer.q0(clearActionSlot);
        }
        zd.c_2 clearAction = (zd.c_2) clearActionSlot;
        return new PrepareGate(busy, progress, busyCheck, startAction, restartAction, clearAction);
    }

    public static final void launchPreparedExport(OwnershipGate gate, ConvertMode owner, f1.h1_2 onStartState, Context context, File cacheDir, f1.h1_2 cachePath, f1.h1_2 destinationUri, f1.h1_2 copyAttempt, f1.h1_2 stagingPath, f1.h1_2 backupPath, f1.h1_2 copyJobId, f1.h1_2 resultPath, f1.h1_2 resultError, f1.h1_2 fileName, f1.h1_2 mimeType, f1.h1_2 failureMessage, f1.h1_2 sourceName, f1.h1_2 requestId, f1.h1_2 protectedSources, f1.h1_2 pendingUri, f1.h1_2 running, f1.h1_2 phaseRequestId, f1.h1_2 phase, f1.h1_2 progressCallback, f1.h1_2 progressFallback, f1.h1_2 failureCallback, f1.h1_2 failureFallback, String noFileManagerMessage, jc.f_2 launcher, ExportRequest request, Object prepared, MediaHolder mediaHolder, String fileNameOverride) {
        // A composition that no longer owns the gate does nothing, so it cannot change state that
        // now belongs to a newer owner.
        if (!gate.isCurrentOwner(owner)) {
            return;
        }
        // When the onStart check denies the export, state is finalised through completeExport
        // instead of being cleared here.
        if (!isExportAllowed(onStartState)) {
            completeExport(context, cacheDir, cachePath, destinationUri, copyAttempt, stagingPath, backupPath, copyJobId, resultPath, resultError, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, pendingUri, running, phaseRequestId, phase, request.getRequestId());
            return;
        }
        boolean preparing = matchesPhaseFor(gate, owner, phaseRequestId, phase, request.getRequestId(), CopyStage.Preparing);
        ExportFailureKind interrupted = ExportFailureKind.Interrupted;
        // A request whose record is no longer in Preparing for this owner is interrupted. Its
        // state is dropped and an Interrupted failure is reported instead of opening the picker.
        if (!preparing) {
            clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, true);
            markNotRunning(running);
            reportProgress(progressCallback, progressFallback, null, null);
            String activeId = request.getRequestId();
            if (activeId != null) {
                transition(phaseRequestId, phase, new ClearEvent(activeId));
            }
            reportFailure(failureCallback, failureFallback, interrupted, request.getRequestId(), request.getFailureMessage());
            return;
        }
        if (!(prepared instanceof kd.i_2)) {
            File preparedFile = (File) prepared;
            cachePath.setValue(preparedFile.getAbsolutePath());
            fileName.setValue(fileNameOverride == null ? request.getFileName() : fileNameOverride);
            mimeType.setValue(request.getMimeType());
            failureMessage.setValue(request.getFailureMessage());
            sourceName.setValue(request.getSourceName());
            requestId.setValue(request.getRequestId());
            // If the holder refuses the prepared file, everything just stored is cleared again and
            // an Interrupted failure is reported.
            if (!mediaHolder.register(preparedFile)) {
                clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, true);
                markNotRunning(running);
                reportProgress(progressCallback, progressFallback, null, null);
                String activeId = request.getRequestId();
                if (activeId != null) {
                    transition(phaseRequestId, phase, new ClearEvent(activeId));
                }
                reportFailure(failureCallback, failureFallback, interrupted, request.getRequestId(), request.getFailureMessage());
            } else {
                // Reads the id just stored in requestId state rather than the request's own id.
                String activeId = (String) requestId.getValue();
                // The phase must move from Preparing to AwaitingPicker for this id before the
                // picker is launched. If another request took the record, the launch is skipped.
                if (activeId != null && transition(phaseRequestId, phase, new AwaitPickerEvent(activeId))) {
                    boolean launched = false;
                    try {
                        Object launchResult;
                        try {
                            launchResult = launcher.a(new kd.g_2(request.getDocumentMimeType(), request.getDocumentTitle()));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            launchResult = w7.u_2.H(e);
                        }
                        // Any launch result of type kd.i_2, including one built from a caught
                        // exception, counts as the picker not opening.
                        launched = !(launchResult instanceof kd.i_2);
                    } finally {
                        // the picker never opened: drop the prepared export
                        if (!launched) {
                            clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, true);
                            markNotRunning(running);
                            reportProgress(progressCallback, progressFallback, null, null);
                            transition(phaseRequestId, phase, new ClearEvent(activeId));
                        }
                    }
                    if (!launched) {
                        reportFailure(failureCallback, failureFallback, ExportFailureKind.NoFileManager, activeId, noFileManagerMessage);
                    }
                } else {
                    clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, true);
                    markNotRunning(running);
                    reportProgress(progressCallback, progressFallback, null, null);
                    reportFailure(failureCallback, failureFallback, interrupted, activeId, request.getFailureMessage());
                }
            }
        }
        // This is reached for every prepared value, independently of the block above. A non-null
        // kd.j_2.a(prepared) reports a Prepare failure with the request's prepare-failure message.
        if (kd.j_2.a(prepared) != null) {
            clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, true);
            markNotRunning(running);
            reportProgress(progressCallback, progressFallback, null, null);
            String activeId = request.getRequestId();
            if (activeId != null) {
                transition(phaseRequestId, phase, new ClearEvent(activeId));
            }
            String failedId = request.getRequestId();
            String prepareFailure = request.getPrepareFailureMessage();
            reportFailure(failureCallback, failureFallback, ExportFailureKind.Prepare, failedId, prepareFailure);
        }
    }

    /**
     * Phase state machine: Start creates Preparing only when no record exists. After that, each
     * event moves exactly one step (Preparing → AwaitingPicker → Copying → Result), and only for
     * the matching request id. Clear removes the record only when its id matches. An event for
     * another request id, or one that arrives out of order, leaves the record as it is and returns
     * false. A repeated AwaitPicker, Copy or Finish for the current id and stage still returns
     * true and rewrites the same values. A repeated Start returns false.
     */
    public static final boolean transition(f1.h1_2 phaseRequestIdState, f1.h1_2 phaseState, ExportEvent event) {
        ExportRecord current = readRecord(phaseRequestIdState, phaseState);
        boolean isStart = event instanceof StartEvent;
        CopyStage result = CopyStage.Result;
        CopyStage preparing = CopyStage.Preparing;
        CopyStage copying = CopyStage.Copying;
        CopyStage awaitingPicker = CopyStage.AwaitingPicker;
        String stageName = null;
        ExportRecord next;
        if (isStart) {
            if (current == null) {
                next = new ExportRecord(((StartEvent) event).getRequestId(), preparing);
            } else {
                next = current;
            }
        } else if (event instanceof AwaitPickerEvent) {
            if (current != null && ae.l_2.c(current.getRequestId(), ((AwaitPickerEvent) event).getRequestId()) && current.getStage() == preparing) {
                next = ExportRecord.withStage(current, awaitingPicker);
            } else {
                next = current;
            }
        } else if (event instanceof CopyEvent) {
            if (current != null && ae.l_2.c(current.getRequestId(), ((CopyEvent) event).getRequestId()) && current.getStage() == awaitingPicker) {
                next = ExportRecord.withStage(current, copying);
            } else {
                next = current;
            }
        } else if (event instanceof FinishEvent) {
            if (current != null && ae.l_2.c(current.getRequestId(), ((FinishEvent) event).getRequestId()) && current.getStage() == copying) {
                next = ExportRecord.withStage(current, result);
            } else {
                next = current;
            }
        } else {
            if (!(event instanceof ClearEvent)) {
                throw new b3.e_2(false);
            }
            if (ae.l_2.c(current != null ? current.getRequestId() : null, ((ClearEvent) event).getRequestId())) {
                next = null;
            } else {
                next = current;
            }
        }
        boolean applied = false;
        if (isStart) {
            if (current == null && ae.l_2.c(next != null ? next.getRequestId() : null, ((StartEvent) event).getRequestId())) {
                applied = true;
            }
        } else if (event instanceof AwaitPickerEvent) {
            if (ae.l_2.c(next != null ? next.getRequestId() : null, ((AwaitPickerEvent) event).getRequestId()) && next.getStage() == awaitingPicker) {
                applied = true;
            }
        } else if (event instanceof CopyEvent) {
            if (ae.l_2.c(next != null ? next.getRequestId() : null, ((CopyEvent) event).getRequestId()) && next.getStage() == copying) {
                applied = true;
            }
        } else if (event instanceof FinishEvent) {
            if (ae.l_2.c(next != null ? next.getRequestId() : null, ((FinishEvent) event).getRequestId()) && next.getStage() == result) {
                applied = true;
            }
        } else {
            if (!(event instanceof ClearEvent)) {
                throw new b3.e_2(false);
            }
            if (ae.l_2.c(current != null ? current.getRequestId() : null, ((ClearEvent) event).getRequestId()) && next == null) {
                applied = true;
            }
        }
        // Both state values are written only when the event applied. A rejected event never
        // touches the stored request id or stage name.
        if (applied) {
            phaseRequestIdState.setValue(next != null ? next.getRequestId() : null);
            if (next != null) {
                CopyStage stage = next.getStage();
                if (stage != null) {
                    stageName = stage.name();
                }
            }
            // The stage is stored by enum name and parsed back in readRecord. Renaming a CopyStage
            // constant makes saved records read as absent.
            phaseState.setValue(stageName);
        }
        return applied;
    }

    /**
     * Returns the started request, or null. Null comes back silently when this composition is not
     * the owner or onStart denies the export. It comes back with an AlreadyRunning failure when
     * anything is busy or the Start transition is refused.
     */
    public static final ExportRequest beginExport(OwnershipGate gate, ConvertMode owner, f1.h1_2 onStartState, f1.h1_2 running, f1.h1_2 phaseRequestId, f1.h1_2 phase, f1.h1_2 cachePath, f1.h1_2 destinationUri, f1.h1_2 copyJobId, f1.h1_2 stagingPath, f1.h1_2 failureCallback, f1.h1_2 failureFallback, f1.h1_2 protectedSources, f1.h1_2 progressCallback, f1.h1_2 progressFallback, ExportRequest request) {
        if (gate.isCurrentOwner(owner) && isExportAllowed(onStartState)) {
            boolean busy = isExportBusy(running, phaseRequestId, phase, cachePath, destinationUri, copyJobId, stagingPath);
            ExportFailureKind alreadyRunning = ExportFailureKind.AlreadyRunning;
            if (busy) {
                reportFailure(failureCallback, failureFallback, alreadyRunning, request.getRequestId(), "Another export is already running.");
                return null;
            }
            ExportRequest started;
            // A request without an id gets a random UUID, so the phase record always has a key.
            if (request.getRequestId() == null) {
                started = ExportRequest.copy(request, null, UUID.randomUUID().toString(), 1791);
            } else {
                started = request;
            }
            String startedId = started.getRequestId();
            if (startedId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The busy check and the transition are separate. The transition is the final guard:
            // it fails if a record appeared in between.
            if (!transition(phaseRequestId, phase, new StartEvent(startedId))) {
                reportFailure(failureCallback, failureFallback, alreadyRunning, started.getRequestId(), "Another export is already running.");
                return null;
            }
            // running is set only after the phase record exists, so a refused start never leaves
            // running true.
            running.setValue(Boolean.TRUE);
            List sources = started.getProtectedSources();
            // Copied into a fresh list, so later changes to the request's list do not reach the
            // saved state.
            protectedSources.setValue(new ArrayList<>(sources));
            reportProgress(progressCallback, progressFallback, ExportProgressStage.Preparing, "Preparing export\u2026");
            return started;
        }
        return null;
    }

    /**
     * Any leftover value counts as busy, including a stale cache path, destination, copy job or
     * staging path. A new export stays blocked until every one of them is cleared.
     */
    public static final boolean isExportBusy(f1.h1_2 running, f1.h1_2 phaseRequestId, f1.h1_2 phase, f1.h1_2 cachePath, f1.h1_2 destinationUri, f1.h1_2 copyJobId, f1.h1_2 stagingPath) {
        return (Boolean) running.getValue() || readRecord(phaseRequestId, phase) != null || (String) cachePath.getValue() != null
                || (String) destinationUri.getValue() != null || (String) copyJobId.getValue() != null
                || (String) stagingPath.getValue() != null;
    }

    /**
     * Resets the per-request fields. The cache path is read before it is nulled, so the file can
     * still be discarded afterwards. The copy attempt count returns to 0.
     */
    public static final void clearExportState(f1.h1_2 cachePath, f1.h1_2 fileName, f1.h1_2 mimeType, f1.h1_2 failureMessage, f1.h1_2 sourceName, f1.h1_2 requestId, f1.h1_2 protectedSources, f1.h1_2 destinationUri, f1.h1_2 pendingUri, f1.h1_2 copyAttempt, f1.h1_2 stagingPath, File cacheDir, boolean deleteCached) {
        String cachedPath = (String) cachePath.getValue();
        cachePath.setValue(null);
        fileName.setValue(null);
        mimeType.setValue(null);
        failureMessage.setValue(null);
        sourceName.setValue(null);
        requestId.setValue(null);
        protectedSources.setValue(new ArrayList<>());
        destinationUri.setValue(null);
        pendingUri.setValue(null);
        copyAttempt.setValue(0);
        stagingPath.setValue(null);
        if (deleteCached && cachedPath != null) {
            pe.c_2 lock = ExportFiles.lock;
            ExportFiles.discard(cacheDir, new File(cachedPath));
        }
    }

    /**
     * Asks the current onStart callback. A null answer throws at requireNonNull and takes the same
     * path as any other exception. Any result of type kd.i_2 becomes false. Cancellation is
     * rethrown.
     */
    public static final boolean isExportAllowed(f1.a3_2 onStartState) {
        Object result;
        try {
            Boolean allowed = (Boolean) ((zd.a_2) onStartState.getValue()).a();
            Objects.requireNonNull(allowed);
            result = allowed;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            result = w7.u_2.H(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof kd.i_2 ? fallback : result);
    }

    public static final void markNotRunning(f1.h1_2 running) {
        running.setValue(Boolean.FALSE);
    }

    public static final int readInt(f1.h1_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Both values must be set and the stage name must parse. An unknown name yields null, just
     * like a missing record.
     */
    public static final ExportRecord readRecord(f1.h1_2 phaseRequestId, f1.h1_2 phase) {
        String requestId = (String) phaseRequestId.getValue();
        if (requestId != null) {
            String stageName = (String) phase.getValue();
            if (stageName != null) {
                Object parsed;
                try {
                    parsed = CopyStage.valueOf(stageName);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    parsed = w7.u_2.H(e);
                }
                CopyStage stage = (CopyStage) (parsed instanceof kd.i_2 ? null : parsed);
                if (stage != null) {
                    return new ExportRecord(requestId, stage);
                }
            }
        }
        return null;
    }

    /**
     * The varargs are copied before delegating, so the array passed to matchesPhase is not the
     * caller's.
     */
    public static final boolean matchesPhaseFor(OwnershipGate gate, ConvertMode owner, f1.h1_2 phaseRequestId, f1.h1_2 phase, String requestId, CopyStage... phases) {
        return matchesPhase(gate, owner, requestId, readRecord(phaseRequestId, phase), Arrays.copyOf(phases, phases.length));
    }

    /**
     * The typed callback wins when set. The fallback then receives only the message; the kind and
     * request id are dropped.
     */
    public static final void reportFailure(f1.a3_2 failureCallback, f1.a3_2 failureFallback, ExportFailureKind kind, String requestId, String message) {
        zd.c_2 callback = (zd.c_2) failureCallback.getValue();
        if (callback != null) {
            callback.invoke(new ExportFailure(kind, requestId));
            return;
        }
        ((zd.c_2) failureFallback.getValue()).invoke(message);
    }

    /**
     * A null stage with a null message is what the cleanup paths pass.
     */
    public static final void reportProgress(f1.a3_2 progressCallback, f1.a3_2 progressFallback, ExportProgressStage stage, String message) {
        zd.c_2 callback = (zd.c_2) progressCallback.getValue();
        if (callback != null) {
            callback.invoke(stage);
            return;
        }
        ((zd.c_2) progressFallback.getValue()).invoke(message);
    }

    /**
     * Publishing uses the current paths, URI and attempt count, so it must run before those states
     * are cleared below.
     */
    public static final void completeExport(Context context, File cacheDir, f1.h1_2 cachePath, f1.h1_2 destinationUri, f1.h1_2 copyAttempt, f1.h1_2 stagingPath, f1.h1_2 backupPath, f1.h1_2 copyJobId, f1.h1_2 resultPath, f1.h1_2 resultError, f1.h1_2 fileName, f1.h1_2 mimeType, f1.h1_2 failureMessage, f1.h1_2 sourceName, f1.h1_2 requestId, f1.h1_2 protectedSources, f1.h1_2 pendingUri, f1.h1_2 running, f1.h1_2 phaseRequestId, f1.h1_2 phase, String activeRequestId) {
        String clearedId = activeRequestId;
        pe.c_2 lock = ExportFiles.lock;
        ExportFiles.publish(context, cacheDir, (String) cachePath.getValue(), (String) destinationUri.getValue(), readInt(copyAttempt), (String) stagingPath.getValue(),
                (String) backupPath.getValue());
        // clearExportState does not reset the backup path, copy job id, result path or result
        // error, so they are reset here.
        backupPath.setValue(null);
        copyJobId.setValue(null);
        resultPath.setValue(null);
        resultError.setValue(null);
        // deleteCached is false here: the cache path has already been handed to
        // ExportFiles.publish.
        clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, false);
        markNotRunning(running);
        // The phase record is cleared only while it still belongs to activeRequestId, so a newer
        // export's record is never removed. A null activeRequestId leaves the record in place.
        if (activeRequestId != null) {
            ExportRecord record = readRecord(phaseRequestId, phase);
            if (!ae.l_2.c(record != null ? record.getRequestId() : null, activeRequestId)) {
                clearedId = null;
            }
            if (clearedId != null) {
                transition(phaseRequestId, phase, new ClearEvent(clearedId));
            }
        }
    }

    /**
     * An empty protected list allows any destination. An entry for which ie.m_2.q1 holds, or whose
     * document key equals the destination's, rejects it. Any throwable while computing keys also
     * rejects.
     */
    public static final boolean isDestinationAllowed(Uri destination, ArrayList protectedSources) {
        ae.l_2.g(destination, "destination");
        ae.l_2.g(protectedSources, "protectedSources");
        boolean empty = protectedSources.isEmpty();
        boolean allowed = true;
        if (!empty) {
            Object result;
            try {
                String destinationKey = UriKeys.documentKey(destination);
                boolean noneMatch = true;
                for (String source : (ArrayList<String>) protectedSources) {
                    if (ie.m_2.q1(source) || ae.l_2.c(UriKeys.documentKey(Uri.parse(source)), destinationKey)) {
                        noneMatch = false;
                        break;
                    }
                }
                result = noneMatch;
            } catch (Throwable e) {
                result = w7.u_2.H(e);
            }
            Boolean fallback = Boolean.FALSE;
            if (!(Boolean) (result instanceof kd.i_2 ? fallback : result)) {
                allowed = false;
            }
        }
        return allowed;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
