/*
 * One Function0 type serves four viewer actions, chosen by kind. Three untyped fields hold the
 * inputs, and their meaning depends on kind. Kind 0 notifies the view model, shows the sheet and
 * shows a prompt. Kind 1 either re-runs a save through an ExportCoroutine or resets the save state
 * and hands the captured state to a handler. Kind 2 hides a dialog and reports a message built
 * from string resources and the file's extension. Any other kind compares the view model's current
 * ready state with a captured snapshot and throws CancellationException when they differ.
 */
package app.viewer3;

import android.content.Context;
import app.document2.ByteReader2;
import app.viewer.ViewerActionHandler;
import app.worker.ExportCoroutine;
import support.ErrorLog;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import geom2.Unit;
import java.util.concurrent.CancellationException;
import model2.Coroutines;
import np.NPFog;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewerCallback implements Function0 {
    public final int kind;
    /**
     * Holds the view model for kind 0, kind 1 and the default case, and the Context for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewerCallback(ViewerViewModel vm, MutableState sheet, MutableState prompt) {
        kind = 0;
        first = vm;
        second = sheet;
        third = prompt;
    }

    public ViewerCallback(Context context, ReadyState last, MutableState error) {
        kind = 2;
        first = context;
        second = error;
        third = last;
    }

    /**
     * Used for kind 1 and higher. The scope slot holds the ReadyState for kind 1 and a
     * CoroutineContext for the default case. last holds the handler or the captured snapshot.
     */
    public ViewerCallback(Object scope, ViewerViewModel vm, Object last, int kind) {
        this.kind = kind;
        second = scope;
        first = vm;
        third = last;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.a;
        switch (kind) {
            case 0: {
                ViewerViewModel viewModel = (ViewerViewModel) first;
                MutableState sheetVisible = (MutableState) second;
                MutableState prompt = (MutableState) third;
                // The view model is notified first, then the sheet flag is set, then the prompt is
                // shown.
                viewModel.onSheetOpened();
                sheetVisible.setValue(Boolean.TRUE);
                DraftHelpers.setPromptVisible(prompt, true);
                return unit;
            }
            case 1: {
                ReadyState last = (ReadyState) second;
                ViewerViewModel viewModel2 = (ViewerViewModel) first;
                ViewerActionHandler run = (ViewerActionHandler) third;
                // When the captured state needs a reopen to save, the live uiState value drives
                // the save instead of the captured one.
                if (last.saveRequiresReopen) {
                    MutableStateFlow mutableStateFlow = viewModel2.uiState;
                    Object value = mutableStateFlow.getValue();
                    ReadyState current = value instanceof ReadyState ? (ReadyState) value : null;
                    if (current != null) {
                        // The live state is kept only if it still needs a reopen and is neither
                        // saving nor checking the source version. Otherwise the callback does
                        // nothing.
                        if (!current.saveRequiresReopen || current.saving || current.checkingSourceVersion) {
                            current = null;
                        }
                        // isBusy(false) must also be false. The state is then replaced with a
                        // copy, and the ExportCoroutine is built with the state read before that
                        // copy.
                        if (current != null && !viewModel2.isBusy(false)) {
                            mutableStateFlow.setValue(ReadyState.copy(current, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, true, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, -32769, 1));
                            Coroutines.w(androidx.lifecycle.v0_2.g(viewModel2), null, null, new ExportCoroutine(viewModel2, current, null, 12), 3);
                        }
                    }
                } else {
                    // Without the reopen requirement, the save state is reset before the handler
                    // receives the captured state.
                    viewModel2.resetSaveState();
                    run.invoke(last);
                }
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                ReadyState readyState = (ReadyState) third;
                MutableState errorVisible = (MutableState) second;
                // The dialog is hidden before the report is built.
                DraftHelpers.setDialogVisible(errorVisible, false);
                String displayName = readyState.file.displayName;
                Intrinsics.g(context, "context");
                Intrinsics.g(displayName, "displayName");
                MutableStateFlow events = ErrorLog.events;
                String string = context.getString(NPFog.d(2132456273));
                Intrinsics.f(string, "getString(...)");
                String extensionOrEmpty = ByteReader2.extensionOf(displayName);
                // A null or empty extension falls back to a resource string. Otherwise a dot is
                // prepended, so if extensionOf returns pdf the format argument is .pdf.
                if (extensionOrEmpty == null || extensionOrEmpty.length() == 0) {
                    extensionOrEmpty = context.getString(NPFog.d(2132456257));
                    Intrinsics.f(extensionOrEmpty, "getString(...)");
                } else {
                    extensionOrEmpty = ".".concat(extensionOrEmpty);
                }
                String string2 = context.getString(NPFog.d(2132456309), new Object[]{extensionOrEmpty});
                Intrinsics.f(string2, "getString(...)");
                ErrorLog.report(4, string, string2);
                return unit;
            }
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) second;
                ViewerViewModel viewModel3 = (ViewerViewModel) first;
                ViewerReadyFileHandoffEpoch snapshot = (ViewerReadyFileHandoffEpoch) third;
                Coroutines.m(coroutineContext);
                Object value = viewModel3.state.g.getValue();
                ReadyState current = value instanceof ReadyState ? (ReadyState) value : null;
                // Cancel when the current state's snapshot no longer matches the captured one
                if (!Intrinsics.c(current != null ? DocumentShareKt.toSnapshot(current) : null, snapshot)) {
                    // Throwing CancellationException instead of returning lets the surrounding
                    // coroutine treat the mismatch as cancellation rather than as a failure.
                    throw new CancellationException();
                }
                return unit;
            }
        }
    }
}
