/*
 * Acts as a restart callback that recomposition invokes with a Composer and an Integer to re-run a
 * composable with its saved arguments. kind picks the target: 0 and 1 both call
 * ToolbarKt.ContentPanel with target as the modifier and content as its lambda. Any other value
 * calls PaywallKt.FormatBadge with target as a string.
 */
package app.viewer3;

import app.review.PaywallKt;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a Modifier for kinds 0 and 1 and a String otherwise, so kind and target must agree or
     * the cast throws.
     */
    public final Object target;
    public final float size;
    public final kotlin.jvm.functions.Function3 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;
    public ActionLambda(Object target, float size, kotlin.jvm.functions.Function3 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) target;
                androidx.compose.runtime.internal.ComposableLambda function3 = (androidx.compose.runtime.internal.ComposableLambda) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                // Setting bit 0 on the saved changed mask requests a forced re-run, as bit 0 does
                // in ActionButton's skip test.
                int i = changedFlags | 1;
                ToolbarKt.ContentPanel(modifier, size, function3, composer, f1.r_2.T(i), defaultFlags);
                break;
            case 1:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) target;
                androidx.compose.runtime.internal.ComposableLambda function3b = (androidx.compose.runtime.internal.ComposableLambda) content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int i2 = changedFlags | 1;
                ToolbarKt.ContentPanel(modifier2, size, function3b, composer2, f1.r_2.T(i2), defaultFlags);
                break;
            default:
                String string = (String) target;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                int i3 = changedFlags | 1;
                PaywallKt.FormatBadge(string, size, content, composer3, f1.r_2.T(i3), defaultFlags);
                break;
        }
        return ud.o_2.a;
    }
}
