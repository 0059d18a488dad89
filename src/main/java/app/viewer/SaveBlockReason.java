/*
 * Lists why a save is admitted or blocked; each blocking value carries a string resource id for
 * its message, while Admitted carries null.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

public enum SaveBlockReason {
    Admitted(null),
    CellEditorOpen(Integer.valueOf(R.string.csv_msg_finish_cell_before_grid_actions)),
    Busy(Integer.valueOf(R.string.xlsx_msg_finishing_the_previous_change)),
    BufferedEdits(Integer.valueOf(R.string.xlsx_msg_save_or_discard_your_edits_first));

    public final Integer messageRes;

    SaveBlockReason(Integer messageRes) {
        this.messageRes = messageRes;
    }
}
