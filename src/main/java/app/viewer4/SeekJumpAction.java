/*
 * Jumps a position by a fixed step. On invoke it reads the current callback from a state holder
 * and calls it with the stored long value moved back by 10000 when act is 0, or forward by 10000
 * for any other act.
 */
package app.viewer4;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;

public final class SeekJumpAction implements Function0 {
    public final int act;
    public final MutableState callbackState;
    public final MutableLongState positionState;

    public SeekJumpAction(MutableState mutableState, MutableLongState cacheSizeSource, int i) {
        this.act = i;
        this.callbackState = mutableState;
        this.positionState = cacheSizeSource;
    }

    @Override
    public final Object invoke() {
        switch (this.act) {
            case 0:
                ((Function1) this.callbackState.getValue()).invoke(Long.valueOf(this.positionState.getLongValue() - 10000L));
                break;
            default:
                ((Function1) this.callbackState.getValue()).invoke(Long.valueOf(this.positionState.getLongValue() + 10000L));
                break;
        }
        return Unit.INSTANCE;
    }
}
