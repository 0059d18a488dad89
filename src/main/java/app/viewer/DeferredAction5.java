/*
 * Runs one of two deferred actions, and each one hands a freshly built object to
 * $onOutputCallback. Variant 0 packs the current values of two Compose states and $pageIndex into
 * VideoEncodeOptions. Variant 1 first sets $callbackChanged to true and then passes the states and
 * $pageIndex to a new TaskDispatcher.
 */
package app.viewer;

import app.document2.EncodeSetting;
import app.document2.VideoEncodeOptions;
import app.ledger.TaskDispatcher;

public final class DeferredAction5 implements kotlin.jvm.functions.Function0 {
    public final int $variant;
    public final kotlin.jvm.functions.Function1 $onOutputCallback;
    public final androidx.compose.runtime.MutableState $callbackChanged;
    public final Long $pageIndex;
    public final androidx.compose.runtime.MutableState $savedCallback;

    /**
     * The two constructors differ only in parameter order: passing the MutableState second selects
     * variant 1, and passing the Long second selects variant 0.
     */
    public DeferredAction5(kotlin.jvm.functions.Function1 onOutputCallback, androidx.compose.runtime.MutableState callbackChanged, Long pageIndex, androidx.compose.runtime.MutableState savedCallback) {
        this.$variant = 1;
        this.$onOutputCallback = onOutputCallback;
        this.$callbackChanged = callbackChanged;
        this.$pageIndex = pageIndex;
        this.$savedCallback = savedCallback;
    }

    public DeferredAction5(kotlin.jvm.functions.Function1 onOutputCallback, Long pageIndex, androidx.compose.runtime.MutableState callbackChanged, androidx.compose.runtime.MutableState savedCallback) {
        this.$variant = 0;
        this.$onOutputCallback = onOutputCallback;
        this.$pageIndex = pageIndex;
        this.$callbackChanged = callbackChanged;
        this.$savedCallback = savedCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0: {
                // Here $callbackChanged must hold a Number and $savedCallback an EncodeSetting, or
                // the casts throw ClassCastException.
                VideoEncodeOptions videoEncodeOptions = new VideoEncodeOptions(((Number) this.$callbackChanged.getValue()).intValue(), (EncodeSetting) this.$savedCallback.getValue(), this.$pageIndex);
                this.$onOutputCallback.invoke(videoEncodeOptions);
                break;
            }
            default: {
                androidx.compose.runtime.MutableState callbackChanged = this.$callbackChanged;
                // The flag is written before TaskDispatcher is built, so the dispatcher already
                // receives a state that reads true.
                callbackChanged.setValue(Boolean.TRUE);
                TaskDispatcher taskDispatcher = new TaskDispatcher(this.$pageIndex, callbackChanged, this.$savedCallback, 24);
                this.$onOutputCallback.invoke(taskDispatcher);
                break;
            }
        }
        return ud.o_2.a;
    }
}
