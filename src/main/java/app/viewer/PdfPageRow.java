/*
 * Composes one row of a lazy list of outline entries. It takes the `IndexedValue` at the requested
 * list position, builds a tagged, clickable row with a selection background and level-based
 * indent, shows the title and a page label, and emits one more element after the row. The row's
 * click is given `hasPage`, which is true only when the entry's page is non-null and within [0,
 * `pageCount`). The click and semantics lambdas are remembered and rebuilt only when the values
 * they capture change. The composer's dirty-bit check lets the whole body be skipped when nothing
 * changed.
 */
package app.viewer;

import app.document2.OutlineEntry;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.ViewerMiscStrings;
import app.viewer3.ViewerUiKt;
import java.util.List;

public final class PdfPageRow implements kotlin.jvm.functions.Function4 {

    /**
     * Holds `IndexedValue` wrappers of `OutlineEntry`. The wrapper's own index, not the list
     * position, drives the test tag and the selection check.
     */
    public final List items;
    public final ResetActionLambda onItemClick;
    /**
     * Compared with each entry's `IndexedValue` index to decide whether the row gets the highlight
     * background.
     */
    public final int selectedPage;
    /**
     * Exclusive upper bound for a valid entry page; a page equal to `pageCount` counts as having
     * no page.
     */
    public final int pageCount;

    public PdfPageRow(List list,
			ResetActionLambda onItemClick,
			int selectedPage,
			int pageCount) {
        this.items = list;
        this.onItemClick = onItemClick;
        this.selectedPage = selectedPage;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int intValue = ((Number) p2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Bits 4 or 2 record whether `itemScope` changed, and bits 32 or 16 do the same for the
        // position. The composer is only asked when the caller left those bits at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when `dirty` masked with 0x93 equals 146. That needs both
        // "unchanged" bits (2 and 16), bit 0x80 from the caller and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) this.items.get(intValue);
            composer.startReplaceGroup(89132221);
            Object entryValue = indexedValue.getValue();
            int index = indexedValue.getIndex();
            OutlineEntry outlineEntry = (OutlineEntry) entryValue;
            Number num = outlineEntry.page;
            int level = outlineEntry.level;
            int pageValue;
            boolean hasPage;
            // For example, page 4 with `pageCount` 4 gives false, page 0 gives true, and a null
            // page gives false.
            if (num != null && (pageValue = num.intValue()) >= 0 && pageValue < this.pageCount) {
                hasPage = true;
            } else {
                hasPage = false;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            // The tag uses the entry's `IndexedValue` index, so index 3 is tagged
            // "pdf-contents-row-3".
            androidx.compose.ui.Modifier modifierTagged = w2.x2.M(y.q2_2.e(modifierCompanion, 1.0F), "pdf-contents-row-" + index);
            d3.m_2 role = new d3.m_2(0);
            boolean entryChanged = composer.changedInstance(outlineEntry);
            ResetActionLambda onClick = this.onItemClick;
            boolean invalidClick = entryChanged | composer.changed(onClick);
            Object clickAction = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // Rebuilt when the entry instance or `onClick` changed, or on first composition, when
            // the slot still holds the empty marker.
            if (invalidClick || clickAction == emptyMarker) {
                clickAction = new MultiTaskAction(5, outlineEntry, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // `hasPage` is passed alongside the remembered click action, so entries without a
            // valid page get a different value there.
            androidx.compose.ui.Modifier modifierClickable = q.o_2.l(modifierTagged, hasPage, null, role, (kotlin.jvm.functions.Function0) clickAction, 10);
            boolean indexedChanged = composer.changedInstance(indexedValue);
            int selected = this.selectedPage;
            boolean invalidSemantics = indexedChanged | composer.changed(selected);
            Object semanticsAction = composer.rememberedValue();
            // Rebuilt when the `IndexedValue` instance or the selected page changes, so the
            // semantics lambda always sees the current selection.
            if (invalidSemantics || semanticsAction == emptyMarker) {
                semanticsAction = new SemanticsToggle(indexedValue, selected);
                composer.updateRememberedValue(semanticsAction);
            }
            androidx.compose.ui.Modifier modifierSemantics = d3.s_2.b(modifierClickable, false, (kotlin.jvm.functions.Function1) semanticsAction);
            long background;
            // The selected row gets a colour with alpha 0.1, and other rows use `c2.v_2.i`. Each
            // branch has its own replace-group key so their slot contents stay apart.
            if (index == selected) {
                composer.startReplaceGroup(1249815704);
                background = c2.v_2.c(0.1F, ((b1.a2_2) composer.consume(b1.c2_2.a)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1249816688);
                composer.endReplaceGroup();
                background = c2.v_2.i;
            }
            androidx.compose.ui.Modifier modifierBackground = q.o_2.e(modifierSemantics, background, c2.e0_2.b);
            float spacing = 10;
            // Start padding is min(level, 6) × 14 + 16, and the other values are 10, 16 and 10.
            // Level 2 gives 44; level 9 is capped at 6 and gives 100.
            androidx.compose.ui.Modifier modifierPadded = y.a2_2.z(modifierBackground, (level <= 6 ? level : 6) * 14 + 16, spacing, 16, spacing);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialized = o7.s_2.B(composer, modifierPadded);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The row node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifierMaterialized, v2.h_2.d);
            composer.startReplaceGroup(525877734);
            String rawTitle = outlineEntry.title;
            // When `te.n_2.P0` returns true for the title, the localized `untitled` string is
            // shown instead.
            String str = te.n_2.P0(rawTitle) ? LocalizedStrings.get(ViewerMiscStrings.untitled, new Object[0], composer) : rawTitle;
            composer.endReplaceGroup();
            float fullAlpha = 1.0F;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weightModifier = new y.s1_2(1.0F, true);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(typographyLocal)).k;
            // Level-0 entries use font weight `k3.d0_2.m`; every deeper level uses `k3.d0_2.k`.
            androidx.compose.ui.text.font.FontWeight fontWeight = level == 0 ? k3.d0_2.m : k3.d0_2.k;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            // Alpha is 0.5 for entries without a valid page and 1.0 otherwise.
            ViewerUiKt.Text(str, weightModifier, c2.v_2.c(!hasPage ? 0.5F : fullAlpha, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, fontWeight, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55256);
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
            String pageLabel;
            if (hasPage) {
                composer.startReplaceGroup(525895707);
                composer.endReplaceGroup();
                Integer num2 = outlineEntry.page;
                le.k_2.d(num2);
                // Pages are shown one-based, so stored page 0 is labelled "1".
                pageLabel = String.valueOf(num2.intValue() + 1);
            } else {
                composer.startReplaceGroup(525896735);
                pageLabel = LocalizedStrings.get(PdfDocumentStrings.pdfContentsNoPage, new Object[0], composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle pageStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            ViewerUiKt.Text(pageLabel, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, pageStyle, composer, 0, 0, 65530);
            // The row node closes here, so the `b1.a0_2.c` call after it (0.5 and a colour with
            // alpha 0.4) sits outside the row.
            composer.endNode();
            b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4F, ((b1.a2_2) composer.consume(colorSchemeLocal)).B), composer, 48, 1);
            composer.endReplaceGroup();
        } else {
            // Keeps the row's earlier output when the dirty check found nothing changed.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
