/*
 * A two-argument callback that saves recovered content through DraftHelpers.saveRecoveredBytes.
 * With classId 0 the first argument is text, which is encoded as UTF-8 and saved as "text/plain"
 * with the message "Recovered text saved". Any other classId treats the first argument as a byte
 * array and saves it as "application/zip" with "Recovered ZIP saved". In both cases the second
 * argument is the file name. The view model, key, recorder handle and six mutable states are
 * passed along unchanged in a fixed order.
 */
package app.viewer3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class RecoveredFileSaver implements Function2 {
    public final int classId;
    public final androidx.compose.runtime.MutableState $scope;
    public final androidx.compose.runtime.MutableState $onSaved;
    public final androidx.compose.runtime.MutableState $onFailed;
    public final androidx.compose.runtime.MutableState $onProgress;
    public final androidx.compose.runtime.MutableState $onComplete;
    public final ViewerViewModel $viewModel;
    public final androidx.compose.runtime.MutableState $saveLauncher;
    public final SalvageOwnerKey $settings;
    public final RecorderHandle $fileStore;

    /**
     * The parameter order differs from the field order: the six mutable states map to
     * $saveLauncher, $scope, $onSaved, $onFailed, $onProgress and $onComplete, in that order.
     */
    public RecoveredFileSaver(ViewerViewModel viewModel, SalvageOwnerKey salvageOwnerKey, RecorderHandle recorderHandle, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, int i) {
        this.classId = i;
        this.$viewModel = viewModel;
        this.$settings = salvageOwnerKey;
        this.$fileStore = recorderHandle;
        this.$saveLauncher = mutableState;
        this.$scope = mutableState2;
        this.$onSaved = mutableState3;
        this.$onFailed = mutableState4;
        this.$onProgress = mutableState5;
        this.$onComplete = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId decides how the first argument is cast, so a mismatch between classId and the
        // argument type fails with a ClassCastException before anything is saved.
        int i = this.classId;
        String name = (String) obj2;
        ViewerViewModel viewModelW = this.$viewModel;
        SalvageOwnerKey salvageOwnerKey = this.$settings;
        RecorderHandle recorderHandle = this.$fileStore;
        androidx.compose.runtime.MutableState mutableState = this.$onProgress;
        androidx.compose.runtime.MutableState mutableState2 = this.$onComplete;
        androidx.compose.runtime.MutableState mutableState3 = this.$scope;
        androidx.compose.runtime.MutableState mutableState4 = this.$onSaved;
        androidx.compose.runtime.MutableState mutableState5 = this.$saveLauncher;
        androidx.compose.runtime.MutableState mutableState6 = this.$onFailed;
        switch (i) {
            case 0:
                String text = (String) obj;
                // Null text or name fails here, before any bytes are produced or any save begins.
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(name, "name");
                // UTF-8 can give more bytes than characters; for example, "é" becomes two bytes.
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The six states are passed as saveLauncher, scope, onSaved, onFailed, onProgress,
                // onComplete, which is not the order of the local variable numbering.
                DraftHelpers.saveRecoveredBytes(viewModelW, salvageOwnerKey, recorderHandle, mutableState5, mutableState3, mutableState4, mutableState6, mutableState, mutableState2, bytes, name, "text/plain", "Recovered text saved");
                break;
            default:
                byte[] bytes2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes2, "bytes");
                Intrinsics.checkNotNullParameter(name, "name");
                // The bytes are passed unchanged; only the MIME type and the message differ from
                // the text case.
                DraftHelpers.saveRecoveredBytes(viewModelW, salvageOwnerKey, recorderHandle, mutableState5, mutableState3, mutableState4, mutableState6, mutableState, mutableState2, bytes2, name, "application/zip", "Recovered ZIP saved");
                break;
        }
        return Unit.INSTANCE;
    }
}
