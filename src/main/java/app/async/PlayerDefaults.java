/*
 * Supplies a fixed fallback y_2 built only from zero, false, null and empty values, and a
 * composable helper that returns a LazyListState. rememberPlayer stores its state factory in the
 * composer's remembered slot, so the factory is rebuilt only when the index changes. It then
 * passes the factory and LazyListState's saver to s1.k_2.e.
 */
package app.async;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.o0_2;
import app.async.p0_2;
import app.async.y_2;

import app.data.k3_2;

import androidx.compose.foundation.gestures.Orientation;

public abstract class PlayerDefaults {
    public static final y_2 DEFAULTS;

    static {
        p0_2 emptyScope = new p0_2();
        kotlinx.coroutines.CoroutineScope scope = we.z_2.b(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        s3.d_2 density = o7.t_2.b();
        long constraints = s3.b_2.b(0, 0, 0, 0, 15);
        java.util.List emptyList = vd.v_2.g;
        Orientation orientation = Orientation.Vertical;
        DEFAULTS = new y_2(null, 0, false, 0.0f, emptyScope, 0.0f, false, scope, density, constraints, emptyList, 0, 0, 0, orientation, 0, 0);
    }

    public static final LazyListState rememberPlayer(int initialIndex, androidx.compose.runtime.Composer composer, int defaultMask) {
        Object[] inputs;
        // When bit 1 of defaultMask is set, the caller left initialIndex out and it falls back to
        // 0. For example, mask 1 with index 7 still starts at 0.
        if ((defaultMask & 1) != 0) {
            initialIndex = 0;
        }
        inputs = new Object[0];
        k3_2 saver = LazyListState.Companion.getSaver();
        boolean changed = composer.changed(initialIndex) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        // The factory is created on first use, when the slot still holds f1.l_2.a, or when
        // initialIndex differs from the last composition.
        if (changed || remembered == f1.l_2.a) {
            remembered = new o0_2(initialIndex, 0);
            composer.updateRememberedValue(remembered);
        }
        return (LazyListState) s1.k_2.e(inputs, saver, (kotlin.jvm.functions.Function0) remembered, composer, 0);
    }
}
