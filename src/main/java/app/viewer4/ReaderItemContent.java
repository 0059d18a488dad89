/*
 * Renders one row of a lazy list, with kind picking the row type. Kind 0 draws a clickable card
 * for a page taken from items, and any other kind draws a full-width toggle row with a checkbox
 * and a label for a chapter string. Both branches fold the scope and index change checks into a
 * dirty word before deciding whether to run. What state and extra hold follows kind: a
 * MutableState and a NumberFormat for pages, or a SnapshotStateMap keyed by chapter and a fallback
 * label String.
 */
package app.viewer4;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class ReaderItemContent implements kotlin.jvm.functions.Function4 {
    public final Object state;
    public final int kind;
    public final List items;
    public final boolean enabled;
    /**
     * Cast to NumberFormat in kind 0 and to String in the other kind, so the caller must match it
     * to kind.
     */
    public final Serializable extra;

    public ReaderItemContent(List list, Object screen, boolean enabled, Serializable format, int kind) {
        this.kind = kind;
        this.items = list;
        this.state = screen;
        this.enabled = enabled;
        this.extra = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int itemIndex = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.state;

                    // Change flags for the item scope and the item index
                    int dirty;
                    // The values 2 and 4 describe the item scope, and 16 and 32 describe the
                    // index; when the caller left those bits at zero, the composer is asked
                    // directly.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(itemIndex) ? 32 : 16;
                    }
                    // Worked example: changed = 0 with scope and index both unchanged gives dirty
                    // = 2 | 16 = 18, and 18 & 0x93 = 18 is not 146, so shouldExecute receives
                    // true; it receives false only when the masked bits equal 146 exactly.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Page rows cast items to ArrayList, so for kind 0 the list must be one.
                        app.document3.Page p = (app.document3.Page) ((ArrayList) this.items).get(itemIndex);
                        composer.startReplaceGroup(-517236976);
                        long color = c2.v_2.c(0.05F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = ((b1.y7_2) composer.consume(b1.z7.a)).c;
                        // The click handler is rebuilt only when the shared state or the page
                        // instance changed, or when the remembered slot equals f1.m_2.a, so
                        // recompositions with the same inputs keep the same handler object.
                        boolean invalid = composer.changed(mutableState) | composer.changedInstance(p);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == f1.m_2.a) {
                            rememberedValue = new app.viewer2.ViewModelAction(14, p, mutableState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        // The card body is a composable lambda over the page and the NumberFormat,
                        // and b1.ea_2.b receives it along with the click handler, the enabled
                        // flag, the shape and the color.
                        androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(1409388234, new b1.d4_2(12, p, (NumberFormat) this.extra), composer);
                        b1.ea_2.b(onClick, null, this.enabled, shape, color, 0L, 0.0F, null, null, content, composer, 0, 994);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return kd.o_2.a;
                }

            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    androidx.compose.runtime.snapshots.SnapshotStateMap edits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state;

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
                        String chapter = (String) this.items.get(index);
                        composer.startReplaceGroup(-1626396487);

                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier modifierFillMaxWidth = y.n2_2.e(modifier, 1.0F);
                        Object current = edits.get(chapter);
                        Boolean checkedValue = Boolean.TRUE;
                        boolean selected = ae.l_2.c(current, checkedValue);
                        // The row toggle and the checkbox are enabled only when the enabled field
                        // is false.
                        boolean enabled = !this.enabled;
                        d3.m_2 role = new d3.m_2(1);
                        // As with page rows, the toggle callback is recreated only when the map or
                        // the chapter key changed, or when the remembered slot equals f1.m_2.a.
                        boolean invalid = composer.changed(edits) | composer.changed(chapter);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == f1.m_2.a) {
                            rememberedValue = new KeyNavigationHandler(13, edits, chapter);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        androidx.compose.ui.Modifier base = y.x1_2.y(f0.c_2.e(modifierFillMaxWidth, selected, enabled, role, (kotlin.jvm.functions.Function1) rememberedValue, 8), 0.0F, 4, 1);
                        androidx.compose.ui.Alignment.Vertical contentAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, contentAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier finalModifier = me.j_2.u0(composer, base);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // The row layout node is created when the composer is inserting and reused
                        // otherwise. Its measure policy, composition locals, key hash and modifier
                        // are written in before its children, and endNode below closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) composer.createNode(constructor);
                        else composer.useNode();
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, finalModifier, v2.h_2.d);

                        // The checkbox reads the map again with the same test used for selected,
                        // so both reflect the same entry.
                        b1.e1_2.a(ae.l_2.c(edits.get(chapter), checkedValue), null, null, enabled, null, composer, 48, 52);
                        y.x1_2.i(composer, y.n2_2.s(modifier, 6));
                        // An empty chapter string falls back to extra as the label; for example, a
                        // chapter "" shows that String instead of a blank row.
                        sc.x_2.a(chapter.length() == 0 ? (String) this.extra : chapter, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).k, composer, 0, 3120, 55294);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return kd.o_2.a;
                }
        }
    }
}
