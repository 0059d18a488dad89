package app.viewer4;

import app.search.SearchBar;
import app.document3.SearchMatch;
import java.util.List;

/**
 * Draws one row of actionGroups per index. Each entry's a is compared with restoreInterceptHandle,
 * and its b must be a SearchMatch.
 */
public final class ItemRowContent implements zd.g_2 {
    public final List actionGroups;
    public final int restoreInterceptHandle;
    public final zd.c_2 onSelect;

    public ItemRowContent(int i, List list, zd.c_2 onSelect) {
        this.actionGroups = list;
        this.restoreInterceptHandle = i;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.c_2 lazyItemScope = (a0.c_2) obj;
        int iIntValue = (Integer) obj2;
        f1.l0_2 composer = (f1.l0_2) obj3;
        int iIntValue2 = (Integer) obj4;
        ae.l_2.g(lazyItemScope, "$this$items");
        // If neither bit 16 nor bit 32 is set (mask 48), one of them is added depending on
        // f(index). The 145/144 test below reads these bits.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.f(iIntValue) ? 32 : 16;
        }
        if (!composer.W(iIntValue2 & 1, (iIntValue2 & 145) != 144)) {
            composer.Z();
            return kd.o_2.a;
        }
        List list = this.actionGroups;
        // The index must be within actionGroups, or get throws. Both lookups read the same entry.
        SearchMatch searchMatch = (SearchMatch) ((ld.z_2) list.get(iIntValue)).b;
        Integer target = searchMatch.target;
        int i = searchMatch.level;
        boolean z = target != null;
        boolean z2 = ((ld.z_2) list.get(iIntValue)).a == this.restoreInterceptHandle;
        v1.r_2 modifier = v1.o_2.h;
        v1.r_2 modifierE = y.n2_2.e(modifier, 1.0f);
        f1.z0_2 empty = f1.m_2.a;
        // only entries with a target are clickable
        if (z) {
            composer.f0(1453868555);
            d3.m_2 options = new d3.m_2(0);
            zd.c_2 onSelect = this.onSelect;
            // The bitwise | makes both h and j run on every pass. Switching to || would skip j
            // whenever h returns true.
            boolean zH = composer.h(onSelect) | composer.j(searchMatch);
            Object objT = composer.T();
            if (zH || objT == empty) {
                objT = new ActionRunner4(25, onSelect, searchMatch);
                composer.q0(objT);
            }
            modifier = q.o_2.l(modifier, false, null, options, (zd.a_2) objT, 11);
        } else {
            composer.f0(1453870212);
        }
        composer.r(false);
        v1.r_2 modifierB = modifierE.B(modifier);
        // Bitwise | again, so both i calls always run.
        boolean zI = composer.i(z) | composer.i(z2);
        Object objT2 = composer.T();
        if (zI || objT2 == empty) {
            objT2 = new SearchBar(2, z, z2);
            composer.q0(objT2);
        }
        v1.r_2 modifierS = d3.s_2.b(modifierB, false, (zd.c_2) objT2);
        long jC;
        if (z2) {
            composer.f0(1453876015);
            // The entry matching restoreInterceptHandle gets factor 0.08 applied to the scheme
            // colour; the others get c2.v_2.i.
            jC = c2.v_2.c(0.08f, ((b1.z1_2) composer.l(b1.b2_2.a)).a);
            composer.r(false);
        } else {
            composer.f0(1453879079);
            composer.r(false);
            jC = c2.v_2.i;
        }
        v1.r_2 modifierE2 = q.o_2.e(modifierS, jC, c2.e0_2.b);
        // start padding grows with the entry's level
        float f2 = w7.u_2.A(i, 0, 6) * 14 + 16;
        float f3 = 10;
        v1.r_2 modifierZ = y.x1_2.z(modifierE2, f2, f3, 16, f3);
        v1.h_2 slotTable = v1.b_2.r;
        y.j2_2 rowMeasurePolicy = y.i2_2.a(y.k_2.a, slotTable, composer, 48);
        int i3 = Long.hashCode(composer.T);
        f1.u1_2 compositionLocalMapN = composer.n();
        v1.r_2 modifierU0 = me.j_2.u0(composer, modifierZ);
        v2.i_2.e.getClass();
        v2.g_2 constructor = v2.h_2.b;
        composer.j0();
        if (composer.S) {
            composer.m(constructor);
        } else {
            composer.t0();
        }
        f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
        f1.t_2.R(composer, compositionLocalMapN, v2.h_2.e);
        f1.t_2.R(composer, i3, v2.h_2.g);
        f1.t_2.N(composer, v2.h_2.h);
        f1.t_2.R(composer, modifierU0, v2.h_2.d);
        String title = searchMatch.title;
        float f = 1.0f;
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
        }
        y.p1_2 weight = new y.p1_2(1.0f, true);
        g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).k;
        // Only level 0 uses k3.d0_2.n. Every deeper level uses k3.d0_2.l.
        k3.d0_2 fontWeight = i == 0 ? k3.d0_2.n : k3.d0_2.l;
        f1.b3_2 localColors = b1.b2_2.a;
        // Entries without a target use factor 0.5 on the text colour; entries with one use 1.0.
        sc.x_2.a(title, weight, c2.v_2.c(!z ? 0.5f : f, ((b1.z1_2) composer.l(localColors)).q), 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55256);
        composer.r(true);
        // This is emitted after r(true), so it sits outside the row that just closed.
        b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4f, ((b1.z1_2) composer.l(localColors)).B), composer, 48, 1);
        return kd.o_2.a;
    }
}
