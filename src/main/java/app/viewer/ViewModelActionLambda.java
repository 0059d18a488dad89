/*
 * Runs one fixed state change on a SpreadsheetViewState, chosen by the mode given at construction,
 * so one class can serve as several no-argument UI callbacks. Every mode only writes view model
 * state and returns ud.o_2.a.
 */
package app.viewer;

public final class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final SpreadsheetViewState viewModel;

    public ViewModelActionLambda(SpreadsheetViewState viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 3 set and clear hasUnsavedChanges. Modes 4 and 5 set and clear the dirty
        // flag. Modes 1, 2 and 8 each clear one value. Any other mode runs the default branch.
        switch (mode) {
            case 0:
                this.viewModel.hasUnsavedChanges.setValue(Boolean.TRUE);
                break;
            case 1:
                this.viewModel.setLoadError(null);
                break;
            case 2:
                this.viewModel.setSelectedRow(null);
                break;
            case 3:
                this.viewModel.hasUnsavedChanges.setValue(Boolean.FALSE);
                break;
            case 4:
                {
                    // Marking dirty also clears exportError in the same call.
                    SpreadsheetViewState loadResult1 = this.viewModel;
                    loadResult1.setDirty(true);
                    loadResult1.exportError.setValue(null);
                    break;
                }
            case 5:
                this.viewModel.setDirty(false);
                break;
            case 6:
                {
                    SpreadsheetViewState loadError1 = this.viewModel;
                    // Becoming busy also clears statusText.
                    loadError1.setBusy(true);
                    loadError1.statusText.setValue(null);
                    break;
                }
            case 7:
                {
                    SpreadsheetViewState sheetFilter = this.viewModel;
                    // Toggles canExport. The second isCanExport call runs after the write, so
                    // rangeText is copied into sheetFilter only when isCanExport reports true
                    // after the toggle.
                    boolean z = !sheetFilter.isCanExport();
                    sheetFilter.canExport.setValue(z);
                    if (sheetFilter.isCanExport()) {
                        String rangeText = (String) sheetFilter.rangeText.getValue();
                        le.k_2.g(rangeText, "<set-?>");
                        sheetFilter.sheetFilter.setValue(rangeText);
                    }
                    return ud.o_2.a;
                }
            case 8:
                this.viewModel.setLoadResult(null);
                break;
            default:
                {
                    SpreadsheetViewState selectedRow = this.viewModel;
                    // Sets frozenHeader and clears pendingWrite together.
                    selectedRow.frozenHeader.setValue(Boolean.TRUE);
                    selectedRow.pendingWrite.setValue(null);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
