/*
 * Renders one lazy-list item as the error message of a FailedStatuses holder. The int given at
 * construction picks the status: 0 reads status3 and any other value reads status2. Compose calls
 * invoke with the item scope, the Composer and the change flags. The text is emitted only when
 * those flags or the composer require it; otherwise the group is skipped.
 */
package app.viewer4;

import status.FailedStatus2;
import status.FailedStatus3;
import ui.FailedStatuses;

/** Lazy list item that shows the message of one of the failed statuses. */
public final class PdfOfficeItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Because it is final, one instance shows the same status field
     * every time it runs.
     */
    public final int supportedActions;
    /**
     * Read each time the body runs, so the text follows whatever status3 or status2 holds at that
     * moment rather than a copy taken at construction.
     */
    public final FailedStatuses filesystemProvider;

    public PdfOfficeItemContent(FailedStatuses obj, int i) {
        this.supportedActions = i;
        this.filesystemProvider = obj;
    }

    @Override
    public final Object invoke(Object op_k_total, Object prevWorkspace, Object nowChunk) {
            // Case 0 requires status3 to be a FailedStatus3, and the default case requires status2
            // to be a FailedStatus2; any other runtime type makes the cast throw
            // ClassCastException.
            switch (this.supportedActions) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope operator = (androidx.compose.foundation.lazy.LazyItemScope) op_k_total;
                androidx.compose.runtime.Composer layer = (androidx.compose.runtime.Composer) prevWorkspace;
                int tick = (Integer) nowChunk;
                ae.l_2.g(operator, "$this$item");
                // Only bits 0 and 4 of the flags count. Flags of 16 give 0x10, so nothing is
                // reported as changed and the composer may skip. Flags of 17 or 0 give a different
                // value, and the body runs.
                if (layer.shouldExecute(((tick & 0x11) != 0x00000010), tick & 0x01)) {
                    sc.x_2.a(
                            ((FailedStatus3) this.filesystemProvider.status3).errorMessage,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((b1.ic_2) layer.consume(b1.jc_2.a)).l,
                            layer,
                            0,
                            0,
                            65534
                    );
                } else layer.skipToGroupEnd();

                return kd.o_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope operator_1 = (androidx.compose.foundation.lazy.LazyItemScope) op_k_total;
                androidx.compose.runtime.Composer state = (androidx.compose.runtime.Composer) prevWorkspace;
                int index = (Integer) nowChunk;
                ae.l_2.g(operator_1, "$this$item");
                // Same skip rule as case 0, applied to the FailedStatus2 message instead.
                if (state.shouldExecute(((index & 0x11) != 0x00000010), index & 0x01)) {
                    sc.x_2.a(
                            ((FailedStatus2) this.filesystemProvider.status2).errorMessage,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ((b1.ic_2) state.consume(b1.jc_2.a)).l,
                            state,
                            0,
                            0,
                            65534
                    );
                } else state.skipToGroupEnd();

                return kd.o_2.a;
        }
    }
}
