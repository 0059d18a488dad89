/*
 * Immutable pair of label strings, allDay and to, compared, hashed and printed by value.
 */
package app.document2;

public final class Labels {
    public final String allDay;
    public final String to;

    public Labels(String allDay, String to) {
        this.allDay = allDay;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Labels)) {
            return false;
        } else {
            Labels it = (Labels) other;
            return le.k_2.c(this.allDay, it.allDay) && le.k_2.c(this.to, it.to);
        }
    }

    @Override
    public int hashCode() {
        // Dereferences both fields directly, so hashCode needs both to be non-null, although
        // equals compares them through le.k_2.c.
        int result = this.allDay.hashCode();
        result = result * 31 + this.to.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Labels(allDay=" + this.allDay + ", to=" + this.to + ")";
    }
}
