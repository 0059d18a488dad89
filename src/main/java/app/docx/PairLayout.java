/*
 * Places one or two layout children inside a Compose PlacementScope at offsets built from integers
 * captured at construction. Each invoke places $e, places $s only when it is non-null, and then
 * returns kd.o_2.a.
 */
package app.docx;

import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;

public final class PairLayout implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable $e;
    public final int $slot1Width;
    public final int $slot1Height;
    public final int $layoutHeight;
    public final androidx.compose.ui.layout.Placeable $s;
    public final int $slot1Y;
    public final int $secondOffset;

    public PairLayout(androidx.compose.ui.layout.Placeable e, int slot1Width, int slot1Height, int layoutHeight, androidx.compose.ui.layout.Placeable s, int slot1Y, int secondOffset) {
        this.$e = e;
        this.$slot1Width = slot1Width;
        this.$slot1Height = slot1Height;
        this.$layoutHeight = layoutHeight;
        this.$s = s;
        this.$slot1Y = slot1Y;
        this.$secondOffset = secondOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        ae.l_2.g(scope, "$this$layout");
        // The x coordinate is $slot1Width and y is $slot1Height minus $layoutHeight. For example,
        // 40 and 100 give y = -60, above the scope origin.
        scope.place(this.$e, this.$slot1Width, this.$slot1Height - this.$layoutHeight, 0f);
        androidx.compose.ui.layout.Placeable second = this.$s;
        // Because $s may be null, that case places only $e. The second child's y adds
        // $secondOffset to the same shift, so 10 + 40 - 100 = -50.
        if (second != null) {
            scope.place(second, this.$slot1Y, this.$secondOffset + this.$slot1Height - this.$layoutHeight, 0f);
        }

        return kd.o_2.a;
    }
}
