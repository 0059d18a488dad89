/*
 * Lists the ways a batch item can fail. Each constant carries the Android string resource id that
 * is shown as its message. The id is fixed when the constant is built and is read through
 * messageRes or getMessageRes.
 */
package app.batch;

import com.cynevex.universalfileopener.R;

public enum BatchError {
    RequiresPro(R.string.batch_error_requires_pro),
    Unsupported(R.string.batch_error_unsupported),
    Protected(R.string.batch_error_protected),
    TooLarge(R.string.batch_error_size),
    Read(R.string.batch_error_read),
    Destination(R.string.batch_error_destination),
    Empty(R.string.batch_error_empty),
    Changed(R.string.batch_error_changed),
    Review(R.string.batch_error_review),
    Persistence(R.string.batch_error_persistence);

    public final int messageRes;

    BatchError(int i) {
        this.messageRes = i;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }
}
