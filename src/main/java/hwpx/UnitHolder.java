/*
 * No-argument function whose every call returns the same kd.o_2.a value.
 */
package hwpx;

public final class UnitHolder implements kotlin.jvm.functions.Function0 {
    public static final UnitHolder INSTANCE = new UnitHolder();

    @Override
    public final Object invoke() {
        return kd.o_2.a;
    }
}
