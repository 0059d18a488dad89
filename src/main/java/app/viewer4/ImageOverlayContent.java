/*
 * Restart lambda for a composable. It captures every argument of one
 * BitmapUtilsKt.drawPaintedBitmap call, including the drawing tool, the overlay item list, a
 * Bitmap, a Paint, many callbacks and four change-flag words. When Compose recomposes the scope,
 * it replays that call with the Composer it is given. Before the call, each flag word goes through
 * ComposerKt.updateChangedFlags, with the low bit of the first word set so the replayed call is
 * forced to run rather than skipped.
 */
package app.viewer4;

import android.graphics.Bitmap;
import android.graphics.Paint;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import app.kotlin.Unit;

public final class ImageOverlayContent implements Function2 {
    public final DrawingTool category;
    public final SnapshotStateList baseline;
    public final long viewerState2;
    public final long tintColor;
    public final int bounds;
    public final float loadedRect;
    public final boolean listener;
    public final boolean defaultPadding;
    public final float viewerState;
    public final String viewerState3;
    public final boolean pointerIdToSlot;
    public final androidx.compose.ui.geometry.Rect gestureState;
    public final Function1 changed;
    public final Integer index;
    public final Function0 changed2;
    public final Function2 changed1;
    public final Function1 bounds1;
    public final Bitmap alpha;
    public final OverlayItem longClickedItem;
    public final int viewerState1;
    public final Function1 longPressMs;
    public final Function0 zoomOverlay;
    public final Function1 longClickListener;
    public final Function0 modifier;
    public final Function1 placeholder;
    public final Function1 boundsLabel;
    public final Function2 boundsContentDescription;
    public final Function2 boundsShape;
    public final boolean boundsComposer;
    public final Function0 onAction;
    public final Paint paint;
    /**
     * Four separate int words carry the change bits because drawPaintedBitmap has more parameters
     * than one 32-bit mask can describe. Each word is converted on its own in invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The constructor only stores references. The list, Bitmap, Paint and callbacks are not
     * copied, so changes made to them elsewhere are seen when the call is replayed.
     */
    public ImageOverlayContent(DrawingTool drawingTool, SnapshotStateList itemList, long j2, long j3, int i, float f, boolean z, boolean z2,
            float f2, String str, boolean z3, androidx.compose.ui.geometry.Rect floatRect, Function1 oneArgFunction, Integer num,
            Function0 noArgFunction, Function2 twoArgFunction, Function1 oneArgFunction2, Bitmap bitmap,
            OverlayItem overlayItem, int i1, Function1 oneArgFunction3, Function0 noArgFunction2,
            Function1 oneArgFunction4, Function0 noArgFunction3, Function1 oneArgFunction5,
            Function1 oneArgFunction6, Function2 twoArgFunction2, Function2 twoArgFunction3, boolean z5,
            Function0 noArgFunction4, Paint paint, int i2, int i3, int i4, int i5) {
        this.category = drawingTool;
        this.baseline = itemList;
        this.viewerState2 = j2;
        this.tintColor = j3;
        this.bounds = i;
        this.loadedRect = f;
        this.listener = z;
        this.defaultPadding = z2;
        this.viewerState = f2;
        this.viewerState3 = str;
        this.pointerIdToSlot = z3;
        this.gestureState = floatRect;
        this.changed = oneArgFunction;
        this.index = num;
        this.changed2 = noArgFunction;
        this.changed1 = twoArgFunction;
        this.bounds1 = oneArgFunction2;
        this.alpha = bitmap;
        this.longClickedItem = overlayItem;
        this.viewerState1 = i1;
        this.longPressMs = oneArgFunction3;
        this.zoomOverlay = noArgFunction2;
        this.longClickListener = oneArgFunction4;
        this.modifier = noArgFunction3;
        this.placeholder = oneArgFunction5;
        this.boundsLabel = oneArgFunction6;
        this.boundsContentDescription = twoArgFunction2;
        this.boundsShape = twoArgFunction3;
        this.boundsComposer = z5;
        this.onAction = noArgFunction4;
        this.paint = paint;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.changedFlags2 = i4;
        this.changedFlags3 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = ComposerKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags4 = ComposerKt.updateChangedFlags(this.changedFlags3);
        // Arguments are forwarded in exactly the order the constructor received them. Many share a
        // type (Function0, Function1, Function2, boolean), so a reordering would still compile but
        // would wire callbacks and flags to the wrong parameters.
        BitmapUtilsKt.drawPaintedBitmap(this.category, this.baseline, this.viewerState2, this.tintColor, this.bounds, this.loadedRect, this.listener, this.defaultPadding, this.viewerState, this.viewerState3, this.pointerIdToSlot, this.gestureState, this.changed, this.index, this.changed2, this.changed1, this.bounds1, this.alpha, this.longClickedItem, this.viewerState1, this.longPressMs, this.zoomOverlay, this.longClickListener, this.modifier, this.placeholder, this.boundsLabel, this.boundsContentDescription, this.boundsShape, this.boundsComposer, this.onAction, this.paint, composer, updateChangedFlags,
                updateChangedFlags2, updateChangedFlags3, updateChangedFlags4);
        return Unit.INSTANCE;
    }
}
