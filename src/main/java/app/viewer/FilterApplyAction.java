package app.viewer;

import android.content.Context;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

/**
 * Callback that clears the last result and then starts extraction of one archive entry, using the
 * dialog settings captured at construction.
 */
public final class FilterApplyAction implements kotlin.jvm.functions.Function0 {
    public final ArchiveNode request;
    public final f1.d1_2 resultState;
    public final boolean multiSelect;
    public final boolean allowEmpty;
    public final boolean readOnly;
    public final String label;
    public final EditorReplayBase sourceConfig;
    public final ViewerIntent sourceRef;
    public final String title;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.d1_2 textState;
    public final f1.d1_2 pageState;
    public final f1.d1_2 dropdownState;
    public final f1.d1_2 sortState;
    public final f1.d1_2 searchState;
    public final f1.d1_2 errorState;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onChange;
    public final f1.d1_2 loadingState;
    public final f1.d1_2 selectedState;
    public final f1.d1_2 hintState;
    public final f1.d1_2 tipState;

    public FilterApplyAction(ArchiveNode request, f1.d1_2 resultState, boolean multiSelect, boolean allowEmpty, boolean readOnly, String label, EditorReplayBase sourceConfig, ViewerIntent sourceRef, String title, kotlinx.coroutines.CoroutineScope scope, f1.d1_2 textState, f1.d1_2 pageState, f1.d1_2 dropdownState, f1.d1_2 sortState, f1.d1_2 searchState, f1.d1_2 errorState, Context context, kotlin.jvm.functions.Function1 onChange, f1.d1_2 loadingState, f1.d1_2 selectedState, f1.d1_2 hintState, f1.d1_2 tipState) {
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
                // The old result is cleared before the launch, so it is never left standing next
                // to a new extraction.
                this.resultState.setValue(null);
        ArchiveNode archiveNode = this.request;
        String path = archiveNode.path;
        String label = archiveNode.label;
        String entryName = archiveNode.entryName;
        // Entries without their own entry name fall back to their path. The launch therefore gets
        // the path in both the path and the name slot.
        if (entryName == null) {
            entryName = path;
        }
        // The captured states go first, in constructor order. Then come the entry's path, label
        // and name. A new field must be inserted here in the same position.
        ArchiveEditor.launchExtraction(this.multiSelect, this.allowEmpty, this.readOnly, this.label, this.sourceConfig, this.sourceRef, this.title, this.scope, this.textState, this.pageState, this.dropdownState, this.sortState, this.searchState, this.errorState, this.context, this.onChange, this.loadingState, this.selectedState, this.hintState, this.tipState, path, label, entryName, null, 16777216);
                return ud.o_2.a;
    }
}
