package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import document.DocumentFilter;
import document.DocumentLoader;
import document.DocumentOptions;
import np.NPFog;
import service.ServiceBinding;

/**
 * Callback that takes a Boolean and opens one of two dialogs. Both dialogs use the same title
 * string and report back through DialogResultCallback with the same target.
 */
public final class ConfirmChoiceHandler implements kotlin.jvm.functions.Function1 {
    public final f1.d1_2 resourcesState;
    public final ud.g_2 target;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap entries;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedEntries;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap visibleEntries;
    public final f1.d1_2 optionState;
    public final DocumentOptions options;
    public final kotlin.jvm.functions.Function1 onOptionChange;
    public final DocumentFilter filter;
    public final androidx.compose.runtime.snapshots.SnapshotStateList primaryMap;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondaryMap;
    public final kotlin.jvm.functions.Function1 onResult;
    public final DocumentLoader loader;
    public final f1.d1_2 progressState;
    public final f1.d1_2 errorState;
    public final androidx.compose.runtime.MutableIntState countState;
    public final ServiceBinding binding;
    public final PanelController controller;
    public final f1.d1_2 titleState;
    public final f1.d1_2 messageState;
    public final f1.d1_2 inputState;
    public final f1.d1_2 checkedState;
    public final f1.d1_2 expandedState;
    public final f1.d1_2 loadingState;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 sortState;
    public final f1.d1_2 filterState;
    public final f1.d1_2 viewState;
    public final f1.d1_2 modeState;
    public final f1.d1_2 pageState;
    public final f1.d1_2 zoomState;
    public final f1.d1_2 overwriteState;
    public final f1.d1_2 extraState;
    public final String fileName;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final f1.d1_2 targetState;

    public ConfirmChoiceHandler(f1.d1_2 resourcesState, ud.g_2 target, Context context, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.snapshots.SnapshotStateMap entries, androidx.compose.runtime.snapshots.SnapshotStateMap selectedEntries, androidx.compose.runtime.snapshots.SnapshotStateMap visibleEntries, f1.d1_2 optionState,
            DocumentOptions options, kotlin.jvm.functions.Function1 onOptionChange, DocumentFilter filter, androidx.compose.runtime.snapshots.SnapshotStateList primaryMap,
            androidx.compose.runtime.snapshots.SnapshotStateList secondaryMap, kotlin.jvm.functions.Function1 onResult, DocumentLoader loader, f1.d1_2 progressState, f1.d1_2 errorState,
            androidx.compose.runtime.MutableIntState countState, ServiceBinding binding, PanelController controller, f1.d1_2 titleState,
            f1.d1_2 messageState, f1.d1_2 inputState, f1.d1_2 checkedState, f1.d1_2 expandedState,
            f1.d1_2 loadingState, f1.d1_2 selectionState, f1.d1_2 sortState, f1.d1_2 filterState,
            f1.d1_2 viewState, f1.d1_2 modeState, f1.d1_2 pageState, f1.d1_2 zoomState, f1.d1_2 overwriteState,
            f1.d1_2 extraState, String fileName, androidx.compose.runtime.MutableIntState indexState, f1.d1_2 targetState) {
        this.resourcesState = resourcesState;
        this.target = target;
        this.context = context;
        this.scope = scope;
        this.entries = entries;
        this.selectedEntries = selectedEntries;
        this.visibleEntries = visibleEntries;
        this.optionState = optionState;
        this.options = options;
        this.onOptionChange = onOptionChange;
        this.filter = filter;
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.onResult = onResult;
        this.loader = loader;
        this.progressState = progressState;
        this.errorState = errorState;
        this.countState = countState;
        this.binding = binding;
        this.controller = controller;
        this.titleState = titleState;
        this.messageState = messageState;
        this.inputState = inputState;
        this.checkedState = checkedState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.viewState = viewState;
        this.modeState = modeState;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.overwriteState = overwriteState;
        this.extraState = extraState;
        this.fileName = fileName;
        this.indexState = indexState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Boolean value throws here, before any resource is read.
        boolean confirmed = (Boolean) value;
        f1.d1_2 resources = resourcesState;
        // The title is read before the branch because both dialogs use it. resourcesState must
        // hold Resources when this runs, and its value is read again for each string.
        String title = ((Resources) resources.getValue()).getString(NPFog.d(2132454758));
        le.k_2.f(title, "getString(...)");
        ud.g_2 target = this.target;
        Context context = this.context;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.runtime.snapshots.SnapshotStateMap entries = this.entries;
        androidx.compose.runtime.snapshots.SnapshotStateMap selectedEntries = this.selectedEntries;
        androidx.compose.runtime.snapshots.SnapshotStateMap visibleEntries = this.visibleEntries;
        DocumentFilter filter = this.filter;
        DocumentLoader loader = this.loader;
        f1.d1_2 progressState = this.progressState;
        f1.d1_2 errorState = this.errorState;
        androidx.compose.runtime.MutableIntState countState = this.countState;
        // overwriteState reaches both dialogs.
        f1.d1_2 overwrite = overwriteState;
        // The flag picks which of the two dialogs is shown
        if (confirmed) {
            // The callback kind differs by route: 0 here and 1 for the prompt.
            DialogResultCallback callback = new DialogResultCallback(0, target);
            // resourcesState is passed as the state object, not as the Resources read above.
            DialogLauncher.showDialog(context, scope, resources, entries, selectedEntries, visibleEntries, optionState,
                    options, onOptionChange, filter, primaryMap, secondaryMap, onResult, loader, progressState,
                    errorState, countState, binding, this.controller, titleState, messageState, inputState,
                    checkedState, expandedState, loadingState, selectionState, sortState, filterState, viewState,
                    modeState, pageState, zoomState, overwrite, extraState, title, null, callback, 44);
        } else {
            // The message and action label are looked up only on this route.
            String message = ((Resources) resources.getValue()).getString(NPFog.d(2132454783));
            le.k_2.f(message, "getString(...)");
            String actionLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132454776));
            le.k_2.f(actionLabel, "getString(...)");
            DialogResultCallback callback = new DialogResultCallback(1, target);
            // Unlike showDialog, the prompt takes fileName, indexState and targetState. It leaves
            // out the option, map, binding and controller arguments.
            DialogLauncher.showPrompt(context, fileName, scope, resources, entries, selectedEntries, visibleEntries,
                    countState, indexState, progressState, loader, errorState, filter, targetState, overwrite,
                    message, actionLabel, title, callback);
        }
        return ud.o_2.a;
    }
}
