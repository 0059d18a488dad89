/*
 * When enabled, sets the int state to zero and raises the long counter by one, but only while the
 * raised value stays below the limit; otherwise nothing changes, and Unit is always returned.
 */
package app.viewer4;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundedIncrement implements Function0 {
    public final boolean enabled;
    public final long limit;
    public final MutableIntState source;
    public final MutableLongState counter;

    public BoundedIncrement(boolean enabled, long limit, MutableIntState source, MutableLongState counter) {
        this.enabled = enabled;
        this.limit = limit;
        this.source = source;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            ItemLayoutKt.setIntValue(this.source, 0);
            MutableLongState cacheSizeSource = this.counter;
            // The comparison is strict: with limit 5, a counter of 3 becomes 4, and at 4 it stays
            // 4 because 4 + 1 is not below 5.
            if (cacheSizeSource.getLongValue() + 1L < this.limit) {
                ItemLayoutKt.setLongValue(cacheSizeSource, cacheSizeSource.getLongValue() + 1L);
            }
        }
        return Unit.INSTANCE;
    }
}
