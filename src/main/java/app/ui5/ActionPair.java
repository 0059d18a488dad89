/*
 * Combines two no-argument functions into one. `invoke` calls `first` and then `second`, always in
 * that order, and returns a result chosen by `kind`. Every kind other than 4 discards both results
 * and returns Unit.INSTANCE, including values outside 0 to 28 that reach the default branch. Kind
 * 4 returns a kotlin.Pair holding the first result and then the second.
 */
package app.ui5;

import kotlin.Pair;
import app.core.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionPair implements Function0 {
    /**
     * Selects only the shape of the return value; the call order is the same for every value. Like
     * the two functions, it is set once in the constructor and never changed.
     */
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * The constructor takes the kind as its last argument, unlike the field order. Neither
     * function is checked for null, so a null one fails only when invoke reaches it.
     */
    public ActionPair(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Nothing here catches exceptions, so if `first` throws, `second` is not called and the
        // exception leaves invoke.
        switch (this.kind) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            // This is the only case that keeps the results. For example, if first returns "a" and
            // second returns 3, the result is Pair("a", 3). Callers using kind 4 must cast the
            // Object result to Pair; every other kind gives Unit.
            case 4:
                Object field = this.first.invoke();
                Object obj = this.second.invoke();
                return new kotlin.Pair(field, obj);
            case 5:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 6:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 7:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 8:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 9:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 10:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 11:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 12:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 13:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 14:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 15:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 16:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 17:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 18:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 19:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 20:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 21:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 22:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 23:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 24:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 25:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 26:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 27:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 28:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            // Negative values and values above 28 land here and behave like the numbered Unit
            // cases.
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
