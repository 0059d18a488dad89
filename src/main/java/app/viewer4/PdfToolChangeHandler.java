/*
 * Turns a tool setting change into a coroutine object. kind 0 treats the incoming value as a Float
 * and builds a ToolValueCoroutine; any other kind treats it as a Boolean and builds a
 * ToolToggleCoroutine. Both carry the same captured state, and both are skipped while
 * isFlagSet(enabled) is true.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

public final class PdfToolChangeHandler implements Function1 {
    /**
     * kind is fixed at construction and picks the branch; 0 is the only value that expects a
     * Float.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState enabled;
    public final Mutex onScale;
    public final SnapshotStateList offsetX;
    public final SnapshotStateList offsetY;
    public final SnapshotStateList scrollY;
    /**
     * session, history and the Mutex fields onScale, onPan and onRelease are handed to every
     * coroutine built here, so each one receives the same instances.
     */
    public final CacheHolder session;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState zoomState;
    /**
     * pageCount is a plain int captured once, so a later change in page count needs a new handler
     * instance.
     */
    public final int pageCount;
    public final Mutex onPan;
    public final Mutex onRelease;
    public final BitmapCache history;
    public final Context context;
    public final SnapshotStateList widthState;
    public final SnapshotStateList heightState;
    public final androidx.compose.runtime.MutableState lineState;
    public final androidx.compose.runtime.MutableState penState;
    public final androidx.compose.runtime.MutableState eraserState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState shapeState;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState fillState;
    public final androidx.compose.runtime.MutableState strokeState;
    public final androidx.compose.runtime.MutableState opacityState;
    public final androidx.compose.runtime.MutableState lockState;
    public final androidx.compose.runtime.MutableState gridState;
    /**
     * dashes and clipPath are MutableFloatState and clipShape is a MutableIntState. The other
     * single-value states are all MutableState, which the type system cannot tell apart, so their
     * positions must stay identical in both coroutine calls.
     */
    public final androidx.compose.runtime.MutableFloatState dashes;
    public final androidx.compose.runtime.MutableState snapState;
    public final androidx.compose.runtime.MutableState rulerState;
    public final androidx.compose.runtime.MutableState markerState;
    public final MutableIntState clipShape;
    public final androidx.compose.runtime.MutableFloatState clipPath;
    public final androidx.compose.runtime.MutableState labelState;
    public final androidx.compose.runtime.MutableState markState;
    public final androidx.compose.runtime.MutableState stampState;

    /**
     * kind is the last constructor parameter although it is declared first; the other parameters
     * run in field order.
     */
    public PdfToolChangeHandler(
        kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState enabled, Mutex onScale,
        SnapshotStateList offsetX, SnapshotStateList offsetY, SnapshotStateList scrollY,
        CacheHolder session, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState zoomState,
        int pageCount, Mutex onPan, Mutex onRelease,
        BitmapCache history, Context context, SnapshotStateList widthState,
        SnapshotStateList heightState, androidx.compose.runtime.MutableState lineState, androidx.compose.runtime.MutableState penState,
        androidx.compose.runtime.MutableState eraserState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState textState,
        androidx.compose.runtime.MutableState shapeState, androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState fillState,
        androidx.compose.runtime.MutableState strokeState, androidx.compose.runtime.MutableState opacityState, androidx.compose.runtime.MutableState lockState,
        androidx.compose.runtime.MutableState gridState, androidx.compose.runtime.MutableFloatState dashes, androidx.compose.runtime.MutableState snapState,
        androidx.compose.runtime.MutableState rulerState, androidx.compose.runtime.MutableState markerState, MutableIntState clipShape,
        androidx.compose.runtime.MutableFloatState clipPath, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState markState,
        androidx.compose.runtime.MutableState stampState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.enabled = enabled;
        this.onScale = onScale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scrollY = scrollY;
        this.session = session;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.pageCount = pageCount;
        this.onPan = onPan;
        this.onRelease = onRelease;
        this.history = history;
        this.context = context;
        this.widthState = widthState;
        this.heightState = heightState;
        this.lineState = lineState;
        this.penState = penState;
        this.eraserState = eraserState;
        this.hoverState = hoverState;
        this.textState = textState;
        this.shapeState = shapeState;
        this.imageState = imageState;
        this.fillState = fillState;
        this.strokeState = strokeState;
        this.opacityState = opacityState;
        this.lockState = lockState;
        this.gridState = gridState;
        this.dashes = dashes;
        this.snapState = snapState;
        this.rulerState = rulerState;
        this.markerState = markerState;
        this.clipShape = clipShape;
        this.clipPath = clipPath;
        this.labelState = labelState;
        this.markState = markState;
        this.stampState = stampState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // A null value or a value of another type fails here at the cast or unboxing,
                // before the flag is checked and before any coroutine exists.
                float floatValue = (Float) value;
                androidx.compose.runtime.MutableState enabled = this.enabled;
                // While isFlagSet(enabled) is true the change is dropped and Unit is returned;
                // invoke keeps nothing for a later call.
                if (!BitmapUtilsKt.isFlagSet(enabled)) {
                    // The argument list puts enabled after onPan and before onRelease, unlike the
                    // field order, and ends with the float and a fixed null. ToolToggleCoroutine
                    // below takes the identical list with a boolean instead, so a change to one
                    // must be mirrored in the other.
                    ToolValueCoroutine valueCoroutine = new ToolValueCoroutine(this.onScale, this.offsetX, this.offsetY,
                            this.scrollY, this.session, this.pageState, this.zoomState, this.pageCount, this.onPan,
                            enabled, this.onRelease, this.history, this.context, this.widthState, this.heightState,
                            this.lineState, this.penState, this.eraserState, this.hoverState, this.textState,
                            this.shapeState, this.imageState, this.fillState, this.strokeState, this.opacityState,
                            this.lockState, this.gridState, this.dashes, this.snapState, this.rulerState,
                            this.markerState, this.clipShape, this.clipPath, this.labelState, this.markState,
                            this.stampState, floatValue, null);
                    // invoke does not run the coroutine; ke.a0_2.w receives scope, two nulls, the
                    // coroutine and the constant 3.
                    ke.a0_2.w(this.scope, null, null, valueCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0, negative values included, lands here and needs a Boolean;
                // a Float here would throw ClassCastException.
                boolean booleanValue = (Boolean) value;
                androidx.compose.runtime.MutableState enabled = this.enabled;
                if (!BitmapUtilsKt.isFlagSet(enabled)) {
                    ToolToggleCoroutine toggleCoroutine = new ToolToggleCoroutine(this.onScale, this.offsetX, this.offsetY,
                            this.scrollY, this.session, this.pageState, this.zoomState, this.pageCount, this.onPan,
                            enabled, this.onRelease, this.history, this.context, this.widthState, this.heightState,
                            this.lineState, this.penState, this.eraserState, this.hoverState, this.textState,
                            this.shapeState, this.imageState, this.fillState, this.strokeState, this.opacityState,
                            this.lockState, this.gridState, this.dashes, this.snapState, this.rulerState,
                            this.markerState, this.clipShape, this.clipPath, this.labelState, this.markState,
                            this.stampState, booleanValue, null);
                    // This is the same hand-off as in the Float branch, and both branches return
                    // Unit whether or not a coroutine was built.
                    ke.a0_2.w(this.scope, null, null, toggleCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
