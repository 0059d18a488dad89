/*
 * Draws a label looked up under "preserve", then a row node holding a previous button, a page
 * label and a next button. The pager state's count acts as the zero-based current page: it enables
 * the previous button, sets the label number and limits the next button. Both buttons get a
 * CounterStepper over the same state, with 0 for previous and 1 for next. The node setup must run
 * in this order and be closed by endNode.
 */
package document.render;

import app.strings.BuilderAppender;
import office.util.OfficeUtilsKt;

import java.util.Map;

public final class PageNavigationItem implements kotlin.jvm.functions.Function3 {

    public PageNavigationItem(Map map, androidx.compose.ui.text.TextStyle textStyle, int i, LazyCountAndMap lazyCountAndMap, long j, long j2) {
        this.labels = map;
        this.style = textStyle;
        this.pageCount = i;
        this.pagerState = lazyCountAndMap;
        this.backgroundColor = j;
        this.contentColor = j2;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int composerKey = (Integer) o3;
        // When the masked flags equal 16 the row is not rebuilt and the group is skipped.
        if (composer.shouldExecute((composerKey & 0x11) != 16, composerKey & 1)) {
            Map map = this.labels;
            String strLookupOrDefault = OfficeUtilsKt.lookupOrDefault("preserve", map);
            androidx.compose.ui.text.TextStyle labelStyle = this.style;
            OfficeUtilsKt.renderText(labelStyle, strLookupOrDefault, composer);
            // The row node is opened with startReusableNode. It is created on first insertion and
            // reused afterwards, then gets its measure policy, composition locals, key hash and
            // modifier, so the child calls below land inside it until endNode.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMapCurrentLocalMap, v2.h_2.e);
            f1.r_2.R(composer, iHashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            LazyCountAndMap state = this.pagerState;
            // The previous button is enabled only when the current page index is above zero.
            boolean enabled = state.getCount() > 0;
            CounterStepper onClick = new CounterStepper(state, 0);
            long backgroundColor = this.backgroundColor;
            long contentColor = this.contentColor;
            OfficeUtilsKt.renderHeaderBar(backgroundColor, contentColor, labelStyle, "\u2039", enabled, onClick, composer, 6, 0);
            int pageCount = this.pageCount;
            String strPageLabel;
            // With no pages, the label is the map's "readonly" entry, or the literal "readonly"
            // when the map has none.
            if (pageCount == 0) {
                strPageLabel = "readonly";
                String custom = (String) map.get("readonly");
                if (custom != null) {
                    strPageLabel = custom;
                }
            } else {
                // The displayed page is one-based: with count 2 and pageCount 10, join receives 3,
                // 10 and " / ".
                strPageLabel = BuilderAppender.join(state.getCount() + 1, pageCount, " / ");
            }
            OfficeUtilsKt.renderText(labelStyle, strPageLabel, composer);
            // Next is enabled while another page follows; with pageCount 10 it is enabled at count
            // 8 (9 < 10) and disabled at count 9.
            OfficeUtilsKt.renderHeaderBar(backgroundColor, contentColor, labelStyle, "\u203a", state.getCount() + 1 < pageCount, new CounterStepper(state, 1), composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    public final Map labels;
    public final androidx.compose.ui.text.TextStyle style;
    public final int pageCount;
    public final LazyCountAndMap pagerState;
    public final long backgroundColor;
    public final long contentColor;
}
