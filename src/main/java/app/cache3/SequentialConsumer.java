package app.cache3;

import core.Unit;
import app.functions.OneArgFunction;

/**
 * Calls first and then second with the same argument, and always returns Unit. Both mode values
 * behave the same.
 */
public final class SequentialConsumer implements OneArgFunction {

    public final int mode;
    public final OneArgFunction first;
    public final OneArgFunction second;

    public SequentialConsumer(OneArgFunction first, OneArgFunction second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
