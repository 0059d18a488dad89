/*
 * Zero-argument function that runs a wrapped Function0 and returns a result chosen by kind. Kinds
 * 0 to 4, 6 to 8, 24 and 25 run the delegate and return Boolean.TRUE, while kind 5 returns the
 * delegate's numeric result clamped to the range 0 to 1. All remaining kinds return ud.o_2.a, and
 * kind 21 hands the delegate to VideoSupport.throwIfCancelled instead of calling it here.
 */
package odf;

import app.document2.VideoSupport;

public final class DeferredTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Only kind 22 and the default branch check this for null; every other kind except 21 calls it
     * directly and throws NullPointerException when it is null.
     */
    public final kotlin.jvm.functions.Function0 delegate;

    public DeferredTask(int kind, kotlin.jvm.functions.Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 1:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 2:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 3:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 4:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 5:
                // The delegate's result must be a Number, or the cast throws ClassCastException.
                float floatValue = ((Number) this.delegate.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                // Clamps into 0 to 1: 1.7 gives 1.0, -0.2 gives 0.0 and 0.4 stays 0.4; NaN fails
                // both comparisons and comes back unchanged.
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 6:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 7:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 8:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 9:
                this.delegate.invoke();
                return ud.o_2.a;
            case 10:
                this.delegate.invoke();
                return ud.o_2.a;
            case 11:
                this.delegate.invoke();
                return ud.o_2.a;
            case 12:
                this.delegate.invoke();
                return ud.o_2.a;
            case 13:
                this.delegate.invoke();
                return ud.o_2.a;
            case 14:
                this.delegate.invoke();
                return ud.o_2.a;
            case 15:
                this.delegate.invoke();
                return ud.o_2.a;
            case 16:
                this.delegate.invoke();
                return ud.o_2.a;
            case 17:
                this.delegate.invoke();
                return ud.o_2.a;
            case 18:
                this.delegate.invoke();
                return ud.o_2.a;
            case 19:
                this.delegate.invoke();
                return ud.o_2.a;
            case 20:
                this.delegate.invoke();
                return ud.o_2.a;
            case 21:
                // The delegate is passed along rather than invoked here, so whether it runs is up
                // to VideoSupport.throwIfCancelled.
                VideoSupport.throwIfCancelled(this.delegate);
                return ud.o_2.a;
            case 22:
                kotlin.jvm.functions.Function0 task = this.delegate;
                // A null delegate makes this kind a no-op that still returns ud.o_2.a.
                if (task != null) {
                    task.invoke();
                }
                return ud.o_2.a;
            case 23:
                this.delegate.invoke();
                return ud.o_2.a;
            case 24:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 25:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 26:
                this.delegate.invoke();
                return ud.o_2.a;
            case 27:
                this.delegate.invoke();
                return ud.o_2.a;
            case 28:
                this.delegate.invoke();
                return ud.o_2.a;
            default:
                // Any kind outside 0 to 28 falls here and, like kind 22, tolerates a null
                // delegate.
                kotlin.jvm.functions.Function0 fallbackTask = this.delegate;
                if (fallbackTask != null) {
                    fallbackTask.invoke();
                }
                return ud.o_2.a;
        }
    }
}
