/*
 * Adapts a call to UpsellComponents.UpsellDialog into a two-argument Compose lambda. The
 * constructor stores seventeen dialog arguments plus an int flags value. invoke takes the Composer
 * from its first argument, requires the second to be an Integer, and forwards every field in
 * constructor order along with a changed value derived from flags.
 */
package app.billing.upsell;

import app.billing2.CellContentLambda;
import app.data.BitmapSet;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class CommitScreenWrapper implements kotlin.jvm.functions.Function2 {

    /**
     * These seventeen fields are passed to UpsellDialog in exactly the order declared here, so
     * they must stay in step with its parameter list.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final String header;

    public final String body;

    public final List entries;

    public final String footer;

    public final boolean checked;

    public final BitmapSet model;

    public final boolean expanded;

    public final CellContentLambda theme;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final String tag;

    public final String caption;

    public final String hint;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function0 onConfirm;

    public final String badge;

    public final String note;

    /**
     * Bit 0 is set before f1.t_2.T sees the value, so a flags of 0 goes in as 1, and a flags of 6
     * goes in as 7.
     */
    public final int flags;

    public CommitScreenWrapper(kotlin.jvm.functions.Function0 onDismiss, String header, String body, List entries, String footer, boolean checked, BitmapSet model, boolean expanded, CellContentLambda theme, kotlin.jvm.functions.Function1 onSelect, String tag, String caption, String hint, boolean enabled, kotlin.jvm.functions.Function0 onConfirm, String badge, String note, int flags) {
        this.onDismiss = onDismiss;
        this.header = header;
        this.body = body;
        this.entries = entries;
        this.footer = footer;
        this.checked = checked;
        this.model = model;
        this.expanded = expanded;
        this.theme = theme;
        this.onSelect = onSelect;
        this.tag = tag;
        this.caption = caption;
        this.hint = hint;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.badge = badge;
        this.note = note;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = f1.t_2.T(this.flags | 1);
        // Passes the Composer and the computed changed value after all seventeen fields.
        UpsellComponents.UpsellDialog(this.onDismiss, this.header, this.body, this.entries, this.footer, this.checked, this.model, this.expanded, this.theme, this.onSelect, this.tag, this.caption, this.hint, this.enabled, this.onConfirm, this.badge, this.note, composer, changed);
        return kd.o_2.a;
    }
}
