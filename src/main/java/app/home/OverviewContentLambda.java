/*
 * Captures the recent section's data and callbacks so that, when Compose calls it with a composer
 * and change flags, it either emits an empty group while loading or hands everything to
 * HomeScreenKt.RecentSection. All fields are final, so a new instance is needed when any plain
 * value changes; expandedState is the only field read through state at call time.
 */
package app.home;

import java.util.List;
import java.util.Set;

public final class OverviewContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean expanded;
    public final androidx.compose.runtime.MutableState expandedState;
    public final List items;
    public final boolean loading;
    public final kotlin.jvm.functions.Function1 onClear;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final kotlin.jvm.functions.Function2 onRetry;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final Set selected;
    public final float spacing;

    /**
     * Arguments arrive in a different order from the field list, so callers must follow this
     * parameter order, not the field order.
     */
    public OverviewContentLambda(boolean z, List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Set set, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function0, float f, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function1 function14, boolean z2, androidx.compose.runtime.MutableState mutableState) {
        this.loading = z;
        this.items = list;
        this.onRemove = function1;
        this.onOpen = function12;
        this.selected = set;
        this.onSelect = function2;
        this.onShare = function13;
        this.onDismiss = function0;
        this.spacing = f;
        this.onRetry = function22;
        this.onClear = function14;
        this.expanded = z2;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two flag bits are exactly 2, the Compose encoding that lets
        // the composer skip to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (this.loading) {
                // Loading emits an empty group under its own key, so switching to loaded replaces
                // it rather than reusing the other branch's slots.
                composer.startReplaceGroup(-1277814173);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1011059848);
                // Reading expandedState here makes a change to it recompose this block; the stored
                // value must be a Number or the cast fails.
                HomeScreenKt.RecentSection(this.items, this.onRemove, this.onOpen, this.selected, this.onSelect, this.onShare, this.onDismiss, this.spacing, this.onRetry, this.onClear, this.expanded, ((Number) this.expandedState.getValue()).intValue(), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
