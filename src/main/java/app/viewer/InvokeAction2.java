/*
 * Zero-argument callback that passes its stored Integer to the handler and returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class InvokeAction2 implements Function0 {
    public final int kind;
    public final ResetActionLambda handler;
    public final Integer value;

    public InvokeAction2(ResetActionLambda handler, Integer value, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both kinds make the same call, so kind does not change behaviour.
        switch (this.kind) {
            case 0: {
                // value is passed on as stored, including null, because the constructor does not
                // check it.
                this.handler.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                this.handler.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
