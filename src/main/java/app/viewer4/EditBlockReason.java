/*
 * Lists the reasons an edit can be blocked, each paired with the string resource of its message;
 * Admitted carries null because it has no message.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public enum EditBlockReason {
    Admitted(null),
    CellEditorOpen(Integer.valueOf(R.string.csv_msg_finish_cell_before_grid_actions)),
    Busy(Integer.valueOf(R.string.xlsx_msg_finishing_the_previous_change)),
    BufferedEdits(Integer.valueOf(R.string.xlsx_msg_save_or_discard_your_edits_first));
    
    /**
     * Null only for Admitted.
     */
    public final Integer messageResId;

    private EditBlockReason(Integer num) {
        this.messageResId = num;
    }
}
