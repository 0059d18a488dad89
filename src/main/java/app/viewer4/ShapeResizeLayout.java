/*
 * Lays out a zoomable, scrollable list of pages inside a BoxWithConstraints. The item width comes
 * from the available width, a float zoom state, a page aspect ratio and the screen density. At
 * construction the class captures the viewer's shared Compose states, lists, file, scope and mutex
 * runner. When invoked, it computes a remembered bounded page size and stacks two pointer handlers
 * plus a zoomable modifier. It then passes a remembered LazyListContent4, which receives most of
 * those captured values, to the list call. Every remembered object is recreated only when the
 * inputs it was keyed on change.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.io.File;

/**
 * Used as a three-argument Compose lambda receiving the BoxWithConstraintsScope, the Composer and
 * the change flags.
 */
public final class ShapeResizeLayout implements Function3 {
    public final androidx.compose.runtime.MutableLongState cacheSource;
    public final Context context;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.foundation.lazy.LazyListState documentLoader;
    public final File file;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemListB;
    public final androidx.compose.runtime.MutableState measureState;
    public final MutexBlockRunner mutexRunner;
    public final androidx.compose.runtime.MutableState paneState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    /**
     * Its startOffset and endOffset are read as the numerator and denominator of the page aspect
     * ratio, and the whole snapshot is also forwarded to the list content.
     */
    public final ViewerSnapshot pageSize;
    public final androidx.compose.runtime.MutableState xOffsetState;
    public final androidx.compose.runtime.MutableState yOffsetState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState toolState;
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * The zoom factor that multiplies the available width before the page size is computed. It is
     * distinct from zoomState, which goes to the pointer handler.
     */
    public final androidx.compose.runtime.MutableFloatState zoom;

    /**
     * The arguments are stored with no checks or copies. Several parameters are assigned to
     * differently named fields, for example cacheSizeSource becomes cacheSource, so match by
     * position when changing it.
     */
    public ShapeResizeLayout(ViewerSnapshot viewerSnapshot, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.foundation.ScrollState flingBehavior, androidx.compose.foundation.lazy.LazyListState documentLoader, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, Context context, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.MutableState mutableState8, File file, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableLongState cacheSizeSource, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12) {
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

    /**
     * Returns Unit in both the emitted and the skipped case.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        kotlin.Unit unit = Unit.INSTANCE;
        // When the caller has not supplied change information for the scope, it is derived here: 4
        // if the composer reports the scope changed, otherwise 2. The skip test below then sees a
        // definite answer.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Everything below runs only when the scope may have changed or the composer requires
        // execution; otherwise the group is skipped as a whole.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            ViewerSnapshot viewerSnapshot = this.pageSize;
            // Both offsets are clamped to at least 1 before dividing, so a zero or negative value
            // cannot give a zero divisor or a non-positive ratio.
            long start = viewerSnapshot.startOffset;
            if (start < 1) {
                start = 1;
            }
            long end = viewerSnapshot.endOffset;
            // For example, startOffset 16 and endOffset 9 give 16/9, about 1.78, while startOffset
            // 0 and endOffset 0 are both clamped to 1 and give 1.0.
            float f = ((float) start) / ((float) (end >= 1 ? end : 1));
            // Fall back to a ratio of 1 when the computed one is not finite and positive.
            Float valueOf = Float.valueOf(f);
            if (!(Math.abs(f) <= Float.MAX_VALUE) || !(f > 0.0f)) {
                valueOf = null;
            }
            float floatValue = valueOf != null ? valueOf.floatValue() : 1.0f;
            float width = y.BoxBridge.maxWidth(boxWithConstraintsScope);
            androidx.compose.runtime.MutableFloatState zoom = this.zoom;
            float h = zoom.getFloatValue();
            float densityValue = density.a();
            // The size below is keyed on four inputs: the maximum width, the current zoom value,
            // the ratio and the density value. A change to any one of them forces a recomputation.
            boolean changed = composer.changed(width) | composer.changed(h);
            boolean changed2 = composer.changed(floatValue) | changed;
            boolean changed3 = changed2 | composer.changed(densityValue);
            Object remembered = composer.rememberedValue();
            if (changed3 || remembered == f1.m_2.a) {
                // The width is scaled by zoom and passed through density.m0, and the height is
                // that width divided by the ratio. For example, a width of 1600 with ratio 1.6
                // requests 1600 by 1000 from AppContainerProvider.boundedSize.
                float widthPx = density.m0(zoom.getFloatValue() * width);
                remembered = AppContainerProvider.boundedSize(widthPx, widthPx / floatValue);
                composer.updateRememberedValue(remembered);
            }
            BoundedLayoutSize boundedLayoutSize = (BoundedLayoutSize) remembered;
            // Only the bounded width is used, converted back through density.S. It serves as the
            // item width handed to the list content and as one of that content's remember keys.
            float itemWidthDp = density.S(boundedLayoutSize.width);
            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
            boolean changed4 = composer.changed(this.xOffsetState);
            boolean changed5 = changed4 | composer.changed(this.yOffsetState);
            boolean changed6 = changed5 | composer.changed(this.zoomState);
            Object remembered2 = composer.rememberedValue();
            // The first pointer handler is keyed on the x offset, y offset and zoomState. It is
            // built with selector 2 and attached to the fill modifier.
            if (changed6 || remembered2 == f1.m_2.a) {
                remembered2 = new PointerHandler2(2, this.xOffsetState, this.yOffsetState, this.zoomState);
                composer.updateRememberedValue(remembered2);
            }
            // Unit is given as the key, so this pointer input stays attached across
            // recompositions. A different behavior comes only from the remembered handler being
            // replaced.
            androidx.compose.ui.Modifier modifier = p2.k0_2.a(fillModifier, unit, (PointerInputEventHandler) remembered2);
            boolean changed7 = composer.changed(this.zoom);
            boolean changed8 = changed7 | composer.changed(this.flingBehavior);
            boolean changed9 = changed8 | composer.changed(this.documentLoader);
            Object remembered3 = composer.rememberedValue();
            // The second handler works on the scroll state, the list state and the float zoom. It
            // is layered on top of the first handler before zoomable wraps both, so the modifier
            // order is fixed by these nested calls.
            if (changed9 || remembered3 == f1.m_2.a) {
                remembered3 = new ScrollZoomPointerHandler(this.flingBehavior, this.documentLoader, this.zoom, 2);
                composer.updateRememberedValue(remembered3);
            }
            androidx.compose.ui.Modifier zoomModifier = ZoomModifiers.zoomable(p2.k0_2.a(modifier, unit, (PointerInputEventHandler) remembered3), this.flingBehavior, this.documentLoader, composer, 0);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.h(10);
            // Twenty-three inputs key the content lambda, matching what LazyListContent4 receives.
            // Because itemWidthDp is among them, a zoom or size change that alters the width
            // rebuilds the content. The float zoom and the list state are not keys.
            boolean changed10 = composer.changedInstance(this.pageSize) | composer.changed(this.flingBehavior) | composer.changed(itemWidthDp) | composer.changed(this.pendingEdits) | composer.changed(this.yOffsetState) | composer.changed(this.zoomState) | composer.changed(this.paneState) | composer.changed(this.flagState) | composer.changedInstance(this.context) | composer.changed(this.dragState) | composer.changed(this.toolState) | composer.changedInstance(this.scope) | composer.changedInstance(this.mutexRunner) | composer.changed(this.sizeState) | composer.changedInstance(this.file) | composer.changed(this.measureState) | composer.changed(this.itemList) | composer.changed(this.itemListB) | composer.changed(this.visibleState) | composer.changed(this.cacheSource) | composer.changed(this.dirtyState) | composer.changed(this.xOffsetState) | composer.changed(this.resultState);
            Object remembered4 = composer.rememberedValue();
            if (changed10 || remembered4 == f1.m_2.a) {
                remembered4 = new LazyListContent4(this.pageSize, this.flingBehavior, itemWidthDp, this.zoomState, this.flagState, this.context, this.dragState, this.yOffsetState, this.paneState, this.toolState, this.scope, this.mutexRunner, this.pendingEdits, this.sizeState, this.file, this.measureState, this.itemList, this.itemListB, this.visibleState, this.cacheSource, this.dirtyState, this.xOffsetState, this.resultState);
                composer.updateRememberedValue(remembered4);
            }
            // The list call receives the stacked modifier, the list state, 10-unit spacing and the
            // remembered content. The remaining nulls, false and integer flags are passed through
            // unchanged.
            a.a_2.d(zoomModifier, this.documentLoader, null, spacing, null, null, false, null, (Function1) remembered4, composer, 12607488, 364);
        } else {
            // Keeps the previous layout when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
