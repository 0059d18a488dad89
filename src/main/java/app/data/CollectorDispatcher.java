/*
 * Implements a Flow that collects an upstream flow through one of three wrapping collector types,
 * chosen by the index fixed at construction. Each collect call builds a new wrapper around the
 * caller's collector and hands it to the upstream flow. It then returns the suspension marker if
 * upstream suspended, or VoidValue.INSTANCE once collection finishes. No state is kept between
 * calls, so one instance can be collected many times.
 */
package app.data;

import app.viewer.ThrottleFlow;

import kotlin.coroutines.Continuation;

import outcome.VoidValue;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import suspension.SuspendState;

public final class CollectorDispatcher implements Flow {
   /**
    * Upstream flow, collected afresh on every collect call.
    */
   public final Flow flow;
   /**
    * Selects the wrapper type and the integer code passed to it; 0 to 25 have their own cases, and
    * any other value, negative ones included, takes the default case.
    */
   public final int index;

   public CollectorDispatcher(Flow flow, int index) {
      this.index = index;
      this.flow = flow;
   }

   /**
    * Cases 0 to 8 wrap in ThrottleFlow with code index + 12, e.g. index 3 gives code 15 and index
    * 8 gives code 20. Cases 9 to 20 and 22 to 24 use MappingCollector with codes that do not
    * follow the index. Cases 21, 25 and default use ForwardingCollector with codes 1, 2 and 3.
    */
   @Override
   public Object collect(FlowCollector collector, Continuation completion) {
      Object result;
      switch (this.index) {
         case 0: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 12);
            result = this.flow.collect(downstream, completion);
            // COROUTINE_SUSPENDED must be returned unchanged; replacing it with VoidValue would
            // make the caller treat a collection still in progress as finished.
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            // Any non-suspended upstream result is dropped, so callers see only VoidValue on
            // completion.
            return VoidValue.INSTANCE;
         }
         case 1: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 13);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 2: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 14);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 3: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 15);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 4: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 16);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 5: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 17);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 6: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 18);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 7: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 19);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 8: {
            ThrottleFlow downstream = new ThrottleFlow(collector, 20);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 9: {
            // MappingCollector codes leave the index order here: index 9 uses code 1 and index 10
            // uses code 0, while indexes 11 to 18 map to codes 3 to 10.
            MappingCollector downstream = new MappingCollector(collector, 1);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 10: {
            MappingCollector downstream = new MappingCollector(collector, 0);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 11: {
            MappingCollector downstream = new MappingCollector(collector, 3);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 12: {
            MappingCollector downstream = new MappingCollector(collector, 4);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 13: {
            MappingCollector downstream = new MappingCollector(collector, 5);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 14: {
            MappingCollector downstream = new MappingCollector(collector, 6);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 15: {
            MappingCollector downstream = new MappingCollector(collector, 7);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 16: {
            MappingCollector downstream = new MappingCollector(collector, 8);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 17: {
            MappingCollector downstream = new MappingCollector(collector, 9);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 18: {
            MappingCollector downstream = new MappingCollector(collector, 10);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 19: {
            // Index 19 takes code 2, the one value skipped above, so across all MappingCollector
            // cases each code from 0 to 14 appears exactly once.
            MappingCollector downstream = new MappingCollector(collector, 2);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 20: {
            MappingCollector downstream = new MappingCollector(collector, 11);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 21: {
            // Index 21 sits between MappingCollector cases yet uses ForwardingCollector with code
            // 1; index 25 and the default use codes 2 and 3.
            ForwardingCollector downstream = new ForwardingCollector(collector, 1);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 22: {
            MappingCollector downstream = new MappingCollector(collector, 12);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 23: {
            MappingCollector downstream = new MappingCollector(collector, 13);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 24: {
            MappingCollector downstream = new MappingCollector(collector, 14);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         case 25: {
            ForwardingCollector downstream = new ForwardingCollector(collector, 2);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
         // Reached by any index outside 0 to 25, e.g. 26 or -1, which then behaves like a
         // ForwardingCollector with code 3 instead of raising an error.
         default: {
            ForwardingCollector downstream = new ForwardingCollector(collector, 3);
            result = this.flow.collect(downstream, completion);
            if (result == SuspendState.COROUTINE_SUSPENDED) {
               return result;
            }

            return VoidValue.INSTANCE;
         }
      }
   }
}
