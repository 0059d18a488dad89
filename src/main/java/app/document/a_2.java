package app.document;

/**
 * The static helpers of a.a_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to a.a_2.
 */
public final class a_2 {
    private a_2() {
    }

    public static void q(java.io.Closeable closeable, Throwable cause) {
        a.a_2.q(closeable, cause);
    }
}
