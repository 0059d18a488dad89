/*
 * Routes gesture callbacks through one Function1, with the branch fixed by whichever constructor
 * built the instance: the String constructor selects mode 0 and the MutableIntState constructor
 * selects mode 1. In mode 0, invoke receives a list of Offsets and computes their bounding box. It
 * then either starts a background cutout through BitmapCacheKt.startCutoutIfReady, or, when the
 * box is big enough against the current bitmap, pushes cutout history, stores a FreeSelection in
 * mirrorState and launches a PdfSessionStarter in scope. In mode 1, invoke receives one Offset
 * and, when bitmapState holds false, launches a LoadPagesCoroutine carrying a color value and a
 * snapshot of requestCounter. Only mirrorState is written by the handler itself; the other state
 * holders are forwarded to those helpers.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import color.Color;
import color.Color2;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import pages.PageList;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;

/**
 * A single handler for two callbacks, picked by mode. Mode 0 takes a list of offsets and holds a
 * String in pendingInput. Mode 1 takes one Offset and holds a androidx.compose.runtime.MutableIntState in pendingInput. In
 * mode 1, bitmapState and shapeState hold a Boolean and a Color2 instead of a Bitmap and a
 * CropTab.
 */
public final class CropPointsHandler implements Function1 {
    /**
     * Set only by the constructors, 1 by the first and 0 by the second; invoke sends every value
     * other than 0 to the single-Offset branch.
     */
    public final int mode;
    /**
     * Read in mode 1 at tap time so the launched coroutine gets both this live counter and the
     * value it held when the tap arrived; mode 0 forwards it unread.
     */
    public final AtomicInteger requestCounter;
    public final CoroutineScope scope;
    /**
     * Mode 0 casts its value to Bitmap, which may be null; mode 1 casts it to Boolean and unboxes
     * it, so a null there would throw.
     */
    public final MutableState bitmapState;
    /**
     * Mode 0 compares its value with CropTab.Background; mode 1 unboxes it with Color2.unbox to
     * build a color.
     */
    public final MutableState shapeState;
    public final androidx.compose.runtime.MutableIntState pointerState;
    public final Mutex onMoveStart;
    public final PageList dragModifier;
    public final PageList zoomModifier;
    public final PageList rotateModifier;
    public final ItemGrouper transform;
    public final MutableState cropRect;
    public final MutableState rotation;
    public final int maxSize;
    public final Mutex onCrop;
    public final Mutex onCancel;
    public final BitmapRefCounter config;
    public final Context context;
    public final PageList overlayModifier;
    public final PageList handleModifier;
    public final WeakHashMap cache;
    public final MutableState dragStartState;
    public final MutableState dragEndState;
    public final MutableState scaleState;
    public final MutableState angleState;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState leftState;
    public final MutableState topState;
    public final MutableState rightState;
    public final MutableState bottomState;
    public final MutableState gridState;
    public final MutableState handleState;
    public final MutableState showGrid;
    public final MutableState snapState;
    public final long timestamp;
    public final MutableIntState lastPoint;
    public final MutableState extraState;
    public final MutableState mirrorState;
    public final MutableState flipState;
    /**
     * Typed Object because the two modes store different things: a String in mode 0, a
     * MutableIntState in mode 1; invoke casts it back according to mode.
     */
    public final Object pendingInput;
    public final MutableIntState velocity;
    public final MutableState tiltState;
    public final MutableState lockState;
    public final MutableState finalState;

    /**
     * Mode 1 constructor. Its parameter order differs from the mode 0 constructor, so arguments
     * cannot be moved between the two call sites by position.
     */
    public CropPointsHandler(AtomicInteger requestCounter, CoroutineScope scope, MutableState bitmapState, MutableState shapeState, androidx.compose.runtime.MutableIntState pointerState, Mutex onMoveStart, PageList dragModifier, PageList zoomModifier, PageList rotateModifier, ItemGrouper transform, MutableState cropRect, MutableState rotation, int maxSize, Mutex onCrop, Mutex onCancel, BitmapRefCounter config, Context context, PageList overlayModifier, PageList handleModifier, WeakHashMap cache, MutableState dragStartState, MutableState dragEndState, MutableState scaleState, MutableState angleState, MutableState widthState, MutableState heightState, MutableState leftState, MutableState topState, MutableState rightState, MutableState bottomState, MutableState gridState, MutableState handleState, MutableState showGrid, MutableState snapState, long timestamp, MutableIntState lastPoint, MutableState extraState, MutableState mirrorState, MutableState flipState, androidx.compose.runtime.MutableIntState pendingInput, MutableIntState velocity, MutableState tiltState, MutableState lockState, MutableState finalState) {
        this.mode = 1;
        this.requestCounter = requestCounter;
        this.scope = scope;
        this.bitmapState = bitmapState;
        this.shapeState = shapeState;
        this.pointerState = pointerState;
        this.onMoveStart = onMoveStart;
        this.dragModifier = dragModifier;
        this.zoomModifier = zoomModifier;
        this.rotateModifier = rotateModifier;
        this.transform = transform;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.maxSize = maxSize;
        this.onCrop = onCrop;
        this.onCancel = onCancel;
        this.config = config;
        this.context = context;
        this.overlayModifier = overlayModifier;
        this.handleModifier = handleModifier;
        this.cache = cache;
        this.dragStartState = dragStartState;
        this.dragEndState = dragEndState;
        this.scaleState = scaleState;
        this.angleState = angleState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.leftState = leftState;
        this.topState = topState;
        this.rightState = rightState;
        this.bottomState = bottomState;
        this.gridState = gridState;
        this.handleState = handleState;
        this.showGrid = showGrid;
        this.snapState = snapState;
        this.timestamp = timestamp;
        this.lastPoint = lastPoint;
        this.extraState = extraState;
        this.mirrorState = mirrorState;
        this.flipState = flipState;
        this.pendingInput = pendingInput;
        this.velocity = velocity;
        this.tiltState = tiltState;
        this.lockState = lockState;
        this.finalState = finalState;
    }

    /**
     * Mode 0 constructor; pendingInput is a String here and is passed as the first argument to
     * startCutoutIfReady.
     */
    public CropPointsHandler(CoroutineScope scope, MutableState bitmapState, MutableState shapeState, long timestamp, String pendingInput, Context context, AtomicInteger requestCounter, MutableState cropRect, MutableState rotation, MutableState dragStartState, PageList dragModifier, PageList zoomModifier, MutableState dragEndState, MutableState scaleState, MutableState angleState, MutableState widthState, MutableState heightState, MutableState leftState, MutableState topState, Mutex onMoveStart, BitmapRefCounter config, Mutex onCrop, Mutex onCancel, ItemGrouper transform, PageList rotateModifier, WeakHashMap cache, MutableState rightState, MutableState bottomState, MutableState gridState, MutableState handleState, PageList overlayModifier, PageList handleModifier, MutableState showGrid, MutableIntState lastPoint, MutableState snapState, MutableState extraState, androidx.compose.runtime.MutableIntState pointerState, MutableIntState velocity, MutableState mirrorState, MutableState flipState, MutableState tiltState, MutableState lockState, int maxSize, MutableState finalState) {
        this.mode = 0;
        this.scope = scope;
        this.bitmapState = bitmapState;
        this.shapeState = shapeState;
        this.timestamp = timestamp;
        this.pendingInput = pendingInput;
        this.context = context;
        this.requestCounter = requestCounter;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.dragStartState = dragStartState;
        this.dragModifier = dragModifier;
        this.zoomModifier = zoomModifier;
        this.dragEndState = dragEndState;
        this.scaleState = scaleState;
        this.angleState = angleState;
        this.widthState = widthState;
        this.heightState = heightState;
        this.leftState = leftState;
        this.topState = topState;
        this.onMoveStart = onMoveStart;
        this.config = config;
        this.onCrop = onCrop;
        this.onCancel = onCancel;
        this.transform = transform;
        this.rotateModifier = rotateModifier;
        this.cache = cache;
        this.rightState = rightState;
        this.bottomState = bottomState;
        this.gridState = gridState;
        this.handleState = handleState;
        this.overlayModifier = overlayModifier;
        this.handleModifier = handleModifier;
        this.showGrid = showGrid;
        this.lastPoint = lastPoint;
        this.snapState = snapState;
        this.extraState = extraState;
        this.pointerState = pointerState;
        this.velocity = velocity;
        this.mirrorState = mirrorState;
        this.flipState = flipState;
        this.tiltState = tiltState;
        this.lockState = lockState;
        this.maxSize = maxSize;
        this.finalState = finalState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every cast below depends on mode matching the argument type: mode 0 needs a List of
        // Offset, mode 1 an Offset, or a ClassCastException is thrown.
        switch (this.mode) {
            case 0: {
                String str = (String) this.pendingInput;
                List list = (List) obj;
                Bitmap bitmap = (Bitmap) this.bitmapState.getValue();
                androidx.compose.ui.geometry.Rect floatRect;
                // Fewer than three points cannot enclose an area, so an empty list or one with one
                // or two points leaves floatRect null.
                if (list.size() >= 3) {
                    // Bounding box of the packed (x, y) offsets
                    Iterator it = list.iterator();
                    // Starts at the negative of Float.MAX_VALUE, and the minima at
                    // Float.MAX_VALUE, so the first finite point replaces all four bounds.
                    float maxX = -3.4028235E38f;
                    float minX = Float.MAX_VALUE;
                    float minY = Float.MAX_VALUE;
                    float maxY = -3.4028235E38f;
                    while (it.hasNext()) {
                        // A Compose Offset packs x as float bits in the high 32 bits and y in the
                        // low 32 bits of this long.
                        long packed = ((Offset) it.next()).getPackedValue();
                        int xBits = (int) (packed >> 32);
                        minX = Math.min(minX, Float.intBitsToFloat(xBits));
                        // The mask keeps the low 32 bits; for example points (0.1, 0.2), (0.5,
                        // 0.2), (0.3, 0.6) yield minX 0.1, maxX 0.5, minY 0.2, maxY 0.6.
                        int yBits = (int) (packed & 4294967295L);
                        minY = Math.min(minY, Float.intBitsToFloat(yBits));
                        maxX = Math.max(maxX, Float.intBitsToFloat(xBits));
                        maxY = Math.max(maxY, Float.intBitsToFloat(yBits));
                    }
                    // A zero-width or zero-height box, such as three points on one vertical line
                    // where every x is equal, leaves floatRect null rather than building an empty
                    // Rect.
                    if (!(maxX - minX <= 0.0f) && !(maxY - minY <= 0.0f)) {
                        floatRect = new androidx.compose.ui.geometry.Rect(minX, minY, maxX, maxY);
                    } else {
                        floatRect = null;
                    }
                } else {
                    floatRect = null;
                }
                // The Background tab takes this path whatever the point count, bitmap or box;
                // other tabs need a non-null bitmap and a box whose width times bitmap width and
                // height times bitmap height each reach 3.0. For example, a width of 0.002 with a
                // 1000-pixel-wide bitmap gives 2.0 and is rejected, so nothing happens.
                if (((CropTab) this.shapeState.getValue()) == CropTab.Background) {
                    // Wraps the raw point list and timestamp; the cutout helper receives this
                    // wrapper instead of floatRect, so the box is unused on this path.
                    ContentLambda9 contentLambda9 = new ContentLambda9(list, this.timestamp, 0);
                    BitmapCacheKt.startCutoutIfReady(str, this.timestamp, this.context, this.requestCounter, this.scope, this.cropRect, this.bitmapState, this.rotation, this.dragStartState, this.shapeState, this.dragModifier, this.zoomModifier, this.dragEndState, this.scaleState, this.angleState, this.widthState, this.heightState, this.leftState, this.topState, this.onMoveStart, this.config, this.onCrop, this.onCancel, this.transform, this.rotateModifier, this.cache, this.rightState, this.bottomState, this.gridState, this.handleState, contentLambda9);
                } else if (bitmap != null && floatRect != null && ((floatRect.getRight() - floatRect.getLeft()) * bitmap.getWidth() >= 3.0f && (floatRect.getBottom() - floatRect.getTop()) * bitmap.getHeight() >= 3.0f)) {
                    // Called before mirrorState is overwritten on the next line, so it receives
                    // mirrorState while it still holds its previous value.
                    BitmapCacheKt.pushCutoutHistory(this.transform, this.overlayModifier, this.rotateModifier, this.zoomModifier, this.handleModifier, this.showGrid, this.lastPoint, this.snapState, this.extraState, this.pointerState, this.velocity, this.mirrorState, this.flipState, this.tiltState, this.rightState, this.lockState, this.config, this.dragEndState, this.scaleState, this.cropRect, false);
                    // Stores the whole point list, not the bounding box, as the new selection.
                    this.mirrorState.setValue(new FreeSelection(0L, list, false));
                    // The PdfSessionStarter is created after the selection is stored and is handed
                    // to Coroutines.w with scope, so the new FreeSelection is already in
                    // mirrorState before it is built.
                    Coroutines.w(this.scope, null, null, new PdfSessionStarter(this.onMoveStart, this.handleModifier, this.overlayModifier, this.rotateModifier, this.transform, this.dragStartState, this.mirrorState, this.maxSize, this.onCrop, this.rotation, this.onCancel, this.config, this.context, this.dragModifier, this.zoomModifier, this.cache, this.bitmapState, this.topState, this.rightState, this.dragEndState, this.scaleState, this.cropRect, this.bottomState, this.gridState, this.handleState, this.lockState, this.angleState, this.widthState, this.heightState, this.leftState, this.timestamp, this.lastPoint, this.showGrid, this.snapState, this.extraState, this.pointerState, this.velocity, this.tiltState, this.finalState, this.flipState, null), 3);
                }
                // Both mode 0 paths and the no-op case return the same value.
                return Unit.a;
            }
            default: {
                // In mode 1 pendingInput is a MutableIntState; it is forwarded to
                // LoadPagesCoroutine, not read here.
                androidx.compose.runtime.MutableIntState pendingPointer = (androidx.compose.runtime.MutableIntState) this.pendingInput;
                Offset offset = (Offset) obj;
                // A true value makes this tap do nothing beyond returning.
                if (!(Boolean) this.bitmapState.getValue()) {
                    // The color comes from the Color2 stored in shapeState, passed through Color.C
                    // and then ViewerUtilsKt.withAlpha together with the current int in
                    // pointerState.
                    int color = ViewerUtilsKt.withAlpha(Color.C(Color2.unbox(this.shapeState.getValue())), this.pointerState.getIntValue());
                    // Taken once here, before the coroutine exists, so increments made later do
                    // not change the value passed in as requestId.
                    int requestId = this.requestCounter.get();
                    // Gets the tapped offset, the computed color and the requestId snapshot, along
                    // with the same live requestCounter it was read from.
                    LoadPagesCoroutine loadPagesCoroutine = new LoadPagesCoroutine(this.onMoveStart, this.requestCounter, requestId, this.dragModifier, this.zoomModifier, this.rotateModifier, this.transform, this.cropRect, this.rotation, this.maxSize, this.onCrop, this.bitmapState, this.onCancel, this.config, this.context, this.overlayModifier, this.handleModifier, this.cache, this.dragStartState, this.dragEndState, this.scaleState, this.angleState, this.widthState, this.heightState, this.leftState, this.topState, this.rightState, this.bottomState, this.gridState, this.handleState, this.showGrid, this.snapState, this.timestamp, this.lastPoint, this.extraState, this.mirrorState, this.flipState, pendingPointer, this.velocity, this.tiltState, this.lockState, this.finalState, offset, color, null);
                    // The coroutine is handed to Coroutines.w with scope; invoke returns without
                    // waiting for it.
                    Coroutines.w(this.scope, null, null, loadPagesCoroutine, 3);
                }
                // Returned whether or not a coroutine was started.
                return Unit.a;
            }
        }
    }
}
