/*
 * Immutable holder of a date, a value and a label; equals is not overridden, so comparison is by
 * identity.
 */
package xlsx;

import java.time.LocalDate;

public final class DatedEntry {
    public final LocalDate date;
    public final String value;
    public final String label;

    public DatedEntry(LocalDate date, String value, String label) {
        this.date = date;
        this.value = value;
        this.label = label;
    }
}
