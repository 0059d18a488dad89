/*
 * Builds a no-argument action in one of two variants, fixed by the constructor used. Variant 0
 * starts share preparation through CacheUtils.prepareShare and hands it a new ShareFileCoroutine2
 * built from the captured file, view model, handoff epoch, context, progress, format and busy
 * state. Variant 1 acts on a ready document, but only if the view model still shows a ReadyState
 * with the same key as the captured one and ViewerMenus allows it. In that case it runs the newest
 * registered handler, or the preview-only flow, or a mode-based step that opens an editor, shows a
 * panel or opens the document.
 */
package app.viewer3;

import android.content.Context;

import app.viewer.ImageScrubFormat;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class PrepareShareAction implements Function0 {
    public final int variant;
    /**
     * target, handoff, option, callback and extra hold different types in each variant and are
     * cast back in invoke.
     */
    public final Object target;
    public final ViewerViewModel viewModel;
    public final Object handoff;
    public final Context context;
    public final MutableState progressState;
    public final Object option;
    public final MutableState busyState;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final RecorderHandle recorder;
    public final MutableState titleState;
    public final MutableState pathState;
    public final Object callback;
    public final Object extra;
    public final MutableState resultState;
    public final CoroutineScope scope;

    /**
     * Builds variant 0; file is the share target and file2 is kept in extra.
     */
    public PrepareShareAction(File file, ViewerViewModel container, ViewerReadyFileHandoffEpoch handoff, Context context, MutableState mutableState, ImageScrubFormat imageScrubFormat, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, RecorderHandle recorder, MutableState mutableState6, MutableState mutableState7, Function5 action, File file2, MutableState mutableState8, CoroutineScope coroutineScope) {
        this.variant = 0;
        this.target = file;
        this.viewModel = container;
        this.handoff = handoff;
        this.context = context;
        this.progressState = mutableState;
        this.option = imageScrubFormat;
        this.busyState = mutableState2;
        this.dialogState = mutableState3;
        this.errorState = mutableState4;
        this.messageState = mutableState5;
        this.recorder = recorder;
        this.titleState = mutableState6;
        this.pathState = mutableState7;
        this.callback = action;
        this.extra = file2;
        this.resultState = mutableState8;
        this.scope = coroutineScope;
    }

    /**
     * Builds variant 1; here handoff holds a MutableState, option an AutoFilterRange and callback
     * a MutableState, and the casts in invoke must match these slots.
     */
    public PrepareShareAction(ReadyState readyState, CopyController copyController, ViewerViewModel container, MutableState mutableState, Context context, RecorderHandle recorder, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, CoroutineScope coroutineScope, MutableState mutableState9, AutoFilterRange autoFilterRange, MutableState mutableState10) {
        this.variant = 1;
        this.target = readyState;
        this.extra = copyController;
        this.viewModel = container;
        this.progressState = mutableState;
        this.context = context;
        this.recorder = recorder;
        this.busyState = mutableState2;
        this.dialogState = mutableState3;
        this.errorState = mutableState4;
        this.messageState = mutableState5;
        this.titleState = mutableState6;
        this.pathState = mutableState7;
        this.resultState = mutableState8;
        this.scope = coroutineScope;
        this.handoff = mutableState9;
        this.option = autoFilterRange;
        this.callback = mutableState10;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                File file = (File) this.target;
                ViewerReadyFileHandoffEpoch handoffEpoch = (ViewerReadyFileHandoffEpoch) this.handoff;
                ImageScrubFormat imageScrubFormat = (ImageScrubFormat) this.option;
                Function5 action = (Function5) this.callback;
                File file2 = (File) this.extra;
                // Each invoke creates a new ShareFileCoroutine2 from the same captured values,
                // with null as its last argument.
                CacheUtils.prepareShare(this.dialogState, this.errorState, this.messageState, this.recorder, this.titleState, this.pathState, this.busyState, this.viewModel, handoffEpoch, this.context, imageScrubFormat, action, file2, this.resultState, this.scope, new ShareFileCoroutine2(file, this.viewModel, handoffEpoch, this.context, this.progressState, imageScrubFormat, this.busyState, null));
                break;
            default:
                ReadyState state = (ReadyState) this.target;
                CopyController controller = (CopyController) this.extra;
                MutableState mutableState = (MutableState) this.handoff;
                AutoFilterRange filterRange = (AutoFilterRange) this.option;
                MutableState mutableState2 = (MutableState) this.callback;
                // The most recently added handler, if there is one, takes priority over all menu
                // handling below; an empty list gives null.
                Function0 backAction = (Function0) CollectionUtils.lastOrNull(controller.handlers.items);
                Object value = this.viewModel.uiState.current.getValue();
                // Any value that is not a ReadyState leads to no action.
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                // Only act when the shown document is still the one this action was made for.
                if (readyState != null && ReadyStateKeys.keyOf(readyState).equals(ReadyStateKeys.keyOf(state)) && ViewerMenus.canHandle(readyState, backAction != null)) {
                    if (backAction != null) {
                        backAction.invoke();
                    } else if (ViewerMenus.isPreviewOnly(readyState)) {
                        CacheUtils.showPreviewOnly(this.context, this.progressState, this.busyState, this.dialogState, this.errorState, this.messageState, this.titleState, this.pathState, this.resultState, this.scope, this.recorder, readyState, this.viewModel);
                    } else {
                        // When a reset is needed, the flag in handoff is cleared and the document
                        // is marked ready before its mode is acted on.
                        if (ViewerMenus.needsReset(readyState)) {
                            mutableState.setValue(Boolean.FALSE);
                            this.viewModel.markReady(readyState, true);
                        }
                        // Dispatch is on the enum ordinal: 2 and 3 open the editor, 5 opens the
                        // ready document, and 4 or any other ordinal tries a panel.
                        switch (ViewerMenus.getMode(readyState).ordinal()) {
                            case 2:
                            case 3:
                                CacheUtils.openEditor(this.context, this.viewModel, filterRange, this.errorState, readyState);
                                break;
                            case 4:
                            default:
                                PanelSection section = EditorKinds.panelFor(readyState);
                                // panelFor may return null, and then nothing is shown.
                                if (section != null) {
                                    CacheUtils.showPanel(mutableState2, readyState, section);
                                }
                                break;
                            case 5:
                                this.viewModel.openReady(readyState);
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
        // Reached only by variant 0, which breaks out of the switch; variant 1 returns inside its
        // branch.
        return Unit.INSTANCE;
    }
}
