package app.viewer;

import app.async.CounterState;
import app.document2.ValueHolder;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import app.strings.ViewerMiscStrings;
import app.ui.core.HorizontalScrollState;
import document.render.DocumentEditor;
import document.render.DocumentModel;
import document.render.DocxSelectionKt;
import document.render.PictureContentKt;
import document.render.ScrollSync;
import document.render.SelectionToolbarStrings;
import document.render.StringResources;
import app.viewer3.HostComposables;
import app.viewer3.PdfComposables;

public final class SignatureSidebarContent implements ke.f_2 {
    public final SelectionTracker state;
    public final long containerColor;
    public final float cornerRadius;
    public final ScrollSync pageMetrics;
    public final DocumentEditor pageLayout;
    public final SelectionToolbarStrings pageStyle;
    public final StringResources zoomState;
    public final ke.c_2 onPageTap;
    public final ke.a_2 onDismiss;
    public final ke.c_2 onZoomChange;
    public final boolean isScrollable;
    public final LocalizedStrings2 labels;
    public final ke.a_2 onAction;
    public final long contentHeight;

    public SignatureSidebarContent(SelectionTracker selectionTracker, long j, float f, ScrollSync scrollSync, DocumentEditor documentEditor, SelectionToolbarStrings selectionToolbarStrings, StringResources stringResources, ke.c_2 function1, ke.a_2 function0, ke.c_2 function12, boolean z, LocalizedStrings2 localizedStrings2, ke.a_2 function02, long j2) {
        this.state = selectionTracker;
        this.containerColor = j;
        this.cornerRadius = f;
        this.pageMetrics = scrollSync;
        this.pageLayout = documentEditor;
        this.pageStyle = selectionToolbarStrings;
        this.zoomState = stringResources;
        this.onPageTap = function1;
        this.onDismiss = function0;
        this.onZoomChange = function12;
        this.isScrollable = z;
        this.labels = localizedStrings2;
        this.onAction = function02;
        this.contentHeight = j2;
    }

    /**
     * Content lambda run inside BoxWithConstraints. obj is the scope, obj2 the composer and obj3
     * the changed-flags integer. It always returns the unit value.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        DocumentModel model = this.state.model;
        y.y_2 boxWithConstraintsScope = (y.y_2) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int i = (Integer) obj3;
        le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        int i2;
        // When the caller left the scope bits unset, they are derived here: 4 if the scope
        // changed, 2 if not.
        if ((i & 6) == 0) {
            i2 = (composer.h(boxWithConstraintsScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless the flags show no change and skipping is allowed. Otherwise the
        // else branch skips this group.
        if (composer.W(i2 & 1, (i2 & 19) != 18)) {
            boolean zIsPrimary = this.state.isPrimary();
            float f = this.cornerRadius;
            boolean z = this.isScrollable;
            f1.w0_2 emptyMarker = f1.l_2.a;
            // Each branch opens and closes a group with its own key. Switching between the primary
            // and the other layout therefore does not reuse remembered state from the other
            // branch.
            if (zIsPrimary) {
                composer.f0(2137099214);
                ke.e_2 function2 = (ke.e_2) composer.l(PdfComposables.SubtitleStyleLocal);
                long j = this.containerColor;
                b1.a2_2 colorSchemeA = b1.a2_2.a((b1.a2_2) composer.l(b1.c2_2.a), j, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -8193, 65535);
                b1.s4.b(colorSchemeA, null, null, p1.k_2.d(997274827, new WordReadingText(this.state, j, f, function2, this.contentHeight), composer), composer, 3072, 6);
                composer.r(false);
            } else {
                composer.f0(2139597318);
                float fY = ViewerMath.fitWidth(boxWithConstraintsScope.c(), PictureContentKt.contentWidth(model));
                b1.a2_2 colorScheme = (b1.a2_2) composer.l(b1.c2_2.a);
                long j3 = colorScheme.p;
                // A light surface color is replaced by a fixed backdrop color
                if (!(c2.e0_2.w(j3) < 0.5f)) {
                    j3 = c2.e0_2.d(4293190376L);
                }
                v1.r_2 modifierA = y.a2_2.A(y.q2_2.c, 0.0f, 0.0f, 0.0f, f, 7);
                CounterState counterState = this.state.primaryCounter;
                HorizontalScrollState horizontalScrollState = this.state.scrollState;
                ScrollSync scrollSync = this.pageMetrics;
                ValueHolder valueHolder = scrollSync.host;
                float fP = ViewerMath.scaleWidth(fY, this.state.cache.currentValue());
                // Zoom is bounded to a tenth and ten times the fit width. A fit width of 600 gives
                // a range of 60 to 6000.
                qe.e_2 zoomRange = new qe.e_2(0.1f * fY, fY * 10.0f);
                SelectionTracker selectionTracker = this.state;
                // The callback is rebuilt only on first composition or when scrollSync or the
                // tracker changes. Otherwise the cached instance is reused, so renderSelection
                // receives a stable reference.
                boolean zJ = composer.j(scrollSync) | composer.j(selectionTracker);
                Object objT = composer.T();
                if (zJ || objT == emptyMarker) {
                    objT = new LambdaDispatcher4(8, scrollSync, selectionTracker);
                    composer.q0(objT);
                }
                v1.r_2 modifier = modifierA;
                boolean z2 = z;
                qe.e_2 zoomRange2 = zoomRange;
                ValueHolder valueHolder2 = valueHolder;
                float f2 = fP;
                DocumentEditor documentEditor = this.pageLayout;
                DocxSelectionKt.renderSelection(model, OfficeDefaults.defaultTextStyle, c2.v_2.c, c2.v_2.d, j3, modifier, counterState, horizontalScrollState, documentEditor, 0L, 0L, 0L, null, 0L, 0L, 0L, f2, 0, this.pageStyle, this.zoomState, this.onPageTap, null, null, null, null, true, this.onDismiss, this.onZoomChange, false, zoomRange2, z2, false, null, (ke.c_2) objT, valueHolder2, false, composer, 1073745336, 0, 805306368, 512, 533069056, 4972);
                composer.r(false);
            }
            // This is created once and cached with no keys, so it survives every recomposition.
            Object objT2 = composer.T();
            if (objT2 == emptyMarker) {
                objT2 = new b1.b2_2(14);
                composer.q0(objT2);
            }
            ke.a_2 function0 = (ke.a_2) objT2;
            wd.b_2 actionListNewDefaultBuilder = o7.s_2.j();
            // isPrimary is read again here, after the branch above, to pick the first rail label.
            StringKey stringKey = this.state.isPrimary() ? ViewerMiscStrings.railPageLayout : ViewerMiscStrings.railReadingView;
            Object[] objArr = new Object[0];
            LocalizedStrings2 localizedStrings2 = this.labels;
            actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString4(stringKey, objArr), null, new PagerAction(this.state, 5)));
            actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString(ViewerMiscStrings.railNightMode), Boolean.valueOf(this.isScrollable), this.onAction));
            // The outline entry appears only when there are rows. The go-to-page entry appears
            // only when getCount() is above 1.
            if (!this.state.rows.isEmpty()) {
                actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString(ViewerMiscStrings.railOutline), null, new PagerAction(this.state, 6)));
            }
            if (this.state.getCount() > 1) {
                actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString(ViewerMiscStrings.railGoToPage), null, new PagerAction(this.state, 7)));
            }
            DocumentUtils3.showExpandableEntries(true, function0, o7.s_2.d(actionListNewDefaultBuilder), y.w_2.a.a(v1.o_2.g, v1.b_2.l), composer, 54);
            // When host content is present, an empty group is still opened and closed, so the
            // group structure matches the other branch.
            if (HostComposables.hasHostContent(p1.k_2.d(1892077565, new ToolbarActionContent(this.state, 0, (byte) 0), composer), composer)) {
                composer.f0(2141139878);
                composer.r(false);
            } else {
                composer.f0(-208028612);
                SelectionTracker selectionTracker2 = this.state;
                v1.r_2 modifierA2 = y.a2_2.A(y.w_2.a.a(v1.o_2.g, v1.b_2.o), 0.0f, 0.0f, 0.0f, f, 7);
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                int iHashCode = Long.hashCode(composer.T);
                f1.q1_2 compositionLocalMapN = composer.n();
                v1.r_2 modifierMaterialized = o7.s_2.B(composer, modifierA2);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.j0();
                // A new layout node is created while inserting. On recomposition the existing node
                // is reused and only the properties set below are updated.
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, compositionLocalMapN, v2.h_2.e);
                f1.r_2.R(composer, iHashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifierMaterialized, v2.h_2.d);
                ComposeHelpersKt.ZoomBar(selectionTracker2, composer, 0);
                // The first close ends the layout node and the second ends the surrounding group.
                // The order must mirror the opening calls.
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
