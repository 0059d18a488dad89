/*
 * Suspend lambda that combines a list and a set by passing them to AppUtils.pickPreferredRows and
 * returning its result without suspending.
 */
package app.ui5;

import app.mapping.AppUtils;
import java.util.List;
import java.util.Set;

public final class CombineCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List rows;
    public Set keys;

    public CombineCoroutine() {
        super(3, null);
    }

    public CombineCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Each call builds a new instance with the given continuation and stores both arguments on it,
     * so the receiving instance's own fields are never changed and calls stay separate.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Set set = (Set) obj2;
        CombineCoroutine combineCoroutine = new CombineCoroutine(3, (kotlin.coroutines.Continuation) obj3);
        combineCoroutine.rows = list;
        combineCoroutine.keys = set;
        return combineCoroutine.invokeSuspend(kd.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.rows;
        Set set = this.keys;
        // w7.u_2.u0 is applied to the incoming result before rows and keys are used.
        w7.u_2.u0(obj);
        return AppUtils.pickPreferredRows(list, set);
    }
}
