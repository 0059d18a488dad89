/*
 * A composable content lambda that renders a ready document through StandardViewerScreen for kind
 * 0 and through CompactViewerScreen for any other kind. Both branches pass the state's content and
 * info along with the captured label, actions, enabled flag, timestamp and trailing content.
 */
package app.viewer3;

import app.viewer4.CompactViewerScreen;

public final class EditorContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ReadyState2 state;
    public final String label;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final boolean enabled;
    public final long updatedAt;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final kotlin.jvm.functions.Function2 trailingContent;

    /**
     * Stores each value as given; state must be non-null by the time invoke runs, because both
     * branches read state.content and state.info.
     */
    public EditorContentLambda(ReadyState2 state, String label, kotlin.jvm.functions.Function0 onPrimaryAction, boolean enabled,
            long updatedAt, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function2 trailingContent, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.onPrimaryAction = onPrimaryAction;
        this.enabled = enabled;
        this.updatedAt = updatedAt;
        this.onSecondaryAction = onSecondaryAction;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // The Compose change flags arrive in changed. When their low two bits equal 2,
                    // the first argument is false and the composer may skip through
                    // skipToGroupEnd. For example, changed 2 gives 2 != 2, which is false, while
                    // changed 0 gives true and renders.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ReadyState2 state = this.state;
                        app.viewer4.StandardViewerScreen.show(state.content, state.info, label, onPrimaryAction, enabled,
                                updatedAt, onSecondaryAction, trailingContent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // Uses the same skip rule as kind 0.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ReadyState2 state = this.state;
                        CompactViewerScreen.show(state.content, state.info, label, onPrimaryAction, enabled,
                                updatedAt, onSecondaryAction, trailingContent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.Unit.INSTANCE;
                }
        }
    }
}
