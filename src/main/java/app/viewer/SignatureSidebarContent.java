/*
 * Draws the body of the document viewer inside a BoxWithConstraints scope, choosing between a
 * primary reading rendering and a page rendering based on the selection tracker. A row of rail
 * actions follows, built from the same tracker, and then, unless host content takes its place, a
 * zoom bar in its own layout node. The tracker in state is shared by every part: it supplies the
 * model, the scroll states, the row list and page count, and it receives the rail and pager
 * actions. All other behaviour comes from the colours, callbacks and strings captured at
 * construction.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ValueHolder;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import app.strings.ViewerMiscStrings;
import androidx.compose.foundation.ScrollState;
import document.render.DocumentEditor;
import document.render.DocumentModel;
import document.render.DocxSelectionKt;
import document.render.PictureContentKt;
import document.render.ScrollSync;
import document.render.SelectionToolbarStrings;
import document.render.StringResources;
import app.viewer3.HostComposables;
import app.viewer3.PdfComposables;

public final class SignatureSidebarContent implements kotlin.jvm.functions.Function3 {
    public final SelectionTracker state;
    public final long containerColor;
    public final float cornerRadius;
    public final ScrollSync pageMetrics;
    public final DocumentEditor pageLayout;
    public final SelectionToolbarStrings pageStyle;
    public final StringResources zoomState;
    public final kotlin.jvm.functions.Function1 onPageTap;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onZoomChange;
    public final boolean isScrollable;
    public final LocalizedStrings2 labels;
    public final kotlin.jvm.functions.Function0 onAction;
    public final long contentHeight;

    /**
     * Stores the fourteen captured values as given, with no checks or copies; invoke reads them on
     * every composition.
     */
    public SignatureSidebarContent(SelectionTracker selectionTracker, long j, float f, ScrollSync scrollSync, DocumentEditor documentEditor, SelectionToolbarStrings selectionToolbarStrings, StringResources stringResources, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, boolean z, LocalizedStrings2 localizedStrings2, kotlin.jvm.functions.Function0 function02, long j2) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The model is read before the skip check but only used by the page-rendering branch.
        DocumentModel model = this.state.model;
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        int i2;
        // If the caller gave no stability bits for the scope, the composer is asked directly: 4
        // marks it changed, 2 marks it unchanged, and either is merged with the incoming flags.
        if ((i & 6) == 0) {
            i2 = (composer.changed(boxWithConstraintsScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the masked flags equal 18. For example, i of 0 with an
        // unchanged scope gives i2 of 2, so the body still runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean zIsPrimary = this.state.isPrimary();
            float f = this.cornerRadius;
            boolean z = this.isScrollable;
            Object emptyMarker = f1.l_2.a;
            // The two branches use different replace-group keys, so switching isPrimary drops the
            // state held by the other branch instead of reusing it.
            if (zIsPrimary) {
                composer.startReplaceGroup(2137099214);
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) composer.consume(PdfComposables.SubtitleStyleLocal);
                long j = this.containerColor;
                b1.a2_2 colorSchemeA = b1.a2_2.a((b1.a2_2) composer.consume(b1.c2_2.a), j, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -8193, 65535);
                // In primary mode the content is rendered by WordReadingText. It gets the tracker,
                // the container colour, cornerRadius, the local subtitle style and contentHeight.
                b1.s4.b(colorSchemeA, null, null, p1.k_2.d(997274827, new WordReadingText(this.state, j, f, function2, this.contentHeight), composer), composer, 3072, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2139597318);
                // The fitted width is derived from the box's constraint value and the model's
                // content width, and it is the base for both the scaled width and the zoom limits.
                float fY = ViewerMath.fitWidth(boxWithConstraintsScope.c(), PictureContentKt.contentWidth(model));
                b1.a2_2 colorScheme = (b1.a2_2) composer.consume(b1.c2_2.a);
                long j3 = colorScheme.p;
                // A light surface color is replaced by a fixed backdrop color
                if (!(c2.e0_2.w(j3) < 0.5f)) {
                    j3 = c2.e0_2.d(4293190376L);
                }
                androidx.compose.ui.Modifier modifierA = y.a2_2.A(y.q2_2.c, 0.0f, 0.0f, 0.0f, f, 7);
                LazyListState counterState = this.state.primaryCounter;
                androidx.compose.foundation.ScrollState horizontalScrollState = this.state.scrollState;
                ScrollSync scrollSync = this.pageMetrics;
                ValueHolder valueHolder = scrollSync.host;
                float fP = ViewerMath.scaleWidth(fY, this.state.cache.currentValue());
                // Zoom is limited to one tenth through ten times the fitted width. For a fitted
                // width of 400 that allows 40 to 4000.
                kotlin.ranges.ClosedFloatingPointRange<Float> zoomRange = kotlin.ranges.RangesKt.rangeTo(0.1f * fY, fY * 10.0f);
                SelectionTracker selectionTracker = this.state;
                // The dispatcher lambda is remembered. It is rebuilt only on first composition or
                // when the ScrollSync or tracker instance changes, so renderSelection sees a
                // stable callback otherwise.
                boolean zJ = composer.changedInstance(scrollSync) | composer.changedInstance(selectionTracker);
                Object objT = composer.rememberedValue();
                if (zJ || objT == emptyMarker) {
                    objT = new LambdaDispatcher4(8, scrollSync, selectionTracker);
                    composer.updateRememberedValue(objT);
                }
                androidx.compose.ui.Modifier modifier = modifierA;
                boolean z2 = z;
                kotlin.ranges.ClosedFloatingPointRange<Float> zoomRange2 = zoomRange;
                ValueHolder valueHolder2 = valueHolder;
                float f2 = fP;
                DocumentEditor documentEditor = this.pageLayout;
                // Both scroll states come from the tracker, so scrolling positions survive
                // recomposition and are shared with anything else reading that tracker. The scaled
                // width f2 and zoomRange2 set the rendered size and its bounds.
                DocxSelectionKt.renderSelection(model, OfficeDefaults.defaultTextStyle, c2.v_2.c, c2.v_2.d, j3, modifier, counterState, horizontalScrollState, documentEditor, 0L, 0L, 0L, null, 0L, 0L, 0L, f2, 0, this.pageStyle, this.zoomState, this.onPageTap, null, null, null, null, true, this.onDismiss, this.onZoomChange, false, zoomRange2, z2, false, null, (kotlin.jvm.functions.Function1) objT, valueHolder2, false, composer, 1073745336, 0, 805306368, 512, 533069056, 4972);
                composer.endReplaceGroup();
            }
            // Remembered with no keys, this callback is created once per composition slot and
            // reused on every later pass.
            Object objT2 = composer.rememberedValue();
            if (objT2 == emptyMarker) {
                objT2 = new b1.b2_2(14);
                composer.updateRememberedValue(objT2);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objT2;
            java.util.List actionListNewDefaultBuilder = o7.s_2.j();
            // The first rail label depends on the mode: railPageLayout while primary,
            // railReadingView otherwise. Its action is pager action 5 on the tracker.
            StringKey stringKey = this.state.isPrimary() ? ViewerMiscStrings.railPageLayout : ViewerMiscStrings.railReadingView;
            Object[] objArr = new Object[0];
            LocalizedStrings2 localizedStrings2 = this.labels;
            actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString4(stringKey, objArr), null, new PagerAction(this.state, 5)));
            // The night-mode entry is the only entry given a Boolean, and that value is
            // isScrollable. Its action is the onAction callback rather than a pager action.
            actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString(ViewerMiscStrings.railNightMode), Boolean.valueOf(this.isScrollable), this.onAction));
            // The outline entry appears only when the tracker has rows, and go-to-page only when
            // there is more than one page. The list therefore holds two to four entries.
            if (!this.state.rows.isEmpty()) {
                actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString(ViewerMiscStrings.railOutline), null, new PagerAction(this.state, 6)));
            }
            if (this.state.getCount() > 1) {
                actionListNewDefaultBuilder.add(new ViewerRailEntry(localizedStrings2.getString(ViewerMiscStrings.railGoToPage), null, new PagerAction(this.state, 7)));
            }
            DocumentUtils3.showExpandableEntries(true, function0, o7.s_2.d(actionListNewDefaultBuilder), y.w_2.a.a(v1.o_2.g, v1.b_2.l), composer, 54);
            // When host content is reported, an empty group is composed so the group structure
            // stays consistent and no zoom bar is drawn.
            if (HostComposables.hasHostContent(p1.k_2.d(1892077565, new ToolbarActionContent(this.state, 0, (byte) 0), composer), composer)) {
                composer.startReplaceGroup(2141139878);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-208028612);
                SelectionTracker selectionTracker2 = this.state;
                // cornerRadius is passed to the same modifier helper used for the page-rendering
                // modifier, here on a modifier built from different alignment constants.
                androidx.compose.ui.Modifier modifierA2 = y.a2_2.A(y.w_2.a.a(v1.o_2.g, v1.b_2.o), 0.0f, 0.0f, 0.0f, f, 7);
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                // The composite key hash, local map and materialized modifier must be taken before
                // the node starts, because they are written into the node just after.
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierMaterialized = o7.s_2.B(composer, modifierA2);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // A new node is created only while inserting; on later passes the existing node is
                // reused and its properties are rewritten.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, compositionLocalMapN, v2.h_2.e);
                f1.r_2.R(composer, iHashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifierMaterialized, v2.h_2.d);
                // The zoom bar is the only child of this node and reads the same tracker as the
                // rest of the content.
                ComposeHelpersKt.ZoomBar(selectionTracker2, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
