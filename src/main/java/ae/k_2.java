package ae;

/** Owner class named by function references to local functions. */
public final class k_2 {

    private k_2() {
    }
}
