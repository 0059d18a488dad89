package app.ui2;

import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;

import f1.q1_2;
import f1.w2_2;

import lambdas.SharedLambda;
import semantics.StateSemanticsLambda;

import y.a2_2;
import y.c2_2;
import y.l2_2;
import y.m2_2;
import y.q2_2;

/**
 * Renders one clickable row with an optional icon, optional text and optional trailing content.
 * The row modifier carries the background, an optional border and the semantics.
 */
public final class TextFieldContent implements ke.e_2 {
    public final v1.r_2 modifier;
    public final g0.d_2 shape;
    public final long backgroundColor;
    public final boolean enabled;
    public final long borderColor;
    public final w.j_2 interactionSource;
    public final int role;
    public final ke.a_2 onClick;
    public final String label;
    public final Boolean selected;
    public final SemanticsState semanticsState;
    public final c2_2 padding;
    public final w2_2 showBorder;
    public final i2.f_2 icon;
    public final long iconTint;
    public final String text;
    public final boolean emphasized;
    public final long textColor;
    public final ke.e_2 trailingContent;

    public TextFieldContent(v1.r_2 modifier, g0.d_2 shape, long backgroundColor, boolean enabled, long borderColor,
            w.j_2 interactionSource, int role, ke.a_2 onClick, String label, Boolean selected,
            SemanticsState semanticsState, c2_2 padding, f1.d1_2 showBorder, i2.f_2 icon, long iconTint, String text,
            boolean emphasized, long textColor, ke.e_2 trailingContent) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.interactionSource = interactionSource;
        this.role = role;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
        this.semanticsState = semanticsState;
        this.padding = padding;
        this.showBorder = showBorder;
        this.icon = icon;
        this.iconTint = iconTint;
        this.text = text;
        this.emphasized = emphasized;
        this.textColor = textColor;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            v1.h_2 verticalAlignment = v1.b_2.q;
            y.h_2 arrangement = y.k_2.g(5);
            float height = UiSizes.itemHeight(composer);
            v1.r_2 sized = q2_2.b(q2_2.g(modifier, height), UiConfig.scaledSize(30, composer), 0.0F, 2);
            g0.d_2 shape = this.shape;
            v1.r_2 clipped = z1.g_2.a(sized, shape);
            c2.p0_2 rectangle = c2.e0_2.b;
            v1.r_2 withBackground = q.o_2.e(clipped, backgroundColor, rectangle);
            boolean borderVisible = (Boolean) showBorder.getValue();
            v1.r_2 baseModifier = v1.o_2.g;
            boolean enabled = this.enabled;
            // The border is drawn only when showBorder holds true and the field is enabled.
            // Otherwise the bare modifier is chained.
            v1.r_2 withBorder = withBackground.B(borderVisible && enabled ? q.o_2.g(baseModifier, (float) 1.5, borderColor, shape) : baseModifier);
            d3.m_2 roleValue = new d3.m_2(this.role);
            v1.r_2 clickable = q.o_2.k(withBorder, interactionSource, null, enabled, roleValue, this.onClick, 8);
            String label = this.label;
            boolean labelChanged = composer.h(label);
            Boolean selected = this.selected;
            // This uses | rather than || so that all three inputs are passed to composer.h on
            // every pass, even after one already reports a change.
            boolean anyChanged = labelChanged | composer.h(selected);
            SemanticsState semanticsState = this.semanticsState;
            boolean invalid = anyChanged | composer.h(semanticsState);
            Object semanticsBlock = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // Remembered semantics block, rebuilt when its inputs change
            if (invalid || semanticsBlock == empty) {
                semanticsBlock = new StateSemanticsLambda(label, selected, semanticsState, 16);
                composer.q0(semanticsBlock);
            }
            v1.r_2 rowModifier = a2_2.v(d3.s_2.b(clickable, false, (ke.c_2) semanticsBlock), padding);
            m2_2 measurePolicy = l2_2.a(arrangement, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            q1_2 localMap = composer.n();
            v1.r_2 materialized = o7.s_2.B(composer, rowModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Emit the row node and apply its properties
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKey, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            i2.f_2 icon = this.icon;
            if (icon != null) {
                // Each branch calls f0 with its own key and closes with r(false), so the calls
                // stay balanced whichever branch runs.
                composer.f0(260568364);
                jb.b_2.a(icon, null, q2_2.o(baseModifier, 18), iconTint, composer, 432, 0);
                composer.r(false);
            } else {
                composer.f0(260666820);
                composer.r(false);
            }
            String text = this.text;
            if (text != null) {
                composer.f0(260735888);
                if ((Boolean) composer.l(UiConfig.localFlag)) {
                    composer.f0(-1099964491);
                    Object textSemantics = composer.T();
                    // SharedLambda(29) captures nothing, so it is created once and never rebuilt.
                    // Only localFlag decides whether it is added to baseModifier.
                    if (textSemantics == empty) {
                        textSemantics = new SharedLambda(29);
                        composer.q0(textSemantics);
                    }
                    // baseModifier is reassigned here, so the text gets these semantics but the
                    // icon, emitted earlier with the bare modifier, does not.
                    baseModifier = d3.s_2.a(baseModifier, (ke.c_2) textSemantics);
                } else {
                    composer.f0(-1099963578);
                }
                composer.r(false);
                g3.p0_2 textStyle = ((oc_2) composer.l(pc_2.a)).n;
                // emphasized picks k3.d0_2.m; otherwise k3.d0_2.l is used.
                k3.d0_2 fontWeight = !emphasized ? k3.d0_2.l : k3.d0_2.m;
                ub_2.b(text, baseModifier, textColor, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576,
                        114616);
                composer.r(false);
            } else {
                composer.f0(261138020);
                composer.r(false);
            }
            ke.e_2 trailingContent = this.trailingContent;
            // Both branches leave a group open. r(false) below closes it, and r(true) then ends
            // the node started at j0, so those two calls must stay in this order.
            if (trailingContent == null) {
                composer.f0(261161083);
            } else {
                composer.f0(-1099954106);
                trailingContent.m(composer, 0);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
