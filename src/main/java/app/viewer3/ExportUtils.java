/*
 * Runs one export at a time, sending a prepared cache file to a destination reached through a
 * launcher, with all of its state held in Compose state. rememberExportState creates and remembers
 * the state holders, an ownership token, and the effect and action objects, then returns them in a
 * PrepareGate. An export's phase is stored as two strings, a request id and a CopyStage name.
 * transition moves that phase through Preparing, AwaitingPicker, Copying and Result, or clears it:
 * beginExport opens a record, and launchPreparedExport advances it to the picker.
 * clearExportState, completeExport, reportFailure and reportProgress reset the shared state and
 * notify callers, and the file helpers limit deletion and adoption to the app cache directory.
 */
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
 * Has only static members; being abstract, it can't be instantiated. The composition locals below
 * are created once, when the class is loaded.
 */
public abstract class ExportUtils {
    /**
     * Composition local that rememberExportState reads with composer.consume; its current value is
     * wrapped in stateSaverState and given to the start and restart actions.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal stateSaver;
    /**
     * Composition local exposed through getExportSaver; no method in this class reads it.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal exportSaver;

    static {
        // Both locals come from staticCompositionLocalOf with a DefaultValueProvider default; the
        // two providers differ only in their integer argument.
        stateSaver = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(15));
        exportSaver = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(16));
    }

    /**
     * Tells whether the record belongs to this owner and request and is in one of the listed
     * stages. It returns false when the record is null, when the gate no longer names owner as
     * current, when requestId is null or fails the ae.l_2.c comparison with the record's id, or
     * when no listed stage equals the record's stage. An empty phases array therefore gives false.
     * Example: record (r1, AwaitingPicker), current owner, requestId r1 and phases {Preparing,
     * AwaitingPicker} give true.
     */
    public static final boolean matchesPhase(OwnershipGate ownershipGate, ConvertMode owner, String requestId, ExportRecord exportRecord, CopyStage... phases) {
        ae.l_2.g(ownershipGate, "<this>");
        ae.l_2.g(owner, "owner");
        ae.l_2.g(phases, "phases");
        // With no record nothing can match; this test also keeps the later getRequestId and
        // getStage calls off a null reference.
        if (exportRecord == null) {
            return false;
        }
        // Ownership is tested before the ids, so a record held for a replaced owner never matches,
        // even with the same request id.
        if (!ownershipGate.isCurrentOwner(owner) || requestId == null || !ae.l_2.c(exportRecord.getRequestId(), requestId)) {
            return false;
        }
        // Stages are CopyStage enum constants, so comparing by identity is enough; the loop
        // returns at the first hit.
        for (CopyStage copyStage : phases) {
            if (copyStage == exportRecord.getStage()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves an export file from the app cache into the pending spool directory and returns the
     * canonical spool file. Before anything touches disk, both paths are checked. Neither may be a
     * symbolic link. The canonical source must be a regular file that passes the cache-path test.
     * The canonical target must satisfy PendingExports.isInPendingSpool for the canonical cache
     * directory. A failed check throws IllegalArgumentException, and a refused move throws
     * IOException. Spool entries older than the cutoff are pruned on each call that reaches the
     * move.
     */
    public static final File adoptPendingExport(File cacheDir, File source, File target, MediaHolder mediaHolder) throws IOException {
        // Links are tested on the paths as given, before getCanonicalFile resolves them, so
        // neither path can lead through a link.
        if (Files.isSymbolicLink(source.toPath())) {
            throw new IllegalArgumentException("pending export source must not be a symbolic link");
        } else if (Files.isSymbolicLink(target.toPath())) {
            throw new IllegalArgumentException("pending export target must not be a symbolic link");
        } else {
            // Canonical forms resolve relative segments and links, so the comparisons below work
            // on real locations. An IOException from getCanonicalFile propagates to the caller.
            File canonicalCacheDir = cacheDir.getCanonicalFile();
            File canonicalSource = source.getCanonicalFile();
            // A missing source, or one that is a directory, fails here and falls through to the
            // app-cache exception at the end.
            if (canonicalSource.isFile()) {
                String path = canonicalSource.getPath();
                ae.l_2.f(path, "getPath(...)");
                StringBuilder sb = new StringBuilder();
                sb.append(canonicalCacheDir.getPath());
                sb.append(File.separator);
                // ie.t_2.R0 tests the source path against the cache path with a separator
                // appended. A source that fails goes to the same app-cache exception.
                if (ie.t_2.R0(path, sb.toString(), false)) {
                    // mkdirs' result is ignored, so an existing spool directory is not an error.
                    File spoolDir = new File(canonicalCacheDir, "pending_saf_exports");
                    spoolDir.mkdirs();
                    File canonicalTarget = target.getCanonicalFile();
                    ae.l_2.d(canonicalTarget);
                    // Only a target accepted for the canonical cache directory reaches the pruning
                    // and the move. Any other target throws the exact-spool-child exception below.
                    if (PendingExports.isInPendingSpool(canonicalCacheDir, canonicalTarget)) {
                        // spool entries older than one day are stale
                        long staleBefore = System.currentTimeMillis() - 86400000L;
                        // listFiles returns null when the directory can't be listed; pruning is
                        // then skipped, but the move still runs.
                        File[] spoolFiles = spoolDir.listFiles();
                        if (spoolFiles != null) {
                            // Stale entries are collected first and deleted in a second pass.
                            // delete results are ignored, so a file that can't be removed stays
                            // until a later call. Example: with now at 100000000 ms, staleBefore
                            // is 13600000, and a file last modified at 13599999 is deleted.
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
                        // MediaHolder.replaceFileIfExpected decides the move. It receives a
                        // MediaLambdas built from the canonical target and source, and a true
                        // result returns the canonical target.
                        if (mediaHolder.replaceFileIfExpected(source, canonicalTarget, new MediaLambdas(29, canonicalTarget, canonicalSource))) {
                            return canonicalTarget;
                        }
                        // After a refused move, the file at the canonical target is deleted, so
                        // nothing is left at that path when the IOException reaches the caller.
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
     * Deletes a file only when it is not a symbolic link and its canonical path passes the
     * cache-path test. It returns true when the file was deleted or did not exist. It returns
     * false for a link, for a file outside the cache, or when delete fails. Example: a file
     * already removed has exists() false, so the result is true.
     */
    public static final boolean deleteCacheFile(File cacheDirectory, File file) {
        try {
            ae.l_2.g(cacheDirectory, "cacheDirectory");
            ae.l_2.g(file, "file");
            // A link is refused rather than resolved, so this method never deletes through a link.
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
            // Short-circuiting matters here: when the R0 test fails, exists and delete are never
            // called.
            if (!ie.t_2.R0(path, sb.toString(), false) || (canonicalFile2.exists() && !canonicalFile2.delete())) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getExportSaver() {
        return exportSaver;
    }

    /**
     * Maps a failed export result to the failure kind to report. WriteError gives Write, the
     * InterruptedResult singleton gives Interrupted, and WriteFailed gives one of three
     * destination kinds. Any other result throws b3.e_2.
     */
    public static final ExportFailureKind toDestinationState(ExportResult exportResult) {
        if (exportResult instanceof WriteError) {
            return ExportFailureKind.Write;
        }
        if (exportResult.equals(InterruptedResult.INSTANCE)) {
            return ExportFailureKind.Interrupted;
        }
        if (exportResult instanceof WriteFailed) {
            // Preserved contents win over retained recovery. previousContentsPreserved true gives
            // DestinationPreserved whatever recoveryRetained says. False with recoveryRetained
            // true gives DestinationRecoveryRetained; false and false gives
            // DestinationMayBeIncomplete.
            return ((WriteFailed) exportResult).getPreviousContentsPreserved() ? ExportFailureKind.DestinationPreserved : ((WriteFailed) exportResult).getRecoveryRetained() ? ExportFailureKind.DestinationRecoveryRetained : ExportFailureKind.DestinationMayBeIncomplete;
        }
        throw new b3.e_2(false);
    }

    /**
     * Composable that builds the export machinery for one stateKey and returns a PrepareGate
     * holding the busy flag, the progress value, a busy check, and the start, restart and clear
     * actions. Remembered slots hold the ownership gate, the owner token, a job, scope and launch
     * guard per owner, the callbacks wrapped as state, and persisted states describing the export
     * in flight. Composer reads consume slots in call order. Adding, removing or reordering any
     * remembered or changed call therefore shifts every later slot.
     */
    public static final PrepareGate rememberExportState(String stateKey, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function2 onExported, kotlin.jvm.functions.Function1 onFailure, kotlin.jvm.functions.Function2 onProgress, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function1 onCopied, kotlin.jvm.functions.Function3 onPicker, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function1 onReset, androidx.compose.runtime.Composer composer, int changed, int defaultsChanged) {
        ae.l_2.g(stateKey, "stateKey");
        ae.l_2.g(onExported, "onExported");
        ae.l_2.g(onFailure, "onFailure");
        // Each slot read below is compared against this value; on a match, the object is created
        // and stored with updateRememberedValue. On later compositions the stored instance is
        // reused.
        Object empty = f1.m_2.a;
        kotlin.jvm.functions.Function1 onDismiss2;
        // Each set bit in defaultsChanged replaces a parameter with a default: 2 onDismiss, 16
        // onProgress, 32 onRetry, 64 onCancel, 128 onCopied, 256 onPicker, 512 onStart, 1024
        // onReset. Remembered defaults are built once per slot, while onRetry, onCancel and
        // onPicker default to null. Example: defaultsChanged = 18 sets bits 2 and 16, so onDismiss
        // and onProgress both take defaults.
        if ((defaultsChanged & 2) != 0) {
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new NoOpCallbacks(11);
                composer.updateRememberedValue(slot);
            }
            onDismiss2 = (kotlin.jvm.functions.Function1) slot;
        } else {
            onDismiss2 = onDismiss;
        }
        kotlin.jvm.functions.Function2 onProgress2;
        if ((defaultsChanged & 16) != 0) {
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new ExportDefaults((byte) 0, 28);
                composer.updateRememberedValue(slot);
            }
            onProgress2 = (kotlin.jvm.functions.Function2) slot;
        } else {
            onProgress2 = onProgress;
        }
        kotlin.jvm.functions.Function1 onRetry2 = (defaultsChanged & 32) != 0 ? null : onRetry;
        kotlin.jvm.functions.Function1 onCancel2 = (defaultsChanged & 64) != 0 ? null : onCancel;
        kotlin.jvm.functions.Function1 onCopied2;
        if ((defaultsChanged & 128) != 0) {
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new NoOpCallbacks(11);
                composer.updateRememberedValue(slot);
            }
            onCopied2 = (kotlin.jvm.functions.Function1) slot;
        } else {
            onCopied2 = onCopied;
        }
        kotlin.jvm.functions.Function3 onPicker2 = (defaultsChanged & 256) != 0 ? null : onPicker;
        kotlin.jvm.functions.Function0 onStart2;
        if ((defaultsChanged & 512) != 0) {
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new StateFactories(15);
                composer.updateRememberedValue(slot);
            }
            onStart2 = (kotlin.jvm.functions.Function0) slot;
        } else {
            onStart2 = onStart;
        }
        kotlin.jvm.functions.Function1 onReset2;
        if ((defaultsChanged & 1024) != 0) {
            Object slot = composer.rememberedValue();
            if (slot == empty) {
                slot = new NoOpCallbacks(10);
                composer.updateRememberedValue(slot);
            }
            onReset2 = (kotlin.jvm.functions.Function1) slot;
        } else {
            onReset2 = onReset;
        }
        // The Context and a second value both come from composition locals. The second is held in
        // platformState and handed to several effects and actions below.
        Context context = (Context) composer.consume(w2.m0_2.b);
        androidx.compose.runtime.MutableState platformState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
        boolean contextChanged = composer.changed(context);
        Object cacheSlot = composer.rememberedValue();
        // The cache directory is the cache folder inside the application's dataDir. It is rebuilt
        // only when the Context reported by composer.changed differs.
        if (contextChanged || cacheSlot == empty) {
            cacheSlot = new File(context.getApplicationInfo().dataDir, "cache");
            composer.updateRememberedValue(cacheSlot);
        }
        File cacheDir = (File) cacheSlot;
        // Message reported with a NoFileManager failure when the launcher fails; it is resolved
        // from a string resource on each composition.
        String noFileManagerMessage = b4.d_2.k0(R.string.no_file_manager_available, composer);
        // One OwnershipGate per call site, kept for as long as its slot lives. Owner tokens from
        // it are checked with isCurrentOwner by the helpers below.
        Object gateSlot = composer.rememberedValue();
        if (gateSlot == empty) {
            gateSlot = new OwnershipGate();
            composer.updateRememberedValue(gateSlot);
        }
        OwnershipGate gate = (OwnershipGate) gateSlot;
        Object ownerKeyFactory = composer.rememberedValue();
        if (ownerKeyFactory == empty) {
            ownerKeyFactory = new StateFactories(16);
            composer.updateRememberedValue(ownerKeyFactory);
        }
        // ownerKey is the String that s1.j_2.f produces from a factory remembered once, keyed on
        // stateKey. It keys both the owner acquisition and the movable group around the launcher.
        Object ownerKeyValue = s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) ownerKeyFactory, composer, 48);
        ae.l_2.f(ownerKeyValue, "rememberSaveable(...)");
        String ownerKey = (String) ownerKeyValue;
        // Java's & binds tighter than ^, so this is (changed & 14) ^ 6. For changed = 0: 0 ^ 6 = 6
        // > 4, so composer.changed(stateKey) decides. For changed = 2: 2 ^ 6 = 4, so this is false. For
        // changed = 4: 4 ^ 6 = 2 is not above 4, but (4 & 6) == 4, so the key counts as changed.
        // For changed = 6: 6 ^ 6 = 0 and (6 & 6) = 6, so this is false.
        int keyBits = changed & 14 ^ 6;
        boolean keyChanged = (keyBits > 4 && composer.changed(stateKey)) || (changed & 6) == 4;
        // The token is re-acquired from the gate when stateKey counts as changed or when ownerKey
        // differs from the last pass. The non-short-circuit | keeps composer.changed(ownerKey)
        // running even when keyChanged is already true, so its slot is updated on every pass.
        boolean ownerChanged = keyChanged | composer.changed(ownerKey);
        Object ownerSlot = composer.rememberedValue();
        if (ownerChanged || ownerSlot == empty) {
            ownerSlot = gate.acquire(stateKey);
            composer.updateRememberedValue(ownerSlot);
        }
        ConvertMode owner = (ConvertMode) ownerSlot;
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == empty) {
            scopeSlot = f1.t_2.q(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        boolean jobOwnerChanged = composer.changed(owner);
        Object jobSlot = composer.rememberedValue();
        // A new job is built from the Job in the remembered scope's context whenever the owner
        // token changes. The export scope and launch guard below follow the same rule, so each
        // owner gets its own coroutine plumbing and its own guard.
        if (jobOwnerChanged || jobSlot == empty) {
            kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
            jobSlot = new kotlinx.coroutines.CompletableJob(parentJob);
            composer.updateRememberedValue(jobSlot);
        }
        ke.q_2 exportJob = (ke.q_2) jobSlot;
        boolean exportScopeOwnerChanged = composer.changed(owner);
        Object exportScopeSlot = composer.rememberedValue();
        // exportScope is built by ke.a0_2.b from the scope's context and exportJob, and it is
        // replaced with each new owner.
        if (exportScopeOwnerChanged || exportScopeSlot == empty) {
            exportScopeSlot = ke.a0_2.b(scope.getCoroutineContext().f0(exportJob));
            composer.updateRememberedValue(exportScopeSlot);
        }
        kotlinx.coroutines.CoroutineScope exportScope = (kotlinx.coroutines.CoroutineScope) exportScopeSlot;
        boolean guardOwnerChanged = composer.changed(owner);
        Object guardSlot = composer.rememberedValue();
        // launchGuard starts false for each owner and is shared with ExportBranch and
        // ExportProgressEffect.
        if (guardOwnerChanged || guardSlot == empty) {
            guardSlot = new AtomicBoolean(false);
            composer.updateRememberedValue(guardSlot);
        }
        AtomicBoolean launchGuard = (AtomicBoolean) guardSlot;
        // Each callback goes through f1.t_2.P, and the effects and actions keep the resulting
        // state holder, not the function. Helpers such as reportFailure fetch the function with
        // getValue at the moment they run.
        androidx.compose.runtime.MutableState onDismissState = f1.t_2.P(onDismiss2, composer);
        androidx.compose.runtime.MutableState onExportedState = f1.t_2.P(onExported, composer);
        androidx.compose.runtime.MutableState onFailureState = f1.t_2.P(onFailure, composer);
        androidx.compose.runtime.MutableState onProgressState = f1.t_2.P(onProgress2, composer);
        androidx.compose.runtime.MutableState onRetryState = f1.t_2.P(onRetry2, composer);
        androidx.compose.runtime.MutableState onCancelState = f1.t_2.P(onCancel2, composer);
        androidx.compose.runtime.MutableState onCopiedState = f1.t_2.P(onCopied2, composer);
        androidx.compose.runtime.MutableState onPickerState = f1.t_2.P(onPicker2, composer);
        // The current value of the stateSaver local is held the same way and given to the start
        // and restart actions.
        androidx.compose.runtime.MutableState stateSaverState = f1.t_2.P(composer.consume(ExportUtils.stateSaver), composer);
        androidx.compose.runtime.MutableState onStartState = f1.t_2.P(onStart2, composer);
        androidx.compose.runtime.MutableState onResetState = f1.t_2.P(onReset2, composer);
        // The stateKey test is repeated so this slot gets its own composer.changed call. When
        // stateKey changes, runningState is replaced by a new f1.t_2.F holder made from FALSE.
        boolean runningKeyChanged = (keyBits > 4 && composer.changed(stateKey)) || (changed & 6) == 4;
        Object runningSlot = composer.rememberedValue();
        if (runningKeyChanged || runningSlot == empty) {
            runningSlot = f1.t_2.F(Boolean.FALSE);
            composer.updateRememberedValue(runningSlot);
        }
        androidx.compose.runtime.MutableState runningState = (androidx.compose.runtime.MutableState) runningSlot;
        Object phaseRequestIdFactory = composer.rememberedValue();
        if (phaseRequestIdFactory == empty) {
            phaseRequestIdFactory = new StateFactories(17);
            composer.updateRememberedValue(phaseRequestIdFactory);
        }
        // This state and the ones through pendingUriState each come from s1.j_2.f, keyed on
        // stateKey, with a factory remembered once. The phase is kept as a request id string and a
        // stage name string, so readRecord can rebuild an ExportRecord from them.
        androidx.compose.runtime.MutableState phaseRequestIdState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) phaseRequestIdFactory, composer, 48);
        Object phaseFactory = composer.rememberedValue();
        if (phaseFactory == empty) {
            phaseFactory = new StateFactories(18);
            composer.updateRememberedValue(phaseFactory);
        }
        androidx.compose.runtime.MutableState phaseState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) phaseFactory, composer, 48);
        Object cachePathFactory = composer.rememberedValue();
        if (cachePathFactory == empty) {
            cachePathFactory = new StateFactories(19);
            composer.updateRememberedValue(cachePathFactory);
        }
        androidx.compose.runtime.MutableState cachePathState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) cachePathFactory, composer, 48);
        Object fileNameFactory = composer.rememberedValue();
        if (fileNameFactory == empty) {
            fileNameFactory = new StateFactories(20);
            composer.updateRememberedValue(fileNameFactory);
        }
        androidx.compose.runtime.MutableState fileNameState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) fileNameFactory, composer, 48);
        Object mimeTypeFactory = composer.rememberedValue();
        if (mimeTypeFactory == empty) {
            mimeTypeFactory = new StateFactories(22);
            composer.updateRememberedValue(mimeTypeFactory);
        }
        androidx.compose.runtime.MutableState mimeTypeState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) mimeTypeFactory, composer, 48);
        Object failureMessageFactory = composer.rememberedValue();
        if (failureMessageFactory == empty) {
            failureMessageFactory = new StateFactories(3);
            composer.updateRememberedValue(failureMessageFactory);
        }
        androidx.compose.runtime.MutableState failureMessageState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) failureMessageFactory, composer, 48);
        Object sourceNameFactory = composer.rememberedValue();
        if (sourceNameFactory == empty) {
            sourceNameFactory = new StateFactories(4);
            composer.updateRememberedValue(sourceNameFactory);
        }
        androidx.compose.runtime.MutableState sourceNameState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) sourceNameFactory, composer, 48);
        Object requestIdFactory = composer.rememberedValue();
        if (requestIdFactory == empty) {
            requestIdFactory = new StateFactories(5);
            composer.updateRememberedValue(requestIdFactory);
        }
        androidx.compose.runtime.MutableState requestIdState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) requestIdFactory, composer, 48);
        Object protectedSourcesFactory = composer.rememberedValue();
        if (protectedSourcesFactory == empty) {
            protectedSourcesFactory = new StateFactories(6);
            composer.updateRememberedValue(protectedSourcesFactory);
        }
        androidx.compose.runtime.MutableState protectedSourcesState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) protectedSourcesFactory, composer, 48);
        Object copyJobIdFactory = composer.rememberedValue();
        if (copyJobIdFactory == empty) {
            copyJobIdFactory = new StateFactories(7);
            composer.updateRememberedValue(copyJobIdFactory);
        }
        androidx.compose.runtime.MutableState copyJobIdState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) copyJobIdFactory, composer, 48);
        Object destinationUriFactory = composer.rememberedValue();
        if (destinationUriFactory == empty) {
            destinationUriFactory = new StateFactories(8);
            composer.updateRememberedValue(destinationUriFactory);
        }
        androidx.compose.runtime.MutableState destinationUriState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) destinationUriFactory, composer, 48);
        Object copyAttemptFactory = composer.rememberedValue();
        if (copyAttemptFactory == empty) {
            copyAttemptFactory = new StateFactories(9);
            composer.updateRememberedValue(copyAttemptFactory);
        }
        androidx.compose.runtime.MutableState copyAttemptState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) copyAttemptFactory, composer, 48);
        Object backupPathFactory = composer.rememberedValue();
        if (backupPathFactory == empty) {
            backupPathFactory = new StateFactories(10);
            composer.updateRememberedValue(backupPathFactory);
        }
        androidx.compose.runtime.MutableState backupPathState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) backupPathFactory, composer, 48);
        Object stagingPathFactory = composer.rememberedValue();
        if (stagingPathFactory == empty) {
            stagingPathFactory = new StateFactories(11);
            composer.updateRememberedValue(stagingPathFactory);
        }
        androidx.compose.runtime.MutableState stagingPathState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) stagingPathFactory, composer, 48);
        Object resultPathFactory = composer.rememberedValue();
        if (resultPathFactory == empty) {
            resultPathFactory = new StateFactories(12);
            composer.updateRememberedValue(resultPathFactory);
        }
        androidx.compose.runtime.MutableState resultPathState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) resultPathFactory, composer, 48);
        Object resultErrorFactory = composer.rememberedValue();
        if (resultErrorFactory == empty) {
            resultErrorFactory = new StateFactories(13);
            composer.updateRememberedValue(resultErrorFactory);
        }
        androidx.compose.runtime.MutableState resultErrorState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) resultErrorFactory, composer, 48);
        Object pendingUriFactory = composer.rememberedValue();
        if (pendingUriFactory == empty) {
            pendingUriFactory = new StateFactories(14);
            composer.updateRememberedValue(pendingUriFactory);
        }
        androidx.compose.runtime.MutableState pendingUriState = (androidx.compose.runtime.MutableState) s1.j_2.f(new Object[]{stateKey}, (kotlin.jvm.functions.Function0) pendingUriFactory, composer, 48);
        // Each changed and changedInstance call is joined with non-short-circuit |, so every call
        // runs and records its value on each pass. With ||, a true early term would skip the later
        // calls and leave their slots stale. The object is rebuilt when any input differs.
        boolean branchChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changedInstance(exportJob) | composer.changedInstance(launchGuard) | composer.changed(cachePathState) | composer.changed(copyJobIdState) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changed(stagingPathState) | composer.changedInstance(context) | composer.changedInstance(cacheDir);
        Object branchSlot = composer.rememberedValue();
        if (branchChanged || branchSlot == empty) {
            branchSlot = new ExportBranch(gate, owner, exportJob, launchGuard, cachePathState, copyJobIdState, copyAttemptState, backupPathState, stagingPathState, context, cacheDir);
            composer.updateRememberedValue(branchSlot);
        }
        // ExportBranch is passed to f1.t_2.e with owner as the key, so a new owner comes with a
        // new ExportBranch instance.
        f1.t_2.e(owner, (kotlin.jvm.functions.Function1) branchSlot, composer);
        boolean resultActionChanged = composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(runningState) | composer.changed(cachePathState) | composer.changed(copyJobIdState) | composer.changed(stagingPathState) | composer.changed(resultPathState) | composer.changed(pendingUriState) | composer.changed(failureMessageState) | composer.changedInstance(context) | composer.changedInstance(gate) | composer.changed(owner) | composer.changed(resultErrorState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(sourceNameState) | composer.changed(requestIdState) | composer.changed(protectedSourcesState) | composer.changed(destinationUriState) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changedInstance(cacheDir) | composer.changed(onRetryState) | composer.changed(onDismissState) | composer.changed(onCancelState) | composer.changed(onFailureState);
        Object resultActionSlot = composer.rememberedValue();
        if (resultActionChanged || resultActionSlot == empty) {
            resultActionSlot = new ExportResultAction(phaseRequestIdState, phaseState, runningState, cachePathState, copyJobIdState, stagingPathState, resultPathState, pendingUriState, failureMessageState, context, gate, owner, resultErrorState, fileNameState, mimeTypeState, sourceNameState, requestIdState, protectedSourcesState, destinationUriState, copyAttemptState, backupPathState, cacheDir, onRetryState, onDismissState, onCancelState, onFailureState, null);
            composer.updateRememberedValue(resultActionSlot);
        }
        // ExportResultAction is passed to f1.t_2.g keyed on stateKey; it captures every export
        // state plus the retry, dismiss, cancel and failure callbacks.
        f1.t_2.g(composer, stateKey, (kotlin.jvm.functions.Function2) resultActionSlot);
        // The launcher is obtained inside a movable group keyed by ownerKey, so its slots follow
        // ownerKey rather than their position.
        composer.startMovableGroup(-1927027997, ownerKey);
        h.c_2 contract = new h.c_2(false, 3);
        boolean pickerResultChanged = composer.changed(requestIdState) | composer.changedInstance(gate) | composer.changed(owner) | composer.changedInstance(context) | composer.changedInstance(cacheDir) | composer.changed(cachePathState) | composer.changed(copyJobIdState) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changed(stagingPathState) | composer.changed(onStartState) | composer.changed(resultPathState) | composer.changed(resultErrorState) | composer.changed(pendingUriState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(failureMessageState) | composer.changed(sourceNameState) | composer.changed(protectedSourcesState) | composer.changed(destinationUriState) | composer.changed(runningState) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(onRetryState) | composer.changed(onDismissState) | composer.changed(onCopiedState) | composer.changed(onCancelState) | composer.changed(onFailureState) | composer.changed(platformState);
        Object pickerResultSlot = composer.rememberedValue();
        if (pickerResultChanged || pickerResultSlot == empty) {
            pickerResultSlot = new ActionLambda(gate, owner, context, cacheDir, requestIdState, cachePathState, copyJobIdState, copyAttemptState, backupPathState, stagingPathState, onStartState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, protectedSourcesState, destinationUriState, runningState, phaseRequestIdState, phaseState, onRetryState, onDismissState, onCopiedState, platformState, onCancelState, onFailureState);
            composer.updateRememberedValue(pickerResultSlot);
        }
        // launcher comes from jc.e_2.G with the contract and ActionLambda. launchPreparedExport
        // calls launcher.a on it with a Pair of MIME type and title.
        jc.f_2 launcher = jc.e_2.G(contract, (kotlin.jvm.functions.Function1) pickerResultSlot, composer, 8);
        composer.endReplaceGroup();
        // Reading these states here subscribes this composition to them. A change in stateKey,
        // destination URI, request id or phase name gives ViewerActionHandler new keys in
        // f1.t_2.j.
        Object[] destinationKeys = new Object[]{stateKey, (String) destinationUriState.getValue(), (String) requestIdState.getValue(), (String) phaseState.getValue()};
        boolean destinationActionChanged = composer.changed(destinationUriState) | composer.changed(requestIdState) | composer.changedInstance(gate) | composer.changed(owner) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(onStartState) | composer.changedInstance(context) | composer.changedInstance(cacheDir) | composer.changed(cachePathState) | composer.changed(copyJobIdState) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changed(stagingPathState) | composer.changed(resultPathState) | composer.changed(resultErrorState) | composer.changed(pendingUriState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(failureMessageState) | composer.changed(sourceNameState) | composer.changed(protectedSourcesState) | composer.changed(runningState) | composer.changed(onRetryState) | composer.changed(onDismissState) | composer.changed(onCancelState) | composer.changed(onFailureState) | composer.changed(platformState);
        Object destinationActionSlot = composer.rememberedValue();
        if (destinationActionChanged || destinationActionSlot == empty) {
            destinationActionSlot = new ViewerActionHandler(context, destinationUriState, requestIdState, phaseRequestIdState, phaseState, onStartState, cachePathState, copyJobIdState, copyAttemptState, backupPathState, stagingPathState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, protectedSourcesState, runningState, onRetryState, onDismissState, platformState, onCancelState, onFailureState, cacheDir, null, gate, owner);
            composer.updateRememberedValue(destinationActionSlot);
        }
        f1.t_2.j(destinationKeys, (kotlin.jvm.functions.Function2) destinationActionSlot, composer);
        String copyJobIdValue = (String) copyJobIdState.getValue();
        String cachePathValue = (String) cachePathState.getValue();
        boolean progressEffectChanged = composer.changed(copyJobIdState) | composer.changed(cachePathState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(failureMessageState) | composer.changed(sourceNameState) | composer.changed(requestIdState) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changedInstance(gate) | composer.changed(owner) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(protectedSourcesState) | composer.changedInstance(context) | composer.changed(destinationUriState) | composer.changedInstance(cacheDir) | composer.changed(runningState) | composer.changed(onRetryState) | composer.changed(onDismissState) | composer.changed(onCancelState) | composer.changed(onFailureState) | composer.changed(platformState) | composer.changed(onStartState) | composer.changed(stagingPathState) | composer.changed(resultPathState) | composer.changed(resultErrorState) | composer.changed(pendingUriState) | composer.changedInstance(launchGuard) | composer.changed(onResetState);
        Object progressEffectSlot = composer.rememberedValue();
        if (progressEffectChanged || progressEffectSlot == empty) {
            progressEffectSlot = new ExportProgressEffect(context, launchGuard, gate, owner, cacheDir, copyJobIdState, cachePathState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, copyAttemptState, backupPathState, phaseRequestIdState, phaseState, protectedSourcesState, destinationUriState, runningState, onRetryState, onDismissState, platformState, onCancelState, onFailureState, onStartState, stagingPathState, resultPathState, resultErrorState, pendingUriState, onResetState, null);
            composer.updateRememberedValue(progressEffectSlot);
        }
        // The progress effect is keyed on stateKey, the copy job id and the cached file path read
        // just above.
        f1.t_2.h(stateKey, copyJobIdValue, cachePathValue, (kotlin.jvm.functions.Function2) progressEffectSlot, composer);
        // copyKeys holds stateKey plus the staging, result, pending URI, phase, cache path and
        // copy job id strings. A change in any of them gives ExportCopyEffect new keys in
        // f1.t_2.j.
        Object[] copyKeys = new Object[]{stateKey, (String) stagingPathState.getValue(), (String) resultPathState.getValue(), (String) pendingUriState.getValue(), (String) phaseState.getValue(), (String) cachePathState.getValue(), (String) copyJobIdState.getValue()};
        boolean copyEffectChanged = composer.changed(stagingPathState) | composer.changed(resultPathState) | composer.changed(resultErrorState) | composer.changed(pendingUriState) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(cachePathState) | composer.changed(copyJobIdState) | composer.changedInstance(context) | composer.changedInstance(gate) | composer.changed(owner) | composer.changedInstance(cacheDir) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changed(onStartState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(failureMessageState) | composer.changed(sourceNameState) | composer.changed(requestIdState) | composer.changed(protectedSourcesState) | composer.changed(destinationUriState) | composer.changed(runningState) | composer.changed(onCancelState) | composer.changed(onFailureState) | composer.changed(onExportedState) | composer.changed(onPickerState) | composer.changed(onProgressState);
        Object copyEffectSlot = composer.rememberedValue();
        if (copyEffectChanged || copyEffectSlot == empty) {
            copyEffectSlot = new ExportCopyEffect(context, stagingPathState, resultPathState, resultErrorState, pendingUriState, phaseRequestIdState, phaseState, cachePathState, copyJobIdState, copyAttemptState, backupPathState, onStartState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, protectedSourcesState, destinationUriState, runningState, onCancelState, onFailureState, onExportedState, onPickerState, onProgressState, cacheDir, null, gate, owner);
            composer.updateRememberedValue(copyEffectSlot);
        }
        f1.t_2.j(copyKeys, (kotlin.jvm.functions.Function2) copyEffectSlot, composer);
        // A stale owner reads as not busy even while state still shows an export in flight,
        // because the gate check comes first.
        boolean busy = gate.isCurrentOwner(owner) && isExportBusy(runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState);
        boolean launchActionChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changed(onStartState) | composer.changed(runningState) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(cachePathState) | composer.changed(destinationUriState) | composer.changed(copyJobIdState) | composer.changed(stagingPathState) | composer.changed(onCancelState) | composer.changed(onFailureState) | composer.changed(protectedSourcesState) | composer.changed(onRetryState) | composer.changed(onDismissState) | composer.changedInstance(cacheDir) | composer.changedInstance(exportScope) | composer.changedInstance(context) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changed(resultPathState) | composer.changed(resultErrorState) | composer.changed(pendingUriState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(failureMessageState) | composer.changed(sourceNameState) | composer.changed(requestIdState) | composer.changed(launcher) | composer.changed(noFileManagerMessage);
        Object launchActionSlot = composer.rememberedValue();
        if (launchActionChanged || launchActionSlot == empty) {
            // launchAction and relaunchAction are two ExportLaunchAction instances over the same
            // inputs; they differ only in the last constructor argument, 0 or 1.
            launchActionSlot = new ExportLaunchAction(cacheDir, exportScope, gate, owner, onStartState, runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState, onCancelState, onFailureState, protectedSourcesState, onRetryState, onDismissState, context, copyAttemptState, backupPathState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, noFileManagerMessage, launcher, 0);
            composer.updateRememberedValue(launchActionSlot);
        }
        kotlin.jvm.functions.Function2 launchAction = (kotlin.jvm.functions.Function2) launchActionSlot;
        boolean relaunchActionChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changed(onStartState) | composer.changed(runningState) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(cachePathState) | composer.changed(destinationUriState) | composer.changed(copyJobIdState) | composer.changed(stagingPathState) | composer.changed(onCancelState) | composer.changed(onFailureState) | composer.changed(protectedSourcesState) | composer.changed(onRetryState) | composer.changed(onDismissState) | composer.changedInstance(cacheDir) | composer.changedInstance(exportScope) | composer.changedInstance(context) | composer.changed(copyAttemptState) | composer.changed(backupPathState) | composer.changed(resultPathState) | composer.changed(resultErrorState) | composer.changed(pendingUriState) | composer.changed(fileNameState) | composer.changed(mimeTypeState) | composer.changed(failureMessageState) | composer.changed(sourceNameState) | composer.changed(requestIdState) | composer.changed(launcher) | composer.changed(noFileManagerMessage);
        Object relaunchActionSlot = composer.rememberedValue();
        if (relaunchActionChanged || relaunchActionSlot == empty) {
            relaunchActionSlot = new ExportLaunchAction(cacheDir, exportScope, gate, owner, onStartState, runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState, onCancelState, onFailureState, protectedSourcesState, onRetryState, onDismissState, context, copyAttemptState, backupPathState, resultPathState, resultErrorState, pendingUriState, fileNameState, mimeTypeState, failureMessageState, sourceNameState, requestIdState, noFileManagerMessage, launcher, 1);
            composer.updateRememberedValue(relaunchActionSlot);
        }
        kotlin.jvm.functions.Function2 relaunchAction = (kotlin.jvm.functions.Function2) relaunchActionSlot;
        boolean startActionChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changed(onStartState) | composer.changedInstance(exportScope) | composer.changed(stateSaverState) | composer.changed(launchAction);
        Object startActionSlot = composer.rememberedValue();
        if (startActionChanged || startActionSlot == empty) {
            // startAction wraps launchAction with the gate, owner, export scope, onStart and
            // stateSaver states. It is rebuilt whenever launchAction is a new instance.
            startActionSlot = new LaunchLambdas(launchAction, gate, owner, exportScope, onStartState, stateSaverState, 6);
            composer.updateRememberedValue(startActionSlot);
        }
        kotlin.jvm.functions.Function2 startAction = (kotlin.jvm.functions.Function2) startActionSlot;
        boolean restartActionChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changed(onStartState) | composer.changed(relaunchAction) | composer.changedInstance(cacheDir) | composer.changedInstance(exportScope) | composer.changed(stateSaverState);
        Object restartActionSlot = composer.rememberedValue();
        if (restartActionChanged || restartActionSlot == empty) {
            // restartAction wraps relaunchAction in the same way and also gets the cache
            // directory.
            restartActionSlot = new ExportRestartAction(gate, owner, relaunchAction, cacheDir, exportScope, onStartState, stateSaverState);
            composer.updateRememberedValue(restartActionSlot);
        }
        kotlin.jvm.functions.Function2 restartAction = (kotlin.jvm.functions.Function2) restartActionSlot;
        ExportProgress progressRegistry = ExportProgress.INSTANCE;
        // Progress comes from the shared ExportProgress flow, read as a map from copy job id to a
        // Float. With no copy job id, or no entry for it, progress is null. Example: copyJobId j7
        // with the map {j7=0.4} gives 0.4.
        androidx.compose.runtime.State progressState = b4.d_2.u(ExportProgress.progressFlow(), composer);
        String progressKey = (String) copyJobIdState.getValue();
        Float progress = progressKey != null ? (Float) ((Map) progressState.getValue()).get(progressKey) : null;
        boolean busyCheckChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changed(runningState) | composer.changed(phaseRequestIdState) | composer.changed(phaseState) | composer.changed(cachePathState) | composer.changed(destinationUriState) | composer.changed(copyJobIdState) | composer.changed(stagingPathState);
        Object busyCheckSlot = composer.rememberedValue();
        if (busyCheckChanged || busyCheckSlot == empty) {
            // BusyCheck captures the same inputs as busy above, so callers get a function that
            // re-evaluates later rather than this composition's snapshot.
            busyCheckSlot = new BusyCheck(gate, owner, runningState, phaseRequestIdState, phaseState, cachePathState, destinationUriState, copyJobIdState, stagingPathState);
            composer.updateRememberedValue(busyCheckSlot);
        }
        kotlin.jvm.functions.Function0 busyCheck = (kotlin.jvm.functions.Function0) busyCheckSlot;
        boolean clearActionChanged = composer.changedInstance(gate) | composer.changed(owner) | composer.changed(phaseRequestIdState) | composer.changed(phaseState);
        Object clearActionSlot = composer.rememberedValue();
        if (clearActionChanged || clearActionSlot == empty) {
            // clearAction is a GateLambdas over the gate, owner and the two phase states, rebuilt
            // when any of them changes.
            clearActionSlot = new GateLambdas(gate, owner, phaseRequestIdState, phaseState, 23);
            composer.updateRememberedValue(clearActionSlot);
        }
        kotlin.jvm.functions.Function1 clearAction = (kotlin.jvm.functions.Function1) clearActionSlot;
        // Callers receive new function instances only when the inputs those functions capture
        // change; busy and progress are recomputed on every composition.
        return new PrepareGate(busy, progress, busyCheck, startAction, restartAction, clearAction);
    }

    /**
     * Continues an export after its cache file was prepared. It ends either with the launcher
     * called and the phase at AwaitingPicker, or with the state cleared and a failure reported.
     * prepared is the File on success or a kotlin.Result.Failure. A non-current owner returns at
     * once. If onStart now refuses, completeExport wraps the export up instead.
     */
    public static final void launchPreparedExport(OwnershipGate gate, ConvertMode owner, androidx.compose.runtime.MutableState onStartState, Context context, File cacheDir, androidx.compose.runtime.MutableState cachePath, androidx.compose.runtime.MutableState destinationUri, androidx.compose.runtime.MutableState copyAttempt, androidx.compose.runtime.MutableState stagingPath, androidx.compose.runtime.MutableState backupPath, androidx.compose.runtime.MutableState copyJobId, androidx.compose.runtime.MutableState resultPath, androidx.compose.runtime.MutableState resultError, androidx.compose.runtime.MutableState fileName, androidx.compose.runtime.MutableState mimeType, androidx.compose.runtime.MutableState failureMessage, androidx.compose.runtime.MutableState sourceName, androidx.compose.runtime.MutableState requestId, androidx.compose.runtime.MutableState protectedSources, androidx.compose.runtime.MutableState pendingUri, androidx.compose.runtime.MutableState running, androidx.compose.runtime.MutableState phaseRequestId, androidx.compose.runtime.MutableState phase, androidx.compose.runtime.MutableState progressCallback, androidx.compose.runtime.MutableState progressFallback, androidx.compose.runtime.MutableState failureCallback, androidx.compose.runtime.MutableState failureFallback, String noFileManagerMessage, jc.f_2 launcher, ExportRequest request, Object prepared, MediaHolder mediaHolder, String fileNameOverride) {
        if (!gate.isCurrentOwner(owner)) {
            return;
        }
        // A refused start goes through completeExport, so ExportFiles.publish still runs with
        // whatever paths the state holds.
        if (!isExportAllowed(onStartState)) {
            completeExport(context, cacheDir, cachePath, destinationUri, copyAttempt, stagingPath, backupPath, copyJobId, resultPath, resultError, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, pendingUri, running, phaseRequestId, phase, request.getRequestId());
            return;
        }
        // The request must still hold the phase record in stage Preparing. Another request's
        // record, a cleared record or a later stage all end as Interrupted.
        boolean preparing = matchesPhaseFor(gate, owner, phaseRequestId, phase, request.getRequestId(), CopyStage.Preparing);
        ExportFailureKind interrupted = ExportFailureKind.Interrupted;
        if (!preparing) {
            // This cleanup is repeated on the failure paths below. The state is wiped and the
            // cached file deleted, running is dropped, progress is reported as null and null, and
            // then this request's phase record is cleared. Only after that is the failure
            // reported, so the handler sees the export state already reset.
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
        // Success path: its absolute path and the request's metadata are stored, and a non-null
        // fileNameOverride takes precedence over the request's file name.
        if (!(prepared instanceof kotlin.Result.Failure)) {
            File preparedFile = (File) prepared;
            cachePath.setValue(preparedFile.getAbsolutePath());
            fileName.setValue(fileNameOverride == null ? request.getFileName() : fileNameOverride);
            mimeType.setValue(request.getMimeType());
            failureMessage.setValue(request.getFailureMessage());
            sourceName.setValue(request.getSourceName());
            requestId.setValue(request.getRequestId());
            // If MediaHolder.register refuses the file, the export ends as Interrupted with the
            // same cleanup.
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
                String activeId = (String) requestId.getValue();
                // The id is read back from state. The launcher is called only if transition moves
                // this request from Preparing to AwaitingPicker. A null id or a refused transition
                // goes to the else branch, which skips the phase clear.
                if (activeId != null && transition(phaseRequestId, phase, new AwaitPickerEvent(activeId))) {
                    boolean launched = false;
                    try {
                        Object launchResult;
                        try {
                            // launcher.a receives a Pair of the document MIME type and the
                            // document title.
                            launchResult = launcher.a(new kotlin.Pair(request.getDocumentMimeType(), request.getDocumentTitle()));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            launchResult = w7.u_2.H(e);
                        }
                        // A Failure value, whether returned by launcher.a or made by the catch
                        // from its exception, counts as not launched.
                        launched = !(launchResult instanceof kotlin.Result.Failure);
                    } finally {
                        // the picker never opened: drop the prepared export
                        if (!launched) {
                            clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, true);
                            markNotRunning(running);
                            reportProgress(progressCallback, progressFallback, null, null);
                            transition(phaseRequestId, phase, new ClearEvent(activeId));
                        }
                    }
                    // Reported as NoFileManager with the resolved message, after the finally block
                    // has already reset the state.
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
        // This check also runs after the success branch, which does not return. When kd.j_2.a
        // gives a non-null value for prepared, the cleanup runs and a Prepare failure is reported
        // with the request's prepare-failure message.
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
     * Applies one event to the phase record in the two states and returns whether it took effect.
     * Start creates a Preparing record only when none exists. AwaitPicker, Copy and Finish move
     * Preparing to AwaitingPicker, AwaitingPicker to Copying and Copying to Result, each for a
     * matching request id. Clear removes a record whose id matches. A refused event leaves both
     * states untouched, and any other event type throws b3.e_2.
     */
    public static final boolean transition(androidx.compose.runtime.MutableState phaseRequestIdState, androidx.compose.runtime.MutableState phaseState, ExportEvent event) {
        ExportRecord current = readRecord(phaseRequestIdState, phaseState);
        boolean isStart = event instanceof StartEvent;
        CopyStage result = CopyStage.Result;
        CopyStage preparing = CopyStage.Preparing;
        CopyStage copying = CopyStage.Copying;
        CopyStage awaitingPicker = CopyStage.AwaitingPicker;
        String stageName = null;
        ExportRecord next;
        // The first pass works out the candidate record next; a refused event just keeps current.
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
            // For Clear, the comparison also runs with no record, passing null as the current id.
            if (ae.l_2.c(current != null ? current.getRequestId() : null, ((ClearEvent) event).getRequestId())) {
                next = null;
            } else {
                next = current;
            }
        }
        // The second pass judges from next, not from a flag set above. A repeated event therefore
        // counts as applied: AwaitPicker(r1) on (r1, AwaitingPicker) keeps next at that stage and
        // returns true. StartEvent(r2) while (r1, Preparing) exists fails the current == null test
        // and returns false.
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
        // On success the record is written back as its id and stage name, and after a Clear both
        // states become null. Example: (r1, Copying) plus FinishEvent(r1) stores r1 and Result.
        if (applied) {
            phaseRequestIdState.setValue(next != null ? next.getRequestId() : null);
            if (next != null) {
                CopyStage stage = next.getStage();
                if (stage != null) {
                    stageName = stage.name();
                }
            }
            phaseState.setValue(stageName);
        }
        return applied;
    }

    /**
     * Starts an export and returns the started request, with a generated id if it had none, or
     * null. A stale owner or a refusing onStart returns null without a report. Any busy state, or
     * a refused Start transition, reports AlreadyRunning and returns null. On success running
     * becomes TRUE, the protected sources are copied into state, and Preparing progress is
     * reported.
     */
    public static final ExportRequest beginExport(OwnershipGate gate, ConvertMode owner, androidx.compose.runtime.MutableState onStartState, androidx.compose.runtime.MutableState running, androidx.compose.runtime.MutableState phaseRequestId, androidx.compose.runtime.MutableState phase, androidx.compose.runtime.MutableState cachePath, androidx.compose.runtime.MutableState destinationUri, androidx.compose.runtime.MutableState copyJobId, androidx.compose.runtime.MutableState stagingPath, androidx.compose.runtime.MutableState failureCallback, androidx.compose.runtime.MutableState failureFallback, androidx.compose.runtime.MutableState protectedSources, androidx.compose.runtime.MutableState progressCallback, androidx.compose.runtime.MutableState progressFallback, ExportRequest request) {
        if (gate.isCurrentOwner(owner) && isExportAllowed(onStartState)) {
            boolean busy = isExportBusy(running, phaseRequestId, phase, cachePath, destinationUri, copyJobId, stagingPath);
            ExportFailureKind alreadyRunning = ExportFailureKind.AlreadyRunning;
            if (busy) {
                reportFailure(failureCallback, failureFallback, alreadyRunning, request.getRequestId(), "Another export is already running.");
                return null;
            }
            ExportRequest started;
            // A missing id is filled with a random UUID through ExportRequest.copy. Callers must
            // continue with the returned request, since only it carries the id the phase record
            // holds.
            if (request.getRequestId() == null) {
                started = ExportRequest.copy(request, null, UUID.randomUUID().toString(), 1791);
            } else {
                started = request;
            }
            String startedId = started.getRequestId();
            // A still-null id after that step throws IllegalArgumentException.
            if (startedId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!transition(phaseRequestId, phase, new StartEvent(startedId))) {
                reportFailure(failureCallback, failureFallback, alreadyRunning, started.getRequestId(), "Another export is already running.");
                return null;
            }
            // running is set only after the Start transition succeeds, so a refused start leaves
            // running as it was.
            running.setValue(Boolean.TRUE);
            List sources = started.getProtectedSources();
            // The protected sources are copied into a new ArrayList, so the state holds its own
            // list rather than the request's.
            protectedSources.setValue(new ArrayList<>(sources));
            reportProgress(progressCallback, progressFallback, ExportProgressStage.Preparing, "Preparing export\u2026");
            return started;
        }
        return null;
    }

    /**
     * True while any trace of an export remains: running is set, a phase record can be read, or
     * the cache path, destination URI, copy job id or staging path is non-null. A phase name that
     * CopyStage.valueOf rejects makes readRecord return null, so it does not count.
     */
    public static final boolean isExportBusy(androidx.compose.runtime.MutableState running, androidx.compose.runtime.MutableState phaseRequestId, androidx.compose.runtime.MutableState phase, androidx.compose.runtime.MutableState cachePath, androidx.compose.runtime.MutableState destinationUri, androidx.compose.runtime.MutableState copyJobId, androidx.compose.runtime.MutableState stagingPath) {
        return (Boolean) running.getValue() || readRecord(phaseRequestId, phase) != null || (String) cachePath.getValue() != null
                || (String) destinationUri.getValue() != null || (String) copyJobId.getValue() != null
                || (String) stagingPath.getValue() != null;
    }

    /**
     * Resets the per-export states to nulls, an empty protected-source list and a copy attempt
     * count of 0. The cached path is read before it is nulled so that, when deleteCached is true,
     * ExportFiles.discard receives that file under cacheDir. Backup path, copy job id, result
     * path, result error, running and the phase record are left alone; completeExport nulls the
     * first four itself.
     */
    public static final void clearExportState(androidx.compose.runtime.MutableState cachePath, androidx.compose.runtime.MutableState fileName, androidx.compose.runtime.MutableState mimeType, androidx.compose.runtime.MutableState failureMessage, androidx.compose.runtime.MutableState sourceName, androidx.compose.runtime.MutableState requestId, androidx.compose.runtime.MutableState protectedSources, androidx.compose.runtime.MutableState destinationUri, androidx.compose.runtime.MutableState pendingUri, androidx.compose.runtime.MutableState copyAttempt, androidx.compose.runtime.MutableState stagingPath, File cacheDir, boolean deleteCached) {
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
        // With deleteCached false or no cached path, no file is touched.
        if (deleteCached && cachedPath != null) {
            kotlinx.coroutines.sync.Mutex lock = ExportFiles.lock;
            ExportFiles.discard(cacheDir, new File(cachedPath));
        }
    }

    /**
     * Asks the onStart function held in the state whether an export may begin. A null answer fails
     * requireNonNull, and any exception other than cancellation is caught; a caught value that is
     * a kotlin.Result.Failure yields false. Cancellation is rethrown.
     */
    public static final boolean isExportAllowed(androidx.compose.runtime.State onStartState) {
        Object result;
        try {
            Boolean allowed = (Boolean) ((kotlin.jvm.functions.Function0) onStartState.getValue()).invoke();
            Objects.requireNonNull(allowed);
            result = allowed;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            result = w7.u_2.H(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
    }

    /**
     * Called on the failure paths before progress is reset, and by completeExport.
     */
    public static final void markNotRunning(androidx.compose.runtime.MutableState running) {
        running.setValue(Boolean.FALSE);
    }

    /**
     * Reads a numeric state, such as the copy attempt count, as an int; the value must be a
     * non-null Number.
     */
    public static final int readInt(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Rebuilds the phase record from its two stored strings. It returns null when either string is
     * null or the name is not a CopyStage constant. Example: (r1, "Copying") gives a Copying
     * record, while (r1, "copying") gives null because valueOf is case-sensitive.
     */
    public static final ExportRecord readRecord(androidx.compose.runtime.MutableState phaseRequestId, androidx.compose.runtime.MutableState phase) {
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
                // A rejected stage name gives null instead of an exception, so an unknown name
                // reads as no export.
                CopyStage stage = (CopyStage) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                if (stage != null) {
                    return new ExportRecord(requestId, stage);
                }
            }
        }
        return null;
    }

    /**
     * Vararg wrapper that reads the current record and defers to matchesPhase, passing a copy of
     * the stages array.
     */
    public static final boolean matchesPhaseFor(OwnershipGate gate, ConvertMode owner, androidx.compose.runtime.MutableState phaseRequestId, androidx.compose.runtime.MutableState phase, String requestId, CopyStage... phases) {
        return matchesPhase(gate, owner, requestId, readRecord(phaseRequestId, phase), Arrays.copyOf(phases, phases.length));
    }

    /**
     * A non-null structured callback receives an ExportFailure made of kind and request id.
     * Otherwise only the message goes to the fallback, whose function must be non-null.
     */
    public static final void reportFailure(androidx.compose.runtime.State failureCallback, androidx.compose.runtime.State failureFallback, ExportFailureKind kind, String requestId, String message) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) failureCallback.getValue();
        if (callback != null) {
            callback.invoke(new ExportFailure(kind, requestId));
            return;
        }
        ((kotlin.jvm.functions.Function1) failureFallback.getValue()).invoke(message);
    }

    /**
     * The same choice for progress: the stage goes to the callback when it is present, otherwise
     * the text goes to the fallback. The export paths pass null and null when they drop an export.
     */
    public static final void reportProgress(androidx.compose.runtime.State progressCallback, androidx.compose.runtime.State progressFallback, ExportProgressStage stage, String message) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) progressCallback.getValue();
        if (callback != null) {
            callback.invoke(stage);
            return;
        }
        ((kotlin.jvm.functions.Function1) progressFallback.getValue()).invoke(message);
    }

    /**
     * Wraps up an export. ExportFiles.publish gets the cache path, destination URI, attempt count,
     * staging and backup paths. Then the backup, copy job, result path and result error states are
     * nulled, the rest is cleared without deleting the cached file, and running is turned off. The
     * phase record is cleared only while it still belongs to activeRequestId, so another request's
     * record is left in place.
     */
    public static final void completeExport(Context context, File cacheDir, androidx.compose.runtime.MutableState cachePath, androidx.compose.runtime.MutableState destinationUri, androidx.compose.runtime.MutableState copyAttempt, androidx.compose.runtime.MutableState stagingPath, androidx.compose.runtime.MutableState backupPath, androidx.compose.runtime.MutableState copyJobId, androidx.compose.runtime.MutableState resultPath, androidx.compose.runtime.MutableState resultError, androidx.compose.runtime.MutableState fileName, androidx.compose.runtime.MutableState mimeType, androidx.compose.runtime.MutableState failureMessage, androidx.compose.runtime.MutableState sourceName, androidx.compose.runtime.MutableState requestId, androidx.compose.runtime.MutableState protectedSources, androidx.compose.runtime.MutableState pendingUri, androidx.compose.runtime.MutableState running, androidx.compose.runtime.MutableState phaseRequestId, androidx.compose.runtime.MutableState phase, String activeRequestId) {
        String clearedId = activeRequestId;
        kotlinx.coroutines.sync.Mutex lock = ExportFiles.lock;
        // publish runs before any state is cleared, because it takes its inputs from the current
        // state values.
        ExportFiles.publish(context, cacheDir, (String) cachePath.getValue(), (String) destinationUri.getValue(), readInt(copyAttempt), (String) stagingPath.getValue(),
                (String) backupPath.getValue());
        backupPath.setValue(null);
        copyJobId.setValue(null);
        resultPath.setValue(null);
        resultError.setValue(null);
        // deleteCached is false here, so the cached file is not passed to ExportFiles.discard.
        clearExportState(cachePath, fileName, mimeType, failureMessage, sourceName, requestId, protectedSources, destinationUri, pendingUri, copyAttempt, stagingPath, cacheDir, false);
        markNotRunning(running);
        if (activeRequestId != null) {
            ExportRecord record = readRecord(phaseRequestId, phase);
            // If the record is absent or held by another request, clearedId becomes null and no
            // Clear is sent.
            if (!ae.l_2.c(record != null ? record.getRequestId() : null, activeRequestId)) {
                clearedId = null;
            }
            if (clearedId != null) {
                transition(phaseRequestId, phase, new ClearEvent(clearedId));
            }
        }
    }

    /**
     * Tells whether a chosen destination differs from every protected source. An empty list allows
     * any destination. Otherwise, a source that passes ie.m_2.q1, or whose UriKeys.documentKey
     * equals the destination's key, blocks it. Example: one source with the same document key as
     * the destination gives false.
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
                    // The loop stops at the first blocking source.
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
            if (!(Boolean) (result instanceof kotlin.Result.Failure ? fallback : result)) {
                allowed = false;
            }
        }
        return allowed;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is without a checked-exception declaration. The RuntimeException return type lets
        // callers write throw sneakyThrow(th) so the compiler sees the path end.
        throw (T) thrown;
    }
}
