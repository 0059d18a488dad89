/*
 * Represents a 2D affine transform in a-to-f form, mapping (x, y) to (a*x + c*y + e, b*x + d*y +
 * f). IDENTITY leaves points unchanged.
 */
package app.document3;

public final class Transform2D {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public static final Transform2D IDENTITY;

    public Transform2D(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public final kotlin.Pair transformPoint(float x, float y) {
        return new kotlin.Pair((a * x) + (c * y) + e, (b * x) + (d * y) + f);
    }

    // Composes the transforms: this one is applied first, then m.
    public final Transform2D multiply(Transform2D m) {
        ae.l_2.g(m, "m");
        // For example, translating by e = 5 and then scaling by 2 gives a = d = 2 and e = 10, so
        // the x of point (1, 0) maps to 12, the same as (1 + 5) * 2.
        return new Transform2D((a * m.a) + (b * m.c), (a * m.b) + (b * m.d), (c * m.a) + (d * m.c), (c * m.b) + (d * m.d), (e * m.a) + (f * m.c) + m.e, (e * m.b) + (f * m.d) + m.f);
    }

    static {
        Transform2D transform2D = new Transform2D(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        IDENTITY = transform2D;
    }
}
