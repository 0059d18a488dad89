/*
 * Composes one row of a lazy list of PageEntry values. invoke receives the item scope, the item
 * index, the Composer and changed flags, and reads items at that index. The row is clickable and
 * remembers a callback that pairs onPageClick with the entry; it is tinted when the index equals
 * selectedIndex. Inside it, a weighted column shows the type label, an optional detail and a
 * content text that falls back from contents to subject to title to a localized "annotation of
 * type" string, followed by the page number shown one-based. Three nodes are nested (outer row,
 * column, inner row) and are closed in reverse order by the three endNode calls.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.document3.PageEntry;

public final class PageListItem implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the lazy-list index, so the list must hold at least as many entries as
     * the list reports; List.get throws otherwise.
     */
    public final List items;
    /**
     * Compared with the item index; any value that matches no index leaves every row
     * unhighlighted.
     */
    public final int selectedIndex;
    /**
     * Wrapped together with the row's PageEntry in a remembered ActionRunner4, which is used as
     * the row's click action.
     */
    public final kotlin.jvm.functions.Function1 onPageClick;
    public final Context context;

    public PageListItem(List list, int i, kotlin.jvm.functions.Function1 oneArgFunction, Context context) {
        this.items = list;
        this.selectedIndex = i;
        this.onPageClick = oneArgFunction;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        ae.l_2.g(sizeRange, "$this$items");
        // If the caller has not already set the index bits (mask 48), they are filled in here: 32
        // when the index changed, 16 when it did not. For example, flags 0 with a changed index
        // become 32, and (32 & 145) is not 144, so the row composes.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The second argument is false only when (intValue2 & 145) == 144. A false result leads to
        // composer.skipToGroupEnd() below instead of building the row.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            PageEntry pageEntry = (PageEntry) this.items.get(intValue);
            // 1 marks the selected row, which selects the tinted background branch below.
            int i = intValue == this.selectedIndex ? 1 : 0;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier e = y.n2_2.e(modifier, 1.0f);
            androidx.compose.runtime.ProvidableCompositionLocal stateProducer = b1.b2_2.a;
            kotlin.jvm.functions.Function1 oneArgFunction = this.onPageClick;
            // The click action is rebuilt when the callback or the entry instance changes, so a
            // click always reports the entry currently shown at this index.
            boolean h = composer.changed(oneArgFunction) | composer.changedInstance(pageEntry);
            Object T = composer.rememberedValue();
            if (h || T == f1.m_2.a) {
                T = new ActionRunner4(7, oneArgFunction, pageEntry);
                composer.updateRememberedValue(T);
            }
            androidx.compose.ui.Modifier l = q.o_2.l(e, false, null, null, (kotlin.jvm.functions.Function0) T, 15);
            long c;
            // The selected row's background is derived with factor 0.1 from the theme color read
            // below; other rows use c2.v_2.i.
            if (i != 0) {
                composer.startReplaceGroup(-365647567);
                c = c2.v_2.c(0.1f, ((b1.z1_2) composer.consume(stateProducer)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-365644503);
                composer.endReplaceGroup();
                c = c2.v_2.i;
            }
            androidx.compose.ui.Modifier e2 = q.o_2.e(l, c, c2.e0_2.b);
            // The value 10 serves as the row's second padding argument and is passed again for the
            // gap before the page number.
            float f = 10;
            androidx.compose.ui.Modifier x = y.x1_2.x(e2, 16, f);
            androidx.compose.ui.Alignment.Vertical alignment2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy a = y.i2_2.a(verticalArrangement, alignment2, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier u0 = me.j_2.u0(composer, x);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters are held in locals because the same sequence is applied to all three nested
            // nodes.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, a, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            v2.f_2 setCompositeHash = v2.h_2.g;
            f1.t_2.R(composer, Integer.valueOf(hashCode), setCompositeHash);
            v2.e_2 applyCompositeHash = v2.h_2.h;
            f1.t_2.N(composer, applyCompositeHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, u0, setModifier);
            if (!(Float.compare(1.0f, 0.0f) > 0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 with fill true is applied to the column, so it takes the space
            // left after the page number.
            y.p1_2 rowScopeWeight = new y.p1_2(1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy a2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier u02 = me.j_2.u0(composer, rowScopeWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, a2, setMeasurePolicy);
            f1.t_2.R(composer, localMap2, setLocalMap);
            db.b3_2.r(hashCode2, composer, setCompositeHash, composer, applyCompositeHash);
            f1.t_2.R(composer, u02, setModifier);
            androidx.compose.ui.layout.MeasurePolicy a3 = y.i2_2.a(verticalArrangement, alignment2, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier u03 = me.j_2.u0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, a3, setMeasurePolicy);
            f1.t_2.R(composer, localMap3, setLocalMap);
            db.b3_2.r(hashCode3, composer, setCompositeHash, composer, applyCompositeHash);
            f1.t_2.R(composer, u03, setModifier);
            // The type label comes from PdfLabels using the stored context, and the same label is
            // reused in the fallback text below.
            String localizedLabel = PdfLabels.localizedLabel(this.context, pageEntry.type);
            androidx.compose.runtime.ProvidableCompositionLocal stateProducer2 = b1.jc_2.a;
            sc.x_2.a(localizedLabel, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, ((b1.ic_2) composer.consume(stateProducer2)).k, composer, 196608, 3120, 55262);
            String str = pageEntry.detail;
            // The detail is optional; when present it is shown after the label as " · " plus the
            // detail. Each branch has its own group key.
            if (str == null) {
                composer.startReplaceGroup(-1264442931);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1264442930);
                String detailText = " · ".concat(str);
                androidx.compose.ui.text.TextStyle detailStyle = ((b1.ic_2) composer.consume(stateProducer2)).l;
                sc.x_2.a(detailText, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(stateProducer)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, detailStyle, composer, 0, 3120, 55290);
                composer.endReplaceGroup();
            }
            // Closes the inner label row; the next endNode closes the column, and the last one
            // closes the outer row.
            composer.endNode();
            String str2 = pageEntry.contents;
            // When ie.m_2.q1 holds for contents, subject is tried, then title, with null read as
            // the empty string.
            if (ie.m_2.q1(str2)) {
                str2 = pageEntry.subject;
                if (str2 == null) {
                    str2 = "";
                }
            }
            if (ie.m_2.q1(str2)) {
                String str3 = pageEntry.title;
                str2 = str3 == null ? "" : str3;
            }
            // If ie.m_2.q1 still holds after the fallbacks, the text becomes
            // pdf_annotation_of_type filled with the type label. Both branches share the single
            // endReplaceGroup that follows.
            if (!ie.m_2.q1(str2)) {
                composer.startReplaceGroup(-1971813490);
            } else {
                composer.startReplaceGroup(-1971722009);
                str2 = b4.d_2.l0(R.string.pdf_annotation_of_type, new Object[]{PdfLabels.localizedLabel(this.context, pageEntry.type)}, composer);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle contentStyle = ((b1.ic_2) composer.consume(stateProducer2)).l;
            sc.x_2.a(str2, null, c2.v_2.c(0.72f, ((b1.z1_2) composer.consume(stateProducer)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, contentStyle, composer, 0, 3120, 55290);
            composer.endNode();
            y.x1_2.i(composer, y.n2_2.s(modifier, f));
            // pageIndex is zero-based, so index 0 is shown as "1".
            String valueOf = String.valueOf(pageEntry.pageIndex + 1);
            androidx.compose.ui.text.TextStyle pageNumberStyle = ((b1.ic_2) composer.consume(stateProducer2)).o;
            sc.x_2.a(valueOf, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(stateProducer)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pageNumberStyle, composer, 0, 0, 65530);
            composer.endNode();
            // Emitted after the outer row is closed, so it sits below the row as a sibling rather
            // than inside it.
            b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4f, ((b1.z1_2) composer.consume(stateProducer)).B), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
