/*
 * Composes a viewer's content box with an optional section and a page-indicator label on top. When
 * items is non-empty, a section is rendered through SectionRenderer with a ToolbarRunnable that
 * carries most of the passed-in state. The indicator text is built every time from the current
 * page in titleState, pdfHandle.pageCount, the scale in measureState, and an optional label taken
 * from subtitleState. Clicking the indicator runs a remembered ZoomClampAction built from the pdf
 * handle, titleState, selectedIndex and searchText. All state lives in the State objects handed
 * in, and this class passes them on to its children.
 */
package app.viewer;

import android.content.res.Resources;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.viewer3.ViewerUiKt;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import font.loader.FontWeight;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.AlignmentCompanion;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import np.NPFog;
import render.CellOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text.TextStyle2;
import androidx.compose.ui.focus.FocusRequester;

public final class PagedListContent implements Function2 {
    /**
     * Whether this list is empty decides if the section is composed at all.
     */
    public final ArrayList items;
    public final PdfHandle pdfHandle;
    public final MutableState selectedIndex;
    public final MutableState searchText;
    public final CoroutineScope callbacks;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState pageState;
    public final MutableState errorState;
    public final boolean isLoading;
    public final LazyListState colors;
    public final Object key;
    public final LazyListState shape;
    public final FocusRequester density;
    public final ScrollbarState textStyle;
    public final ScrollbarState measureState;
    public final MutableState scrollFlag;
    public final MutableState hasMore;
    public final androidx.compose.foundation.ScrollState modifier;
    public final MutableState expandedState;
    public final State titleState;
    public final State subtitleState;
    public final MutableState stringRes;

    /**
     * The twenty-three arguments are stored positionally, so callers must pass them in exactly
     * this order.
     */
    public PagedListContent(ArrayList arrayList, PdfHandle pdfHandle, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, boolean z, LazyListState counterState, Object obj, LazyListState counterState2, FocusRequester cellClickCallback, ScrollbarState scrollbarState, ScrollbarState scrollbarState2, MutableState mutableState7, MutableState mutableState8, androidx.compose.foundation.ScrollState horizontalScrollState, MutableState mutableState9, State resourcesState, State resourcesState2, MutableState mutableState10) {
        this.items = arrayList;
        this.pdfHandle = pdfHandle;
        this.selectedIndex = mutableState;
        this.searchText = mutableState2;
        this.callbacks = coroutineScope;
        this.filterState = mutableState3;
        this.sortState = mutableState4;
        this.pageState = mutableState5;
        this.errorState = mutableState6;
        this.isLoading = z;
        this.colors = counterState;
        this.key = obj;
        this.shape = counterState2;
        this.density = cellClickCallback;
        this.textStyle = scrollbarState;
        this.measureState = scrollbarState2;
        this.scrollFlag = mutableState7;
        this.hasMore = mutableState8;
        this.modifier = horizontalScrollState;
        this.expandedState = mutableState9;
        this.titleState = resourcesState;
        this.subtitleState = resourcesState2;
        this.stringRes = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // Skips recomposition when the bits report no change and the composer allows skipping.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // Box measure policy for the outer container, which holds both the section and the
            // indicator.
            androidx.compose.ui.layout.MeasurePolicy boxMeasureA = BoxLayoutFactory.a(layout.Alignment.a, AlignmentCompanion.q, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier alignment2 = Alignment2.g;
            Modifier materialized = ComposeUtilsKt.B(composer, alignment2);
            ChangeFlags.d.getClass();
            NodeApplier constructor = ComposeUiNode.b;
            // Opens the container node. endNode at the end of this branch closes it, so no return
            // may come between them.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, boxMeasureA, ComposeUiNode.f);
            ComposerKt.R(composer, locals, ComposeUiNode.e);
            ComposerKt.R(composer, compositeKey, ComposeUiNode.g);
            ComposerKt.N(composer, ComposeUiNode.h);
            ComposerKt.R(composer, materialized, ComposeUiNode.d);
            // The same ScrollbarState goes to ToolbarRunnable and is later read for the scale
            // shown in the indicator. Both therefore reflect one source.
            ScrollbarState scrollbarState = this.measureState;
            // Each branch calls f0 with its own key, and both share the composer.endReplaceGroup() that
            // follows. Each path must therefore make exactly one f0 call.
            if (!this.items.isEmpty()) {
                // Distinct group keys for the two branches let the composer tell the two layouts
                // apart when items turns empty or non-empty.
                composer.startReplaceGroup(467654012);
                SectionRenderer.render(new ToolbarRunnable(this.items, this.callbacks, this.filterState, this.sortState, this.pageState, this.errorState, this.isLoading, this.colors, this.key, this.shape, this.density, this.textStyle, scrollbarState, this.scrollFlag, this.hasMore, this.modifier, this.expandedState, 1), ((Typography) composer.consume(LocalTypography.a)).v, composer, 0, 0);
            } else {
                composer.startReplaceGroup(1612459937);
            }
            composer.endReplaceGroup();
            State resourcesState = this.titleState;
            // The label index is the page number minus one. For example, page 3 with a five-entry
            // list gives index 2. Page 0, or a page past the list's end, gives null through
            // getOrNull, so no exception is thrown.
            String strFormatPageIndicator = ComposeUtils.formatPageIndicator(((Number) resourcesState.getValue()).intValue(), this.pdfHandle.pageCount, scrollbarState.scale.getFloatValue(), (String) CollectionUtils.getOrNull(((Number) resourcesState.getValue()).intValue() - 1, (List) this.subtitleState.getValue()));
            // Copies the content colour from AppSettings into a style with FontWeight.m. All other
            // arguments are left at their defaults.
            androidx.compose.ui.text.TextStyle textStyle2A = TextStyle2.a(((AppSettings) composer.consume(ContentColorKey.a)).n, 0L, 0L, FontWeight.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            long j = ((Typography) composer.consume(LocalTypography.a)).v;
            // The text is read from the Resources currently held in stringRes, so it follows
            // changes to that state.
            String string = ((Resources) this.stringRes.getValue()).getString(NPFog.d(2132455263));
            CellOptions cellOptions = new CellOptions(0);
            MutableState mutableState2 = this.selectedIndex;
            // pdfHandle is compared with changedInstance, while the two states are compared with
            // changed. Any difference rebuilds the click action.
            boolean zH = composer.changed(mutableState2) | composer.changedInstance(this.pdfHandle);
            MutableState mutableState3 = this.searchText;
            boolean zH2 = zH | composer.changed(mutableState3);
            Object objT = composer.rememberedValue();
            if (zH2 || objT == ComposerCompanion.Empty) {
                objT = new ZoomClampAction(this.pdfHandle, resourcesState, mutableState2, mutableState3, 1);
                composer.updateRememberedValue(objT);
            }
            // The indicator text gets the click action and the looked-up string via
            // LayoutFactory.l, then BoxHelper.x with 16 and 8. It is drawn in the typography
            // colour v.
            ViewerUiKt.b(strFormatPageIndicator, BoxHelper.x(LayoutFactory.l(alignment2, false, string, cellOptions, (Function0) objT, 9), 16, 8), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2A, composer, 0, 0, 65528);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
