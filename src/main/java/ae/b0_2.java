package ae;

import kotlin.jvm.internal.TypeIntrinsics;

/** Function arity checks, handing on to kotlin.jvm.internal.TypeIntrinsics. */
public final class b0_2 {

    private b0_2() {
    }

    public static Object b(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
