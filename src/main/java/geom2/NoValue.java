package geom2;

/** kotlin.Unit under the name the code uses; hands on to the library's instance. */
public final class NoValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
