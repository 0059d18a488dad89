/*
 * Queues additions and removals of values per scope in pendingOps, and b() applies them to
 * pendingValues under the shared lock a, so callers record changes with recordAddition or a() and
 * then flush. The constructor adds a ComposeLambda observer to the n_2.h list under the n_2.c lock
 * and keeps it in applyObserver, which c() releases while clearing every map. f() creates and
 * caches one DispatchingFunction per scope in snapshotMap, and g() forgets that callback and
 * removes the scope's values at once.
 */
package app.compose.runtime;

import djvu.ComposeLambda;

import xlsx.DispatchingFunction;

import app.ui.edge.i0_2;

import l.m0_2;
import l.n0_2;
import l.v0_2;

import app.cache3.n_2;

import java.util.ArrayList;
import java.util.Collection;

public final class ComposeRecomposer extends f1.r2 {
   public final m0_2 pendingValues = b4.d_2.w();
   public final ArrayList pendingOps = new ArrayList<>();
   public final n0_2 stateMap;
   public final m0_2 snapshotMap;
   public final i0_2 applyObserver;

   public ComposeRecomposer() {
      super(0);
      n0_2 emptySet = v0_2.a;
      this.stateMap = new n0_2();
      this.snapshotMap = new m0_2();
      ComposeLambda observer = new ComposeLambda(6, this);
      n_2.e(n_2.a);
      // The list is rebuilt through ld.o_2.B1 and stored back into n_2.h while n_2.c is held, so
      // other writers holding that lock cannot interleave with the update.
      synchronized(n_2.c) {
         n_2.h = ld.o_2.B1((Collection)n_2.h, observer);
      }

      this.applyObserver = new i0_2(observer);
   }

   @Override
   public final void a(me.v_2 scope) {
      PendingRemoval removal = new PendingRemoval(scope);
      this.pendingOps.add(removal);
   }

   @Override
   public final void b() {
      synchronized(a) {
         ArrayList ops = this.pendingOps;
         int size = ops.size();

         for(int index = 0; index < size; index++) {
            f1.f1_2 op = (f1.f1_2)ops.get(index);
            if (op instanceof PendingAddition) {
               b4.d_2.k(this.pendingValues, ((PendingAddition)op).value, ((PendingAddition)op).scope);
            } else {
               // Only the two pending-op classes are handled; any other f1.f1_2 in the queue
               // throws b3.e_2.
               if (!(op instanceof PendingRemoval)) {
                  throw new b3.e_2(0);
               }

               b4.d_2.f0(this.pendingValues, ((PendingRemoval)op).scope);
            }
         }
      }

      // The queue is cleared after the lock is released, once every op has been applied.
      this.pendingOps.clear();
   }

   @Override
   public final void c() {
      this.applyObserver.b();
      this.pendingOps.clear();
      this.snapshotMap.a();
      synchronized(a) {
         this.pendingValues.a();
      }
   }

   @Override
   public final kotlin.jvm.functions.Function1 f(me.v_2 scope) {
      m0_2 map = this.snapshotMap;
      kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)map.g(scope);
      if (callback == null) {
         callback = new DispatchingFunction(2, this, scope);
         // The slot from map.f indexes both the key array b and the parallel value array c, which
         // receive the scope and the new callback.
         int slot = map.f(scope);
         // A negative slot encodes the insertion point as its complement.
         if (slot < 0) {
            slot ^= 0xffffffff;
         }

         Object[] values = map.c;
         Object previous = values[slot];
         map.b[slot] = scope;
         values[slot] = callback;
      }

      return callback;
   }

   @Override
   public final void g(me.i_2 scope) {
      // The cached callback is dropped first, then a removal is queued and flushed at once, so the
      // scope's values are gone when g() returns.
      this.snapshotMap.k(scope);
      this.a(scope);
      this.b();
   }

   public final void recordAddition(Object value, me.v_2 scope) {
      PendingAddition addition = new PendingAddition(value, scope);
      this.pendingOps.add(addition);
   }
}
