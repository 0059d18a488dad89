/*
 * Handles a yes/no choice by opening one of two follow-up flows through DialogLauncher. The
 * constructor only stores the Compose states, maps and callbacks. invoke reads localized strings
 * from the Resources held in resourcesState and forwards the stored references, so the launched
 * flow reads and writes the same snapshot state the screen owns. True routes to showDialog with a
 * callback of kind 0, and false routes to showPrompt with a callback of kind 1; both callbacks
 * wrap the same target pair. Nothing is kept between calls.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import document.DocumentFilter;
import document.DocumentLoader;
import document.DocumentOptions;
import np.NPFog;
import service.ServiceBinding;

public final class ConfirmChoiceHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Every string lookup goes through this state, and it is read on each invocation, so a
     * replaced Resources value takes effect on the next call.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Passed unchanged into DialogResultCallback on both paths, so either flow answers for the
     * same pair.
     */
    public final kotlin.Pair target;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap entries;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedEntries;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap visibleEntries;
    public final androidx.compose.runtime.MutableState optionState;
    public final DocumentOptions options;
    public final kotlin.jvm.functions.Function1 onOptionChange;
    public final DocumentFilter filter;
    public final androidx.compose.runtime.snapshots.SnapshotStateList primaryMap;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondaryMap;
    public final kotlin.jvm.functions.Function1 onResult;
    public final DocumentLoader loader;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableIntState countState;
    public final ServiceBinding binding;
    public final PanelController controller;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState checkedState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState viewState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState overwriteState;
    public final androidx.compose.runtime.MutableState extraState;
    /**
     * fileName, indexState and targetState are forwarded only on the prompt path; the dialog path
     * never reads them.
     */
    public final String fileName;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final androidx.compose.runtime.MutableState targetState;

    /**
     * Only stores references, without copying or checking them. The states and maps stay shared
     * with whoever built this handler, so writes made by a launched flow are visible there too.
     */
    public ConfirmChoiceHandler(androidx.compose.runtime.MutableState resourcesState, kotlin.Pair target, Context context, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.snapshots.SnapshotStateMap entries, androidx.compose.runtime.snapshots.SnapshotStateMap selectedEntries, androidx.compose.runtime.snapshots.SnapshotStateMap visibleEntries, androidx.compose.runtime.MutableState optionState,
            DocumentOptions options, kotlin.jvm.functions.Function1 onOptionChange, DocumentFilter filter, androidx.compose.runtime.snapshots.SnapshotStateList primaryMap,
            androidx.compose.runtime.snapshots.SnapshotStateList secondaryMap, kotlin.jvm.functions.Function1 onResult, DocumentLoader loader, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableIntState countState, ServiceBinding binding, PanelController controller, androidx.compose.runtime.MutableState titleState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState checkedState, androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState filterState,
            androidx.compose.runtime.MutableState viewState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState overwriteState,
            androidx.compose.runtime.MutableState extraState, String fileName, androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableState targetState) {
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
        // A null value throws NullPointerException and a non-Boolean throws ClassCastException
        // here, before any lookup or dialog starts.
        boolean confirmed = (Boolean) value;
        androidx.compose.runtime.MutableState resources = resourcesState;
        // The title is resolved before branching because both flows need it. showDialog gets it
        // just before null and the callback; showPrompt gets it just before the callback.
        String title = ((Resources) resources.getValue()).getString(NPFog.d(2132454758));
        le.k_2.f(title, "getString(...)");
        kotlin.Pair target = this.target;
        Context context = this.context;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.runtime.snapshots.SnapshotStateMap entries = this.entries;
        androidx.compose.runtime.snapshots.SnapshotStateMap selectedEntries = this.selectedEntries;
        androidx.compose.runtime.snapshots.SnapshotStateMap visibleEntries = this.visibleEntries;
        DocumentFilter filter = this.filter;
        DocumentLoader loader = this.loader;
        androidx.compose.runtime.MutableState progressState = this.progressState;
        androidx.compose.runtime.MutableState errorState = this.errorState;
        androidx.compose.runtime.MutableIntState countState = this.countState;
        androidx.compose.runtime.MutableState overwrite = overwriteState;
        // The flag picks which of the two dialogs is shown
        if (confirmed) {
            // Kind 0 here and kind 1 in the prompt branch let one callback class answer for both
            // flows while carrying the same target.
            DialogResultCallback callback = new DialogResultCallback(0, target);
            // The arguments are positional and many neighbours share the MutableState or
            // SnapshotStateMap type, so swapping two of them still compiles. The order must match
            // showDialog's parameters exactly.
            DialogLauncher.showDialog(context, scope, resources, entries, selectedEntries, visibleEntries, optionState,
                    options, onOptionChange, filter, primaryMap, secondaryMap, onResult, loader, progressState,
                    errorState, countState, binding, this.controller, titleState, messageState, inputState,
                    checkedState, expandedState, loadingState, selectionState, sortState, filterState, viewState,
                    modeState, pageState, zoomState, overwrite, extraState, title, null, callback, 44);
        } else {
            // The message and action label are looked up only on this path, so the dialog path
            // costs just the single title lookup.
            String message = ((Resources) resources.getValue()).getString(NPFog.d(2132454783));
            le.k_2.f(message, "getString(...)");
            String actionLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132454776));
            le.k_2.f(actionLabel, "getString(...)");
            DialogResultCallback callback = new DialogResultCallback(1, target);
            // message, actionLabel and title are three Strings in a row, and fileName is another
            // String, so their order here must match showPrompt's parameters exactly.
            DialogLauncher.showPrompt(context, fileName, scope, resources, entries, selectedEntries, visibleEntries,
                    countState, indexState, progressState, loader, errorState, filter, targetState, overwrite,
                    message, actionLabel, title, callback);
        }
        return ud.o_2.a;
    }
}
