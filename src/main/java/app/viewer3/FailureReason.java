/*
 * Reasons a viewer open can fail. Each reason pairs a fixed text code with the string resource id
 * of its message.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

public enum FailureReason {
    ChangedWhileOpening("changed-while-opening", R.string.viewer_failure_changed_while_opening),
    WorkingCopyLost("working-copy-lost", R.string.viewer_failure_working_copy_lost),
    RecordMismatch("open-record-mismatch", R.string.viewer_failure_open_record_mismatch);

    public final String code;
    public final int messageRes;

    FailureReason(String code, int messageRes) {
        this.code = code;
        this.messageRes = messageRes;
    }
}
