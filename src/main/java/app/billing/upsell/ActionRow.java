/*
 * Composable lambda that stores an action row's texts, click callbacks, flags, icon resource and
 * style, and on invocation forwards all of them with the supplied Composer to
 * UpsellComponents.ActionRow.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

public final class ActionRow implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final int iconRes;
    public final int style;

    public ActionRow(final String title, final String subtitle, final String hint, final Function0 onClick, final Function0 onLongClick, final boolean enabled, final boolean checked, final boolean selected, final int iconRes, final int style) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.iconRes = iconRes;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second a Number; any other type throws
        // ClassCastException, and the second value is read but not otherwise used.
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // ComposerKt.T receives iconRes with its lowest bit forced to 1, and style goes through
        // unchanged as the final argument.
        UpsellComponents.ActionRow(this.title, this.subtitle, this.hint, this.onClick, this.onLongClick, this.enabled, this.checked, this.selected, composer, ComposerKt.T(this.iconRes | 0x1), this.style);
        return Unit.a;
    }
}
