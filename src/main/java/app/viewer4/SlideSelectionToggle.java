/*
 * Handles one slide-row action in a presentation slide picker, given the result of an earlier
 * operation. On success it computes a new selection set with the given slide toggled. It then
 * stores the set in one of two Compose states, depending on whether a filter text is active. On
 * failure it reports the result's error message for the file through FileEntry.showError. Each
 * invocation returns Unit.
 */
package app.viewer4;

import android.content.Context;

import app.document3.JsonNode;
import kd.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class SlideSelectionToggle implements Function0 {
    public final Context context;
    public final String filePath;
    public final String filterText;
    public final int slideIndex;
    /**
     * The selection as it was at construction. The new set is derived from this snapshot, not
     * re-read from either state.
     */
    public final Set selectedIndices;
    public final androidx.compose.runtime.MutableState selectedIndicesState;
    public final androidx.compose.runtime.MutableState filteredIndicesState;
    public final JsonNode result;

    public SlideSelectionToggle(JsonNode result, Set set, int i, Context context, String str, String str2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.context = context;
        this.filePath = str;
        this.filterText = str2;
        this.selectedIndicesState = mutableState;
        this.filteredIndicesState = mutableState2;
        this.result = result;
        this.slideIndex = i;
        this.selectedIndices = set;
    }

    @Override
    public Object invoke() {
        JsonNode jsonNode = this.result;
        // The result is checked before any state is touched, so a failed result leaves both
        // selection states unchanged.
        if (jsonNode.isSuccessful()) {
            Set set = this.selectedIndices;
            Integer valueOf = Integer.valueOf(this.slideIndex);
            // Toggle the slide in the selection.
            Set updated = set.contains(valueOf) ? ld.h0_2.d0(set, valueOf) : ld.h0_2.h0(set, valueOf);
            String str = this.filterText;
            androidx.compose.runtime.MutableState mutableState = this.selectedIndicesState;
            // An empty filter writes the selectedIndicesState; any non-empty filter writes the
            // filteredIndicesState instead. The same updated set goes to exactly one of them.
            if (str.length() == 0) {
                mutableState.setValue(updated);
            } else {
                this.filteredIndicesState.setValue(updated);
            }
        } else {
            String str2 = jsonNode.errorMessage;
            // A missing error message is replaced before the report, so showError is always passed
            // a non-null message.
            if (str2 == null) {
                str2 = "";
            }
            // The file path is passed in both the second and the fourth position.
            FileEntry.showError(this.context, this.filePath, str2, this.filePath);
        }
        return Unit.INSTANCE;
    }
}
