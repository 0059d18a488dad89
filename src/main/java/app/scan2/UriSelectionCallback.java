/*
 * Callback given the chosen Uri that updates one BatchResultRow and hands the new row to the view
 * model at the captured index. Mode 0 stores the uri's string form in the row; any other mode sets
 * the row's SaveState to Pending. Both modes start from the row captured when the callback was
 * built, not from the row currently in the list.
 */
package app.scan2;

import android.net.Uri;

public final class UriSelectionCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BatchSessionViewModel viewModel;
    public final int index;
    public final BatchResultRow state;

    public UriSelectionCallback(BatchSessionViewModel viewModel, int index, BatchResultRow state, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Uri; any other type throws ClassCastException.
        Uri resultUri = (Uri) value;
        switch (mode) {
            case 0:
                viewModel.replaceItem(index,
                        BatchResultRow.copy(state, null, null, null, resultUri.toString(), null, 0L, null, 239));
                break;
            default:
                viewModel.replaceItem(index,
                        BatchResultRow.copy(state, null, null, SaveState.Pending, null, null, 0L, null, 135));
                break;
        }
        return ud.o_2.a;
    }
}
