/*
 * Pairs a tick position with a microseconds-per-beat value, compared and hashed over both.
 */
package app.document2;

public final class Tempo {
    public final int microsPerBeat;
    public final long tick;

    /**
     * Parameters come as tick then microsPerBeat, the reverse of the field order.
     */
    public Tempo(long tick, int microsPerBeat) {
        this.tick = tick;
        this.microsPerBeat = microsPerBeat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tempo)) {
            return false;
        }
        Tempo tempo = (Tempo) obj;
        return this.tick == tempo.tick && this.microsPerBeat == tempo.microsPerBeat;
    }

    @Override
    public final int hashCode() {
        // Example: tick 0 and 500000 microseconds per beat hash to 0*31 + 500000 = 500000.
        return Integer.hashCode(this.microsPerBeat) + (Long.hashCode(this.tick) * 31);
    }

    @Override
    public final String toString() {
        return "Tempo(tick=" + this.tick + ", microsPerBeat=" + this.microsPerBeat + ")";
    }
}
