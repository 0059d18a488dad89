/*
 * Replays one of two composable calls from captured arguments. Variants 0 and 1 call
 * DocumentHelpers.pageIndicator with first, second, enabled and a Function1; any other variant
 * calls DocxSelectionKt.PageSelection with a ComposableLambda. The action field holds either kind,
 * and invoke casts it to whichever the variant needs. Every path returns ud.o_2.a.
 */
package app.viewer;

import document.render.DocxSelectionKt;

public final class ToolbarRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int first;
    public final boolean enabled;
    public final kotlin.Function action;
    /**
     * A plain value for pageIndicator in variants 0 and 1, but a change mask in the default
     * branch, where its lowest bit is set before use.
     */
    public final int second;

    /**
     * Fixes variant 2, which invoke reaches through its default branch, and stores content as the
     * action.
     */
    public ToolbarRenderer(int first, int second, androidx.compose.runtime.internal.ComposableLambda content, boolean enabled) {
        this.variant = 2;
        this.first = first;
        this.enabled = enabled;
        this.action = content;
        this.second = second;
    }

    /**
     * The caller supplies the variant, which must be 0 or 1 for the Function1 action to reach
     * pageIndicator; any other value sends the action to the ComposableLambda cast instead.
     */
    public ToolbarRenderer(int first, int second, boolean enabled, kotlin.jvm.functions.Function1 action, int unused, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Both pageIndicator variants build their flags from the constant 1 through
                    // f1.r_2.T, independent of the captured values.
                    int flags = f1.r_2.T(1);
                    DocumentHelpers.pageIndicator(first, second, enabled, callback, composer, flags);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int flags = f1.r_2.T(1);
                    DocumentHelpers.pageIndicator(first, second, enabled, callback, composer, flags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // For example, second 2 becomes 3 before f1.r_2.T. PageSelection then receives
                    // first, the flags, the composer, content and enabled, in that order.
                    int flags = f1.r_2.T(second | 1);
                    DocxSelectionKt.PageSelection(first, flags, composer, content, enabled);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
