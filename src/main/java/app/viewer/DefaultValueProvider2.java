/*
 * Maps an integer fixed at construction to a fresh starting value, produced each time invoke is
 * called through Kotlin's no-argument function interface. Most selectors pass a starting value to
 * f1.r_2.F or create a Compose int or float snapshot state. The rest return a plain value, a new
 * object, or the shared unit. Selectors not listed fall to the default branch.
 */
package app.viewer;

import java.util.List;

/**
 * Supplies the initial value for one of several remembered states, chosen by {@link #selector}.
 */
public final class DefaultValueProvider2 implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor, so one instance always produces the same kind of value on every
     * call.
     */
    public final int selector;

    public DefaultValueProvider2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        // Fetched before the switch because cases 5 and 23 and the default branch all return this
        // same object.
        kotlin.Unit unit = ud.o_2.a;
        switch (selector) {
            case 0:
                // A new MediaTrackChoices is built on each call, so separate invocations never
                // share one instance.
                return f1.r_2.F(new MediaTrackChoices());
            case 1:
                return f1.r_2.F(null);
            case 2:
                return f1.r_2.F("");
            case 3:
                return f1.r_2.F("");
            case 4:
                return f1.r_2.F(null);
            case 5:
                {
                    // Reading PlayerDefaults.entries makes the JVM initialize that class if it has
                    // not run yet; the list itself is not what gets returned.
                    List entries = PlayerDefaults.entries;
                    return unit;
                }
            case 6:
                {
                    List entries = PlayerDefaults.entries;
                    return Boolean.TRUE;
                }
            case 7:
                {
                    List entries = PlayerDefaults.entries;
                    return 0L;
                }
            case 8:
                {
                    int speedIndex = SpeedPicker.DEFAULT_SPEED_INDEX;
                    // The int state starts at SpeedPicker's default index instead of 0, unlike
                    // cases 11, 14 and 27.
                    return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(speedIndex);
                }
            case 9:
                return f1.r_2.F(Boolean.FALSE);
            case 10:
                return f1.r_2.F(Boolean.FALSE);
            case 11:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 12:
                // Starts at 1.0F, while the float states in cases 16 and 17 start at 0.0F.
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
            case 13:
                return f1.r_2.F(Boolean.FALSE);
            case 14:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 15:
                return f1.r_2.F(Boolean.FALSE);
            case 16:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            case 17:
                return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            case 18:
                return f1.r_2.F(null);
            case 19:
                return f1.r_2.F(Boolean.TRUE);
            case 20:
                {
                    // Reading ViewerLocals.local makes the JVM initialize ViewerLocals before
                    // Boolean.FALSE is returned.
                    androidx.compose.runtime.ProvidableCompositionLocal local = ViewerLocals.local;
                    return Boolean.FALSE;
                }
            case 21:
                return f1.r_2.F(Boolean.FALSE);
            case 22:
                // Returns a new MarkdownEditAction object directly rather than a state holder.
                return new MarkdownEditAction(28);
            case 23:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = ViewerLocals.local;
                    return unit;
                }
            case 24:
                return f1.r_2.F(0);
            case 25:
                return f1.r_2.F(Boolean.TRUE);
            case 26:
                return f1.r_2.F(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 28:
                return f1.r_2.F(Boolean.FALSE);
            default:
                {
                    // Covers every selector not listed, such as -1 or 29, initializing
                    // ViewerDefaults and then returning unit.
                    List entries = ViewerDefaults.entries;
                    return unit;
                }
        }
    }
}
