package app.ui;

/**
 * Built once when the class loads. Each instance pairs a b1.j2_2 value with false and a fixed int
 * key.
 */
public abstract class ComposableSingletons {
    public static final p1.f_2 lambda1;
    public static final p1.f_2 lambda2;
    public static final p1.f_2 lambda3;
    public static final p1.f_2 lambda4;

    static {
        lambda1 = new p1.f_2(b1.j2_2.i, false, -39202156);
        lambda2 = new p1.f_2(b1.j2_2.j, false, 1582488484);
        lambda3 = new p1.f_2(b1.j2_2.k, false, 414328099);
        lambda4 = new p1.f_2(b1.j2_2.h, false, -1514016380);
    }
}
