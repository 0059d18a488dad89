package app.opener;

/**
 * The static helpers of ic.d2_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to ic.d2_2.
 */
public final class d2_2 {
    private d2_2() {
    }

    public static String j(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        return ic.d2_2.j(builder, first, separator, second, suffix);
    }

    public static StringBuilder p(Object first, Object second, String prefix, String separator, String next) {
        return ic.d2_2.p(first, second, prefix, separator, next);
    }

    public static void t(StringBuilder builder, Object first, String separator, Object second, String next) {
        ic.d2_2.t(builder, first, separator, second, next);
    }
}
