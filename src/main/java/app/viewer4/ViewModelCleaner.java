/*
 * Cancels one piece of background work on a CsvEditorState, chosen by variant: 0 cancels pending
 * clipboard work, 1 the loader, and any other value the exporter.
 */
package app.viewer4;

public final class ViewModelCleaner implements f1.c0_2 {
    public final int variant;
    public final CsvEditorState viewModel;

    public ViewModelCleaner(CsvEditorState viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void a() {
        switch (variant) {
            case 0:
                ((JobSlot) viewModel.clipboard.job).cancelPending();
                return;
            case 1:
                viewModel.loader.cancel();
                return;
            default:
                viewModel.exporter.cancel();
                return;
        }
    }
}
