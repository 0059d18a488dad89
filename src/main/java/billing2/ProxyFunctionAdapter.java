/*
 * Adapts several one-argument actions to Kotlin's Function1, and the kind in $arity chooses the
 * branch run against the bound receiver. The branches combine entitlement and billing flows,
 * resolve a string resource, delete a cached session, schedule stream recovery, toggle an
 * interaction node, or send a change set to the registered observers. Each branch casts its
 * receiver and argument to the types it expects without checking.
 */
package billing2;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.document2.CachedSessionManager;
import app.document2.StreamLedgerManager;
import collection.SlotMap;
import collections.CollectionHelpers;
import database.AsyncStep;
import database.ChangeObserver;
import app.cache.ImageDecoder2;
import interaction.ActionState;
import node.InteractionJob;
import node.InteractionNode;
import scope.Coroutines;

public final class ProxyFunctionAdapter extends geom.FunctionReference implements kotlin.jvm.functions.Function1 {
    public final int $arity;

    public ProxyFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        // kind selects the branch in invoke. Values outside 0 to 4 reach the observer broadcast.
        this.$arity = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                SubscriptionStateHolder holder = (SubscriptionStateHolder) this.receiver;
                TransformingFlow transformingFlow = holder.entitlementFlow;
                ze.FlowWrapper flowWrapper = holder.billing.stateFlow;
                // Wraps billing.stateFlow in a TransformingFlow with mode 4 and combines it with
                // the holder's entitlement flow. The continuation passed in makes this a
                // suspending call, and its result is returned unchanged.
                return ImageDecoder2.combineFlows(transformingFlow, new TransformingFlow(flowWrapper, 4), continuation);
            case 1:
                // The argument is taken as a Number and narrowed to an int resource id.
                return ((Context) this.receiver).getString(((Number) obj).intValue());
            case 2:
                String str = (String) obj;
                geom.Intrinsics.checkNotNullParameter(str, "p0");
                ((CachedSessionManager) this.receiver).delete(str);
                return geom2.Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                geom.Intrinsics.checkNotNullParameter(str2, "p0");
                ((StreamLedgerManager) this.receiver).scheduleRecovery(str2);
                return geom2.Unit.INSTANCE;
            case 4:
                boolean enabled = ((Boolean) obj).booleanValue();
                InteractionNode interactionNode = (InteractionNode) this.receiver;
                SlotMap pending = interactionNode.pending;
                if (enabled) {
                    interactionNode.onEnabled();
                } else {
                    // Jobs are launched only when a source is set, but pending and current are
                    // cleared either way.
                    if (interactionNode.source != null) {
                        Object[] values = pending.values;
                        long[] metadata = pending.metadata;
                        int lastGroup = metadata.length - 2;
                        // Walk the occupied slots, eight per metadata word.
                        if (lastGroup >= 0) {
                            int i = 0;
                            while (true) {
                                long word = metadata[i];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 for every word before the last and 7 for the last.
                                    // For example, with lastGroup 3: i = 1 gives ~(-2) = 1, which
                                    // shifts to 0, so 8 slots. i = 3 gives ~0 = -1, which shifts
                                    // to 1, so 7 slots.
                                    int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte below 128 marks an occupied slot, whose value
                                        // sits at index i*8 + slot. Shifting word right by 8 moves
                                        // to the next slot.
                                        if ((255 & word) < 128) {
                                            ActionState actionState = (ActionState) values[(i << 3) + slot];
                                            Coroutines.launch(interactionNode.getScope(), null, null, new InteractionJob(interactionNode, actionState, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last word has fewer than 8 slots, so this ends the
                                    // walk after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i == lastGroup) {
                                    break;
                                }
                                i++;
                            }
                        }
                        ActionState current = interactionNode.current;
                        if (current != null) {
                            // The current action gets its own job with mode 1, while the pending
                            // actions above use mode 0.
                            Coroutines.launch(interactionNode.getScope(), null, null, new InteractionJob(interactionNode, current, null, 1), 3);
                        }
                    }
                    // Clearing happens after the launches, so each job is handed its ActionState
                    // before the map and current are reset.
                    pending.clear();
                    interactionNode.current = null;
                    interactionNode.onReset();
                }
                return geom2.Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                geom.Intrinsics.checkNotNullParameter(set, "p0");
                AsyncStep asyncStep = (AsyncStep) this.receiver;
                ReentrantLock reentrantLock = asyncStep.lock;
                reentrantLock.lock();
                Iterable iterable;
                try {
                    // Copies the observers under the lock and calls them after unlocking.
                    // onChanged therefore runs without the lock held, and observers added or
                    // removed during the calls do not change this pass.
                    iterable = CollectionHelpers.toList((Iterable) asyncStep.observers.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (ChangeObserver observer : (Iterable<ChangeObserver>) iterable) {
                    observer.onChanged(set);
                }
                return geom2.Unit.INSTANCE;
        }
    }
}
