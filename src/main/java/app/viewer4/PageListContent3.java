/*
 * Emits a vertically centred row for paging a document. When items is non-empty, the row starts
 * with ReturnToReadingButton. Next, w7.u_2.b receives a PageStepAction built with 0, and sc.x_2.a
 * receives the string from MathUtils.formatPageIndicator with a clickable PageIndicatorAction.
 * After that, w7.u_2.b receives a PageStepAction built with 1, and finally a FlagSetter2 on
 * errorState whose enable flag is fixed to false. The state fields are captured into these
 * remembered actions. An action is rebuilt when a state object it depends on is replaced, not when
 * that object's value changes.
 */
package app.viewer4;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

public final class PageListContent3 implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final androidx.compose.runtime.MutableState selection;
    public final boolean compact;
    public final androidx.compose.runtime.MutableState filterState;
    /**
     * repository and loader are LazyListState values that are only passed into the remembered
     * actions.
     */
    public final androidx.compose.foundation.lazy.LazyListState repository;
    public final Object token;
    public final androidx.compose.foundation.lazy.LazyListState loader;
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final androidx.compose.runtime.MutableState textState;
    public final HostView document;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    /**
     * Read as the current one-based page: it is compared with 1 for the previous step and with
     * document.v for the next step.
     */
    public final androidx.compose.runtime.State pageCount;
    public final androidx.compose.runtime.State pageLabels;
    /**
     * Supplies the Resources from which the indicator's click label is read.
     */
    public final androidx.compose.runtime.MutableState resourcesState;

    public PageListContent3(ArrayList items, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState expandedState,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState selection, boolean compact, androidx.compose.runtime.MutableState filterState,
            androidx.compose.foundation.lazy.LazyListState repository, Object token, androidx.compose.foundation.lazy.LazyListState loader, androidx.compose.foundation.ScrollState flingBehavior, androidx.compose.runtime.MutableState textState,
            HostView document, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState titleState,
            androidx.compose.ui.focus.FocusRequester pageHelper, androidx.compose.runtime.State pageCount, androidx.compose.runtime.State pageLabels, androidx.compose.runtime.MutableState resourcesState) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Work is skipped when the composer allows it. For example, intValue 2 makes (2 & 3) != 2
        // false, so only skipToGroupEnd runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier rowModifier = y.x1_2.x(companion, 4, 2);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap parentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Opens the row's layout node. createNode runs only while inserting, and otherwise
            // useNode reuses the existing node. The following f1.t_2 calls then receive the
            // measure policy, composition locals, key hash and modifier. endNode at the end of
            // this branch closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, parentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            ArrayList items = this.items;
            boolean empty = items.isEmpty();
            androidx.compose.runtime.MutableState pageState = this.pageState;
            androidx.compose.runtime.MutableState scrollState = this.scrollState;
            androidx.compose.runtime.MutableState expandedState = this.expandedState;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            androidx.compose.runtime.MutableFloatState zoomState = this.zoomState;
            androidx.compose.runtime.MutableState selection = this.selection;
            androidx.compose.runtime.MutableState filterState = this.filterState;
            androidx.compose.foundation.lazy.LazyListState repository = this.repository;
            Object token = this.token;
            androidx.compose.foundation.lazy.LazyListState loader = this.loader;
            androidx.compose.foundation.ScrollState flingBehavior = this.flingBehavior;
            androidx.compose.runtime.MutableState textState = this.textState;
            // A remembered slot equal to this marker is handled like a changed input: a new action
            // is built and stored.
            Object emptyMarker = f1.m_2.a;
            // Each branch opens a replace group with its own key, and both close at the shared
            // endReplaceGroup below. The group structure stays balanced whether or not items is
            // empty.
            if (!empty) {
                composer.startReplaceGroup(-1718159196);
                // The inputs are joined with the non-short-circuit |, so every changed call runs
                // on each recomposition. Using || would skip calls and shift the sequence of slots
                // the composer reads.
                boolean changed = composer.changedInstance(items) | composer.changed(pageState) | composer.changed(scrollState)
                        | composer.changed(expandedState) | composer.changedInstance(scope);
                androidx.compose.runtime.MutableState query = this.query;
                boolean changed1 = changed | composer.changed(query) | composer.changed(zoomState) | composer.changed(selection);
                boolean compact = this.compact;
                boolean changed2 = changed1 | composer.changed(compact) | composer.changed(filterState) | composer.changed(repository)
                        | composer.changedInstance(token) | composer.changed(loader) | composer.changed(flingBehavior) | composer.changed(textState);
                Object rememberedValue = composer.rememberedValue();
                if (changed2 || rememberedValue == emptyMarker) {
                    // The holder also captures titleState and pageHelper, which are not part of
                    // the changed check above.
                    FunctionReferenceHolder holder = new FunctionReferenceHolder(items, scope, titleState, pageState,
                            scrollState, expandedState, compact, repository, token, loader, pageHelper, query, zoomState,
                            selection, filterState, flingBehavior, textState, 2);
                    composer.updateRememberedValue(holder);
                    rememberedValue = holder;
                }
                // The button's second argument is field v of the b1.z1_2 value read from
                // b1.b2_2.a. The same expression supplies the indicator's text colour below.
                PdfPageComposablesKt.ReturnToReadingButton((kotlin.jvm.functions.Function0) rememberedValue,
                        ((b1.z1_2) composer.consume(b1.b2_2.a)).v, composer, 0, 0);
            } else {
                composer.startReplaceGroup(-1723240071);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.State pageCount = this.pageCount;
            // The previous step is enabled only past the first page: a value of 1 gives false, and
            // 2 gives true.
            boolean hasPrevious = ((Number) pageCount.getValue()).intValue() > 1;
            // The same size of 36 is used for the previous, next and final w7.u_2.b calls.
            float buttonSize = 36;
            androidx.compose.ui.Modifier previousModifier = y.n2_2.o(companion, buttonSize);
            HostView document = this.document;
            // Both step actions check the same thirteen inputs. The trailing 0 here, versus 1 for
            // the next action, is the only difference in how they are built.
            boolean changed3 = composer.changedInstance(document) | composer.changed(pageState) | composer.changed(expandedState)
                    | composer.changed(repository) | composer.changed(flingBehavior) | composer.changed(zoomState) | composer.changed(selection)
                    | composer.changed(loader) | composer.changed(filterState) | composer.changedInstance(token) | composer.changed(scrollState)
                    | composer.changedInstance(scope) | composer.changed(textState);
            Object previousAction = composer.rememberedValue();
            if (changed3 || previousAction == emptyMarker) {
                previousAction = new PageStepAction(document, pageCount, scope, pageState, expandedState, repository,
                        flingBehavior, loader, token, zoomState, selection, filterState, scrollState, textState, 0);
                composer.updateRememberedValue(previousAction);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) previousAction, previousModifier, hasPrevious, null, null,
                    CertificateViewer.composableLambda105, composer, 1572912, 56);
            // The indicator combines the current page, document.v as the total, the current zoom
            // and the label for that page.
            int currentPage = ((Number) pageCount.getValue()).intValue();
            int totalPages = document.v;
            float zoom = zoomState.getFloatValue();
            List labels = (List) this.pageLabels.getValue();
            // The label lookup uses page - 1, so page 3 reads entry 2 of labels through ld.o_2.c1.
            // The result is cast to String before formatting.
            String formatPageIndicator = MathUtils.formatPageIndicator(zoom, currentPage, totalPages,
                    (String) ld.o_2.c1(((Number) pageCount.getValue()).intValue() - 1, labels));
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L,
                    null, null, null, 0, 0L, null, null, 0, 16777211);
            long textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).v;
            // The click label comes from the current Resources value. Together with a new d3.m_2
            // role, it goes with indicatorAction to q.o_2.l on the indicator's modifier.
            String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143491992));
            d3.m_2 role = new d3.m_2(0);
            androidx.compose.runtime.MutableState searchState = this.searchState;
            // The indicator action is rebuilt only when searchState, document or busyState
            // changes. pageCount is captured but not compared.
            boolean changed4 = composer.changed(searchState) | composer.changedInstance(document);
            androidx.compose.runtime.MutableState busyState = this.busyState;
            boolean changed5 = changed4 | composer.changed(busyState);
            Object indicatorAction = composer.rememberedValue();
            if (changed5 || indicatorAction == emptyMarker) {
                indicatorAction = new PageIndicatorAction(document, pageCount, searchState, busyState, 2);
                composer.updateRememberedValue(indicatorAction);
            }
            sc.x_2.a(formatPageIndicator,
                    y.x1_2.y(y.n2_2.u(q.o_2.l(companion, false, string, role, (kotlin.jvm.functions.Function0) indicatorAction, 9), 0.0F, 120, 1),
                            8, 0.0F, 2),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120,
                    55288);
            // The next step is enabled while the page is below document.v. For example, page 9 of
            // 10 gives true, and page 10 of 10 gives false.
            boolean hasNext = ((Number) pageCount.getValue()).intValue() < document.v;
            androidx.compose.ui.Modifier nextModifier = y.n2_2.o(companion, buttonSize);
            boolean changed6 = composer.changedInstance(document) | composer.changed(pageState) | composer.changed(expandedState)
                    | composer.changed(repository) | composer.changed(flingBehavior) | composer.changed(zoomState) | composer.changed(selection)
                    | composer.changed(loader) | composer.changed(filterState) | composer.changedInstance(token) | composer.changed(scrollState)
                    | composer.changedInstance(scope) | composer.changed(textState);
            Object nextAction = composer.rememberedValue();
            if (changed6 || nextAction == emptyMarker) {
                nextAction = new PageStepAction(document, pageCount, scope, pageState, expandedState, repository,
                        flingBehavior, loader, token, zoomState, selection, filterState, scrollState, textState, 1);
                composer.updateRememberedValue(nextAction);
            }
            w7.u_2.b((kotlin.jvm.functions.Function0) nextAction, nextModifier, hasNext, null, null, CertificateViewer.composableLambda106,
                    composer, 1572912, 56);
            androidx.compose.runtime.MutableState state2 = this.errorState;
            // The final action is a FlagSetter2 built from 19 and errorState. It is rebuilt only
            // when errorState changes.
            boolean changed7 = composer.changed(state2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed7 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new FlagSetter2(19, state2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Its enable argument is the literal false, unlike the two step actions, whose flags
            // come from the page comparisons above.
            w7.u_2.b((kotlin.jvm.functions.Function0) rememberedValue3, y.n2_2.o(companion, buttonSize), false, null, null,
                    CertificateViewer.lambdaC1, composer, 1572912, 60);
            // Closes the node opened by startReusableNode. When skipping, the else branch emits
            // nothing.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
