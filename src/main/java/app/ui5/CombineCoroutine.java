package app.ui5;

import app.mapping.AppUtils;
import java.util.List;
import java.util.Set;

public final class CombineCoroutine extends rd.i_2 implements zd.f_2 {
    public List rows;
    public Set keys;

    /**
     * Has arity 3 and no continuation. f builds a new instance for every call, and that new
     * instance carries the rows, keys and continuation.
     */
    public CombineCoroutine() {
        super(3, null);
    }

    public CombineCoroutine(int i, pd.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Set set = (Set) obj2;
        CombineCoroutine combineCoroutine = new CombineCoroutine(3, (pd.c_2) obj3);
        combineCoroutine.rows = list;
        combineCoroutine.keys = set;
        return combineCoroutine.t(kd.o_2.a);
    }

    @Override
    public final Object t(Object obj) {
        List list = this.rows;
        Set set = this.keys;
        w7.u_2.u0(obj);
        // The result is whatever pickPreferredRows returns for the rows and keys given to f.
        return AppUtils.pickPreferredRows(list, set);
    }
}
