/*
 * Singleton zero-argument function reference whose invoke calls HttpUtil.checkMailActive and
 * returns Unit, so the call can be passed wherever a Function0 is expected.
 */
package app.document2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckMailActiveFunction extends FunctionReferenceImpl implements Function0 {
    public static final CheckMailActiveFunction INSTANCE = new CheckMailActiveFunction(0, HttpUtil.class, "checkMailActive", "checkMailActive()V", 1);

    @Override
    public final Object invoke() {
        HttpUtil.checkMailActive();
        return Unit.INSTANCE;
    }

    public CheckMailActiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
