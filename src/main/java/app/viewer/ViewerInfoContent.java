package app.viewer;

/**
 * Draws a scrollable column: a header built from id, two text fields in a row, a flow row tied to
 * expanded, two more flow rows only while collapsed, and a status line.
 */
public final class ViewerInfoContent implements ke.e_2 {
    public final long id;
    public final String label;
    public final boolean enabled;
    public final f1.d1_2 titleState;
    public final f1.d1_2 subtitleState;
    public final f1.d1_2 expanded;
    public final f1.d1_2 actionState;
    public final boolean showDetails;
    public final f1.d1_2 detailState;

    public ViewerInfoContent(long id, String label, boolean enabled, f1.d1_2 titleState, f1.d1_2 subtitleState, f1.d1_2 expanded, f1.d1_2 actionState, boolean showDetails, f1.d1_2 detailState) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.expanded = expanded;
        this.actionState = actionState;
        this.showDetails = showDetails;
        this.detailState = detailState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 $composer = (f1.i0_2) obj;
        int $changed = (Integer) obj2;
        boolean shouldCompose = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = $composer.a;
        if (!$composer.W(forceFlag, shouldCompose)) {
            $composer.Z();
            return ud.o_2.a;
        }
        q.d2_2 scrollState = q.o_2.r($composer);
        v1.o_2 modifierCompanion = v1.o_2.g;
        v1.r_2 scrollModifier = hb.a_2.e(modifierCompanion, scrollState, $composer);
        y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
        int compositeKey = Long.hashCode($composer.T);
        f1.q1_2 localMap = $composer.n();
        v1.r_2 materializedModifier = o7.s_2.B($composer, scrollModifier);
        v2.g_2 nodeFactory = v2.h_2.b;
        $composer.j0();
        if ($composer.S) {
            $composer.m(nodeFactory);
        } else {
            $composer.t0();
        }
        v2.f_2 setMeasurePolicy = v2.h_2.f;
        f1.r_2.R($composer, columnPolicy, setMeasurePolicy);
        v2.f_2 setLocalMap = v2.h_2.e;
        f1.r_2.R($composer, localMap, setLocalMap);
        Integer boxedKey = compositeKey;
        v2.f_2 setCompositeKey = v2.h_2.g;
        f1.r_2.R($composer, boxedKey, setCompositeKey);
        v2.e_2 applyNode = v2.h_2.h;
        f1.r_2.N($composer, applyNode);
        v2.f_2 setModifier = v2.h_2.d;
        f1.r_2.R($composer, materializedModifier, setModifier);
        oc.d2_2 headerKey = oc.y0.q0;
        // the id packs two ints: high and low 32 bits
        Object[] headerArgs = new Object[2];
        long packedId = this.id;
        // For an id of (3L << 32) | 5 this yields 3 and 5. The low half is narrowed to int, so
        // values above 0x7fffffff come out negative.
        headerArgs[0] = (int) (packedId >> 32);
        headerArgs[1] = (int) (packedId & 0xffffffffL);
        String header = oc.c3_2.c(headerKey, headerArgs, $composer);
        f1.x2 typographyLocal = b1.pc_2.a;
        zc.x_2.b(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) $composer.l(typographyLocal)).n, $composer, 0, 0, 65534);
        float spacing8 = 8;
        v1.r_2 rowModifier = y.a2_2.A(modifierCompanion, 0.0F, spacing8, 0.0F, 0.0F, 13);
        y.m2_2 rowPolicy = y.l2_2.a(y.k_2.g(spacing8), v1.b_2.p, $composer, 6);
        int rowKey = Long.hashCode($composer.T);
        f1.q1_2 rowLocalMap = $composer.n();
        v1.r_2 rowMaterializedModifier = o7.s_2.B($composer, rowModifier);
        $composer.j0();
        if ($composer.S) {
            $composer.m(nodeFactory);
        } else {
            $composer.t0();
        }
        f1.r_2.R($composer, rowPolicy, setMeasurePolicy);
        f1.r_2.R($composer, rowLocalMap, setLocalMap);
        ff.f_2.q(rowKey, $composer, setCompositeKey, $composer, applyNode);
        f1.r_2.R($composer, rowMaterializedModifier, setModifier);
        f1.d1_2 titleState = this.titleState;
        String titleValue = (String) titleState.getValue();
        // The weight is the constant 1.0, so this guard never fires. It and the clamp below only
        // matter if the literal changes.
        if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        y.s1_2 titleWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        // The setter is created once, when the slot is empty, and reused on later passes. It is
        // not rebuilt if a different titleState arrives.
        Object titleSetter = $composer.T();
        f1.w0_2 emptySlot = f1.l_2.a;
        if (titleSetter == emptySlot) {
            titleSetter = new StateSetter5(23, titleState);
            $composer.q0(titleSetter);
        }
        ke.c_2 onTitleChange = (ke.c_2) titleSetter;
        p1.f_2 titleLabel = PdfTextShaping.firstFieldLabel;
        boolean enabled = this.enabled;
        ib.u_2.h(titleValue, onTitleChange, titleWeight, enabled, null, titleLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, $composer, 1572912, 12582912, 0, 16646064);
        f1.d1_2 subtitleState = this.subtitleState;
        String subtitleValue = (String) subtitleState.getValue();
        if (!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        y.s1_2 subtitleWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        Object subtitleSetter = $composer.T();
        if (subtitleSetter == emptySlot) {
            subtitleSetter = new StateSetter5(24, subtitleState);
            $composer.q0(subtitleSetter);
        }
        ib.u_2.h(subtitleValue, (ke.c_2) subtitleSetter, subtitleWeight, enabled, null, PdfTextShaping.secondFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, $composer, 1572912, 12582912, 0, 16646064);
        // Closes the row opened above. The outer column stays open until the final r(true).
        $composer.r(true);
        v1.r_2 flowModifier = y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, spacing8, 0.0F, 0.0F, 13);
        float spacing6 = 6;
        y.h_2 horizontalSpacing = y.k_2.g(spacing6);
        float spacing4 = 4;
        y.h_2 verticalSpacing = y.k_2.g(spacing4);
        f1.d1_2 expanded = this.expanded;
        p1.f_2 flowContent = p1.k_2.d(-520934485, new FlowRowContent(enabled, expanded, 0), $composer);
        f1.w2_2 expandedValue = expanded;
        y.a2_2.d(flowModifier, horizontalSpacing, verticalSpacing, null, 0, 0, flowContent, $composer, 1573302, 56);
        // The extra rows appear only while collapsed. Each branch opens a group with its own f0
        // key and closes it, so both branches leave the group stack balanced.
        if (!((Boolean) expandedValue.getValue())) {
            $composer.f0(1605525069);
            y.a2_2.d(y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, spacing4, 0.0F, 0.0F, 13), y.k_2.g(spacing6), y.k_2.g(spacing4), null, 0, 0,
                    p1.k_2.d(1295626544, new FlowRowContent(enabled, this.actionState, 1), $composer), $composer, 1573302, 56);
            y.a2_2.d(y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, spacing4, 0.0F, 0.0F, 13), y.k_2.g(spacing6), y.k_2.g(spacing4), null, 0, 0,
                    p1.k_2.d(1631791897, new ChoiceRowContent3(0, this.detailState, this.showDetails, enabled), $composer), $composer, 1573302, 56);
            $composer.r(false);
        } else {
            $composer.f0(1607774770);
            $composer.r(false);
        }
        String labelText = this.label;
        String status;
        // A null label falls back to one of two strings chosen by expanded. A non-null label is
        // shown as given.
        if (labelText == null) {
            $composer.f0(1991528383);
            status = oc.c3_2.c(((Boolean) expandedValue.getValue()).booleanValue() ? oc.y0.J : oc.y0.I, new Object[0], $composer);
            $composer.r(false);
        } else {
            $composer.f0(1991527980);
            $composer.r(false);
            status = labelText;
        }
        g3.p0_2 statusStyle = ((b1.oc_2) $composer.l(typographyLocal)).o;
        long statusColor;
        // A given label uses color w. The fallback derives its color from q with the factor 0.62,
        // so generated and supplied text are drawn differently.
        if (labelText != null) {
            $composer.f0(1608186915);
            statusColor = ((b1.a2_2) $composer.l(b1.c2_2.a)).w;
            $composer.r(false);
        } else {
            $composer.f0(1608271979);
            statusColor = c2.v_2.c(0.62F, ((b1.a2_2) $composer.l(b1.c2_2.a)).q);
            $composer.r(false);
        }
        zc.x_2.b(status, y.a2_2.A(modifierCompanion, 0.0F, spacing6, 0.0F, 0.0F, 13), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, statusStyle, $composer, 48, 0, 65528);
        $composer.r(true);
        return ud.o_2.a;
    }
}
