package kd;

/** kotlin.Unit under the name the code uses; hands on to the library's instance. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
