/*
 * No-argument callback around a captured long whose use depends on variant. Variant 0 passes it as
 * a boxed Long to a Function1. Variant 1 wraps it in c2.v_2 before passing it on. Any other
 * variant treats it as a limit on a shared LongRef counter.
 */
package app.viewer4;

import xlsx.ConversionError;
import xlsx.WrappedXlsxException;
import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongCallbackAction implements Function0 {
    public final int variant;
    public final Object $callback;
    public final long $value;

    public LongCallbackAction(Object callback, long value, int variant) {
        this.variant = variant;
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.$callback).invoke(Long.valueOf(this.$value));
                return Unit.a;
            case 1:
                ((Function1) this.$callback).invoke(new c2.v_2(this.$value));
                return Unit.a;
            default:
                long j = this.$value;
                // The counter is incremented before the comparison; starting from 0 with a limit
                // of 3, calls one to three pass, and the fourth reaches 4 and throws TooManyPages.
                long j2 = ((app.util.LongRef) this.$callback).h += 1L;
                if (j2 > j) {
                    throw new WrappedXlsxException(ConversionError.TooManyPages);
                }
                return Unit.a;
        }
    }
}
