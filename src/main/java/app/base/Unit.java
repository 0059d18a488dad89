package app.base;

/** kotlin.Unit under the name the code uses; hands on to the library's instance. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
