package geom;

/** Owner class named by function references to local functions. */
public final class FunctionReference2 {

    private FunctionReference2() {
    }
}
