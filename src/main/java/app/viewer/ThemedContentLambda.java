/*
 * Renders a title, subtitle and content lambda as one composable item. The `branch` chosen at
 * construction decides the item: `invoke` calls `TitledItem` when it is 0 and
 * `FontSpecimen.LabeledItem` for any other value. The second argument is only unboxed, so it must
 * be a non-null Integer.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import f1.r_2;
import kotlin.jvm.functions.Function2;
import ud.o_2;

public final class ThemedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int branch;

    public final kotlin.jvm.functions.Function2 content;

    public final int flags;

    public final String subtitle;

    public final String title;

    public ThemedContentLambda(String title, String subtitle, kotlin.jvm.functions.Function2 content, int flags, int branch) {
        this.branch = branch;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (branch) {
            case 0:
                // `flags | 1` sets bit 0 whatever the stored value is, before `r_2.T` sees it. For
                // example, stored flags 6 reach `r_2.T` as 7, and stored flags 7 stay 7. Both arms
                // pass the value the same way.
                TitledItemKt.TitledItem(this.title, this.subtitle, this.content, composer, r_2.T(this.flags | 1));
                return o_2.a;
            default:
                FontSpecimen.LabeledItem(this.title, this.subtitle, this.content, composer, r_2.T(this.flags | 1));
                return o_2.a;
        }
    }
}
