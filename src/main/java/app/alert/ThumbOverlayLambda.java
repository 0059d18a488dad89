package app.alert;

import c2.t0_2;

/**
 * Callback that repeats the InviteDialogs.AlertDialogContent call with the captured arguments.
 */
public final class ThumbOverlayLambda implements ke.e_2 {
    public final ke.a_2 onDismiss;
    public final ke.e_2 title;
    public final v1.r_2 modifier;
    public final ke.e_2 text;
    public final ke.e_2 confirmButton;
    public final ke.e_2 dismissButton;
    public final t0_2 colors;
    public final float tonalElevation;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long textColor;
    public final w3.u_2 properties;
    public final ke.e_2 icon;
    public final ke.e_2 content;
    public final int changed1;
    public final int defaults;
    public final int changed;
    /**
     * All three branches, including default, make the same call with the same arguments, so the
     * stored value does not change the outcome.
     */
    public final int kind;

    /**
     * Here tonalElevation comes after the four long colors, which matches the argument order of
     * the call in m even though the fields are declared differently.
     */
    public ThumbOverlayLambda(final ke.a_2 onDismiss, final ke.e_2 title, final v1.r_2 modifier, final ke.e_2 text, final ke.e_2 confirmButton, final ke.e_2 dismissButton, final t0_2 colors, final long containerColor, final long contentColor, final long titleColor, final long textColor, final float tonalElevation, final w3.u_2 properties, final ke.e_2 icon, final ke.e_2 content, final int changed, final int changed1, final int defaults, final int kind) {
        super();
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.title = title;
        this.modifier = modifier;
        this.text = text;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object m(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final f1.i0_2 composer = (f1.i0_2)o;
                // Bit 0x1 is set on changed before T, changed1 goes through T unchanged and
                // defaults is passed raw. The second argument is never read.
                InviteDialogs.AlertDialogContent(this.onDismiss, this.title, this.modifier, this.text, this.confirmButton, this.dismissButton, this.colors, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.tonalElevation, this.properties, this.icon, this.content, composer, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), this.defaults);
                break;
            }
            case 1: {
                final f1.i0_2 composer2 = (f1.i0_2)o;
                InviteDialogs.AlertDialogContent(this.onDismiss, this.title, this.modifier, this.text, this.confirmButton, this.dismissButton, this.colors, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.tonalElevation, this.properties, this.icon, this.content, composer2, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), this.defaults);
                break;
            }
            case 0: {
                final f1.i0_2 composer4 = (f1.i0_2)o;
                InviteDialogs.AlertDialogContent(this.onDismiss, this.title, this.modifier, this.text, this.confirmButton, this.dismissButton, this.colors, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.tonalElevation, this.properties, this.icon, this.content, composer4, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), this.defaults);
                break;
            }
        }
        // Returns ud.o_2.a whichever branch ran.
        return ud.o_2.a;
    }
}
