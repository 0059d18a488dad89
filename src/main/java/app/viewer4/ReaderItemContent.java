package app.viewer4;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Item content for a lazy list, chosen by kind. Kind 0 draws a page entry and needs items to be an
 * ArrayList and extra a NumberFormat. Any other kind draws a checkbox row per chapter string and
 * needs extra to be a String.
 */
public final class ReaderItemContent implements zd.g_2 {
    public final Object state;
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Serializable extra;

    public ReaderItemContent(List list, Object screen, boolean enabled, Serializable format, int kind) {
        this.kind = kind;
        this.items = list;
        this.state = screen;
        this.enabled = enabled;
        this.extra = format;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    a0.c_2 itemScope = (a0.c_2) obj;
                    int itemIndex = ((Number) obj2).intValue();
                    f1.l0_2 composer = (f1.l0_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    f1.h1_2 mutableState = (f1.h1_2) this.state;

                    // Change flags for the item scope and the item index
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Same for the index in the bits of mask 0x30: 32 if changed, 16 if not.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.f(itemIndex) ? 32 : 16;
                    }
                    // The body can be skipped only when dirty & 0x93 equals 146 (0b10010010). For
                    // example, changed = 0 with nothing changed gives dirty = 18 and 18 & 0x93 =
                    // 18, so the body still runs.
                    if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                        // itemIndex must be in range of items, or get throws.
                        app.document3.Page p = (app.document3.Page) ((ArrayList) this.items).get(itemIndex);
                        composer.f0(-517236976);
                        long color = c2.v_2.c(0.05F, ((b1.z1_2) composer.l(b1.b2_2.a)).o);
                        g0.d_2 shape = ((b1.y7_2) composer.l(b1.z7.a)).c;
                        boolean invalid = composer.h(mutableState) | composer.j(p);
                        Object rememberedValue = composer.T();
                        // The click action is rebuilt only when the state or the page changed, or
                        // when nothing is stored yet. Otherwise the stored action is reused across
                        // recompositions.
                        if (invalid || rememberedValue == f1.m_2.a) {
                            rememberedValue = new app.viewer2.ViewModelAction(14, p, mutableState);
                            composer.q0(rememberedValue);
                        }
                        zd.a_2 onClick = (zd.a_2) rememberedValue;
                        p1.g_2 content = p1.l_2.d(1409388234, new b1.d4_2(12, p, (NumberFormat) this.extra), composer);
                        b1.ea_2.b(onClick, null, this.enabled, shape, color, 0L, 0.0F, null, null, content, composer, 0, 994);
                        composer.r(false);
                    } else {
                        composer.Z();
                    }

                    return kd.o_2.a;
                }

            default:
                {
                    a0.c_2 itemScope = (a0.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    f1.l0_2 composer = (f1.l0_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    t1.u_2 edits = (t1.u_2) this.state;

                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.f(index) ? 32 : 16;
                    }
                    if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                        // Each item must be a String. A null element fails at chapter.length()
                        // below.
                        String chapter = (String) this.items.get(index);
                        composer.f0(-1626396487);

                        v1.o_2 modifier = v1.o_2.h;
                        v1.r_2 modifierFillMaxWidth = y.n2_2.e(modifier, 1.0F);
                        Object current = edits.get(chapter);
                        Boolean checkedValue = Boolean.TRUE;
                        // The row counts as selected only when edits holds Boolean.TRUE for this
                        // chapter. A missing key leaves it unselected.
                        boolean selected = ae.l_2.c(current, checkedValue);
                        // The row is clickable only while the enabled field is false.
                        boolean enabled = !this.enabled;
                        d3.m_2 role = new d3.m_2(1);
                        // The toggle handler is keyed on both the edits map and the chapter, so a
                        // row reused for another chapter gets a fresh handler.
                        boolean invalid = composer.h(edits) | composer.h(chapter);
                        Object rememberedValue = composer.T();
                        if (invalid || rememberedValue == f1.m_2.a) {
                            rememberedValue = new KeyNavigationHandler(13, edits, chapter);
                            composer.q0(rememberedValue);
                        }
                        v1.r_2 base = y.x1_2.y(f0.c_2.e(modifierFillMaxWidth, selected, enabled, role, (zd.c_2) rememberedValue, 8), 0.0F, 4, 1);
                        v1.h_2 contentAlignment = v1.b_2.r;
                        y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, contentAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        f1.u1_2 localMap = composer.n();
                        v1.r_2 finalModifier = me.j_2.u0(composer, base);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.j0();
                        if (composer.S) composer.m(constructor);
                        else composer.t0();
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, finalModifier, v2.h_2.d);

                        b1.e1_2.a(ae.l_2.c(edits.get(chapter), checkedValue), null, null, enabled, null, composer, 48, 52);
                        y.x1_2.i(composer, y.n2_2.s(modifier, 6));
                        // An empty chapter name shows extra instead, so extra must be a String for
                        // this kind.
                        sc.x_2.a(chapter.length() == 0 ? (String) this.extra : chapter, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, ((b1.ic_2) composer.l(b1.jc_2.a)).k, composer, 0, 3120, 55294);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.Z();
                    }

                    return kd.o_2.a;
                }
        }
    }
}
