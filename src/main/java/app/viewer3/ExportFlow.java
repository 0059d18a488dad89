/*
 * Drives an export of a prepared cache file to a destination chosen through an activity-result
 * launcher. rememberExportState builds and remembers the whole export state inside a Compose
 * composition, wires it into effects and launcher callbacks, and returns a RecorderHandle with the
 * busy flag, progress and actions. Each request is tracked as a request id plus a CopyPhase name
 * in two saveable states; startExport begins it, completePreparation parks it and opens the
 * launcher, and advancePhase accepts or rejects each transition computed by CacheUtils.nextState.
 * Both entry points return early unless their StateOwner is the registry's current owner. The file
 * helpers canonicalize paths and refuse symbolic links and paths outside the given cache
 * directory.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;

import app.browse.ActionTask;
import app.document2.IoScope;
import app.document2.SafeFileWriter;
import app.media4.ExportResult;
import app.media4.InterruptedResult;
import app.media4.SafExports;
import app.media4.SuccessResult;
import app.media4.WriteFailed;
import app.photo.PhotoPdfStore;
import app.review.PaywallKt;
import app.review.SafeLauncher;
import app.rtf.DefaultSupplier;
import app.scan2.PhotoPdfFiles;
import app.vector.ContextException;
import app.viewer.ArchiveExtractor;
import app.viewer.DeferredTask;
import app.viewer.RetryCopyGuard;
import app.viewer.ViewStateAction;
import callbacks.NoOpCallback;
import com.cynevex.universalfileopener.R;
import contracts.DocumentContract;
import defaults.StateDefaults;
import effects.ErrorState;
import flows.FlowStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import jobs.JobScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import kotlinx.coroutines.Job;
import model2.JobImpl;
import model2.JobKey;
import platform.AndroidCompositionLocals;
import progress.StringResources;
import results.ResultKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import saveable.RememberSaveableKt;
import support.SupportStateAction;
import text3.StringUtils;
import text3.StringUtils2;
import ui.WriteBlock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Used only through static members; no method here reads or writes instance state.
 */
public abstract class ExportFlow {
    /**
     * Uses structural equality, so readers see a change only when the provided value is not equal
     * to the previous one. rememberExportState consumes it on every composition and keeps the
     * latest value in exportLocalState, which the guarded open and retry actions receive.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal exportLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultSupplier(12));

    /**
     * Returns true only when all of these hold: state is non-null, owner is the registry's current
     * owner, activeRequestId is non-null and equals the state's request id, and the state's phase
     * is one of acceptedPhases. An empty acceptedPhases array always gives false. For example,
     * state ("r1", Copying) with activeRequestId "r1" and phases {Preparing, Copying} gives true;
     * with activeRequestId "r2" it gives false.
     */
    public static final boolean isPhaseActive(StateOwnerRegistry stateOwnerRegistry, StateOwner owner,
                                              String activeRequestId, SafExportState state,
                                              CopyPhase... acceptedPhases) {
        // A null state is what currentState returns when no request is active or the stored phase
        // name does not parse.
        if (state == null) {
            return false;
        }
        if (stateOwnerRegistry.isCurrentOwner(owner) && activeRequestId != null
                && Intrinsics.areEqual(state.getRequestId(), activeRequestId)) {
            // CopyPhase values are enum constants, so == compares them correctly.
            for (CopyPhase copyPhase : acceptedPhases) {
                if (copyPhase == state.getPhase()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Moves a pending export from the cache root (the file parameter) into the pending_saf_exports
     * spool directory and returns the canonical destination. The source must be a regular file
     * strictly inside the root, and the destination must pass SafExports.isPendingChild. Before
     * the move, spool entries past the age limit are deleted. Every failure leaves the method as
     * an exception: IllegalArgumentException for a rejected path, IOException when the store
     * refuses the swap.
     */
    public static final File adoptPendingExport(File file, File pendingSource, File destination,
                                                PhotoPdfStore photoPdfStore) {
        try {
            // Both link checks run on the paths as given, before canonicalization.
            // getCanonicalFile resolves links, so after that step a link could no longer be
            // detected.
            if (Files.isSymbolicLink(pendingSource.toPath())) {
                throw new IllegalArgumentException("pending export source must not be a symbolic link");
            }
            if (Files.isSymbolicLink(destination.toPath())) {
                throw new IllegalArgumentException("pending export target must not be a symbolic link");
            }
            File canonicalFile = file.getCanonicalFile();
            File canonicalFile2 = pendingSource.getCanonicalFile();
            // The root path plus a separator is used as the prefix, so a sibling such as
            // /data/app/cache-old/x.pdf fails against root /data/app/cache while
            // /data/app/cache/x.pdf passes. The root itself also fails. A missing file or a
            // directory fails isFile, and control falls through to the IllegalArgumentException
            // below.
            if (canonicalFile2.isFile()
                    && StringUtils2.startsWith(canonicalFile2.getPath(), canonicalFile.getPath() + File.separator, false)) {
                File spoolDirectory = new File(canonicalFile, "pending_saf_exports");
                // The result of mkdirs is ignored. If the directory cannot be made, listFiles
                // returns null and the pruning step is skipped.
                spoolDirectory.mkdirs();
                File canonicalFile4 = destination.getCanonicalFile();
                // The destination is checked against the canonical root after link resolution, so
                // a path that only looks like a spool child through ".." segments is judged by
                // where it really points.
                if (!SafExports.isPendingChild(canonicalFile, canonicalFile4)) {
                    throw new IllegalArgumentException("pending export target must be an exact private spool child");
                }
                // Spool entries older than one day are removed before adopting a new export.
                long staleBefore = System.currentTimeMillis() - 86400000L;
                File[] listFiles = spoolDirectory.listFiles();
                if (listFiles != null) {
                    // Stale entries are collected first and deleted in a second pass. Results of
                    // delete are ignored, so an entry that cannot be removed stays and adoption
                    // still continues.
                    ArrayList<File> staleFiles = new ArrayList<>();
                    for (File spooled : listFiles) {
                        if (spooled.lastModified() < staleBefore) {
                            staleFiles.add(spooled);
                        }
                    }
                    int staleCount = staleFiles.size();
                    int index = 0;
                    while (index < staleCount) {
                        File stale = staleFiles.get(index);
                        index++;
                        stale.delete();
                    }
                }
                // Adoption counts as done only when photoPdfStore.compareAndSwapFile returns true.
                // On false, anything already at the destination is deleted before the IOException,
                // so a failed adoption leaves no partial spool file behind.
                if (!photoPdfStore.compareAndSwapFile(pendingSource, canonicalFile4,
                        new ActionTask(29, canonicalFile4, canonicalFile2))) {
                    canonicalFile4.delete();
                    throw new IOException("couldn't adopt pending export");
                }
                return canonicalFile4;
            }
            throw new IllegalArgumentException("pending export source must be an app-cache file");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when the file lies strictly inside cacheDirectory and is either already absent
     * or deleted now. For example, a missing /cache/a.pdf under /cache gives true. A symbolic
     * link, a path outside the directory, or a failed delete gives false. IO errors from
     * canonicalization are rethrown unchecked.
     */
    public static final boolean deleteCacheFile(File cacheDirectory, File file) {
        try {
            if (!Files.isSymbolicLink(file.toPath())) {
                File canonicalFile = cacheDirectory.getCanonicalFile();
                File canonicalFile2 = file.getCanonicalFile();
                String path = canonicalFile2.getPath();
                if (StringUtils2.startsWith(path, canonicalFile.getPath() + File.separator, false)
                        && (!canonicalFile2.exists() || canonicalFile2.delete())) {
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a storage ExportResult to a SaveOutcome. SuccessResult and a WriteFailed with the
     * destination deleted both map to Write. InterruptedResult maps to Interrupted. For other
     * WriteFailed values the first true flag wins, in this order: previous contents preserved,
     * then recovery retained. If neither flag is set the result is DestinationMayBeIncomplete. Any
     * other ExportResult subtype throws ContextException.
     */
    public static final SaveOutcome mapExportResult(ExportResult exportResult) {
        SaveOutcome written = SaveOutcome.Write;
        if (exportResult instanceof SuccessResult) {
            return written;
        }
        if (exportResult.equals(InterruptedResult.instance)) {
            return SaveOutcome.Interrupted;
        }
        if (!(exportResult instanceof WriteFailed)) {
            throw new ContextException(false);
        }
        WriteFailed writeFailed = (WriteFailed) exportResult;
        if (writeFailed.isDestinationDeleted()) {
            return written;
        }
        if (writeFailed.isPreviousContentsPreserved()) {
            return SaveOutcome.DestinationPreserved;
        }
        if (writeFailed.isRecoveryRetained()) {
            return SaveOutcome.DestinationRecoveryRetained;
        }
        return SaveOutcome.DestinationMayBeIncomplete;
    }

    /**
     * Composable that owns one export flow per stateKey. Bits of defaults pick a default for an
     * optional parameter: 2 progress message, 0x10 write result, 0x20 phase (null), 0x40 failure
     * outcome (null), 0x80 picker result, 0x100 write outcome (null), 0x200 canExport, 0x400
     * restore result. For example, defaults 0x22 replaces only onProgressMessage and onPhase.
     * Compose matches remembered slots by call order, so the order of the rememberedValue and
     * changed calls below must not be rearranged.
     */
    public static final RecorderHandle rememberExportState(String stateKey, Function1 onProgressMessage,
            Function2 onExported, Function1 onFailure, Function2 onWriteResult, Function1 onPhase,
            Function1 onFailureOutcome, Function1 onPickerResult, Function3 onWriteOutcome, Function0 canExport,
            Function1 onRestoreResult, Composer composer, int changed, int defaults) {
        Object empty = ComposerDefaults.empty;
        Function1 progressMessageHandler;
        // Defaulted handlers are stored in a remembered slot, so the same callback instance is
        // reused on every recomposition and does not show up as a changed input below.
        if ((defaults & 2) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new NoOpCallback(7);
                composer.updateRememberedValue(remembered);
            }
            progressMessageHandler = (Function1) remembered;
        } else {
            progressMessageHandler = onProgressMessage;
        }
        Function2 writeResultHandler;
        if ((defaults & 0x10) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new ViewerActionHandler(27);
                composer.updateRememberedValue(remembered);
            }
            writeResultHandler = (Function2) remembered;
        } else {
            writeResultHandler = onWriteResult;
        }
        Function1 phaseHandler = (defaults & 0x20) != 0 ? null : onPhase;
        Function1 failureOutcomeHandler = (defaults & 0x40) != 0 ? null : onFailureOutcome;
        Function1 pickerResultHandler;
        if ((defaults & 0x80) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new NoOpCallback(7);
                composer.updateRememberedValue(remembered);
            }
            pickerResultHandler = (Function1) remembered;
        } else {
            pickerResultHandler = onPickerResult;
        }
        Function3 writeOutcomeHandler = (defaults & 0x100) != 0 ? null : onWriteOutcome;
        Function0 canExportProvider;
        if ((defaults & 0x200) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateDefaults(28);
                composer.updateRememberedValue(remembered);
            }
            canExportProvider = (Function0) remembered;
        } else {
            canExportProvider = canExport;
        }
        Function1 restoreResultHandler;
        if ((defaults & 0x400) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new NoOpCallback(6);
                composer.updateRememberedValue(remembered);
            }
            restoreResultHandler = (Function1) remembered;
        } else {
            restoreResultHandler = onRestoreResult;
        }
        // cacheRoot is <dataDir>/cache of the application. It is rebuilt only when the consumed
        // Context instance changes.
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        // The current Configuration is kept in an updated state, so long-running effects and
        // handlers that hold configurationState see later configuration values.
        MutableState configurationState = ComposerKt.rememberUpdatedState(
                composer.consume(AndroidCompositionLocals.localConfiguration), composer);
        boolean contextChanged = composer.changed(context);
        Object rememberedCacheRoot = composer.rememberedValue();
        if (contextChanged || rememberedCacheRoot == empty) {
            rememberedCacheRoot = new File(context.getApplicationInfo().dataDir, "cache");
            composer.updateRememberedValue(rememberedCacheRoot);
        }
        File cacheRoot = (File) rememberedCacheRoot;
        String noFileManagerMessage = StringResources.stringResource(R.string.no_file_manager_available, composer);
        // One registry is remembered for the life of this call site; owners created below all come
        // from it.
        Object rememberedRegistry = composer.rememberedValue();
        if (rememberedRegistry == empty) {
            rememberedRegistry = new StateOwnerRegistry();
            composer.updateRememberedValue(rememberedRegistry);
        }
        StateOwnerRegistry stateOwnerRegistry = (StateOwnerRegistry) rememberedRegistry;
        Object[] validationKeys = {stateKey};
        Object validationFactory = composer.rememberedValue();
        if (validationFactory == empty) {
            validationFactory = new StateDefaults(29);
            composer.updateRememberedValue(validationFactory);
        }
        // A saveable value restored across recreation and reset when stateKey changes. It triggers
        // a new owner and keys the launcher's movable group at 520.
        String validationKey = (String) RememberSaveableKt.rememberSaveable(validationKeys,
                (Function0) validationFactory, composer, 48);
        // Decodes the caller's change bits for stateKey, the first parameter. Java evaluates &
        // before ^, so this is (changed & 0xe) ^ 6. With changed 0 the value is 6, which is above
        // 4, so composer.changed is asked. With changed 4, (changed & 6) == 4 marks the key as
        // changed without asking. With changed 2 the value is 4 and (changed & 6) is 2, so the key
        // counts as unchanged.
        int stateKeyBits = changed & 0xe ^ 6;
        // A plain | is used, so composer.changed(validationKey) runs even when the stateKey test
        // is already true.
        boolean ownerKeysChanged = (stateKeyBits > 4 && composer.changed(stateKey) || (changed & 6) == 4)
                | composer.changed(validationKey);
        Object rememberedOwner = composer.rememberedValue();
        // A new StateOwner is requested whenever stateKey or validationKey changes. The
        // isCurrentOwner checks elsewhere then act only for whichever owner the registry reports
        // as current.
        if (ownerKeysChanged || rememberedOwner == empty) {
            rememberedOwner = stateOwnerRegistry.newOwner(stateKey);
            composer.updateRememberedValue(rememberedOwner);
        }
        StateOwner stateOwner = (StateOwner) rememberedOwner;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == empty) {
            // Created once per call site. Its context supplies the parent Job used for each
            // owner's job.
            rememberedScope = ComposerKt.createCompositionCoroutineScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope compositionScope = (CoroutineScope) rememberedScope;
        boolean ownerChangedForJob = composer.changed(stateOwner);
        Object rememberedJob = composer.rememberedValue();
        // Each new owner gets a fresh CompletableJob built from the composition scope's Job.
        if (ownerChangedForJob || rememberedJob == empty) {
            Job parentJob = (Job) compositionScope.getCoroutineContext().get(JobKey.instance);
            rememberedJob = new JobImpl(parentJob);
            composer.updateRememberedValue(rememberedJob);
        }
        CompletableJob ownerJob = (CompletableJob) rememberedJob;
        boolean ownerChangedForScope = composer.changed(stateOwner);
        Object rememberedOwnerScope = composer.rememberedValue();
        if (ownerChangedForScope || rememberedOwnerScope == empty) {
            // CoroutineContext.plus replaces the Job element, so ownerScope runs under ownerJob
            // instead of the composition scope's own job.
            rememberedOwnerScope = Coroutines.scopeOf(compositionScope.getCoroutineContext().plus(ownerJob));
            composer.updateRememberedValue(rememberedOwnerScope);
        }
        CoroutineScope ownerScope = (CoroutineScope) rememberedOwnerScope;
        boolean ownerChangedForFlag = composer.changed(stateOwner);
        Object rememberedFlag = composer.rememberedValue();
        // A new flag starting at false is made for each owner. It is shared between the dispose
        // action and the export pipeline.
        if (ownerChangedForFlag || rememberedFlag == empty) {
            rememberedFlag = new AtomicBoolean(false);
            composer.updateRememberedValue(rememberedFlag);
        }
        AtomicBoolean atomicBoolean = (AtomicBoolean) rememberedFlag;
        // Each rememberUpdatedState holds the latest callback. Effects and handlers built once
        // read the value through getValue() when they fire, and so call the newest callback
        // without being restarted.
        MutableState progressMessageState = ComposerKt.rememberUpdatedState(progressMessageHandler, composer);
        MutableState onExportedState = ComposerKt.rememberUpdatedState(onExported, composer);
        MutableState onFailureState = ComposerKt.rememberUpdatedState(onFailure, composer);
        MutableState writeResultState = ComposerKt.rememberUpdatedState(writeResultHandler, composer);
        MutableState phaseState = ComposerKt.rememberUpdatedState(phaseHandler, composer);
        MutableState failureOutcomeState = ComposerKt.rememberUpdatedState(failureOutcomeHandler, composer);
        MutableState pickerResultState = ComposerKt.rememberUpdatedState(pickerResultHandler, composer);
        MutableState writeOutcomeState = ComposerKt.rememberUpdatedState(writeOutcomeHandler, composer);
        MutableState exportLocalState = ComposerKt.rememberUpdatedState(composer.consume(ExportFlow.exportLocal), composer);
        MutableState canExportState = ComposerKt.rememberUpdatedState(canExportProvider, composer);
        MutableState restoreResultState = ComposerKt.rememberUpdatedState(restoreResultHandler, composer);
        // Same stateKey test as at 272. exportRunning is a plain remembered state, not a saveable
        // one, so it starts as false after recreation and whenever stateKey changes.
        boolean stateKeyChanged = stateKeyBits > 4 && composer.changed(stateKey) || (changed & 6) == 4;
        Object rememberedRunning = composer.rememberedValue();
        if (stateKeyChanged || rememberedRunning == empty) {
            rememberedRunning = ComposerKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedRunning);
        }
        MutableState exportRunning = (MutableState) rememberedRunning;
        Object[] activeRequestIdKeys = {stateKey};
        Object activeRequestIdFactory = composer.rememberedValue();
        if (activeRequestIdFactory == empty) {
            activeRequestIdFactory = new SavedStateFactory(0);
            composer.updateRememberedValue(activeRequestIdFactory);
        }
        // Each saveable below uses stateKey as its input, so a new stateKey drops the restored
        // value and takes a fresh one from its factory. The factories are remembered once so the
        // same factory instance is passed on every composition.
        MutableState activeRequestId = (MutableState) RememberSaveableKt.rememberSaveable(activeRequestIdKeys,
                (Function0) activeRequestIdFactory, composer, 48);
        Object[] activePhaseKeys = {stateKey};
        Object activePhaseFactory = composer.rememberedValue();
        if (activePhaseFactory == empty) {
            activePhaseFactory = new SavedStateFactory(1);
            composer.updateRememberedValue(activePhaseFactory);
        }
        MutableState activePhase = (MutableState) RememberSaveableKt.rememberSaveable(activePhaseKeys,
                (Function0) activePhaseFactory, composer, 48);
        Object[] errorDialogKeys = {stateKey};
        Object errorDialogFactory = composer.rememberedValue();
        if (errorDialogFactory == empty) {
            errorDialogFactory = new SavedStateFactory(2);
            composer.updateRememberedValue(errorDialogFactory);
        }
        MutableState errorDialogMessage = (MutableState) RememberSaveableKt.rememberSaveable(errorDialogKeys,
                (Function0) errorDialogFactory, composer, 48);
        Object[] pendingDestinationKeys = {stateKey};
        Object pendingDestinationFactory = composer.rememberedValue();
        if (pendingDestinationFactory == empty) {
            pendingDestinationFactory = new SavedStateFactory(3);
            composer.updateRememberedValue(pendingDestinationFactory);
        }
        MutableState pendingDestination = (MutableState) RememberSaveableKt.rememberSaveable(pendingDestinationKeys,
                (Function0) pendingDestinationFactory, composer, 48);
        Object[] successActionKeys = {stateKey};
        Object successActionFactory = composer.rememberedValue();
        if (successActionFactory == empty) {
            successActionFactory = new SavedStateFactory(4);
            composer.updateRememberedValue(successActionFactory);
        }
        MutableState successAction = (MutableState) RememberSaveableKt.rememberSaveable(successActionKeys,
                (Function0) successActionFactory, composer, 48);
        Object[] successMessageKeys = {stateKey};
        Object successMessageFactory = composer.rememberedValue();
        if (successMessageFactory == empty) {
            successMessageFactory = new SavedStateFactory(5);
            composer.updateRememberedValue(successMessageFactory);
        }
        MutableState successMessage = (MutableState) RememberSaveableKt.rememberSaveable(successMessageKeys,
                (Function0) successMessageFactory, composer, 48);
        Object[] interruptedMessageKeys = {stateKey};
        Object interruptedMessageFactory = composer.rememberedValue();
        if (interruptedMessageFactory == empty) {
            interruptedMessageFactory = new StateDefaults(15);
            composer.updateRememberedValue(interruptedMessageFactory);
        }
        MutableState interruptedMessage = (MutableState) RememberSaveableKt.rememberSaveable(interruptedMessageKeys,
                (Function0) interruptedMessageFactory, composer, 48);
        Object[] writeFailureMessageKeys = {stateKey};
        Object writeFailureMessageFactory = composer.rememberedValue();
        if (writeFailureMessageFactory == empty) {
            writeFailureMessageFactory = new StateDefaults(16);
            composer.updateRememberedValue(writeFailureMessageFactory);
        }
        MutableState writeFailureMessage = (MutableState) RememberSaveableKt.rememberSaveable(writeFailureMessageKeys,
                (Function0) writeFailureMessageFactory, composer, 48);
        Object[] preparedRequestIdKeys = {stateKey};
        Object preparedRequestIdFactory = composer.rememberedValue();
        if (preparedRequestIdFactory == empty) {
            preparedRequestIdFactory = new StateDefaults(17);
            composer.updateRememberedValue(preparedRequestIdFactory);
        }
        MutableState preparedRequestId = (MutableState) RememberSaveableKt.rememberSaveable(preparedRequestIdKeys,
                (Function0) preparedRequestIdFactory, composer, 48);
        Object[] protectedSourcesKeys = {stateKey};
        Object protectedSourcesFactory = composer.rememberedValue();
        if (protectedSourcesFactory == empty) {
            protectedSourcesFactory = new StateDefaults(18);
            composer.updateRememberedValue(protectedSourcesFactory);
        }
        MutableState protectedSources = (MutableState) RememberSaveableKt.rememberSaveable(protectedSourcesKeys,
                (Function0) protectedSourcesFactory, composer, 48);
        Object[] copyJobKeyKeys = {stateKey};
        Object copyJobKeyFactory = composer.rememberedValue();
        if (copyJobKeyFactory == empty) {
            copyJobKeyFactory = new StateDefaults(19);
            composer.updateRememberedValue(copyJobKeyFactory);
        }
        MutableState copyJobKey = (MutableState) RememberSaveableKt.rememberSaveable(copyJobKeyKeys,
                (Function0) copyJobKeyFactory, composer, 48);
        Object[] pendingPickerResultKeys = {stateKey};
        Object pendingPickerResultFactory = composer.rememberedValue();
        if (pendingPickerResultFactory == empty) {
            pendingPickerResultFactory = new StateDefaults(20);
            composer.updateRememberedValue(pendingPickerResultFactory);
        }
        MutableState pendingPickerResult = (MutableState) RememberSaveableKt.rememberSaveable(pendingPickerResultKeys,
                (Function0) pendingPickerResultFactory, composer, 48);
        Object[] exportPathKeys = {stateKey};
        Object exportPathFactory = composer.rememberedValue();
        if (exportPathFactory == empty) {
            exportPathFactory = new StateDefaults(21);
            composer.updateRememberedValue(exportPathFactory);
        }
        MutableState exportPath = (MutableState) RememberSaveableKt.rememberSaveable(exportPathKeys,
                (Function0) exportPathFactory, composer, 48);
        Object[] destinationUriKeys = {stateKey};
        Object destinationUriFactory = composer.rememberedValue();
        if (destinationUriFactory == empty) {
            destinationUriFactory = new StateDefaults(22);
            composer.updateRememberedValue(destinationUriFactory);
        }
        MutableState destinationUri = (MutableState) RememberSaveableKt.rememberSaveable(destinationUriKeys,
                (Function0) destinationUriFactory, composer, 48);
        Object[] pendingOutcomeKeys = {stateKey};
        Object pendingOutcomeFactory = composer.rememberedValue();
        if (pendingOutcomeFactory == empty) {
            pendingOutcomeFactory = new StateDefaults(23);
            composer.updateRememberedValue(pendingOutcomeFactory);
        }
        MutableState pendingOutcome = (MutableState) RememberSaveableKt.rememberSaveable(pendingOutcomeKeys,
                (Function0) pendingOutcomeFactory, composer, 48);
        Object[] destinationNameKeys = {stateKey};
        Object destinationNameFactory = composer.rememberedValue();
        if (destinationNameFactory == empty) {
            destinationNameFactory = new StateDefaults(24);
            composer.updateRememberedValue(destinationNameFactory);
        }
        MutableState destinationName = (MutableState) RememberSaveableKt.rememberSaveable(destinationNameKeys,
                (Function0) destinationNameFactory, composer, 48);
        Object[] writeAttemptsKeys = {stateKey};
        Object writeAttemptsFactory = composer.rememberedValue();
        if (writeAttemptsFactory == empty) {
            writeAttemptsFactory = new StateDefaults(25);
            composer.updateRememberedValue(writeAttemptsFactory);
        }
        MutableState writeAttempts = (MutableState) RememberSaveableKt.rememberSaveable(writeAttemptsKeys,
                (Function0) writeAttemptsFactory, composer, 48);
        Object[] pendingResultUriKeys = {stateKey};
        Object pendingResultUriFactory = composer.rememberedValue();
        if (pendingResultUriFactory == empty) {
            pendingResultUriFactory = new StateDefaults(26);
            composer.updateRememberedValue(pendingResultUriFactory);
        }
        MutableState pendingResultUri = (MutableState) RememberSaveableKt.rememberSaveable(pendingResultUriKeys,
                (Function0) pendingResultUriFactory, composer, 48);
        // The dialog is drawn only while errorDialogMessage holds a message. The two branches use
        // different group keys, so the dialog's slots are not mixed with the empty branch.
        String dialogMessage = (String) errorDialogMessage.getValue();
        if (dialogMessage == null) {
            composer.startReplaceGroup(386953496);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(386953497);
            boolean dialogStateChanged = composer.changed(errorDialogMessage);
            Object dismissDialog = composer.rememberedValue();
            if (dialogStateChanged || dismissDialog == empty) {
                dismissDialog = new SupportStateAction(14, errorDialogMessage);
                composer.updateRememberedValue(dismissDialog);
            }
            PhotoPdfFiles.ErrorDialog(0, composer, dialogMessage, (Function0) dismissDialog);
            composer.endReplaceGroup();
        }
        // Rebuilds the dispose action when any captured input changes. It is a reference change
        // for objects and an equality check for the states.
        boolean disposeChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changedInstance(ownerJob) | composer.changedInstance(atomicBoolean)
                | composer.changed(pendingDestination) | composer.changed(copyJobKey) | composer.changed(exportPath)
                | composer.changed(destinationUri) | composer.changed(pendingOutcome)
                | composer.changedInstance(context) | composer.changedInstance(cacheRoot);
        Object viewStateAction = composer.rememberedValue();
        if (disposeChanged || viewStateAction == empty) {
            viewStateAction = new ViewStateAction(stateOwnerRegistry, stateOwner, ownerJob, atomicBoolean,
                    pendingDestination, copyJobKey, exportPath, destinationUri, pendingOutcome, context, cacheRoot);
            composer.updateRememberedValue(viewStateAction);
        }
        // The effect is keyed on stateOwner, so it is disposed and restarted when a new owner is
        // created, with the action current at that moment.
        ComposerKt.disposableEffect(stateOwner, (Function1) viewStateAction, composer);
        // Every state the export job captures takes part in this check, so the remembered job
        // object is replaced when any of them changes.
        boolean exportJobChanged = composer.changed(activeRequestId) | composer.changed(activePhase)
                | composer.changed(pendingDestination) | composer.changed(exportRunning) | composer.changed(copyJobKey)
                | composer.changed(pendingOutcome) | composer.changed(destinationName)
                | composer.changed(pendingResultUri) | composer.changed(interruptedMessage)
                | composer.changedInstance(context) | composer.changedInstance(stateOwnerRegistry)
                | composer.changed(stateOwner) | composer.changed(writeAttempts) | composer.changed(successAction)
                | composer.changed(successMessage) | composer.changed(writeFailureMessage)
                | composer.changed(preparedRequestId) | composer.changed(protectedSources)
                | composer.changed(pendingPickerResult) | composer.changed(exportPath)
                | composer.changed(destinationUri) | composer.changedInstance(cacheRoot) | composer.changed(phaseState)
                | composer.changed(progressMessageState) | composer.changed(failureOutcomeState)
                | composer.changed(onFailureState);
        Object exportJob = composer.rememberedValue();
        if (exportJobChanged || exportJob == empty) {
            exportJob = new ExportJob(activeRequestId, activePhase, pendingDestination, exportRunning, copyJobKey,
                    pendingOutcome, destinationName, pendingResultUri, interruptedMessage, context, stateOwnerRegistry,
                    stateOwner, writeAttempts, successAction, successMessage, writeFailureMessage, preparedRequestId,
                    protectedSources, pendingPickerResult, exportPath, destinationUri, cacheRoot, phaseState,
                    progressMessageState, failureOutcomeState, onFailureState, null);
            composer.updateRememberedValue(exportJob);
        }
        // Keyed on stateKey alone. A job object rebuilt by the check above is used only after the
        // effect restarts for a new stateKey.
        ComposerKt.launchedEffect(composer, stateKey, (Function2) exportJob);
        // The launcher registration sits in a group keyed by validationKey, so a new validationKey
        // gives it fresh slots.
        composer.startMovableGroup(-1927011549, validationKey);
        DocumentContract documentContract = new DocumentContract(3, false);
        boolean pickerChanged = composer.changed(preparedRequestId) | composer.changedInstance(stateOwnerRegistry)
                | composer.changed(stateOwner) | composer.changedInstance(context) | composer.changedInstance(cacheRoot)
                | composer.changed(pendingDestination) | composer.changed(copyJobKey) | composer.changed(exportPath)
                | composer.changed(destinationUri) | composer.changed(pendingOutcome) | composer.changed(canExportState)
                | composer.changed(destinationName) | composer.changed(writeAttempts)
                | composer.changed(pendingResultUri) | composer.changed(successAction) | composer.changed(successMessage)
                | composer.changed(interruptedMessage) | composer.changed(writeFailureMessage)
                | composer.changed(protectedSources) | composer.changed(pendingPickerResult)
                | composer.changed(exportRunning) | composer.changed(activeRequestId) | composer.changed(activePhase)
                | composer.changed(phaseState) | composer.changed(progressMessageState)
                | composer.changed(pickerResultState) | composer.changed(failureOutcomeState)
                | composer.changed(onFailureState) | composer.changed(configurationState);
        Object pickerResultHandlerAction = composer.rememberedValue();
        if (pickerChanged || pickerResultHandlerAction == empty) {
            pickerResultHandlerAction = new PickerResultHandler(stateOwnerRegistry, stateOwner, context, cacheRoot,
                    preparedRequestId, pendingDestination, copyJobKey, exportPath, destinationUri, pendingOutcome,
                    canExportState, destinationName, writeAttempts, pendingResultUri, successAction, successMessage,
                    interruptedMessage, writeFailureMessage, protectedSources, pendingPickerResult, exportRunning,
                    activeRequestId, activePhase, phaseState, progressMessageState, pickerResultState,
                    configurationState, failureOutcomeState, onFailureState);
            composer.updateRememberedValue(pickerResultHandlerAction);
        }
        // The launcher calls PickerResultHandler with its result. The handler holds the same state
        // objects as the effects, so a result updates the shared export state.
        SafeLauncher safeLauncher = PaywallKt.rememberLauncher(documentContract, (Function1) pickerResultHandlerAction,
                composer);
        composer.endReplaceGroup();
        // The effect restarts when stateKey or any of the current values of pendingPickerResult,
        // preparedRequestId or activePhase changes. These values are read now, during composition.
        Object[] pickerEffectKeys = new Object[4];
        pickerEffectKeys[0] = stateKey;
        pickerEffectKeys[1] = (String) pendingPickerResult.getValue();
        pickerEffectKeys[2] = (String) preparedRequestId.getValue();
        pickerEffectKeys[3] = (String) activePhase.getValue();
        boolean pickerEffectChanged = composer.changed(pendingPickerResult) | composer.changed(preparedRequestId)
                | composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(activeRequestId) | composer.changed(activePhase) | composer.changed(canExportState)
                | composer.changedInstance(context) | composer.changedInstance(cacheRoot)
                | composer.changed(pendingDestination) | composer.changed(copyJobKey) | composer.changed(exportPath)
                | composer.changed(destinationUri) | composer.changed(pendingOutcome) | composer.changed(destinationName)
                | composer.changed(writeAttempts) | composer.changed(pendingResultUri) | composer.changed(successAction)
                | composer.changed(successMessage) | composer.changed(interruptedMessage)
                | composer.changed(writeFailureMessage) | composer.changed(protectedSources)
                | composer.changed(exportRunning) | composer.changed(phaseState) | composer.changed(progressMessageState)
                | composer.changed(failureOutcomeState) | composer.changed(onFailureState)
                | composer.changed(configurationState);
        Object archiveExtractor = composer.rememberedValue();
        if (pickerEffectChanged || archiveExtractor == empty) {
            archiveExtractor = new ArchiveExtractor(context, pendingPickerResult, preparedRequestId, activeRequestId,
                    activePhase, canExportState, pendingDestination, copyJobKey, exportPath, destinationUri,
                    pendingOutcome, destinationName, writeAttempts, pendingResultUri, successAction, successMessage,
                    interruptedMessage, writeFailureMessage, protectedSources, exportRunning, phaseState,
                    progressMessageState, configurationState, failureOutcomeState, onFailureState, cacheRoot,
                    stateOwnerRegistry, stateOwner, null);
            composer.updateRememberedValue(archiveExtractor);
        }
        ComposerKt.launchedEffectKeys(pickerEffectKeys, (Function2) archiveExtractor, composer);
        String copyJobKeyValue = (String) copyJobKey.getValue();
        String pendingDestinationValue = (String) pendingDestination.getValue();
        boolean pipelineChanged = composer.changed(copyJobKey) | composer.changed(pendingDestination)
                | composer.changed(successAction) | composer.changed(successMessage)
                | composer.changed(interruptedMessage) | composer.changed(writeFailureMessage)
                | composer.changed(preparedRequestId) | composer.changed(exportPath) | composer.changed(destinationUri)
                | composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(activeRequestId) | composer.changed(activePhase) | composer.changed(protectedSources)
                | composer.changedInstance(context) | composer.changed(pendingPickerResult)
                | composer.changedInstance(cacheRoot) | composer.changed(exportRunning) | composer.changed(phaseState)
                | composer.changed(progressMessageState) | composer.changed(failureOutcomeState)
                | composer.changed(onFailureState) | composer.changed(configurationState)
                | composer.changed(canExportState) | composer.changed(pendingOutcome) | composer.changed(destinationName)
                | composer.changed(writeAttempts) | composer.changed(pendingResultUri)
                | composer.changedInstance(atomicBoolean) | composer.changed(restoreResultState)
                | composer.changed(errorDialogMessage);
        Object exportPipeline = composer.rememberedValue();
        if (pipelineChanged || exportPipeline == empty) {
            exportPipeline = new ExportPipeline(context, atomicBoolean, stateOwnerRegistry, stateOwner, cacheRoot,
                    copyJobKey, pendingDestination, successAction, successMessage, interruptedMessage,
                    writeFailureMessage, preparedRequestId, exportPath, destinationUri, activeRequestId, activePhase,
                    protectedSources, pendingPickerResult, exportRunning, phaseState, progressMessageState,
                    configurationState, failureOutcomeState, onFailureState, canExportState, pendingOutcome,
                    destinationName, writeAttempts, pendingResultUri, restoreResultState, errorDialogMessage, null);
            composer.updateRememberedValue(exportPipeline);
        }
        // The pipeline effect restarts when stateKey, the copy job key or the pending destination
        // value changes.
        ComposerKt.launchedEffectThreeKeys(stateKey, copyJobKeyValue, pendingDestinationValue,
                (Function2) exportPipeline, composer);
        // The result effect restarts when stateKey or any of six pending values changes: outcome,
        // destination name, result URI, phase, pending destination and copy job key.
        Object[] resultEffectKeys = new Object[7];
        resultEffectKeys[0] = stateKey;
        String pendingOutcomeValue = (String) pendingOutcome.getValue();
        String destinationNameValue = (String) destinationName.getValue();
        String pendingResultUriValue = (String) pendingResultUri.getValue();
        String activePhaseValue = (String) activePhase.getValue();
        String pendingDestinationKey = (String) pendingDestination.getValue();
        String copyJobKeyKey = (String) copyJobKey.getValue();
        resultEffectKeys[1] = pendingOutcomeValue;
        resultEffectKeys[2] = destinationNameValue;
        resultEffectKeys[3] = pendingResultUriValue;
        resultEffectKeys[4] = activePhaseValue;
        resultEffectKeys[5] = pendingDestinationKey;
        resultEffectKeys[6] = copyJobKeyKey;
        boolean resultSaverChanged = composer.changed(pendingOutcome) | composer.changed(destinationName)
                | composer.changed(writeAttempts) | composer.changed(pendingResultUri)
                | composer.changed(activeRequestId) | composer.changed(activePhase)
                | composer.changed(pendingDestination) | composer.changed(copyJobKey) | composer.changedInstance(context)
                | composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changedInstance(cacheRoot) | composer.changed(exportPath) | composer.changed(destinationUri)
                | composer.changed(canExportState) | composer.changed(successAction) | composer.changed(successMessage)
                | composer.changed(interruptedMessage) | composer.changed(writeFailureMessage)
                | composer.changed(preparedRequestId) | composer.changed(protectedSources)
                | composer.changed(pendingPickerResult) | composer.changed(exportRunning)
                | composer.changed(failureOutcomeState) | composer.changed(onFailureState)
                | composer.changed(onExportedState) | composer.changed(writeOutcomeState)
                | composer.changed(writeResultState);
        Object exportResultSaver = composer.rememberedValue();
        if (resultSaverChanged || exportResultSaver == empty) {
            exportResultSaver = new ExportResultSaver(context, pendingOutcome, destinationName, writeAttempts,
                    pendingResultUri, activeRequestId, activePhase, pendingDestination, copyJobKey, exportPath,
                    destinationUri, canExportState, successAction, successMessage, interruptedMessage,
                    writeFailureMessage, preparedRequestId, protectedSources, pendingPickerResult, exportRunning,
                    failureOutcomeState, onFailureState, onExportedState, writeOutcomeState, writeResultState,
                    cacheRoot, stateOwnerRegistry, stateOwner, null);
            composer.updateRememberedValue(exportResultSaver);
        }
        ComposerKt.launchedEffectKeys(resultEffectKeys, (Function2) exportResultSaver, composer);
        // A non-current owner always reports not busy, even if its own states still hold values.
        boolean busy = stateOwnerRegistry.isCurrentOwner(stateOwner) && isExportBusy(exportRunning, activeRequestId,
                activePhase, pendingDestination, pendingPickerResult, copyJobKey, pendingOutcome);
        boolean openChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(canExportState) | composer.changed(exportRunning) | composer.changed(activeRequestId)
                | composer.changed(activePhase) | composer.changed(pendingDestination)
                | composer.changed(pendingPickerResult) | composer.changed(copyJobKey) | composer.changed(pendingOutcome)
                | composer.changed(failureOutcomeState) | composer.changed(onFailureState)
                | composer.changed(protectedSources) | composer.changed(phaseState)
                | composer.changed(progressMessageState) | composer.changedInstance(cacheRoot)
                | composer.changedInstance(ownerScope) | composer.changedInstance(context) | composer.changed(exportPath)
                | composer.changed(destinationUri) | composer.changed(destinationName) | composer.changed(writeAttempts)
                | composer.changed(pendingResultUri) | composer.changed(successAction) | composer.changed(successMessage)
                | composer.changed(interruptedMessage) | composer.changed(writeFailureMessage)
                | composer.changed(preparedRequestId) | composer.changed(safeLauncher)
                | composer.changed(noFileManagerMessage);
        Object openCopyAction = composer.rememberedValue();
        if (openChanged || openCopyAction == empty) {
            // The open and retry actions use the same class and the same captured states. They
            // differ only in the final int argument, 0 here and 1 at 682.
            openCopyAction = new OpenCopyAction(cacheRoot, ownerScope, stateOwnerRegistry, stateOwner, canExportState,
                    exportRunning, activeRequestId, activePhase, pendingDestination, pendingPickerResult, copyJobKey,
                    pendingOutcome, failureOutcomeState, onFailureState, protectedSources, phaseState,
                    progressMessageState, context, exportPath, destinationUri, destinationName, writeAttempts,
                    pendingResultUri, successAction, successMessage, interruptedMessage, writeFailureMessage,
                    preparedRequestId, noFileManagerMessage, safeLauncher, 0);
            composer.updateRememberedValue(openCopyAction);
        }
        Function2 openAction = (Function2) openCopyAction;
        boolean retryChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(canExportState) | composer.changed(exportRunning) | composer.changed(activeRequestId)
                | composer.changed(activePhase) | composer.changed(pendingDestination)
                | composer.changed(pendingPickerResult) | composer.changed(copyJobKey) | composer.changed(pendingOutcome)
                | composer.changed(failureOutcomeState) | composer.changed(onFailureState)
                | composer.changed(protectedSources) | composer.changed(phaseState)
                | composer.changed(progressMessageState) | composer.changedInstance(cacheRoot)
                | composer.changedInstance(ownerScope) | composer.changedInstance(context) | composer.changed(exportPath)
                | composer.changed(destinationUri) | composer.changed(destinationName) | composer.changed(writeAttempts)
                | composer.changed(pendingResultUri) | composer.changed(successAction) | composer.changed(successMessage)
                | composer.changed(interruptedMessage) | composer.changed(writeFailureMessage)
                | composer.changed(preparedRequestId) | composer.changed(safeLauncher)
                | composer.changed(noFileManagerMessage);
        Object retryCopyAction = composer.rememberedValue();
        if (retryChanged || retryCopyAction == empty) {
            retryCopyAction = new OpenCopyAction(cacheRoot, ownerScope, stateOwnerRegistry, stateOwner, canExportState,
                    exportRunning, activeRequestId, activePhase, pendingDestination, pendingPickerResult, copyJobKey,
                    pendingOutcome, failureOutcomeState, onFailureState, protectedSources, phaseState,
                    progressMessageState, context, exportPath, destinationUri, destinationName, writeAttempts,
                    pendingResultUri, successAction, successMessage, interruptedMessage, writeFailureMessage,
                    preparedRequestId, noFileManagerMessage, safeLauncher, 1);
            composer.updateRememberedValue(retryCopyAction);
        }
        Function2 retryAction = (Function2) retryCopyAction;
        boolean guardedOpenChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(canExportState) | composer.changedInstance(ownerScope)
                | composer.changed(exportLocalState) | composer.changed(openAction);
        Object errorState = composer.rememberedValue();
        if (guardedOpenChanged || errorState == empty) {
            // The raw open and retry actions are not returned directly. They are wrapped here and
            // at 706 together with the owner check inputs, canExportState and exportLocalState.
            errorState = new ErrorState(openAction, stateOwnerRegistry, stateOwner, ownerScope, canExportState,
                    exportLocalState, 15);
            composer.updateRememberedValue(errorState);
        }
        Function2 guardedOpenAction = (Function2) errorState;
        boolean guardedRetryChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(canExportState) | composer.changed(retryAction) | composer.changedInstance(cacheRoot)
                | composer.changedInstance(ownerScope) | composer.changed(exportLocalState);
        Object retryCopyGuard = composer.rememberedValue();
        if (guardedRetryChanged || retryCopyGuard == empty) {
            retryCopyGuard = new RetryCopyGuard(stateOwnerRegistry, stateOwner, retryAction, cacheRoot, ownerScope,
                    canExportState, exportLocalState, 13);
            composer.updateRememberedValue(retryCopyGuard);
        }
        Function2 guardedRetryAction = (Function2) retryCopyGuard;
        IoScope ioScope = IoScope.instance;
        // The collected value is a map from copy job key to progress. progress is null when no
        // copy job key is set or the map has no entry for it.
        State progressState = FlowStateKt.collectAsState(IoScope.getScope(), composer);
        String progressKey = (String) copyJobKey.getValue();
        Float progress = progressKey != null ? (Float) ((Map) progressState.getValue()).get(progressKey) : null;
        boolean dismissChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(exportRunning) | composer.changed(activeRequestId) | composer.changed(activePhase)
                | composer.changed(pendingDestination) | composer.changed(pendingPickerResult)
                | composer.changed(copyJobKey) | composer.changed(pendingOutcome);
        Object deferredTask = composer.rememberedValue();
        if (dismissChanged || deferredTask == empty) {
            deferredTask = new DeferredTask(stateOwnerRegistry, stateOwner, exportRunning, activeRequestId, activePhase,
                    pendingDestination, pendingPickerResult, copyJobKey, pendingOutcome, 5);
            composer.updateRememberedValue(deferredTask);
        }
        Function0 dismissAction = (Function0) deferredTask;
        boolean phaseMatcherChanged = composer.changedInstance(stateOwnerRegistry) | composer.changed(stateOwner)
                | composer.changed(activeRequestId) | composer.changed(activePhase);
        Object writeBlock = composer.rememberedValue();
        if (phaseMatcherChanged || writeBlock == empty) {
            writeBlock = new WriteBlock(stateOwnerRegistry, stateOwner, activeRequestId, activePhase, 4);
            composer.updateRememberedValue(writeBlock);
        }
        Function1 phaseMatcher = (Function1) writeBlock;
        // The handle exposes the busy flag, the copy progress and four callbacks: dismiss, guarded
        // open, guarded retry and the phase matcher.
        return new RecorderHandle(busy, progress, dismissAction, guardedOpenAction, guardedRetryAction, phaseMatcher);
    }

    /**
     * Called when preparation of safExportRequest finishes, with prepareResult holding either the
     * prepared File or a Result failure. It does nothing for a non-current owner. If export was
     * disabled meanwhile, it hands the prepared state to handOffPreparedExport. Otherwise it
     * requires the request to still be in Preparing, records the prepared file and messages, parks
     * the request in AwaitingPicker and opens the launcher. Each failing step clears the active
     * export, ends the request and reports one SaveOutcome.
     */
    public static final void completePreparation(StateOwnerRegistry stateOwnerRegistry, StateOwner stateOwner,
            MutableState canExport, Context context, File file, MutableState exportPath, MutableState destinationUri,
            MutableState writeAttempts, MutableState destinationName, MutableState pendingDestination,
            MutableState pendingPickerResult, MutableState copyJobKey, MutableState pendingOutcome,
            MutableState successAction, MutableState successMessage, MutableState interruptedMessage,
            MutableState writeFailureMessage, MutableState preparedRequestId, MutableState protectedSources,
            MutableState pendingResultUri, MutableState exportRunning, MutableState activeRequestId,
            MutableState activePhase, MutableState phaseCallback, MutableState progressMessageCallback,
            MutableState failureCallback, MutableState failureMessageCallback, String noFileManagerMessage,
            SafeLauncher safeLauncher, SafExportRequest safExportRequest, Object prepareResult,
            PhotoPdfStore photoPdfStore, String successActionOverride) {
        if (!stateOwnerRegistry.isCurrentOwner(stateOwner)) {
            return;
        }
        // Checked before the phase test, so a disabled export is always handed off rather than
        // reported as interrupted.
        if (!isEnabled(canExport)) {
            handOffPreparedExport(context, file, exportPath, destinationUri, writeAttempts, destinationName,
                    pendingDestination, pendingPickerResult, copyJobKey, pendingOutcome, successAction, successMessage,
                    interruptedMessage, writeFailureMessage, preparedRequestId, protectedSources, pendingResultUri,
                    exportRunning, activeRequestId, activePhase, safExportRequest.getRequestId());
            return;
        }
        boolean preparing = isCurrentPhase(stateOwnerRegistry, stateOwner, activeRequestId, activePhase,
                safExportRequest.getRequestId(), CopyPhase.Preparing);
        // Interrupted is the outcome reported for every failure in this method except a launcher
        // that cannot open (NoFileManager) and a failed preparation (Prepare).
        SaveOutcome saveOutcome = SaveOutcome.Interrupted;
        // The request was cancelled or replaced while preparing. The prepared file is deleted
        // (deleteExport true) and the request is moved to Terminal, but only if it has an id.
        if (!preparing) {
            clearActiveExport(exportPath, successAction, successMessage, interruptedMessage, writeFailureMessage,
                    preparedRequestId, protectedSources, destinationUri, pendingResultUri, writeAttempts,
                    destinationName, file, true);
            resetFlag(exportRunning);
            reportProgress(phaseCallback, progressMessageCallback, null, null);
            String requestId = safExportRequest.getRequestId();
            if (requestId != null) {
                advancePhase(activeRequestId, activePhase, new Terminal(requestId));
            }
            reportFailure(failureCallback, failureMessageCallback, saveOutcome, safExportRequest.getRequestId(),
                    safExportRequest.getInterruptedMessage());
            return;
        }
        if (!(prepareResult instanceof Failure)) {
            // These values are stored before releaseFile is called, so the cleanup paths below can
            // find and delete the prepared file through exportPath.
            File preparedFile = (File) prepareResult;
            exportPath.setValue(preparedFile.getAbsolutePath());
            successAction.setValue(successActionOverride == null ? safExportRequest.getSuccessAction()
                    : successActionOverride);
            successMessage.setValue(safExportRequest.getSuccessMessage());
            interruptedMessage.setValue(safExportRequest.getInterruptedMessage());
            writeFailureMessage.setValue(safExportRequest.getWriteFailureMessage());
            preparedRequestId.setValue(safExportRequest.getRequestId());
            // If the store does not release the prepared file, the export is abandoned as
            // Interrupted before the launcher is opened.
            if (!photoPdfStore.releaseFile(preparedFile)) {
                clearActiveExport(exportPath, successAction, successMessage, interruptedMessage, writeFailureMessage,
                        preparedRequestId, protectedSources, destinationUri, pendingResultUri, writeAttempts,
                        destinationName, file, true);
                resetFlag(exportRunning);
                reportProgress(phaseCallback, progressMessageCallback, null, null);
                String requestId = safExportRequest.getRequestId();
                if (requestId != null) {
                    advancePhase(activeRequestId, activePhase, new Terminal(requestId));
                }
                reportFailure(failureCallback, failureMessageCallback, saveOutcome, safExportRequest.getRequestId(),
                        safExportRequest.getInterruptedMessage());
            } else {
                String value = (String) preparedRequestId.getValue();
                // value is the request id stored at 783. The launcher opens only if advancePhase
                // accepts the move to AwaitingPicker for that id.
                if (value != null && advancePhase(activeRequestId, activePhase, new ParkedStatus(value))) {
                    boolean launched = false;
                    // The finally block runs the cleanup even when a CancellationException from
                    // launchSafely propagates. In that case the failure report at 824 is skipped
                    // because the exception leaves the method.
                    try {
                        Object launchResult;
                        try {
                            String mimeType = safExportRequest.getMimeType();
                            String outputName = safExportRequest.getOutputName();
                            // The input is a pair of the request's MIME type and output name.
                            launchResult = safeLauncher.launchSafely(new kotlin.Pair(mimeType, outputName));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            launchResult = ResultKt.createFailure(e);
                        }
                        launched = !(launchResult instanceof Failure);
                    } finally {
                        // The prepared export is discarded whenever the picker could not be opened.
                        if (!launched) {
                            clearActiveExport(exportPath, successAction, successMessage, interruptedMessage,
                                    writeFailureMessage, preparedRequestId, protectedSources, destinationUri,
                                    pendingResultUri, writeAttempts, destinationName, file, true);
                            resetFlag(exportRunning);
                            reportProgress(phaseCallback, progressMessageCallback, null, null);
                            advancePhase(activeRequestId, activePhase, new Terminal(value));
                        }
                    }
                    if (!launched) {
                        reportFailure(failureCallback, failureMessageCallback, SaveOutcome.NoFileManager, value,
                                noFileManagerMessage);
                    }
                    return;
                }
                // Reached when the stored id is null or parking was rejected. The prepared file is
                // discarded and Interrupted is reported, without a Terminal transition.
                clearActiveExport(exportPath, successAction, successMessage, interruptedMessage, writeFailureMessage,
                        preparedRequestId, protectedSources, destinationUri, pendingResultUri, writeAttempts,
                        destinationName, file, true);
                resetFlag(exportRunning);
                reportProgress(phaseCallback, progressMessageCallback, null, null);
                reportFailure(failureCallback, failureMessageCallback, saveOutcome, value,
                        safExportRequest.getInterruptedMessage());
            }
        }
        // Handles the failed-preparation case. After the same cleanup and Terminal transition, it
        // reports SaveOutcome.Prepare with the request's prepare-failure message.
        if (kd.j_2.a(prepareResult) != null) {
            clearActiveExport(exportPath, successAction, successMessage, interruptedMessage, writeFailureMessage,
                    preparedRequestId, protectedSources, destinationUri, pendingResultUri, writeAttempts,
                    destinationName, file, true);
            resetFlag(exportRunning);
            reportProgress(phaseCallback, progressMessageCallback, null, null);
            String requestId = safExportRequest.getRequestId();
            if (requestId != null) {
                advancePhase(activeRequestId, activePhase, new Terminal(requestId));
            }
            String failedRequestId = safExportRequest.getRequestId();
            String prepareFailureMessage = safExportRequest.getPrepareFailureMessage();
            reportFailure(failureCallback, failureMessageCallback, SaveOutcome.Prepare, failedRequestId,
                    prepareFailureMessage);
        }
    }

    /**
     * Computes the next state with CacheUtils.nextState and writes it only if it matches what the
     * event demands. BeginRequest needs no current request and a next state with the same id.
     * ParkedStatus, PickerAcceptedEvent and CopiedResult need the same id and the phase
     * AwaitingPicker, Copying or Result. Terminal needs the current id to match and next to be
     * null. For example, with current ("r1", Preparing), Terminal("r2") is rejected and the state
     * stays untouched.
     */
    public static final boolean advancePhase(MutableState activeRequestId, MutableState activePhase,
                                             ParkStatus parkStatus) {
        SafExportState current = currentState(activeRequestId, activePhase);
        SafExportState next = CacheUtils.nextState(current, parkStatus);
        boolean accepted = false;
        String phaseName = null;
        if (parkStatus instanceof BeginRequest) {
            if (current == null && Intrinsics.areEqual(next != null ? next.getRequestId() : null,
                    ((BeginRequest) parkStatus).getRequestId())) {
                accepted = true;
            }
        } else if (parkStatus instanceof ParkedStatus) {
            if (Intrinsics.areEqual(next != null ? next.getRequestId() : null,
                    ((ParkedStatus) parkStatus).getRequestId()) && next.getPhase() == CopyPhase.AwaitingPicker) {
                accepted = true;
            }
        } else if (parkStatus instanceof PickerAcceptedEvent) {
            if (Intrinsics.areEqual(next != null ? next.getRequestId() : null,
                    ((PickerAcceptedEvent) parkStatus).getRequestId()) && next.getPhase() == CopyPhase.Copying) {
                accepted = true;
            }
        } else if (parkStatus instanceof CopiedResult) {
            if (Intrinsics.areEqual(next != null ? next.getRequestId() : null,
                    ((CopiedResult) parkStatus).getRequestId()) && next.getPhase() == CopyPhase.Result) {
                accepted = true;
            }
        } else {
            if (!(parkStatus instanceof Terminal)) {
                // Any ParkStatus subtype not listed above throws ContextException instead of being
                // ignored.
                throw new ContextException(false);
            }
            if (Intrinsics.areEqual(current != null ? current.getRequestId() : null,
                    ((Terminal) parkStatus).getRequestId()) && next == null) {
                accepted = true;
            }
        }
        if (accepted) {
            // On acceptance both states are written together; a null next clears both the id and
            // the phase name.
            activeRequestId.setValue(next != null ? next.getRequestId() : null);
            if (next != null) {
                CopyPhase phase = next.getPhase();
                if (phase != null) {
                    phaseName = phase.name();
                }
            }
            activePhase.setValue(phaseName);
        }
        return accepted;
    }

    /**
     * Begins a new export and returns the request to prepare, or null. For a non-current owner or
     * a disabled export it returns null without reporting anything. If another export is busy, or
     * the BeginRequest transition is rejected, it reports AlreadyRunning and returns null. On
     * success it marks the export as running, stores a copy of the request's protected source URIs
     * and reports the Preparing phase.
     */
    public static final SafExportRequest startExport(StateOwnerRegistry stateOwnerRegistry, StateOwner stateOwner,
            MutableState canExport, MutableState exportRunning, MutableState activeRequestId, MutableState activePhase,
            MutableState pendingDestination, MutableState pendingPickerResult, MutableState copyJobKey,
            MutableState pendingOutcome, MutableState failureCallback, MutableState failureMessageCallback,
            MutableState protectedSources, MutableState phaseCallback, MutableState progressMessageCallback,
            SafExportRequest safExportRequest) {
        if (stateOwnerRegistry.isCurrentOwner(stateOwner) && isEnabled(canExport)) {
            boolean busy = isExportBusy(exportRunning, activeRequestId, activePhase, pendingDestination,
                    pendingPickerResult, copyJobKey, pendingOutcome);
            SaveOutcome alreadyRunning = SaveOutcome.AlreadyRunning;
            if (busy) {
                reportFailure(failureCallback, failureMessageCallback, alreadyRunning, safExportRequest.getRequestId(),
                        "Another export is already running.");
                return null;
            }
            SafExportRequest safExportRequest2;
            // A request without an id gets a copy carrying a random UUID string. The check below
            // throws if the copy still has no id.
            if (safExportRequest.getRequestId() == null) {
                safExportRequest2 = SafExportRequest.copy$default(safExportRequest, null, UUID.randomUUID().toString(),
                        1791);
            } else {
                safExportRequest2 = safExportRequest;
            }
            String requestId = safExportRequest2.getRequestId();
            if (requestId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!advancePhase(activeRequestId, activePhase, new BeginRequest(requestId))) {
                reportFailure(failureCallback, failureMessageCallback, alreadyRunning, safExportRequest2.getRequestId(),
                        "Another export is already running.");
                return null;
            }
            exportRunning.setValue(Boolean.TRUE);
            List protectedSourceUris = safExportRequest2.getProtectedSourceUris();
            // The list is copied into a new ArrayList, so later changes to the request's own list
            // do not reach the saved state.
            protectedSources.setValue(new ArrayList<>(protectedSourceUris));
            reportProgress(phaseCallback, progressMessageCallback, ExportPhase.Preparing, "Preparing export\u2026");
            return safExportRequest2;
        }
        return null;
    }

    /**
     * Busy means at least one of these holds: the running flag is set, a parsable active request
     * exists, or any of the pending destination, picker result, copy job key or pending outcome is
     * non-null.
     */
    public static final boolean isExportBusy(MutableState exportRunning, MutableState activeRequestId,
            MutableState activePhase, MutableState pendingDestination, MutableState pendingPickerResult,
            MutableState copyJobKey, MutableState pendingOutcome) {
        return (Boolean) exportRunning.getValue() || currentState(activeRequestId, activePhase) != null
                || (String) pendingDestination.getValue() != null || (String) pendingPickerResult.getValue() != null
                || (String) copyJobKey.getValue() != null || (String) pendingOutcome.getValue() != null;
    }

    /**
     * Resets the eleven per-request states, with writeAttempts set to 0 and protectedSources set
     * to a new empty list. It does not touch the pending destination, picker result, copy job key,
     * pending outcome, running flag or phase; callers clear those themselves.
     */
    public static final void clearActiveExport(MutableState exportPath, MutableState successAction,
            MutableState successMessage, MutableState interruptedMessage, MutableState writeFailureMessage,
            MutableState preparedRequestId, MutableState protectedSources, MutableState destinationUri,
            MutableState pendingResultUri, MutableState writeAttempts, MutableState destinationName, File file,
            boolean deleteExport) {
        // The path is read before it is cleared, so the prepared file can still be deleted
        // afterwards when deleteExport is true.
        String str = (String) exportPath.getValue();
        exportPath.setValue(null);
        successAction.setValue(null);
        successMessage.setValue(null);
        interruptedMessage.setValue(null);
        writeFailureMessage.setValue(null);
        preparedRequestId.setValue(null);
        protectedSources.setValue(new ArrayList<>());
        destinationUri.setValue(null);
        pendingResultUri.setValue(null);
        writeAttempts.setValue(0);
        destinationName.setValue(null);
        if (deleteExport && str != null) {
            JobScope scope = PdfJobs.scope;
            PdfJobs.deleteExportFile(file, new File(str));
        }
    }

    /**
     * Invokes the current canExport provider. A non-cancellation exception, including a result
     * that is not a Boolean, counts as disabled.
     */
    public static final boolean isEnabled(State state) {
        Object result;
        try {
            result = (Boolean) ((Function0) state.getValue()).invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            result = ResultKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    public static final void resetFlag(MutableState mutableState) {
        mutableState.setValue(Boolean.FALSE);
    }

    /**
     * Expects the state to hold a Number such as the Integer that clearActiveExport writes.
     */
    public static final int readInt(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Rebuilds the typed state from the two saved strings. Both must be non-null and the phase
     * name must match a CopyPhase constant. For example, ("r1", "Copying") gives a state, while
     * ("r1", "Bogus") or (null, "Copying") gives null, which the rest of the code treats as no
     * active request.
     */
    public static final SafExportState currentState(MutableState activeRequestId, MutableState activePhase) {
        String value = (String) activeRequestId.getValue();
        if (value != null) {
            String phaseName = (String) activePhase.getValue();
            if (phaseName != null) {
                Object parsed;
                try {
                    parsed = CopyPhase.valueOf(phaseName);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    parsed = ResultKt.createFailure(e);
                }
                CopyPhase copyPhase = (CopyPhase) (parsed instanceof Failure ? null : parsed);
                if (copyPhase != null) {
                    return new SafExportState(value, copyPhase);
                }
            }
        }
        return null;
    }

    public static final boolean isCurrentPhase(StateOwnerRegistry stateOwnerRegistry, StateOwner stateOwner,
            MutableState activeRequestId, MutableState activePhase, String requestId, CopyPhase... copyPhases) {
        // Arrays.copyOf hands isPhaseActive its own copy of the varargs array.
        return isPhaseActive(stateOwnerRegistry, stateOwner, requestId, currentState(activeRequestId, activePhase),
                Arrays.copyOf(copyPhases, copyPhases.length));
    }

    /**
     * Only one callback is invoked. A non-null structured failure callback takes precedence;
     * otherwise the plain message callback receives the text.
     */
    public static void reportFailure(State failureCallback, State failureMessageCallback, SaveOutcome saveOutcome,
                                     String requestId, String message) {
        Function1 value = (Function1) failureCallback.getValue();
        if (value != null) {
            value.invoke(new SafExportFailure(saveOutcome, requestId, false));
            return;
        }
        ((Function1) failureMessageCallback.getValue()).invoke(message);
    }

    /**
     * Same precedence as reportFailure. The phase callback receives the ExportPhase; only when it
     * is null does the message callback get the text. The cleanup paths pass nulls for both.
     */
    public static final void reportProgress(State phaseCallback, State progressMessageCallback,
                                            ExportPhase exportPhase, String message) {
        Function1 value = (Function1) phaseCallback.getValue();
        if (value != null) {
            value.invoke(exportPhase);
            return;
        }
        ((Function1) progressMessageCallback.getValue()).invoke(message);
    }

    /**
     * Used when exporting is no longer enabled. It passes the current export path, destination,
     * attempt count, name and pending destination to PdfJobs.createAndLaunchViewerIntent, then
     * clears all request state. deleteExport is false so the handed-off file is kept. The request
     * is moved to Terminal only when str matches the currently active request id.
     */
    public static final void handOffPreparedExport(Context context, File file, MutableState exportPath,
            MutableState destinationUri, MutableState writeAttempts, MutableState destinationName,
            MutableState pendingDestination, MutableState pendingPickerResult, MutableState copyJobKey,
            MutableState pendingOutcome, MutableState successAction, MutableState successMessage,
            MutableState interruptedMessage, MutableState writeFailureMessage, MutableState preparedRequestId,
            MutableState protectedSources, MutableState pendingResultUri, MutableState exportRunning,
            MutableState activeRequestId, MutableState activePhase, String str) {
        String str2 = str;
        JobScope scope = PdfJobs.scope;
        // Runs before the clears below, because it reads values from the states that those calls
        // reset.
        PdfJobs.createAndLaunchViewerIntent(context, file, (String) exportPath.getValue(),
                (String) destinationUri.getValue(), readInt(writeAttempts), (String) destinationName.getValue(),
                (String) pendingDestination.getValue());
        pendingDestination.setValue(null);
        pendingPickerResult.setValue(null);
        copyJobKey.setValue(null);
        pendingOutcome.setValue(null);
        clearActiveExport(exportPath, successAction, successMessage, interruptedMessage, writeFailureMessage,
                preparedRequestId, protectedSources, destinationUri, pendingResultUri, writeAttempts, destinationName,
                file, false);
        resetFlag(exportRunning);
        if (str != null) {
            SafExportState current = currentState(activeRequestId, activePhase);
            if (!Intrinsics.areEqual(current != null ? current.getRequestId() : null, str)) {
                str2 = null;
            }
            if (str2 != null) {
                advancePhase(activeRequestId, activePhase, new Terminal(str2));
            }
        }
    }

    public static final boolean isDestinationAllowed(Uri destination, ArrayList protectedSources) {
        boolean allowed = true;
        if (!protectedSources.isEmpty()) {
            Object result;
            try {
                String destinationKey = SafeFileWriter.documentKey(destination);
                boolean distinct = true;
                if (!protectedSources.isEmpty()) {
                    int size = protectedSources.size();
                    int index = 0;
                    while (index < size) {
                        Object item = protectedSources.get(index);
                        index++;
                        String source = (String) item;
                        // A blank protected entry blocks every destination.
                        if (StringUtils.isBlank(source)
                                || Intrinsics.areEqual(SafeFileWriter.documentKey(Uri.parse(source)), destinationKey)) {
                            distinct = false;
                            break;
                        }
                    }
                }
                result = distinct;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Boolean fallback = Boolean.FALSE;
            if (!(Boolean) (result instanceof Failure ? fallback : result)) {
                allowed = false;
            }
        }
        return allowed;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * declared return type lets callers write throw sneakyThrow(e) in any method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
