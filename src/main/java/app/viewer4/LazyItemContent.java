package app.viewer4;

import android.content.Context;
import codec.IssueCategories;
import codec.IssueEntry;
import java.util.List;
import app.ui4.AdjustValueAction;
import app.ui4.StringCallbackAction;

public final class LazyItemContent implements zd.g_2 {
    public final List items;
    public final int selectedId;
    public final zd.c_2 onClick;
    public final Context context;
    public final zd.c_2 onCopy;

    public LazyItemContent(List items, int selectedId, zd.c_2 onClick, Context context, zd.c_2 onCopy) {
        this.items = items;
        this.selectedId = selectedId;
        this.onClick = onClick;
        this.context = context;
        this.onCopy = onCopy;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        a0.c_2 itemScope = (a0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ae.l_2.g(itemScope, "$this$items");
        // Bits 16 and 32 record the index check; they are computed only when the caller set
        // neither bit of 48.
        if ((changed & 48) == 0) {
            changed |= composer.f(index) ? 32 : 16;
        }
        kd.o_2 unit = kd.o_2.a;
        // 145 masks bits 1, 16 and 128; the second argument is false only when 16 and 128 are set
        // and 1 is clear.
        if (composer.W(changed & 1, (changed & 145) != 144)) {
            IssueEntry entry = (IssueEntry) this.items.get(index);
            Integer targetId = entry.targetId;
            String detail = entry.detail;
            // An entry without a targetId is never shown as selected, whatever selectedId is.
            boolean selected = targetId != null && targetId.intValue() == this.selectedId;
            v1.o_2 base = v1.o_2.h;
            v1.r_2 fillWidth = y.n2_2.e(base, 1.0f);
            zd.c_2 onClick = this.onClick;
            f1.z0_2 empty = f1.m_2.a;
            kd.o_2 copyButtonShown = null;
            v1.r_2 clickable;
            // Rows without a target get no click action and use the plain base modifier instead.
            if (targetId == null) {
                composer.f0(-1694031978);
                composer.r(false);
                clickable = null;
            } else {
                composer.f0(-1694031977);
                int id = targetId.intValue();
                // Uses | rather than || so both checks always run; the action is rebuilt when
                // onClick or the id changed, or nothing is stored yet.
                boolean invalid = composer.h(onClick) | composer.f(id);
                Object remembered = composer.T();
                if (invalid || remembered == empty) {
                    // The row click passes 14 and the open button passes 15, each with the same id
                    // and onClick.
                    remembered = new AdjustValueAction(id, 14, onClick);
                    composer.q0(remembered);
                }
                clickable = q.o_2.l(base, false, null, null, (zd.a_2) remembered, 15);
                composer.r(false);
            }
            v1.r_2 rowModifier = fillWidth.B(clickable == null ? base : clickable);
            long background;
            if (selected) {
                composer.f0(-193186325);
                background = c2.v_2.c(0.1f, ((b1.z1_2) composer.l(b1.b2_2.a)).a);
                composer.r(false);
            } else {
                composer.f0(-193184189);
                composer.r(false);
                background = c2.v_2.i;
            }
            v1.r_2 withBackground = q.o_2.e(rowModifier, background, c2.e0_2.b);
            float spacing = 10;
            // Pads with 16, 10, 8 and 10; the 10 is the same spacing later placed before the
            // trailing button.
            v1.r_2 padded = y.x1_2.z(withBackground, 16, spacing, 8, spacing);
            v1.h_2 centerVertically = v1.b_2.r;
            y.f_2 start = y.k_2.a;

            // Outer row
            y.j2_2 rowPolicy = y.i2_2.a(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f1.u1_2 rowLocals = composer.n();
            v1.r_2 rowMaterialized = me.j_2.u0(composer, padded);
            v2.g_2 factory = v2.h_2.b;
            // The outer row, text column and title row each open here; the three composer.r(true)
            // calls below close them in reverse order and must stay paired.
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer, rowHashKey, setHash);
            v2.e_2 applyHash = v2.h_2.h;
            f1.t_2.N(composer, applyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, rowMaterialized, setModifier);

            // Weighted text column
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0f, true);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            f1.u1_2 columnLocals = composer.n();
            v1.r_2 columnMaterialized = me.j_2.u0(composer, weight);
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R(composer, columnLocals, setLocals);
            db.b3_2.r(columnHash, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, columnMaterialized, setModifier);

            // Title row
            y.j2_2 titleRowPolicy = y.i2_2.a(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.T);
            f1.u1_2 titleRowLocals = composer.n();
            v1.r_2 titleRowMaterialized = me.j_2.u0(composer, base);
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, titleRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, titleRowLocals, setLocals);
            db.b3_2.r(titleRowHash, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, titleRowMaterialized, setModifier);
            // The category is shown as its localized label, never as the raw key.
            String categoryLabel = PdfLabels.localizedLabel(this.context, IssueCategories.labelKey(entry.category));
            f1.b3_2 typography = b1.jc_2.a;
            g3.s0_2 titleStyle = ((b1.ic_2) composer.l(typography)).k;
            sc.x_2.a(categoryLabel, null, 0L, 0L, null, k3.d0_2.n, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
            String subtitle = q.w_2.j(" \u00b7 ", entry.subtitle);
            g3.s0_2 bodyStyle = ((b1.ic_2) composer.l(typography)).l;
            f1.b3_2 colors = b1.b2_2.a;
            sc.x_2.a(subtitle, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.l(colors)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
            // Closes the title row.
            composer.r(true);

            StringBuilder sb = new StringBuilder();
            sb.append(PdfLabels.localizedLabel(this.context, entry.messageKey));
            // A null detail leaves only the localized message; a label "X" with detail "d" gives
            // "X: d".
            if (detail != null) {
                sb.append(": ");
                sb.append(detail);
            }
            String message = sb.toString();
            g3.s0_2 messageStyle = ((b1.ic_2) composer.l(typography)).l;
            sc.x_2.a(message, null, c2.v_2.c(0.72f, ((b1.z1_2) composer.l(colors)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, messageStyle, composer, 0, 3120, 55290);
            // Closes the text column.
            composer.r(true);
            y.x1_2.i(composer, y.n2_2.s(base, spacing));

            // A copy button when there is a detail, otherwise an open button when there is a target
            if (detail == null) {
                composer.f0(1916178308);
                composer.r(false);
            } else {
                composer.f0(1916178309);
                zd.c_2 onCopy = this.onCopy;
                // The copy action is rebuilt when onCopy or the detail changed, or nothing is
                // stored yet.
                boolean invalid = composer.h(onCopy) | composer.h(detail);
                Object remembered = composer.T();
                if (invalid || remembered == empty) {
                    remembered = new StringCallbackAction(onCopy, detail, 21);
                    composer.q0(remembered);
                }
                ce.b_2.j((zd.a_2) remembered, null, false, null, null, null, PreviewUtils.composableLambda119, composer, 805306368, 510);
                composer.r(false);
                // Set only on this branch; it keeps the open button from showing as well.
                copyButtonShown = unit;
            }
            // A row shows at most one button: copy when there is a detail, else open when there is
            // a target, else none.
            if (copyButtonShown == null) {
                composer.f0(1916430091);
                if (targetId == null) {
                    composer.f0(1916430090);
                    composer.r(false);
                } else {
                    composer.f0(1916430091);
                    int id = targetId.intValue();
                    boolean invalid = composer.h(onClick) | composer.f(id);
                    Object remembered = composer.T();
                    if (invalid || remembered == empty) {
                        remembered = new AdjustValueAction(id, 15, onClick);
                        composer.q0(remembered);
                    }
                    ce.b_2.j((zd.a_2) remembered, null, false, null, null, null, PreviewUtils.composableLambda120, composer, 805306368, 510);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(1724380003);
                composer.r(false);
            }
            // Closes the outer row; what follows is drawn after it for every entry.
            composer.r(true);
            b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4f, ((b1.z1_2) composer.l(colors)).B), composer, 48, 1);
            return unit;
        }
        // When W returns false the body is not run and only composer.Z() is called.
        composer.Z();
        return unit;
    }
}
