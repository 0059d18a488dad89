/*
 * Runs one of four copy-to-text actions, chosen by actionType, each time it is invoked with no
 * arguments. Each branch reads the current list held in entriesState and passes it, with a
 * separator and a kind-specific formatter, to vd.o_2.A0. It hands that result to
 * ComposeHelpersKt.openOrReportPermission along with copyEnabled, onCopied, messageState, context,
 * a label and a confirmation string resource.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document2.ObjectFormatter;
import app.document2.PdfActionScanner;
import app.document2.ResultMapper2;
import java.util.List;
import java.util.Set;

public final class CopyEntriesAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 is signatures, 1 is actions and 2 is images; any other
     * value, including negative ones, takes the links branch.
     */
    public final int actionType;
    public final Context context;
    public final androidx.compose.runtime.MutableState entriesState;
    public final boolean copyEnabled;
    public final kotlin.jvm.functions.Function1 onCopied;
    public final androidx.compose.runtime.MutableState messageState;

    public CopyEntriesAction(Context context, androidx.compose.runtime.MutableState mutableState, boolean z, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState2, int actionType) {
        this.actionType = actionType;
        this.context = context;
        this.entriesState = mutableState;
        this.copyEnabled = z;
        this.onCopied = function1;
        this.messageState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int actionType = this.actionType;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.State mutableState = this.entriesState;
        switch (actionType) {
            case 0:
                // The state is read when the action fires, so the copied text reflects the list at
                // that moment, not at construction; the cast fails if the state holds anything
                // other than a List.
                List list = (List) mutableState.getValue();
                le.k_2.g(list, "entries");
                // Signatures are separated by a blank line ("\n\n"), while the other three kinds
                // use a single newline.
                ComposeHelpersKt.openOrReportPermission(this.copyEnabled, this.onCopied, this.messageState, this.context, "PDF signatures", vd.o_2.A0(list, "\n\n", null, null, new ObjectFormatter(1), 30), R.string.viewer_msg_signatures_copied);
                return unit;
            case 1:
                Set set = PdfActionScanner.actionTypes;
                List list2 = (List) mutableState.getValue();
                le.k_2.g(list2, "entries");
                ComposeHelpersKt.openOrReportPermission(this.copyEnabled, this.onCopied, this.messageState, this.context, "PDF actions", vd.o_2.A0(list2, "\n", null, null, new ResultMapper2(18), 30), R.string.viewer_msg_actions_copied);
                return unit;
            case 2:
                List list3 = (List) mutableState.getValue();
                le.k_2.g(list3, "images");
                ComposeHelpersKt.openOrReportPermission(this.copyEnabled, this.onCopied, this.messageState, this.context, "PDF images", vd.o_2.A0(list3, "\n", null, null, new ObjectFormatter(21), 30), R.string.viewer_msg_images_copied);
                return unit;
            // Uses default rather than case 3, so an unexpected actionType value still copies the
            // links list instead of doing nothing.
            default:
                List list4 = (List) mutableState.getValue();
                le.k_2.g(list4, "entries");
                ComposeHelpersKt.openOrReportPermission(this.copyEnabled, this.onCopied, this.messageState, this.context, "PDF links", vd.o_2.A0(list4, "\n", null, null, new ObjectFormatter(25), 30), R.string.viewer_msg_links_copied);
                return unit;
        }
    }
}
