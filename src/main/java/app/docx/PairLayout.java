package app.docx;

import t2.m1_2;
import t2.n1_2;

public final class PairLayout implements kotlin.jvm.functions.Function1 {
    public final n1_2 $e;
    public final int $slot1Width;
    public final int $slot1Height;
    public final int $layoutHeight;
    public final n1_2 $s;
    public final int $slot1Y;
    public final int $secondOffset;

    public PairLayout(n1_2 e, int slot1Width, int slot1Height, int layoutHeight, n1_2 s, int slot1Y, int secondOffset) {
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
        m1_2 scope = (m1_2) obj;
        ae.l_2.g(scope, "$this$layout");
        // The vertical value is slot1Height minus layoutHeight; e.g. 40 and 10 give 30.
        scope.j(this.$e, this.$slot1Width, this.$slot1Height - this.$layoutHeight, 0f);
        n1_2 second = this.$s;
        // The second item is optional and skipped when null. Its vertical value adds secondOffset
        // to the same difference.
        if (second != null) {
            scope.j(second, this.$slot1Y, this.$secondOffset + this.$slot1Height - this.$layoutHeight, 0f);
        }

        return kd.o_2.a;
    }
}
