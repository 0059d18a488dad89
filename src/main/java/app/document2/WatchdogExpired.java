/*
 * Reports an expired watchdog ticket as a Marker22 value that is compared through that ticket.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class WatchdogExpired implements Marker22 {
    public final PdfSemanticWatchdogTicket ticket;

    public WatchdogExpired(PdfSemanticWatchdogTicket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.ticket = ticket;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WatchdogExpired)) {
            return false;
        } else {
            WatchdogExpired that = (WatchdogExpired)other;
            if (!Intrinsics.areEqual(this.ticket, that.ticket)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Only the ticket's workId feeds the hash while equals compares whole tickets. Hash and
        // equality agree only if equal tickets have equal workIds.
        int result = this.ticket.workId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WatchdogExpired(ticket=" + this.ticket + ")";
    }
}
