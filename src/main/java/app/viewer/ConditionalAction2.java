/*
 * Runs a stored callback only while a shared integer state holds a fixed value; every classId
 * branch applies the same test.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

public final class ConditionalAction2 implements Function0 {
    public final int classId;
    /**
     * The value the counter must equal; the callback itself is held in $action.
     */
    public final int action;
    public final Function0 $action;
    public final MutableIntState $counter;

    public ConditionalAction2(int action, Function0 onAction, MutableIntState counter, int classId) {
        this.classId = classId;
        this.action = action;
        this.$action = onAction;
        this.$counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // If the counter holds another value, for example counter 3 against action 2,
                // nothing runs and Unit is still returned.
                if ($counter.getIntValue() == action) {
                    $action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if ($counter.getIntValue() == action) {
                    $action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if ($counter.getIntValue() == action) {
                    $action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
