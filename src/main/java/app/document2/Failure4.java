/*
 * Failure outcome of the Marker28 kind that carries one ImportError reason; equality and hashing
 * depend on that reason alone.
 */
package app.document2;

public final class Failure4 implements Marker28 {
    public final ImportError reason;

    public Failure4(ImportError reason) {
        this.reason = reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Failure(reason=" + this.reason + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure4)) {
            return false;
        }
        // Reasons are compared by reference with ==, not with equals.
        return this.reason == ((Failure4) obj).reason;
    }
}
