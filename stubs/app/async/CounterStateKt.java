package app.async;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * Stand-in for the library's LazyListStateKt under the name the code uses (CounterState is the library's
 * LazyListState). rememberCounterState(initialIndex, composer, defaultMask) is rememberLazyListState with the
 * first-item scroll offset left at its default; bit 0 of defaultMask leaves initialIndex at its default 0.
 */
public final class CounterStateKt {
    private CounterStateKt() {
    }

    public static LazyListState rememberCounterState(int initialIndex, Composer composer, int defaultMask) {
        return LazyListStateKt.rememberLazyListState(initialIndex, 0, composer, 0, 2 | (defaultMask & 1));
    }
}
