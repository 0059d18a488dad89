/*
 * Draws one row of an indexed lazy list of contents entries. The row reads items[index] and takes
 * the entry's depth, title and page. It builds an indented, clickable row with the title and a
 * page label, and then calls b1.a0_2.c with 0.5 and a faded colour. Clicking is tied to whether
 * the page lies within 0 until pageCount. The click object is a ViewModelAction built from the
 * entry and contentRenderer, and it is remembered along with a selection-semantics object. The row
 * whose original index equals selectedIndex gets a tinted background.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class PdfContentsRow implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 contentRenderer;
    public final int selectedIndex;
    public final int pageCount;

    /**
     * The parameter order (selectedIndex, pageCount, items, renderer) differs from the field
     * order.
     */
    public PdfContentsRow(int selectedIndex, int pageCount, List items, kotlin.jvm.functions.Function1 contentRenderer) {
        this.items = items;
        this.contentRenderer = contentRenderer;
        this.selectedIndex = selectedIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object item, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope $this$itemsIndexed = (androidx.compose.foundation.lazy.LazyItemScope) item;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Bits 0x6 describe the item scope and bits 0x30 describe the index. When a state is
        // unknown, the composer fills it with 4 or 2 for the scope and 0x20 or 0x10 for the index.
        if ((($changed & 6) == 0)) {
            $changed |= $composer.changed($this$itemsIndexed) ? 4 : 2;
        }
        if ((($changed & 0x30) == 0)) {
            $changed |= $composer.changed(index) ? 0x20 : 0x10;
        }
        // The row is skipped only when $changed masked with 0x93 equals 146.
        if ($composer.shouldExecute(($changed & 0x93) != 146, $changed & 1)) {
            // items holds IndexedValue pairs, so the list position index and the original index
            // can differ. The original index drives the tag and the selection test below.
            kotlin.collections.IndexedValue indexedItem = (kotlin.collections.IndexedValue) items.get(index);
            $composer.startReplaceGroup(-369733546);
            final int originalIndex = indexedItem.getIndex();
            final app.document3.SortKey entry = (app.document3.SortKey) indexedItem.getValue();
            final int clampedDepth = entry.depth;
            final Number page = entry.pageIndex;
            // Only entries pointing at an existing page can be jumped to
            final boolean jumpEnabled = page != null && (page.intValue() >= 0 && page.intValue() < pageCount);
            final androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            // The test tag uses the original index rather than the list position.
            androidx.compose.ui.Modifier taggedModifier = w2.x2.L(y.n2_2.e(companion, 1.0F), "pdf-contents-row-" + originalIndex);
            d3.m_2 role = new d3.m_2(0);
            kotlin.jvm.functions.Function1 onEntryClick = contentRenderer;
            // The click object is keyed on entry and contentRenderer. A new ViewModelAction is
            // made only when either one changes or the slot is empty.
            boolean clickInvalid = $composer.changedInstance(entry) | $composer.changed(onEntryClick);
            Object clickAction = $composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (clickInvalid || clickAction == empty) {
                clickAction = new app.viewer2.ViewModelAction(16, entry, onEntryClick);
                $composer.updateRememberedValue(clickAction);
            }
            // The click modifier receives jumpEnabled, the role and the remembered action.
            androidx.compose.ui.Modifier rowModifier = q.o_2.l(taggedModifier, jumpEnabled, null, role, (kotlin.jvm.functions.Function0) clickAction, 10);
            // The semantics object is keyed on the IndexedValue and selectedIndex, so moving the
            // selection rebuilds it for each row.
            boolean selectionInvalid = $composer.changedInstance(indexedItem) | $composer.changed(selectedIndex);
            Object selectionAction = $composer.rememberedValue();
            if (selectionInvalid || selectionAction == empty) {
                selectionAction = new SelectionSemantics(indexedItem, selectedIndex);
                $composer.updateRememberedValue(selectionAction);
            }
            rowModifier = d3.s_2.b(rowModifier, false, (kotlin.jvm.functions.Function1) selectionAction);
            long rowBg;
            // Each branch has its own replace-group key, so the selected and unselected paths keep
            // separate slot layouts. The selected row uses theme colour a at 0.1 alpha; the others
            // use c2.v_2.i.
            if (originalIndex == selectedIndex) {
                $composer.startReplaceGroup(1789202881);
                rowBg = c2.v_2.c(0.1F, ((b1.z1_2) $composer.consume(b1.b2_2.a)).a);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1789203865);
                $composer.endReplaceGroup();
                rowBg = c2.v_2.i;
            }
            rowModifier = q.o_2.e(rowModifier, rowBg, c2.e0_2.b);
            // The indent grows by 14 per depth level, capped at 6 levels. Depth 0 gives 16, depth
            // 2 gives 44, and depth 9 gives 16 + 6 * 14 = 100.
            float horizontalPadding = 16 + (Math.min(clampedDepth, 6) * 14);
            float verticalPadding = 10;
            // The padding arguments are the indent, then 10, then 16 on the far side, then 10.
            rowModifier = y.x1_2.z(rowModifier, horizontalPadding, verticalPadding, 16, verticalPadding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0($composer, rowModifier);
            v2.g_2 constructor = v2.h_2.b;

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, measurePolicy, v2.h_2.f);
            f1.t_2.R($composer, localMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, materialized, v2.h_2.d);
            $composer.startReplaceGroup(-332408218);
            String title = entry.title;
            // When ie.m_2.q1 returns true for the title, the untitled string resource is shown
            // instead.
            String string = ie.m_2.q1(title)
                    ? b4.d_2.k0(R.string.viewer_untitled, $composer)
                    : title;
            $composer.endReplaceGroup();
            float fullAlpha = 1.0F;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) $composer.consume(localTypography)).k;
            // Only depth 0 entries use semi-bold; every deeper level uses normal weight.
            androidx.compose.ui.text.font.FontWeight titleWeight = clampedDepth == 0 ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            sc.x_2.a(
                string,
                weight,
                c2.v_2.c(!jumpEnabled ? 0.5F : fullAlpha, ((b1.z1_2) $composer.consume(localColors)).q),
                0L,
                null,
                titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                titleStyle,
                $composer,
                0,
                3120,
                55256
            );
            y.x1_2.i($composer, y.n2_2.s(companion, verticalPadding));
            {
                String pageLabel;
                if (jumpEnabled) {
                    $composer.startReplaceGroup(-332389780);
                    $composer.endReplaceGroup();
                    // jumpEnabled already guarantees that pageIndex is non-null here. The stored
                    // page is zero-based and shown one-based, so 0 becomes "1".
                    Integer pageIndex = entry.pageIndex;
                    ae.l_2.d(pageIndex);
                    pageLabel = String.valueOf(pageIndex.intValue() + 1);
                } else {
                    // Rows without a usable page show the pdf_contents_no_page string in place of
                    // a number.
                    pageLabel = app.opener.StringHelper.formatComposableString($composer, -332388737, R.string.pdf_contents_no_page, $composer, false);
                }
                androidx.compose.ui.text.TextStyle pageStyle = ((b1.ic_2) $composer.consume(localTypography)).o;
                sc.x_2.a(
                    pageLabel,
                    null,
                    c2.v_2.c(0.62F, ((b1.z1_2) $composer.consume(localColors)).q),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    pageStyle,
                    $composer,
                    0,
                    0,
                    65530
                );
            }
            // Closes the row node. The b1.a0_2.c call that follows sits outside the row but inside
            // the outer replace group.
            $composer.endNode();
            float progress = 0.50f;
            long bg = c2.v_2.c(0.40f, ((b1.z1_2) $composer.consume(localColors)).B);
            // The call receives 0.5 and theme colour B at 0.40 alpha.
            b1.a0_2.c(null, progress, bg, $composer, 0x30, 0x1);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
