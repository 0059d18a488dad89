/*
 * Composable content that forwards its captured list-dialog arguments to one of two composables,
 * chosen by kind. Kinds 0 and 1 call ComposeHelpersKt.showSearchableListDialog, and any other kind
 * calls ComposeUtils.showSearchOverlay. Only kind 1 reads the caller's change flags from obj2 and
 * may skip. The other kinds pass f1.r_2.T(1) as the changed value and always run.
 */
package app.viewer;

import java.util.List;

public final class ContentSection implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final int count;
    public final ResetActionLambda style;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final String title;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean enabled;
    public final int maxLines;

    /**
     * kind is taken from the last argument and selects the branch in invoke, so callers may pick
     * 0, 1 or any other value.
     */
    public ContentSection(List items, int count, ResetActionLambda style, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, String title, kotlin.jvm.functions.Function1 onClick, boolean enabled, int maxLines, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.count = count;
        this.style = style;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.maxLines = maxLines;
    }

    /**
     * Fixes kind to 1, the only branch that honours the caller's skip flags.
     */
    public ContentSection(List items, int count, ResetActionLambda style, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, String title, kotlin.jvm.functions.Function1 onClick, boolean enabled, int maxLines) {
        this.kind = 1;
        this.items = items;
        this.count = count;
        this.style = style;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.maxLines = maxLines;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // obj2 is not read in this branch; the changed argument comes from f1.r_2.T(1)
                    // instead.
                    int changed = f1.r_2.T(1);
                    ComposeHelpersKt.showSearchableListDialog(this.items, this.count, this.style, this.onStart, this.onEnd, this.title, this.onClick, this.enabled, this.maxLines, composer, changed);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Skips when the low two bits of changed are 2, with bit 0 as the second
                    // argument. When it runs, it passes 0 as the callee's changed value.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposeHelpersKt.showSearchableListDialog(this.items, this.count, this.style, this.onStart, this.onEnd, this.title, this.onClick, this.enabled, this.maxLines, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returns directly here, while the other branches break to the shared return
                    // below; the value returned is the same either way.
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = f1.r_2.T(1);
                    ComposeUtils.showSearchOverlay(this.items, this.count, this.style, this.onStart, this.onEnd, this.title, this.onClick, this.enabled, this.maxLines, composer, changed);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
