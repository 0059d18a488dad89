/*
 * A Flow that re-collects one upstream FlowSource through a wrapping collector picked by
 * caseIndex. collect builds the wrapper around the downstream FlowCollector and hands it to
 * upstream.collect with the same continuation. It returns the suspension marker unchanged when
 * upstream suspends, and Unit otherwise. Three wrapper families are used: ConfigReader with a
 * numeric selector, ActionId and ConditionalRule. The selector given to each wrapper is not the
 * caseIndex itself, so the two numbers must not be assumed equal.
 */
package database;

import app.billing2.ConfigReader;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowSource;
import app.kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingFlow implements Flow {
    /**
     * Chooses the wrapper and its selector in collect, and values past 25 all fall to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * The single source that every case collects from. This flow keeps no state beyond the wrapper
     * it builds for each collect.
     */
    public final FlowSource upstream;

    public DelegatingFlow(FlowSource upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            // Cases 0 through 8 map in order to ConfigReader selectors 11 through 19, so the
            // selector is caseIndex plus 11; case 4, for example, uses 15.
            case 0: {
                ConfigReader collector = new ConfigReader(flowCollector, 11);
                Object result = this.upstream.collect(collector, continuation);
                // Passing COROUTINE_SUSPENDED back tells the caller this collect has not finished
                // yet, and any other upstream result is replaced by Unit.
                return result == coroutineSingletons ? result : unit;
            }
            case 1: {
                ConfigReader collector = new ConfigReader(flowCollector, 12);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 2: {
                ConfigReader collector = new ConfigReader(flowCollector, 13);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 3: {
                ConfigReader collector = new ConfigReader(flowCollector, 14);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 4: {
                ConfigReader collector = new ConfigReader(flowCollector, 15);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 5: {
                ConfigReader collector = new ConfigReader(flowCollector, 16);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 6: {
                ConfigReader collector = new ConfigReader(flowCollector, 17);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 7: {
                ConfigReader collector = new ConfigReader(flowCollector, 18);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 8: {
                ConfigReader collector = new ConfigReader(flowCollector, 19);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            // Cases 9 and 10 swap order: case 9 uses ActionId 1 and case 10 uses ActionId 0.
            case 9: {
                ActionId collector = new ActionId(flowCollector, 1);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 10: {
                ActionId collector = new ActionId(flowCollector, 0);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            // Cases 11 through 18 use ActionId 3 through 10, which is caseIndex minus 8, so case
            // 14 uses 6.
            case 11: {
                ActionId collector = new ActionId(flowCollector, 3);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 12: {
                ActionId collector = new ActionId(flowCollector, 4);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 13: {
                ActionId collector = new ActionId(flowCollector, 5);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 14: {
                ActionId collector = new ActionId(flowCollector, 6);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 15: {
                ActionId collector = new ActionId(flowCollector, 7);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 16: {
                ActionId collector = new ActionId(flowCollector, 8);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 17: {
                ActionId collector = new ActionId(flowCollector, 9);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 18: {
                ActionId collector = new ActionId(flowCollector, 10);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            // Case 19 fills the gap with ActionId 2, and case 20 continues the run with ActionId
            // 11.
            case 19: {
                ActionId collector = new ActionId(flowCollector, 2);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 20: {
                ActionId collector = new ActionId(flowCollector, 11);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            // Case 21 goes back to ConfigReader, with selector 29 rather than the next value after
            // the 11 to 19 run.
            case 21: {
                ConfigReader collector = new ConfigReader(flowCollector, 29);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            // Cases 22 through 24 use ActionId 12 through 14, which is caseIndex minus 10.
            case 22: {
                ActionId collector = new ActionId(flowCollector, 12);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 23: {
                ActionId collector = new ActionId(flowCollector, 13);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            case 24: {
                ActionId collector = new ActionId(flowCollector, 14);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            // Case 25 uses ConditionalRule 0. Every other value, including negatives, reaches the
            // default branch with ConditionalRule 1.
            case 25: {
                ConditionalRule collector = new ConditionalRule(flowCollector, 0);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
            default: {
                ConditionalRule collector = new ConditionalRule(flowCollector, 1);
                Object result = this.upstream.collect(collector, continuation);
                return result == coroutineSingletons ? result : unit;
            }
        }
    }
}
