package app.home;

import java.util.List;
import java.util.Set;

/**
 * This class renders the recent section of the overview, passing its captured callbacks and
 * settings straight through.
 */
public final class OverviewContentLambda implements ke.e_2 {
    public final boolean expanded;
    public final f1.d1_2 expandedState;
    public final List items;
    public final boolean loading;
    public final ke.c_2 onClear;
    public final ke.c_2 onOpen;
    public final ke.c_2 onRemove;
    public final ke.e_2 onRetry;
    public final ke.c_2 onShare;
    public final ke.a_2 onDismiss;
    public final ke.e_2 onSelect;
    public final Set selected;
    public final float spacing;

    public OverviewContentLambda(boolean z, List list, ke.c_2 function1, ke.c_2 function12, Set set, ke.e_2 function2, ke.c_2 function13, ke.a_2 function0, float f, ke.e_2 function22, ke.c_2 function14, boolean z2, f1.d1_2 mutableState) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only for flags with bit 1 set and bit 0 clear, for example
        // 2. Values 0, 1 and 3 give true.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            // While loading, nothing is rendered, though the f0/r(false) pair is still made.
            if (this.loading) {
                composer.f0(-1277814173);
                composer.r(false);
            } else {
                composer.f0(-1011059848);
                // expandedState must hold a Number, because its value is read with intValue().
                // expanded and this count are passed separately.
                HomeScreenKt.RecentSection(this.items, this.onRemove, this.onOpen, this.selected, this.onSelect, this.onShare, this.onDismiss, this.spacing, this.onRetry, this.onClear, this.expanded, ((Number) this.expandedState.getValue()).intValue(), composer, 0);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
