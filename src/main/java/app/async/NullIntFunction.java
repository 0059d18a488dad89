package app.async;

public final class NullIntFunction implements ke.c_2 {

    public static final NullIntFunction INSTANCE = new NullIntFunction();

    @Override
    public final Object invoke(Object arg) {
        ((Number) arg).intValue();
        return null;
    }
}
