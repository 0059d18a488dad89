/*
 * Function1 whose behaviour is chosen by caseIndex, fixed at construction, with the inherited
 * field i cast to a different receiver in each case. Case 0 combines the entitlement step flow
 * with a StepFlow over the billing state flow. Cases 1 and 2 forward a string key to a reopen
 * manager or a ledger coordinator. Case 3 reacts to a boolean on a g_2 node. Case 4 fans a key set
 * out to observers. Every other index looks up a string resource.
 */
package app.billing2;

import android.content.Context;
import app.document3.CachedReopenManager;
import app.document3.StreamLedgerCoordinator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import l.c0_2;
import q.e_2;
import q.g_2;
import w.l_2;

public final class DispatchingFunction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;

    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                EntitlementFlows flows = (EntitlementFlows) this.i;
                StepFlow stepFlow = flows.stepFlow;
                kotlinx.coroutines.flow.StateFlow stateFlow = flows.billing.stateFlow;
                // obj is the caller's coroutine continuation, passed on so the combination can
                // suspend.
                return sh.h_2.l(stepFlow, new StepFlow(stateFlow, 4), (kotlin.coroutines.Continuation) obj);
            }
            case 1: {
                String path = (String) obj;
                ae.l_2.g(path, "p0");
                ((CachedReopenManager) this.i).release(path);
                return kd.o_2.a;
            }
            case 2: {
                String contentKey = (String) obj;
                ae.l_2.g(contentKey, "p0");
                ((StreamLedgerCoordinator) this.i).scheduleRecovery(contentKey);
                return kd.o_2.a;
            }
            // true only calls s1; false does the interaction cleanup below and then t1.
            case 3: {
                boolean refresh = (Boolean) obj;
                g_2 node = (g_2) this.i;
                c0_2 interactions = node.L;
                if (refresh) {
                    node.s1();
                } else {
                    // Coroutines are launched only when x is set; the reset after this block runs
                    // either way.
                    if (node.x != null) {
                        Object[] elements = interactions.c;
                        long[] metadata = interactions.a;
                        // metadata holds eight one-byte control entries per long; lastIndex is the
                        // last group scanned, and a metadata array shorter than two longs skips
                        // the scan.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long slots = metadata[index];
                                // Scan the group for full slots
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last
                                    // one. With length 3 and lastIndex 1: index 0 gives 8 - 0 = 8,
                                    // index 1 gives ~0 = -1, >>> 31 = 1, so 7.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A control byte below 128 has its high bit clear and
                                        // marks a full slot, whose element sits at index*8 + slot.
                                        if ((0xffL & slots) < 128L) {
                                            l_2 interaction = (l_2) elements[(index << 3) + slot];
                                            ke.a0_2.w(node.V0(), null, null, new e_2(node, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group yields fewer than 8 slots, so this ends
                                    // the scan after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // The current interaction N is handled separately with mode 1 after the
                        // stored ones with mode 0.
                        l_2 current = node.N;
                        if (current != null) {
                            ke.a0_2.w(node.V0(), null, null, new e_2(node, current, null, 1), 3);
                        }
                    }
                    // interactions.a() runs and N is set to null before t1, whether or not
                    // launches happened.
                    interactions.a();
                    node.N = null;
                    node.t1();
                }
                return kd.o_2.a;
            }
            case 4: {
                Set keys = (Set) obj;
                ae.l_2.g(keys, "p0");
                w7.g_2 tracker = (w7.g_2) this.i;
                ReentrantLock reentrantLock = tracker.d;
                reentrantLock.lock();
                Iterable observers;
                try {
                    // tracker.c is read only while tracker.d is held; the observers are called
                    // after unlock, so a callback runs without the lock.
                    observers = ld.o_2.W1((Iterable) tracker.c.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (w7.m_2 observer : (Iterable<w7.m_2>) observers) {
                    observer.a(keys);
                }
                return kd.o_2.a;
            }
            // Any index above 4 lands here; obj must be a Number, and its int value is the
            // resource id.
            default:
                return ((Context) this.i).getString(((Number) obj).intValue());
        }
    }
}
