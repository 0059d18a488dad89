/*
 * Wraps a string value with two callbacks and, when invoked with no arguments, fires both in an
 * order picked by the variant number, then returns Unit so it can serve as a no-argument Kotlin
 * function.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class CallbackChain implements Function0 {
    public final int variant;

    public final Function0 onDone;

    public final Function1 onValue;

    public final String value;

    public CallbackChain(String value, Function0 onDone, Function1 onValue) {
        // The three-argument constructor fixes variant at 9, which no case label matches, so
        // instances built this way take the default branch and call onDone before onValue.
        this.variant = 9;
        this.onDone = onDone;
        this.onValue = onValue;
        this.value = value;
    }

    /**
     * Any variant from 0 to 8 gives value-first order; every other int, negatives included, falls
     * to the default branch.
     */
    public CallbackChain(String value, Function0 onDone, Function1 onValue, int variant) {

        this.variant = variant;
        this.onValue = onValue;
        this.value = value;
        this.onDone = onDone;
    }

    // The default variant runs onDone before passing the value on; all others pass the value first.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 1:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 2:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 3:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 4:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 5:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 6:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 7:
                onValue.invoke(value);
                onDone.invoke();
                break;
            case 8:
                onValue.invoke(value);
                onDone.invoke();
                break;
            default:
                onDone.invoke();
                onValue.invoke(value);
                break;
        }
        // Whatever the callbacks return is discarded; callers only ever get Unit.
        return Unit.INSTANCE;
    }
}
