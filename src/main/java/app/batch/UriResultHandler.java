/*
 * Receives an output Uri and writes an updated copy of a template row back into the batch view
 * model at a fixed index. Kind 0 stores the Uri's string as the row's output; any other kind
 * resets the row to Pending.
 */
package app.batch;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;

public final class UriResultHandler implements Function1 {
    public final int kind;
    public final BatchViewModel holder;
    public final int index;
    public final BatchResultRow template;

    public UriResultHandler(BatchViewModel batchViewModel, int index, BatchResultRow batchResultRow, int kind) {
        this.kind = kind;
        this.holder = batchViewModel;
        this.index = index;
        this.template = batchResultRow;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Uri before the switch, so a non-Uri argument fails for every
        // kind.
        Uri out = (Uri) obj;
        switch (this.kind) {
            case 0: {
                String outputUri = out.toString();
                // Each call copies the unchanged template, so repeated calls with the same Uri
                // write identical rows.
                BatchResultRow next = BatchResultRow.copy(this.template, null, null, null, outputUri, null, 0L, null, 239);
                this.holder.updateEntry(this.index, next);
                break;
            }

            default: {
                BatchResultRow next2 = BatchResultRow.copy(this.template, null, null, BatchItemState.Pending, null, null, 0L, null, 135);
                this.holder.updateEntry(this.index, next2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
