package app.math;

/** Static helpers handing on to the Kotlin standard library. */
public final class Continuation {

    private Continuation() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }
}
