/*
 * A Kotlin Function1 predicate over a WorksheetReader. Each call first runs the reader budget's
 * checkpoint(false), then reports whether a row number has reached the reader's rowLimit. kind
 * chooses how the argument is read: 1 expects a CellAddress and uses its row, and every other kind
 * expects an Integer.
 */
package xlsx;

public final class StreamInfo implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WorksheetReader reader;

    public StreamInfo(WorksheetReader reader, int kind) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public final Object invoke(Object o) {
        // With rowLimit 100, row 99 gives false and row 100 gives true. An argument of the wrong
        // type fails with ClassCastException.
        switch (kind) {
            case 0: {
                int intValue = (Integer) o;
                WorksheetReader worksheetReader = this.reader;
                worksheetReader.budget.checkpoint(false);
                return intValue >= worksheetReader.rowLimit;
            }
            case 1: {
                CellAddress address = (CellAddress) o;
                WorksheetReader worksheetReader = this.reader;
                worksheetReader.budget.checkpoint(false);
                return address.row >= worksheetReader.rowLimit;
            }
            default: {
                int intValue = (Integer) o;
                WorksheetReader worksheetReader = this.reader;
                worksheetReader.budget.checkpoint(false);
                return intValue >= worksheetReader.rowLimit;
            }
        }
    }
}
