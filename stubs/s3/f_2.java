package s3;

/** A boxed Dp under a shrunk name (the value in a, and in g and h), with the Dp statics the code uses. */
public final class f_2 implements Comparable<f_2> {
    public final float a;
    /** The value again, under the names other shrunk builds give it. */
    public final float g;
    public final float h;

    public f_2(float value) {
        this.a = value;
        this.g = value;
        this.h = value;
    }

    public static f_2 a(float value) {
        return new f_2(value);
    }

    public static int b(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean c(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String d(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public float e() {
        return a;
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(((f_2) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return d(a);
    }
}
