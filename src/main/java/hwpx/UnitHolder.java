package hwpx;

/**
 * Stateless shared instance; a() always returns the same kd.o_2.a value.
 */
public final class UnitHolder implements zd.a_2 {
    public static final UnitHolder INSTANCE = new UnitHolder();

    @Override
    public final Object a() {
        return kd.o_2.a;
    }
}
