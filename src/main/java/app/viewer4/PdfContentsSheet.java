/*
 * Draws the PDF contents sheet by running one class in two roles, chosen by variant. Variant 0
 * copies all captured values into a new instance with variant 1, wraps it with p1.l_2.d and passes
 * it as content to b1.ea_2.a, so both roles share the same filter text, lists, list state and
 * callbacks. Variant 1 emits a column holding the title, the filter field, a count line, optional
 * partial and shortened notes, a no-match line, the page list and a row of two buttons. Both
 * variants run their body only when Composer.shouldExecute allows it, and otherwise skip to the
 * group end.
 */
package app.viewer4;

import app.browse.ComposeLambda;
import app.mapping.AppUtils;
import app.spreadsheet.DispatchLambda;
import app.document3.SortKey;
import com.cynevex.universalfileopener.R;

import java.util.Iterator;
import java.util.List;

/**
 * Composable body of the PDF contents sheet. Variant 0 draws the sheet surface and hosts
 * variant 1, which draws the title, filter field, counters, result list and navigation buttons.
 */
public final class PdfContentsSheet implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the outer sheet and any other value selects the inner column; variant 0 always
     * builds the inner part with 1.
     */
    public final int variant;
    public final String fileName;
    public final kotlin.jvm.functions.Function1 onFilterChange;
    /**
     * matches supplies the list items and the first count, while titles feeds the second count,
     * the shortened check and the value passed to the previous-button call.
     */
    public final List matches;
    public final List titles;
    public final boolean isComplete;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final int selectedPage;
    public final kotlin.jvm.functions.Function1 onPageSelect;
    public final int pageIndex;
    public final kotlin.jvm.functions.Function0 onPrevious;
    public final kotlin.jvm.functions.Function0 onNext;

    public PdfContentsSheet(String fileName, kotlin.jvm.functions.Function1 onFilterChange, List matches, List titles, boolean isComplete, androidx.compose.foundation.lazy.LazyListState listState, int selectedPage, kotlin.jvm.functions.Function1 onPageSelect, int pageIndex, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, int variant) {
        this.variant = variant;
        this.fileName = fileName;
        this.onFilterChange = onFilterChange;
        this.matches = matches;
        this.titles = titles;
        this.isComplete = isComplete;
        this.listState = listState;
        this.selectedPage = selectedPage;
        this.onPageSelect = onPageSelect;
        this.pageIndex = pageIndex;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // Composer.shouldExecute gets whether the two low flag bits differ from 2,
                // together with bit 0. For flags 2 it gets false and 0; for flags 3 it gets true
                // and 1. When it declines, skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String name = fileName;
                    kotlin.jvm.functions.Function1 filterChange = onFilterChange;
                    List matchList = matches;
                    List titleList = titles;
                    boolean complete = isComplete;
                    androidx.compose.foundation.lazy.LazyListState state = listState;
                    int selected = selectedPage;
                    kotlin.jvm.functions.Function1 pageSelect = onPageSelect;
                    int index = pageIndex;
                    kotlin.jvm.functions.Function0 previous = onPrevious;
                    kotlin.jvm.functions.Function0 next = onNext;
                    // The inner instance is created anew on each run of this branch from the
                    // locals copied above, and p1.l_2.d receives it together with the composer as
                    // the sheet's content.
                    b1.ea_2.a(w2.x2.L(v1.o_2.h, "pdf-contents-sheet"), ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0f, null, p1.l_2.d(-322633183, new PdfContentsSheet(name, filterChange, matchList, titleList, complete, state, selected, pageSelect, index, previous, next, 1), composer), composer, 12607494, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The measure policy, composite key hash, current locals and materialized
                    // modifier are computed before startReusableNode and handed to f1.t_2.R once
                    // the node exists.
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer2, columnModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    // createNode runs only while the composer is inserting; later runs call
                    // useNode to keep the existing node. This node stays open until the second
                    // endNode at the end of the branch, so every element emitted below becomes its
                    // child.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer2, localMap, v2.h_2.e);
                    f1.t_2.R(composer2, keyHash, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, materializedModifier, v2.h_2.d);
                    // The title comes from R.string.web_contents and uses style h from the
                    // typography local; that local is read here and reused for the smaller texts
                    // below.
                    String titleText = b4.d_2.k0(R.string.web_contents, composer2);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer2.consume(typographyLocal)).h;
                    sc.x_2.a(titleText, y.x1_2.A(v1.o_2.h, 20, 16, 0.0f, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 65532);
                    // The filter field gets fileName as its text and is given onFilterChange. A
                    // ComposeLambda built from the same two values is passed in as an extra
                    // composable argument.
                    androidx.compose.ui.Modifier filterModifier = AppUtils.wrapWithEmptyAction(w2.x2.L(y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0f), 16, 0.0f, 2), "pdf-contents-filter"));
                    androidx.compose.runtime.internal.ComposableLambda trailingIcon = DecodedImage.trailingLambda;
                    String filterText = fileName;
                    kotlin.jvm.functions.Function1 filterChange = onFilterChange;
                    b1.o6_2.a(filterText, filterChange, filterModifier, false, null, trailingIcon, null, null, p1.l_2.d(-1670950514, new ComposeLambda(filterText, filterChange), composer2), null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 806879232, 12582912, 8256952);
                    // The count arguments are matches.size() first and titles.size() second; with
                    // 3 of 40 titles matching, the string resource receives 3 and 40. Both counts
                    // are recomputed on every run.
                    String countText = b4.d_2.l0(R.string.pdf_contents_count, new Object[]{Integer.valueOf(matches.size()), Integer.valueOf(titles.size())}, composer2);
                    androidx.compose.ui.text.TextStyle countStyle = ((b1.ic_2) composer2.consume(typographyLocal)).o;
                    androidx.compose.ui.Modifier countPadding = y.x1_2.x(v1.o_2.h, 20, 8);
                    // Remembered semantics block for the counter text
                    Object semanticsBlock = composer2.rememberedValue();
                    // rememberedValue is compared with f1.m_2.a. Only on a match is Holder(14)
                    // built and stored, so later runs get the stored instance back.
                    Object emptyMarker = f1.m_2.a;
                    if (semanticsBlock == emptyMarker) {
                        semanticsBlock = new Holder(14);
                        composer2.updateRememberedValue(semanticsBlock);
                    }
                    sc.x_2.a(countText, d3.s_2.b(countPadding, false, (kotlin.jvm.functions.Function1) semanticsBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer2, 0, 0, 65532);
                    // Each branch opens its own replace group with a distinct key, and the
                    // complete case keeps an empty one. Flipping isComplete between runs therefore
                    // swaps the group instead of misaligning later slots.
                    if (isComplete) {
                        composer2.startReplaceGroup(1553896875);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1553721973);
                        String partialText = b4.d_2.k0(R.string.pdf_contents_partial, composer2);
                        androidx.compose.ui.text.TextStyle partialStyle = ((b1.ic_2) composer2.consume(typographyLocal)).o;
                        sc.x_2.a(partialText, y.x1_2.x(v1.o_2.h, 20, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, partialStyle, composer2, 48, 0, 65532);
                        composer2.endReplaceGroup();
                    }
                    // The hint is shown once if any title had to be shortened
                    boolean anyShortened = false;
                    // Every element of titles must be a SortKey, or the cast fails. The scan stops
                    // at the first shortened entry, and an empty list leaves the flag false.
                    Iterator iterator = titles.iterator();
                    while (iterator.hasNext()) {
                        if (((SortKey) iterator.next()).isShortened) {
                            anyShortened = true;
                            break;
                        }
                    }
                    if (anyShortened) {
                        composer2.startReplaceGroup(1553958348);
                        String shortenedText = b4.d_2.k0(R.string.pdf_contents_titles_shortened, composer2);
                        androidx.compose.ui.text.TextStyle shortenedStyle = ((b1.ic_2) composer2.consume(b1.jc_2.a)).o;
                        sc.x_2.a(shortenedText, y.x1_2.x(v1.o_2.h, 20, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shortenedStyle, composer2, 48, 0, 65532);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1554141899);
                        composer2.endReplaceGroup();
                    }
                    b1.a0_2.c(null, 0.0f, 0L, composer2, 0, 7);
                    // Both branches start a replace group that the single endReplaceGroup after
                    // the if closes. Only an empty matches list shows the no-matches line; the
                    // list below is emitted either way.
                    if (matches.isEmpty()) {
                        composer2.startReplaceGroup(1574156783);
                        String noMatchesText = b4.d_2.k0(R.string.web_search_no_matches, composer2);
                        sc.x_2.a(noMatchesText, y.x1_2.w(v1.o_2.h, 20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    } else {
                        composer2.startReplaceGroup(1554304587);
                    }
                    composer2.endReplaceGroup();
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.ui.Modifier listModifier = w2.x2.L(new y.p1_2(1.0f, false), "pdf-contents-list");
                    // The non-short-circuit | makes every changed and changedInstance call run,
                    // which Compose needs so that each compared value is stored in its slot on
                    // every pass. With ||, an early true would skip the later calls and shift the
                    // slots. changedInstance compares matches by identity, so a list mutated in
                    // place does not count as changed.
                    boolean matchesChanged = composer2.changedInstance(matches) | composer2.changed(selectedPage);
                    kotlin.jvm.functions.Function1 pageSelect = onPageSelect;
                    boolean pageSelectChanged = matchesChanged | composer2.changed(pageSelect);
                    int currentPageIndex = pageIndex;
                    boolean invalid = pageSelectChanged | composer2.changed(currentPageIndex);
                    // Rebuild the list content only when one of its inputs changed
                    Object itemsBlock = composer2.rememberedValue();
                    // selectedPage is read from the field here, while pageSelect and
                    // currentPageIndex are the same locals that were compared above. The trailing
                    // 3 is passed to DispatchLambda as given.
                    if (invalid || itemsBlock == emptyMarker) {
                        itemsBlock = new DispatchLambda(matches, pageSelect, currentPageIndex, selectedPage, 3);
                        composer2.updateRememberedValue(itemsBlock);
                    }
                    a.a_2.d(listModifier, listState, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) itemsBlock, composer2, 0, 508);
                    // The button row repeats the node pattern of the column: the node is created
                    // while inserting, reused otherwise, and closed by the first of the two
                    // endNode calls.
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.w(y.n2_2.e(v1.o_2.h, 1.0f), 8);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterializedModifier = me.j_2.u0(composer2, rowModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 rowFactory = v2.h_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowFactory);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, rowPolicy, v2.h_2.f);
                    f1.t_2.R(composer2, rowLocalMap, v2.h_2.e);
                    f1.t_2.R(composer2, rowKeyHash, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, rowMaterializedModifier, v2.h_2.d);
                    // hasTitles is false only for an empty titles list, and it is passed as the
                    // third argument of the previous-button call.
                    boolean hasTitles = !titles.isEmpty();
                    androidx.compose.runtime.internal.ComposableLambda previousIcon = DecodedImage.cropLambda;
                    ce.b_2.j(onPrevious, null, hasTitles, null, null, null, previousIcon, composer2, 805306368, 506);
                    androidx.compose.runtime.internal.ComposableLambda nextIcon = DecodedImage.rotateLambda;
                    ce.b_2.j(onNext, null, false, null, null, null, nextIcon, composer2, 805306368, 510);
                    // The first endNode closes the row and the second closes the column started at
                    // the top of this branch. Dropping either leaves the node tree unbalanced.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
