/*
 * Single-argument callback with three behaviors chosen by $type, all returning Unit. Types 0 and 1
 * serve an editor: both first reset edit state through BitmapCacheKt.resetEditState with the
 * stored holders and false. After that, type 0 records a selected rectangle, and type 1 records an
 * integer and resets a float state to 1.0. Type 2 hands a set of selected pages, together with a
 * freshly built ShareFileCoroutine, to CacheUtils.handleSelection. The fields are shared slots
 * whose names fit the type 2 form; the editor constructor stores other holders in them, and each
 * branch casts them back.
 */
package app.viewer;

import android.content.Context;

import app.document2.FileKind2;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.RecorderHandle;
import app.viewer3.ShareFileCoroutine;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import ui.NodeHandle;

import java.io.File;
import java.util.Set;

public final class ReaderSelectionAction implements Function1 {
    /**
     * Picks the branch in invoke; the viewer constructor always sets 2, and the editor constructor
     * takes it from the caller.
     */
    public final int $type;
    public final Object $context;
    public final MutableState $isExportMode;
    public final Object $appContainer;
    public final MutableState $saveIntentLauncher;
    public final Object $request;
    public final Object $lifecycleScope;
    public final MutableState $scrollBySignal;
    public final Object $recorder;
    public final MutableState $navigationGestureState;
    public final MutableState $pinchHandler;
    public final MutableState $cachedPages;
    public final MutableState $startDestination$delegate;
    public final MutableState $pinchZoomLocked;
    public final Object $cacheFile;
    public final Object $indexFile;
    public final Object $externalPath;
    public final Object $extension;
    public final MutableState $pageGap$delegate;
    public final MutableState $thumbnailRenderStates$delegate;
    public final MutableState $selectionHasContent;

    public ReaderSelectionAction(Context context, MutableState isExportMode, ViewerViewModel appContainer,
            MutableState saveIntentLauncher, ViewerReadyFileHandoffEpoch request, CoroutineScope lifecycleScope,
            MutableState scrollBySignal, RecorderHandle recorderHandle, MutableState navigationGestureState,
            MutableState pinchHandler, MutableState cachedPages, MutableState startDestination,
            MutableState pinchZoomLocked, File cacheFile, File indexFile, String externalPath, FileKind2 extension,
            MutableState pageGap, MutableState thumbnailRenderStates, MutableState selectionHasContent) {
        // Type 2 routes every call to the default branch, which reads the fields as the share and
        // selection inputs.
        this.$type = 2;
        this.$context = context;
        this.$isExportMode = isExportMode;
        this.$appContainer = appContainer;
        this.$saveIntentLauncher = saveIntentLauncher;
        this.$request = request;
        this.$lifecycleScope = lifecycleScope;
        this.$scrollBySignal = scrollBySignal;
        this.$recorder = recorderHandle;
        this.$navigationGestureState = navigationGestureState;
        this.$pinchHandler = pinchHandler;
        this.$cachedPages = cachedPages;
        this.$startDestination$delegate = startDestination;
        this.$pinchZoomLocked = pinchZoomLocked;
        this.$cacheFile = cacheFile;
        this.$indexFile = indexFile;
        this.$externalPath = externalPath;
        this.$extension = extension;
        this.$pageGap$delegate = pageGap;
        this.$thumbnailRenderStates$delegate = thumbnailRenderStates;
        this.$selectionHasContent = selectionHasContent;
    }

    /**
     * Editor form: the holders are spread over the same fields as the viewer form, so, for
     * example, $isExportMode carries the selected rectangle and $extension carries the
     * EditorState.
     */
    public ReaderSelectionAction(EditorModel editor, NodeHandle handle1, NodeHandle handle2, NodeHandle handle3,
            NodeHandle handle4, MutableState selectedRect, MutableFloatState floatState1, MutableState pendingState,
            MutableState state1, MutableIntState intState, MutableFloatState floatState2, MutableState state2,
            MutableState state3, MutableState state4, MutableState state5, MutableState state6,
            EditorState editorState, MutableState state7, MutableState state8, MutableState state9, int type) {
        // Types 0 and 1 select the rectangle branch and the integer branch of invoke.
        this.$type = type;
        this.$context = editor;
        this.$appContainer = handle1;
        this.$request = handle2;
        this.$lifecycleScope = handle3;
        this.$recorder = handle4;
        // MutableState arguments go into MutableState fields, while the float and int holders go
        // into Object fields such as $cacheFile, $externalPath and $indexFile, which invoke casts
        // back.
        this.$isExportMode = selectedRect;
        this.$cacheFile = floatState1;
        this.$saveIntentLauncher = pendingState;
        this.$scrollBySignal = state1;
        this.$externalPath = intState;
        this.$indexFile = floatState2;
        this.$navigationGestureState = state2;
        this.$pinchHandler = state3;
        this.$cachedPages = state4;
        this.$startDestination$delegate = state5;
        this.$pinchZoomLocked = state6;
        this.$extension = editorState;
        this.$pageGap$delegate = state7;
        this.$thumbnailRenderStates$delegate = state8;
        this.$selectionHasContent = state9;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$type) {
            case 0: {
                EditorModel editor = (EditorModel) this.$context;
                NodeHandle handle1 = (NodeHandle) this.$appContainer;
                NodeHandle handle2 = (NodeHandle) this.$request;
                NodeHandle handle3 = (NodeHandle) this.$lifecycleScope;
                NodeHandle handle4 = (NodeHandle) this.$recorder;
                MutableFloatState floatState1 = (MutableFloatState) this.$cacheFile;
                MutableIntState intState = (MutableIntState) this.$externalPath;
                MutableFloatState floatState2 = (MutableFloatState) this.$indexFile;
                EditorState editorState = (EditorState) this.$extension;
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) arg;
                MutableState selectedRect = this.$isExportMode;
                MutableState pendingState = this.$saveIntentLauncher;
                // Both editor branches make this same reset call, ending with false, before
                // writing their own values.
                BitmapCacheKt.resetEditState(editor, handle1, handle2, handle3, handle4, selectedRect, floatState1,
                        pendingState, this.$scrollBySignal, intState, floatState2, this.$navigationGestureState,
                        this.$pinchHandler, this.$cachedPages, this.$startDestination$delegate, this.$pinchZoomLocked,
                        editorState, this.$pageGap$delegate, this.$thumbnailRenderStates$delegate,
                        this.$selectionHasContent, false);
                // These writes come after the reset, so a cleared pending value and the new
                // rectangle are what remain, whatever the reset left in these two states.
                pendingState.setValue(null);
                selectedRect.setValue(rect);
                break;
            }
            case 1: {
                EditorModel editor = (EditorModel) this.$context;
                NodeHandle handle1 = (NodeHandle) this.$appContainer;
                NodeHandle handle2 = (NodeHandle) this.$request;
                NodeHandle handle3 = (NodeHandle) this.$lifecycleScope;
                NodeHandle handle4 = (NodeHandle) this.$recorder;
                MutableFloatState floatState1 = (MutableFloatState) this.$cacheFile;
                MutableIntState intState = (MutableIntState) this.$externalPath;
                MutableFloatState floatState2 = (MutableFloatState) this.$indexFile;
                EditorState editorState = (EditorState) this.$extension;
                // The argument is unboxed from Integer; a null or non-Integer argument fails here,
                // before any state is reset.
                int intValue = (Integer) arg;
                BitmapCacheKt.resetEditState(editor, handle1, handle2, handle3, handle4, this.$isExportMode,
                        floatState1, this.$saveIntentLauncher, this.$scrollBySignal, intState, floatState2,
                        this.$navigationGestureState, this.$pinchHandler, this.$cachedPages,
                        this.$startDestination$delegate, this.$pinchZoomLocked, editorState, this.$pageGap$delegate,
                        this.$thumbnailRenderStates$delegate, this.$selectionHasContent, false);
                // As in case 0, these writes follow the reset and so override it: the int state
                // takes the argument, and floatState2 returns to 1.0.
                intState.setIntValue(intValue);
                floatState2.setFloatValue(1.0F);
                break;
            }
            default: {
                Context context = (Context) this.$context;
                ViewerViewModel appContainer = (ViewerViewModel) this.$appContainer;
                ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch = (ViewerReadyFileHandoffEpoch) this.$request;
                CoroutineScope lifecycleScope = (CoroutineScope) this.$lifecycleScope;
                RecorderHandle recorderHandle = (RecorderHandle) this.$recorder;
                File cacheFile = (File) this.$cacheFile;
                File indexFile = (File) this.$indexFile;
                String externalPath = (String) this.$externalPath;
                FileKind2 extension = (FileKind2) this.$extension;
                // The argument is cast to a Set of selected pages and passed through unchanged to
                // handleSelection.
                Set selectedPages = (Set) arg;
                MutableState mutableState = this.$isExportMode;
                // A new ShareFileCoroutine is created on each call from the context, export-mode
                // state, view model and save launcher, with null as its last argument, and becomes
                // the final parameter of handleSelection.
                ShareFileCoroutine shareFileCoroutine = new ShareFileCoroutine(context, mutableState, appContainer, this.$saveIntentLauncher, null);
                // handleSelection receives every stored holder and file plus the selected pages;
                // the export-mode state goes in twice, once inside the coroutine and once
                // directly.
                CacheUtils.handleSelection(viewerReadyFileHandoffEpoch, lifecycleScope, this.$scrollBySignal, recorderHandle,
                        this.$navigationGestureState, this.$pinchHandler, this.$cachedPages, appContainer,
                        this.$startDestination$delegate, this.$pinchZoomLocked, cacheFile, context, indexFile,
                        externalPath, extension, mutableState, this.$pageGap$delegate,
                        this.$thumbnailRenderStates$delegate, this.$selectionHasContent, selectedPages,
                        shareFileCoroutine);
                break;
            }
        }
        // Every branch ends here, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
