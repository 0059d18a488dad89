/*
 * Flow collector that keeps a snapshot list of active w.i_2 events. Start events are appended, and
 * end events remove the event held in their a field. kind chooses which event subtypes are
 * tracked, and subtypes outside that set are ignored. Every emit updates the list synchronously
 * and returns ud.o_2.a without suspending.
 */
package app.ui;

public final class EventListUpdater implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * kind 0 tracks w.g_2/w.h_2, w.e_2/w.f_2, and w.l_2 with w.m_2 and w.k_2; kinds 1 and 2 add
     * w.b_2 with w.c_2 and w.a_2; any other kind tracks only the l and b groups.
     */
    public final int kind;
    /**
     * Mutated in place on each emit; as a snapshot state list, its changes can be observed by
     * snapshot readers.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;

    public EventListUpdater(androidx.compose.runtime.snapshots.SnapshotStateList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                w.i_2 event = (w.i_2) obj;
                if (event instanceof w.g_2) {
                    // Adds keep duplicates: the same event emitted twice is stored twice, and one
                    // matching end removes only one copy.
                    this.items.add(event);
                } else if (event instanceof w.h_2) {
                    // remove(Object) drops the first element equal to a; if there is none, for
                    // example when the start was never seen, the list is left unchanged.
                    this.items.remove(((w.h_2) event).a);
                } else if (event instanceof w.e_2) {
                    this.items.add(event);
                } else if (event instanceof w.f_2) {
                    this.items.remove(((w.f_2) event).a);
                } else if (event instanceof w.l_2) {
                    this.items.add(event);
                } else if (event instanceof w.m_2) {
                    this.items.remove(((w.m_2) event).a);
                } else if (event instanceof w.k_2) {
                    this.items.remove(((w.k_2) event).a);
                }
                return ud.o_2.a;
            case 1:
                // Kinds 1 and 2 handle events identically and differ only in the kind value.
                w.i_2 trackedEvent = (w.i_2) obj;
                if (trackedEvent instanceof w.g_2) {
                    this.items.add(trackedEvent);
                } else if (trackedEvent instanceof w.h_2) {
                    this.items.remove(((w.h_2) trackedEvent).a);
                } else if (trackedEvent instanceof w.e_2) {
                    this.items.add(trackedEvent);
                } else if (trackedEvent instanceof w.f_2) {
                    this.items.remove(((w.f_2) trackedEvent).a);
                } else if (trackedEvent instanceof w.l_2) {
                    this.items.add(trackedEvent);
                } else if (trackedEvent instanceof w.m_2) {
                    this.items.remove(((w.m_2) trackedEvent).a);
                } else if (trackedEvent instanceof w.k_2) {
                    this.items.remove(((w.k_2) trackedEvent).a);
                } else if (trackedEvent instanceof w.b_2) {
                    this.items.add(trackedEvent);
                } else if (trackedEvent instanceof w.c_2) {
                    this.items.remove(((w.c_2) trackedEvent).a);
                } else if (trackedEvent instanceof w.a_2) {
                    this.items.remove(((w.a_2) trackedEvent).a);
                }
                return ud.o_2.a;
            case 2:
                w.i_2 observedEvent = (w.i_2) obj;
                if (observedEvent instanceof w.g_2) {
                    this.items.add(observedEvent);
                } else if (observedEvent instanceof w.h_2) {
                    this.items.remove(((w.h_2) observedEvent).a);
                } else if (observedEvent instanceof w.e_2) {
                    this.items.add(observedEvent);
                } else if (observedEvent instanceof w.f_2) {
                    this.items.remove(((w.f_2) observedEvent).a);
                } else if (observedEvent instanceof w.l_2) {
                    this.items.add(observedEvent);
                } else if (observedEvent instanceof w.m_2) {
                    this.items.remove(((w.m_2) observedEvent).a);
                } else if (observedEvent instanceof w.k_2) {
                    this.items.remove(((w.k_2) observedEvent).a);
                } else if (observedEvent instanceof w.b_2) {
                    this.items.add(observedEvent);
                } else if (observedEvent instanceof w.c_2) {
                    this.items.remove(((w.c_2) observedEvent).a);
                } else if (observedEvent instanceof w.a_2) {
                    this.items.remove(((w.a_2) observedEvent).a);
                }
                return ud.o_2.a;
            default:
                // Here w.g_2, w.h_2, w.e_2 and w.f_2 fall through untouched, so those events never
                // enter the list.
                w.i_2 pressEvent = (w.i_2) obj;
                if (pressEvent instanceof w.l_2) {
                    this.items.add(pressEvent);
                } else if (pressEvent instanceof w.m_2) {
                    this.items.remove(((w.m_2) pressEvent).a);
                } else if (pressEvent instanceof w.k_2) {
                    this.items.remove(((w.k_2) pressEvent).a);
                } else if (pressEvent instanceof w.b_2) {
                    this.items.add(pressEvent);
                } else if (pressEvent instanceof w.c_2) {
                    this.items.remove(((w.c_2) pressEvent).a);
                } else if (pressEvent instanceof w.a_2) {
                    this.items.remove(((w.a_2) pressEvent).a);
                }
                return ud.o_2.a;
        }
    }
}
