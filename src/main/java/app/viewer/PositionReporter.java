/*
 * Wraps the reportPosition helper of the ebook reader body as a one-argument function reference.
 * The constructor captures two ints, a reporting callback, a string and four MutableIntState
 * holders. invoke adds the incoming number as the final int and forwards everything to
 * FitToHeightMemo.EbookReaderBody$lambda$70$reportPosition. Both kinds store and forward the same
 * fields.
 */
package app.viewer;

public final class PositionReporter extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int target;
    public final int metadata;
    public final kotlin.jvm.functions.Function1 onReport;
    public final String text;
    public final androidx.compose.runtime.MutableIntState state;
    public final androidx.compose.runtime.MutableIntState onClick;
    public final androidx.compose.runtime.MutableIntState onFocus;
    public final androidx.compose.runtime.MutableIntState visible;

    public PositionReporter(int i, int i2, kotlin.jvm.functions.Function1 function1, String str, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState3, androidx.compose.runtime.MutableIntState mutableIntState4, int i3) {
        // Passes arity 1, the owner class, the name and the JVM descriptor of the target method:
        // two ints, a Function1, a String, four MutableIntState values and an int, returning void.
        super(1, le.j_2.class, "reportPosition", "EbookReaderBody$lambda$70$reportPosition(IILkotlin/jvm/functions/Function1;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;I)V", 0);
        this.kind = i3;
        // Both branches assign the same fields, so the kind affects nothing beyond its own stored
        // value.
        switch (i3) {
            case 1:
                this.target = i;
                this.metadata = i2;
                this.onReport = function1;
                this.text = str;
                this.state = mutableIntState;
                this.onClick = mutableIntState2;
                this.onFocus = mutableIntState3;
                this.visible = mutableIntState4;
                return;
            default:
                this.target = i;
                this.metadata = i2;
                this.onReport = function1;
                this.text = str;
                this.state = mutableIntState;
                this.onClick = mutableIntState2;
                this.onFocus = mutableIntState3;
                this.visible = mutableIntState4;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Any Number is accepted and narrowed with intValue, so a Long of 4294967297
                    // arrives as 1; a null argument throws NullPointerException.
                    int intValue = ((Number) obj).intValue();
                    androidx.compose.runtime.MutableIntState onFocus = this.onFocus;
                    androidx.compose.runtime.MutableIntState visible = this.visible;
                    // The new position goes last, after all captured values, matching the
                    // descriptor given to the super constructor.
                    FitToHeightMemo.EbookReaderBody$lambda$70$reportPosition(this.target, this.metadata, this.onReport, this.text, this.state, this.onClick, onFocus, visible, intValue);
                    return ud.o_2.a;
                }
            default:
                {
                    int intValue = ((Number) obj).intValue();
                    androidx.compose.runtime.MutableIntState onFocus = this.onFocus;
                    androidx.compose.runtime.MutableIntState visible = this.visible;
                    FitToHeightMemo.EbookReaderBody$lambda$70$reportPosition(this.target, this.metadata, this.onReport, this.text, this.state, this.onClick, onFocus, visible, intValue);
                    return ud.o_2.a;
                }
        }
    }
}
