package app.kotlin;

/** kotlin.Unit under the name the code uses; hands on to the library's instance. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = INSTANCE;
    public static final kotlin.Unit value = INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;

    private Unit() {
    }
}
