/*
 * Compose content lambda that forwards its stored arguments to CsvUtils.render. Both modes make
 * the same call, passing f1.r_2.T applied to changedFlags with its lowest bit set; the changed
 * argument given to invoke is never read.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final int mode;

    public final String title;

    /**
     * Passed through untouched; this class never calls it itself.
     */
    public final Function0 onAction;

    public final String subtitle;

    public final String caption;

    public final String hint;

    public final float weight;

    public final androidx.compose.ui.Modifier modifier;

    public final Function0 trailing;

    /**
     * Bit 0 is forced on before f1.r_2.T, so 0 reaches it as 1 and 6 as 7.
     */
    public final int changedFlags;

    /**
     * Passed to render unchanged by both modes.
     */
    public final int extraFlags;

    public ForwardingContent(String title, Function0 onAction, String subtitle, String caption, String hint,
            float weight, androidx.compose.ui.Modifier modifier, Function0 trailing, int changedFlags, int extraFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.caption = caption;
        this.hint = hint;
        this.weight = weight;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Mode 0 calls invokePrimary and any other value calls invokeSecondary. The two make the same
     * render call and both return Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                return invokePrimary((androidx.compose.runtime.Composer) composer);

            default:
                return invokeSecondary((androidx.compose.runtime.Composer) composer);
        }
    }

    public final Object invokePrimary(androidx.compose.runtime.Composer composer) {
        int flags = f1.r_2.T(1 | changedFlags);

        CsvUtils.render(title, onAction, subtitle, caption, hint, weight, modifier, trailing, composer, flags,
                extraFlags);

        return Unit.INSTANCE;
    }

    final Object invokeSecondary(androidx.compose.runtime.Composer composer) {
        CsvUtils.render(title, onAction, subtitle, caption, hint, weight, modifier, trailing, composer,
                f1.r_2.T(1 | changedFlags), extraFlags);
        return Unit.INSTANCE;
    }
}
