/*
 * Composable callback that, when invoked with a Composer, forwards its three stored values to one
 * of two wrapper composables chosen by variant.
 */
package document.render;

import app.viewer3.CacheUtils;

public final class DeferredComposeAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean onDragStart;
    public final androidx.compose.ui.Modifier onDragEnd;
    public final androidx.compose.runtime.internal.ComposableLambda velocityState;

    /**
     * flags is accepted but not stored, and only variant decides which wrapper runs.
     */
    public DeferredComposeAction(boolean onDragStart, androidx.compose.ui.Modifier onDragEnd, androidx.compose.runtime.internal.ComposableLambda velocityState, int flags, int variant) {
        this.variant = variant;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.velocityState = velocityState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 selects PictureContentKt.LayoutDirectionWrapper, and every other value selects
        // CacheUtils.ConditionalWrapper with the same arguments.
        switch (this.variant) {
            case 0:
                PictureContentKt.LayoutDirectionWrapper(this.onDragStart, this.onDragEnd, this.velocityState, composer, f1.r_2.T(385));
                break;
            default:
                CacheUtils.ConditionalWrapper(this.onDragStart, this.onDragEnd, this.velocityState, composer, f1.r_2.T(385));
                break;
        }
        return ud.o_2.a;
    }
}
