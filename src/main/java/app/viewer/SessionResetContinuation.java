/*
 * A suspend lambda with two modes chosen by the constructor. Kind 0 calls loadGeneration on a
 * DocumentHolder2 and returns its result. Kind 1 tears down a BillingManager's connection state,
 * but only when the stored generation still equals the manager's connectionGeneration. create
 * copies mode, generation and target into a fresh instance bound to the new continuation, and
 * invoke runs that copy's invokeSuspend. After clearing queries, callbacks and pending work, the
 * reset either reconnects or marks everything failed and disconnected, depending on the last
 * response code.
 */
package app.viewer;

import billing2.ActivePurchaseQuery;
import billing2.ActivePurchaseRecord;
import billing2.ActiveRestoreQuery;
import billing2.Availability;
import billing2.BillingManager;
import billing2.ConnectionState;
import billing2.LoadState;
import billing2.QueryTracker;
import billing2.RetryPolicy;
import billing2.SyncQuery;
import document.render.ArchiveHelpers;

/**
 * Coroutine body that either loads a document generation or resets a lost billing connection
 * when it still belongs to the given generation.
 */
public final class SessionResetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int kind;
   public final long generation;
   public final Object target;

   public SessionResetContinuation(long generation, BillingManager manager, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.generation = generation;
      this.target = manager;
   }

   public SessionResetContinuation(DocumentHolder2 holder, long generation, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.target = holder;
      this.generation = generation;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int kind = this.kind;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
      switch (kind) {
         case 0:
            // Kind 0 returns whatever invokeSuspend returns, while kind 1 runs it and returns Unit
            // regardless of the result.
            return ((SessionResetContinuation) create(coroutineScope, cont)).invokeSuspend(ud.o_2.a);
         default: {
            SessionResetContinuation next = (SessionResetContinuation) create(coroutineScope, cont);
            kotlin.Unit unit = ud.o_2.a;
            next.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      switch (this.kind) {
         case 0:
            return new SessionResetContinuation((DocumentHolder2) this.target, this.generation, continuation);
         default: {
            BillingManager manager = (BillingManager) this.target;
            return new SessionResetContinuation(this.generation, manager, continuation);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            o7.s_2.O(result);
            return ((DocumentHolder2) this.target).loadGeneration(this.generation);
         default: {
            o7.s_2.O(result);
            BillingManager manager = (BillingManager) this.target;
            kotlinx.coroutines.flow.MutableStateFlow connectionState = manager.connectionState;
            QueryTracker queryTracker = manager.queryTracker;
            long currentGeneration = manager.connectionGeneration;
            // A reset aimed at an older connection is dropped. Each reset that runs increments
            // connectionGeneration, so a second reset carrying the same generation does nothing.
            if (this.generation == currentGeneration) {
               manager.endConnection();
               manager.connectionGeneration += 1L;
               manager.connected = false;
               manager.purchaseResult.post(null);
               manager.restoreResult.post(null);
               manager.resetProducts();
               manager.updateAccessState(ArchiveHelpers.clearedAccess(manager.accessState), LoadState.Loading);
               manager.productQueryGeneration += 1L;
               manager.purchaseQueryGeneration += 1L;
               queryTracker.clear();
               manager.setPurchasePending(false);
               manager.setRestorePending(false);
               // An active purchase flow is flagged to resume; the failure branch below sets that
               // flag back to false.
               if (manager.purchaseFlowActive) {
                  manager.resumePurchaseFlow = true;
               }
               // activePurchase is read before being cleared so that its product id can still
               // drive a restore further down.
               ActivePurchaseQuery activePurchase = manager.activePurchase;
               manager.activePurchase = null;
               ActivePurchaseRecord activeRecord = manager.activeRecord;
               if (activeRecord != null) {
                  SyncQuery syncQuery = activeRecord.syncQuery;
                  if (syncQuery != null) {
                     queryTracker.release(syncQuery);
                  }
               }
               kotlinx.coroutines.Job pendingJob = manager.pendingJob;
               // Any pending job is cancelled before the field is nulled, and all pending queries
               // are cancelled as well.
               if (pendingJob != null) {
                  pendingJob.cancel(null);
               }
               manager.pendingJob = null;
               manager.pendingQueries.cancelAll();
               manager.activeRecord = null;
               BillingManager.clearCallbacks(manager);
               manager.publishProducts();
               // An interrupted purchase becomes a restore: a new ActiveRestoreQuery when none
               // exists, otherwise restartRestore with the new and the existing product ids.
               if (activePurchase != null) {
                  String productId = activePurchase.productId;
                  ActiveRestoreQuery activeRestore = manager.activeRestore;
                  if (activeRestore == null) {
                     manager.activeRestore = new ActiveRestoreQuery(productId);
                  } else {
                     manager.restartRestore(productId, activeRestore.productId);
                  }
               }
               kotlinx.coroutines.flow.MutableStateFlow availability = manager.availability;
               // Availability is set to Unavailable on both paths, before the retry decision is
               // made.
               availability.setValue(Availability.Unavailable);
               // The policy derived from lastResponseCode decides the outcome. Retry moves the
               // state to Reconnecting and calls reconnect. Any other policy fails the pending
               // callbacks and any restore, clears busy and the purchases, marks access Failed and
               // ends Disconnected.
               if (android.support.v4.media.session.b_2.n(-1, manager.lastResponseCode) == RetryPolicy.Retry) {
                  connectionState.setValue(ConnectionState.Reconnecting);
                  manager.reconnect();
               } else {
                  ActiveRestoreQuery activeRestore = manager.activeRestore;
                  if (activeRestore != null) {
                     manager.failPending(manager.pendingCallbacks);
                     manager.activeRestore = null;
                     manager.failRestore(activeRestore.productId);
                  } else {
                     manager.failPending(manager.pendingCallbacks);
                  }
                  kotlinx.coroutines.flow.MutableStateFlow busy = manager.busy;
                  Boolean idle = Boolean.FALSE;
                  busy.setValue(idle);
                  manager.resumePurchaseFlow = false;
                  manager.clearPurchases();
                  manager.publishStatus();
                  manager.updateAccessState(manager.accessState, LoadState.Failed);
                  connectionState.setValue(ConnectionState.Disconnected);
                  // While disconnectNotified stays true, later failed resets skip onDisconnected.
                  if (!manager.disconnectNotified) {
                     manager.disconnectNotified = true;
                     manager.onDisconnected();
                  }
               }
            }
            return ud.o_2.a;
         }
      }
   }
}
