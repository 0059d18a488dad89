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
public final class PdfContentsSheet implements zd.e_2 {
    /**
     * 0 draws the sheet surface and nests a copy of this object with variant 1; any other value
     * draws the sheet contents.
     */
    public final int variant;
    public final String fileName;
    public final zd.c_2 onFilterChange;
    public final List matches;
    public final List titles;
    public final boolean isComplete;
    public final a0.n0_2 listState;
    public final int selectedPage;
    public final zd.c_2 onPageSelect;
    public final int pageIndex;
    public final zd.a_2 onPrevious;
    public final zd.a_2 onNext;

    public PdfContentsSheet(String fileName, zd.c_2 onFilterChange, List matches, List titles, boolean isComplete, a0.n0_2 listState, int selectedPage, zd.c_2 onPageSelect, int pageIndex, zd.a_2 onPrevious, zd.a_2 onNext, int variant) {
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
    public final Object n(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    String name = fileName;
                    zd.c_2 filterChange = onFilterChange;
                    List matchList = matches;
                    List titleList = titles;
                    boolean complete = isComplete;
                    a0.n0_2 state = listState;
                    int selected = selectedPage;
                    zd.c_2 pageSelect = onPageSelect;
                    int index = pageIndex;
                    zd.a_2 previous = onPrevious;
                    zd.a_2 next = onNext;
                    // The nested copy is built from this instance's fields on every pass, so the
                    // inner body always shows the same values as the surface. The last constructor
                    // argument, 1, picks the contents branch.
                    b1.ea_2.a(w2.x2.L(v1.o_2.h, "pdf-contents-sheet"), ((b1.y7_2) composer.l(b1.z7.a)).e, ((b1.z1_2) composer.l(b1.b2_2.a)).p, 0L, 4, 0.0f, null, p1.l_2.d(-322633183, new PdfContentsSheet(name, filterChange, matchList, titleList, complete, state, selected, pageSelect, index, previous, next, 1), composer), composer, 12607494, 104);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if (composer2.W(flags & 1, (flags & 3) != 2)) {
                    v1.r_2 columnModifier = y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0f), 0.0f, 560, 1);
                    y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer2, 0);
                    int keyHash = Long.hashCode(composer2.T);
                    f1.u1_2 localMap = composer2.n();
                    v1.r_2 materializedModifier = me.j_2.u0(composer2, columnModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer2.j0();
                    if (composer2.S) {
                        composer2.m(factory);
                    } else {
                        composer2.t0();
                    }
                    f1.t_2.R(composer2, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer2, localMap, v2.h_2.e);
                    f1.t_2.R(composer2, keyHash, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, materializedModifier, v2.h_2.d);
                    String titleText = b4.d_2.k0(R.string.web_contents, composer2);
                    f1.b3_2 typographyLocal = b1.jc_2.a;
                    g3.s0_2 titleStyle = ((b1.ic_2) composer2.l(typographyLocal)).h;
                    sc.x_2.a(titleText, y.x1_2.A(v1.o_2.h, 20, 16, 0.0f, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 48, 0, 65532);
                    v1.r_2 filterModifier = AppUtils.wrapWithEmptyAction(w2.x2.L(y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0f), 16, 0.0f, 2), "pdf-contents-filter"));
                    p1.g_2 trailingIcon = DecodedImage.trailingLambda;
                    String filterText = fileName;
                    zd.c_2 filterChange = onFilterChange;
                    b1.o6_2.a(filterText, filterChange, filterModifier, false, null, trailingIcon, null, null, p1.l_2.d(-1670950514, new ComposeLambda(filterText, filterChange), composer2), null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 806879232, 12582912, 8256952);
                    // The first placeholder is the match count and the second is the title count,
                    // e.g. 3 matches among 40 titles pass 3 then 40.
                    String countText = b4.d_2.l0(R.string.pdf_contents_count, new Object[]{Integer.valueOf(matches.size()), Integer.valueOf(titles.size())}, composer2);
                    g3.s0_2 countStyle = ((b1.ic_2) composer2.l(typographyLocal)).o;
                    v1.r_2 countPadding = y.x1_2.x(v1.o_2.h, 20, 8);
                    // Remembered semantics block for the counter text
                    Object semanticsBlock = composer2.T();
                    f1.z0_2 emptyMarker = f1.m_2.a;
                    if (semanticsBlock == emptyMarker) {
                        semanticsBlock = new Holder(14);
                        composer2.q0(semanticsBlock);
                    }
                    sc.x_2.a(countText, d3.s_2.b(countPadding, false, (zd.c_2) semanticsBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer2, 0, 0, 65532);
                    // Both branches make the same pair of calls with different keys; keep the keys
                    // distinct and the calls paired when changing either branch.
                    if (isComplete) {
                        composer2.f0(1553896875);
                        composer2.r(false);
                    } else {
                        composer2.f0(1553721973);
                        String partialText = b4.d_2.k0(R.string.pdf_contents_partial, composer2);
                        g3.s0_2 partialStyle = ((b1.ic_2) composer2.l(typographyLocal)).o;
                        sc.x_2.a(partialText, y.x1_2.x(v1.o_2.h, 20, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, partialStyle, composer2, 48, 0, 65532);
                        composer2.r(false);
                    }
                    // The hint is shown once if any title had to be shortened
                    boolean anyShortened = false;
                    // Every element of titles must be a SortKey or the cast throws. An empty list
                    // shows no hint, and the loop stops at the first shortened title.
                    Iterator iterator = titles.iterator();
                    while (iterator.hasNext()) {
                        if (((SortKey) iterator.next()).isShortened) {
                            anyShortened = true;
                            break;
                        }
                    }
                    if (anyShortened) {
                        composer2.f0(1553958348);
                        String shortenedText = b4.d_2.k0(R.string.pdf_contents_titles_shortened, composer2);
                        g3.s0_2 shortenedStyle = ((b1.ic_2) composer2.l(b1.jc_2.a)).o;
                        sc.x_2.a(shortenedText, y.x1_2.x(v1.o_2.h, 20, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shortenedStyle, composer2, 48, 0, 65532);
                        composer2.r(false);
                    } else {
                        composer2.f0(1554141899);
                        composer2.r(false);
                    }
                    b1.a0_2.c(null, 0.0f, 0L, composer2, 0, 7);
                    // Unlike the two checks above, this branch pair shares the single closing call
                    // after it.
                    if (matches.isEmpty()) {
                        composer2.f0(1574156783);
                        String noMatchesText = b4.d_2.k0(R.string.web_search_no_matches, composer2);
                        sc.x_2.a(noMatchesText, y.x1_2.w(v1.o_2.h, 20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                    } else {
                        composer2.f0(1554304587);
                    }
                    composer2.r(false);
                    // The weight is the constant 1.0f, so this check never fails.
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    v1.r_2 listModifier = w2.x2.L(new y.p1_2(1.0f, false), "pdf-contents-list");
                    // Non-short-circuit | makes every change check run on each pass. With || the
                    // later checks would be skipped once an earlier one returned true, and the
                    // number of calls would vary from pass to pass.
                    boolean matchesChanged = composer2.j(matches) | composer2.f(selectedPage);
                    zd.c_2 pageSelect = onPageSelect;
                    boolean pageSelectChanged = matchesChanged | composer2.h(pageSelect);
                    int currentPageIndex = pageIndex;
                    boolean invalid = pageSelectChanged | composer2.f(currentPageIndex);
                    // Rebuild the list content only when one of its inputs changed
                    Object itemsBlock = composer2.T();
                    // The list content is rebuilt when matches, selectedPage, onPageSelect or
                    // pageIndex changed, or on the first pass. listState is handed to the list
                    // directly and is not part of this check.
                    if (invalid || itemsBlock == emptyMarker) {
                        itemsBlock = new DispatchLambda(matches, pageSelect, currentPageIndex, selectedPage, 3);
                        composer2.q0(itemsBlock);
                    }
                    a.a_2.d(listModifier, listState, null, null, null, null, false, null, (zd.c_2) itemsBlock, composer2, 0, 508);
                    v1.r_2 rowModifier = y.x1_2.w(y.n2_2.e(v1.o_2.h, 1.0f), 8);
                    y.j2_2 rowPolicy = y.i2_2.a(y.k_2.b, v1.b_2.q, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.T);
                    f1.u1_2 rowLocalMap = composer2.n();
                    v1.r_2 rowMaterializedModifier = me.j_2.u0(composer2, rowModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 rowFactory = v2.h_2.b;
                    composer2.j0();
                    if (composer2.S) {
                        composer2.m(rowFactory);
                    } else {
                        composer2.t0();
                    }
                    f1.t_2.R(composer2, rowPolicy, v2.h_2.f);
                    f1.t_2.R(composer2, rowLocalMap, v2.h_2.e);
                    f1.t_2.R(composer2, rowKeyHash, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, rowMaterializedModifier, v2.h_2.d);
                    // The previous button gets true as its third argument only when titles is
                    // non-empty. The next button always gets false there.
                    boolean hasTitles = !titles.isEmpty();
                    p1.g_2 previousIcon = DecodedImage.cropLambda;
                    ce.b_2.j(onPrevious, null, hasTitles, null, null, null, previousIcon, composer2, 805306368, 506);
                    p1.g_2 nextIcon = DecodedImage.rotateLambda;
                    ce.b_2.j(onNext, null, false, null, null, null, nextIcon, composer2, 805306368, 510);
                    // These two calls pair with the row and column opened above, in reverse order:
                    // row first, then column.
                    composer2.r(true);
                    composer2.r(true);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
