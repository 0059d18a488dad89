/*
 * Zero-argument click handler that starts one of the viewer's image tools for the held document.
 * The kind field picks the branch, and each branch first clears the tool busy flag through
 * DraftHelpers.setToolBusy. Most branches then ask ActionCatalog2 for the license tier of an image
 * action and call DraftHelpers.launchImageTool with a refusal message and an ImageExportAction.
 * Two branches instead call DraftHelpers.launchSpeedTool with a speed pair and a file-name suffix.
 * All branches forward the same Compose states, context, recorder, view model and scope, so one
 * instance serves one tool on one screen's shared state.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;

import np.NPFog;

public final class ImageToolLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: values 0 to 10 have their own cases, and any other value,
     * negative or above 10, takes the default. The kind number is not the variant number handed to
     * ImageExportAction; for example kind 5 builds variant 9 and kind 10 builds variant 1.
     */
    public final int kind;
    /**
     * Document captured at construction; it goes into ImageExportAction for image tools, or
     * straight to launchSpeedTool for the speed branches.
     */
    public final ReadyState document;
    /**
     * Cleared to false at the start of every branch, before any tool is launched.
     */
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * Must hold an android Resources value whenever invoke runs, since every branch casts its
     * value to read strings. It is also forwarded to the launch helpers and to each
     * ImageExportAction.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final Context context;
    /**
     * Forwarded as the recorder argument of both launch helpers.
     */
    public final RecorderHandle host;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Forwarded as the view model argument of both launch helpers.
     */
    public final ViewerViewModel router;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState toastState;
    /**
     * Coroutine scope forwarded unchanged to the launch helpers; this class starts no work on it
     * itself.
     */
    public final kotlinx.coroutines.CoroutineScope dispatcher;

    /**
     * kind is the last parameter but is stored first; the other fourteen arguments are stored
     * exactly as given.
     */
    public ImageToolLauncher(ReadyState document, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState resourcesState, Context context, RecorderHandle host, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState selectionState, ViewerViewModel router, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState toastState, kotlinx.coroutines.CoroutineScope dispatcher, int kind) {
        this.kind = kind;
        this.document = document;
        this.busyState = busyState;
        this.resourcesState = resourcesState;
        this.context = context;
        this.host = host;
        this.previewState = previewState;
        this.zoomState = zoomState;
        this.selectionState = selectionState;
        this.router = router;
        this.pageState = pageState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.toastState = toastState;
        this.dispatcher = dispatcher;
    }

    /**
     * Every branch returns the value held in unit; the effect of a call is what the launch helper
     * does, not the return value.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            // Adjustment tool: tier is looked up under "image.adjust" for the Android app
            // platform, the refusal text is image_gif_tools_refused, the export variant is 0 and
            // the flag is 16384.
            case 0: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                // Busy is cleared before the launch call, so it is already false even if the
                // helper throws or opens further screens.
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                // The refusal string is resolved on each invoke from the current Resources value,
                // not at construction, so it follows whatever resources the state holds at click
                // time.
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 0), 16384);
                return unit;
            }
            // Speed tool with the pair 1, 2 and the suffix "-2x-faster". Two further strings from
            // resources are passed after the suffix. No license tier is looked up on this path.
            case 1: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                // launchSpeedTool takes resources first and the document after the scope, unlike
                // launchImageTool, where resources come fifth and the document travels inside the
                // export action.
                DraftHelpers.launchSpeedTool(resources, context, recorder, preview, zoom, selection, appContainer, page, sheet, dialog, toast, scope, readyState, 1, 2, "-2x-faster", ((Resources) resources.getValue()).getString(NPFog.d(2132453824)), ((Resources) resources.getValue()).getString(NPFog.d(2132453325)));
                return unit;
            }
            // Mirrors case 1 with the pair swapped to 2, 1, the suffix "-2x-slower" and its own
            // two strings.
            case 2: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                DraftHelpers.launchSpeedTool(resources, context, recorder, preview, zoom, selection, appContainer, page, sheet, dialog, toast, scope, readyState, 2, 1, "-2x-slower", ((Resources) resources.getValue()).getString(NPFog.d(2132453831)), ((Resources) resources.getValue()).getString(NPFog.d(2132453326)));
                return unit;
            }
            // Same as case 0 except the export variant is 3.
            case 3: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 3), 16384);
                return unit;
            }
            // Same as case 0 except the export variant is 4.
            case 4: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 4), 16384);
                return unit;
            }
            // Compression tool: tier under "image.compress", a refusal string other than
            // image_gif_tools_refused, export variant 9 and flag 24576, which is 16384 with the
            // 8192 bit also set.
            case 5: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                // Cases 5, 6 and 7 are the only ones using 24576, and they are also the only image
                // branches whose refusal text is not image_gif_tools_refused.
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.compress", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(NPFog.d(2132453373)), licenseTier, new ImageExportAction(readyState, resources, null, 9), 24576);
                return unit;
            }
            // Conversion tier "image.convert" with its own refusal string, export variant 10 and
            // flag 24576, like case 5.
            case 6: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(NPFog.d(2132453363)), licenseTier, new ImageExportAction(readyState, resources, null, 10), 24576);
                return unit;
            }
            // Conversion tier with another refusal string distinct from case 6, export variant 7
            // and flag 24576.
            case 7: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(NPFog.d(2132453361)), licenseTier, new ImageExportAction(readyState, resources, null, 7), 24576);
                return unit;
            }
            // Conversion tier, but with image_gif_tools_refused and flag 16384, export variant 2.
            // Cases 8, 9 and 10 differ only in this variant.
            case 8: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 2), 16384);
                return unit;
            }
            // As case 8 with export variant 6.
            case 9: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 6), 16384);
                return unit;
            }
            // As case 8 with export variant 1.
            case 10: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.convert", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 1), 16384);
                return unit;
            }
            // Reached for any kind outside 0 to 10. It behaves like the adjustment branches with
            // export variant 5. Example: kind 12 or kind -1 launches the "image.adjust" tool with
            // variant 5 and flag 16384.
            default: {
                ReadyState readyState = this.document;
                androidx.compose.runtime.MutableState busy = this.busyState;
                androidx.compose.runtime.MutableState resources = this.resourcesState;
                Context context = this.context;
                RecorderHandle recorder = this.host;
                androidx.compose.runtime.MutableState preview = this.previewState;
                androidx.compose.runtime.MutableState zoom = this.zoomState;
                androidx.compose.runtime.MutableState selection = this.selectionState;
                ViewerViewModel appContainer = this.router;
                androidx.compose.runtime.MutableState page = this.pageState;
                androidx.compose.runtime.MutableState sheet = this.sheetState;
                androidx.compose.runtime.MutableState dialog = this.dialogState;
                androidx.compose.runtime.MutableState toast = this.toastState;
                kotlinx.coroutines.CoroutineScope scope = this.dispatcher;
                DraftHelpers.setToolBusy(busy, false);
                LicenseTier licenseTier = ActionCatalog2.tierOf("image.adjust", TargetPlatform.AndroidApp);
                DraftHelpers.launchImageTool(context, recorder, preview, zoom, resources, selection, appContainer, page, sheet, dialog, toast, scope, ((Resources) resources.getValue()).getString(R.string.image_gif_tools_refused), licenseTier, new ImageExportAction(readyState, resources, null, 5), 16384);
                return unit;
            }
        }
    }
}
