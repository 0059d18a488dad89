/*
 * Three-argument callback that writes a row index and, when asked, a column index into two Compose
 * int states.
 */
package app.viewer4;

public final class IndexPairConsumer implements kotlin.jvm.functions.Function3 {

    /**
     * Both states are held by reference, so values written here are seen by every other reader of
     * the same state objects.
     */
    public final androidx.compose.runtime.MutableIntState rowSink;
    public final androidx.compose.runtime.MutableIntState colSink;

    public final int mode;

    public IndexPairConsumer(androidx.compose.runtime.MutableIntState p0, androidx.compose.runtime.MutableIntState p1, int mode) {
        this.mode = mode;
        this.rowSink = p0;
        this.colSink = p1;
    }

    /**
     * Each argument is unboxed, so a null or wrongly typed value throws, and both mode branches
     * behave alike. Example: (3, 5, false) sets only the row to 3; (-1, 4, true) sets only the
     * column to 4.
     */
    @Override
    public final Object invoke(Object rowInteger, Object colInteger, Object boolean_) {
        switch (this.mode) {
            case 0: {
                int row = (int) (Integer) rowInteger;
                int col = (int) (Integer) colInteger;
                boolean updateColumn = (Boolean) boolean_;
                // A negative row leaves the row state untouched
                if (row >= 0) {
                    this.rowSink.setIntValue(row);
                }
                if (updateColumn) {
                    this.colSink.setIntValue(col);
                }
                return kd.o_2.a;
            }
            default: {
                int row = (int) (Integer) rowInteger;
                int col = (int) (Integer) colInteger;
                boolean updateColumn = (Boolean) boolean_;
                if (row >= 0) {
                    this.rowSink.setIntValue(row);
                }
                if (updateColumn) {
                    this.colSink.setIntValue(col);
                }
                return kd.o_2.a;
            }
        }
    }
}
