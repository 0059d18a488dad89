/*
 * A no-argument function that moves a LazyCountAndMap's count by one, in the direction fixed by
 * step at construction.
 */
package document.render;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class CounterStepper implements Function0 {
    public final int step;
    public final LazyCountAndMap counter;

    public CounterStepper(LazyCountAndMap counter, int step) {
        this.step = step;
        this.counter = counter;
    }

    /** Mode 0 decrements the count, any other mode increments it. */
    @Override
    public final Object invoke() {
        switch (this.step) {
            default:
                LazyCountAndMap undecorated = this.counter;
                // No bound applies: Integer.MAX_VALUE plus one wraps to Integer.MIN_VALUE, and
                // decrements go below zero freely. The count is read through getCount() but
                // written to countLazy directly.
                int next = undecorated.getCount() + 1;
                undecorated.countLazy.setValue(next);
                break;
            case 0:
                LazyCountAndMap paned = this.counter;
                int previous = paned.getCount() - 1;
                paned.countLazy.setValue(previous);
                break;
        }
        return Unit.INSTANCE;
    }
}
