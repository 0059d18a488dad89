/*
 * A WatchdogResult reporting that one ticket ran out. Equality compares whole tickets through
 * Objects.equals, while hashCode reads only ticket.workId.
 */
package app.document3;

import java.util.Objects;

/** The watchdog for [ticket] expired. */
public final class WatchdogExpired implements WatchdogResult {
    public final SemanticWatchdogTicket ticket;
    
    public WatchdogExpired(final SemanticWatchdogTicket ticket) {
        this.ticket = ticket;
    }
    
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchdogExpired)) return false;
        final WatchdogExpired watchdogExpired = (WatchdogExpired)other;
        if (!(Objects.equals(this.ticket, watchdogExpired.ticket))) return false;
        return true;
    }
    
    public int hashCode() {
        // Dereferences ticket, so hashing requires a non-null ticket with a non-null workId.
        return this.ticket.workId.hashCode();
    }
    
    public String toString() {
        return "WatchdogExpired(ticket=" + this.ticket + ")";
    }
}
