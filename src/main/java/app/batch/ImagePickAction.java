/*
 * Click handler that starts a file pick for a batch row, but only while the session reports an
 * idle key.
 */
package app.batch;

import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ImagePickAction implements Function0 {

	public final BatchSessionViewModel session;
	public final BatchResultRow entry;
	public final ActivityLauncher picker;
	public final boolean allowMultiple;
	public final MutableState nameState;
	public final MutableState mimeState;

	public ImagePickAction(BatchSessionViewModel batchSessionViewModel, BatchResultRow batchResultRow, ActivityLauncher activityLauncher, boolean allowMultiple, MutableState nameState, MutableState mimeState) {
		this.session = batchSessionViewModel;
		this.entry = batchResultRow;
		this.picker = activityLauncher;
		this.allowMultiple = allowMultiple;
		this.nameState = nameState;
		this.mimeState = mimeState;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// A null key makes this a no-op. Otherwise the row's input and the key are stored into the
		// two states before the picker launches.
		String currentKeyIfIdle = this.session.currentKeyIfIdle();
		if (currentKeyIfIdle != null) {
			this.nameState.setValue(this.entry.input);
			this.mimeState.setValue(currentKeyIfIdle);
			String[] strArr = new String[1];
			strArr[0] = this.allowMultiple ? "image/*" : "*/*";
			this.picker.launch(strArr);
		}
		return Unit.INSTANCE;
	}
}
