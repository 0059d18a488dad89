package s3;

/** A boxed IntSize under a shrunk name (the packed width and height in a). */
public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    public static l_2 a(long packed) {
        return new l_2(packed);
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static String c(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return c(a);
    }
}
