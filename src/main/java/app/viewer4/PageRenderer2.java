/*
 * Compose content lambda that renders the captured items through ActionUtils.renderWidgets with
 * its minimum and maximum width, padding and modifier, then returns Unit.
 */
package app.viewer4;

import java.util.List;

public final class PageRenderer2 implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final float minWidth;
    public final float maxWidth;
    public final Integer padding;
    public final androidx.compose.ui.Modifier style;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public PageRenderer2(List items, float minWidth, float maxWidth, Integer padding, androidx.compose.ui.Modifier style, int i) {
        this.items = items;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.padding = padding;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = f1.t_2.T(1);
        ActionUtils.renderWidgets(this.items, this.minWidth, this.maxWidth, this.padding, this.style, composer, changed);
        return kd.o_2.a;
    }
}
