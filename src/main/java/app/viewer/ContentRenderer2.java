/*
 * Renders one of four button composables around the held content, onClick and enabled values,
 * chosen by kind. The constructor overload used sets kind to 0, 1, 2 or 3. Kinds 0 and 2 consult
 * the Composer with the changed flags and skip to the group end when told not to run. Kinds 1 and
 * 3 always call through to their helper.
 */
package app.viewer;

import app.viewer3.CacheUtils;

public final class ContentRenderer2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * Sets kind 1, the CropScreenKt.ToolIconButton branch.
     */
    public ContentRenderer2(androidx.compose.runtime.internal.ComposableLambda content, boolean enabled, kotlin.jvm.functions.Function0 onClick, int variant) {
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Sets kind 0, the b4.d_2.c branch, which wraps the content first.
     */
    public ContentRenderer2(kotlin.jvm.functions.Function0 onClick, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Sets kind 2, the b1.r_2.a branch.
     */
    public ContentRenderer2(boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    /**
     * Sets kind 3, the CacheUtils.ActionButton branch. The trailing int is all that separates this
     * overload from the kind 2 one.
     */
    public ContentRenderer2(boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int variant) {
        this.kind = 3;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // With changed = 2, (2 & 3) equals 2, so the first argument is false and the
                // composer may skip. With changed = 3, it is true and the button is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is wrapped in a new ComposableLambda under a fixed key before it
                    // fills the last content slot of b4.d_2.c.
                    androidx.compose.runtime.internal.ComposableLambda iconContent = p1.k_2.d(-917886387, new b1.e_2(this.content, 3, (byte) 0), composer);
                    b4.d_2.c(this.onClick, null, this.enabled, null, null, iconContent, composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The cast still fails if obj2 is not an Integer, but its value is not used in
                // this branch.
                CropScreenKt.ToolIconButton(f1.r_2.T(7), composer2, this.onClick, this.content, this.enabled);
                return ud.o_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    b1.r_2.a(this.enabled, this.onClick, null, 0L, null, null, null, 0L, 0.0f, 0.0f, this.content, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CacheUtils.ActionButton(f1.r_2.T(433), composer4, this.onClick, this.content, this.enabled);
                return ud.o_2.a;
        }
    }
}
