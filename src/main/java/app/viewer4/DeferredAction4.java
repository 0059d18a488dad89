/*
 * Adapts a deferred call into a Function2 of a Composer and a second argument that invoke ignores.
 * invoke casts the first argument to androidx.compose.runtime.Composer. It then calls
 * FormatIcons.formatIcon with the five captured values, plus the stored flags OR'd with 1 and
 * passed through f1.t_2.T. Both switch branches make the identical call, so the variant in state
 * never changes the outcome.
 */
package app.viewer4;

import java.util.List;

public final class DeferredAction4 implements kotlin.jvm.functions.Function2 {
    public final String $item;
    public final kotlin.jvm.functions.Function0 $bottomContent;
    public final boolean $isActive$inlined;
    public final List $items;
    public final int $iconResourceId$inlined;
    public final int state;
    public final int this_$delegatedProperty;

    public DeferredAction4(String item, List items, int iconResourceId, boolean isActive, kotlin.jvm.functions.Function0 bottomContent, int changed, int variant) {
        $item = item;
        $items = items;
        $iconResourceId$inlined = iconResourceId;
        $isActive$inlined = isActive;
        $bottomContent = bottomContent;
        // The constructor's changed argument goes into this_$delegatedProperty and its variant
        // argument goes into state, whatever the field names suggest.
        this_$delegatedProperty = changed;
        state = variant;
    }

    @Override
    public final Object invoke(Object paramComposer, Object paramInt1) {
        switch (state) {
            case 0: {
                String formatIcon = $item;
                List formatIcon2 = $items;
                int formatIcon3 = $iconResourceId$inlined;
                boolean z = $isActive$inlined;
                kotlin.jvm.functions.Function0 formatIcon4 = $bottomContent;
                FormatIcons.formatIcon(formatIcon, formatIcon2, formatIcon3, z, formatIcon4, (androidx.compose.runtime.Composer) paramComposer, f1.t_2.T(this_$delegatedProperty | 1));
                break;
            }

            default: {
                String formatIcon = $item;
                List formatIcon2 = $items;
                int formatIcon3 = $iconResourceId$inlined;
                boolean z = $isActive$inlined;
                kotlin.jvm.functions.Function0 formatIcon4 = $bottomContent;
                FormatIcons.formatIcon(formatIcon, formatIcon2, formatIcon3, z, formatIcon4, (androidx.compose.runtime.Composer) paramComposer, f1.t_2.T(this_$delegatedProperty | 1));
            }
        }

        // The result is the shared kd.o_2.a value, which SaveWorkbookJob holds as kotlin.Unit.
        return kd.o_2.a;
    }
}
