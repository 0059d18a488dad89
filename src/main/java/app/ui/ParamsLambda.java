/*
 * Replays a single `MotionKt.Animatable` call with the two longs, the boolean, the lambda and the
 * flags captured at construction, taking the composer from `invoke`'s first argument and ignoring
 * the second.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import lang.Unit;

public final class ParamsLambda implements Function2 {
    public final long startTime;
    public final long endTime;
    public final boolean reverse;
    public final ComposableLambda brush;
    public final int $changedFlags;

    public ParamsLambda(long startTime, long endTime, boolean reverse, ComposableLambda brush, int changedFlags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.reverse = reverse;
        this.brush = brush;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the low bit turns a stored flags value of 0 into 1 before `updateChangedFlags`
        // sees it.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$changedFlags | 1);
        MotionKt.Animatable(startTime, this.endTime, reverse, brush, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
