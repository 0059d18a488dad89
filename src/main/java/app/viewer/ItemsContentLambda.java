/*
 * Adapts a stored composable lambda to a four-argument items callback. The untyped invoke casts
 * its arguments and forwards them to the typed invoke. The typed invoke derives change bits for
 * the index, then calls $content with the index, $borderWidth wrapped in a new s3.f_2, and the
 * composer.
 */
package app.viewer;

public final class ItemsContentLambda implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final float $borderWidth;

    public ItemsContentLambda(androidx.compose.runtime.internal.ComposableLambda $content, float $borderWidth) {
        this.$content = $content;
        this.$borderWidth = $borderWidth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) p1, (Integer) p2, (androidx.compose.runtime.Composer) p3, (Integer) p4);
        return ud.o_2.a;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope $this$items, int it, androidx.compose.runtime.Composer $composer, int $changed) {
        int $dirty;
        le.k_2.g($this$items, "$this$items");
        if (($changed & 48) == 0) {
            $dirty = $changed | ($composer.changed(it) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            s3.f_2 columnWidth = new s3.f_2(this.$borderWidth);
            // The index's change bits shift down three places and 384 is ORed in, so a $dirty of
            // 32 gives 4 | 384 = 388.
            this.$content.invoke(Integer.valueOf(it), columnWidth, $composer, Integer.valueOf((($dirty >> 3) & 14) | 384));
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
