/*
 * Stateless singleton outcome meaning nothing needed doing.
 */
package app.office3;

public final class NoOp implements CleanOutcome {
    public static final NoOp INSTANCE = new NoOp();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoOp)) return false;
        return true;
    }

    public final int hashCode() {
        // Every NoOp equals every other, so one fixed hash keeps equals and hashCode consistent.
        return 1147748533;
    }

    public final String toString() {
        return "NoOp";
    }
}
