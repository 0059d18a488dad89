/*
 * Holds the workbook produced by a successful read; equality and hash both depend only on that
 * workbook.
 */
package biff;

public final class Success implements ReadOutcome {

    public final Biff8Workbook workbook;

    public Success(Biff8Workbook biff8Workbook) {
        this.workbook = biff8Workbook;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        final Success success = (Success) other;
        return le.k_2.c(this.workbook, success.workbook);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null workbook, because it calls the workbook's hashCode directly.
        return this.workbook.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(workbook=" + this.workbook + ")";
    }
}
