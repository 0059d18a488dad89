/*
 * A no-argument callback that holds an archive entry request along with many Compose state
 * holders, options and callbacks. When run, it clears the result state and starts an extraction
 * through ArchiveEditor.launchExtraction. Every value is stored unchanged in a final field, so
 * each run passes the same references. The MutableState objects are shared with the code that
 * built the action, so writes through them are visible there.
 */
package app.viewer;

import android.content.Context;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

public final class FilterApplyAction implements kotlin.jvm.functions.Function0 {
    /**
     * The entry to extract. Its path, label and entryName are read again on every invoke, not
     * cached at construction.
     */
    public final ArchiveNode request;
    public final androidx.compose.runtime.MutableState resultState;
    public final boolean multiSelect;
    public final boolean allowEmpty;
    public final boolean readOnly;
    public final String label;
    public final EditorReplayBase sourceConfig;
    public final ViewerIntent sourceRef;
    public final String title;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState dropdownState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState errorState;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState hintState;
    public final androidx.compose.runtime.MutableState tipState;

    public FilterApplyAction(ArchiveNode request, androidx.compose.runtime.MutableState resultState, boolean multiSelect, boolean allowEmpty, boolean readOnly, String label, EditorReplayBase sourceConfig, ViewerIntent sourceRef, String title, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState dropdownState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState errorState, Context context, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState hintState, androidx.compose.runtime.MutableState tipState) {
                this.request = request;
        this.resultState = resultState;
        this.multiSelect = multiSelect;
        this.allowEmpty = allowEmpty;
        this.readOnly = readOnly;
        this.label = label;
        this.sourceConfig = sourceConfig;
        this.sourceRef = sourceRef;
        this.title = title;
        this.scope = scope;
        this.textState = textState;
        this.pageState = pageState;
        this.dropdownState = dropdownState;
        this.sortState = sortState;
        this.searchState = searchState;
        this.errorState = errorState;
        this.context = context;
        this.onChange = onChange;
        this.loadingState = loadingState;
        this.selectedState = selectedState;
        this.hintState = hintState;
        this.tipState = tipState;
    }

    @Override
    public final Object invoke() {
                // Resets the shared result state to null first, so no value from an earlier run is
                // left once the new launch begins.
                this.resultState.setValue(null);
        ArchiveNode archiveNode = this.request;
        String path = archiveNode.path;
        String label = archiveNode.label;
        String entryName = archiveNode.entryName;
        // An entry without its own name falls back to its path. For example, path "docs/a.txt"
        // with a null entryName passes "docs/a.txt" as both the path and the name.
        if (entryName == null) {
            entryName = path;
        }
        // The held options and states go first, in constructor order. They are followed by the
        // path, the label, the resolved name, a null and a constant int.
        ArchiveEditor.launchExtraction(this.multiSelect, this.allowEmpty, this.readOnly, this.label, this.sourceConfig, this.sourceRef, this.title, this.scope, this.textState, this.pageState, this.dropdownState, this.sortState, this.searchState, this.errorState, this.context, this.onChange, this.loadingState, this.selectedState, this.hintState, this.tipState, path, label, entryName, null, 16777216);
                // Nothing from the launch is returned to the caller. The callback always ends with
                // ud.o_2.a.
                return ud.o_2.a;
    }
}
