package app.viewer;

public final class ItemsContentLambda implements ke.g_2 {
    public final p1.f_2 $content;
    public final float $borderWidth;

    public ItemsContentLambda(p1.f_2 $content, float $borderWidth) {
        this.$content = $content;
        this.$borderWidth = $borderWidth;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3, Object p4) {
        invoke((a0.c_2) p1, (Integer) p2, (f1.i0_2) p3, (Integer) p4);
        return ud.o_2.a;
    }

    public final void invoke(a0.c_2 $this$items, int it, f1.i0_2 $composer, int $changed) {
        int $dirty;
        le.k_2.g($this$items, "$this$items");
        // Bits 16 and 32 (mask 48) are set from composer.f(it) only when the caller left both
        // clear.
        if (($changed & 48) == 0) {
            $dirty = $changed | ($composer.f(it) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if ($composer.W($dirty & 1, ($dirty & 145) != 144)) {
            s3.f_2 columnWidth = new s3.f_2(this.$borderWidth);
            // For example, $dirty = 32 gives ((32 >> 3) & 14) | 384 = 388, and $dirty = 16 gives
            // 386.
            this.$content.h(Integer.valueOf(it), columnWidth, $composer, Integer.valueOf((($dirty >> 3) & 14) | 384));
        } else {
            $composer.Z();
        }
    }
}
