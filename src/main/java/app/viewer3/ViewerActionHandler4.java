/*
 * Two-argument callback with two behaviours chosen by kind, each set up by its own constructor.
 * Kind 0 takes an action string and a folder grant and clears the view model's pending action. It
 * then either launches an OpenerTask or, for the two edited-copy actions, reads the URI, page
 * index, name and copy details from Compose state and launches OpenEditedImageCoroutine. Kind 1
 * takes two integers and starts a cutout preview. Several Object fields hold different types per
 * kind, so each constructor and its invoke branch must agree on the casts.
 */
package app.viewer3;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.document3.ActionId;
import app.document3.ContentParser;
import app.editor.IntPairAction;
import app.encoding.FolderGrant;
import app.support.OpenerTask;
import app.util.Intrinsics;
import app.viewer4.SafeRunnableKt;
import app.viewer4.ScrollStateHolder;
import app.viewer4.StateToggleAction;
import app.viewer4.StrokeGroups;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import kotlinx.coroutines.sync.Mutex;

public final class ViewerActionHandler4 implements Function2 {
    /**
     * Chooses the invoke branch: 0 when built by the first constructor, 1 when built by the
     * second.
     */
    public final int kind;
    public final MutableState uriState;
    public final CoroutineScope scope;
    public final MutableState sourceNameState;
    public final MutableState sizeBytesState;
    public final MutableState mimeTypeState;
    /**
     * These Object slots are shared by both kinds: for kind 0 they hold the view model and Compose
     * states, while the second constructor stores the two mutexes, stroke groups, lists and scroll
     * holder in them instead.
     */
    public final Object viewModel;
    public final Object editorCanvasSizeState;
    public final Object editorScaleState;
    public final Context context;
    public final Object sourcePathState;
    public final Object uiEvent;
    public final Object globalPageIndexState;
    public final Object onCopyTextAction;
    public final MutableState pageWidthState;
    public final MutableState pageCountState;
    public final MutableState docPaletteState;
    public final MutableState indexingProgressState;
    public final MutableState editorDonePageState;
    public final MutableState selectionModeState;

    public ViewerActionHandler4(ViewerViewModel viewModel, Context context, CoroutineScope scope, MutableState uriState, MutableIntState globalPageIndexState, MutableState sourceNameState, MutableState sizeBytesState, MutableState mimeTypeState, Function2 onCopyTextAction, MutableState pageWidthState, MutableState pageCountState, MutableState docPaletteState, MutableState indexingProgressState, MutableState editorDonePageState, MutableState selectionModeState, MutableState editorCanvasSizeState, MutableState editorScaleState, MutableState sourcePathState, MutableState uiEvent) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.uriState = uriState;
        this.globalPageIndexState = globalPageIndexState;
        this.sourceNameState = sourceNameState;
        this.sizeBytesState = sizeBytesState;
        this.mimeTypeState = mimeTypeState;
        this.onCopyTextAction = onCopyTextAction;
        this.pageWidthState = pageWidthState;
        this.pageCountState = pageCountState;
        this.docPaletteState = docPaletteState;
        this.indexingProgressState = indexingProgressState;
        this.editorDonePageState = editorDonePageState;
        this.selectionModeState = selectionModeState;
        this.editorCanvasSizeState = editorCanvasSizeState;
        this.editorScaleState = editorScaleState;
        this.sourcePathState = sourcePathState;
        this.uiEvent = uiEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts the shared Object slots back to the types the first constructor
                // stored.
                ViewerViewModel viewModel = (ViewerViewModel) this.viewModel;
                MutableIntState globalPageIndexState = (MutableIntState) this.globalPageIndexState;
                Function2 onCopyTextAction = (Function2) this.onCopyTextAction;
                MutableState editorCanvasSizeState = (MutableState) this.editorCanvasSizeState;
                MutableState editorScaleState = (MutableState) this.editorScaleState;
                MutableState sourcePathState = (MutableState) this.sourcePathState;
                MutableState uiEvent = (MutableState) this.uiEvent;
                String action = (String) obj;
                FolderGrant grant = (FolderGrant) obj2;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(grant, "grant");
                // Runs before branching, so both paths clear the pending action first.
                viewModel.clearPendingAction();
                boolean isEditedImage = action.equals("open-edited-image");
                Context context = this.context;
                CoroutineScope scope = this.scope;
                // Any action other than the two edited-copy names goes to the generic opener with
                // the grant and the source path state.
                if (!isEditedImage && !action.equals("open-edited-doc")) {
                    BuildersKt.launch(scope, null, null, new OpenerTask(grant, context, sourcePathState, null, 14), 3);
                } else {
                    // The English message is kept alongside its localized form, and both are
                    // passed to the coroutine. For example, "open-edited-doc" picks the text-only
                    // message and "open-edited-image" the PNG one.
                    String message = action.equals("open-edited-doc") ? "Editable copy ready (text only)" : "PNG copy ready";
                    String localizedMessage = FileStore.localize(context, message);
                    MutableState uriState = this.uriState;
                    String uri = (String) uriState.getValue();
                    ActionId actionId;
                    // With no URI, no action id is looked up and the coroutine gets null.
                    if (uri != null) {
                        actionId = ContentParser.findByKey(uri);
                    } else {
                        actionId = null;
                    }
                    int pageIndex = globalPageIndexState.getIntValue();
                    MutableState sourceNameState = this.sourceNameState;
                    String sourceName = (String) sourceNameState.getValue();
                    MutableState sizeBytesState = this.sizeBytesState;
                    String copyName = (String) sizeBytesState.getValue();
                    MutableState mimeTypeState = this.mimeTypeState;
                    // A copy identity is built only when both the string in sizeBytesState (used
                    // as the copy name) and the Long in mimeTypeState (used as its size) are set;
                    // if either is null, the coroutine receives null.
                    ViewerGeneratedCopyIdentity copyIdentity;
                    if (copyName != null) {
                        Number copySize = (Long) mimeTypeState.getValue();
                        if (copySize != null) {
                            long sizeValue = copySize.longValue();
                            copyIdentity = new ViewerGeneratedCopyIdentity(sizeValue, copyName);
                        } else {
                            copyIdentity = null;
                        }
                    } else {
                        copyIdentity = null;
                    }
                    // The values read above are taken at this moment, and the states themselves
                    // are also handed to the coroutine along with them.
                    BuildersKt.launch(scope, null, null,
                            new OpenEditedImageCoroutine(action, actionId, copyIdentity, pageIndex, grant, sourceName, onCopyTextAction, context, localizedMessage, message, uriState, globalPageIndexState, sourceNameState, this.pageWidthState, this.pageCountState, this.docPaletteState, this.indexingProgressState, this.editorDonePageState, this.selectionModeState, editorCanvasSizeState,
                            sizeBytesState, mimeTypeState, editorScaleState, sourcePathState, uiEvent, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 recovers what the second constructor stored in the shared Object slots;
                // for example, viewModel holds the first mutex and editorCanvasSizeState the
                // second.
                Mutex lock = (Mutex) this.viewModel;
                Mutex otherLock = (Mutex) this.editorCanvasSizeState;
                StrokeGroups strokeGroups = (StrokeGroups) this.editorScaleState;
                SnapshotStateList items = (SnapshotStateList) this.sourcePathState;
                ScrollStateHolder scrollStateHolder = (ScrollStateHolder) this.uiEvent;
                SnapshotStateList moreItems = (SnapshotStateList) this.globalPageIndexState;
                SnapshotStateList extraItems = (SnapshotStateList) this.onCopyTextAction;
                // Unboxes both arguments, so a null or non-Integer argument fails here.
                int primaryValue = (Integer) obj;
                int secondaryValue = (Integer) obj2;
                // In this branch uriState is used only through this toggle action, and the two
                // integers reach the preview wrapped in the pair action.
                StateToggleAction toggleAction = new StateToggleAction(18, this.uriState);
                IntPairAction pairAction = new IntPairAction(primaryValue, secondaryValue, 3);
                SafeRunnableKt.startCutoutPreview(this.scope, this.sourceNameState, this.sizeBytesState, this.mimeTypeState, lock, otherLock, strokeGroups, this.context, items, scrollStateHolder, moreItems, extraItems, this.pageWidthState, this.pageCountState, this.docPaletteState, this.indexingProgressState, this.editorDonePageState, this.selectionModeState, toggleAction, pairAction);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1. Its lock, otherLock, strokeGroups, items, scrollStateHolder, moreItems and
     * extraItems go into Object slots whose names refer to kind 0 values; keep this mapping in
     * step with the casts in the default branch.
     */
    public ViewerActionHandler4(MutableState uriState, CoroutineScope scope, MutableState sourceNameState, MutableState sizeBytesState, MutableState mimeTypeState, Mutex lock, Mutex otherLock, StrokeGroups strokeGroups, Context context, SnapshotStateList items, ScrollStateHolder scrollStateHolder, SnapshotStateList moreItems, SnapshotStateList extraItems, MutableState pageWidthState, MutableState pageCountState, MutableState docPaletteState, MutableState indexingProgressState, MutableState editorDonePageState, MutableState selectionModeState) {
        this.kind = 1;
        this.uriState = uriState;
        this.scope = scope;
        this.sourceNameState = sourceNameState;
        this.sizeBytesState = sizeBytesState;
        this.mimeTypeState = mimeTypeState;
        this.viewModel = lock;
        this.editorCanvasSizeState = otherLock;
        this.editorScaleState = strokeGroups;
        this.context = context;
        this.sourcePathState = items;
        this.uiEvent = scrollStateHolder;
        this.globalPageIndexState = moreItems;
        this.onCopyTextAction = extraItems;
        this.pageWidthState = pageWidthState;
        this.pageCountState = pageCountState;
        this.docPaletteState = docPaletteState;
        this.indexingProgressState = indexingProgressState;
        this.editorDonePageState = editorDonePageState;
        this.selectionModeState = selectionModeState;
    }
}
