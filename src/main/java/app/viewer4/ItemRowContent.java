/*
 * Composes one row of a lazy list of search matches and serves as the items lambda: it receives
 * the item scope, an index, the composer and change flags. The index picks an IndexedValue whose
 * value is a SearchMatch. The match's target decides whether the row is clickable, and the
 * IndexedValue's own index, compared with restoreInterceptHandle, decides whether the row is
 * highlighted. The row is a layout node holding the title, followed by a b1.a0_2.c call outside
 * it.
 */
package app.viewer4;

import app.search.SearchBar;
import app.document3.SearchMatch;
import java.util.List;

public final class ItemRowContent implements kotlin.jvm.functions.Function4 {
    public final List actionGroups;
    public final int restoreInterceptHandle;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ItemRowContent(int i, List list, kotlin.jvm.functions.Function1 onSelect) {
        this.actionGroups = list;
        this.restoreInterceptHandle = i;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int iIntValue2 = (Integer) obj4;
        ae.l_2.g(lazyItemScope, "$this$items");
        // When the caller left the index's change bits (mask 48) unset, they are filled in here:
        // 32 if the composer saw a different index, 16 if it saw the same one.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The body may be skipped only when the flags masked by 145 equal 144, meaning bits 16 and
        // 128 are set and bit 1 is clear. For example, flags of 48 mask to 16, so the row is
        // composed.
        if (!composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
            composer.skipToGroupEnd();
            return kd.o_2.a;
        }
        List list = this.actionGroups;
        SearchMatch searchMatch = (SearchMatch) ((kotlin.collections.IndexedValue) list.get(iIntValue)).getValue();
        Integer target = searchMatch.target;
        int i = searchMatch.level;
        // A null target gives a row with no click handler, and the title gets 0.5 instead of 1 as
        // the first argument of c2.v_2.c.
        boolean z = target != null;
        boolean z2 = ((kotlin.collections.IndexedValue) list.get(iIntValue)).getIndex() == this.restoreInterceptHandle;
        androidx.compose.ui.Modifier modifier = v1.o_2.h;
        androidx.compose.ui.Modifier modifierE = y.n2_2.e(modifier, 1.0f);
        Object empty = f1.m_2.a;
        // only entries with a target are clickable
        if (z) {
            composer.startReplaceGroup(1453868555);
            d3.m_2 options = new d3.m_2(0);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            boolean zH = composer.changed(onSelect) | composer.changedInstance(searchMatch);
            Object objT = composer.rememberedValue();
            // ActionRunner4 is rebuilt when onSelect or the match has changed, or when the slot
            // still holds f1.m_2.a, so the handler does not keep an older match.
            if (zH || objT == empty) {
                objT = new ActionRunner4(25, onSelect, searchMatch);
                composer.updateRememberedValue(objT);
            }
            modifier = q.o_2.l(modifier, false, null, options, (kotlin.jvm.functions.Function0) objT, 11);
        } else {
            composer.startReplaceGroup(1453870212);
        }
        // Closes whichever replace group the if/else opened. Each branch uses its own key, so the
        // composer can tell the two shapes apart.
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier modifierB = modifierE.then(modifier);
        boolean zI = composer.changed(z) | composer.changed(z2);
        Object objT2 = composer.rememberedValue();
        if (zI || objT2 == empty) {
            objT2 = new SearchBar(2, z, z2);
            composer.updateRememberedValue(objT2);
        }
        androidx.compose.ui.Modifier modifierS = d3.s_2.b(modifierB, false, (kotlin.jvm.functions.Function1) objT2);
        long jC;
        if (z2) {
            composer.startReplaceGroup(1453876015);
            jC = c2.v_2.c(0.08f, ((b1.z1_2) composer.consume(b1.b2_2.a)).a);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1453879079);
            composer.endReplaceGroup();
            jC = c2.v_2.i;
        }
        androidx.compose.ui.Modifier modifierE2 = q.o_2.e(modifierS, jC, c2.e0_2.b);
        // start padding grows with the entry's level
        float f2 = w7.u_2.A(i, 0, 6) * 14 + 16;
        // Example: if w7.u_2.A returns 2, the start value is 2·14 + 16 = 44; the other three
        // values passed are 10, 16 and 10.
        float f3 = 10;
        androidx.compose.ui.Modifier modifierZ = y.x1_2.z(modifierE2, f2, f3, 16, f3);
        androidx.compose.ui.Alignment.Vertical slotTable = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, slotTable, composer, 48);
        int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier modifierU0 = me.j_2.u0(composer, modifierZ);
        v2.i_2.e.getClass();
        v2.g_2 constructor = v2.h_2.b;
        // A node is created when inserting and reused otherwise. The title text below is emitted
        // before endNode, which makes it a child of this node.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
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
        androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).k;
        // Only level 0 uses androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(). Every deeper level uses androidx.compose.ui.text.font.FontWeight.Companion.getNormal().
        androidx.compose.ui.text.font.FontWeight fontWeight = i == 0 ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
        sc.x_2.a(title, weight, c2.v_2.c(!z ? 0.5f : f, ((b1.z1_2) composer.consume(localColors)).q), 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55256);
        composer.endNode();
        // This runs after endNode, so the call sits beside the row node rather than inside it.
        b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4f, ((b1.z1_2) composer.consume(localColors)).B), composer, 48, 1);
        return kd.o_2.a;
    }
}
