/*
 * Adapts ViewerViewModel to ActionRunner: run forwards the LicenseTier and its continuation to
 * viewModel.execute, with true as the second argument, and returns the result.
 */
package app.viewer3;

import app.document3.LicenseTier;

public final class ScanDelegate implements ActionRunner {
    public final ViewerViewModel viewModel;

    public ScanDelegate(ViewerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object run(LicenseTier lic, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        return viewModel.execute(lic, true, $completion);
    }
}
