/*
 * Each collect builds a fresh wrapper around the caller's collector and collects delegate into it
 * with the caller's continuation. The result is passed through when it is the suspension marker
 * and otherwise replaced by Unit, so collect works both when delegate finishes at once and when it
 * suspends. Which wrapper class and which variant number it gets depends only on role.
 */
package app.billing2;

import app.ui.StateMachineCollector;
import database.ReadyAwaitCont;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the delegate flow through the collector variant selected by role.
public final class StepFlow implements Flow {
    /**
     * Roles 0 to 3 use ConfigReader variants 0 to 3, roles 4, 5 and 6 use ConfigReader 5, 6 and 8,
     * roles 7 and 8 use ReadyAwaitCont 2 and 3, role 9 uses StateMachineCollector, roles 10 to 12
     * use ReadyAwaitCont 5 to 7, and any other role uses ReadyAwaitCont 11.
     */
    public final int role;
    public final Flow delegate;

    public StepFlow(Flow delegate, int role) {
        this.role = role;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is made on each call, so no wrapper state carries over from one collection
        // to the next.
        switch (role) {
            case 0: {
                var wrap = new ConfigReader(collector, 0);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 1: {
                var wrap = new ConfigReader(collector, 1);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 2: {
                var wrap = new ConfigReader(collector, 2);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 3: {
                var wrap = new ConfigReader(collector, 3);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 4: {
                // Role and variant numbers part ways from here: role 4 passes 5 to ConfigReader,
                // and ConfigReader variants 4 and 7 are never built in this class.
                var wrap = new ConfigReader(collector, 5);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 5: {
                var wrap = new ConfigReader(collector, 6);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 6: {
                var wrap = new ConfigReader(collector, 8);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 7: {
                var wrap = new ReadyAwaitCont(collector, 2);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 8: {
                var wrap = new ReadyAwaitCont(collector, 3);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 9: {
                // Role 9 alone uses StateMachineCollector, built with 4, a new ae.v_2 made with 0,
                // and the collector last.
                var wrap = new StateMachineCollector(4, new ae.v_2(0), collector);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 10: {
                var wrap = new ReadyAwaitCont(collector, 5);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 11: {
                var wrap = new ReadyAwaitCont(collector, 6);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            case 12: {
                var wrap = new ReadyAwaitCont(collector, 7);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
            default: {
                // Any other role, including negatives and values above 12, lands here with variant
                // 11 instead of failing.
                var wrap = new ReadyAwaitCont(collector, 11);
                Object result = delegate.collect(wrap, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? result : Unit.INSTANCE;
            }
        }
    }
}
