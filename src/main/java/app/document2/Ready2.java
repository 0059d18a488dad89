/*
 * Wraps a ProbeReady as an ActionStatus value whose equality and hash depend only on that result.
 */
package app.document2;

public final class Ready2 implements ActionStatus {
    public final ProbeReady result;

    public Ready2(ProbeReady probeReady) {
        this.result = probeReady;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready2)) {
            return false;
        }
        Ready2 ready2 = (Ready2) obj;
        if (le.k_2.c(this.result, ready2.result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // result is not checked on construction, so this throws NullPointerException if it was
        // null.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(result=" + this.result + ")";
    }
}
