/*
 * Captures every argument of one ViewerUi.renderViewerPage call so the page can be rendered later
 * from a Composer. invoke replays the stored values in the order they were given to the
 * constructor. It adds the supplied Composer and a changed mask derived from the captured one. The
 * instance has no mutable fields of its own; anything that changes between calls lives inside the
 * captured state maps, lists and callbacks.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function2;
import app.gestures.FlingBehavior;
import app.kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import database.NightMode;
import java.util.List;

public final class ReaderPageContent implements Function2 {
    public final List annotations;
    public final Function1 onAction;
    public final boolean isSelecting;
    public final boolean scrollable;
    public final SnapshotStateMap paint;
    public final float scale;
    public final PdfHandle viewModel;
    public final int changed;
    public final int padding;
    public final int pageIndex;
    public final ExportOptions2 position;
    public final PageSearchHit pageState;
    public final PdfSearchPage layout;
    /**
     * Declared as Object but filled from a List parameter and cast back to List when passed on, so
     * it must hold a List or null.
     */
    public final Object content;
    public final int zoomLevel;
    public final boolean enabled;
    public final NightMode decoration;
    public final List items;
    public final FlingBehavior listState;
    public final SnapshotStateMap textStyle;
    public final boolean showControls;
    public final PdfTextSelection gestures;
    public final LazyListState pagerState;
    public final Function0 onLongPress;
    public final Function0 onDismiss;
    public final Function6 onPaint;
    public final Function2 onMeasure;
    public final Function5 onScroll;
    public final Function0 onTap;
    public final Function0 onSelect;
    public final Function6 onDraw;
    public final Function2 onLayout;
    public final Function1 onZoom;
    public final Function1 onRetry;
    public final Function2 onBind;
    public final Function0 onPageChange;

    /**
     * Several field names do not match their parameters: pendingEdits goes to textStyle,
     * pendingEdits2 to paint, the FlingBehavior to listState and the LazyListState to pagerState.
     * The parameter order is the order in which renderViewerPage receives the values in invoke.
     * Adding or moving an argument therefore means changing both lists together.
     */
    public ReaderPageContent(PdfHandle pdfHandle, int i, SnapshotStateMap pendingEdits, ExportOptions2 exportOptions2, Function0 noArgFunction, boolean z, Function0 noArgFunction2, boolean z2, SnapshotStateMap pendingEdits2, float f, FlingBehavior flingBehavior, LazyListState documentLoader, boolean z3, PdfSearchPage pdfSearchPage, int i2, PageSearchHit pageSearchHit, Function0 noArgFunction3, List list, List list2, boolean z4, NightMode nightMode, List list3, Function0 noArgFunction4, Function0 noArgFunction5, Function6 sixArgFunction, Function2 twoArgFunction, Function6 sixArgFunction2, Function2 twoArgFunction2, Function5 fiveArgFunction, PdfTextSelection pdfTextSelection, Function1 oneArgFunction, Function1 oneArgFunction2, int i3, Function1 oneArgFunction3, Function2 twoArgFunction3, int i4) {
        this.viewModel = pdfHandle;
        this.pageIndex = i;
        this.textStyle = pendingEdits;
        this.position = exportOptions2;
        this.onTap = noArgFunction;
        this.showControls = z;
        this.onLongPress = noArgFunction2;
        this.isSelecting = z2;
        this.paint = pendingEdits2;
        this.scale = f;
        this.listState = flingBehavior;
        this.pagerState = documentLoader;
        this.scrollable = z3;
        this.layout = pdfSearchPage;
        this.padding = i2;
        this.pageState = pageSearchHit;
        this.onPageChange = noArgFunction3;
        this.content = list;
        this.items = list2;
        this.enabled = z4;
        this.decoration = nightMode;
        this.annotations = list3;
        this.onSelect = noArgFunction4;
        this.onDismiss = noArgFunction5;
        this.onPaint = sixArgFunction;
        this.onMeasure = twoArgFunction;
        this.onDraw = sixArgFunction2;
        this.onLayout = twoArgFunction2;
        this.onScroll = fiveArgFunction;
        this.gestures = pdfTextSelection;
        this.onAction = oneArgFunction;
        this.onZoom = oneArgFunction2;
        this.zoomLevel = i3;
        this.onRetry = oneArgFunction3;
        this.onBind = twoArgFunction3;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed value is set before it goes through
        // ComposerKt.updateChangedFlags. The Composer comes from the first invoke argument, so
        // passing anything else there fails the cast.
        ViewerUi.renderViewerPage(this.viewModel, this.pageIndex, this.textStyle, this.position, this.onTap, this.showControls, this.onLongPress, this.isSelecting, this.paint, this.scale, this.listState, this.pagerState, this.scrollable, this.layout, this.padding, this.pageState, this.onPageChange, (List) this.content, this.items, this.enabled, this.decoration, this.annotations, this.onSelect, this.onDismiss, this.onPaint, this.onMeasure, this.onDraw, this.onLayout, this.onScroll, this.gestures, this.onAction, this.onZoom, this.zoomLevel, this.onRetry, this.onBind, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
