/*
 * An action that reports a tool selection together with two flags. On invoke it reads the left and
 * right MutableState values through ScanTools. It then passes the ToolSelection key, left and
 * right, in that order, to the stored three-argument callback. Both $variant values run the same
 * steps and return Unit.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ResultCallbackAction implements Function0 {
    public final Function3 $resultCallback;
    public final androidx.compose.runtime.MutableState $rightFlag;
    public final ToolSelection $stateKey;
    public final androidx.compose.runtime.MutableState $leftFlag;
    public final int $variant;

    public ResultCallbackAction(Function3 f, ToolSelection stateKey, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
            int variant) {
        this.$variant = variant;
        this.$resultCallback = f;
        this.$stateKey = stateKey;
        // The third constructor argument feeds the left flag and the fourth feeds the right flag.
        this.$leftFlag = mutableState;
        this.$rightFlag = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    // The flags are read at each invocation rather than at construction, so the
                    // callback receives their current values.
                    Boolean left = ScanTools.readLeftFlag(this.$leftFlag);
                    Boolean right = ScanTools.readRightFlag(this.$rightFlag);
                    this.$resultCallback.invoke(this.$stateKey, left, right);
                    break;
                }
            default:
                {
                    Boolean left = ScanTools.readLeftFlag(this.$leftFlag);
                    Boolean right = ScanTools.readRightFlag(this.$rightFlag);
                    this.$resultCallback.invoke(this.$stateKey, left, right);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
