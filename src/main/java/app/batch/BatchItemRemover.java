package app.batch;

import app.functions.TwoArgFunction;
import app.opener.ReopenViewModel;
import app.result.ResultUtils;

/**
 * Coroutine body keyed by label. Label 0 removes the item by id; label 1 and above discard it
 * instead.
 */
public final class BatchItemRemover extends rd.i_2 implements TwoArgFunction {

    public final int label;

    public final String itemId;
    public final ReopenViewModel store;

    public Object scope;

    @Override
    public final Object n(Object p1, Object p2) {
        int n = label;
        ke.x_2 coroutineScope = (ke.x_2) p1;
        pd.c_2 continuation = (pd.c_2) p2;
        switch (n) {
        case 0: {

            // n has r build a fresh copy for the given continuation and runs it at once with the
            // fixed value.
            BatchItemRemover viewer = (BatchItemRemover) r(coroutineScope, continuation);
            kd.o_2 unit = kd.o_2.a;
            viewer.t(unit);

            return unit;
        }
        case 1: {

            BatchItemRemover viewer = (BatchItemRemover) r(coroutineScope, continuation);
            kd.o_2 unit = kd.o_2.a;
            viewer.t(unit);

            return unit;
        }
        default: {

            BatchItemRemover viewer = (BatchItemRemover) r(coroutineScope, continuation);
            kd.o_2 unit = kd.o_2.a;
            viewer.t(unit);

            return unit;
        }
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        switch (label) {
        case 0: {

            BatchItemRemover viewer = new BatchItemRemover(store, itemId, continuation, 0);
            // The scope is stored on the copy rather than on this instance, so concurrent runs
            // don't overwrite each other.
            viewer.scope = obj;
            return viewer;
        }
        case 1: {

            BatchItemRemover viewer = new BatchItemRemover(store, itemId, continuation, 1);
            viewer.scope = obj;
            return viewer;
        }
        default: {

            // Labels above 1 become 2, which t handles exactly like label 1.
            BatchItemRemover viewer = new BatchItemRemover(store, itemId, continuation, 2);
            viewer.scope = obj;
            return viewer;
        }
        }
    }

    @Override
    public final Object t(Object res) {
        switch (label) {
        case 0: {

            ke.x_2 coroutineScope = (ke.x_2) scope;

            ResultUtils.u0(res);

            // Failures are swallowed, the result is not used.
            try {
                store.repository().remove(itemId);
            } catch (Throwable th) {
                ResultUtils.H(th);
            }

            return kd.o_2.a;
        }
        case 1: {

            ke.x_2 coroutineScope = (ke.x_2) scope;

            ResultUtils.u0(res);

            // A failed discard is swallowed the same way as a failed removal in label 0.
            try {
                store.repository().discard(itemId);
            } catch (Throwable th) {
                ResultUtils.H(th);
            }

            return kd.o_2.a;
        }
        default: {

            ke.x_2 coroutineScope = (ke.x_2) scope;

            ResultUtils.u0(res);

            try {
                store.repository().discard(itemId);
            } catch (Throwable th) {
                ResultUtils.H(th);
            }

            return kd.o_2.a;
        }
        }
    }

    public BatchItemRemover(ReopenViewModel store, String itemId, pd.c_2 continuation, int n) {

        super(2, continuation);

        label = n;
        this.store = store;
        this.itemId = itemId;
    }
}
