/*
 * Answers one of two questions about a list of ViewerToolGroup entries, chosen by variant.
 */
package app.viewer;

import java.util.ArrayList;

public final class SizeProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ArrayList groups;

    public SizeProvider(int variant, ArrayList groups) {
        this.variant = variant;
        this.groups = groups;
    }

    /**
     * For variant 0 it returns the list size, for example 3 for three groups. Any other value
     * takes the vd.o_2.s0 entry's title through f1.r_2.F.
     */
    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            return f1.r_2.F(((ViewerToolGroup) vd.o_2.s0(this.groups)).title);
        }
        return Integer.valueOf(this.groups.size());
    }
}
