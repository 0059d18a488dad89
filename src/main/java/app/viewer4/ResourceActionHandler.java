/*
 * Submits the text in textState as an edit request. It builds a ToggleResetAction over
 * toggleState, looks up a string from the Resources held in resourcesState, and wraps the text in
 * a TextValueAction. It then passes these, with all of its stored state, to
 * EditSessionKt.handleEditRequest. kind 0 and every other value differ only in the numbers given
 * to the two action objects and in the string id. Nothing runs at construction; each invoke reads
 * current values.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.document3.DocumentSession;
import np.NPFog;

public final class ResourceActionHandler implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the first variant, and any other value selects the second.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState toggleState;
    /**
     * Holds the Resources used for the string lookup. It is also passed on to handleEditRequest as
     * a State.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap formatMap;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap styleMap;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    public final kotlin.jvm.functions.Function1 fileLauncher;
    public final kotlin.jvm.functions.Function1 colorLauncher;
    /**
     * Passed through unchanged to handleEditRequest and not read here.
     */
    public final boolean enabled;
    public final File inputFile;
    public final File outputFile;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState editState;
    public final DocumentSession documentSession;
    public final androidx.compose.runtime.MutableIntState versionState;
    public final androidx.compose.runtime.MutableIntState pageState;
    public final MutexGuard guard;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultState;

    public ResourceActionHandler(int kind, Context context, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState toggleState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableIntState sheetIndexState, androidx.compose.runtime.MutableIntState versionState, androidx.compose.runtime.MutableIntState pageState, File inputFile, File outputFile, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap formatMap, androidx.compose.runtime.snapshots.SnapshotStateMap styleMap, MutexGuard guard, DocumentSession documentSession, kotlin.jvm.functions.Function1 fileLauncher, kotlin.jvm.functions.Function1 colorLauncher, boolean enabled) {
        this.kind = kind;
        this.textState = textState;
        this.toggleState = toggleState;
        this.resourcesState = resourcesState;
        this.formatMap = formatMap;
        this.styleMap = styleMap;
        this.context = context;
        this.scope = scope;
        this.messageState = messageState;
        this.busyState = busyState;
        this.sheetIndexState = sheetIndexState;
        this.fileLauncher = fileLauncher;
        this.colorLauncher = colorLauncher;
        this.enabled = enabled;
        this.inputFile = inputFile;
        this.outputFile = outputFile;
        this.selectionState = selectionState;
        this.editState = editState;
        this.documentSession = documentSession;
        this.versionState = versionState;
        this.pageState = pageState;
        this.guard = guard;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The text is read when the handler runs, not when it is built, so it reflects the
                // latest value in textState.
                String value = (String) this.textState.getValue();
                ToggleResetAction toggleResetAction = new ToggleResetAction(19, this.toggleState);
                // Resources are taken from resourcesState on each call, so a replaced Resources
                // value applies to the next request. getString throws Resources.NotFoundException
                // if the id is absent.
                androidx.compose.runtime.State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493172));
                ae.l_2.f(string, "getString(...)");
                TextValueAction textValueAction = new TextValueAction(value, 0);
                // handleEditRequest receives the shared state in a fixed order that must match its
                // parameter list. The resolved string, the reset action and the text action come
                // last.
                EditSessionKt.handleEditRequest(this.formatMap, this.styleMap, this.context, this.scope, resources, this.messageState, this.busyState, this.sheetIndexState, this.fileLauncher, this.colorLauncher, this.enabled, this.inputFile, this.outputFile, this.selectionState, this.editState, this.documentSession, this.versionState, this.pageState, this.guard, this.errorState, this.resultState, string, toggleResetAction, textValueAction);
                return kd.o_2.a;
            }
            default: {
                String value = (String) this.textState.getValue();
                // Same flow as kind 0, but with 12 for the reset action, 1 for the text action and
                // a different string id.
                ToggleResetAction toggleResetAction = new ToggleResetAction(12, this.toggleState);
                androidx.compose.runtime.State resources = this.resourcesState;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143489981));
                ae.l_2.f(string, "getString(...)");
                TextValueAction textValueAction = new TextValueAction(value, 1);
                EditSessionKt.handleEditRequest(this.formatMap, this.styleMap, this.context, this.scope, resources, this.messageState, this.busyState, this.sheetIndexState, this.fileLauncher, this.colorLauncher, this.enabled, this.inputFile, this.outputFile, this.selectionState, this.editState, this.documentSession, this.versionState, this.pageState, this.guard, this.errorState, this.resultState, string, toggleResetAction, textValueAction);
                return kd.o_2.a;
            }
        }
    }
}
