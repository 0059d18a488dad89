/*
 * Composable content callback that dispatches on kind to one of three renderers, passing a row
 * index, a column index and a payload that is a function, a composable lambda or a list depending
 * on the constructor.
 */
package app.viewer;

public final class TwoArgAction implements kotlin.jvm.functions.Function2 {
    public final java.lang.Object payload;
    public final int rowIndex;
    public final int columnIndex;
    public final int kind;

    public TwoArgAction(int rowIndex, int columnIndex, int unused, java.util.List items) {
        this.kind = 2;
        this.payload = items;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    public TwoArgAction(int rowIndex, int columnIndex, int unused, kotlin.jvm.functions.Function1 function) {
        this.kind = 0;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.payload = function;
    }

    /**
     * In kind 1 the fourth argument is stored as columnIndex, and invoke passes it last to
     * eventSection, after the composer and flags.
     */
    public TwoArgAction(int rowIndex, androidx.compose.runtime.internal.ComposableLambda lambda, int unused, int columnIndex) {
        this.kind = 1;
        this.rowIndex = rowIndex;
        this.payload = lambda;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.payload;
                ((Integer) changed).getClass();
                // The changed argument is only cast to Integer, so a non-Integer value throws; the
                // flags passed on come from a fixed argument instead of from it.
                int i = f1.r_2.T(1);
                DocumentUtils2.cellContent(this.rowIndex, this.columnIndex, function, (androidx.compose.runtime.Composer) composer, i);
                break;
            case 1:
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.payload;
                ((Integer) changed).getClass();
                // Kind 1 uses 49 where the other kinds use 1.
                int i2 = f1.r_2.T(49);
                EventSectionKt.eventSection(this.rowIndex, lambda, (androidx.compose.runtime.Composer) composer, i2, this.columnIndex);
                break;
            default:
                java.util.List items = (java.util.List) this.payload;
                ((Integer) changed).getClass();
                int i3 = f1.r_2.T(1);
                ComposeUtils.listContent(items, this.rowIndex, this.columnIndex, (androidx.compose.runtime.Composer) composer, i3);
                break;
        }
        return ud.o_2.a;
    }
}
