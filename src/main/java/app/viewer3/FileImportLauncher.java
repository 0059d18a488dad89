/*
 * Packs three unrelated callbacks into one Function1, chosen by the integer state each constructor
 * fixes: 0 for the first constructor, 2 for the second, 1 for the third. The constructors store
 * their arguments in a shared set of fields, so a field such as source or gate holds a different
 * object in each variant, and invoke casts it back to the type that variant expects. Variant 0
 * takes a Set of selections and starts SaveFlow.runSave with a ShareFileJob. Variant 1 takes a
 * FileBytesReader command and hands it to DocumentViewerKt.fillValues. Variant 2 runs as a
 * DisposableEffect body that registers resume, pause and clear callbacks on an ActionFlows.
 */
package app.viewer3;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document2.FileKind2;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import postscript.BackgroundTask;
import pptx.FileBytesReader;
import app.util.Intrinsics;
import app.viewer4.ClearActions;
import app.viewer4.DocumentViewerKt;
import app.viewer4.FileMapper;
import app.viewer4.PptxToolTarget;
import app.viewer4.StateUpdateAction2;
import app.viewer4.ToolbarAction3;

import java.io.File;
import java.util.Set;

public final class FileImportLauncher implements Function1 {
    /**
     * Only the constructors set this, to 0, 1 or 2, and it never changes afterwards; the switch in
     * invoke sends every value other than 0 and 1 to the default branch.
     */
    public final int state;
    public final Context context;
    public final MutableState evalCache;
    /**
     * Typed Object because it holds a ViewerViewModel, a PptxToolTarget or an ActionFlows,
     * depending on the constructor; controller, gate, preview, description and thumbnail are
     * shared across variants in the same way.
     */
    public final Object source;
    public final MutableState contentIds;
    public final Object controller;
    public final CoroutineScope scope;
    public final MutableState doc;
    public final Object gate;
    public final MutableState zoomable;
    public final MutableState verticalScroll;
    public final MutableState ignoreCount;
    public final MutableState showNumbers;
    public final MutableState strokes;
    public final File entry;
    public final Object preview;
    public final Object description;
    public final Object thumbnail;
    public final MutableState fitMenuExpanded;
    public final MutableState isShareInFlight;
    public final MutableState isPrintInFlight;

    /**
     * Builds variant 0. The file and description arguments go into Object fields, so case 0 must
     * cast them back to File, String and FileKind2, matching the order they are stored here.
     */
    public FileImportLauncher(Context context, MutableState evalCache, ViewerViewModel docSource, MutableState contentIds,
            ViewerReadyHandoff documentController, CoroutineScope remoteDocument, MutableState doc,
            PrepareGate prepareGate, MutableState zoomable, MutableState verticalScroll,
            MutableState ignoreCount, MutableState showNumbers, MutableState strokes, File draft,
            File previewFile, String description, FileKind2 thumbnail,
            MutableState fitMenuExpanded, MutableState isShareInFlight, MutableState isPrintInFlight) {
        this.state = 0;
        this.context = context;
        this.evalCache = evalCache;
        this.source = docSource;
        this.contentIds = contentIds;
        this.controller = documentController;
        this.scope = remoteDocument;
        this.doc = doc;
        this.gate = prepareGate;
        this.zoomable = zoomable;
        this.verticalScroll = verticalScroll;
        this.ignoreCount = ignoreCount;
        this.showNumbers = showNumbers;
        this.strokes = strokes;
        this.entry = draft;
        this.preview = previewFile;
        this.description = description;
        this.thumbnail = thumbnail;
        this.fitMenuExpanded = fitMenuExpanded;
        this.isShareInFlight = isShareInFlight;
        this.isPrintInFlight = isPrintInFlight;
    }

    /**
     * Builds variant 2, which stores its arguments by position, not by name. For example, the
     * result argument goes into evalCache, while the argument named evalCache goes into
     * ignoreCount. Reordering these assignments would silently change which state each callback in
     * the default branch reads.
     */
    public FileImportLauncher(ActionFlows scope, SnapshotStateList showStudentLabel, SnapshotStateList showKeyword,
            MutableState result, SnapshotStateMap classNameProvider, Context context, MutableState contentState,
            MutableState docState, File file, CoroutineScope coroutineScope, MutexBlockRunner export,
            MutableState remoteDocument, MutableState document, MutableState evalCache, MutableState viPager,
            MutableState activePages, MutableLongState prepareGate, MutableState doc, MutableState isDarkMode,
            MutableState textAppearance) {
        this.state = 2;
        this.source = scope;
        this.controller = showStudentLabel;
        this.gate = showKeyword;
        this.evalCache = result;
        this.preview = classNameProvider;
        this.context = context;
        this.contentIds = contentState;
        this.doc = docState;
        this.entry = file;
        this.scope = coroutineScope;
        this.description = export;
        this.zoomable = remoteDocument;
        this.verticalScroll = document;
        this.ignoreCount = evalCache;
        this.showNumbers = viPager;
        this.strokes = activePages;
        this.thumbnail = prepareGate;
        this.fitMenuExpanded = doc;
        this.isShareInFlight = isDarkMode;
        this.isPrintInFlight = textAppearance;
    }

    /**
     * Builds variant 1. Here gate holds a MutexBlockRunner and thumbnail holds a MutableLongState,
     * which case 1 depends on when it casts them back.
     */
    public FileImportLauncher(PptxToolTarget target, MutableState filePickerState, MutableState filePickerResult, MutableState pickedBytes,
            SnapshotStateMap blankPptxTemplate, MutableState savedPptxRef, Context context, MutableState currentSlideState,
            MutableState slides, File file, CoroutineScope saveMapper, MutexBlockRunner owner,
            MutableState fontManager, MutableState fontManager2, MutableState fontWeight, MutableState argumentSpecs,
            SnapshotStateList appContext, SnapshotStateList usePptBoost, MutableState thumbnail, MutableLongState operationManager) {
        this.state = 1;
        this.source = target;
        this.evalCache = filePickerState;
        this.contentIds = filePickerResult;
        this.doc = pickedBytes;
        this.controller = blankPptxTemplate;
        this.zoomable = savedPptxRef;
        this.context = context;
        this.verticalScroll = currentSlideState;
        this.ignoreCount = slides;
        this.entry = file;
        this.scope = saveMapper;
        this.gate = owner;
        this.showNumbers = fontManager;
        this.strokes = fontManager2;
        this.fitMenuExpanded = fontWeight;
        this.isShareInFlight = argumentSpecs;
        this.preview = appContext;
        this.description = usePptBoost;
        this.isPrintInFlight = thumbnail;
        this.thumbnail = operationManager;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.state) {
            case 0: {
                ViewerViewModel docSource = (ViewerViewModel) this.source;
                ViewerReadyHandoff handoff = (ViewerReadyHandoff) this.controller;
                PrepareGate prepareGate = (PrepareGate) this.gate;
                File previewFile = (File) this.preview;
                String description = (String) this.description;
                FileKind2 kind = (FileKind2) this.thumbnail;
                // The argument must be a Set, or the cast throws ClassCastException; a null
                // argument is rejected by the check on the next line.
                Set s = (Set) t;
                Intrinsics.checkNotNullParameter(s, "selected");
                Context context = this.context;
                MutableState evalCache = this.evalCache;
                // The share job is built here but not run; it becomes the last argument to
                // runSave, together with the same context, evalCache and docSource that runSave
                // receives directly.
                ShareFileJob runInPool = new ShareFileJob(context, evalCache, docSource, this.contentIds, null);
                // Every stored field is passed positionally, together with the selection set. The
                // order must follow runSave's parameter list, because several arguments share the
                // MutableState type and a swap would still compile.
                SaveFlow.runSave(handoff, this.scope, this.doc, prepareGate, this.zoomable, this.verticalScroll,
                        this.ignoreCount, docSource, this.showNumbers, this.strokes, this.entry, context,
                        previewFile, description, kind, evalCache, this.fitMenuExpanded, this.isShareInFlight,
                        this.isPrintInFlight, s, runInPool);
                // Falls through to the shared return of Unit after the switch.
                break;
            }
            case 1: {
                PptxToolTarget docDocument = (PptxToolTarget) this.source;
                SnapshotStateMap blankPptxTemplate = (SnapshotStateMap) this.controller;
                MutexBlockRunner runner = (MutexBlockRunner) this.gate;
                SnapshotStateList appContext = (SnapshotStateList) this.preview;
                SnapshotStateList usePptBoost = (SnapshotStateList) this.description;
                MutableLongState noOpStatus = (MutableLongState) this.thumbnail;
                // The command is cast and null-checked before use, so a call with any other type
                // fails before any state is read.
                FileBytesReader command = (FileBytesReader) t;
                Intrinsics.checkNotNullParameter(command, "command");
                MutableState contentIds = this.contentIds;
                // The same command is wrapped in two objects, one with the filePicker and
                // pickedBytes states and one on its own. In this branch, these wrappers are the
                // only way the command reaches fillValues.
                BackgroundTask backgroundTask = new BackgroundTask(docDocument, command,
                        this.evalCache, contentIds, this.doc, 21);
                FileMapper fileMapper = new FileMapper(command, 1);
                // contentIds is passed directly here and also inside backgroundTask, so both can
                // see the same state.
                DocumentViewerKt.fillValues(blankPptxTemplate, this.zoomable, this.context, this.verticalScroll,
                        this.ignoreCount, this.entry, this.scope, runner, this.showNumbers,
                        this.strokes, this.fitMenuExpanded, this.isShareInFlight,
                        appContext, usePptBoost, this.isPrintInFlight, noOpStatus, contentIds,
                        backgroundTask, fileMapper);
                break;
            }
            default: {
                ActionFlows whatsNewKey = (ActionFlows) this.source;
                SnapshotStateList jumpTargetSlot = (SnapshotStateList) this.controller;
                SnapshotStateList whatsNewValue = (SnapshotStateList) this.gate;
                SnapshotStateMap docLabel = (SnapshotStateMap) this.preview;
                MutexBlockRunner snackbarResId = (MutexBlockRunner) this.description;
                MutableLongState captionProvider = (MutableLongState) this.thumbnail;
                // The effect scope is only checked for null; nothing else in this branch uses it.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) t, "$this$DisposableEffect");
                // Each registration is guarded separately. If source is null, no callback is set,
                // but a ClearActions is still returned and wraps that null.
                if (whatsNewKey != null) {
                    // The resume callback receives the two lists as (jumpTargetSlot,
                    // whatsNewValue) with tag 2.
                    whatsNewKey.setOnResume(new ToolbarAction3(jumpTargetSlot, whatsNewValue,
                            this.evalCache, docLabel, this.context, this.contentIds,
                            this.doc, this.entry, this.scope, snackbarResId,
                            this.zoomable, this.verticalScroll, this.ignoreCount, this.showNumbers,
                            this.strokes, captionProvider, this.fitMenuExpanded, 2));
                }
                if (whatsNewKey != null) {
                    // The pause callback gets the same arguments as resume, except that the two
                    // lists are swapped and the tag is 3. The order of the first two arguments is
                    // what tells these callbacks apart.
                    whatsNewKey.setOnPause(new ToolbarAction3(whatsNewValue, jumpTargetSlot,
                            this.evalCache, docLabel, this.context, this.contentIds,
                            this.doc, this.entry, this.scope, snackbarResId,
                            this.zoomable, this.verticalScroll, this.ignoreCount, this.showNumbers,
                            this.strokes, captionProvider, this.fitMenuExpanded, 3));
                }
                if (whatsNewKey != null) {
                    // The clear callback receives only the share and print in-flight states, and
                    // none of the document state.
                    whatsNewKey.setOnClear(new StateUpdateAction2(24, this.isShareInFlight, this.isPrintInFlight));
                }
                // The result is returned to the caller directly. This is the only branch whose
                // result is not Unit.
                return new ClearActions(whatsNewKey, 10);
            }
        }
        // Reached only by variants 0 and 1, which both break out of the switch.
        return Unit.INSTANCE;
    }
}
