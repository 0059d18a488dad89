/*
 * Captures every argument of CellActions.renderCellRow so that Compose can run the row again later
 * with a fresh Composer. invoke ignores its second argument and rebuilds the two change-flag words
 * from the stored ints. It then forwards the stored values in the same order and returns Unit.
 */
package app.viewer;

import java.util.List;

public final class DocumentContentLambda implements kotlin.jvm.functions.Function2 {
    public final OdsSheetModel state;
    public final int index;
    public final List items;
    public final kotlin.ranges.IntRange arrangement;
    public final List content;
    public final long offset;
    public final OdsSelection modifier;
    public final long duration;
    public final boolean enabled;
    public final String label;
    public final SearchMatch style;
    public final long startTime;
    public final long endTime;
    public final float startWeight;
    public final float endWeight;
    public final kotlin.jvm.functions.Function2 onStart;
    public final kotlin.jvm.functions.Function3 onEnd;
    public final kotlin.jvm.functions.Function2 onChange;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameter order mirrors renderCellRow. Several longs, floats and function types sit next to
     * each other, so a swapped pair would still compile while passing wrong values.
     */
    public DocumentContentLambda(OdsSheetModel state, int index, List items, kotlin.ranges.IntRange arrangement, List content, long offset, OdsSelection modifier, long duration, boolean enabled, String label, SearchMatch style, long startTime, long endTime, float startWeight, float endWeight, kotlin.jvm.functions.Function2 onStart, kotlin.jvm.functions.Function3 onEnd, kotlin.jvm.functions.Function2 onChange, int flags, int extraFlags) {
        this.state = state;
        this.index = index;
        this.items = items;
        this.arrangement = arrangement;
        this.content = content;
        this.offset = offset;
        this.modifier = modifier;
        this.duration = duration;
        this.enabled = enabled;
        this.label = label;
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startWeight = startWeight;
        this.endWeight = endWeight;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onChange = onChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Re-run the captured call with the stored change flags.
        int changedFlags = f1.r_2.T(flags | 1);
        // Only the first flags word gets its lowest bit forced on before conversion; extraFlags
        // goes through the same conversion without that bit.
        int extraChangedFlags = f1.r_2.T(extraFlags);
        CellActions.renderCellRow(this.state, this.index, this.items, this.arrangement, this.content, this.offset, this.modifier, this.duration, this.enabled, this.label, this.style, this.startTime, this.endTime, this.startWeight, this.endWeight, this.onStart, this.onEnd, this.onChange, composer, changedFlags, extraChangedFlags);
        return ud.o_2.a;
    }
}
