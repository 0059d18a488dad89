/*
 * Shared layout defaults and two helpers for the pager. The static initializer builds the gap, a
 * UnitScale, and an empty CompareResult once. availableSpace measures how far content reaches past
 * the viewport, and rememberDocumentState creates or restores an ItemScope through the composer.
 */
package viewer.layout;

import app.viewer.LazyFactory;

public abstract class ViewerDefaults {
    public static final float defaultGap;
    public static final UnitScale unitScale;
    public static final CompareResult defaultLayout;

    public static final long availableSpace(CompareResult layout, int scrollOffset) {
        // Each of the scrollOffset items takes itemSize plus spacing, and the last spacing is
        // removed again. For example, 3 items of 100 with spacing 8 and zero offsets gives 3*108 -
        // 8 = 316.
        long maxOffset = (long) scrollOffset * (layout.spacing + layout.itemSize) + -layout.startOffset + layout.endPadding - layout.spacing;
        androidx.compose.foundation.gestures.Orientation orientation = layout.orientation;
        long viewportSize = layout.viewportSize();
        // The viewport size is packed: width in the high 32 bits, height in the low 32 bits.
        int viewportExtent = (int) (orientation == androidx.compose.foundation.gestures.Orientation.Horizontal ? viewportSize >> 32 : viewportSize & 0xffffffffL);
        long space = maxOffset - (viewportExtent - o7.t_2.t(0, 0, viewportExtent));
        // A negative result means the content fits inside the viewport, so it is clamped to zero.
        if (space < 0L) {
            return 0L;
        }
        return space;
    }

    public static final ItemScope rememberDocumentState(int screenHeight, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onScrollChange) {
        Object[] inputs = new Object[0];
        db.k3_2 saver = ItemScope.SAVER;
        // The factory is rebuilt whenever screenHeight or onScrollChange differs from the previous
        // composition, so a new state picks up current values.
        boolean dirty = composer.changed(screenHeight);
        dirty |= composer.changed(0.0F);
        dirty = dirty | composer.changed(onScrollChange);
        Object cached = composer.rememberedValue();
        if (dirty || cached == f1.l_2.a) {
            cached = new LazyFactory(screenHeight, onScrollChange);
            composer.updateRememberedValue(cached);
        }

        kotlin.jvm.functions.Function0 factory = (kotlin.jvm.functions.Function0) cached;
        ItemScope state = (ItemScope) s1.k_2.e(inputs, saver, factory, composer, 0);
        // The callback is set again on every call, so a state restored through the saver also uses
        // the latest onScrollChange.
        state.scrollChangeState.setValue(onScrollChange);
        return state;
    }

    static {
        // The int 56 is widened to the float field.
        defaultGap = 56;
        unitScale = new UnitScale();
        StreamInfo streamInfo = new StreamInfo();
        kotlinx.coroutines.CoroutineScope scope = we.z_2.b(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        long constraints = s3.b_2.b(0, 0, 0, 0, 15);
        // Built once with all sizes zero, a scope over the empty coroutine context, and the shared
        // unitScale.
        defaultLayout = new CompareResult(0, 0, 0, 0, 0, 0, v.k_2.a, streamInfo, scope, unitScale, constraints);
    }
}
