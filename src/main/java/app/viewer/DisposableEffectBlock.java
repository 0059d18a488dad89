/*
 * Packages one of four Compose-side callbacks into a single Function1 object whose behavior is
 * chosen by a variant number fixed in the constructor. Each constructor stores its arguments into
 * a shared set of fields, several typed as Object so that one slot can hold a different kind of
 * value per variant, and invoke casts them back before use. Variant 0 forwards a Double to
 * processPendingUpdate. Variants 1 and 2 run as DisposableEffect bodies that install callbacks on
 * a UI holder and an editor holder. Any other variant exports a selected set of items, and only
 * the two effect variants return a non-Unit result.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.common.OverloadMarker;
import app.compose.ComposeStateList;
import app.document2.BusyGuard;
import app.document2.FileKind2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.state.PageList;
import app.strings.LocalizedStrings2;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.ExportCoroutine;
import app.viewer3.RecorderHandle;
import app.viewer3.UiStateHolder;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import java.io.File;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lambda shared by several call sites; {@code variant} selects which body runs and
 * how the captured values are interpreted.
 */
public final class DisposableEffectBlock implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, while the recorder
     * constructor sets 3, which falls to the default export branch.
     */
    public final int variant;
    /**
     * The Object-typed slots mean different things per variant; in variant 3 this slot holds the
     * RecorderHandle, strings holds the ready-file epoch, tabs holds the export directory and
     * primaryPages the export log tag, so each branch of invoke must cast to exactly the type its
     * own constructor stored.
     */
    public final Object actions;
    public final Object strings;
    public final Object uiState;
    public final Object editorState;
    /**
     * These MutableState fields, along with sharedTempDir, appScope, imageEngine and
     * appRepository, receive the same-named argument in every constructor, so every branch reads
     * them directly without a cast.
     */
    public final MutableState recorderForIndex;
    public final MutableState uiPreferences;
    public final Object tabs;
    public final MutableState buildPerformanceSettings;
    public final MutableState externalKeyboardMappings;
    public final MutableState editorSettings;
    public final Object primaryPages;
    public final Object secondaryPages;
    public final File sharedTempDir;
    public final CoroutineScope appScope;
    public final MutableState imageEngine;
    /**
     * Holds a BusyGuard in variants 0 to 2 but the pending ready-recording-file MutableState in
     * variant 3.
     */
    public final Object busyGuard;
    public final MutableState appRepository;
    public final MutableState exportJobs;
    /**
     * Holds a Function3 in variants 0 and 1 and a MutableState in variants 2 and 3.
     */
    public final Object inkSurface;

    /**
     * Builds variant 0, whose invoke treats its argument as a Double; archiveState and
     * archiveCallbacks are parked in the uiState and editorState slots and cast back to those
     * types in case 0.
     */
    public DisposableEffectBlock(ActionSink actions, LocalizedStrings2 strings, ArchiveState archiveState,
            ArchiveCallbacks archiveCallbacks, MutableState recorderForIndex, MutableState uiPreferences, SnapshotStateList tabs,
            MutableState buildPerformanceSettings, MutableState externalKeyboardMappings, MutableState editorSettings,
            PageList primaryPages, PageList secondaryPages, File sharedTempDir, CoroutineScope appScope,
            MutableState imageEngine, BusyGuard busyGuard, MutableState appRepository, ComposeStateList exportJobs,
            Function3 inkSurface) {
        variant = 0;
        this.actions = actions;
        this.strings = strings;
        this.uiState = archiveState;
        this.editorState = archiveCallbacks;
        this.recorderForIndex = recorderForIndex;
        this.uiPreferences = uiPreferences;
        this.tabs = tabs;
        this.buildPerformanceSettings = buildPerformanceSettings;
        this.externalKeyboardMappings = externalKeyboardMappings;
        this.editorSettings = editorSettings;
        this.primaryPages = primaryPages;
        this.secondaryPages = secondaryPages;
        this.sharedTempDir = sharedTempDir;
        this.appScope = appScope;
        this.imageEngine = imageEngine;
        this.busyGuard = busyGuard;
        this.appRepository = appRepository;
        this.exportJobs = exportJobs;
        this.inkSurface = inkSurface;
    }

    /**
     * Builds the export variant, numbered 3; the Context sits in editorState and the view model in
     * uiState, matching the casts in the default branch.
     */
    public DisposableEffectBlock(RecorderHandle recorder, ViewerReadyFileHandoffEpoch readyEpoch,
            MutableState recorderForIndex, CoroutineScope appScope, MutableState uiPreferences,
            MutableState buildPerformanceSettings, MutableState externalKeyboardMappings, MutableState editorSettings,
            ViewerViewModel appContainer, MutableState imageEngine, MutableState appRepository, File sharedTempDir,
            Context context, File exportDir, String exportLogTag, FileKind2 fileKind,
            MutableState pendingReadyRecordingFile, MutableState exportJobs, MutableState exportJobJsonV2) {
        variant = 3;
        this.actions = recorder;
        this.strings = readyEpoch;
        this.recorderForIndex = recorderForIndex;
        this.appScope = appScope;
        this.uiPreferences = uiPreferences;
        this.buildPerformanceSettings = buildPerformanceSettings;
        this.externalKeyboardMappings = externalKeyboardMappings;
        this.editorSettings = editorSettings;
        this.uiState = appContainer;
        this.imageEngine = imageEngine;
        this.appRepository = appRepository;
        this.sharedTempDir = sharedTempDir;
        this.editorState = context;
        this.tabs = exportDir;
        this.primaryPages = exportLogTag;
        this.secondaryPages = fileKind;
        this.busyGuard = pendingReadyRecordingFile;
        this.exportJobs = exportJobs;
        this.inkSurface = exportJobJsonV2;
    }

    /**
     * Builds variant 2, the effect that wires undo and redo actions; here the inkSurface slot
     * carries a MutableState rather than a Function3.
     */
    public DisposableEffectBlock(UiStateHolder uiState, EditorStateHolder editorState, ActionSink actions,
            LocalizedStrings2 strings, MutableState recorderForIndex, MutableState uiPreferences, SnapshotStateList tabs,
            File sharedTempDir, CoroutineScope appScope, MutableState buildPerformanceSettings, BusyGuard busyGuard,
            MutableState externalKeyboardMappings, MutableState editorSettings, MutableState imageEngine,
            PageList primaryPages, PageList secondaryPages, MutableState appRepository, ComposeStateList exportJobs,
            MutableState inkSurfaceState) {
        variant = 2;
        this.uiState = uiState;
        this.editorState = editorState;
        this.actions = actions;
        this.strings = strings;
        this.recorderForIndex = recorderForIndex;
        this.uiPreferences = uiPreferences;
        this.tabs = tabs;
        this.sharedTempDir = sharedTempDir;
        this.appScope = appScope;
        this.buildPerformanceSettings = buildPerformanceSettings;
        this.busyGuard = busyGuard;
        this.externalKeyboardMappings = externalKeyboardMappings;
        this.editorSettings = editorSettings;
        this.imageEngine = imageEngine;
        this.primaryPages = primaryPages;
        this.secondaryPages = secondaryPages;
        this.appRepository = appRepository;
        this.exportJobs = exportJobs;
        this.inkSurface = inkSurfaceState;
    }

    /**
     * Builds variant 1, the effect that wires load, settle and compose callbacks; the trailing
     * marker argument is not stored.
     */
    public DisposableEffectBlock(UiStateHolder uiState, EditorStateHolder editorState, PageList primaryPages,
            PageList secondaryPages, MutableState recorderForIndex, ActionSink actions, LocalizedStrings2 strings,
            SnapshotStateList tabs, MutableState uiPreferences, MutableState buildPerformanceSettings,
            MutableState externalKeyboardMappings, MutableState editorSettings, MutableState imageEngine,
            CoroutineScope appScope, BusyGuard busyGuard, File sharedTempDir, ComposeStateList exportJobs,
            Function3 inkSurface, MutableState appRepository, OverloadMarker marker) {
        variant = 1;
        this.uiState = uiState;
        this.editorState = editorState;
        this.primaryPages = primaryPages;
        this.secondaryPages = secondaryPages;
        this.recorderForIndex = recorderForIndex;
        this.actions = actions;
        this.strings = strings;
        this.tabs = tabs;
        this.uiPreferences = uiPreferences;
        this.buildPerformanceSettings = buildPerformanceSettings;
        this.externalKeyboardMappings = externalKeyboardMappings;
        this.editorSettings = editorSettings;
        this.imageEngine = imageEngine;
        this.appScope = appScope;
        this.busyGuard = busyGuard;
        this.sharedTempDir = sharedTempDir;
        this.exportJobs = exportJobs;
        this.inkSurface = inkSurface;
        this.appRepository = appRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant is final, so a given instance always runs the same branch.
        switch (variant) {
            case 0:
                {
                    ActionSink actions = (ActionSink) this.actions;
                    LocalizedStrings2 strings = (LocalizedStrings2) this.strings;
                    ArchiveState archiveState = (ArchiveState) this.uiState;
                    ArchiveCallbacks archiveCallbacks = (ArchiveCallbacks) this.editorState;
                    SnapshotStateList tabs = (SnapshotStateList) this.tabs;
                    PageList primaryPages = (PageList) this.primaryPages;
                    PageList secondaryPages = (PageList) this.secondaryPages;
                    BusyGuard busyGuard = (BusyGuard) this.busyGuard;
                    ComposeStateList exportJobs = (ComposeStateList) this.exportJobs;
                    Function3 inkSurface = (Function3) this.inkSurface;
                    // The unboxing cast throws NullPointerException for a null argument and
                    // ClassCastException for anything that is not a Double.
                    double value = (Double) obj;
                    // The value is wrapped in a ScaleFunction with selector 0 and handed over as
                    // the final argument, after all captured state.
                    ScaleFunction scale = new ScaleFunction(value, 0);
                    ArchiveFilesKt.processPendingUpdate(actions, strings, archiveState, archiveCallbacks,
                            recorderForIndex, uiPreferences, tabs, buildPerformanceSettings, externalKeyboardMappings,
                            editorSettings, primaryPages, secondaryPages, sharedTempDir, appScope, imageEngine,
                            busyGuard, appRepository, exportJobs, inkSurface, scale);
                    break;
                }
            case 1:
                {
                    UiStateHolder uiState = (UiStateHolder) this.uiState;
                    EditorStateHolder editorState = (EditorStateHolder) this.editorState;
                    PageList primaryPages = (PageList) this.primaryPages;
                    PageList secondaryPages = (PageList) this.secondaryPages;
                    ActionSink actions = (ActionSink) this.actions;
                    LocalizedStrings2 strings = (LocalizedStrings2) this.strings;
                    SnapshotStateList tabs = (SnapshotStateList) this.tabs;
                    BusyGuard busyGuard = (BusyGuard) this.busyGuard;
                    ComposeStateList exportJobs = (ComposeStateList) this.exportJobs;
                    Function3 inkSurface = (Function3) this.inkSurface;
                    // Fails fast if the effect scope is null; the scope is not used further.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // onLoad and onSettled are the same lambda type built with the primary and
                    // secondary page lists in swapped positions and selectors 0 and 1.
                    DocumentLoadLambda onLoad = new DocumentLoadLambda(primaryPages, secondaryPages, recorderForIndex,
                            actions, strings, tabs, uiPreferences, buildPerformanceSettings, externalKeyboardMappings,
                            editorSettings, imageEngine, appScope, busyGuard, sharedTempDir, exportJobs, inkSurface, 0);
                    DocumentLoadLambda onSettled = new DocumentLoadLambda(secondaryPages, primaryPages,
                            recorderForIndex, actions, strings, tabs, uiPreferences, buildPerformanceSettings,
                            externalKeyboardMappings, editorSettings, imageEngine, appScope, busyGuard, sharedTempDir,
                            exportJobs, inkSurface, 1);
                    // Selector 27 and appRepository are the only inputs to this callback.
                    FormFieldToken onComposed = new FormFieldToken(27, appRepository);
                    // Each holder is null-checked separately, so if one holder is absent the other
                    // still receives the callbacks, and when both are present they share the very
                    // same instances.
                    if (uiState != null) {
                        uiState.setOnLoad(onLoad);
                    }
                    if (uiState != null) {
                        uiState.setOnSettled(onSettled);
                    }
                    if (uiState != null) {
                        uiState.setOnComposed(onComposed);
                    }
                    if (editorState != null) {
                        // Stored as a plain field, whereas the entries below go through
                        // MutableState.setValue and so become visible to snapshot readers.
                        ReactiveFlow reactiveFlow = new ReactiveFlow(tabs, exportJobs, uiPreferences,
                                externalKeyboardMappings, 0);
                        editorState.reactiveFlow = reactiveFlow;
                    }
                    if (editorState != null) {
                        // Two StatePairLambda instances with selectors 16 and 17, each pairing a
                        // different two of the captured states.
                        StatePairLambda statePair = new StatePairLambda(16, buildPerformanceSettings, recorderForIndex);
                        editorState.firstStatePair.setValue(statePair);
                    }
                    if (editorState != null) {
                        StatePairLambda statePair = new StatePairLambda(17, uiPreferences, externalKeyboardMappings);
                        editorState.secondStatePair.setValue(statePair);
                    }
                    if (editorState != null) {
                        // The trailing null is passed as the coroutine's last constructor
                        // argument.
                        StateSyncCoroutine stateSync = new StateSyncCoroutine(busyGuard, buildPerformanceSettings, tabs,
                                uiPreferences, externalKeyboardMappings, sharedTempDir, null);
                        editorState.stateSync.setValue(stateSync);
                    }
                    if (editorState != null) {
                        editorState.onLoad.setValue(onLoad);
                    }
                    if (editorState != null) {
                        editorState.onSettled.setValue(onSettled);
                    }
                    if (editorState != null) {
                        editorState.onComposed.setValue(onComposed);
                    }
                    // Because invoke received a DisposableEffectScope here, the returned object
                    // acts as the effect's dispose handle; it captures both holders, with selector
                    // 0 where variant 2 uses 3.
                    return new StateClearer2(uiState, editorState, 0);
                }
            case 2:
                {
                    UiStateHolder uiState = (UiStateHolder) this.uiState;
                    EditorStateHolder editorState = (EditorStateHolder) this.editorState;
                    ActionSink actions = (ActionSink) this.actions;
                    LocalizedStrings2 strings = (LocalizedStrings2) this.strings;
                    SnapshotStateList tabs = (SnapshotStateList) this.tabs;
                    BusyGuard busyGuard = (BusyGuard) this.busyGuard;
                    PageList primaryPages = (PageList) this.primaryPages;
                    PageList secondaryPages = (PageList) this.secondaryPages;
                    ComposeStateList exportJobs = (ComposeStateList) this.exportJobs;
                    MutableState inkSurfaceState = (MutableState) this.inkSurface;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The three actions capture identical state and differ only in the final
                    // selector: 0 is installed as undo, 1 as redo and 2 as redo-history.
                    DocumentActions2 undoAction = new DocumentActions2(actions, strings, recorderForIndex,
                            uiPreferences, tabs, sharedTempDir, appScope, buildPerformanceSettings, busyGuard,
                            externalKeyboardMappings, editorSettings, imageEngine, primaryPages, secondaryPages,
                            appRepository, exportJobs, inkSurfaceState, 0);
                    DocumentActions2 redoAction = new DocumentActions2(actions, strings, recorderForIndex,
                            uiPreferences, tabs, sharedTempDir, appScope, buildPerformanceSettings, busyGuard,
                            externalKeyboardMappings, editorSettings, imageEngine, primaryPages, secondaryPages,
                            appRepository, exportJobs, inkSurfaceState, 1);
                    DocumentActions2 redoHistoryAction = new DocumentActions2(actions, strings, recorderForIndex,
                            uiPreferences, tabs, sharedTempDir, appScope, buildPerformanceSettings, busyGuard,
                            externalKeyboardMappings, editorSettings, imageEngine, primaryPages, secondaryPages,
                            appRepository, exportJobs, inkSurfaceState, 2);
                    // Same per-holder null checks as variant 1, so a missing UI holder does not
                    // stop the editor holder from being wired.
                    if (uiState != null) {
                        uiState.setUndoAction(undoAction);
                    }
                    if (uiState != null) {
                        uiState.setRedoAction(redoAction);
                    }
                    if (uiState != null) {
                        uiState.setRedoHistoryAction(redoHistoryAction);
                    }
                    if (editorState != null) {
                        editorState.undoAction.setValue(undoAction);
                    }
                    if (editorState != null) {
                        editorState.redoAction.setValue(redoAction);
                    }
                    if (editorState != null) {
                        editorState.redoHistoryAction.setValue(redoHistoryAction);
                    }
                    // Dispose handle for this effect, built over the same two holders as in
                    // variant 1 but with selector 3.
                    return new StateClearer2(uiState, editorState, 3);
                }
            default:
                {
                    RecorderHandle recorder = (RecorderHandle) this.actions;
                    ViewerReadyFileHandoffEpoch readyEpoch = (ViewerReadyFileHandoffEpoch) this.strings;
                    ViewerViewModel appContainer = (ViewerViewModel) this.uiState;
                    Context context = (Context) this.editorState;
                    File exportDir = (File) this.tabs;
                    String exportLogTag = (String) this.primaryPages;
                    FileKind2 fileKind = (FileKind2) this.secondaryPages;
                    MutableState pendingReadyRecordingFile = (MutableState) this.busyGuard;
                    MutableState exportJobJsonV2 = (MutableState) this.inkSurface;
                    // The argument is the set of selected items; a null set fails the check below
                    // with the name "selected".
                    Set selected = (Set) obj;
                    Intrinsics.checkNotNullParameter(selected, "selected");
                    // The coroutine gets the recorder, the epoch and recorderForIndex, with null
                    // and 0 for its last two arguments, and is passed as the final argument to
                    // exportSelected together with every captured value and the selection.
                    ExportCoroutine exportCoroutine = new ExportCoroutine(recorder, readyEpoch, recorderForIndex, null, 0);
                    CacheUtils.exportSelected(readyEpoch, appScope, uiPreferences, recorder, buildPerformanceSettings,
                            externalKeyboardMappings, editorSettings, appContainer, imageEngine, appRepository,
                            sharedTempDir, context, exportDir, exportLogTag, fileKind, recorderForIndex,
                            pendingReadyRecordingFile, exportJobs, exportJobJsonV2, selected, exportCoroutine);
                    break;
                }
        }
        // Variant 0 and the export branch end here and return Unit.
        return Unit.INSTANCE;
    }
}
