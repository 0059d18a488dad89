/*
 * Renders one lazy-list row for a given index, with one of two row styles fixed by the variant set
 * at construction. Each call reads the row's item from the captured list. It skips work when the
 * composer allows it, and otherwise emits the row inside a replace group. Variant 0 draws an
 * indented, clickable text label for an OfficeNavigationItem, and every other variant draws a
 * file-type badge for a Hit. Both remember their click action so it is rebuilt only when the
 * callback or item changes.
 */
package app.viewer;

import app.home.Hit;
import app.home.HomeScreenKt;

import java.util.List;

public final class ListItemContent4 implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the row style: 0 expects OfficeNavigationItem elements in items and any other value
     * expects Hit elements; a mismatch fails with ClassCastException at the cast.
     */
    public final int variant;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemSelected;

    public ListItemContent4(int i, List list, kotlin.jvm.functions.Function1 function1) {
        this.variant = i;
        this.items = list;
        this.onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Caller-supplied bits 0x06 are kept when present; otherwise 4 or 2 is added
                // depending on whether the item scope changed, and likewise 32 or 16 for the index
                // below.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // With changed 0 and nothing changed, dirty is 2 | 16 = 18, and 18 & 0x93 is 18,
                // not 146, so the row is emitted; 146 needs bit 7 (128), which only the caller's
                // flags can supply.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // An index outside the list throws from List.get before any group is opened.
                    OfficeNavigationItem officeNavigationItem = (OfficeNavigationItem) this.items.get(index);
                    composer.startReplaceGroup(736182753);
                    String label = officeNavigationItem.label;
                    androidx.compose.ui.Modifier rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                    kotlin.jvm.functions.Function1 onItemSelected = this.onItemSelected;
                    boolean invalid = composer.changed(onItemSelected) | composer.changed(officeNavigationItem);
                    Object rememberedValue = composer.rememberedValue();
                    // The ItemClickAction is rebuilt when the callback or the item changed, or
                    // when the slot still holds f1.l_2.a; otherwise the stored instance is reused
                    // across recompositions.
                    if (invalid || rememberedValue == f1.l_2.a) {
                        rememberedValue = new ItemClickAction(onItemSelected, officeNavigationItem, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.ui.Modifier clickableModifier = q.o_2.l(rowModifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 15);
                    // Depth is level minus one, clamped at zero, and adds 14 per level to a base
                    // of 20: level 3 gives 2 * 14 + 20 = 48, while level 0 or 1 gives 20; the
                    // other three values are 10, 16 and 10.
                    int depth = officeNavigationItem.level - 1;
                    float verticalPadding = 10;
                    zc.x_2.b(label, y.a2_2.z(clickableModifier, (depth < 0 ? 0 : depth) * 14 + 20, verticalPadding, 16, verticalPadding), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 2, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).k, composer, 0, 3120,
                            55292);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                b0.m_2 itemScope = (b0.m_2) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Same flag and skip logic as variant 0, but the remembered action is a
                    // MultiTaskAction of the callback and the hit, handed to
                    // HomeScreenKt.FileTypeBadge.
                    Hit hit = (Hit) this.items.get(index);
                    composer.startReplaceGroup(-1763198001);
                    kotlin.jvm.functions.Function1 onItemSelected = this.onItemSelected;
                    boolean invalid = composer.changed(onItemSelected) | composer.changed(hit);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == f1.l_2.a) {
                        rememberedValue = new MultiTaskAction(13, onItemSelected, hit);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeScreenKt.FileTypeBadge(hit, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
