package app.viewer;

import app.home.HomeScreenKt2;
import app.shortcut.ActionBar;
import app.strings.ViewerMiscStrings;
import app.viewer3.HostComposables;

/**
 * One type serves four layouts picked by kind. The fields hold different types per kind:
 * labelContent is a ke.a_2 reset callback for kinds 0–2 and a String for kind 3, and extra is a
 * ke.f_2 or a ke.c_2. Each cast in m must match the constructor that built the instance.
 */
public final class SliderRowContent implements ke.e_2 {
    public final int kind;
    public final float value;
    public final ke.a_2 trackContent;
    public final ke.a_2 thumbContent;
    public final Object labelContent;
    public final ud.c_2 extra;

    /**
     * Used for kinds 0, 1 and 2, where function03 becomes the reset callback and function3 the
     * leading content. Only 0, 1 or 2 are valid here. Any other value reaches the default branch,
     * whose String cast of labelContent fails with a ClassCastException.
     */
    public SliderRowContent(float f, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, ke.f_2 function3, int i) {
        this.kind = i;
        this.value = f;
        this.trackContent = function0;
        this.thumbContent = function02;
        this.labelContent = function03;
        this.extra = function3;
    }

    /**
     * Always kind 3, which m handles in its default branch. The trailing int is not stored.
     */
    public SliderRowContent(String label, ke.c_2 function1, ke.a_2 function0, float f, ke.a_2 function02, int i) {
        this.kind = 3;
        this.labelContent = label;
        this.extra = function1;
        this.trackContent = function0;
        this.value = f;
        this.thumbContent = function02;
    }

    /**
     * Always kind 1, the full row built directly in m.
     */
    public SliderRowContent(ke.f_2 function3, float f, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03) {
        this.kind = 1;
        this.extra = function3;
        this.value = f;
        this.trackContent = function0;
        this.thumbContent = function02;
        this.labelContent = function03;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    ke.a_2 reset = (ke.a_2) labelContent;
                    ke.f_2 leading = (ke.f_2) extra;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed are
                    // exactly 2. For example, changed = 2 or 6 gives false, and changed = 3 gives
                    // true with a forceFlag of 1.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        f1.r_2.a(HostComposables.LocalHostState.a(null), p1.k_2.d(-415416183,
                                new SliderRowContent(this.value, trackContent, thumbContent, reset, leading, 2), composer),
                                composer, 56);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    // Column with a divider and a row: leading content (or a placeholder label),
                    // two step buttons around a percentage label, and a reset button.
                    ke.f_2 leading = (ke.f_2) extra;
                    ke.a_2 reset = (ke.a_2) labelContent;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                    if (composer.W(forceFlag, shouldRun)) {
                        y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        f1.q1_2 columnLocals = composer.n();
                        v1.o_2 modifierCompanion = v1.o_2.g;
                        v1.r_2 columnModifier = o7.s_2.B(composer, modifierCompanion);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, columnLocals, setLocals);
                        Integer columnKeyValue = columnKey;
                        v2.f_2 setCompositeKey = v2.h_2.g;
                        f1.r_2.R(composer, columnKeyValue, setCompositeKey);
                        v2.e_2 applyReusedKey = v2.h_2.h;
                        f1.r_2.N(composer, applyReusedKey);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnModifier, setModifier);
                        f1.x2 colorSchemeLocal = b1.c2_2.a;
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.a2_2) composer.l(colorSchemeLocal)).q), composer, 0, 3);
                        v1.r_2 rowModifier = y.a2_2.x(y.q2_2.e(modifierCompanion, 1.0F), 8, 4);
                        v1.h_2 verticalCenter = v1.b_2.q;
                        y.f_2 horizontalStart = y.k_2.a;
                        y.m2_2 rowPolicy = y.l2_2.a(horizontalStart, verticalCenter, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        f1.q1_2 rowLocals = composer.n();
                        v1.r_2 rowMaterialized = o7.s_2.B(composer, rowModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        ff.f_2.q(rowKey, composer, setCompositeKey, composer, applyReusedKey);
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        y.o2_2 rowScope = y.o2_2.a;
                        if (leading != null) {
                            // Each branch calls composer.f0 with its own key and ends with
                            // composer.r(false). Keep the two calls paired in both branches, or
                            // the calls that follow go out of step.
                            composer.f0(1557269969);
                            v1.r_2 weighted = rowScope.a(1.0F, modifierCompanion, true);
                            y.m2_2 innerPolicy = y.l2_2.a(horizontalStart, verticalCenter, composer, 48);
                            int innerKey = Long.hashCode(composer.T);
                            f1.q1_2 innerLocals = composer.n();
                            v1.r_2 innerModifier = o7.s_2.B(composer, weighted);
                            composer.j0();
                            if (composer.S) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.t0();
                            }
                            f1.r_2.R(composer, innerPolicy, setMeasurePolicy);
                            f1.r_2.R(composer, innerLocals, setLocals);
                            ff.f_2.q(innerKey, composer, setCompositeKey, composer, applyReusedKey);
                            f1.r_2.R(composer, innerModifier, setModifier);
                            leading.b(rowScope, composer, 6);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(1557512730);
                            String placeholder = oc.c3_2.c(ViewerMiscStrings.noLeadingContentLabel, new Object[0], composer);
                            v1.r_2 weighted = rowScope.a(1.0F, modifierCompanion, true);
                            g3.p0_2 bodyStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).n;
                            zc.x_2.b(placeholder, weighted, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorSchemeLocal)).q), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                    65528);
                            composer.r(false);
                        }
                        // These limits only enable or disable the buttons, and nothing here clamps
                        // the value. Decrease works above 0.6, increase below 4.0, and reset
                        // whenever the scale is not exactly 1.0.
                        float scale = this.value;
                        boolean canDecrease = scale > 0.6F;
                        float buttonSize = 48;
                        v1.r_2 decreaseModifier = y.q2_2.o(modifierCompanion, buttonSize);
                        p1.f_2 decreaseIcon = ArchiveExportUtils.constantUpperI0;
                        ActionBar.showItem(trackContent, decreaseModifier, canDecrease, null, null, decreaseIcon, composer,
                                1572912, 56);
                        // 100 * scale turns 1.25 into 125.0 before ne.b_2.a0 and the appended "%".
                        String percent = ff.f_2.g(ne.b_2.a0(100 * scale), "%");
                        v1.r_2 labelModifier = y.q2_2.u(modifierCompanion, buttonSize, 0.0F, 2);
                        // "tnum" is the OpenType tabular-figures feature, so the digits keep one
                        // width as the percentage changes. The label also gets the same 48 width
                        // as the buttons.
                        g3.p0_2 labelStyle = g3.p0_2.a(((b1.oc_2) composer.l(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null,
                                "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777147);
                        zc.x_2.b(percent, labelModifier, ((b1.a2_2) composer.l(colorSchemeLocal)).q, 0L, null, null, null,
                                0L, null, new r3.k_2(3), 0L, 0, false, 1, 0, null, labelStyle, composer, 48, 3072, 56824);
                        boolean canIncrease = scale < 4.0F;
                        v1.r_2 increaseModifier = y.q2_2.o(modifierCompanion, buttonSize);
                        p1.f_2 increaseIcon = ArchiveExportUtils.constantUpperJ0;
                        ActionBar.showItem(thumbContent, increaseModifier, canIncrease, null, null, increaseIcon, composer,
                                1572912, 56);
                        // Exact float comparison: a scale of 0.9999 still enables reset.
                        boolean canReset = !(scale == 1.0F);
                        ActionBar.showItem(reset, y.q2_2.o(modifierCompanion, buttonSize), canReset, null, null,
                                ArchiveExportUtils.constantUpperK0, composer, 1572912, 56);
                        // These two calls close the row and then the column opened above, in that
                        // order.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    ke.a_2 reset = (ke.a_2) labelContent;
                    ke.f_2 leading = (ke.f_2) extra;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        EditorPanelsKt.sliderRow(this.value, trackContent, thumbContent, reset, null, leading, composer, 0, 16);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Reached for kind 3 and for any other kind. obj2 is only checked for null,
                    // and its value is not passed on, because the flags come from f1.r_2.T(1)
                    // instead.
                    String str = (String) labelContent;
                    ke.c_2 function1 = (ke.c_2) extra;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = f1.r_2.T(1);
                    HomeScreenKt2.searchRow(str, function1, trackContent, this.value, thumbContent, composer, updateChangedFlags);
                    return ud.o_2.a;
                }
        }
    }
}
