/*
 * Handles a picker result by restarting the batch session under the String held in
 * $isAddOperation. $type 0 takes a list of files and starts a ViewerContinuation. Any other type
 * takes a single nullable Uri and starts a PipelineContinuation. Both pass the expect-video flag
 * along.
 */
package app.scan2;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImportHandler implements Function1 {
    public final boolean $expectVideo1;
    public final MutableState $isAddOperation;
    public final BatchSessionViewModel $viewModel;
    public final int $type;

    public ImportHandler(BatchSessionViewModel batchSessionViewModel, boolean expectVideo, MutableState mutableState, int i) {
        this.$type = i;
        this.$viewModel = batchSessionViewModel;
        this.$expectVideo1 = expectVideo;
        this.$isAddOperation = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0: {
                List files = (List) obj;
                Intrinsics.checkNotNullParameter(files, "it");
                MutableState mutableState = this.$isAddOperation;
                // The pending string is read and cleared before the input is checked. An empty
                // result therefore still consumes it, and a later result cannot reuse a stale
                // value.
                String o = (String) mutableState.getValue();
                mutableState.setValue(null);
                if (!files.isEmpty() && o != null) {
                    BatchSessionViewModel vm = this.$viewModel;
                    boolean z = this.$expectVideo1;
                    vm.restart(o, new ViewerContinuation(files, vm, z, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri input = (Uri) obj;
                MutableState mutableState = this.$isAddOperation;
                String o = (String) mutableState.getValue();
                mutableState.setValue(null);
                // A null Uri or a missing pending string skips the restart, but the string has
                // already been cleared.
                if (input != null && o != null) {
                    BatchSessionViewModel vm = this.$viewModel;
                    boolean z = this.$expectVideo1;
                    vm.restart(o, new PipelineContinuation(vm, input, z, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
