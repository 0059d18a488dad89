package ae;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter under the name the code uses; c is the function delegate. */
public interface h_2 extends FunctionAdapter {

    Function c();

    @Override
    default Function getFunctionDelegate() {
        return c();
    }
}
