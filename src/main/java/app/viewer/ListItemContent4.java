package app.viewer;

import app.home.Hit;
import app.home.HomeScreenKt;

import java.util.List;

/**
 * Variant 0 renders OfficeNavigationItem rows and other variants render Hit badges. items must
 * hold the matching type, or the cast after get throws.
 */
public final class ListItemContent4 implements ke.g_2 {
    public final int variant;
    public final List items;
    public final ke.c_2 onItemSelected;

    public ListItemContent4(int i, List list, ke.c_2 function1) {
        this.variant = i;
        this.items = list;
        this.onItemSelected = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                a0.c_2 itemScope = (a0.c_2) obj;
                int index = ((Number) obj2).intValue();
                f1.i0_2 composer = (f1.i0_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 0-1 describe itemScope (4 if composer.h reports it, else 2) and bits 4-5
                // describe index (32 or 16). Bits the caller already set are kept.
                if ((changed & 6) == 0) {
                    dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.f(index) ? 32 : 16;
                }
                // The masked value equals 146 (0x80, 0x10 and 0x2) only when both inputs are
                // marked unchanged and bit 0 is clear.
                if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                    // index must lie within items; get throws otherwise.
                    OfficeNavigationItem officeNavigationItem = (OfficeNavigationItem) this.items.get(index);
                    composer.f0(736182753);
                    String label = officeNavigationItem.label;
                    v1.r_2 rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                    ke.c_2 onItemSelected = this.onItemSelected;
                    // The click action is rebuilt when either the callback or the row's item is
                    // reported changed.
                    boolean invalid = composer.h(onItemSelected) | composer.h(officeNavigationItem);
                    Object rememberedValue = composer.T();
                    if (invalid || rememberedValue == f1.l_2.a) {
                        rememberedValue = new ItemClickAction(onItemSelected, officeNavigationItem, 2);
                        composer.q0(rememberedValue);
                    }
                    v1.r_2 clickableModifier = q.o_2.l(rowModifier, false, null, null, (ke.a_2) rememberedValue, 15);
                    // Level 1 and below get 20 of start padding, and each deeper level adds 14.
                    // For example, level 3 gives 2 * 14 + 20 = 48, and level 0 clamps to 20.
                    int depth = officeNavigationItem.level - 1;
                    float verticalPadding = 10;
                    zc.x_2.b(label, y.a2_2.z(clickableModifier, (depth < 0 ? 0 : depth) * 14 + 20, verticalPadding, 16, verticalPadding), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 2, 0, null, ((b1.oc_2) composer.l(b1.pc_2.a)).k, composer, 0, 3120,
                            55292);
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                b0.m_2 itemScope = (b0.m_2) obj;
                int index = ((Number) obj2).intValue();
                f1.i0_2 composer = (f1.i0_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.f(index) ? 32 : 16;
                }
                // The same skip rule as variant 0 applies: 146 means scope and index are both
                // unchanged.
                if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                    Hit hit = (Hit) this.items.get(index);
                    composer.f0(-1763198001);
                    ke.c_2 onItemSelected = this.onItemSelected;
                    boolean invalid = composer.h(onItemSelected) | composer.h(hit);
                    Object rememberedValue = composer.T();
                    if (invalid || rememberedValue == f1.l_2.a) {
                        // The action is keyed on the callback and the hit, the same as the
                        // navigation rows.
                        rememberedValue = new MultiTaskAction(13, onItemSelected, hit);
                        composer.q0(rememberedValue);
                    }
                    HomeScreenKt.FileTypeBadge(hit, (ke.a_2) rememberedValue, composer, 0);
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
