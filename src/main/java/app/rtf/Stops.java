/*
 * Holds a list of stop values plus an incomplete flag, with value equality and hashing over both.
 */
package app.rtf;

import java.util.List;

public final class Stops {
    public final List values;
    public final boolean incomplete;
    public Stops(List values, boolean incomplete) {
        this.values = values;
        this.incomplete = incomplete;
    }
    
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stops)) return false;
        Stops stops = (Stops) o;
        return le.k_2.c(this.values, stops.values) && this.incomplete == stops.incomplete;
    }
    
    public final int hashCode() {
        // values.hashCode() is called directly, so hashing needs a non-null list; an empty list
        // with incomplete false gives 1·31 + 1237 = 1268.
        return Boolean.hashCode(this.incomplete) + (this.values.hashCode() * 31);
    }
    
    public final String toString() {
        return "Stops(values=" + this.values + ", incomplete=" + this.incomplete + ")";
    }
}
