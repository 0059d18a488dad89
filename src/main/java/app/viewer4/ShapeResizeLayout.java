package app.viewer4;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.util.Intrinsics;
import app.docx.BoundedLayoutSize;
import app.docx.PointerHandler2;
import app.ui.ScrollZoomPointerHandler;
import app.zoom.ZoomModifiers;
import app.document3.MutexBlockRunner;
import kd.Unit;
import postscript.AppContainerProvider;
import app.functions.Function1;
import app.functions.Function3;

import java.io.File;

/**
 * Content block for a BoxWithConstraints. It sizes each item from the available width, zoom, page
 * ratio and density, then builds a list with offset, scroll and zoom pointer handling.
 */
public final class ShapeResizeLayout implements Function3 {
    public final f1.o1_2 cacheSource;
    public final Context context;
    public final f1.h1_2 dirtyState;
    public final f1.h1_2 dragState;
    public final q.e2_2 flingBehavior;
    public final f1.h1_2 flagState;
    public final a0.n0_2 documentLoader;
    public final File file;
    public final t1.r_2 itemList;
    public final t1.r_2 itemListB;
    public final f1.h1_2 measureState;
    public final MutexBlockRunner mutexRunner;
    public final f1.h1_2 paneState;
    public final t1.u_2 pendingEdits;
    public final ViewerSnapshot pageSize;
    public final f1.h1_2 xOffsetState;
    public final f1.h1_2 yOffsetState;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 resultState;
    public final f1.h1_2 sizeState;
    public final ke.x_2 scope;
    public final f1.h1_2 toolState;
    public final f1.h1_2 visibleState;
    public final f1.m1_2 zoom;

    public ShapeResizeLayout(ViewerSnapshot viewerSnapshot, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.m1_2 zoomState, q.e2_2 flingBehavior, a0.n0_2 documentLoader, t1.u_2 pendingEdits, f1.h1_2 mutableState4, f1.h1_2 mutableState5, Context context, f1.h1_2 mutableState6, f1.h1_2 mutableState7, ke.x_2 coroutineScope, MutexBlockRunner mutexBlockRunner, f1.h1_2 mutableState8, File file, f1.h1_2 mutableState9, t1.r_2 itemList, t1.r_2 itemList2, f1.h1_2 mutableState10, f1.o1_2 cacheSizeSource, f1.h1_2 mutableState11, f1.h1_2 mutableState12) {
        this.pageSize = viewerSnapshot;
        this.xOffsetState = mutableState;
        this.yOffsetState = mutableState2;
        this.zoomState = mutableState3;
        this.zoom = zoomState;
        this.flingBehavior = flingBehavior;
        this.documentLoader = documentLoader;
        this.pendingEdits = pendingEdits;
        this.paneState = mutableState4;
        this.flagState = mutableState5;
        this.context = context;
        this.dragState = mutableState6;
        this.toolState = mutableState7;
        this.scope = coroutineScope;
        this.mutexRunner = mutexBlockRunner;
        this.sizeState = mutableState8;
        this.file = file;
        this.measureState = mutableState9;
        this.itemList = itemList;
        this.itemListB = itemList2;
        this.visibleState = mutableState10;
        this.cacheSource = cacheSizeSource;
        this.dirtyState = mutableState11;
        this.resultState = mutableState12;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        y.x_2 boxWithConstraintsScope = (y.x_2) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        Unit unit = Unit.INSTANCE;
        // If bits 1–2 (mask 6) are not yet set, they are filled with 4 or 2 from the scope check.
        // The skip test below reads these bits, so they must be set first.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(boxWithConstraintsScope) ? 4 : 2;
        }
        if (composer.W(intValue & 1, (intValue & 19) != 18)) {
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
            ViewerSnapshot viewerSnapshot = this.pageSize;
            long start = viewerSnapshot.startOffset;
            // Start and end are both clamped to at least 1, so the divisor is never zero and the
            // ratio is positive. For example, start 1600 and end 900 give about 1.78, and a start
            // of 0 is treated as 1.
            if (start < 1) {
                start = 1;
            }
            long end = viewerSnapshot.endOffset;
            float f = ((float) start) / ((float) (end >= 1 ? end : 1));
            // Fall back to a ratio of 1 when the computed one is not finite and positive.
            Float valueOf = Float.valueOf(f);
            // NaN fails both comparisons, so it also takes the fallback ratio.
            if (!(Math.abs(f) <= Float.MAX_VALUE) || !(f > 0.0f)) {
                valueOf = null;
            }
            float floatValue = valueOf != null ? valueOf.floatValue() : 1.0f;
            float width = boxWithConstraintsScope.c();
            f1.m1_2 zoom = this.zoom;
            float h = zoom.h();
            float densityValue = density.a();
            // The stored size depends on width, zoom, ratio and density, and is rebuilt when any
            // of the four reports a change.
            boolean changed = composer.e(width) | composer.e(h);
            boolean changed2 = composer.e(floatValue) | changed;
            boolean changed3 = changed2 | composer.e(densityValue);
            Object remembered = composer.T();
            if (changed3 || remembered == f1.m_2.a) {
                // Height is width divided by the ratio. For example, 1000 px wide at ratio 1.6
                // asks for 625 px, before boundedSize is applied.
                float widthPx = density.m0(zoom.h() * width);
                remembered = AppContainerProvider.boundedSize(widthPx, widthPx / floatValue);
                composer.q0(remembered);
            }
            BoundedLayoutSize boundedLayoutSize = (BoundedLayoutSize) remembered;
            // Items use the width returned by boundedSize, not the raw zoomed width computed
            // above.
            float itemWidthDp = density.S(boundedLayoutSize.width);
            y.j0_2 fillModifier = y.n2_2.c;
            boolean changed4 = composer.h(this.xOffsetState);
            boolean changed5 = changed4 | composer.h(this.yOffsetState);
            boolean changed6 = changed5 | composer.h(this.zoomState);
            Object remembered2 = composer.T();
            if (changed6 || remembered2 == f1.m_2.a) {
                // This handler captures the x, y and zoom states, so it is rebuilt whenever one of
                // those state objects changes.
                remembered2 = new PointerHandler2(2, this.xOffsetState, this.yOffsetState, this.zoomState);
                composer.q0(remembered2);
            }
            v1.r_2 modifier = p2.k0_2.a(fillModifier, unit, (PointerInputEventHandler) remembered2);
            boolean changed7 = composer.h(this.zoom);
            boolean changed8 = changed7 | composer.h(this.flingBehavior);
            boolean changed9 = changed8 | composer.h(this.documentLoader);
            Object remembered3 = composer.T();
            if (changed9 || remembered3 == f1.m_2.a) {
                remembered3 = new ScrollZoomPointerHandler(this.flingBehavior, this.documentLoader, this.zoom, 2);
                composer.q0(remembered3);
            }
            // The offset handler is applied first, then the scroll/zoom handler, then zoomable,
            // with the same fling behavior and loader used for both the handler and zoomable.
            v1.r_2 zoomModifier = ZoomModifiers.zoomable(p2.k0_2.a(modifier, unit, (PointerInputEventHandler) remembered3), this.flingBehavior, this.documentLoader, composer, 0);
            y.h_2 spacing = y.k_2.h(10);
            // These keys must cover every value passed to LazyListContent4 below (all 23 are
            // listed). Leaving one out would let the list content keep a stale capture.
            boolean changed10 = composer.j(this.pageSize) | composer.h(this.flingBehavior) | composer.e(itemWidthDp) | composer.h(this.pendingEdits) | composer.h(this.yOffsetState) | composer.h(this.zoomState) | composer.h(this.paneState) | composer.h(this.flagState) | composer.j(this.context) | composer.h(this.dragState) | composer.h(this.toolState) | composer.j(this.scope) | composer.j(this.mutexRunner) | composer.h(this.sizeState) | composer.j(this.file) | composer.h(this.measureState) | composer.h(this.itemList) | composer.h(this.itemListB) | composer.h(this.visibleState) | composer.h(this.cacheSource) | composer.h(this.dirtyState) | composer.h(this.xOffsetState) | composer.h(this.resultState);
            Object remembered4 = composer.T();
            if (changed10 || remembered4 == f1.m_2.a) {
                // The argument order differs from this class's constructor; match
                // LazyListContent4's parameter list, not the field order.
                remembered4 = new LazyListContent4(this.pageSize, this.flingBehavior, itemWidthDp, this.zoomState, this.flagState, this.context, this.dragState, this.yOffsetState, this.paneState, this.toolState, this.scope, this.mutexRunner, this.pendingEdits, this.sizeState, this.file, this.measureState, this.itemList, this.itemListB, this.visibleState, this.cacheSource, this.dirtyState, this.xOffsetState, this.resultState);
                composer.q0(remembered4);
            }
            a.a_2.d(zoomModifier, this.documentLoader, null, spacing, null, null, false, null, (Function1) remembered4, composer, 12607488, 364);
        } else {
            composer.Z();
        }
        return unit;
    }
}
