package app.util3;

/**
 * The static helpers of me.u_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to me.u_2.
 */
public final class u_2 {
    private u_2() {
    }

    public static long C(int value) {
        return me.u_2.C(value);
    }

    public static long A(double value) {
        return me.u_2.A(value);
    }
}
