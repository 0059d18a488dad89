package app.ui4;

import postscript.AppContainerProvider;

import java.util.List;
import java.util.Map;

/**
 * kind chooses the target. 0 calls Widgets.ChoiceMenu and any other value calls AnnotatedContent,
 * and each constructor fixes it. text, decoration and extra are cast back to the types that kind's
 * constructor took.
 */
public final class PairedContentLambda implements zd.e_2 {
    public final int kind;
    public final CharSequence text;
    public final Object decoration;
    public final List entries;
    public final float amount;
    public final v1.r_2 modifier;
    public final zd.c_2 callback;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

    public PairedContentLambda(g3.g_2 annotatedString, g3.s0_2 style, List entries, float amount, v1.r_2 modifier, zd.c_2 callback, Map inlineContent, boolean enabled, int changed) {
        kind = 1;
        text = annotatedString;
        this.decoration = style;
        this.entries = entries;
        this.amount = amount;
        this.modifier = modifier;
        this.callback = callback;
        this.extra = inlineContent;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    String label = (String) text;
                    i2.f_2 icon = (i2.f_2) this.decoration;
                    f1.l0_2 composer = (f1.l0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is always set on the flags passed through, whatever changed held.
                    int updated = f1.t_2.T(changed | 1);
                    Widgets.ChoiceMenu(label, this.entries, callback, modifier, icon, enabled, this.extra, amount, composer, updated);
                    break;
                }
            default:
                {
                    g3.g_2 annotated = (g3.g_2) text;
                    g3.s0_2 style = (g3.s0_2) this.decoration;
                    Map inlineContent = (Map) this.extra;
                    f1.l0_2 composer = (f1.l0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = f1.t_2.T(changed | 1);
                    AppContainerProvider.AnnotatedContent(annotated, style, this.entries, amount, modifier, callback, inlineContent, enabled, composer, updated);
                    break;
                }
        }
        return kd.o_2.a;
    }

    public PairedContentLambda(String label, List entries, zd.c_2 callback, v1.r_2 modifier, i2.f_2 icon, boolean enabled, Object extra, float amount, int changed) {
        kind = 0;
        text = label;
        this.entries = entries;
        this.callback = callback;
        this.modifier = modifier;
        this.decoration = icon;
        this.enabled = enabled;
        this.extra = extra;
        this.amount = amount;
        this.changed = changed;
    }
}
