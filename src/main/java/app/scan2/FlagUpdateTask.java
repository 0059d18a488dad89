/*
 * Reads a boolean flag from a Compose state through BatchConvertKt.readFlag and passes it, with
 * the stored BatchEntry, to a two-argument callback. Both $switch branches run the same steps.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagUpdateTask implements Function0 {
    public final int $switch;
    public final Function2 $callback;
    public final BatchEntry $connector;
    public final androidx.compose.runtime.MutableState $state$delegate;

    public FlagUpdateTask(Function2 function2, BatchEntry batchEntry, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$switch = i;
        this.$callback = function2;
        this.$connector = batchEntry;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                {
                    // The flag is read at invoke time, so the callback gets the state's current
                    // value, not the one present when the task was built.
                    Boolean flag = BatchConvertKt.readFlag(this.$state$delegate);
                    this.$callback.invoke(this.$connector, flag);
                    break;
                }
            default:
                {
                    Boolean flag = BatchConvertKt.readFlag(this.$state$delegate);
                    this.$callback.invoke(this.$connector, flag);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
