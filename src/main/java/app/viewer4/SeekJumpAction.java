/*
 * Seek action that reads the current position and hands the callback held in callbackState a
 * target 10000 before it when act is 0, or 10000 after it for any other act.
 */
package app.viewer4;

import app.compose.runtime.CacheSizeSource;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;

public final class SeekJumpAction implements Function0 {
    public final int act;
    public final MutableState callbackState;
    public final CacheSizeSource positionState;

    public SeekJumpAction(MutableState mutableState, CacheSizeSource cacheSizeSource, int i) {
        this.act = i;
        this.callbackState = mutableState;
        this.positionState = cacheSizeSource;
    }

    @Override
    public final Object invoke() {
        switch (this.act) {
            case 0:
                ((Function1) this.callbackState.getValue()).invoke(Integer.valueOf(this.positionState.getIntValue() - 10000));
                break;
            default:
                ((Function1) this.callbackState.getValue()).invoke(Integer.valueOf(this.positionState.getIntValue() + 10000));
                break;
        }
        return Unit.INSTANCE;
    }
}
