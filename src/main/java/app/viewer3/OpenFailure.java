/*
 * Names three viewer failure kinds, each pairing a fixed text tag with the string resource id of
 * its message.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

public enum OpenFailure {
    ChangedWhileOpening("changed-while-opening", R.string.viewer_failure_changed_while_opening),
    WorkingCopyLost("working-copy-lost", R.string.viewer_failure_working_copy_lost),
    RecordMismatch("open-record-mismatch", R.string.viewer_failure_open_record_mismatch);

    public final String tag;
    public final int messageRes;

    OpenFailure(String str, int i) {
        this.tag = str;
        this.messageRes = i;
    }
}
