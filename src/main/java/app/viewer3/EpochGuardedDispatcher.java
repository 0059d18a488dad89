/*
 * Filters render tickets before they reach a callback. A ticket is passed to onAccepted only if
 * its epoch equals the dispatcher's content epoch, it wins its own state switch from 0 to 1, and
 * its sequence is above every sequence accepted before. lastSequence is shared across threads and
 * moved forward by compare-and-set, so accepted sequences strictly increase.
 */
package app.viewer3;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicLong;

public final class EpochGuardedDispatcher implements TicketDispatcher {
    public final ViewerGridPrintEpoch contentEpoch;
    public final Function1 onAccepted;
    public final AtomicLong lastSequence;

    public EpochGuardedDispatcher(ViewerGridPrintEpoch contentEpoch, Function1 onAccepted) {
        Intrinsics.checkNotNullParameter(contentEpoch, "contentEpoch");
        this.contentEpoch = contentEpoch;
        this.onAccepted = onAccepted;
        this.lastSequence = new AtomicLong(0L);
    }

    /** Accepts a ticket only once, only for the current epoch and only if it is newer than the last accepted one. */
    public final void dispatch(RenderTicket ticket) {
        if (!Intrinsics.areEqual(ticket.epoch, this.contentEpoch)) {
            ticket.resolve(LaunchResult.StaleOwner);
        } else if (ticket.state.compareAndSet(0, 1)) {
            AtomicLong atomicLong = this.lastSequence;
            long seen = atomicLong.get();
            while (true) {
                long sequence = ticket.sequence;
                if (sequence <= seen) {
                    ticket.resolve(LaunchResult.StaleOwner);
                    return;
                } else if (!atomicLong.compareAndSet(seen, sequence)) {
                    seen = atomicLong.get();
                } else {
                    this.onAccepted.invoke(ticket);
                    return;
                }
            }
        }
    }
}
