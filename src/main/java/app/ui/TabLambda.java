package app.ui;

import app.viewer.nr0;

import java.util.LinkedHashMap;

/**
 * One class covers two calls. The 16-argument constructor sets kind 0, and m then calls b1.mb_2.a.
 * The 15-argument constructor sets kind 1, and m then calls nr0.R. Fields typed Object are cast
 * back in m, so each must hold the type its constructor accepted.
 */
public final class TabLambda implements ke.e_2 {
    public final int kind;
    public final Object owner;
    public final String label;
    public final Object style;
    public final boolean enabled;
    public final Object onClick;
    public final v1.r_2 modifier;
    public final Object textStyle;
    public final Object colors;
    public final ke.c_2 shape;
    public final boolean selected;
    public final Object elevation;
    public final Object content;
    public final Object interactionSource;
    public final int flags;
    public final int flags2;

    public TabLambda(
            ed.r9_2 owner,
            String label,
            c2.g_2 style,
            boolean enabled,
            LinkedHashMap onClick,
            v1.r_2 modifier,
            Object textStyle,
            ke.a_2 colors,
            ke.c_2 shape,
            boolean selected,
            ke.c_2 elevation,
            ke.a_2 content,
            bd.o8_2 interactionSource,
            int flags,
            int flags2
    ) {
        // Kind 1 sends m to nr0.R.
        this.kind = 1;
        this.owner = owner;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.selected = selected;
        this.elevation = elevation;
        this.content = content;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public TabLambda(
            String label,
            ke.c_2 shape,
            v1.r_2 modifier,
            boolean enabled,
            g3.p0_2 owner,
            ke.e_2 style,
            ke.e_2 onClick,
            l3.i0_2 textStyle,
            h0.d1_2 colors,
            h0.c1_2 elevation,
            boolean selected,
            int flags,
            int flags2,
            c2.t0_2 content,
            b1.eb_2 interactionSource,
            int changed
    ) {
        // Kind 0 sends m to b1.mb_2.a. The changed argument is not stored.
        this.kind = 0;
        this.label = label;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.owner = owner;
        this.style = style;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.colors = colors;
        this.elevation = elevation;
        this.selected = selected;
        this.flags = flags;
        this.flags2 = flags2;
        this.content = content;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        // Any kind other than 0 reaches nr0.R. Only the constructors set kind, so this branch only
        // ever sees 1.
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) p1;
                mb_2Call(composer);
                break;

            default:
                f1.i0_2 composer2 = (f1.i0_2) p1;
                // Both flag words go through T, but only the first has bit 0 forced on.
                nr0.R(
                    (ed.r9_2) this.owner,
                    this.label,
                    (c2.g_2) this.style,
                    this.enabled,
                    (LinkedHashMap) this.onClick,
                    this.modifier,
                    this.textStyle,
                    (ke.a_2) this.colors,
                    this.shape,
                    this.selected,
                    (ke.c_2) this.elevation,
                    (ke.a_2) this.content,
                    (bd.o8_2) this.interactionSource,
                    composer2,
                    f1.r_2.T(this.flags | 1),
                    f1.r_2.T(this.flags2)
                );
                break;
        }
        return ud.o_2.a;
    }

    /**
     * For kind 0, flags and flags2 are ordinary arguments. The changed word is always
     * T(113246641), whatever the fields hold.
     */
    private void mb_2Call(f1.i0_2 composer) {
        b1.mb_2.a(
            this.label,
            this.shape,
            this.modifier,
            this.enabled,
            (g3.p0_2) this.owner,
            (ke.e_2) this.style,
            (ke.e_2) this.onClick,
            (l3.i0_2) this.textStyle,
            (h0.d1_2) this.colors,
            (h0.c1_2) this.elevation,
            this.selected,
            this.flags,
            this.flags2,
            (c2.t0_2) this.content,
            (b1.eb_2) this.interactionSource,
            composer,
            f1.r_2.T(113246641)
        );
    }
}
