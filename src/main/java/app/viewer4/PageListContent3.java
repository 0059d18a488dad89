package app.viewer4;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

/**
 * Row of controls: an optional return-to-reading button, then previous and next page buttons
 * around a clickable page indicator, then a last button bound to errorState.
 */
public final class PageListContent3 implements zd.e_2 {
    public final ArrayList items;
    public final f1.h1_2 pageState;
    public final f1.h1_2 scrollState;
    public final f1.h1_2 expandedState;
    public final ke.x_2 scope;
    public final f1.h1_2 query;
    public final f1.m1_2 zoomState;
    public final f1.h1_2 selection;
    public final boolean compact;
    public final f1.h1_2 filterState;
    public final a0.n0_2 repository;
    public final Object token;
    public final a0.n0_2 loader;
    public final q.e2_2 flingBehavior;
    public final f1.h1_2 textState;
    public final HostView document;
    public final f1.h1_2 searchState;
    public final f1.h1_2 busyState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 titleState;
    public final a2.x_2 pageHelper;
    public final f1.a3_2 pageCount;
    public final f1.a3_2 pageLabels;
    public final f1.h1_2 resourcesState;

    public PageListContent3(ArrayList items, f1.h1_2 pageState, f1.h1_2 scrollState, f1.h1_2 expandedState,
            ke.x_2 scope, f1.h1_2 query, f1.m1_2 zoomState, f1.h1_2 selection, boolean compact, f1.h1_2 filterState,
            a0.n0_2 repository, Object token, a0.n0_2 loader, q.e2_2 flingBehavior, f1.h1_2 textState,
            HostView document, f1.h1_2 searchState, f1.h1_2 busyState, f1.h1_2 errorState, f1.h1_2 titleState,
            a2.x_2 pageHelper, f1.a3_2 pageCount, f1.a3_2 pageLabels, f1.h1_2 resourcesState) {
        this.items = items;
        this.pageState = pageState;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.scope = scope;
        this.query = query;
        this.zoomState = zoomState;
        this.selection = selection;
        this.compact = compact;
        this.filterState = filterState;
        this.repository = repository;
        this.token = token;
        this.loader = loader;
        this.flingBehavior = flingBehavior;
        this.textState = textState;
        this.document = document;
        this.searchState = searchState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.titleState = titleState;
        this.pageHelper = pageHelper;
        this.pageCount = pageCount;
        this.pageLabels = pageLabels;
        this.resourcesState = resourcesState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int intValue = (Integer) obj2;
        // This body tests the low two flag bits (3 against 2), not the 0x11 against 16 test used
        // by the three-argument bodies.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            v1.h_2 verticalAlignment = v1.b_2.r;
            v1.o_2 companion = v1.o_2.h;
            v1.r_2 rowModifier = y.x1_2.x(companion, 4, 2);
            y.j2_2 rowMeasurePolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.T);
            f1.u1_2 parentCompositionLocalMap = composer.n();
            v1.r_2 modifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // j0 opens the row node and the r(true) at the end closes it, after all children.
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, parentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            ArrayList items = this.items;
            // An empty items list opens only an empty group. The f0/r(false) pair stays balanced
            // and no return button is emitted.
            boolean empty = items.isEmpty();
            f1.h1_2 pageState = this.pageState;
            f1.h1_2 scrollState = this.scrollState;
            f1.h1_2 expandedState = this.expandedState;
            ke.x_2 scope = this.scope;
            f1.m1_2 zoomState = this.zoomState;
            f1.h1_2 selection = this.selection;
            f1.h1_2 filterState = this.filterState;
            a0.n0_2 repository = this.repository;
            Object token = this.token;
            a0.n0_2 loader = this.loader;
            q.e2_2 flingBehavior = this.flingBehavior;
            f1.h1_2 textState = this.textState;
            f1.z0_2 emptyMarker = f1.m_2.a;
            if (!empty) {
                composer.f0(-1718159196);
                // The holder is rebuilt when the items list, scope, compact or one of the checked
                // states changes.
                boolean changed = composer.j(items) | composer.h(pageState) | composer.h(scrollState)
                        | composer.h(expandedState) | composer.j(scope);
                f1.h1_2 query = this.query;
                boolean changed1 = changed | composer.h(query) | composer.h(zoomState) | composer.h(selection);
                boolean compact = this.compact;
                boolean changed2 = changed1 | composer.i(compact) | composer.h(filterState) | composer.h(repository)
                        | composer.j(token) | composer.h(loader) | composer.h(flingBehavior) | composer.h(textState);
                Object rememberedValue = composer.T();
                if (changed2 || rememberedValue == emptyMarker) {
                    FunctionReferenceHolder holder = new FunctionReferenceHolder(items, scope, titleState, pageState,
                            scrollState, expandedState, compact, repository, token, loader, pageHelper, query, zoomState,
                            selection, filterState, flingBehavior, textState, 2);
                    composer.q0(holder);
                    rememberedValue = holder;
                }
                PdfPageComposablesKt.ReturnToReadingButton((zd.a_2) rememberedValue,
                        ((b1.z1_2) composer.l(b1.b2_2.a)).v, composer, 0, 0);
            } else {
                composer.f0(-1723240071);
            }
            composer.r(false);
            f1.a3_2 pageCount = this.pageCount;
            // pageCount holds the current page counted from 1. Previous is enabled only past the
            // first page: page 1 disables it and page 2 enables it.
            boolean hasPrevious = ((Number) pageCount.getValue()).intValue() > 1;
            float buttonSize = 36;
            v1.r_2 previousModifier = y.n2_2.o(companion, buttonSize);
            HostView document = this.document;
            // Same check list as the next button. Both build PageStepAction and differ only in the
            // last argument, 0 for previous and 1 for next.
            boolean changed3 = composer.j(document) | composer.h(pageState) | composer.h(expandedState)
                    | composer.h(repository) | composer.h(flingBehavior) | composer.h(zoomState) | composer.h(selection)
                    | composer.h(loader) | composer.h(filterState) | composer.j(token) | composer.h(scrollState)
                    | composer.j(scope) | composer.h(textState);
            Object previousAction = composer.T();
            if (changed3 || previousAction == emptyMarker) {
                previousAction = new PageStepAction(document, pageCount, scope, pageState, expandedState, repository,
                        flingBehavior, loader, token, zoomState, selection, filterState, scrollState, textState, 0);
                composer.q0(previousAction);
            }
            w7.u_2.b((zd.a_2) previousAction, previousModifier, hasPrevious, null, null,
                    CertificateViewer.composableLambda105, composer, 1572912, 56);
            int currentPage = ((Number) pageCount.getValue()).intValue();
            int totalPages = document.v;
            float zoom = zoomState.h();
            List labels = (List) this.pageLabels.getValue();
            String formatPageIndicator = MathUtils.formatPageIndicator(zoom, currentPage, totalPages,
                    (String) ld.o_2.c1(((Number) pageCount.getValue()).intValue() - 1, labels));
            g3.s0_2 textStyle = g3.s0_2.a(((b1.ic_2) composer.l(b1.jc_2.a)).n, 0L, 0L, k3.d0_2.n, null, null, null, 0L,
                    null, null, null, 0, 0L, null, null, 0, 16777211);
            long textColor = ((b1.z1_2) composer.l(b1.b2_2.a)).v;
            String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143491992));
            d3.m_2 role = new d3.m_2(0);
            f1.h1_2 searchState = this.searchState;
            boolean changed4 = composer.h(searchState) | composer.j(document);
            f1.h1_2 busyState = this.busyState;
            boolean changed5 = changed4 | composer.h(busyState);
            Object indicatorAction = composer.T();
            if (changed5 || indicatorAction == emptyMarker) {
                // The indicator action is rebuilt only when searchState, document or busyState
                // changes.
                indicatorAction = new PageIndicatorAction(document, pageCount, searchState, busyState, 2);
                composer.q0(indicatorAction);
            }
            sc.x_2.a(formatPageIndicator,
                    y.x1_2.y(y.n2_2.u(q.o_2.l(companion, false, string, role, (zd.a_2) indicatorAction, 9), 0.0F, 120, 1),
                            8, 0.0F, 2),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120,
                    55288);
            // Next is enabled only while the current page is below document.v. With 10 pages, page
            // 10 disables it.
            boolean hasNext = ((Number) pageCount.getValue()).intValue() < document.v;
            v1.r_2 nextModifier = y.n2_2.o(companion, buttonSize);
            boolean changed6 = composer.j(document) | composer.h(pageState) | composer.h(expandedState)
                    | composer.h(repository) | composer.h(flingBehavior) | composer.h(zoomState) | composer.h(selection)
                    | composer.h(loader) | composer.h(filterState) | composer.j(token) | composer.h(scrollState)
                    | composer.j(scope) | composer.h(textState);
            Object nextAction = composer.T();
            if (changed6 || nextAction == emptyMarker) {
                nextAction = new PageStepAction(document, pageCount, scope, pageState, expandedState, repository,
                        flingBehavior, loader, token, zoomState, selection, filterState, scrollState, textState, 1);
                composer.q0(nextAction);
            }
            w7.u_2.b((zd.a_2) nextAction, nextModifier, hasNext, null, null, CertificateViewer.composableLambda106,
                    composer, 1572912, 56);
            f1.h1_2 state2 = this.errorState;
            boolean changed7 = composer.h(state2);
            Object rememberedValue3 = composer.T();
            if (changed7 || rememberedValue3 == emptyMarker) {
                // Cached on errorState alone, since that is the only state FlagSetter2 receives.
                rememberedValue3 = new FlagSetter2(19, state2);
                composer.q0(rememberedValue3);
            }
            w7.u_2.b((zd.a_2) rememberedValue3, y.n2_2.o(companion, buttonSize), false, null, null,
                    CertificateViewer.lambdaC1, composer, 1572912, 60);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
