/*
 * Click handler that starts a file pick for one batch result row, but only when the view model
 * reports a savable key.
 */
package app.scan2;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import app.review.SafeLauncher;
import androidx.compose.runtime.MutableState;

public final class PickFileAction implements Function0 {
    public final BatchSessionViewModel viewModel;
    public final BatchResultRow row;
    public final SafeLauncher launcher;
    public final boolean imagesOnly;
    public final MutableState pickedName;
    public final MutableState pickedKey;

    public PickFileAction(BatchSessionViewModel viewModel, BatchResultRow row, SafeLauncher launcher, boolean imagesOnly, MutableState pickedName, MutableState pickedKey) {
        this.viewModel = viewModel;
        this.row = row;
        this.launcher = launcher;
        this.imagesOnly = imagesOnly;
        this.pickedName = pickedName;
        this.pickedKey = pickedKey;
    }

    @Override
    public final Object invoke() {
        String key = this.viewModel.savableKeyOrNull();
        // A null key makes the click do nothing: no state changes and no picker opens.
        if (key != null) {
            String input = this.row.input;
            // Both states are written before the launch, so they already hold this row's name and
            // key when the launcher runs.
            this.pickedName.setValue(input);
            this.pickedKey.setValue(key);
            // A single MIME filter: images only when imagesOnly is set, otherwise any type.
            String[] mimeTypes = {this.imagesOnly ? "image/*" : "*/*"};
            this.launcher.launchSafely(mimeTypes);
        }
        return Unit.INSTANCE;
    }
}
