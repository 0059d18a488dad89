/*
 * Supplies the content of a LazyColumn: when invoked with the LazyListScope receiver, it reads the
 * current line count from the TextLines held in state and declares that many items. Each item is
 * rendered by an IndexedTextRow built from the values captured in the constructor. The state
 * object is both read here for the count and handed to every row, so rows and item count come from
 * the same source.
 */
package app.viewer4;

public final class LazyListContent6 implements kotlin.jvm.functions.Function1 {
    /**
     * Holds a codec.TextLines; its count is read on every invocation, not once at construction.
     */
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState selectionRange;
    public final androidx.compose.runtime.MutableState focusedIndex;
    public final Integer rangeStart;
    public final Integer rangeEnd;
    public final boolean selectable;
    public final androidx.compose.runtime.MutableState rowClick;
    public final androidx.compose.runtime.MutableState enabled;
    public final boolean multiline;
    /**
     * Despite its name this is a ScrollState; it is only forwarded to the rows.
     */
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final float rowHeight;
    public final int lineCount;

    public LazyListContent6(float rowHeight, int lineCount, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState selectionRange, androidx.compose.runtime.MutableState focusedIndex, androidx.compose.runtime.MutableState rowClick, androidx.compose.runtime.MutableState enabled, Integer rangeStart, Integer rangeEnd, androidx.compose.foundation.ScrollState flingBehavior, boolean selectable, boolean multiline) {
        this.state = state;
        this.selectionRange = selectionRange;
        this.focusedIndex = focusedIndex;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.selectable = selectable;
        this.rowClick = rowClick;
        this.enabled = enabled;
        this.multiline = multiline;
        this.flingBehavior = flingBehavior;
        this.rowHeight = rowHeight;
        this.lineCount = lineCount;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any receiver other than a LazyListScope fails here with a ClassCastException.
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ae.l_2.g(listScope, "$this$LazyColumn");
        androidx.compose.runtime.MutableState state = this.state;
        // IndexedTextRow takes its arguments in a different order from this constructor, so match
        // its signature when adding or reordering values.
        a0.l_2.s(listScope, ((codec.TextLines) state.getValue()).count, new LayoutScope(19), p1.ComposableLambdas.of(new IndexedTextRow(this.rowHeight, this.lineCount, this.selectionRange, this.focusedIndex, this.rowClick, this.enabled, state, this.rangeStart, this.rangeEnd, this.flingBehavior, this.selectable, this.multiline), true, 1497377436), 4);
        return kd.o_2.a;
    }
}
