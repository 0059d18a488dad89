package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

/**
 * One class for two tool callbacks. Kind 0 takes a Float and launches ToolValueCoroutine; any
 * other kind takes a Boolean and launches ToolToggleCoroutine. Both use the same captured fields.
 */
public final class PdfToolChangeHandler implements Function1 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 enabled;
    public final Mutex onScale;
    public final SnapshotStateList offsetX;
    public final SnapshotStateList offsetY;
    public final SnapshotStateList scrollY;
    public final CacheHolder session;
    public final f1.h1_2 pageState;
    public final f1.h1_2 zoomState;
    public final int pageCount;
    public final Mutex onPan;
    public final Mutex onRelease;
    public final BitmapCache history;
    public final Context context;
    public final SnapshotStateList widthState;
    public final SnapshotStateList heightState;
    public final f1.h1_2 lineState;
    public final f1.h1_2 penState;
    public final f1.h1_2 eraserState;
    public final f1.h1_2 hoverState;
    public final f1.h1_2 textState;
    public final f1.h1_2 shapeState;
    public final f1.h1_2 imageState;
    public final f1.h1_2 fillState;
    public final f1.h1_2 strokeState;
    public final f1.h1_2 opacityState;
    public final f1.h1_2 lockState;
    public final f1.h1_2 gridState;
    public final androidx.compose.runtime.MutableFloatState dashes;
    public final f1.h1_2 snapState;
    public final f1.h1_2 rulerState;
    public final f1.h1_2 markerState;
    public final MutableIntState clipShape;
    public final androidx.compose.runtime.MutableFloatState clipPath;
    public final f1.h1_2 labelState;
    public final f1.h1_2 markState;
    public final f1.h1_2 stampState;

    /**
     * kind is the last constructor argument; every other argument is stored exactly as given.
     */
    public PdfToolChangeHandler(
        kotlinx.coroutines.CoroutineScope scope, f1.h1_2 enabled, Mutex onScale,
        SnapshotStateList offsetX, SnapshotStateList offsetY, SnapshotStateList scrollY,
        CacheHolder session, f1.h1_2 pageState, f1.h1_2 zoomState,
        int pageCount, Mutex onPan, Mutex onRelease,
        BitmapCache history, Context context, SnapshotStateList widthState,
        SnapshotStateList heightState, f1.h1_2 lineState, f1.h1_2 penState,
        f1.h1_2 eraserState, f1.h1_2 hoverState, f1.h1_2 textState,
        f1.h1_2 shapeState, f1.h1_2 imageState, f1.h1_2 fillState,
        f1.h1_2 strokeState, f1.h1_2 opacityState, f1.h1_2 lockState,
        f1.h1_2 gridState, androidx.compose.runtime.MutableFloatState dashes, f1.h1_2 snapState,
        f1.h1_2 rulerState, f1.h1_2 markerState, MutableIntState clipShape,
        androidx.compose.runtime.MutableFloatState clipPath, f1.h1_2 labelState, f1.h1_2 markState,
        f1.h1_2 stampState, int kind) {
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
                // The value is unboxed here. A Boolean sent to kind 0 throws ClassCastException,
                // and null throws NullPointerException.
                float floatValue = (Float) value;
                f1.h1_2 enabled = this.enabled;
                // While isFlagSet(enabled) is true, the change is ignored and no coroutine is
                // started.
                if (!BitmapUtilsKt.isFlagSet(enabled)) {
                    // Both coroutine calls pass enabled right after onPan and otherwise use the
                    // same order. Keep the two calls in step.
                    ToolValueCoroutine valueCoroutine = new ToolValueCoroutine(this.onScale, this.offsetX, this.offsetY,
                            this.scrollY, this.session, this.pageState, this.zoomState, this.pageCount, this.onPan,
                            enabled, this.onRelease, this.history, this.context, this.widthState, this.heightState,
                            this.lineState, this.penState, this.eraserState, this.hoverState, this.textState,
                            this.shapeState, this.imageState, this.fillState, this.strokeState, this.opacityState,
                            this.lockState, this.gridState, this.dashes, this.snapState, this.rulerState,
                            this.markerState, this.clipShape, this.clipPath, this.labelState, this.markState,
                            this.stampState, floatValue, null);
                    ke.a0_2.w(this.scope, null, null, valueCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 expects a Boolean; a Float or null throws here.
                boolean booleanValue = (Boolean) value;
                f1.h1_2 enabled = this.enabled;
                if (!BitmapUtilsKt.isFlagSet(enabled)) {
                    ToolToggleCoroutine toggleCoroutine = new ToolToggleCoroutine(this.onScale, this.offsetX, this.offsetY,
                            this.scrollY, this.session, this.pageState, this.zoomState, this.pageCount, this.onPan,
                            enabled, this.onRelease, this.history, this.context, this.widthState, this.heightState,
                            this.lineState, this.penState, this.eraserState, this.hoverState, this.textState,
                            this.shapeState, this.imageState, this.fillState, this.strokeState, this.opacityState,
                            this.lockState, this.gridState, this.dashes, this.snapState, this.rulerState,
                            this.markerState, this.clipShape, this.clipPath, this.labelState, this.markState,
                            this.stampState, booleanValue, null);
                    ke.a0_2.w(this.scope, null, null, toggleCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
