/*
 * Composable restart callback that captures the arguments of SheetGridKt.ColumnHeaders. It re-runs
 * ColumnHeaders with them whenever it is invoked with a Composer. The second invoke argument is
 * unused, and the call always returns the Unit value.
 */
package document.render;

import java.util.List;

public final class PreviewRenderer implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlin.jvm.functions.Function2 $end;
    public final kotlin.jvm.functions.Function2 $header;
    public final int $height;
    public final List $items;
    public final LabelState $sizing;
    public final kotlin.ranges.IntRange $start;
    public final long $textStyle;
    public final long $verticalArrangement;
    public final int $width;

    public PreviewRenderer(int width, int height, List items, kotlin.ranges.IntRange start, long textStyle, long verticalArrangement, LabelState sizing, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 end, int changed) {
        this.$width = width;
        this.$height = height;
        this.$items = items;
        this.$start = start;
        this.$textStyle = textStyle;
        this.$verticalArrangement = verticalArrangement;
        this.$sizing = sizing;
        this.$header = header;
        this.$end = end;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only one mask is captured here, and its lowest bit is forced on before conversion. The
        // other values pass through in the order the constructor received them.
        int changed = f1.r_2.T(this.$$changed | 1);
        SheetGridKt.ColumnHeaders(this.$width, this.$height, this.$items, this.$start, this.$textStyle, this.$verticalArrangement, this.$sizing, this.$header, this.$end, composer, changed);
        return ud.o_2.a;
    }
}
