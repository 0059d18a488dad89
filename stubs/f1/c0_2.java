package f1;

import androidx.compose.runtime.DisposableEffectResult;

/** A DisposableEffect result whose dispose action the code names a(). */
public interface c0_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
