package app.viewer;

import java.util.Iterator;
import java.util.List;

/**
 * Two-argument callback whose body depends on kind. Each branch casts the first argument to
 * f1.i0_2 and the second to Integer, so any other argument types fail with ClassCastException.
 */
public final class ItemListContent2 implements ke.e_2 {
    // Selects which body this lambda renders: 0 is the action button, anything else the option list
    public final int kind;
    public final boolean compact;
    public final int count;
    public final float minWidth;
    public final float minHeight;
    public final f1.d1_2 text;
    public final List items;
    public final ke.c_2 onClick;
    public final f1.d1_2 label;
    public final f1.d1_2 selectedState;
    public final f1.d1_2 expandedState;

    public ItemListContent2(boolean z, int i, float f, float f2, f1.d1_2 mutableState, List list, ke.c_2 function1, f1.d1_2 mutableState2, f1.d1_2 mutableState3, f1.d1_2 mutableState4, int i2) {
        this.kind = i2;
        this.compact = z;
        this.count = i;
        this.minWidth = f;
        this.minHeight = f2;
        this.text = mutableState;
        this.items = list;
        this.onClick = function1;
        this.label = mutableState2;
        this.selectedState = mutableState3;
        this.expandedState = mutableState4;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the Integer argument drive this check. For example, 2 passes
                // a first argument of 0 and a second of false. When the check fails, the body is
                // skipped and Z() is called instead.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    f1.d1_2 mutableState = this.label;
                    // The button flag is always false while compact is set, whatever the label
                    // holds.
                    boolean z = !te.n_2.P0((String) mutableState.getValue()) && !this.compact;
                    // Non-short-circuit | makes every check run on every pass, even after one has
                    // already returned true.
                    boolean f = composer.f(this.count) | composer.e(this.minWidth) | composer.e(this.minHeight) | composer.h(this.text) | composer.j(this.items) | composer.h(this.onClick);
                    Object T = composer.T();
                    // A new ApplyFilterAction is built only when a check returned true or the
                    // stored slot holds the marker f1.l_2.a. Otherwise the stored instance is
                    // reused.
                    if (f || T == f1.l_2.a) {
                        int i = this.count;
                        float f2 = this.minWidth;
                        float f3 = this.minHeight;
                        List list = this.items;
                        ke.c_2 function1 = this.onClick;
                        f1.d1_2 mutableState2 = this.selectedState;
                        f1.d1_2 mutableState3 = this.text;
                        f1.d1_2 mutableState4 = this.expandedState;
                        T = new ApplyFilterAction(mutableState, i, f2, f3, list, function1, mutableState2, mutableState3, mutableState4);
                        composer.q0(T);
                    }
                    ib.n_2.f((ke.a_2) T, null, z, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            default:
                f1.i0_2 composer2 = (f1.i0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                com.google.android.gms.internal.play_billing.x3_2 applier = composer2.a;
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Column: header text, one row per style option, then the input field
                    y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer2, 0);
                    int keyHash = Long.hashCode(composer2.T);
                    f1.q1_2 localMap = composer2.n();
                    v1.o_2 modifier = v1.o_2.g;
                    v1.r_2 columnModifier = o7.s_2.B(composer2, modifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // j0 opens the column, and the r(true) near the end of this branch closes it.
                    // The S flag chooses between building a node with the factory and calling
                    // t0().
                    composer2.j0();
                    if (composer2.S) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.t0();
                    }
                    f1.r_2.R(composer2, columnPolicy, v2.h_2.f);
                    f1.r_2.R(composer2, localMap, v2.h_2.e);
                    f1.r_2.R(composer2, keyHash, v2.h_2.g);
                    f1.r_2.N(composer2, v2.h_2.h);
                    f1.r_2.R(composer2, columnModifier, v2.h_2.d);
                    String header = oc.c3_2.c(oc.k1_2.D, new Object[0], composer2);
                    g3.p0_2 headerStyle = ((b1.oc_2) composer2.l(b1.pc_2.a)).o;
                    zc.x_2.b(header, null, c2.v_2.c(0.62F, ((b1.a2_2) composer2.l(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 0, 0, 65530);
                    float spacing = 10;
                    y.a2_2.i(composer2, y.q2_2.o(modifier, spacing));
                    // This f0 is closed by the r(false) after the loop, so every return path must
                    // pass both.
                    composer2.f0(1788606856);
                    // With an empty fallbackFonts list, only the header, the spacer and the input
                    // field are emitted.
                    Iterator it = DefaultStyles.fallbackFonts.iterator();
                    f1.w0_2 empty = f1.l_2.a;
                    while (it.hasNext()) {
                        StyleOption option = (StyleOption) it.next();
                        v1.h_2 verticalAlignment = v1.b_2.q;
                        v1.r_2 rowBase = y.q2_2.e(modifier, 1.0F);
                        // The option is part of the checks, so each row's stored
                        // SelectOptionAction is tied to its own option.
                        boolean changed = composer2.f(this.count) | composer2.e(this.minWidth) | composer2.e(this.minHeight) | composer2.h(this.text) | composer2.j(this.items) | composer2.h(this.onClick) | composer2.j(option);
                        Object selectAction = composer2.T();
                        if (changed || selectAction == empty) {
                            selectAction = new SelectOptionAction(option, this.count, this.minWidth, this.minHeight, this.items, this.onClick, this.label, this.text, this.selectedState, this.expandedState);
                            composer2.q0(selectAction);
                        }
                        // Clickable row: color swatch, title and description
                        v1.r_2 rowModifier = y.a2_2.y(q.o_2.l(rowBase, false, null, null, (ke.a_2) selectAction, 15), 0.0F, 6, 1);
                        y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer2, 48);
                        int rowKeyHash = Long.hashCode(composer2.T);
                        f1.q1_2 rowLocalMap = composer2.n();
                        v1.r_2 rowMaterialized = o7.s_2.B(composer2, rowModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 rowFactory = v2.h_2.b;
                        // Each row opens here and is closed by the r(true) at the end of the loop
                        // body, so rows stay balanced however many options there are.
                        composer2.j0();
                        if (composer2.S) {
                            composer2.m(rowFactory);
                        } else {
                            composer2.t0();
                        }
                        f1.r_2.R(composer2, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer2, rowLocalMap, v2.h_2.e);
                        f1.r_2.R(composer2, rowKeyHash, v2.h_2.g);
                        f1.r_2.N(composer2, v2.h_2.h);
                        f1.r_2.R(composer2, rowMaterialized, v2.h_2.d);
                        // The swatch uses the size 18, filled with option.color converted by
                        // ColorConversions.toColor.
                        y.r_2.a(q.o_2.e(y.q2_2.o(modifier, 18), ColorConversions.toColor(option.color), g0.e_2.a), composer2, 0);
                        y.a2_2.i(composer2, y.q2_2.s(modifier, spacing));
                        String title = option.title;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        zc.x_2.b(title, new y.s1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                        String description = option.description;
                        g3.p0_2 descriptionStyle = ((b1.oc_2) composer2.l(b1.pc_2.a)).o;
                        zc.x_2.b(description, null, c2.v_2.c(0.62F, ((b1.a2_2) composer2.l(b1.c2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 0, 0, 65530);
                        composer2.r(true);
                    }
                    composer2.r(false);
                    y.a2_2.i(composer2, y.q2_2.o(modifier, 8));
                    String value = (String) this.expandedState.getValue();
                    v1.r_2 fieldModifier = y.q2_2.e(modifier, 1.0F);
                    Object onValueChange = composer2.T();
                    // The updater is built only when the slot holds the marker. After that it is
                    // reused on every pass, with no input checks.
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdater(25, this.expandedState);
                        composer2.q0(onValueChange);
                    }
                    ke.c_2 valueCallback = (ke.c_2) onValueChange;
                    p1.f_2 fieldLabel = ComposableLambdas.textFieldLabel;
                    // compact doubles as the field's error flag and also controls the message
                    // below.
                    boolean error = this.compact;
                    ib.u_2.h(value, valueCallback, fieldModifier, false, null, fieldLabel, null, null, null, null, error, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 16637880);
                    // Both branches call f0 and then r(false), so the group sequence has the same
                    // shape with or without the message.
                    if (error) {
                        composer2.f0(-386174707);
                        String message = oc.c3_2.c(oc.k1_2.G, new Object[0], composer2);
                        g3.p0_2 messageStyle = ((b1.oc_2) composer2.l(b1.pc_2.a)).o;
                        long messageColor = ((b1.a2_2) composer2.l(b1.c2_2.a)).w;
                        zc.x_2.b(message, y.a2_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer2, 48, 0, 65528);
                        composer2.r(false);
                    } else {
                        composer2.f0(-385854973);
                        composer2.r(false);
                    }
                    composer2.r(true);
                    return ud.o_2.a;
                }
                composer2.Z();
                return ud.o_2.a;
        }
    }
}
