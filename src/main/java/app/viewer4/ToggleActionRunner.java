/*
 * Runs ActionUtils.ingestState2 over seven captured state holders, with the final flag true when
 * act is 0 and false for any other act value. The holders are passed in the order they were given
 * to the constructor, and nothing else happens before Unit is returned.
 */
package app.viewer4;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;

public final class ToggleActionRunner implements Function0 {
    public final int act;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableLongState stateE;
    public final MutableState stateF;
    public final MutableIntState stateG;

    /**
     * The long state comes fifth and the int state seventh, which is the same order in which
     * ingestState2 receives them. The act value comes last.
     */
    public ToggleActionRunner(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableLongState cacheSizeSource, MutableState mutableState5, MutableIntState mutableIntState, int i) {
        this.act = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = cacheSizeSource;
        this.stateF = mutableState5;
        this.stateG = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.act) {
            case 0:
                ActionUtils.ingestState2(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, true);
                break;
            // Any act other than 0, not only 1, takes this branch.
            default:
                ActionUtils.ingestState2(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
